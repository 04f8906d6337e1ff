/*
 * Reacts to a group-edit click from the group list adapter. It sets the fragment's edit-group flag
 * and then sends an edit intent for that group to the view model. The position is unused.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.group_list.GroupListAdapter
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.group_list.GroupToShow

class ShowGroupSelectedClickListener(
    private val fragment: RefactorGroupsClientsFragment
): GroupListAdapter.OnClickGroupItemsListener{
    override fun onClickGroupEdit(position: Int, group: GroupToShow) {
       fragment.isSelectedEditGroup=true
       fragment.viewModel.onIntent(RefactorGroupsClientsIntent.EditGroupIntent(group))
    }
}
