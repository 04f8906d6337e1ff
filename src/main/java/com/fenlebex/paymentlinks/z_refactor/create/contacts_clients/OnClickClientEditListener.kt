/*
 * Handles the edit and delete choices for one added client. Each path first closes the fragment's
 * action sheet, then opens a second sheet through the activity's fragment manager and registers a
 * callback on it. When that sheet calls back, the callback sends an intent to the fragment's view
 * model. The intent carries the list position and the originally selected client, so the list is
 * changed by the view model and not here.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV.DataItem

/**
 * Each instance is bound to one client and position, so the fragment creates a new listener for
 * every client whose action sheet it opens.
 */
class OnClickClientEditListener(
    private val fragment: RefactorGroupsClientsFragment,
    private val clientSelectedToEdit: DataItem.ClientAdded
): RefactorEditDeleteClientBottomSheetPaymentLinks.OnEditDeleteListener {
    override fun editClient(position: Int) {
        // The safe call does nothing when the fragment holds no action sheet.
        fragment.editDeleteClientBottomsheet?.dismiss()
        // Prefills the sheet from the selected client; a missing contact id is passed as -1
        // instead of null.
        val addClientBottomsheet = RefactorNewClientBottomSheetPaymentLinks.NewInstance(
            fragment.viewModel,
            null,
            clientSelectedToEdit.name,
            clientSelectedToEdit.lastName,
            clientSelectedToEdit.contact1,
            clientSelectedToEdit.contact2,
            clientSelectedToEdit.reference,
            true,
            clientSelectedToEdit.id,
            clientSelectedToEdit.contact1Id ?: -1L,
            clientSelectedToEdit.contact2Id ?: -1L,
        )
        addClientBottomsheet.show(fragment.requireActivity().supportFragmentManager.beginTransaction(), RefactorNewClientBottomSheetPaymentLinks.TAG)
        addClientBottomsheet.setNewClientListener(
            object : NewClientListener {
                override fun addClient(clientAdded: DataItem.ClientAdded) {
                }

                // Passes the edited client together with the original one and the position that
                // was captured when editing began.
                override fun updateClientEdited(clientAdded: DataItem.ClientAdded) {
                    fragment.viewModel.onIntent(
                        RefactorGroupsClientsIntent.UpdateClientToList(
                            position,
                            clientAdded,
                            clientSelectedToEdit
                        )
                    )
                }
            }
        )
    }

    override fun deleteClient(position: Int) {
        fragment.editDeleteClientBottomsheet?.dismiss()
        val deleteClientConfirmBottomsheet = RefactorDeleteClientBottomSheetPaymentLinks.NewInstance(
            fragment.viewModel,
            null,
            true,
            "CREATED"
        )
        deleteClientConfirmBottomsheet.show(
            fragment.requireActivity().supportFragmentManager,
            RefactorDeleteClientBottomSheetPaymentLinks.TAG
        )
        deleteClientConfirmBottomsheet.setDeleteClientListener(
            object : RefactorDeleteClientBottomSheetPaymentLinks.DeleteClientListener {
                // The delete intent is sent only from this callback, so the client stays in the
                // list until the confirmation sheet calls it.
                override fun deleteClientt() {
                    fragment.viewModel.onIntent(
                        RefactorGroupsClientsIntent.DeleteClientAddedIntent(
                            position,
                            clientSelectedToEdit
                        )
                    )
                }
            }
        )
    }
}
