/*
 * Calls the fragment's enableDisableActivty with true, then turns the send-link button back on.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

private class SendButtonEnabler(private val fragment: RefactorCreateLinkFragment) {
    fun execute() {
        fragment.enableDisableActivty(true)
        fragment.viewBinding.btnSendLinkCreateLinkPaymentLinks.isEnabled = true
    }
}
