/*
 * Click callbacks the clients detail view binds to, each receiving the tapped View.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail

import android.view.View

interface RefactorClientsDetailEvents {
    fun onClickBackButton(v: View)
    fun onClickAddClient(v: View)
}
