package com.fenlebex.paymentlinks.mvi

/**
 * A [ViewState] is a representation of the view state at a moment in time.
 */
abstract class ViewState
