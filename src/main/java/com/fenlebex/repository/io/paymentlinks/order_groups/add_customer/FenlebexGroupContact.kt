/*
 * A contact (phone or e-mail) of a group customer.
 */
package com.fenlebex.repository.io.paymentlinks.order_groups.add_customer

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The getter and field annotations pin the JSON key to isWhatsApp both when reading and when
 * sending, whatever name Jackson would give an is-prefixed property.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexGroupContact(
    val id: Long? = null,
    val contact: String? = null,
    val contactType: String? = null,
    @get:JsonProperty("isWhatsApp") @field:JsonProperty("isWhatsApp")
    val isWhatsApp: Boolean? = null,
    val enabled: Boolean? = null
)
