/*
 * Handles the edit click on a group row by flagging the fragment and sending the view model an
 * edit intent for that group.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.group_list.GroupListAdapter
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.group_list.GroupToShow

class SuccessOnResumeGroupItemsListener(private val fragment : RefactorGroupsClientsFragment) :
    GroupListAdapter.OnClickGroupItemsListener {

    override fun onClickGroupEdit(position: Int, group: GroupToShow) {
        // The position argument is not used; only the group reaches the view model.
        fragment.isSelectedEditGroup = true
        fragment.viewModel.onIntent(RefactorGroupsClientsIntent.EditGroupIntent(group))
    }

}
