/*
 * Keeps the client list of one payment-link group in step with the server, turning screen intents
 * into add, edit and delete calls and rebuilding the view state from each result. The flow is
 * one-way: onIntent sends to a private handler, and each handler posts Lce values into
 * resultIntent. The mapped viewState runs the reducer resultIntent(), which folds each value into
 * currentViewState. Later handlers read groupId and originalCustomers back from viewState.value,
 * so the group must be loaded through OnViewCreatedIntent before edits, deletes or limit checks
 * can find it.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsFragment
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ContactType
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV.DataItem
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.add_group.FenlebexDeleteOrEditClientRequest
import com.fenlebex.repository.io.paymentlinks.order_groups.FenlebexGroupCustomer
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer.FenlebexAddCustomerToGroupRequestResponse
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer.FenlebexGroupContact
import com.fenlebex.repository.io.paymentlinks.order_groups.group_info.FenlebexGroupInfoResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl

import dagger.hilt.android.lifecycle.HiltViewModel

import java.net.UnknownHostException

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import retrofit2.Response

/**
 * Hilt builds this ViewModel with the repository that holds the signed-in store user, whose jwt,
 * storeId and storeBranchId go with every service call; AndroidViewModel gives it the Application
 * used to read the contact-limit string.
 */
@HiltViewModel
class RefactorClientsDetailViewModel @Inject constructor(val storeUserRepository: StoreUserRepository, application: Application): AndroidViewModel(application) {

    private val TAG = this::class.java.name

    /**
     * The only mutable state; every reducer branch replaces it with a copy, so fields a branch
     * leaves out (such as groupId, set only on view creation) carry over from earlier events.
     */
    private var currentViewState = RefactorClientsDetailViewState()

    /**
     * Handlers write here with .value, which LiveData only allows on the main thread, so the
     * service callbacks that write it must be delivered there too.
     */
    val resultIntent: MutableLiveData<Lce<RefactorClientsDetailResultIntent>> = MutableLiveData()

    /**
     * The map runs only while viewState has an active observer; until then viewState.value stays
     * null and the handlers that read groupId fall back to 0.
     */
    val viewState: LiveData<RefactorClientsDetailViewState> =
        Transformations.map(resultIntent) {
            resultIntent(it)
        }

    /**
     * NoIntent and the other intents that the reducer sends back to the view land in the empty
     * else, so they never start work here.
     */
    fun onIntent(intent: RefactorClientsDetailIntent){
        when(intent){
            is RefactorClientsDetailIntent.OnViewCreatedIntent -> onViewCreated(intent.groupIdRecived)
            is RefactorClientsDetailIntent.AddNewClient -> addNewClient(intent.client)
            is RefactorClientsDetailIntent.EditClientIntent -> editClient(intent.client)
            is RefactorClientsDetailIntent.DeleteClientIntent -> deleteClient(intent.client)
            is RefactorClientsDetailIntent.ValidTotalCustomersIntent -> validTotalCustomersIntent(intent.isSelectedGroup, intent.numberClientsAdded)
            else -> {}
        }
    }

