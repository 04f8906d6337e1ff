/*
 * Click callbacks for a filters bottom sheet: one per status toggle, plus continue and clear, and
 * each receives the tapped View.
 */
package com.fenlebex.paymentlinks.z_refactor.report.day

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
