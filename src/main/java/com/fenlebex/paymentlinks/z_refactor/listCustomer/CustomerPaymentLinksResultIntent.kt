/*
 * Declares a sealed set of result values, each carrying its own payload, so code receiving one can
 * branch exhaustively with a when over every subtype.
 */
package com.fenlebex.paymentlinks.z_refactor.listCustomer

import com.fenlebex.repository.io.paymentlinks.order_groups.FenlebexGroupCustomer

sealed class CustomerPaymentLinksResultIntent {
    /**
     * A singleton with no data, so every use is the same instance.
     */
    object OnViewCreatedResultIntent : CustomerPaymentLinksResultIntent()
    data class GetErrorResultIntent(val message: String) : CustomerPaymentLinksResultIntent()
    data class ShowToastResultIntent(val message: String) : CustomerPaymentLinksResultIntent()

    data class ShowCustomerPaymentLinksMassive(
        val customerList: List<FenlebexGroupCustomer>,
        val customerListGroup: List<FenlebexGroupCustomer>,
        val groupName: String
    ) : CustomerPaymentLinksResultIntent()

    /**
     * Has exactly the same fields as ShowCustomerPaymentLinksMassive, so only the subtype tells
     * the two cases apart.
     */
    data class ShowCustomerPaymentLinksMassiveWithoutGroup(
        val customerList: List<FenlebexGroupCustomer>,
        val customerListGroup: List<FenlebexGroupCustomer>,
        val groupName: String
    ) : CustomerPaymentLinksResultIntent()
}
