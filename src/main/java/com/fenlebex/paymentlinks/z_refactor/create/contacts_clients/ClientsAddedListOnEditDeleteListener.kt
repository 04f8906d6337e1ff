/*
 * Handles the edit and delete choices from the added-client action sheet. Each path first
 * dismisses that sheet, then opens a follow-up sheet and attaches a listener to it. Editing
 * reopens the client form prefilled from the view state, and deleting asks for confirmation.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

class ClientsAddedListOnEditDeleteListener(private val fragment: RefactorGroupsClientsFragment) : RefactorEditDeleteClientBottomSheetPaymentLinks.OnEditDeleteListener {

    override fun editClient(position: Int) {
        if(fragment.editDeleteClientBottomsheet != null) fragment.editDeleteClientBottomsheet?.dismiss()

        // Reads the current view state. If the state or its client list is null, nothing opens. A
        // position outside the list makes get throw.
        val viewState = fragment.viewModel.viewState.value
        val clientTemp = viewState?.clientsAdded?.get(position)

        if (clientTemp != null) {

            val addClientBottomsheet = RefactorNewClientBottomSheetPaymentLinks.NewInstance(fragment.viewModel,null,clientTemp.name,clientTemp.lastName,clientTemp.contact1,clientTemp.contact2,clientTemp.reference, true, -1L, -1L, -1L)
            addClientBottomsheet.show(fragment.requireActivity().supportFragmentManager.beginTransaction(), RefactorNewClientBottomSheetPaymentLinks.TAG)
            // The listener is set after show and keeps the position, so the edited result goes
            // back to the view model with that same index.
            addClientBottomsheet.setNewClientListener(ClientsAddedListNewClientListener(fragment, position))
        }


    }

    override fun deleteClient(position: Int) {

        if(fragment.editDeleteClientBottomsheet != null) fragment.editDeleteClientBottomsheet?.dismiss()

        val deleteClientConfirmBottomsheet =
            RefactorDeleteClientBottomSheetPaymentLinks.NewInstance(fragment.viewModel, null, true, "CREATED")
        deleteClientConfirmBottomsheet.show(
            fragment.requireActivity().supportFragmentManager, RefactorDeleteClientBottomSheetPaymentLinks.TAG)
        // A fresh listener object is attached each time the confirmation sheet opens.
        deleteClientConfirmBottomsheet.setDeleteClientListener(ClientsAddedListDeleteClientListener())

    }

}