    /**
     * Reducer: Loading turns the loader on and clears the one-shot intent; Content and Error turn
     * it off and set the intent or effect the fragment should act on. Example: an
     * AddClientSuccessResultIntent with three clients gives a databinding holding false and 3,
     * plus an AddedClientSuccessInitList intent.
     */
    private fun resultIntent(it: Lce<RefactorClientsDetailResultIntent>): RefactorClientsDetailViewState{
        when(it){
            is Lce.Loading -> currentViewState = currentViewState.copy(databinding = currentViewState.databinding.copy(isLoading = true), nextIntent = RefactorClientsDetailIntent.NoIntent)

            is Lce.Content -> when (val reducedResponse = it.packet){
                is RefactorClientsDetailResultIntent.OnViewCreatedResultIntent -> {
                    // Uses positional arguments for both copies, so this relies on the order of
                    // the constructor parameters of the view state and its databinding; reordering
                    // them would silently put values in the wrong fields. The second databinding
                    // argument is the count of mapped clients.
                    currentViewState = currentViewState.copy(currentViewState.databinding.copy(false, reducedResponse.clientsAdded.size),
                        RefactorClientsDetailIntent.InitClientsList(reducedResponse.clientsAdded),
                        RefactorClientsDetailEffect.DoNothingEffect,
                        reducedResponse.groupId,
                        reducedResponse.originalCutomers)
                }
                is RefactorClientsDetailResultIntent.AddClientSuccessResultIntent -> {
                    // Stores the server's raw customer list as originalCustomers, which
                    // deleteClient and validTotalCustomersIntent read later.
                    currentViewState = currentViewState.copy(databinding = currentViewState.databinding.copy(false, reducedResponse.clientsAdded.size), nextIntent = RefactorClientsDetailIntent.AddedClientSuccessInitList(reducedResponse.clientsAdded, reducedResponse.clientNameAdded), clientsDetailEffect = RefactorClientsDetailEffect.DoNothingEffect, originalCustomers = reducedResponse.originalCustomers)
                }
                is RefactorClientsDetailResultIntent.EditClientSuccessResultIntent -> {
                    currentViewState = currentViewState.copy(databinding = currentViewState.databinding.copy(false, reducedResponse.clientsAdded.size), nextIntent = RefactorClientsDetailIntent.EditedClientSuccessInitList(reducedResponse.clientsAdded, reducedResponse.clientNameEdited), clientsDetailEffect = RefactorClientsDetailEffect.DoNothingEffect, originalCustomers = reducedResponse.originalCustomers)
                }
                is RefactorClientsDetailResultIntent.DeleteClientSuccessResultIntent -> {
                    currentViewState = currentViewState.copy(databinding = currentViewState.databinding.copy(false, reducedResponse.clientsAdded.size), nextIntent = RefactorClientsDetailIntent.DeleteClientSuccessInitList(reducedResponse.clientsAdded, "", reducedResponse.clientNameDeleted), clientsDetailEffect = RefactorClientsDetailEffect.DoNothingEffect, originalCustomers = reducedResponse.originalCustomers)
                }
                is RefactorClientsDetailResultIntent.ShowToastMessageResultIntent -> {
                    // Messages sent as Content reach the view as an intent, while the Error
                    // branches below send them as a ShowToast effect; the fragment has to handle
                    // both paths.
                    currentViewState = currentViewState.copy(databinding = currentViewState.databinding.copy(false), nextIntent = RefactorClientsDetailIntent.ShowToastMessageIntent(reducedResponse.message), clientsDetailEffect = RefactorClientsDetailEffect.DoNothingEffect)
                }
                is RefactorClientsDetailResultIntent.LetAddCustomerResulIntent -> {
                    // Only the loader and intent change here; the client count and
                    // originalCustomers stay as they were.
                    currentViewState = currentViewState.copy(databinding = currentViewState.databinding.copy(false), nextIntent = RefactorClientsDetailIntent.LetAddCustomerIntent, clientsDetailEffect = RefactorClientsDetailEffect.DoNothingEffect)
                }
                else -> { currentViewState = currentViewState.copy(databinding = currentViewState.databinding.copy(false), nextIntent = RefactorClientsDetailIntent.NoIntent, clientsDetailEffect = RefactorClientsDetailEffect.DoNothingEffect) }
            }

            is Lce.Error -> when (val reducedResponse = it.packet){
                is RefactorClientsDetailResultIntent.OnViewCreatedResultIntent -> currentViewState = currentViewState.copy(databinding = currentViewState.databinding.copy(false), nextIntent = RefactorClientsDetailIntent.NoIntent, clientsDetailEffect = RefactorClientsDetailEffect.DoNothingEffect)
                is RefactorClientsDetailResultIntent.ErrorOnFailureResultIntent -> currentViewState = currentViewState.copy(databinding = currentViewState.databinding.copy(false), nextIntent = RefactorClientsDetailIntent.NoIntent, clientsDetailEffect = RefactorClientsDetailEffect.ShowToast(reducedResponse.message))
                is RefactorClientsDetailResultIntent.ErrorNoInternetConectionResultIntent -> currentViewState = currentViewState.copy(databinding = currentViewState.databinding.copy(false), nextIntent = RefactorClientsDetailIntent.NoIntent, clientsDetailEffect = RefactorClientsDetailEffect.ShowToast(reducedResponse.message))
                else -> { currentViewState = currentViewState.copy(databinding = currentViewState.databinding.copy(false), nextIntent = RefactorClientsDetailIntent.NoIntent) }
            }
        }
        return currentViewState
    }

