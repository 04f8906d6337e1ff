package com.fenlebex.paymentlinks.mvi

/**
 * Use [Effect] to model events that should only be consumed once. A good example is displaying a toast.
 */
abstract class Effect
