/*
 * One reference (recurrence) of an order: its send and expiry dates, state and amount.
 */
package com.fenlebex.repository.io.paymentlinks.payment_orders.recurrenceByOrderId

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fenlebex.repository.io.paymentlinks.create.request.massive.LinkCategoryResponse
import com.fenlebex.repository.io.paymentlinks.create.request.massive.OpenAmountConfigurationRequest
import java.math.BigDecimal

/**
 * This is the row type of FenlebexRecurrenceByOrderIdResponse. It shares the simple name Order
 * with payment_orders.Order, so a file using both needs an import alias or the full name. status
 * and orderStatus are separate fields, each read as is.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Order(
    val orderId: Long? = null,
    val reference: String? = null,
    val status: String? = null,
    val orderStatus: String? = null,
    val amount: BigDecimal? = null,
    val expirationDate: String? = null,
    val sendDate: String? = null,
    val viewed: Boolean? = null,
    val paymentType: String? = null,
    val linkCategory: LinkCategoryResponse? = null,
    val openAmountConfiguration: OpenAmountConfigurationRequest? = null
)
