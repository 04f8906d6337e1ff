/*
 * Loading flag and total text for the screen, idle and empty by default.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.month

data class RefactorSalesMonthDataBindingV1(
    val isLoading: Boolean = false,
    val total: String = ""
)
