/*
 * A group of customers as the server answers it when one is created.
 */
package com.fenlebex.repository.io.paymentlinks.add_group

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Content(
    val id: Long? = null,
    val name: String? = null,
    val createdAt: String? = null,
    val customers: ArrayList<Customer>? = null
)
