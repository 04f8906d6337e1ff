/*
 * Click callbacks for groups and clients, each taking the tapped View as Android onClick handlers
 * do.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import android.view.View

interface RefactorGroupsClientsEvents {

    fun showMoreGroups(v: View)
    fun onClickBackButton(v: View)
    fun onClickCreateGroup(v: View)
    fun onClickCreateClient(v: View)
    fun confirmContacts(v: View)

}
