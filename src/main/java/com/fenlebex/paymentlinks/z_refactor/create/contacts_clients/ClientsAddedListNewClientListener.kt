/*
 * Carries the client form's edited result back to the view model as an update intent, tied to the
 * position captured when editing began.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV.DataItem

class ClientsAddedListNewClientListener(private val fragment: RefactorGroupsClientsFragment, private val position : Int) : NewClientListener {

    override fun addClient(clientAdded: DataItem.ClientAdded) {
    }

    override fun updateClientEdited(clientAdded: DataItem.ClientAdded) {
        // The edited client is passed as both client arguments of the intent.
        fragment.viewModel.onIntent(RefactorGroupsClientsIntent.UpdateClientToList(position, clientAdded, clientAdded))
    }

}
