/*
 * Defines the closed set of results that a ResultIntent-based flow can emit for one link's screen:
 * initial data when the view is created, a visibility toggle, and the outcomes of loading
 * customers, cancelling a link and deleting a link, plus a close request. Because the class is
 * sealed, a when expression over it can be exhaustive, so adding a subtype makes every such
 * expression handle it.
 */
package com.fenlebex.paymentlinks.z_refactor.state

import com.fenlebex.paymentlinks.mvi.ResultIntent
import com.fenlebex.repository.io.paymentlinks.customers.CustomersResponse
import com.fenlebex.repository.io.paymentlinks.get_links.Link

sealed class RefactorLinkStateResultIntent: ResultIntent() {
    /**
     * Money fields default to "0.00" and contact fields to empty strings, so only the link is
     * required.
     */
    data class OnViewCreatedResultIntent(
        val link: Link,
        val amount: String = "0.00",
        val tip: String = "0.00",
        val total: String = "0.00",
        val email: String = "",
        val phone: String = "",
        val optionMsi: String = "",
        val status: String = ""
    ): RefactorLinkStateResultIntent()
    data class ShowHideInfo(val isVisible: Boolean): RefactorLinkStateResultIntent()
    data class GetCustomersErrorResultIntent(val message: String): RefactorLinkStateResultIntent()
    data class GetCustomersFailtureResultIntent(val message: String): RefactorLinkStateResultIntent()
    /**
     * Every field has a default, so a success can be built with no arguments, and
     * customersResponse then stays null.
     */
    data class GetCustomersSuccessResultIntent(
        val concept: String = "",
        val description: String = "",
        val amount: String = "",
        val tip: String = "",
        val total: String = "",
        val email: String = "",
        val phone: String = "",
        val optionMsi: String = "",
        val isVisibleMsi: Boolean = false,
        val status: String = "",
        val customersResponse: CustomersResponse? = null,
        val isVisibleTicket: Boolean = false
    ): RefactorLinkStateResultIntent()
    data class CancelLinkErrorResultIntent(val message: String): RefactorLinkStateResultIntent()
    data class CancelLinkFailtureResultIntent(val message: String): RefactorLinkStateResultIntent()
    /**
     * Success results carry no data, so they are singletons and compare by identity.
     */
    object CancelLinkSuccessResultIntent: RefactorLinkStateResultIntent()
    data class DeleteLinkErrorResultIntent(val message: String): RefactorLinkStateResultIntent()
    data class DeleteLinkFailtureResultIntent(val message: String): RefactorLinkStateResultIntent()
    object DeleteLinkSuccessResultIntent: RefactorLinkStateResultIntent()
    object CloseFragmentResultIntent: RefactorLinkStateResultIntent()
}
