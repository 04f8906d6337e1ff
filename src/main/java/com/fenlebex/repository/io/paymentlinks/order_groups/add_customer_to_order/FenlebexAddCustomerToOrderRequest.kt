/*
 * Request body that adds customers to an order.
 */
package com.fenlebex.repository.io.paymentlinks.order_groups.add_customer_to_order

data class FenlebexAddCustomerToOrderRequest(
    val customers: ArrayList<FenlebexCustomerToOrder>
)
