/*
 * BaseFragment typed by a screen's events, view model, intents, effects and view state.
 */
package com.fenlebex.paymentlinks.z_refactor.detail

abstract class BaseMvvmFragment<E, VM, I, EF, VS> : BaseFragment()
