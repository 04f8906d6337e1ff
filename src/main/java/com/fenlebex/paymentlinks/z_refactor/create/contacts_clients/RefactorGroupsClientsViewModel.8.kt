/*
 * Keeps the result of the contacts-and-groups screen in a LiveData of Lce states and rebuilds its
 * mixed list of headers, groups and added clients. An edit either swaps the client into the list
 * at once while an order is being created, or first sends the edited customer and contacts to the
 * payment-links service for orderId and swaps it in only on success. Count checks compare added
 * clients plus the selected group's contacts against a maximum before a customer may be added. A
 * group tap toggles single selection across the shown groups. Every method reads viewState.value,
 * so that state must be filled before they run.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ContactType
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV.DataItem
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.group_list.GroupToShow
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.modifyCustomer.FenlebexModifyCustomerToOrderRequest
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer.FenlebexGroupContact
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer_to_order.FenlebexCustomerToOrder
import com.fenlebex.repository.io.paymentlinks.payment_orders.Order
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.runBlocking
import retrofit2.Response
import java.net.UnknownHostException
import javax.inject.Inject

@HiltViewModel
class RefactorGroupsClientsViewModel @Inject constructor(
    application: Application,
    val storeUserRepository: StoreUserRepository
) : AndroidViewModel(application) {

    /**
     * Every outcome (loading, content or error) is posted with setValue, which LiveData allows
     * only on the main thread.
     */
    val resultIntent = MutableLiveData<Lce<RefactorGroupsClientsResultIntent>>()
    /**
     * Exposed read-only and never written in this class; the methods below read allItems and
     * groupSelected from it, and a null value gives empty counts.
     */
    val viewState: LiveData<RefactorGroupsClientsViewState> = MutableLiveData()
    /**
     * Order that an edited customer belongs to; stays 0 unless a caller sets it before an edit
     * outside creation mode.
     */
    var orderId: Long = 0L

    /**
     * In creation mode the list is updated locally with no network call. Otherwise a one-customer
     * modify request is sent, and the list changes only in onSuccess, so a failed call leaves the
     * old client shown.
     */
    private fun updateClientFixRvToList(position: Int, client: DataItem.ClientAdded, oldClient: DataItem.ClientAdded) {

        if (RefactorGroupsClientsFragment.CREATING_ORDER) {
            updateClientAdded(client, oldClient)
        } else {
            val fenlebexCustomerToOrderList = arrayListOf<FenlebexCustomerToOrder>()
            val fenlebexGroupContactList = arrayListOf<FenlebexGroupContact>()
            val contact1 = client.contact1
            val contact2 = client.contact2
            var typeContact1: ContactType? = ContactType.UNKNOWN
            // contact1 is typed even when empty; the reset below clears that type again when
            // contact1 is empty.
            typeContact1 = RefactorLinksUtils.getContactType(contact1)
            var typeContact2: ContactType? = ContactType.UNKNOWN
            if (!contact2.isNullOrEmpty()) {
                typeContact2 = RefactorLinksUtils.getContactType(contact2)
            }
            // Phone contacts are sent with the +52 country code
            var finalContact1: String? = if (typeContact1 == ContactType.PHONE) "+52$contact1" else contact1
            // Stays null when contact2 is empty, so no prefix is ever added to a missing second
            // contact.
            var finalContact2: String? = null
            if (!contact2.isNullOrEmpty()) {
                finalContact2 = if (typeContact2 == ContactType.PHONE) "+52$contact2" else contact2
            }
            // These resets leave an empty contact with neither a value nor a type, so the guards
            // below skip it.
            if (contact1.isNullOrEmpty()) {
                finalContact1 = null
                typeContact1 = null
            }
            if (contact2.isNullOrEmpty()) {
                finalContact2 = null
                typeContact2 = null
            }
            // Each present contact becomes one entry keyed by its existing id; with both contacts
            // empty the customer is sent with an empty contact list.
            if (!contact1.isNullOrEmpty() && typeContact1 != null) {
                fenlebexGroupContactList.add(
                    FenlebexGroupContact(
                        id = client.contact1Id,
                        contact = finalContact1,
                        contactType = typeContact1.name,
                        null
                    )
                )
            }
            if (!contact2.isNullOrEmpty() && typeContact2 != null) {
                fenlebexGroupContactList.add(
                    FenlebexGroupContact(
                        id = client.contact2Id,
                        contact = finalContact2,
                        contactType = typeContact2.name,
                        null
                    )
                )
            }

            // The request always holds exactly this one customer, marked as favorite.
            fenlebexCustomerToOrderList.add(
                FenlebexCustomerToOrder(
                    id = client.id,
                    name = client.name,
                    isFavorite = true,
                    lastName = client.lastName,
                    reference = client.reference,
                    contacts = fenlebexGroupContactList
                )
            )

            val request = FenlebexModifyCustomerToOrderRequest(customers = fenlebexCustomerToOrderList)
            // Loading is posted before the blocking read and the network call; each callback below
            // replaces it with an error or, through updateClientAdded, with content.
            resultIntent.value = Lce.Loading()
            // runBlocking holds the calling thread until the repository returns the stored user.
            val storeUser: StoreUser? = runBlocking {
                storeUserRepository.getStoreUser()
            }
            // A missing store user still sends the call, with an empty jwt and zero store and
            // branch ids.
            val jwt = storeUser?.jwt ?: ""
            val storeId: Long = storeUser?.storeId ?: 0L
            val storeBranchId: Long = storeUser?.storeBranchId ?: 0L

            PaymentLinksServiceImpl.INSTANCE.modifyCustomerToOrder(
                jwt = jwt,
                storeId = storeId,
                storeBranch = storeBranchId,
                orderId = orderId,
                request = request,
                object : PaymentLinksService.ModifyCustomerToOrderListener {
                    // UnknownHostException, thrown when the host name cannot be resolved, is
                    // reported as no connection; any other throwable maps to the generic failure
                    // message.
                    override fun onFailure(t: Throwable) {
                        when (t) {
                            is UnknownHostException -> resultIntent.value = Lce.Error(
                                RefactorGroupsClientsResultIntent.ErrorNoInternetConectionResultIntent(
                                    "Sin conexión a internet"
                                )
                            )
                            else -> resultIntent.value = Lce.Error(
                                RefactorGroupsClientsResultIntent.ErrorOnFailureResultIntent(
                                    "Ocurrió un error desconocido"
                                )
                            )
                        }
                    }

                    override fun onSuccess(response: Response<Message<Order>>) {
                        updateClientAdded(client, oldClient)
                    }

                    override fun onError(error: ErrorResponse) {
                        // A 401 status is reported as an expired session; every other status code
                        // gets one shared message.
                        when (error.statusCode) {
                            401 -> resultIntent.value = Lce.Error(
                                RefactorGroupsClientsResultIntent.ErrorCreateGroupResultIntent("Error, la sesión expiró")
                            )
                            else -> resultIntent.value = Lce.Error(
                                RefactorGroupsClientsResultIntent.ErrorCreateGroupResultIntent("Error, no se pudo eliminar contacto")
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Builds two lists from viewState.value.allItems: allItems keeps every group, while listItems
     * shows at most three. Example: group header H1, groups G1 to G5, client header H2 and clients
     * C1 and C2, with C1 edited to C1', give allItems H1,G1..G5,H2,C2,C1' and listItems
     * H1,G1,G2,G3,H2,C2,C1'.
     */
    private fun updateClientAdded(client: DataItem.ClientAdded, oldClient: DataItem.ClientAdded) {

        val currentList = viewState.value?.allItems
        val listItemsHeaderGroups =
            currentList?.filter { it is DataItem.GroupHeader }
                ?.map { it as DataItem.GroupHeader }
        val listItemsGroups = currentList?.filter { it is DataItem.GroupToShow }
            ?.map { it as DataItem.GroupToShow }
        val listItemsHeaderClients =
            currentList?.filter { it is DataItem.ClientAddedHeader }
                ?.map { it as DataItem.ClientAddedHeader }
        val listItemsClients = currentList?.filter { it is DataItem.ClientAdded }
            ?.map { it as DataItem.ClientAdded }
        val mutableListClients = arrayListOf<DataItem.ClientAdded>()
        if (listItemsClients != null)
            mutableListClients.addAll(listItemsClients)
        // remove drops the first element equal to oldClient; if none matches, nothing is removed
        // and the client is still appended. The edited entry always lands last among the clients.
        mutableListClients.remove(oldClient)
        mutableListClients.add(client)

        val allItems = arrayListOf<Any>()
        // viewState.value must be non-null and hold at least one group header, because these lists
        // are dereferenced here and indexed at 0 below.
        allItems.addAll(listItemsHeaderGroups!!)
        allItems.addAll(listItemsGroups!!)
        allItems.addAll(listItemsHeaderClients!!)
        allItems.addAll(mutableListClients)

        var listItemsAdapter = arrayListOf<Any>()

        // Counts every item, headers and clients included: one group header, one group, one client
        // header and one client make 4, which sets showMoreItems to true.
        if (allItems.size > 3) {
            listItemsHeaderGroups[0].showMoreItems = true
        } else {
            listItemsHeaderGroups[0].showMoreItems = false
        }

        // The first group header is changed in place, so the same instance in allItems carries the
        // new flag.
        listItemsAdapter.addAll(listItemsHeaderGroups)

        val listSubList = arrayListOf<DataItem.GroupToShow>()

        // Only the first three groups are shown in the list
        if (listItemsGroups.size > 3) {
            listItemsAdapter.add(listItemsGroups[0])
            listItemsAdapter.add(listItemsGroups[1])
            listItemsAdapter.add(listItemsGroups[2])
        } else {
            listItemsGroups.forEach {
                listItemsAdapter.add(it)
            }
        }

        listItemsAdapter.addAll(listSubList)
        listItemsAdapter.addAll(listItemsHeaderClients)
        listItemsAdapter.addAll(mutableListClients)

        // First and last name joined by one space for the CLIENT_EDITED result.
        val customerName = "${client.name} ${client.lastName}"
        resultIntent.value = Lce.Content(
            RefactorGroupsClientsResultIntent.SetClientEditedResultIntent(
                listItems = listItemsAdapter,
                allItems = allItems,
                customerName = customerName,
                status = RefactorGroupOrClientCreatedBottomSheetPaymentLinks.BottomsheetTypeStatus.CLIENT_EDITED
            )
        )
    }

    /**
     * Posts either an error toast or permission to add, never both. Example: a selected group of 8
     * contacts and 2 added clients give a total of 10, which is compared to MAX_CONTACTS.
     */
    private fun validMaxContactsFromManualContactIntent() {
        // Without a view state or a selected group, only the added clients count.
        val isSelectGroup = viewState.value?.groupSelected?.isSelected ?: false
        if (isSelectGroup) {
            val numberContacts = getNumberClientsOfGroupSelected()
            val clientSadded = getNumberClientsAddded()
            val totalClients = numberContacts + clientSadded
            // Because the test is >=, adding is blocked as soon as the existing count equals
            // MAX_CONTACTS.
            if (totalClients >= RefactorGroupsClientsFragment.MAX_CONTACTS) {
                resultIntent.value = Lce.Error(
                    RefactorGroupsClientsResultIntent.ShowToastResultIntent(getApplication<Application>().getString(
                        R.string.maxContactsErrorPaymentLinks
                    ))
                )
            } else {
                resultIntent.value = Lce.Content(
                    RefactorGroupsClientsResultIntent.LetAddCustomerResultIntent
                )
            }
        } else {
            val clientSadded = getNumberClientsAddded()
            if (clientSadded >= RefactorGroupsClientsFragment.MAX_CONTACTS) {
                resultIntent.value = Lce.Error(
                    RefactorGroupsClientsResultIntent.ShowToastResultIntent(getApplication<Application>().getString(
                        R.string.maxContactsErrorPaymentLinks
                    ))
                )
            } else {
                resultIntent.value = Lce.Content(
                    RefactorGroupsClientsResultIntent.LetAddCustomerResultIntent
                )
            }
        }
    }

    /**
     * Counts only ClientAdded items; headers and groups are ignored, and a missing list gives 0.
     */
    private fun getNumberClientsAddded(): Int {
        val currentList = viewState.value?.allItems
        val listItemsClientsAdded = currentList?.filter { it is DataItem.ClientAdded }
            ?.map { it as DataItem.ClientAdded }
        return listItemsClientsAdded?.size ?: 0
    }

    private fun getNumberClientsOfGroupSelected(): Int {
        // Uses the selected group's numberContactsInt, and 0 when nothing is selected.
        return viewState.value?.groupSelected?.numberContactsInt ?: 0
    }

    /**
     * Toggles selection. Tapping the group that is already selected clears all selections and
     * sends a null group; tapping any other group selects it alone. groupsInView is copied and
     * then cleared, so the caller's list ends up empty, while the GroupToShow objects are changed
     * in place.
     */
    private fun onClickGroupSelectedIntent(
        groupSelected: GroupToShow,
        groupsInView: ArrayList<GroupToShow>
    ) {
        val testList =
            groupsInView.filter { it.groupId == groupSelected.groupId }.map { it }
        // groupSelected's id must appear in groupsInView; with no match, indexing 0 throws
        // IndexOutOfBoundsException.
        val isSelected = testList[0]?.isSelected

        val mutatedGroupList = arrayListOf<GroupToShow>()
        mutatedGroupList.addAll(groupsInView)

        groupsInView.clear()

        var groupSelectedForScreen: GroupToShow? = null

        if (isSelected == true) {
            for (i in 0 until mutatedGroupList.size) {
                mutatedGroupList[i].isSelected = false
            }
        } else {
            for (i in 0 until mutatedGroupList.size) {
                if (mutatedGroupList[i].groupId == groupSelected.groupId) {
                    mutatedGroupList[i].isSelected = true
                } else {
                    mutatedGroupList[i].isSelected = false
                }

            }
            // A new GroupToShow copies the tapped group's fields for the screen; its isSelected is
            // read from groupSelected as it stands after the loop.
            groupSelectedForScreen = GroupToShow(
                groupName = groupSelected.groupName,
                numberContacts = groupSelected.numberContacts,
                groupId = groupSelected.groupId,
                isSelected = groupSelected.isSelected,
                numberContactsInt = groupSelected.numberContactsInt,
                isVisible = groupSelected.isVisible
            )
        }

        // The full changed group list goes out with the selected copy, or with null when the tap
        // cleared the selection.
        resultIntent.value = Lce.Content(
            RefactorGroupsClientsResultIntent.UpdateGroupsOnClickResultIntent(
                "", mutatedGroupList, groupSelectedForScreen
            )
        )
    }
}