    /* Start - resulIntents */
    private fun onViewCreated(groupId: Long){

        // A groupId of zero or less means there is no saved group, so no request is made and an
        // empty list with null originalCustomers is emitted straight away.
        if(groupId > 0){
            resultIntent.value = Lce.Loading()

            // runBlocking blocks the calling thread until the stored user is read; if there is no
            // user, an empty jwt and zero ids are sent.
            val storeUser = runBlocking { storeUserRepository.getStoreUser() }
            val jwt = storeUser?.jwt ?: ""
            val storeId = storeUser?.storeId ?: 0L
            val storeBranchId = storeUser?.storeBranchId ?: 0L

            PaymentLinksServiceImpl.INSTANCE.getGroupInfo(jwt, storeId, storeBranchId, groupId, object: PaymentLinksService.GroupInfoListener{
                override fun onSuccess(response: Response<Message<FenlebexGroupInfoResponse>>) {
                    // getAllContacts turns the server customers into the list the screen shows; a
                    // missing body, missing data or a null result all become an empty list.
                    val listOfClientsAdded = RefactorLinksUtils.getAllContacts(response.body()?.data?.customers) ?: arrayListOf()
                    // The raw customers are passed on as well, so later deletes can rebuild the
                    // full customer, contacts included.
                    val currentListOfCustomers = response.body()?.data?.customers
                    resultIntent.value = Lce.Content(RefactorClientsDetailResultIntent.OnViewCreatedResultIntent("title", groupId, listOfClientsAdded,currentListOfCustomers))
                }

                override fun onError(error: ErrorResponse) {
                    resultIntent.value = Lce.Error(RefactorClientsDetailResultIntent.ErrorOnFailureResultIntent("Error, no se pudo obtener el grupo"))
                }

                override fun onFailure(t: Throwable) {
                    if(t is UnknownHostException) {
                        resultIntent.value = Lce.Error(RefactorClientsDetailResultIntent.ErrorNoInternetConectionResultIntent("Sin conexión a internet"))
                    }
                    else{
                        resultIntent.value = Lce.Error(RefactorClientsDetailResultIntent.ErrorOnFailureResultIntent("Ocurrió un error al obtener el grupo"))
                    }
                }

            })
        } else{
            val listOfClientsAdded = ArrayList<ClientAdded>()
            resultIntent.value = Lce.Content(RefactorClientsDetailResultIntent.OnViewCreatedResultIntent("title", groupId, listOfClientsAdded,null))
        }
    }

