/*
 * Wraps a single Int position in a data class with value equality.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.group_list

data class RefactorEditGroupClick(
    val position: Int,
)
