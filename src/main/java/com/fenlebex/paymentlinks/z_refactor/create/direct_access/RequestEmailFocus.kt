/*
 * Readies the screen for email entry by releasing every other text field and telling the view
 * model to drop the SMS data; requestSmsFocus mirrors it and drops the email data instead.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

/**
 * Clears the focus and hides the cursor of the amount, sales concept and
 * description fields, and deletes the sms variables.
 */
internal fun RefactorCreateLinkDirectAccessFragment.requestEmailFocusAction() {
    viewBinding.edtAmountDirectAccessPaymentLinks.clearFocus()
    viewBinding.edtAmountDirectAccessPaymentLinks.isCursorVisible = false
    viewBinding.edtSalesConceptDirectAccessPaymentLinks.clearFocus()
    viewBinding.edtSalesConceptDirectAccessPaymentLinks.isCursorVisible = false
    viewBinding.edtDescriptionDirectAccessPaymentLinks.clearFocus()
    viewBinding.edtDescriptionDirectAccessPaymentLinks.isCursorVisible = false
    // Sent only after all three fields have lost focus; which values count as SMS variables is
    // decided by the view model's intent handling.
    viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.ClearSmsVariables)
}
