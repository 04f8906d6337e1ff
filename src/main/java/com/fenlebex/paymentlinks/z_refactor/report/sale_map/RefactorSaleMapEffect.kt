/*
 * One-off effects for the sale map screen: do nothing, or show a toast message.
 */
package com.fenlebex.paymentlinks.z_refactor.report.sale_map

import com.fenlebex.paymentlinks.mvi.Effect

sealed class RefactorSaleMapEffect: Effect() {
    object DoNothingEffect: RefactorSaleMapEffect()
    data class ShowToast(val message: String): RefactorSaleMapEffect()
}
