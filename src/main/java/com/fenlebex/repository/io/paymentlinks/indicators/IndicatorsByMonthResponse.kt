/*
 * The paid amount of one month (month 1..12).
 */
package com.fenlebex.repository.io.paymentlinks.indicators

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.math.BigDecimal

@JsonIgnoreProperties(ignoreUnknown = true)
data class IndicatorsByMonthResponse(
    val month: Int = 0,
    val year: Int = 0,
    val paidReference: BigDecimal = BigDecimal.ZERO
)
