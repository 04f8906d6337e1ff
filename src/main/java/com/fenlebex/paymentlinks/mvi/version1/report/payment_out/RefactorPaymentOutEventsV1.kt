/*
 * Callbacks the payment-out view binds: click handlers that each get the tapped View, plus two
 * hooks for changes to the comment text.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.payment_out

import android.text.Editable
import android.view.View

interface RefactorPaymentOutEventsV1 {
    fun showHideInfo(v: View)
    fun showHideBillInfo(v: View)
    fun showHideShippingInfo(v: View)
    fun showMap(v: View)
    fun sendComment(v: View)
    fun hideFragment(v: View)
    fun showVoucher(v: View)
    fun onCommentTextChanged(text: CharSequence, start: Int, count: Int, after: Int)
    /**
     * Gets the edited Editable after a change to the comment text.
     */
    fun onAfterCommentTextChanged(s: Editable)
}
