/*
 * Runs the same steps as EmailFocusReset, in the same order: it clears focus on the sales-concept
 * field and then the description field, hiding each cursor.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

private class SmsFocusReset(private val fragment: RefactorCreateLinkFragment) {
    fun execute() {
        fragment.viewBinding.edtSalesConceptCreateLinkPaymentLinks.clearFocus()
        fragment.viewBinding.edtSalesConceptCreateLinkPaymentLinks.isCursorVisible = false
        fragment.viewBinding.edtDescriptionCreateLinkPaymentLinks.clearFocus()
        fragment.viewBinding.edtDescriptionCreateLinkPaymentLinks.isCursorVisible = false
    }
}