    /**
     * Builds a one-customer add request from the form item, with a null id and null contact ids,
     * sends it to the group held in the current view state and reduces the server's returned list.
     */
    private fun addNewClient(clientIntent: DataItem.ClientAdded){
        val contacts = arrayListOf<FenlebexGroupContact>()

        val name = clientIntent.name
        val lastName = clientIntent.lastName
        val reference = clientIntent.reference

        val phoneOrEmail1 = clientIntent.contact1
        // Phone contacts without "+52" get it put in front of the typed digits; any other value is
        // sent as typed. The type's enum name is sent as the contact type.
        val type1 = RefactorLinksUtils.getContactType(phoneOrEmail1)
        val phone1 = if (type1 == ContactType.PHONE && !phoneOrEmail1.startsWith("+52")){
            "+52$phoneOrEmail1"
        } else {
            phoneOrEmail1
        }
        val fenlebexContact1 = FenlebexGroupContact(null, phone1, type1.name,true)
        contacts.add(fenlebexContact1)

        val phoneOrEmail2 = clientIntent.contact2
        // Elvis binds tighter than the comparison, so a null contact2 counts as length 0. The
        // second contact is added only when it has at least two characters, so a single character
        // such as "5" is dropped, while editClient keeps any non-empty value.
        if (phoneOrEmail2?.length ?: 0 > 1) {
            val type2 = RefactorLinksUtils.getContactType(phoneOrEmail2!!)
            val phone2 = if (type2 == ContactType.PHONE && !phoneOrEmail2.startsWith("+52")){
                "+52$phoneOrEmail2"
            } else {
                phoneOrEmail2
            }
            val fenlebexContact2 = FenlebexGroupContact(null, phone2, type2.name, true)
            contacts.add(fenlebexContact2)
        }

        // The third argument is sent as 0 and the sixth as null, while editClient sends true and
        // deleteClient sends false in the sixth position.
        val client = FenlebexGroupCustomer(null, name, 0, lastName, reference, null, contacts)
        val clients = arrayListOf<FenlebexGroupCustomer>()
        clients.add(client)

        val addCustomerRequest = FenlebexAddCustomerToGroupRequestResponse(clients)

        // Falls back to 0 when no state has been mapped yet, so the request would then target
        // group 0.
        val groupId = viewState.value?.groupId ?: 0L
        resultIntent.value = Lce.Loading()
        val storeUser = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUser?.jwt ?: ""
        val storeId = storeUser?.storeId ?: 0L
        val storeBranchId = storeUser?.storeBranchId ?: 0L

        PaymentLinksServiceImpl.INSTANCE.addCustomerToGroup(jwt, storeId, storeBranchId, groupId, addCustomerRequest, object: PaymentLinksService.AddCustomerToGroupListener{
            override fun onSuccess(response: Response<Message<FenlebexAddCustomerToGroupRequestResponse>>) {
                // The server replies with the group's customers, and they replace the whole shown
                // list; the toast name is built from the form's name and last name, not from the
                // reply.
                val listOfClientsAdded = response.body()?.data?.let { RefactorLinksUtils.getAllContacts(it.customers) } ?: arrayListOf()
                val currentListOfCustomers = response.body()?.data?.customers
                resultIntent.value = Lce.Content(RefactorClientsDetailResultIntent.AddClientSuccessResultIntent("title", listOfClientsAdded, "${clientIntent.name} ${clientIntent.lastName}", currentListOfCustomers))
            }

            override fun onError(error: ErrorResponse) {
                // A 401 and any other error status both become a toast message sent as Content;
                // only the text differs.
                resultIntent.value = if(error.statusCode != 401){
                    Lce.Content(RefactorClientsDetailResultIntent.ShowToastMessageResultIntent("Error, no se pudo crear el cliente"))
                } else{
                    Lce.Content(RefactorClientsDetailResultIntent.ShowToastMessageResultIntent("Error, la sesión expiró"))
                }
            }

            override fun onFailure(t: Throwable) {
                // UnknownHostException is treated as having no connection; any other throwable
                // gets the generic creation message. Both go through Lce.Error, so the reducer
                // shows them as ShowToast effects.
                if(t is UnknownHostException) {
                    resultIntent.value = Lce.Error(RefactorClientsDetailResultIntent.ErrorNoInternetConectionResultIntent("Sin conexión a internet"))
                }
                else{
                    resultIntent.value = Lce.Error(RefactorClientsDetailResultIntent.ErrorOnFailureResultIntent("Ocurrió un error en creación de cliente"))
                }
            }

        })

    }

