/*
 * Defines the results a clients-detail flow can produce, which its state reducer consumes. Success
 * results carry the whole current client list together with the optional original customer list
 * and the affected client's name, while failures and toasts carry only a message string.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail

import com.fenlebex.paymentlinks.mvi.ResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.repository.io.paymentlinks.order_groups.FenlebexGroupCustomer

/**
 * Being sealed, a when over these results can be exhaustive, so adding a subclass forces every
 * reducer branch to handle it.
 */
sealed class RefactorClientsDetailResultIntent: ResultIntent(){
    /**
     * The initial result is the only one that carries groupId. The original customer list may be
     * null.
     */
    data class OnViewCreatedResultIntent(
        val title: String? = null,
        val groupId: Long,
        val clientsAdded: ArrayList<ClientAdded>,
        val originalCutomers: ArrayList<FenlebexGroupCustomer>?
    ) : RefactorClientsDetailResultIntent()


    /**
     * Each success result holds the full updated list rather than a change, so the reducer can
     * replace its state outright.
     */
    data class EditClientSuccessResultIntent(
        val title: String? = null,
        val clientsAdded: ArrayList<ClientAdded>,
        val clientNameEdited: String,
        val originalCustomers:ArrayList<FenlebexGroupCustomer>?
    ) : RefactorClientsDetailResultIntent()

    data class AddClientSuccessResultIntent(
        val title: String? = null,
        val clientsAdded: ArrayList<ClientAdded>,
        val clientNameAdded: String,
        val originalCustomers:ArrayList<FenlebexGroupCustomer>?
    ) : RefactorClientsDetailResultIntent()

    data class DeleteClientSuccessResultIntent(
        val title: String? = null,
        val clientsAdded: ArrayList<ClientAdded>,
        val clientNameDeleted: String,
        val originalCustomers:ArrayList<FenlebexGroupCustomer>?
    ) : RefactorClientsDetailResultIntent()

    /**
     * The error and toast results differ only by type, so a reducer tells them apart with its when
     * branches.
     */
    data class ErrorNoInternetConectionResultIntent(
        val message: String
    ) : RefactorClientsDetailResultIntent()

    data class ErrorOnFailureResultIntent(
        val message: String
    ) : RefactorClientsDetailResultIntent()

    data class ErrorAddNewClientResultIntent(
        val message: String
    ) : RefactorClientsDetailResultIntent()

    data class ShowToastMessageResultIntent(
        val message: String
    ) : RefactorClientsDetailResultIntent()

    /**
     * This result carries no data, so a single object instance serves every emission.
     */
    object LetAddCustomerResulIntent : RefactorClientsDetailResultIntent()
}
