/*
 * One-time outcomes for the month screen: either nothing, or a toast with the given message.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.month

import com.fenlebex.paymentlinks.mvi.Effect

sealed class RefactorSalesMonthEffectV1 : Effect() {

    object DoNothingEffect : RefactorSalesMonthEffectV1()
    data class ShowToast(val message: String) : RefactorSalesMonthEffectV1()

}
