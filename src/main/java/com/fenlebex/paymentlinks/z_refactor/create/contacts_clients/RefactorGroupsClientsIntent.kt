/*
 * Declares the closed set of intent values that drive an MVI flow for picking or creating a group
 * and managing added clients, each one either a data class carrying a payload or a payload-free
 * object. Because the class is sealed, a `when` over it can be exhaustive without an else branch.
 * Data class cases compare equal when their fields are equal, while object cases are single
 * instances. Two unrelated types share the simple name GroupToShow: the imported group_list one
 * and the nested DataItem one.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import com.fenlebex.paymentlinks.mvi.Intent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV.DataItem
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.group_list.GroupToShow
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Group

sealed class RefactorGroupsClientsIntent: Intent() {
    /**
     * The clients argument and the group id are nullable, so a handler must cope with either being
     * absent, while the order id is always present.
     */
    data class OnViewCreatedIntent(val clientsAddedArg: String?, val groupIdArg: Long?, val orderId: Long) : RefactorGroupsClientsIntent()
    data class GetClientsAddedIntent(val clientsAdded : String?) : RefactorGroupsClientsIntent()
    data class SuccessGroupCreatedAndUpdateGroupsListInViewIntent(val groups : ArrayList<GroupToShow>, val groupName: String) : RefactorGroupsClientsIntent()
    /**
     * Items is an untyped ArrayList<Any> that can mix entries of different kinds, so receivers
     * must type-check each element. The total size and the response code travel alongside it as
     * separate values.
     */
    data class InitGroupsAndClientsViewIntent(val items: ArrayList<Any>, val totalItemsSize: Int, val responseCode: Int) :
        RefactorGroupsClientsIntent()

    data class SetGroupsToRecyclerViewIntent(val groupsToShowInView: ArrayList<GroupToShow>) :
        RefactorGroupsClientsIntent()

    data class SaveGroupSelectedIntent(val groupsToShowInView: ArrayList<GroupToShow>) :
        RefactorGroupsClientsIntent()

    data class OnClickGroupSelectedIntent(
        val groupSelected: GroupToShow,
        val groupsToShowInView: ArrayList<GroupToShow>
    ) : RefactorGroupsClientsIntent()

    /**
     * Object cases carry no data, so handlers can match them by identity alone.
     */
    object GetGroupsIntent : RefactorGroupsClientsIntent()
    object ShowMoreOrLessGroupsIntent : RefactorGroupsClientsIntent()
    data class UpdateClientsAddedOnViewCreatedListIntent(val clients: ArrayList<ClientAdded>) :
        RefactorGroupsClientsIntent()

    data class CreateGroupIntent(val groupName: String) : RefactorGroupsClientsIntent()
    data class EditGroupIntent(val group: GroupToShow) : RefactorGroupsClientsIntent()
    data class SaveOnlyGroupSelectedIntent(val group: GroupToShow?) :
        RefactorGroupsClientsIntent()

    /**
     * Group may be null even when an id and a selection flag are supplied, so the id and the flag
     * have to be read on their own.
     */
    data class NavigateToNextActivityIntent(
        val group: Group?,
        val groupIdCreated: Long,
        val isSelectedGroup: Boolean,
        val numberClientsAdded: Int
    ) : RefactorGroupsClientsIntent()

    /**
     * The list position is paired with the client so a handler can address the row directly rather
     * than searching for it.
     */
    data class DeleteClientAddedIntent(val position: Int, val client: DataItem.ClientAdded) :
        RefactorGroupsClientsIntent()

    /**
     * Both the replacement client and the previous one are carried, letting a handler compare them
     * or find the old entry.
     */
    data class UpdateClientToList(val position: Int, val client: DataItem.ClientAdded, val oldClient: DataItem.ClientAdded) :
        RefactorGroupsClientsIntent()

    data class SuccessOnResumeGetGroupsIntent(val groups: ArrayList<GroupToShow>) :
        RefactorGroupsClientsIntent()

    object OnResumeRefreshGroupsIntent : RefactorGroupsClientsIntent()
    /**
     * Unlike SaveOnlyGroupSelectedIntent, this case uses the nested DataItem.GroupToShow rather
     * than the imported group_list type.
     */
    data class SetGroupSelectedIntent(val group: DataItem.GroupToShow?) :
        RefactorGroupsClientsIntent()


    data class AddNewClient(val client: DataItem.ClientAdded, val items: ArrayList<Any>) : RefactorGroupsClientsIntent()

    /**
     * BottomsheetTypeStatus is nested in RefactorGroupOrClientCreatedBottomSheetPaymentLinks,
     * which resolves without an import because it shares this package.
     */
    data class UpdateClientsAddedListIntent(val items: ArrayList<Any>, val nameToShow: String,  val bottomsheetType: RefactorGroupOrClientCreatedBottomSheetPaymentLinks.BottomsheetTypeStatus) : RefactorGroupsClientsIntent()
    data class UpdateClientsEditedListIntent(val items: ArrayList<Any>, val nameToShow: String, val bottomsheetType: RefactorGroupOrClientCreatedBottomSheetPaymentLinks.BottomsheetTypeStatus) : RefactorGroupsClientsIntent()
    /**
     * Combines the new group's id with the refreshed item list, the name to display and the bottom
     * sheet variant, so one intent carries everything the success handling needs.
     */
    data class SuccessCreateGroupIntent(val groupIdCreated: Long, val items: ArrayList<Any>, val nameToShow: String, val totalItems: Int, val bottomsheetType: RefactorGroupOrClientCreatedBottomSheetPaymentLinks.BottomsheetTypeStatus) : RefactorGroupsClientsIntent()

    object ValidConfirmButtonIntent : RefactorGroupsClientsIntent()

    object SetVisivilityToGroupsItems : RefactorGroupsClientsIntent()

    object ValidMaxContactsFromManualContactIntent : RefactorGroupsClientsIntent()

    object RemoveGroupSelectedFromCreateLinkIntent : RefactorGroupsClientsIntent()
    data class ShowGroupsListInViewIntent(val groups: ArrayList<GroupToShow>) : RefactorGroupsClientsIntent()
    data class ShowGroupSelectedFirstTimeIntent(val arrayListGroups: ArrayList<GroupToShow>) : RefactorGroupsClientsIntent()
    object SetCliendtsAddedFirstTimeIntent : RefactorGroupsClientsIntent()
    data class SetGroupSelectedFirstTimeIntent(val groupId: Long, val arrayListGroups: ArrayList<GroupToShow>) : RefactorGroupsClientsIntent()
    object ShowMoreGroupsIntent : RefactorGroupsClientsIntent()
    data class ValidGroupSWelectedIntent(val groupId: Long) : RefactorGroupsClientsIntent()
    object NoIntent : RefactorGroupsClientsIntent()
    data class ShowEditGroupIntent(val group: DataItem.GroupToShow) : RefactorGroupsClientsIntent()
    data class SuccessOnResumeGetGroupsFixRVIntent(val items: ArrayList<Any>, val totalItemsSize: Int) : RefactorGroupsClientsIntent()
    object LetAddCustomerIntent : RefactorGroupsClientsIntent()
    data class SetClientsAddedFromCreateLinkIntent(val clients: ArrayList<ClientAdded>) : RefactorGroupsClientsIntent()
}
