/*
 * Click callbacks that a filter bottom sheet's layout calls with the tapped view: five status
 * toggles, a continue action and a clear action.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.week

import android.view.View

interface RefactorFiltersWeekBottomSheetEvents{
    fun onClickContinueFilters(v: View)
    fun onClickPaymentOutLink(v: View)
    fun onClickPendingLink(v: View)
    fun onClickCancelLink(v: View)
    fun onClickSentLink(v: View)
    fun onClickExpiredLink(v: View)
    fun onClickCleanFilters(v: View)
}
