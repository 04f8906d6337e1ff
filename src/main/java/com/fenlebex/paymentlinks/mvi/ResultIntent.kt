package com.fenlebex.paymentlinks.mvi

/**
 * A [ResultIntent] is a result of a reducing function. It represents the result of an [Intent]
 * modifying the data in some way.
 */
abstract class ResultIntent
