/*
 * Removes an added client from the groups-and-clients list used while building a payment-link
 * order, and reports every outcome through one LiveData of Lce results. Deletion starts in
 * deleteClientAddedFixRvIntent. When an order is still being created, the client is dropped
 * locally. Otherwise its contacts are rebuilt into a modify-customer request, sent with the stored
 * user's credentials, and the local list is updated only after the service reports success.
 * deleteClientToList rebuilds the list from the current view state, keeping group headers, groups,
 * client headers and clients in that order, and emits both a trimmed display list and the full
 * list.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupOrClientCreatedBottomSheetPaymentLinks.BottomsheetTypeStatus
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsResultIntent.ErrorCreateGroupResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsResultIntent.ErrorNoInternetConectionResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsResultIntent.ErrorOnFailureResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsResultIntent.SetClientAddedResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ContactType
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV.DataItem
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
     * Order whose customers the service call modifies; it starts at 0 and is sent as it stands.
     */
    private var orderId: Long = 0L

    /**
     * Single channel for every outcome: Loading while the request runs, Error on failure or API
     * error, and Content with the rebuilt lists after a deletion.
     */
    private val resultIntent = MutableLiveData<Lce<RefactorGroupsClientsResultIntent>>()
    /**
     * deleteClientToList reads its allItems list as the current contents to rebuild from.
     */
    private val viewState: LiveData<RefactorGroupsClientsViewState> = MutableLiveData()

    /**
     * Entry point for deleting a client; the position argument is not used in the body.
     */
    private fun deleteClientAddedFixRvIntent(position: Int, client: DataItem.ClientAdded){
        // With the fragment's CREATING_ORDER flag set, the client is removed from the local list
        // only and no request is sent.
        if(RefactorGroupsClientsFragment.CREATING_ORDER) deleteClientToList(client)
        else {
            //Creando la request
            val customers = ArrayList<FenlebexCustomerToOrder>()
            var contacts = ArrayList<FenlebexGroupContact>()
            val contact1 = client.contact1
            val contact2 = client.contact2

            var contactType1: ContactType? = ContactType.UNKNOWN
            var contactType2: ContactType? = ContactType.UNKNOWN
            // Contact 1 is always classified; contact 2 only when present, otherwise it keeps
            // UNKNOWN until it is cleared below.
            contactType1 = RefactorLinksUtils.getContactType(contact1)
            if (!contact2.isNullOrEmpty())
                contactType2 = RefactorLinksUtils.getContactType(contact2)

            var finalContact1: String? = null
            var finalContact2: String? = null
            // Phone contacts get the "+52" prefix before sending; any other contact type is sent
            // unchanged.
            if (contactType1 == ContactType.PHONE)
                finalContact1 = "+52$contact1"
            else
                finalContact1 = contact1
            if (!contact2.isNullOrEmpty()) {
                if (contactType2 == ContactType.PHONE)
                    finalContact2 = "+52$contact2"
                else
                    finalContact2 = contact2
            }
            // Empty contacts have both value and type set to null so the checks below skip them,
            // leaving the request with zero, one or two contacts.
            if (contact1.isNullOrEmpty()) {
                finalContact1 = null
                contactType1 = null
            }
            if (contact2.isNullOrEmpty()) {
                finalContact2 = null
                contactType2 = null
            }

            if (!contact1.isNullOrEmpty() && contactType1 != null)
                // Each contact keeps its existing id so the server side can match it; the last
                // argument is always null here.
                contacts.add(FenlebexGroupContact(client.contact1Id, finalContact1, contactType1.name, null))
            if (!contact2.isNullOrEmpty() && contactType2 != null)
                contacts.add(
                    FenlebexGroupContact(
                        client.contact2Id,
                        finalContact2,
                        contactType2.name,
                        null
                    )
                )
            // The client is sent with the false flag and its rebuilt contact list; the request
            // holds only this one customer.
            customers.add(
                FenlebexCustomerToOrder(
                    client.id,
                    client.name,
                    false,
                    client.lastName,
                    client.reference,
                    contacts
                )
            )
            val request = FenlebexModifyCustomerToOrderRequest(customers)

            // Loading is emitted before the thread blocks to read the stored user.
            resultIntent.value = Lce.Loading()
            var storeUser:StoreUser? = null
            // runBlocking waits for the repository read so credentials exist before the call; a
            // missing user falls back to default jwt, store and branch values.
            runBlocking{
                storeUser= storeUserRepository.getStoreUser()
            }
            val jwt = storeUser?.jwt ?: ""
            val storeId = storeUser?.storeId ?: 0L
            val storeBranchId = storeUser?.storeBranchId ?: 0L
            //llamado al servicio
            PaymentLinksServiceImpl.INSTANCE.modifyCustomerToOrder(
                jwt, storeId, storeBranchId,
                orderId, request, object : PaymentLinksService.ModifyCustomerToOrderListener {
                    override fun onFailure(t: Throwable) {
                        // UnknownHostException maps to the no-connection error, and any other
                        // throwable maps to the generic failure error.
                        when(t){
                            is UnknownHostException -> resultIntent.value =
                                Lce.Error(ErrorNoInternetConectionResultIntent("Sin conexión a internet"))
                            else -> resultIntent.value = Lce.Error(ErrorOnFailureResultIntent("Ocurrió un error desconocido"))
                        }
                    }

                    // The local list changes only here, after the server accepts the change, so a
                    // failed request leaves the list as it was.
                    override fun onSuccess(response: Response<Message<Order>>) {
                        //se elimina el contacto de la lista
                        deleteClientToList(client)
                    }

                    override fun onError(error: ErrorResponse) {
                        // Status 401 yields the session-expired message and every other status
                        // yields the could-not-delete message, both wrapped in
                        // ErrorCreateGroupResultIntent.
                        if (error.statusCode != 401)
                            resultIntent.value = Lce.Error(ErrorCreateGroupResultIntent("Error, no se pudo eliminar contacto"))
                        //error 401: sesión caducó
                        else
                            resultIntent.value = Lce.Error(ErrorCreateGroupResultIntent("Error, la sesión expiró"))
                    }
                })
        }
    }

    /**
     * Rebuilds the list without the given client and emits it; allItems must hold at least one
     * GroupHeader, because the first one is indexed below.
     */
    private fun deleteClientToList(dataItem: DataItem.ClientAdded){
        val currentState = viewState.value

        //1- Agarro la lista_actual
        val all_items = currentState?.allItems

        //2- separo la lista actual segun el tipo de cada elemento
        var groups_headers_actual = all_items?.filterIsInstance<DataItem.GroupHeader>()
        var groups_actual = all_items?.filterIsInstance<DataItem.GroupToShow>()
        var clients_headers_actual = all_items?.filterIsInstance<DataItem.ClientAddedHeader>()
        var clients_actual = all_items?.filterIsInstance<DataItem.ClientAdded>()

        //3- Creo lista con los nuevos cambios
        val clients_actual_temp = ArrayList<DataItem.ClientAdded>()
        // Copies the clients into a new list so the removal does not alter the list held in the
        // view state.
        for (i in 0 until clients_actual!!.size){
            val client_temp = clients_actual[i]
            clients_actual_temp.add(client_temp)
        }
        // remove deletes the first element equal to dataItem; if none matches, the list is
        // unchanged and is still emitted.
        clients_actual_temp.remove(dataItem)

        //4- guardar esa nueva lista como la nueva lista _all
        val allItems = ArrayList<Any>()
        allItems.addAll(groups_headers_actual!!)
        allItems.addAll(groups_actual!!)
        allItems.addAll(clients_headers_actual!!)
        allItems.addAll(clients_actual_temp)

        //Separo el contenido segun el tipo para prepararlo para el push a los fixrv, y que estos mismos lo puedan usar de una
        //para ver los need of show more items

        val groupHeaders = ArrayList<DataItem>()
        val groups = ArrayList<DataItem>()
        // The first group header's showMoreItems becomes true when the combined list has more than
        // three entries; for example, one header, one group, one client header and one client make
        // four, so it is true.
        if (allItems.size > 3)
            groups_headers_actual[0].showMoreItems = true
        else
            groups_headers_actual[0].showMoreItems = false
        groupHeaders.addAll(groups_headers_actual)

        // Only the first three groups are shown
        if (groups_actual.size > 3) {
            // With five groups, indexes 0 to 2 are pushed here while allItems still holds all
            // five.
            groups.add(groups_actual[0])
            groups.add(groups_actual[1])
            groups.add(groups_actual[2])
        } else
            for (group in groups_actual)
                groups.add(group)

        // The display list follows the same order as allItems, but with groups capped at three.
        val items_to_push_fixrv = ArrayList<Any>()
        items_to_push_fixrv.addAll(groupHeaders)
        items_to_push_fixrv.addAll(groups)
        items_to_push_fixrv.addAll(clients_headers_actual)
        items_to_push_fixrv.addAll(clients_actual_temp)

        // Emits Content with the display list, the full list, the client's name and last name
        // joined by a space, and CLIENT_DELETED as the bottom-sheet status.
        resultIntent.value =
            Lce.Content(
                SetClientAddedResultIntent(
                    items_to_push_fixrv,
                    allItems, dataItem.name + " " + dataItem.lastName,
                    BottomsheetTypeStatus.CLIENT_DELETED
                )
            )
    }
}
