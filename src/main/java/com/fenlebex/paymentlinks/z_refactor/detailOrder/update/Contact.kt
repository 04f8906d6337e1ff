/*
 * Classifies a single contact string as phone, email or unknown.
 */
package com.fenlebex.paymentlinks.z_refactor.detailOrder.update

import android.util.Patterns
import com.fenlebex.paymentlinks.utils.isPhoneNumber
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ContactType

data class Contact(
    val contact: String = ""
) {
    fun type(): ContactType {
       return when {
            // Order matters: blank, then phone, then email, so text matching both tests is a
            // phone; anything else is UNKNOWN.
            contact.isBlank() -> ContactType.UNKNOWN
            contact.isPhoneNumber() -> ContactType.PHONE
            Patterns.EMAIL_ADDRESS.matcher(contact).matches() -> ContactType.EMAIL
            else -> ContactType.UNKNOWN
        }
    }
}
