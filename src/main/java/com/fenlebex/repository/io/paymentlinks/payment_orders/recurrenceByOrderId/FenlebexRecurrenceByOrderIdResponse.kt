/*
 * One page of the references (recurrences) of an order with the paging counts.
 */
package com.fenlebex.repository.io.paymentlinks.payment_orders.recurrenceByOrderId

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexRecurrenceByOrderIdResponse(
    val content: ArrayList<Order>? = null,
    val pages: Long? = null,
    val elements: Long? = null,
    val totalElements: Long? = null
)
