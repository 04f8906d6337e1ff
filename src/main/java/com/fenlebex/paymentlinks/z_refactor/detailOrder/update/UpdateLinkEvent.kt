/*
 * Callbacks the update-link view invokes. Each editable field has a text-change handler that
 * receives the current text plus three Int values giving the start and sizes of the edit. The
 * amount, the update action and each Msi option have click handlers that receive the clicked View.
 * The implementer turns these calls into changes to the link being edited.
 */
package com.fenlebex.paymentlinks.z_refactor.detailOrder.update

import android.view.View

interface UpdateLinkEvent {
    fun onAmountTextChanged(text: CharSequence, start: Int, count: Int, after: Int)
    fun onDescriptionTextChanged(text: CharSequence, start: Int, count: Int, after: Int)
    fun onConceptTextChanged(text: CharSequence, start: Int, count: Int, after: Int)
    fun onNameTextChanged(text: CharSequence, start: Int, count: Int, after: Int)
    fun onContactOneTextChanged(text: CharSequence, start: Int, count: Int, after: Int)
    fun onContactTwoTextChanged(text: CharSequence, start: Int, count: Int, after: Int)
    fun onLastNameTextChanged(text: CharSequence, start: Int, count: Int, after: Int)
    fun onReferenceTextChanged(text: CharSequence, start: Int, count: Int, after: Int)
    fun onClickAmount(v: View)
    fun updateOrder(v: View)
    fun onClickMsi3(v: View)
    fun onClickMsi6(v: View)
    fun onClickMsi9(v: View)
    fun onClickMsi12(v: View)
    fun onClickMsi18(v: View)
    fun onAmountMinTextChanged(text: CharSequence, start: Int, count: Int, after: Int)
    fun onAmountMaxTextChanged(text: CharSequence, start: Int, count: Int, after: Int)

}
