/*
 * Callbacks the week sales layout binds to: filter and search clicks, search text changes in
 * TextWatcher shape, and two tooltip taps.
 */
package com.fenlebex.paymentlinks.z_refactor.report.week

import android.text.Editable
import android.view.View

interface RefactorSalesWeekEvents {

    fun onClickFilters(v: View)

    fun onClickSearchIcon(v: View)

    fun onSearchTextChanged(text: CharSequence, start: Int, count: Int, after: Int)

    fun onAfterSearchTextChanged(s: Editable)

    fun onClickTooltipPaidLinks(v: View)

    fun onClickTooltipPendingLinks(v: View)

}
