/*
 * Immutable state snapshot where every property has a default, so the no-argument constructor
 * gives the starting state; later states come from copy.
 */
package com.fenlebex.paymentlinks.z_refactor.report.month

data class RefactorSalesMonthViewState(
    val dataBinding: RefactorSalesMonthDataBinding = RefactorSalesMonthDataBinding(),
    val nextIntent: RefactorSalesMonthIntent = RefactorSalesMonthIntent.NoIntent,
    val salesMonthEffect: RefactorSalesMonthEffect = RefactorSalesMonthEffect.DoNothingEffect,
    val adapter: RefactorLinksMonthAdapter? = null,
    val linksMonth: List<RefactorMonthLink>? = null
)
