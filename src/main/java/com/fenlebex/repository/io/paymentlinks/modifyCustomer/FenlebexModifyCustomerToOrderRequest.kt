/*
 * Request body that replaces the customers of an order.
 */
package com.fenlebex.repository.io.paymentlinks.modifyCustomer

import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer_to_order.FenlebexCustomerToOrder

data class FenlebexModifyCustomerToOrderRequest(
    val customers: ArrayList<FenlebexCustomerToOrder>
)
