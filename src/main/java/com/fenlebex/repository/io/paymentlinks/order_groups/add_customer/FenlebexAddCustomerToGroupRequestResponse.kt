/*
 * Customers to add to a group; the answer carries all the group's customers.
 */
package com.fenlebex.repository.io.paymentlinks.order_groups.add_customer

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fenlebex.repository.io.paymentlinks.order_groups.FenlebexGroupCustomer

@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexAddCustomerToGroupRequestResponse(
    val customers: ArrayList<FenlebexGroupCustomer>? = null
)
