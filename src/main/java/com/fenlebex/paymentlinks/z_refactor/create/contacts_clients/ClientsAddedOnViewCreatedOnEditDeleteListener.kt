/*
 * Responds to the edit and delete choices on the added-client action sheet. Both branches close
 * that sheet first, then show another sheet through the activity's fragment manager and attach a
 * listener to it. Edit opens the client form filled from the view state, and delete opens a
 * confirmation sheet.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

class ClientsAddedOnViewCreatedOnEditDeleteListener(private val fragment: RefactorGroupsClientsFragment) : RefactorEditDeleteClientBottomSheetPaymentLinks.OnEditDeleteListener {

    override fun editClient(position: Int) {
        if(fragment.editDeleteClientBottomsheet != null) fragment.editDeleteClientBottomsheet?.dismiss()

        val viewState = fragment.viewModel.viewState.value
        // Takes the client at the given position from the current view state. A null state or list
        // skips the form, and an out-of-range position makes get throw.
        val clientTemp = viewState?.clientsAdded?.get(position)

        if (clientTemp != null) {

            val addClientBottomsheet = RefactorNewClientBottomSheetPaymentLinks.NewInstance(fragment.viewModel,null,clientTemp.name,clientTemp.lastName,clientTemp.contact1,clientTemp.contact2,clientTemp.reference, true, -1L, -1L, -1L)
            addClientBottomsheet.show(fragment.requireActivity().supportFragmentManager.beginTransaction(), RefactorNewClientBottomSheetPaymentLinks.TAG)
            // The listener is attached after show and holds the position, so the form's result is
            // sent back with that index.
            addClientBottomsheet.setNewClientListener(ClientsAddedOnViewCreatedNewClientListener(fragment, position))
        }


    }

    override fun deleteClient(position: Int) {
        if(fragment.editDeleteClientBottomsheet != null) fragment.editDeleteClientBottomsheet?.dismiss()

        val deleteClientConfirmBottomsheet =
            RefactorDeleteClientBottomSheetPaymentLinks.NewInstance(fragment.viewModel, null, true, "CREATED")
        deleteClientConfirmBottomsheet.show(
            fragment.requireActivity().supportFragmentManager, RefactorDeleteClientBottomSheetPaymentLinks.TAG)
        // Each delete request gets a new listener instance on the confirmation sheet.
        deleteClientConfirmBottomsheet.setDeleteClientListener(ClientsAddedOnViewCreatedDeleteClientListener())

    }

}
