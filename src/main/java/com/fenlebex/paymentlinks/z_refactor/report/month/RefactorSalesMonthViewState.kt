/*
 * Immutable state snapshot where every property has a default, so the no-argument constructor
 * gives the starting state; later states come from copy.
 */
package com.fenlebex.paymentlinks.z_refactor.report.month

data class RefactorSalesMonthViewState(
    val dataBinding: RefactorSalesMonthDataBinding = RefactorSalesMonthDataBinding(),
    val intent: RefactorSalesMonthIntent = RefactorSalesMonthIntent.NoIntent,
    val effect: RefactorSalesMonthEffect = RefactorSalesMonthEffect.DoNothingEffect,
    val adapter: RefactorLinksMonthAdapter? = null,
    val links: List<RefactorMonthLink>? = null
)
