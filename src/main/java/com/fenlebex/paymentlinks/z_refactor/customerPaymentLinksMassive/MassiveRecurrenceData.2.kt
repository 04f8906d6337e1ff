/*
 * Converts a payment-link response into MassiveRecurrenceData, taking the customer's first contact
 * as the primary one and an optional second contact.
 */
package com.fenlebex.paymentlinks.z_refactor.customerPaymentLinksMassive

import com.fenlebex.repository.io.paymentlinks.sendDate.CustomerPaymentLinksResponse
import com.fenlebex.repository.io.paymentlinks.sendDate.ItemContactSendDateResponse

/**
 * The customer's contacts list must be non-empty, because first() throws on an empty list.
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
        customer.contacts.first().contact,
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
