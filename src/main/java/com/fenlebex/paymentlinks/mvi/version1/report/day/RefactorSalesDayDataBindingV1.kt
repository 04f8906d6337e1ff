/*
 * Display state for the day sales report, defaulting to not loading with empty texts.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.day

data class RefactorSalesDayDataBindingV1(
    val isLoading: Boolean = false,
    val linksPaidValue: String = "",
    val linksGarters: String = ""
)
