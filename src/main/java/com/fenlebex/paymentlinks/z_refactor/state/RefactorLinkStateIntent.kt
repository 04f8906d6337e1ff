/*
 * Defines the closed set of inputs the link-state MVI flow accepts, so a `when` over them can be
 * exhaustive.
 */
package com.fenlebex.paymentlinks.z_refactor.state

import com.fenlebex.paymentlinks.mvi.Intent
import com.fenlebex.repository.io.paymentlinks.get_links.Link

sealed class RefactorLinkStateIntent : Intent() {
    /**
     * Link-carrying cases are data classes, compared by their link; the payload-free objects below
     * are singletons.
     */
    data class OnViewCreated(val link: Link) : RefactorLinkStateIntent()
    data class GetCustomers(val link: Link) : RefactorLinkStateIntent()
    data class DeleteLink(val link: Link) : RefactorLinkStateIntent()
    data class CancelLink(val link: Link) : RefactorLinkStateIntent()
    object NotifySuccessCancelLinks : RefactorLinkStateIntent()
    object NotifySuccessDeleteLinks : RefactorLinkStateIntent()
    object ShowHideInfo : RefactorLinkStateIntent()
    object NoIntent : RefactorLinkStateIntent()
    object CloseFragment : RefactorLinkStateIntent()
    object VerifyStatusTest : RefactorLinkStateIntent()
}
