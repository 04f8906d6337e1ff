/*
 * Callbacks the day sales view invokes for filter and search icon clicks and for search text
 * changes.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.day

import android.text.Editable
import android.view.View

interface RefactorSalesDayEventsV1 {
    fun onClickFilters(v: View)
    fun onClickSearchIcon(v: View)
    fun onSearchTextChanged(text: CharSequence, start: Int, count: Int, after: Int)
    fun onAfterSearchTextChanged(s: Editable)
}
