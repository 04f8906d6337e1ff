/*
 * Declares click callbacks for a filter bottom sheet: one per status toggle, plus clearing and
 * applying, each receiving the tapped View.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList

import android.view.View

interface RecurrencesFiltersBottomSheetEvents {
    fun onClickPaid(v: View)
    fun onClickPendingSend(v: View)
    fun onClickPendingPaid(v: View)
    fun onClickExpired(v: View)
    fun onClickInactive(v: View)
    fun onClickCancelPaid(v: View)
    fun onClickCanceled(v: View)
    fun onClickSent(v: View)
    fun onClickCleanFilters(v: View)
    fun onClickApplyFilters(v: View)
}
