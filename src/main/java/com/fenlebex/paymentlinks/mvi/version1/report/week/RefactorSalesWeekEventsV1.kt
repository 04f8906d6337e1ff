/*
 * Declares the callbacks the view calls on filter or search-icon clicks and on search text edits,
 * each receiving the clicked View or the edited text.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.week

import android.text.Editable
import android.view.View

/**
 * User interactions that related with view and layout modification are designated here.
 * Click event or editText change event are settled in that interface
 */
interface RefactorSalesWeekEventsV1 {
    fun onClickFilters(v: View)
    fun onClickSearchIcon(v: View)
    fun onSearchTextChanged(text: CharSequence, start: Int, count: Int, after: Int)
    fun onAfterSearchTextChanged(s: Editable)
}
