/*
 * Holds the report screen's state, which starts as not loading with an empty title.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.main_report

data class RefactorMainReportDataBindingV1(
	val isLoading: Boolean = false,
	val mainReportTitle: String = ""
)
