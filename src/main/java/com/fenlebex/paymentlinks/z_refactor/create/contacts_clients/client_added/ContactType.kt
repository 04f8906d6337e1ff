/*
 * Lists the kinds a contact value can be: email, phone or unknown.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added

enum class ContactType {
    EMAIL, PHONE, UNKNOWN
}
