/*
 * Reports an empty telephone number to the view model's intent handler.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

internal fun RefactorCreateLinkDirectAccessFragment.revalidSmsOptionAction() {
    viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.OnTelephoneChange(""))
}
