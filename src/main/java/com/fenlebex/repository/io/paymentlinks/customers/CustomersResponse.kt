/*
 * A V1 link with its contacts, order extras and, once paid, its transaction.
 */
package com.fenlebex.repository.io.paymentlinks.customers

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fenlebex.repository.io.transaction.Transaction

/**
 * Jackson skips undeclared fields and leaves omitted ones null, so readers must null-check
 * everything. Order and Customers here are this package's types, not the same-named request
 * classes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CustomersResponse(
    val externalId: String? = null,
    val token: String? = null,
    val status: String? = null,
    val concept: String? = null,
    val description: String? = null,
    val amount: Double? = null,
    val msi: List<Int>? = null,
    val orderNumber: String? = null,
    val shippingAddress: Boolean? = null,
    val shippingOrder: ShippingOrder? = null,
    val customers: List<Customers>? = null,
    val order: Order? = null,
    val transaction: Transaction? = null
) {
    /**
     * Holds the shipping details text that the answer nests under shippingOrder, apart from the
     * shippingAddress flag.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class ShippingOrder(
        val details: String? = null
    )
}
