/*
 * One send date of a massive order with how many of its links are paid and pending payment.
 */
package com.fenlebex.repository.io.paymentlinks.referencesGroup

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fenlebex.repository.io.paymentlinks.create.request.massive.OpenAmountConfigurationRequest
import java.math.BigDecimal

@JsonIgnoreProperties(ignoreUnknown = true)
data class Reference(
    val sendDate: String? = null,
    val orderStatus: String? = null,
    val sentReference: Boolean? = null,
    val amount: BigDecimal? = null,
    val paidReference: Int? = null,
    val pendingPaymentReference: Int? = null,
    val paymentType: String? = null,
    val openAmountConfiguration: OpenAmountConfigurationRequest? = null
)
