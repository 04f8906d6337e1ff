/*
 * Defines the closed set of results the payment-link state flow can emit, each a subtype of
 * ResultIntent carrying the values one update needs. Because the class is sealed, a when over
 * these results can be exhaustive without an else branch.
 */
package com.fenlebex.paymentlinks.mvi.version1.state

import com.fenlebex.paymentlinks.mvi.ResultIntent
import com.fenlebex.repository.io.paymentlinks.customers.CustomersResponse
import com.fenlebex.repository.io.paymentlinks.get_links.Link

sealed class RefactorLinkStateResultIntentV1 : ResultIntent() {

    /**
     * Amount, tip and total default to the text "0.00" rather than an empty string, so a result
     * built from just a link still holds zeroed money values.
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
    ) : RefactorLinkStateResultIntentV1()

    data class ShowHideInfo(
        val isVisible: Boolean
    ) : RefactorLinkStateResultIntentV1()

    data class GetCustomersErrorResultIntent(
        val message: String
    ) : RefactorLinkStateResultIntentV1()

    /**
     * Like the error variant, this carries only a message, so the two outcomes differ by type
     * alone.
     */
    data class GetCustomersFailtureResultIntent(
        val message: String
    ) : RefactorLinkStateResultIntentV1()

    /**
     * Every field has a default, so this can be built with no arguments; customersResponse then is
     * null and both visibility flags are false.
     */
    data class GetCustomersSuccessResultIntent(
        val concept: String = "",
        val description: String = "",
        val amount: String = "",
        val tip:String = "",
        val total: String = "",
        val email: String = "",
        val phone: String = "",
        val optionMsi: String = "",
        val isVisibleMsi: Boolean = false,
        val status: String = "",
        val customersResponse: CustomersResponse? = null,
        val isVisibleTicket:Boolean = false
    ) : RefactorLinkStateResultIntentV1()

    data class CancelLinkErrorResultIntent(
        val message: String
    ) : RefactorLinkStateResultIntentV1()

    data class CancelLinkFailtureResultIntent(
        val message: String
    ) : RefactorLinkStateResultIntentV1()
    /**
     * An object holds no data and has one shared instance.
     */
    object CancelLinkSuccessResultIntent : RefactorLinkStateResultIntentV1()

    data class DeleteLinkErrorResultIntent(
        val message: String
    ) : RefactorLinkStateResultIntentV1()

    data class DeleteLinkFailtureResultIntent(
        val message: String
    ) : RefactorLinkStateResultIntentV1()
    object DeleteLinkSuccessResultIntent : RefactorLinkStateResultIntentV1()

    /**
     * Like the other objects, this is a bare signal with no payload.
     */
    object CloseFragmentResultIntent : RefactorLinkStateResultIntentV1()
}
