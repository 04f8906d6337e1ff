/*
 * The link one customer of a massive order got on one send date.
 */
package com.fenlebex.repository.io.paymentlinks.sendDate

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fenlebex.repository.io.paymentlinks.create.request.massive.OpenAmountConfigurationRequest

/**
 * Unlike the other answer types, these fields are non-null with defaults. A missing key yields 0L,
 * 0.0, false, an empty string or an empty Customer, so callers cannot tell a missing value from a
 * default one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CustomerPaymentLinksResponse(
    val orderId: Long = 0L,
    val reference: String = "",
    val amount: Double = 0.0,
    val expirationDate: String = "",
    val sendDate: String = "",
    val viewed: Boolean = false,
    val status: String = "",
    val orderStatus: String = "",
    val customer: Customer = Customer(),
    val paymentType: String? = null,
    val openAmountConfiguration: OpenAmountConfigurationRequest? = null
) {
    /**
     * A missing customer or contacts list becomes an empty list, so a loop over it needs no null
     * check.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Customer(
        val name: String = "",
        val lastName: String = "",
        val contacts: ArrayList<ItemContactSendDateResponse> = arrayListOf()
    )
}
