/*
 * Reacts to a group-edit click from the group list adapter. It marks the fragment as editing a
 * group and then sends that group to the view model. The position is ignored.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.group_list.GroupListAdapter
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.group_list.GroupToShow

class SetGroupsClickListener(
    private val fragment: RefactorGroupsClientsFragment
): GroupListAdapter.OnClickGroupItemsListener {
    override fun onClickGroupEdit(position: Int, group: GroupToShow) {
        fragment.isSelectedEditGroup=true
        fragment.viewModel.onIntent(RefactorGroupsClientsIntent.EditGroupIntent(group))
    }
}
