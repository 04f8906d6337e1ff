package com.fenlebex.paymentlinks.mvi.version1.report.week

/**
 * The properties that hold the information shown in the view.
 */
data class RefactorSalesWeekDataBindingV1(
    val isLoading: Boolean = false,
    val linksPaidValue:String = "",
    val linksGarters:String = ""
)
