/*
 * Declares the handlers the report layout binds for paging, adding, finishing, filters and search,
 * with one callback for each text change and another for the final text.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.main_report

import android.text.Editable
import android.view.View

interface RefactorMainReportEventsV1 {
	fun nextPageViewPager(v: View)
	fun previousPageViewPager(v: View)
	fun addNew(v: View)
	fun finishPaymentLinks(v: View)
	fun onSearchTextChanged(text: CharSequence, start: Int, count: Int, after: Int)
	fun onAfterSearchTextChanged(s: Editable)
	fun onClickFilters(v: View)
}
