/*
 * Reports an empty email address to the view model's intent handler.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

internal fun RefactorCreateLinkDirectAccessFragment.revalidEmailOptionAction() {
    viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.OnEmailChange(""))
}
