/*
 * Holds one group row: its display text, id, contact count and mutable selected and visible flags.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.group_list

data class GroupToShow(
    val groupName: String,
    val numberContacts: String,
    val groupId: Long,
    var isSelected: Boolean,
    val numberContactsInt: Int,
    var isVisible: Boolean
)
