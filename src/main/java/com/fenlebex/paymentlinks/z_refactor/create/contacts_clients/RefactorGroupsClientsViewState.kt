/*
 * Holds one immutable snapshot of the groups-and-clients screen: the binding, the next intent and
 * effect to handle, the loaded groups and list items, the chosen group, the added clients and
 * whether confirming is allowed. A new state is a copy with fields changed.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV.DataItem
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Group

import java.util.ArrayList

data class RefactorGroupsClientsViewState(
    val databinding: RefactorGroupsClientsDataBinding = RefactorGroupsClientsDataBinding(),
    val nextIntent: RefactorGroupsClientsIntent = RefactorGroupsClientsIntent.NoIntent,
    val groupsClientsEffect: RefactorGroupsClientsEffect = RefactorGroupsClientsEffect.DoNothingEffect,
    val isActiveShowMoreGroups: Boolean = true,
    val originalGroups: ArrayList<Group>? = null,
    val groupSelected: DataItem.GroupToShow? = null,
    val items: ArrayList<Any>? = null,
    val allItems: ArrayList<Any>? = null,
    val clientsAdded: ArrayList<ClientAdded>? = null,
    val isEnableConfirmButton: Boolean = false,
    val groupIdFromCreateLink: Long = -1L
)
