/*
 * Declares click callbacks for an order filter sheet, each receiving the clicked View: paired
 * choices such as with or without tip, plus apply and clear actions.
 */
package com.fenlebex.paymentlinks.z_refactor.report

import android.view.View

interface OrderFiltersBottomSheetEvents {
    fun onClickApplyFilters(v: View)
    fun onClickRecurrent(v: View)
    fun onClickNoRecurrent(v: View)
    fun onClickProgrammed(v: View)
    fun onClickActive(v: View)
    fun onClickFinished(v: View)
    fun onClickWithMsi(v: View)
    fun onClickNoMsi(v: View)
    fun onClickWithShipping(v: View)
    fun onClickNoShipping(v: View)
    fun onClickWithTip(v: View)
    fun onClickNoTip(v: View)
    fun onClickCleanFilters(v: View)
}
