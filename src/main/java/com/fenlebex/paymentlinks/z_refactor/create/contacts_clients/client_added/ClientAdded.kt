/*
 * Holds one client's names, up to two contact strings, a reference and ids; id defaults to -1 when
 * not given.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added

import java.io.Serializable

data class ClientAdded(
    val name: String,
    val lastName: String,
    val contact1: String,
    val contact2: String? = null,
    val reference: String? = null,
    val id: Long? = -1,
    val contact1Id: Long? = null,
    val contact2Id: Long? = null,
) : Serializable
