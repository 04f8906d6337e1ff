/*
 * Switches the form's input to the email option: every other edit field loses focus and its
 * cursor, the SMS option is wiped in both the view and the view model, and the email field then
 * takes focus.
 */
package com.fenlebex.paymentlinks.mvi.version1.create.direct_access

/**
 * Action responsible for requesting email option focus.
 */
internal class RequestEmailFocusAction(
    private val fragment: RefactorCreateLinkDirectAccessFragmentV1,
) {
    /**
     * Request email option focus.
     */
    fun run() {
        fragment.viewBinding.edtAmountDirectAccessPaymentLinks.clearFocus()
        fragment.viewBinding.edtAmountDirectAccessPaymentLinks.isCursorVisible = false
        fragment.viewBinding.edtSalesConceptDirectAccessPaymentLinks.clearFocus()
        fragment.viewBinding.edtSalesConceptDirectAccessPaymentLinks.isCursorVisible = false
        fragment.viewBinding.edtDescriptionDirectAccessPaymentLinks.clearFocus()
        fragment.viewBinding.edtDescriptionDirectAccessPaymentLinks.isCursorVisible = false
        fragment.viewBinding.edtSmsLinkDirectAccessPaymentLinks.clearFocus()
        fragment.viewBinding.edtSmsLinkDirectAccessPaymentLinks.isCursorVisible = false
        // Both the SMS text and its view-model variables are cleared, so no leftover telephone
        // value remains once email is chosen.
        fragment.viewBinding.edtSmsLinkDirectAccessPaymentLinks.setText("")
        fragment.viewModel.onIntent(
            RefactorCreateLinkDirectAccessIntentV1.ClearSmsVariables,
        )
        // Focus goes to the email field only after the other fields have released theirs.
        fragment.viewBinding.edtEmailLinkDirectAccessPaymentLinks.requestFocus()
        fragment.viewBinding.edtEmailLinkDirectAccessPaymentLinks.isCursorVisible = true
    }
}
