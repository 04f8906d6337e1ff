/*
 * The detail of an order: its data, category and customers with their contacts.
 */
package com.fenlebex.repository.io.paymentlinks.detalle

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fenlebex.repository.io.paymentlinks.Contact
import com.fenlebex.repository.io.paymentlinks.create.request.massive.LinkCategoryResponse
import java.math.BigDecimal

/**
 * The getter and field annotations pin the JSON key to isRecurrent, whatever name Jackson would
 * give an is-prefixed property. amount is a BigDecimal, so it avoids floating-point rounding. msi,
 * paymentType, orderType and orderStatus come as raw strings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexOrderDetailResponse(
    val id: Long? = null,
    val concept: String? = null,
    val description: String? = null,
    val tip: Boolean? = null,
    val requiresShipping: Boolean? = null,
    @get:JsonProperty("isRecurrent") @field:JsonProperty("isRecurrent")
    val isRecurrent: Boolean? = null,
    val msi: String? = null,
    val paymentType: String? = null,
    val amount: BigDecimal? = null,
    val orderType: String? = null,
    val orderStatus: String? = null,
    val linkCategory: LinkCategoryResponse? = null,
    val customers: List<Customer>? = null
) {
    /**
     * Also the type of FenlebexReferenceDetailResponse.customer. Its contacts are the top-level
     * paymentlinks Contact, not the add_group one.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Customer(
        val id: Long? = null,
        val name: String? = null,
        val lastName: String? = null,
        val contacts: ArrayList<Contact>? = null
    )
}
