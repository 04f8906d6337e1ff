/*
 * A closed set of one-off effects, either doing nothing or showing a toast message.
 */
package com.fenlebex.paymentlinks.z_refactor.report.month

import com.fenlebex.paymentlinks.mvi.Effect

sealed class RefactorSalesMonthEffect : Effect() {
    object DoNothingEffect : RefactorSalesMonthEffect()
    data class ShowToast(val message: String) : RefactorSalesMonthEffect()
}
