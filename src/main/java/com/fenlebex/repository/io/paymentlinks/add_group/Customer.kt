/*
 * A customer of a group created through add_group.
 */
package com.fenlebex.repository.io.paymentlinks.add_group

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Customer(
    val id: Long? = null,
    val name: String? = null,
    val lastName: String? = null,
    val customerReference: String? = null,
    val contacts: ArrayList<Contact>? = null
)
