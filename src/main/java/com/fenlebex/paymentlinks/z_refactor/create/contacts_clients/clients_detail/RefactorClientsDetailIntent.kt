/*
 * Defines the closed set of MVI messages for a client-group detail screen. Each subtype carries
 * only its event's payload: a group id, client lists with display names, one client, toast text,
 * or a selection flag with a count.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail

import com.fenlebex.paymentlinks.mvi.Intent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV.DataItem
import java.util.ArrayList

/**
 * Sealed, so a when over these subtypes can be exhaustive, and adding a subtype forces every such
 * when to handle it.
 */
sealed class RefactorClientsDetailIntent : Intent() {
    data class OnViewCreatedIntent(val groupIdRecived: Long) : RefactorClientsDetailIntent()
    /**
     * Holds the ArrayList by reference, so changing the list after sending also changes this
     * intent and its data-class equality.
     */
    data class InitClientsList(val clients: ArrayList<ClientAdded>) : RefactorClientsDetailIntent()
    data class EditedClientSuccessInitList(val clients: ArrayList<ClientAdded>, val nameToShow: String) : RefactorClientsDetailIntent()
    data class AddedClientSuccessInitList(val clients: ArrayList<ClientAdded>, val nameToShow: String) : RefactorClientsDetailIntent()
    data class DeleteClientSuccessInitList(val clients: ArrayList<ClientAdded>, val groupName: String, val clientDeleted: String) : RefactorClientsDetailIntent()
    /**
     * Uses DataItem.ClientAdded, a different type from the plain ClientAdded in the list and
     * delete intents.
     */
    data class AddNewClient(val client: DataItem.ClientAdded) : RefactorClientsDetailIntent()
    data class EditClientIntent(val client: DataItem.ClientAdded) : RefactorClientsDetailIntent()
    data class DeleteClientIntent(val client: ClientAdded) : RefactorClientsDetailIntent()
    data class AddClientIntent(val client: ClientAdded) : RefactorClientsDetailIntent()
    data class ShowToastMessageIntent(val message: String) : RefactorClientsDetailIntent()
    object NoIntent : RefactorClientsDetailIntent()
    object LetAddCustomerIntent : RefactorClientsDetailIntent()
    data class ValidTotalCustomersIntent(val isSelectedGroup: Boolean,val numberClientsAdded: Int) : RefactorClientsDetailIntent()
}
