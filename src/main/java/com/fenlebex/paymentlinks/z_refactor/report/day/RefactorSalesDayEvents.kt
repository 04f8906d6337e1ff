package com.fenlebex.paymentlinks.z_refactor.report.day

import android.text.Editable
import android.view.View

/**
 * Callbacks that a sales day view binds to for the filter and search buttons, the tooltips, and
 * changes to the search text.
 */
interface RefactorSalesDayEvents {

    fun onClickFilters(v: View)

    fun onClickSearchIcon(v: View)

    fun onSearchTextChanged(text: CharSequence, start: Int, count: Int, after: Int)

    fun onAfterSearchTextChanged(s: Editable)

    fun onClickTooltipPaidLinks(v: View)

    fun onClickTooltipPendingLinks(v: View)

}
