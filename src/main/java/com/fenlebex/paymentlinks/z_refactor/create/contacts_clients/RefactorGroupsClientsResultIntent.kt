/*
 * Defines the closed set of outcome values for the groups-and-clients screen, each a data class or
 * object extending ResultIntent and holding only the fields that one outcome needs. Because the
 * hierarchy is sealed, a when over RefactorGroupsClientsResultIntent can be exhaustive, so adding
 * a subclass breaks every such when that has no else branch. Some variants hold typed
 * ArrayList<GroupToShow> lists, while others hold ArrayList<Any> lists of items in view and total
 * items together with DataItem.GroupToShow. The original groups are typed as either Content or
 * Group, depending on the variant.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import com.fenlebex.paymentlinks.mvi.ResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV.DataItem
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.group_list.GroupToShow
import com.fenlebex.repository.io.paymentlinks.add_group.Content
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Group

/**
 * Every subclass is nested in this body; the data classes compare by field values, and the two
 * objects are single instances.
 */
sealed class RefactorGroupsClientsResultIntent : ResultIntent() {
    /**
     * message defaults to null here and in most variants, so callers may omit it, but
     * isEnableConfirmButton has no default and must always be passed.
     */
    data class NoGroupsResultIntent(
        val message: String? = null,
        val isEnableConfirmButton: Boolean,
    ) : RefactorGroupsClientsResultIntent()
    
    /**
     * This has the same fields as ShowMoreGroupsTextResultIntent, but the two never compare equal
     * because they are different classes, so only the type tells them apart.
     */
    data class IsActiveShowMoreGroupsResultIntent(
        val message: String? = null,
        val isActiveShowMoreGroups: Boolean,
    ) : RefactorGroupsClientsResultIntent()
    
    data class ShowMoreGroupsTextResultIntent(
        val message: String? = null,
        val isActiveShowMoreGroups: Boolean,
    ) : RefactorGroupsClientsResultIntent()
    
    /**
     * groupSelected is nullable with no default, so null must be passed explicitly when there is
     * no group.
     */
    data class SetGroupSelectedResultIntent(
        val groupSelected: GroupToShow?,
        val isEnableConfirmButton: Boolean,
    ) : RefactorGroupsClientsResultIntent()
    
    data class ValidConfirmButtonResultIntent(
        val isEnableConfirmButton: Boolean,
    ) : RefactorGroupsClientsResultIntent()
    
    /**
     * The data class holds the ArrayList by reference, so changing the list after building this
     * result also changes its contents and its equality; bottomsheetType is a type nested in
     * RefactorGroupOrClientCreatedBottomSheetPaymentLinks.
     */
    data class SetNewClientAddedResultIntent(
        val clientsAdded: ArrayList<ClientAdded>,
        val nameToShow: String,
        val bottomsheetType: RefactorGroupOrClientCreatedBottomSheetPaymentLinks.BottomsheetTypeStatus
    ) : RefactorGroupsClientsResultIntent()
    
    /**
     * Here clientsAdded is typed ArrayList<GroupToShow>, not ArrayList<ClientAdded> as in
     * SetNewClientAddedResultIntent.
     */
    data class SetGroupSelectedFirsTimeResultIntent(
        val groupSelected: GroupToShow?,
        val clientsAdded: ArrayList<GroupToShow>,
    ) : RefactorGroupsClientsResultIntent()
    
    /**
     * originalGroups holds add_group Content, whereas most other variants hold order_groups Group,
     * so the two lists are not interchangeable.
     */
    data class ShowGroupsResultIntent(
        val message: String? = null,
        val listGroups: ArrayList<GroupToShow>,
        val originalGroups: ArrayList<Content>,
        val isVisibleShowMoreGroups: Boolean,
        val isEnableConfirmButton: Boolean,
    ) : RefactorGroupsClientsResultIntent()

