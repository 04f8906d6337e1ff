/*
 * Immutable record of one order sent through a massive link, with its customer, contacts, amount,
 * status and viewed flag.
 * Converts a payment-link response into MassiveRecurrenceData, taking the customer's first contact
 * as the primary one and an optional second contact.
 */
package com.fenlebex.paymentlinks.z_refactor.customerPaymentLinksMassive

import com.fenlebex.repository.io.paymentlinks.create.request.massive.OpenAmountConfigurationRequest
import com.fenlebex.repository.io.paymentlinks.sendDate.CustomerPaymentLinksResponse
import com.fenlebex.repository.io.paymentlinks.sendDate.ItemContactSendDateResponse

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

/**
 * An empty contacts list gives an empty string as the first contact.
 */
fun CustomerPaymentLinksResponse.toViewData(): MassiveRecurrenceData =
    MassiveRecurrenceData(
        orderId,
        reference,
        amount,
        expirationDate,
        sendDate,
        viewed,
        status,
        customer.name,
        customer.contacts.firstOrNull()?.contact ?: "",
        getSecondContact(customer.contacts),
        customer.lastName,
        paymentType,
        openAmountConfiguration,
    )

/**
 * Returns the contact at index 1, or an empty string when there are fewer than two contacts; for
 * example, one contact gives "".
 */
fun getSecondContact(contacts: ArrayList<ItemContactSendDateResponse>): String {
    return if (contacts.size > 1) {
        contacts[1].contact
    } else {
        ""
    }
}
