/*
 * A group of the store with its customers, as listed for choosing contacts.
 */
package com.fenlebex.repository.io.paymentlinks.order_groups.groups

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Group(
    val id: Long? = null,
    val name: String? = null,
    val createdAt: String? = null,
    val customers: ArrayList<Customer>? = null
)
