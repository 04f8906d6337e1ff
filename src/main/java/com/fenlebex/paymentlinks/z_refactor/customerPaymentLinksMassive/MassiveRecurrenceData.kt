/*
 * Immutable record of one order sent through a massive link, with its customer, contacts, amount,
 * status and viewed flag.
 */
package com.fenlebex.paymentlinks.z_refactor.customerPaymentLinksMassive

import com.fenlebex.repository.io.paymentlinks.create.request.massive.OpenAmountConfigurationRequest

/**
 * Dates are kept as strings, and paymentType and openAmountConfiguration default to null when not
 * given.
 */
data class MassiveRecurrenceData(
    val orderId: Long,
    val reference: String,
    val amount: Double,
    val expirationDate: String,
    val sendDate: String,
    val viewed: Boolean,
    val status: String,
    val customerName: String,
    val contact1: String,
    val contact2: String,
    val customerLastName: String,
    val paymentType: String? = null,
    val openAmountConfiguration: OpenAmountConfigurationRequest? = null
)
