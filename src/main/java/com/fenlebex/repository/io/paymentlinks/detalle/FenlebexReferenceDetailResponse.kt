/*
 * The detail of a reference (one sent payment link): its data, state, customer, billing and
 * shipping addresses and comment.
 */
package com.fenlebex.repository.io.paymentlinks.detalle

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fenlebex.repository.io.paymentlinks.create.request.massive.LinkCategoryResponse
import com.fenlebex.repository.io.paymentlinks.create.request.massive.OpenAmountConfigurationRequest
import java.math.BigDecimal

/**
 * The getter and field annotations pin the keys isPaid and isLastDayOfMonth, whatever name Jackson
 * would give an is-prefixed property. Dates such as sendDate, expirationDate, createdAt and
 * updatedAt stay raw strings and are not parsed here. amount is a BigDecimal.
 * openAmountConfiguration reuses the request type OpenAmountConfigurationRequest for the
 * open-amount bounds. customer reuses FenlebexOrderDetailResponse.Customer, so changing either
 * class changes this answer too. Every field may be null when the answer omits it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexReferenceDetailResponse(
    val orderId: Long? = null,
    val reference: String? = null,
    val status: String? = null,
    val orderStatus: String? = null,
    val amount: BigDecimal? = null,
    val concept: String? = null,
    val description: String? = null,
    val requiresShipping: Boolean? = null,
    val tip: Boolean? = null,
    val msi: String? = null,
    val activatedMsi: Boolean? = null,
    val expirationDate: String? = null,
    val sendDate: String? = null,
    val sentReference: Boolean? = null,
    val viewed: Boolean? = null,
    @get:JsonProperty("isPaid") @field:JsonProperty("isPaid")
    val isPaid: Boolean? = null,
    @get:JsonProperty("isLastDayOfMonth") @field:JsonProperty("isLastDayOfMonth")
    val isLastDayOfMonth: Boolean? = null,
    val productReturn: Boolean? = null,
    val shipping: Boolean? = null,
    val invoice: Boolean? = null,
    val transactionId: String? = null,
    val coments: String? = null,
    val paidReference: Int? = null,
    val pendingPaymentReference: Int? = null,
    val paymentType: String? = null,
    val linkCategory: LinkCategoryResponse? = null,
    val openAmountConfiguration: OpenAmountConfigurationRequest? = null,
    val customer: FenlebexOrderDetailResponse.Customer? = null,
    val invoiceAddress: InvoiceAddress? = null,
    val shippingAddress: ShippingAddress? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
) {
    /**
     * Billing data of the reference: bussinessName, taxSystem and rfc sit beside the street
     * address, each as nullable text. It stays null when the answer omits invoiceAddress.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class InvoiceAddress(
        val bussinessName: String? = null,
        val taxSystem: String? = null,
        val rfc: String? = null,
        val street: String? = null,
        val neighborhood: String? = null,
        val city: String? = null,
        val state: String? = null,
        val zipCode: String? = null
    )

    /**
     * Same address parts as InvoiceAddress without the tax fields. zipCode stays text, and the
     * whole object is null when shippingAddress is omitted.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class ShippingAddress(
        val street: String? = null,
        val neighborhood: String? = null,
        val city: String? = null,
        val state: String? = null,
        val zipCode: String? = null
    )
}
