/*
 * Takes focus and the visible cursor away from the fragment's sales-concept and description
 * fields, so neither one looks active afterwards.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

private class EmailFocusReset(private val fragment: RefactorCreateLinkFragment) {
    fun execute() {
        fragment.viewBinding.edtSalesConceptCreateLinkPaymentLinks.clearFocus()
        // clearFocus can hand focus back to this same field, so the cursor is also hidden
        // explicitly.
        fragment.viewBinding.edtSalesConceptCreateLinkPaymentLinks.isCursorVisible = false
        fragment.viewBinding.edtDescriptionCreateLinkPaymentLinks.clearFocus()
        fragment.viewBinding.edtDescriptionCreateLinkPaymentLinks.isCursorVisible = false
    }
}