    /**
     * Sends the edited customer with its existing customer and contact ids to the delete-or-edit
     * endpoint; the reply's customer list replaces the shown one, just as it does for additions.
     */
    private fun editClient(clientIntent: DataItem.ClientAdded){

        val customersInfo = arrayListOf<FenlebexGroupCustomer>()
        val contacts = arrayListOf<FenlebexGroupContact>()

        val contact1Id = clientIntent.contact1Id
        val contact2Id = clientIntent.contact2Id

        val phoneOrEmail1 = clientIntent.contact1
        val phoneOrEmail2 = clientIntent.contact2


        // Same prefixing as in addNewClient: "+52" is put in front only for a PHONE without it.
        val type1 = RefactorLinksUtils.getContactType(clientIntent.contact1)
        val phone1 = if (type1 == ContactType.PHONE && !phoneOrEmail1.startsWith("+52")){
            "+52$phoneOrEmail1"
        } else {
            phoneOrEmail1
        }
        val fenlebexContact1 = FenlebexGroupContact(contact1Id, phone1, type1.name,true)
        contacts.add(fenlebexContact1)

        // Any non-empty second contact is sent with contact2Id; when it is empty, that contact is
        // left out of the request.
        if (!phoneOrEmail2.isNullOrEmpty()) {
            val type2 = RefactorLinksUtils.getContactType(clientIntent.contact2)
            val phone2 = if (type2 == ContactType.PHONE && !phoneOrEmail2.startsWith("+52")){
                "+52$phoneOrEmail2"
            } else {
                phoneOrEmail2
            }
            val fenlebexContact2 = FenlebexGroupContact(contact2Id, phone2, type2.name,true)
            contacts.add(fenlebexContact2)
        }

        val id = clientIntent.id
        val name = clientIntent.name
        val lastName = clientIntent.lastName
        val reference = clientIntent.reference

        // The reference comes from the form here, while deleteClient sends an empty reference with
        // the stored contacts.
        customersInfo.add(FenlebexGroupCustomer(id, name, 0, lastName, reference, true, contacts))
        val editCustomerRequest = FenlebexDeleteOrEditClientRequest(customersInfo)

        resultIntent.value = Lce.Loading()
        val storeUser = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUser?.jwt ?: ""
        val storeId = storeUser?.storeId ?: 0L
        val storeBranchId = storeUser?.storeBranchId ?: 0L

        PaymentLinksServiceImpl.INSTANCE.deleteOrEditCustomer(jwt, storeId, storeBranchId, viewState.value?.groupId ?: 0L, editCustomerRequest, object: PaymentLinksService.DeleteOrEditCustomerListener{
            override fun onSuccess(response: Response<Message<FenlebexGroupInfoResponse>>) {
                val finalResponse = response.body()
                val currentListOfCustomers = response.body()?.data?.customers
                // A result is emitted only when the response body is present; the list comes from
                // data.customers, and a null data gives an empty list.
                finalResponse?.run{
                    val status: String = finalResponse.status
                    val statusCode: Int = finalResponse.statusCode
                    val responseData = finalResponse.data
                    val listOfClientsAdded = responseData?.let { RefactorLinksUtils.getAllContacts(it.customers) } ?: arrayListOf()

                    resultIntent.value = Lce.Content(RefactorClientsDetailResultIntent.EditClientSuccessResultIntent("title", listOfClientsAdded, "${clientIntent.name} ${clientIntent.lastName}", currentListOfCustomers))
                }
            }

            override fun onError(error: ErrorResponse) {
                // As in addNewClient, a 401 and any other error status both become a toast
                // message sent as Content; only the text differs.
                resultIntent.value = if(error.statusCode != 401){
                    Lce.Content(RefactorClientsDetailResultIntent.ShowToastMessageResultIntent("Error, no se pudo editar cliente"))
                } else{
                    Lce.Content(RefactorClientsDetailResultIntent.ShowToastMessageResultIntent("Error, la sesión expiró, cierre la aplicación e intente de nuevo."))
                }
            }

            // Connection and other failures are sent as Content toasts here, not as the Error
            // effects that addNewClient uses.
            override fun onFailure(t: Throwable) {
                if(t is UnknownHostException) {
                    resultIntent.value = Lce.Content(RefactorClientsDetailResultIntent.ShowToastMessageResultIntent("Sin conexión a internet"))
                }
                else{
                    resultIntent.value = Lce.Content(RefactorClientsDetailResultIntent.ShowToastMessageResultIntent("Ocurrió un error al intentar editar al cliente"))
                }
            }

        })
    }

