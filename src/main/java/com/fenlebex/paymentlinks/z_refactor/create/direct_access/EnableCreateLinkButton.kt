/*
 * Enables the send-link button after calling enableDisableActivty with true.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

internal fun RefactorCreateLinkDirectAccessFragment.enableCreateLinkButton() {
    enableDisableActivty(true)
    viewBinding.btnSendLinkDirectAccessPaymentLinks.isEnabled = true
}
