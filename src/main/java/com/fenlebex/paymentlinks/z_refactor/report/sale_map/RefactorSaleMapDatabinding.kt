/*
 * Display state for the sale map screen, where isLoading starts false.
 */
package com.fenlebex.paymentlinks.z_refactor.report.sale_map

data class RefactorSaleMapDatabinding(
    val isLoading: Boolean = false
)
