/*
 * Closed set of screen intents: a no-op, a lookup by an order id that may be null, and two bulk
 * sends carrying two customer lists and a group name.
 */
package com.fenlebex.paymentlinks.z_refactor.listCustomer

import com.fenlebex.repository.io.paymentlinks.order_groups.FenlebexGroupCustomer

sealed class CustomerPaymentLinksIntent {

    object NoIntent : CustomerPaymentLinksIntent()
    data class GetOrderById(val orderId: Long?) : CustomerPaymentLinksIntent()
    data class SendCustomerPaymentLinksMassive(
        val customerList: List<FenlebexGroupCustomer>,
        val customerListGroup: List<FenlebexGroupCustomer>,
        val groupName: String,
    ) : CustomerPaymentLinksIntent()
    /**
     * Same fields as the grouped variant; only the type tells them apart.
     */
    data class SendCustomerPaymentLinksMassiveWithoutGroup(
        val customerList: List<FenlebexGroupCustomer>,
        val customerListGroup: List<FenlebexGroupCustomer>,
        val groupName: String,
    ) : CustomerPaymentLinksIntent()

}
