/*
 * The order extras of a V1 link: tip, billing and shipping data.
 */
package com.fenlebex.repository.io.paymentlinks.customers

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * tip arrives as text, unlike the Boolean tip of the V1 create request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Order(
    val tip: String? = null,
    val bill: Bill? = null,
    val shipping: Shipping? = null
) {
    /**
     * Each of enable, rfc and address may be null on its own.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Bill(
        val enable: Boolean? = null,
        val rfc: String? = null,
        val address: Address? = null
    )

    /**
     * Only wraps the shipping Address.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Shipping(
        val address: Address? = null
    )

    /**
     * Shared by Bill and Shipping; postcode is kept as text.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Address(
        val address: String? = null,
        val neighborhood: String? = null,
        val district: String? = null,
        val postcode: String? = null,
        val state: String? = null
    )
}
