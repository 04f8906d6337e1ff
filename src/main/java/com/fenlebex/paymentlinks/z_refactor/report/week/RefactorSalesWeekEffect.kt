/*
 * One-off effects for the week sales screen: show a toast with a message, or do nothing.
 */
package com.fenlebex.paymentlinks.z_refactor.report.week

import com.fenlebex.paymentlinks.mvi.Effect

sealed class RefactorSalesWeekEffect : Effect() {

    data class ShowToast(val message: String) : RefactorSalesWeekEffect()

    object DoNothingEffect : RefactorSalesWeekEffect()

}
