/*
 * Delete callback that ClientsAddedListOnEditDeleteListener attaches to its confirmation sheet.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

class ClientsAddedListDeleteClientListener() : RefactorDeleteClientBottomSheetPaymentLinks.DeleteClientListener {

    override fun deleteClientt() {

    }

}
