/*
 * A customer of a group, with its contacts. isActive false in an edit request removes it.
 */
package com.fenlebex.repository.io.paymentlinks.order_groups

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer.FenlebexGroupContact

@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexGroupCustomer(
    val id: Long? = null,
    val name: String? = null,
    val groupId: Long? = null,
    val lastName: String? = null,
    val customerReference: String? = null,
    @get:JsonProperty("isActive") @field:JsonProperty("isActive")
    val isActive: Boolean? = null,
    val contacts: ArrayList<FenlebexGroupContact>? = null
)
