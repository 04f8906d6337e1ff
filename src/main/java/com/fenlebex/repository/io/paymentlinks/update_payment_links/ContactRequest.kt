/*
 * A contact of a customer in an order update. The constructor calls its type "type"; it is sent
 * and read as contactType.
 */
package com.fenlebex.repository.io.paymentlinks.update_payment_links

class ContactRequest(
    val contact: String? = null,
    type: String? = null,
    val id: Int? = null
) {
    val contactType: String? = type
}
