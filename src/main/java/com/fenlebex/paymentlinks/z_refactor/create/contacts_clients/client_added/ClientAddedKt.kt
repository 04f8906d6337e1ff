/*
 * Converts a group customer into a ClientAdded, turning null text fields into empty strings and
 * using the first and second entries of its contact list as contact1 and contact2; contact ids are
 * left null.
 */
@file:JvmName("ClientAddedKt")

package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added

import com.fenlebex.repository.io.paymentlinks.order_groups.FenlebexGroupCustomer
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer.FenlebexGroupContact

fun FenlebexGroupCustomer.toData(): ClientAdded {
    return ClientAdded(
        this.name ?: "",
        this.lastName ?: "",
        (this.contacts ?: emptyList()).firstOrNull()?.contact ?: "",
        getContactTwo(this.contacts),
        this.customerReference ?: "",
        this.id
    )
}

/**
 * Returns the second entry's contact text, or an empty string when the list is null, has fewer
 * than two entries, or that entry's contact is null.
 */
fun getContactTwo(list: ArrayList<FenlebexGroupContact>?): String =
    if ((list ?: emptyList()).size > 1) (list ?: emptyList())[1].contact
        ?: "" else ""
