/*
 * A customer added to or kept in an order, with its contacts.
 */
package com.fenlebex.repository.io.paymentlinks.order_groups.add_customer_to_order

import com.fasterxml.jackson.annotation.JsonProperty
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer.FenlebexGroupContact

data class FenlebexCustomerToOrder(
    val id: Long?,
    val name: String?,
    @get:JsonProperty("isFavorite") @field:JsonProperty("isFavorite")
    val isFavorite: Boolean?,
    val lastName: String?,
    val reference: String?,
    val contacts: ArrayList<FenlebexGroupContact>
)
