/*
 * When the success sheet asks to show a created group's clients, this finds the stored group with
 * that name and sends an edit intent for it. The intent carries a display row built from the
 * group's name, id and customer count.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.group_list.GroupToShow
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils

class SuccessGroupCreatedShowDetailListener(
    private val fragment: RefactorGroupsClientsFragment
): RefactorGroupOrClientCreatedBottomSheetPaymentLinks.SuccessCreateGroup {
    override fun showClientsDetail(groupName: String) {
        // The flag is set even when no group below matches the name.
        fragment.isSelectedEditGroup=true
        fragment.viewModel.viewState.value?.originalGroups?.forEach { group ->
           if(group.name==groupName){

           }
        }
        val selectionGroup = fragment.viewModel.viewState.value?.originalGroups?.filter { group ->
            group.name==groupName
        }
        // Nothing is sent when the state is null or no name matches. With duplicate names, the
        // first match wins.
        if(!selectionGroup.isNullOrEmpty()){
            val select=selectionGroup[0]
            // Missing fields fall back to an empty name, an id of -1 and a count of 0. For
            // example, null customers gives a count of 0.
            fragment.viewModel.onIntent(
                RefactorGroupsClientsIntent.EditGroupIntent(
                    GroupToShow(
                        select.name?:"",
                        RefactorLinksUtils.getNumberContactsString(select.customers?.size?:0),
                        select.id?:-1L,
                        false,
                        select.customers?.size?:0,
                        fragment.isVisible
                    )
                )
            )
        }
    }
}