    /**
     * Deletes by sending the stored customer back through the delete-or-edit endpoint; the
     * customer must be present in originalCustomers from the last mapped state, or no request is
     * made.
     */
    private fun deleteClient(client: ClientAdded){

        // A null id becomes -1, so it fails the positive-id check and ends in the same error toast
        // as a customer that is not found.
        val customerId = client.id ?: -1L

        val requestArray = arrayListOf<FenlebexGroupCustomer>()
        if(customerId > 0){

            val customers = viewState.value?.originalCustomers

            if(customers != null && customers.isNotEmpty()){

                // Matches on id against the server's list, not the shown items; if the id appears
                // more than once, the first match is used.
                val customerFiltered = customers.filter { it.id == customerId }

                if(customerFiltered.isNotEmpty()) {

                    val customerById = customerFiltered.first()

                    // Everything except the reference comes from the stored customer, with 0L in
                    // the third position and false in the sixth; the form's own fields are not
                    // used.
                    requestArray.add(
                        FenlebexGroupCustomer(
                            customerById.id,
                            customerById.name,
                            0L,
                            customerById.lastName,
                            "",
                            false,
                            customerById.contacts
                        )
                    )

                    val deleteCustomerRequest = FenlebexDeleteOrEditClientRequest(requestArray)

                    // The loader is shown only once a matching customer is found; the three early
                    // failures skip Loading and post their toast directly.
                    resultIntent.value = Lce.Loading()
                    val storeUser = runBlocking { storeUserRepository.getStoreUser() }
                    val jwt = storeUser?.jwt ?: ""
                    val storeId = storeUser?.storeId ?: 0L
                    val storeBranchId = storeUser?.storeBranchId ?: 0L

                    PaymentLinksServiceImpl.INSTANCE.deleteOrEditCustomer(
                        jwt,
                        storeId,
                        storeBranchId,
                        viewState.value?.groupId ?: 0L,
                        deleteCustomerRequest,
                        object : PaymentLinksService.DeleteOrEditCustomerListener {
                            override fun onSuccess(response: Response<Message<FenlebexGroupInfoResponse>>) {
                                val finalResponse = response.body()
                                val currentListOfCustomers = response.body()?.data?.customers
                                finalResponse?.run {
                                    val status: String = finalResponse.status
                                    val statusCode: Int = finalResponse.statusCode
                                    val responseData = finalResponse.data
                                    val listOfClientsAdded =
                                        responseData?.let { RefactorLinksUtils.getAllContacts(it.customers) } ?: arrayListOf()

                                    // The reply's customers replace the shown list, and the toast
                                    // name comes from the item that was passed in.
                                    resultIntent.value = Lce.Content(
                                        RefactorClientsDetailResultIntent.DeleteClientSuccessResultIntent(
                                            "title",
                                            listOfClientsAdded,
                                            "${client.name} ${client.lastName}",
                                            currentListOfCustomers
                                        )
                                    )
                                }
                            }

                            override fun onError(error: ErrorResponse) {
                                // As in editClient, a 401 and any other status both go out
                                // as a Content toast.
                                resultIntent.value = if (error.statusCode != 401) {
                                    Lce.Content(
                                        RefactorClientsDetailResultIntent.ShowToastMessageResultIntent(
                                            "Error, no se pudo eliminar cliente"
                                        )
                                    )
                                } else {
                                    Lce.Content(
                                        RefactorClientsDetailResultIntent.ShowToastMessageResultIntent(
                                            "Error, la sesión expiró, cierre la aplicación e intente de nuevo."
                                        )
                                    )
                                }
                            }

                            override fun onFailure(t: Throwable) {
                                if (t is UnknownHostException) {
                                    resultIntent.value = Lce.Content(
                                        RefactorClientsDetailResultIntent.ShowToastMessageResultIntent(
                                            "Sin conexión a internet"
                                        )
                                    )
                                } else {
                                    resultIntent.value = Lce.Content(
                                        RefactorClientsDetailResultIntent.ShowToastMessageResultIntent(
                                            "Ocurrió un error al intentar eliminar al cliente"
                                        )
                                    )
                                }
                            }

                        })
                } else{
                    // Reached when originalCustomers has no customer with this id.
                    resultIntent.value = Lce.Content(
                        RefactorClientsDetailResultIntent.ShowToastMessageResultIntent(
                            "Error, no se pudo eliminar cliente."
                        )
                    )
                }

            } else{
                // Reached when originalCustomers is null or empty, for example before the group
                // has loaded or when the group id was not positive.
                resultIntent.value = Lce.Content(
                    RefactorClientsDetailResultIntent.ShowToastMessageResultIntent(
                        "Error, no se pudo eliminar cliente."
                    )
                )
            }
        } else{
            // Reached when the id is null or not greater than zero.
            resultIntent.value = Lce.Content(
                RefactorClientsDetailResultIntent.ShowToastMessageResultIntent(
                    "Error, no se pudo eliminar cliente."
                )
            )
        }
    }

