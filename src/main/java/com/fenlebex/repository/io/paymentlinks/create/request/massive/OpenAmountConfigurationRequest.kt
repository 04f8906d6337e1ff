/*
 * The bounds of the amount a payer may choose on an OPEN link.
 */
package com.fenlebex.repository.io.paymentlinks.create.request.massive

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.math.BigDecimal

@JsonIgnoreProperties(ignoreUnknown = true)
data class OpenAmountConfigurationRequest(
    val minAmount: BigDecimal? = null,
    val maxAmount: BigDecimal? = null,
    val id: Long? = null
)