    /**
     * groupName is required and non-null, unlike message.
     */
    data class CreateGroupSuccessResultIntent(
        val message: String? = null,
        val listGroups: ArrayList<GroupToShow>,
        val originalGroups: ArrayList<Group>,
        val isVisibleShowMoreGroups: Boolean,
        val groupName: String
    ) : RefactorGroupsClientsResultIntent()
    
    /**
     * This has the same fields as InitViewGroupsAndClientsResultIntent except message, which here
     * is non-null with no default; statusCode is a plain Int with no default.
     */
    data class ErrorGetGroupsResultIntent(
        val message: String,
        val itemsInView: ArrayList<Any>,
        val totalItems: ArrayList<Any>,
        val groupSelected: DataItem.GroupToShow?,
        val originalGroups: ArrayList<Group>,
        val statusCode: Int
    ) : RefactorGroupsClientsResultIntent()
    
    data class ErrorCreateGroupResultIntent(
        val message: String
    ) : RefactorGroupsClientsResultIntent()
    
    data class ErrorNoInternetConectionResultIntent(
        val message: String
    ) : RefactorGroupsClientsResultIntent()
    
    data class ErrorOnFailureResultIntent(
        val message: String
    ) : RefactorGroupsClientsResultIntent()
    
    data class ErrorGroupNameEmptyResultIntent(
        val message: String
    ) : RefactorGroupsClientsResultIntent()
    
    /**
     * This has no fields and a single instance, so it is matched with is or ==.
     */
    object RemoveSelectedGroupFromCreateLinkResultIntent: RefactorGroupsClientsResultIntent()

    /**
     * clientsAddedArg has no default, so it must be given even when null.
     */
    data class OnViewCreatedResultIntent(
        val title: String? = null,
        val clientsAddedArg: String?
    ) : RefactorGroupsClientsResultIntent()
    
    data class ShowGroupsInRecyclerViewResultIntent(
        val message: String? = null,
        val groupsToShowInView: ArrayList<GroupToShow>,
        val originalGroups: ArrayList<Group>,
        val isVisibleShowMoreGroups: Boolean,
        val groupSelected: GroupToShow?
    ) : RefactorGroupsClientsResultIntent()
    
    /**
     * Unlike ShowGroupsInRecyclerViewResultIntent, originalGroups here is Content and the flag is
     * named activeShowMoreGroups.
     */
    data class ShowMoreGroupsInRecyclerViewResultIntent(
        val message: String? = null,
        val groupsToShowInView: ArrayList<GroupToShow>,
        val originalGroups: ArrayList<Content>,
        val activeShowMoreGroups: Boolean,
        val groupSelected: GroupToShow?
    ) : RefactorGroupsClientsResultIntent()
    
    data class UpdateGroupsOnClickResultIntent(
        val message: String? = null,
        val groupsToShowInView: ArrayList<GroupToShow>,
        val saveGroupSelected: GroupToShow?
    ) : RefactorGroupsClientsResultIntent()
    
    data class SaveGroupSelectedResultIntent(
        val message: String? = null,
        val groupSelected: GroupToShow?
    ) : RefactorGroupsClientsResultIntent()
    
    /**
     * groupIdCreated (Long) and numberClientsAdded (Int) are required, while group may be null.
     */
    data class SetEditGroupToNextActivityResultIntent(
        val message: String? = null,
        val group: Group?,
        val groupIdCreated: Long,
        val isSelectedGroup: Boolean,
        val numberClientsAdded: Int
    ) : RefactorGroupsClientsResultIntent()

    data class SetNewClientAddedOnViewCreatedResultIntent(
        val clientsAdded: ArrayList<ClientAdded>
    ) : RefactorGroupsClientsResultIntent()
    
    data class OnResumeSuccessGroupsResultIntent(
        val message: String? = null,
        val listGroups: ArrayList<GroupToShow>,
        val originalGroups: ArrayList<Group>,
        val isVisibleShowMoreGroups: Boolean,
        val groupSelected: GroupToShow?
    ) : RefactorGroupsClientsResultIntent()
    
