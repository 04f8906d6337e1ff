/*
 * Delete callback that ClientsAddedOnViewCreatedOnEditDeleteListener attaches to its own
 * confirmation sheet.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

class ClientsAddedOnViewCreatedDeleteClientListener() : RefactorDeleteClientBottomSheetPaymentLinks.DeleteClientListener {

    override fun deleteClientt() {

    }

}
