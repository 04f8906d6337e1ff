/*
 * An order of the store (individual or massive): its data, state, customers and recurrence.
 * isLastRecurrence and lastRecurrenceFlag both tell that its last send date has been reached.
 */
package com.fenlebex.repository.io.paymentlinks.payment_orders

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fenlebex.repository.io.paymentlinks.create.request.massive.LinkCategoryResponse
import com.fenlebex.repository.io.paymentlinks.create.request.massive.OpenAmountConfigurationRequest
import com.fenlebex.repository.io.paymentlinks.create.request.massive.SpecialRecurrence
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Customer
import java.math.BigDecimal

@JsonIgnoreProperties(ignoreUnknown = true)
data class Order(
    val id: Long? = null,
    val storeId: Long? = null,
    val storeBranchId: Long? = null,
    val groupId: Long? = null,
    val userId: Long? = null,
    val amount: BigDecimal? = null,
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
    val lastRecurrence: String? = null,
    @get:JsonProperty("isLastRecurrence") @field:JsonProperty("isLastRecurrence")
    val isLastRecurrence: Boolean? = null,
    val lastRecurrenceFlag: Boolean? = null,
    val paymentType: String? = null,
    val linkCategory: LinkCategoryResponse? = null,
    val openAmountConfiguration: OpenAmountConfigurationRequest? = null,
    val customers: ArrayList<Customer>? = null,
    val orderRecurrence: OrderRecurrence? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
) {
    /**
     * Nested so that FenlebexOrderByIdResponse can reuse it as Order.OrderRecurrence. All dates
     * stay as the server's strings, and nothing here parses them or checks that endDate comes
     * after sendDate. isDayLastOfMonth pins its JSON name the same way as the outer is-prefixed
     * flags.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class OrderRecurrence(
        val id: Long? = null,
        val sendDate: String? = null,
        val endDate: String? = null,
        val iterations: Int? = null,
        val every: Int? = null,
        val period: String? = null,
        @get:JsonProperty("isDayLastOfMonth") @field:JsonProperty("isDayLastOfMonth")
        val isDayLastOfMonth: Boolean? = null,
        val specialRecurrence: SpecialRecurrence? = null,
        val createdAt: String? = null,
        val updatedAt: String? = null
    )
}
