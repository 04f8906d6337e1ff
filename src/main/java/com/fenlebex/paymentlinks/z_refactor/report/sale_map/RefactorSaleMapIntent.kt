/*
 * Screen intents for this screen: the view was created, or there is nothing to process.
 */
package com.fenlebex.paymentlinks.z_refactor.report.sale_map

import com.fenlebex.paymentlinks.mvi.Intent

sealed class RefactorSaleMapIntent: Intent() {
    object OnViewCreated: RefactorSaleMapIntent()
    object NoIntent: RefactorSaleMapIntent()
}
