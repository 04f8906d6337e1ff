/*
 * A contact (phone or e-mail) of a customer in an order or reference detail.
 */
package com.fenlebex.repository.io.paymentlinks

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Contact(
    val id: Long? = null,
    val contact: String? = null,
    val contactType: String? = null
)
