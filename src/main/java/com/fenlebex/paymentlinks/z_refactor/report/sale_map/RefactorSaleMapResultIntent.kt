/*
 * Result produced after the view-created intent is handled; it carries no data.
 */
package com.fenlebex.paymentlinks.z_refactor.report.sale_map

import com.fenlebex.paymentlinks.mvi.ResultIntent

sealed class RefactorSaleMapResultIntent: ResultIntent() {
    object OnViewCreatedResultIntent: RefactorSaleMapResultIntent()
}
