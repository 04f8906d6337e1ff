/*
 * A contact of a customer in a new order.
 */
package com.fenlebex.repository.io.paymentlinks.create.request.massive

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Contact(
    val contact: String? = null,
    val contactType: String? = null
)
