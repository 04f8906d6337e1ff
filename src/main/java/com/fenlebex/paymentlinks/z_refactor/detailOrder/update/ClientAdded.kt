/*
 * Plain data holder for one client's names and contacts.
 */
package com.fenlebex.paymentlinks.z_refactor.detailOrder.update

/**
 * Omitting id gives -1, not null.
 */
data class ClientAdded(
    val name: String,
    val lastName: String,
    val contact1: String,
    val contact2: String? = null,
    val reference: String? = null,
    val id: Long? = -1
)
