/*
 * Readies the screen for SMS entry by releasing every other text field and telling the view model
 * to drop the email data; requestEmailFocus mirrors it and drops the SMS data instead.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

/**
 * Clears the focus and hides the cursor of the amount, sales concept and
 * description fields, and deletes the email variables.
 */
internal fun RefactorCreateLinkDirectAccessFragment.requestSmsFocusAction() {
    viewBinding.edtAmountDirectAccessPaymentLinks.clearFocus()
    viewBinding.edtAmountDirectAccessPaymentLinks.isCursorVisible = false
    viewBinding.edtSalesConceptDirectAccessPaymentLinks.clearFocus()
    viewBinding.edtSalesConceptDirectAccessPaymentLinks.isCursorVisible = false
    viewBinding.edtDescriptionDirectAccessPaymentLinks.clearFocus()
    viewBinding.edtDescriptionDirectAccessPaymentLinks.isCursorVisible = false
    // Sent only after all three fields have lost focus; which values count as email variables is
    // decided by the view model's intent handling.
    viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.ClearEmailVariables)
}
