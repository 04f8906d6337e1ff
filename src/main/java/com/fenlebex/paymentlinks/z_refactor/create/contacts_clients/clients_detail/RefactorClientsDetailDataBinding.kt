/*
 * Immutable screen state: a loading flag and a contact count, false and zero by default.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail

data class RefactorClientsDetailDataBinding(
    val isLoading: Boolean = false,
    val numberContacts: Int = 0
)
