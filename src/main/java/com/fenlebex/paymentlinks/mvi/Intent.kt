package com.fenlebex.paymentlinks.mvi

/**
 * A [Intent] is a unique, one time event that occurs in the application architecture.
 */
abstract class Intent
