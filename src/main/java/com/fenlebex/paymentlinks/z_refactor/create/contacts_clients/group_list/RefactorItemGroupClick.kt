/*
 * Pairs a clicked group with its position in the list.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.group_list

data class RefactorItemGroupClick(
    val position: Int,
    val group: GroupToShow
)
