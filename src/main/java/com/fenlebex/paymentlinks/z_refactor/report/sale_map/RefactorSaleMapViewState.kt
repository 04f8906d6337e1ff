/*
 * Holds view state wrapping one RefactorSaleMapDatabinding, which defaults to a freshly
 * constructed instance.
 */
package com.fenlebex.paymentlinks.z_refactor.report.sale_map

data class RefactorSaleMapViewState(
    val saleMapDatabinding: RefactorSaleMapDatabinding = RefactorSaleMapDatabinding()
)
