/*
 * A customer in an order update. Its reference is passed as customerReference or as reference;
 * it is sent as customerReference.
 */
package com.fenlebex.repository.io.paymentlinks.update_payment_links

import com.fasterxml.jackson.annotation.JsonProperty

class CustomerRequest(
    val name: String? = null,
    val lastName: String? = null,
    val contacts: List<ContactRequest?>? = null,
    @get:JsonProperty("isActive")
    val isActive: Boolean? = null,
    val id: Int? = null,
    customerReference: String? = null,
    reference: String? = null
) {
    val customerReference: String? = customerReference ?: reference
}
