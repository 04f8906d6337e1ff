/*
 * When a new order is sent: one sendDate, or a recurrence every N periods up to an end date or for
 * a number of iterations, with an optional monthly rule.
 */
package com.fenlebex.repository.io.paymentlinks.create.request.massive

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class OrderRecurrence(
    val sendDate: String? = null,
    val endDate: String? = null,
    val iterations: Int? = null,
    val every: Int? = null,
    val period: String? = null,
    val specialRecurrence: SpecialRecurrence? = null
)