    /**
     * position is an Int with no range check in this class; this has the same shape as
     * Selected1ItemResultIntent except for the group field name.
     */
    data class UnselectedAllItemsResultIntent(
        val message: String? = null,
        val position: Int,
        val grouptoSetToRecycler: GroupToShow,
        val saveGroupSelected: GroupToShow?
    ) : RefactorGroupsClientsResultIntent()
    
    data class Selected1ItemResultIntent(
        val message: String? = null,
        val position: Int,
        val groupToShowInView: GroupToShow,
        val saveGroupSelected: GroupToShow?
    ) : RefactorGroupsClientsResultIntent()
    
    data class ClearGroupsRecyclerViewShowAllGroupsResultIntent(
        val message: String? = null,
    ) : RefactorGroupsClientsResultIntent()
    
    data class ShowAllGroupsResultIntent(
        val message: String? = null,
        val groupsToShowInView: ArrayList<GroupToShow>,
    ) : RefactorGroupsClientsResultIntent()
    
    /**
     * The item lists are ArrayList<Any>, so element types are not checked at compile time and
     * readers must cast each element.
     */
    data class InitViewGroupsAndClientsResultIntent(
        val message: String? = null,
        val itemsInView: ArrayList<Any>,
        val totalItems: ArrayList<Any>,
        val groupSelected: DataItem.GroupToShow?,
        val originalGroups: ArrayList<Group>,
        val statusCode: Int
    ) : RefactorGroupsClientsResultIntent()
    
    /**
     * groupSelected is a DataItem.GroupToShow, not the group_list GroupToShow used by
     * SaveGroupSelectedResultIntent.
     */
    data class SaveGroupResultIntent(
        val message: String? = null,
        val groupSelected: DataItem.GroupToShow?,
    ) : RefactorGroupsClientsResultIntent()
    
    /**
     * This has the same shape as SetClientEditedResultIntent, so only the class identifies whether
     * a client was added or edited.
     */
    data class SetClientAddedResultIntent(
        val items: ArrayList<Any>,
        val allItems: ArrayList<Any>,
        val nameToShow: String,
        val bottomsheetType: RefactorGroupOrClientCreatedBottomSheetPaymentLinks.BottomsheetTypeStatus
    ) : RefactorGroupsClientsResultIntent()
    
    /**
     * groupIdCreated is a required Long, and both item lists are untyped ArrayList<Any>.
     */
    data class SuccessCreateGroupResultIntent(
        val message: String? = null,
        val itemsInView: ArrayList<Any>,
        val totalItems: ArrayList<Any>,
        val isVisibleShowMoreGroups: Boolean,
        val groupName: String,
        val originalGroups: ArrayList<Group>,
        val groupIdCreated: Long
    ) : RefactorGroupsClientsResultIntent()
    
    /**
     * This carries the same data as OnResumeSuccessGroupsResultIntent but uses ArrayList<Any> item
     * lists and DataItem.GroupToShow.
     */
    data class OnResumeSuccessGroupsFixRVResultIntent(
        val message: String? = null,
        val items: ArrayList<Any>,
        val allItems: ArrayList<Any>,
        val originalGroups: ArrayList<Group>,
        val isVisibleShowMoreGroups: Boolean,
        val groupSelected: DataItem.GroupToShow?
    ) : RefactorGroupsClientsResultIntent()
    
    data class SetClientEditedResultIntent(
        val items: ArrayList<Any>,
        val allItems: ArrayList<Any>,
        val nameToShow: String,
        val bottomsheetType: RefactorGroupOrClientCreatedBottomSheetPaymentLinks.BottomsheetTypeStatus
    ) : RefactorGroupsClientsResultIntent()
    
    /**
     * This has no fields and a single shared instance.
     */
    object LetAddCustomerResultIntent : RefactorGroupsClientsResultIntent()
    
    /**
     * message is non-null and required, unlike the optional message in most other variants.
     */
    data class ShowToastResultIntent(
        val message: String
    ) : RefactorGroupsClientsResultIntent()
    
    
}
