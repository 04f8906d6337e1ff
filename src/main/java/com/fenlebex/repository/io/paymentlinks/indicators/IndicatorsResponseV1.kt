/*
 * Paid and pending amounts of the V1 links in a date range.
 */
package com.fenlebex.repository.io.paymentlinks.indicators

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class IndicatorsResponseV1(
    val paidLinks: Double = 0.0,
    val pendingLinks: Double = 0.0
)
