/*
 * Immutable monthly report screen state; defaults make the no-argument constructor a blank state
 * with no pending intent or effect, no adapter and no links.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.month

data class RefactorSalesMonthViewStateV1(
    val dataBinding: RefactorSalesMonthDataBindingV1 = RefactorSalesMonthDataBindingV1(),
    val nextIntent: RefactorSalesMonthIntentV1 = RefactorSalesMonthIntentV1.NoIntent,
    val salesMonthEffect: RefactorSalesMonthEffectV1 = RefactorSalesMonthEffectV1.DoNothingEffect,
    val adapter: RefactorLinksMonthAdapterV1? = null,
    val linksMonth: List<RefactorMonthLink>? = null
)