    /**
     * Decides whether the view may add more customers by checking the group's stored customer
     * count against RefactorGroupsClientsFragment.MAX_CONTACTS, and posts either the limit message
     * or LetAddCustomerResulIntent.
     */
    private fun validTotalCustomersIntent(isSelectedGroup: Boolean, numberClientsAdded: Int){

        if (isSelectedGroup) {
            val clientsOfGroup = viewState.value?.originalCustomers?.size ?: 0
            // For a selected group, the pending count counts too. For example, 8 stored plus 2
            // pending against a limit of 10 gives 10 >= 10, which blocks, while 8 plus 1 gives 9,
            // which is allowed.
            if (clientsOfGroup + numberClientsAdded >= RefactorGroupsClientsFragment.MAX_CONTACTS) {
                val message = getApplication<Application>().getString(R.string.maxContactsErrorPaymentLinks)
                resultIntent.value = Lce.Content(
                    RefactorClientsDetailResultIntent.ShowToastMessageResultIntent(message)
                )
            } else {
                resultIntent.value = Lce.Content(
                    RefactorClientsDetailResultIntent.LetAddCustomerResulIntent
                )
            }
        } else {
            // When no group is selected, numberClientsAdded is ignored and only the stored list
            // size is checked; with no state yet, the size counts as 0, so adding is allowed.
            val clientsOfGroup = viewState.value?.originalCustomers?.size ?: 0
            if (clientsOfGroup >= RefactorGroupsClientsFragment.MAX_CONTACTS) {
                val message = getApplication<Application>().getString(R.string.maxContactsErrorPaymentLinks)
                resultIntent.value = Lce.Content(
                    RefactorClientsDetailResultIntent.ShowToastMessageResultIntent(message)
                )
            } else {
                resultIntent.value = Lce.Content(
                    RefactorClientsDetailResultIntent.LetAddCustomerResulIntent
                )
            }
        }
    }
    /* End - resultIntents */
}
