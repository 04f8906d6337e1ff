/*
 * One page of orders with the paging counts.
 */
package com.fenlebex.repository.io.paymentlinks.payment_orders

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexOrdersResponse(
    val content: ArrayList<Order>? = null,
    val pages: Long? = null,
    val elements: Long? = null,
    val totalElements: Long? = null
)
