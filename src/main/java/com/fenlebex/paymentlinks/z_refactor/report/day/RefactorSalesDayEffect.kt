package com.fenlebex.paymentlinks.z_refactor.report.day

import com.fenlebex.paymentlinks.mvi.Effect

/**
 * One-off effects for the sales day screen: either nothing, or a toast carrying its message text.
 */
sealed class RefactorSalesDayEffect : Effect() {
    object DoNothingEffect : RefactorSalesDayEffect()
    data class ShowToast(val message: String) : RefactorSalesDayEffect()
}
