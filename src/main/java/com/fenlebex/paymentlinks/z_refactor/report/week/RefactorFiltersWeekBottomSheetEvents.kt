/*
 * Declares click callbacks for a filter bottom sheet, one per link status toggle plus continue and
 * clear actions, each receiving the tapped View.
 */
package com.fenlebex.paymentlinks.z_refactor.report.week

import android.view.View

interface RefactorFiltersWeekBottomSheetEvents {
    fun onClickContinueFilters(v: View)
    fun onClickPaymentOutLink(v: View)
    fun onClickPendingLink(v: View)
    fun onClickCancelLink(v: View)
    fun onClickSentLink(v: View)
    fun onClickExpiredLink(v: View)
    fun onClickCleanFilters(v: View)
}
