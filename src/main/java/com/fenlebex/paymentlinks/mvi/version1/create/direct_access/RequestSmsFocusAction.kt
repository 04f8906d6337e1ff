/*
 * Switches the form's input to the SMS option: every other edit field loses focus and its cursor,
 * the email option is wiped in both the view and the view model, and the SMS field then takes
 * focus.
 */
package com.fenlebex.paymentlinks.mvi.version1.create.direct_access

/**
 * Action responsible for requesting sms option focus.
 */
internal class RequestSmsFocusAction(
    private val fragment: RefactorCreateLinkDirectAccessFragmentV1,
) {
    /**
     * Request sms option focus.
     */
    fun run() {
        fragment.viewBinding.edtAmountDirectAccessPaymentLinks.clearFocus()
        fragment.viewBinding.edtAmountDirectAccessPaymentLinks.isCursorVisible = false
        fragment.viewBinding.edtSalesConceptDirectAccessPaymentLinks.clearFocus()
        fragment.viewBinding.edtSalesConceptDirectAccessPaymentLinks.isCursorVisible = false
        fragment.viewBinding.edtDescriptionDirectAccessPaymentLinks.clearFocus()
        fragment.viewBinding.edtDescriptionDirectAccessPaymentLinks.isCursorVisible = false
        fragment.viewBinding.edtEmailLinkDirectAccessPaymentLinks.clearFocus()
        fragment.viewBinding.edtEmailLinkDirectAccessPaymentLinks.isCursorVisible = false
        // Both the email text and its view-model variables are cleared, so no leftover address
        // remains once SMS is chosen.
        fragment.viewBinding.edtEmailLinkDirectAccessPaymentLinks.setText("")
        fragment.viewModel.onIntent(
            RefactorCreateLinkDirectAccessIntentV1.ClearEmailVariables,
        )
        // Focus goes to the SMS field only after the other fields have released theirs.
        fragment.viewBinding.edtSmsLinkDirectAccessPaymentLinks.requestFocus()
        fragment.viewBinding.edtSmsLinkDirectAccessPaymentLinks.isCursorVisible = true
    }
}
