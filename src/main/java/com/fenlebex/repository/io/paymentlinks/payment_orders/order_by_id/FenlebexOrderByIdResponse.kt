/*
 * An order as loaded for editing: its data, category, open-amount bounds and customers.
 */
package com.fenlebex.repository.io.paymentlinks.payment_orders.order_by_id

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fenlebex.repository.io.paymentlinks.create.request.massive.LinkCategoryResponse
import com.fenlebex.repository.io.paymentlinks.create.request.massive.OpenAmountConfigurationRequest
import com.fenlebex.repository.io.paymentlinks.order_groups.FenlebexGroupCustomer
import com.fenlebex.repository.io.paymentlinks.payment_orders.Order

/**
 * It holds the same fields as Order, without userId, lastRecurrence, isLastRecurrence and
 * lastRecurrenceFlag. Two things differ: amount is a Double, and customers are
 * FenlebexGroupCustomer. A value such as 10.10 is therefore held as the nearest binary double.
 * Turning it into the BigDecimal that UpdateLinkRequest takes through BigDecimal(Double) keeps
 * that binary error, while BigDecimal.valueOf goes through the shortest decimal string and gives
 * 10.1.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexOrderByIdResponse(
    val id: Long? = null,
    val storeId: Long? = null,
    val storeBranchId: Long? = null,
    val groupId: Long? = null,
    val amount: Double? = null,
    val concept: String? = null,
    val description: String? = null,
    val requiresShipping: Boolean? = null,
    val tip: Boolean? = null,
    val msi: String? = null,
    val activatedMsi: Boolean? = null,
    @get:JsonProperty("isRecurrent") @field:JsonProperty("isRecurrent")
    val isRecurrent: Boolean? = null,
    val orderType: String? = null,
    val orderStatus: String? = null,
    val hasExpired: Boolean? = null,
    val paymentType: String? = null,
    val linkCategory: LinkCategoryResponse? = null,
    val openAmountConfiguration: OpenAmountConfigurationRequest? = null,
    val customers: List<FenlebexGroupCustomer>? = null,
    val orderRecurrence: Order.OrderRecurrence? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
