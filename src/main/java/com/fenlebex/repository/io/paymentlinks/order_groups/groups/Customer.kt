/*
 * A customer of a listed group, or of an order, with its contacts.
 */
package com.fenlebex.repository.io.paymentlinks.order_groups.groups

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fenlebex.repository.io.paymentlinks.Contact

@JsonIgnoreProperties(ignoreUnknown = true)
data class Customer(
    val id: Long? = null,
    val name: String? = null,
    val lastName: String? = null,
    val customerReference: String? = null,
    @get:JsonProperty("isActive") @field:JsonProperty("isActive")
    val isActive: Boolean? = null,
    val contacts: List<Contact>? = null
)
