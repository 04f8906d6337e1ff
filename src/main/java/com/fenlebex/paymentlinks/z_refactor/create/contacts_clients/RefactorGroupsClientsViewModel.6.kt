/*
 * Adds a new client to the group-and-client list shown during payment-link order setup and reports
 * each outcome through one LiveData of Lce states. When an order is still being created, the
 * client only goes into the local list; otherwise its contacts are normalized, sent to the order
 * through PaymentLinksServiceImpl, and the client is listed once the response returns a customer
 * with the same name. addNewClientToList rebuilds both the visible list and the full item list
 * from the current view state. It needs viewState to hold allItems before it runs.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ContactType
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV.DataItem
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer.FenlebexGroupContact
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer_to_order.FenlebexAddCustomerToOrderRequest
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer_to_order.FenlebexCustomerToOrder
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Customer
import com.fenlebex.repository.io.paymentlinks.payment_orders.Order
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import retrofit2.Response

@HiltViewModel
class RefactorGroupsClientsViewModel @Inject constructor(
    application: Application,
    val storeUserRepository: StoreUserRepository
) : AndroidViewModel(application) {

    /**
     * Id of the order that addCustomerToOrder targets; it starts at 0.
     */
    private var orderId: Long = 0

    /**
     * The only output of this view model: set to Loading before the request, then replaced by
     * Content or by one of the Error intents from the callbacks.
     */
    private val resultIntent: MutableLiveData<Lce<RefactorGroupsClientsResultIntent>> = MutableLiveData()
    /**
     * Supplies allItems and groupSelected, which addNewClientToList reads to rebuild the lists.
     */
    private lateinit var viewState: LiveData<RefactorGroupsClientsViewState>

    /**
     * Either adds the client locally or registers it on the server first and adds it only after
     * the server returns its id.
     */
    private fun addClientFixRv(newClient: DataItem.ClientAdded, currentItems: ArrayList<Any>, ) {

        // While the flag is set, the client goes straight into the list with no network call.
        if (RefactorGroupsClientsFragment.CREATING_ORDER) {

            addNewClientToList(newClient)

        } else {

            val customers = arrayListOf<FenlebexCustomerToOrder>()

            val contacts = arrayListOf<FenlebexGroupContact>()

            val contact1 = newClient.contact1

            val contact2 = newClient.contact2

            val contactType1 = RefactorLinksUtils.getContactType(contact1)
            // Stays UNKNOWN when there is no second contact, and it is never sent in that case.
            var contactType2 = ContactType.UNKNOWN

            if (contact2.isNullOrEmpty().not()) contactType2 = RefactorLinksUtils.getContactType(contact2.orEmpty())

            var finalContact1 = ""
            var finalContact2 = ""

            // Phone contacts get the fixed prefix prepended; any other contact type is sent as
            // typed.
            if (contactType1 == ContactType.PHONE) {
                finalContact1 = "+52$contact1"
            } else {
                finalContact1 = contact1
            }

            if (contact2.isNullOrEmpty().not()) {
                if (contactType2 == ContactType.PHONE) {
                    finalContact2 = "+52$contact2"
                } else {
                    finalContact2 = contact2!!
                }
            }

            // The first contact is always sent; a second one is appended only when contact2 is
            // non-empty, so the list holds one or two entries.
            contacts.add(
                FenlebexGroupContact(
                    id = null,
                    contact = finalContact1,
                    contactType = contactType1.name,
                    isWhatsApp = true
                )
            )

            if (contact2.isNullOrEmpty().not())
                contacts.add(
                    FenlebexGroupContact(
                        id = null,
                        contact = finalContact2,
                        contactType = contactType2.name,
                        isWhatsApp = true
                    )
                )

            customers.add(
                FenlebexCustomerToOrder(
                    id = null,
                    name = newClient.name,
                    isFavorite = true,
                    lastName = newClient.lastName,
                    reference = newClient.reference,
                    contacts = contacts
                )
            )

            val request = FenlebexAddCustomerToOrderRequest(
                customers = customers
            )

            // Set before the call so observers show progress until a callback replaces it.
            resultIntent.value = Lce.Loading()

            val storeUser = runBlocking { storeUserRepository.getStoreUser() }
            // A missing store user falls back to an empty token and to 0 for both the store and
            // branch ids.
            val jwtToken = storeUser?.jwt ?: ""
            val storeId = storeUser?.storeId ?: 0L
            val storeBranchId = storeUser?.storeBranchId ?: 0L

            PaymentLinksServiceImpl.INSTANCE.addCustomerToOrder(
                token = jwtToken,
                storeId = storeId,
                branchId = storeBranchId,
                orderId = orderId,
                addCustomerToOrderRequest = request,
                addCustomerToOrderListener = object : PaymentLinksService.AddCustomerToOrderListener {
                    override fun onFailure(t: Throwable) {
                        Log.d("bgtr", "onFailure: ${t.message}")

                        // UnknownHostException maps to the no-connection error; any other
                        // throwable maps to the generic unknown-error message.
                        if (t is UnknownHostException) {
                            resultIntent.value =
                                Lce.Error(
                                    RefactorGroupsClientsResultIntent.ErrorNoInternetConectionResultIntent(
                                        "Sin conexión a internet"
                                    )
                                )
                        } else {
                            resultIntent.value =
                                Lce.Error(
                                    RefactorGroupsClientsResultIntent.ErrorOnFailureResultIntent(
                                        "Ocurrió un error desconocido"
                                    )
                                )
                        }
                    }

                    // The response does not identify which customer was just added, so the new one
                    // is found by matching name and last name against the returned customers.
                    override fun onSuccess(response: Response<Message<Order>>) {

                        val newClientName = newClient.name
                        val newClientLastName = newClient.lastName

                        val customersFromResponse = response.body()?.data?.customers

                        // An empty or missing customer list is reported as the could-not-register
                        // error.
                        if (customersFromResponse.isNullOrEmpty().not()) {
                            var newCustomer: Customer? = null
                            var newCustomerId: Long = 0L
                            val listCustomers = customersFromResponse

                            var clientToAddToList: DataItem.ClientAdded? = null

                            listCustomers!!.size.also {

                                for (i in 0 until it) {

                                    // Only the first customer whose name and last name both match
                                    // is used, so with duplicate names the earliest one in the
                                    // response wins. A null id becomes 0.
                                    if (newClientName == listCustomers[i].name && newClientLastName == listCustomers[i].lastName) {
                                        newCustomerId = listCustomers[i].id ?: 0L
                                        clientToAddToList =
                                            DataItem.ClientAdded(
                                                name = newClient.name,
                                                lastName = newClient.lastName,
                                                contact1 = newClient.contact1,
                                                contact2 = newClient.contact2,
                                                reference = newClient.reference,
                                                customerId = newCustomerId
                                            )

                                        break
                                    }

                                }

                            }

                            // When no customer matches, no new value is set here.
                            if (clientToAddToList != null) {

                                addNewClientToList(
                                    newClient = clientToAddToList!!
                                )
                            }
                        } else {
                            resultIntent.value =
                                Lce.Error(
                                    RefactorGroupsClientsResultIntent.ErrorCreateGroupResultIntent(
                                        "Error, no se pudo registrar contacto"
                                    )
                                )
                        }

                    }

                    override fun onError(error: ErrorResponse) {

                        // A 401 status yields the session-expired message; every other status
                        // yields the could-not-register message.
                        if (error.statusCode != 401) resultIntent.value =
                            Lce.Error(
                                RefactorGroupsClientsResultIntent.ErrorCreateGroupResultIntent(
                                    "Error, no se pudo registrar contacto"
                                )
                            )
                        else
                            resultIntent.value =
                                Lce.Error(
                                    RefactorGroupsClientsResultIntent.ErrorCreateGroupResultIntent(
                                        "Error, la sesión expiró"
                                    )
                                )
                    }

                }
            )
        }

    }

    /**
     * Rebuilds the list by item type in a fixed order: group headers, groups, client headers, then
     * clients with the new one last. It emits both the full list and a display list limited to
     * three groups.
     */
    private fun addNewClientToList(newClient: DataItem.ClientAdded) {

        val currentItems = viewState.value?.allItems

        val currentGroupsHeaders =
            currentItems?.filterIsInstance<DataItem.GroupHeader>()
        val currentGroupsToShow =
            currentItems?.filterIsInstance<DataItem.GroupToShow>()

        val currentClientsHeaders =
            currentItems?.filterIsInstance<DataItem.ClientAddedHeader>()
        val currentClients =
            currentItems?.filterIsInstance<DataItem.ClientAdded>()

        // The previously selected group is marked selected again in the rebuilt list.
        val currentGroupSelected = viewState.value?.groupSelected

        if (currentGroupSelected != null && currentGroupsToShow != null) {
            for (index in 0 until currentGroupsToShow.size) {
                // filterIsInstance returns a new list that holds the same item objects, so setting
                // selected here also changes the items held by viewState.
                if (currentGroupSelected.groupId == currentGroupsToShow[index].groupId) {
                    currentGroupsToShow[index].selected = true
                    break
                }
            }
        }

        val allClients = arrayListOf<DataItem.ClientAdded>()
        // The !! calls require viewState to already hold allItems. Otherwise a
        // NullPointerException is thrown.
        allClients.addAll(currentClients!!)
        allClients.add(newClient)

        // updatedList keeps every group and is emitted as allItems, so later calls still see
        // groups that are hidden from the display list.
        val updatedList = arrayListOf<Any>()
        updatedList.addAll(currentGroupsHeaders!!)
        updatedList.addAll(currentGroupsToShow!!)
        updatedList.addAll(currentClientsHeaders!!)
        updatedList.addAll(allClients)

        val finalList = arrayListOf<Any>()

        // The count covers every item, not only groups. For example, one group header, two groups,
        // one client header and one client give 5, so showMoreItems becomes true. This also reads
        // the first group header, so at least one must exist.
        if (updatedList.size > 3) currentGroupsHeaders[0].showMoreItems = true
        else currentGroupsHeaders[0].showMoreItems = false

        finalList.addAll(currentGroupsHeaders)

        val temporalGroups = arrayListOf<DataItem.GroupToShow>()

        // With five groups, only the first three go into the display list, while updatedList still
        // carries all five.
        if (currentGroupsToShow.size > 3) {

            finalList.add(currentGroupsToShow[0])
            finalList.add(currentGroupsToShow[1])
            finalList.add(currentGroupsToShow[2])
        } else {

            for (index in 0 until currentGroupsToShow.size) {

                finalList.add(currentGroupsToShow[index])
            }

        }

        finalList.addAll(temporalGroups)
        finalList.addAll(currentClientsHeaders)
        finalList.addAll(allClients)

        // The new client's name is sent as the first name and last name joined by a single space.
        // The status type tells the observer to show the client-added confirmation.
        resultIntent.value =
            Lce.Content(
                RefactorGroupsClientsResultIntent.SetClientAddedResultIntent(
                    list = finalList,
                    allItems = updatedList,
                    newClient = newClient.name + " " + newClient.lastName,
                    type = RefactorGroupOrClientCreatedBottomSheetPaymentLinks.BottomsheetTypeStatus.CLIENT_ADDED
                )
            )

    }

}
