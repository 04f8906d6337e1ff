/*
 * A loading flag and a total text, which default to not loading and empty.
 */
package com.fenlebex.paymentlinks.z_refactor.report.month

data class RefactorSalesMonthDataBinding(
    val isLoading: Boolean = false,
    val total: String = "",
)
