/*
 * Click callbacks that the filter sheet's layout calls through data binding: five status toggles,
 * a reset and a confirm.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.day

import android.view.View

interface RefactorFiltersBottomSheetEvents {

    fun onClickContinueFilters(v: View)
    fun onClickPaymentOutLink(v: View)
    fun onClickPendingLink(v: View)
    fun onClickCancelLink(v: View)
    fun onClickSentLink(v: View)
    fun onClickExpiredLink(v: View)
    fun onClickCleanFilters(v: View)

}
