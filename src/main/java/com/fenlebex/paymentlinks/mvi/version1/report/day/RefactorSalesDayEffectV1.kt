/*
 * One-shot effects for the day sales report: either no action or a toast showing a message.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.day

import com.fenlebex.paymentlinks.mvi.Effect

sealed class RefactorSalesDayEffectV1: Effect() {
    object DoNothingEffect: RefactorSalesDayEffectV1()
    data class ShowToast(val message: String):RefactorSalesDayEffectV1()
}
