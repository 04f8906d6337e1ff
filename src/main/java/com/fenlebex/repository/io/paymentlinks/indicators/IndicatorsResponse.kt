/*
 * Paid and pending-payment amounts of the references of one order type in a date range.
 */
package com.fenlebex.repository.io.paymentlinks.indicators

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class IndicatorsResponse(
    val paidReference: Double = 0.0,
    val pendingPaymentReference: Double = 0.0
)
