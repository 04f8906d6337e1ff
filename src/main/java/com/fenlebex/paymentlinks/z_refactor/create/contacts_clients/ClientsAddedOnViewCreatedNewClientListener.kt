/*
 * Returns the client form's edited result to the view model as an update intent, using the
 * position fixed when the listener was created.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV.DataItem

class ClientsAddedOnViewCreatedNewClientListener(private val fragment: RefactorGroupsClientsFragment, private val position : Int) : NewClientListener {

    override fun addClient(clientAdded: DataItem.ClientAdded) {
    }

    override fun updateClientEdited(clientAdded: DataItem.ClientAdded) {
        // The same edited client fills both client arguments of the intent.
        fragment.viewModel.onIntent(RefactorGroupsClientsIntent.UpdateClientToList(position, clientAdded, clientAdded))
    }

}
