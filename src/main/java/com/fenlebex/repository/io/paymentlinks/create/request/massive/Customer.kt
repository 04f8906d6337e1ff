/*
 * A customer of a new order, with its contacts.
 */
package com.fenlebex.repository.io.paymentlinks.create.request.massive

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Customer(
    val name: String? = null,
    val lastName: String? = null,
    val reference: String? = null,
    val contacts: ArrayList<Contact>? = null
)
