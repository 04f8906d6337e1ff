/*
 * Drives a screen where a user picks an order group or adds clients for payment links, keeping a
 * default-seeded mutable state and publishing one-off results through resultIntent wrapped in Lce
 * as Loading, Content or Error. The init block builds the read-only viewState by passing the
 * mutable state and a list of intent functions to reduceIntentToState. The private helpers read
 * viewState.value to decide button state or to rebuild the list of DataItem sections. Group
 * creation runs in two chained network steps. It first creates the group, then refetches all
 * groups with the same store credentials and hands them, with the new group's name and id, to
 * processGroupsResponseFromCreateGroupFixRV.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV.DataItem
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.order_groups.create_group.FenlebexCreateGroupRequestResponse
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Group
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.runBlocking
import retrofit2.Response
import java.net.UnknownHostException
import javax.inject.Inject

@HiltViewModel
class RefactorGroupsClientsViewModel
@Inject
constructor(
    application: Application,
    private val storeUserRepository: StoreUserRepository,
):AndroidViewModel(application)
{
    //ViewModel State
    private val viewState: LiveData<RefactorGroupsClientsViewState>
    // Seeded with a default RefactorGroupsClientsViewState so viewState.value is non-null from the
    // start.
    private val _viewState = MutableLiveData(RefactorGroupsClientsViewState())
    // The network methods read the store user's jwt and store and branch ids through this getter.
    fun getStoreUserRepository():StoreUserRepository = storeUserRepository
    // Each emission is wrapped in Lce, so observers can tell a pending request (Loading) from a
    // result (Content) or a failure (Error).
    private val resultIntent = MutableLiveData<Lce<RefactorGroupsClientsResultIntent>>()
    init {
        // Kotlin runs property initializers and init blocks in source order, so _viewState and
        // resultIntent above are already set when these intent functions run. Moving this block
        // above them would hand the intents uninitialized fields.
        viewState = reduceIntentToState(_viewState,
            listOf(
                loadGroupsAndClientsIntent(),
                log(),
                createGroupIntent(),
                updateListClientsIntent(),
                updateListClientsWithSearchIntent(),
                saveGroupIntent(),
                selectGroupIntent(),
                selectAddClientIntent(),
                actionsSearchIntent(),
                selectViewMoreClientsIntent(),
                updateClientAddedIntent(),
                getClientsFromDatabaseIntent(),
                closeAllBottomsheetIntent(),
                resetAllSelectedIntent()
            ))
    }

    // Enables confirming when allItems holds at least one ClientAdded or the selected group has
    // contacts. For example, no clients but a selected group with 3 contacts gives true.
    private fun isEnableConfirmButton():Boolean
    {
        // Reads allItems, while addClient and updateClientToList work on items.
        val currentItems = viewState.value?.allItems
        val clientsAdded = currentItems?.filterIsInstance<DataItem.ClientAdded>()
        // A null state or null list counts the same as an empty one.
        val hasClientAdded = !clientsAdded.isNullOrEmpty()
        return hasClientAdded|| groupSelectedHasContacts()
    }

    // Gives true only when the state exists and clientsAdded is non-null and non-empty.
    private fun clientsAddedHasData():Boolean
    {
        return !viewState.value?.clientsAdded.isNullOrEmpty()
    }

    private fun groupSelectedHasContacts():Boolean
    {
        // With no group selected this defaults to 0, so both checks below fail together. A
        // selected group with 0 contacts also gives false.
        val numClients = viewState.value?.groupSelected?.numberContactsInt ?: 0
        return viewState.value?.groupSelected != null && numClients!=0
    }

    // Rebuilds items in a fixed section order: group headers, groups, the client header, then the
    // existing clients with the new client last. Items of any other DataItem type are left out of
    // newList. When items is null, nothing is published.
    private fun addClient(newClient:DataItem.ClientAdded)
    {
        val currentItems = viewState.value?.items
        currentItems?.let { items ->
            val groups = items.filterIsInstance<DataItem.GroupHeader>()
            val groupsList = items.filterIsInstance<DataItem.GroupToShow>()
            val clientsHeader = items.filterIsInstance<DataItem.ClientAddedHeader>()
            val clients = items.filterIsInstance<DataItem.ClientAdded>()
            val arrayClients = arrayListOf<DataItem.ClientAdded>()
            // Copies the existing clients into a mutable list so the new client can be appended
            // after them.
            clients.indices.forEach { pos ->
                arrayClients.add(clients[pos])
            }
            arrayClients.add(newClient)
            val newList = arrayListOf<DataItem>()
            newList.addAll(groups)
            newList.addAll(groupsList)
            newList.addAll(clientsHeader)
            newList.addAll(arrayClients)
            // Publishes the rebuilt list with clientsAdded reset to empty. The subtitle joins the
            // names with a space, so "Ana" and "Ruiz" give "Ana Ruiz", and the bottom sheet is set
            // to CLIENT_ADDED.
            resultIntent.value =
                Lce.Content(
                    RefactorGroupsClientsResultIntent.SetClientAddedResultIntent(
                        newList = newList,
                        clientsAdded = arrayListOf(),
                        messageSubtitle = newClient.name+" "+newClient.lastName,
                        bottomsheetTypeStatus =  RefactorGroupOrClientCreatedBottomSheetPaymentLinks.BottomsheetTypeStatus.CLIENT_ADDED
                    )
                )
        }
    }

    private fun updateClientToList(posItemToRemove:Int,clientToUpdate:DataItem.ClientAdded)
    {
        val currentItems = viewState.value?.items
        currentItems?.let { items ->
            val groups = items.filterIsInstance<DataItem.GroupHeader>()
            val groupsList = items.filterIsInstance<DataItem.GroupToShow>()
            val clientsHeader = items.filterIsInstance<DataItem.ClientAddedHeader>()
            val clients = items.filterIsInstance<DataItem.ClientAdded>()
            // Precondition: posItemToRemove must be in range and point at a ClientAdded. Otherwise
            // the index or the cast throws.
            val temClient = items[posItemToRemove] as DataItem.ClientAdded
            (clients as ArrayList<DataItem.ClientAdded>).remove(temClient)
        }
    }

    // Emits Loading first so the UI can show progress, then sends a create request carrying the
    // group name and a null second field.
    private fun createGroupIntentFixRV(groupName:String)
    {
        resultIntent.value =
            Lce.Loading()
        val bodyRequest = FenlebexCreateGroupRequestResponse(groupName, null)
        // runBlocking holds the calling thread until the stored user has been read.
        val storeUser = runBlocking {
            getStoreUserRepository().getStoreUser()
        }
        // A missing store user falls back to an empty jwt and zero ids, and the request is still
        // sent.
        val jwtauth = storeUser?.jwt ?: ""
        val storeId = storeUser?.storeId ?: 0L
        val branchId = storeUser?.storeBranchId ?: 0L

        PaymentLinksServiceImpl.INSTANCE.createGroup(
            jwtAuth = jwtauth,
            storeId = storeId,
            branchId = branchId,
            body = bodyRequest,
            createGroupPaymentlinksListener = object :
                PaymentLinksService.CreateGroupPaymentlinksListener {
                override fun onSuccess(response: Response<Message<FenlebexCreateGroupRequestResponse>>) {
                    // The id falls back to 0 when the body or its data is missing. The refetch
                    // runs either way.
                    val groupId = response.body()?.data?.id ?: 0L
                    getGroupsFromCreateGrupoFixRV(groupName,groupId)
                }

                override fun onError(error: ErrorResponse) {
                    // A 401 is reported as an expired session. Every other status gets the generic
                    // message.
                    when (error.statusCode) {
                        401 -> {
                            resultIntent.value =
                                Lce.Error(
                                    RefactorGroupsClientsResultIntent.ErrorCreateGroupResultIntent(
                                        message = "Error, la sesión expiró"
                                    )
                                )
                        }
                        else -> {
                            resultIntent.value =
                                Lce.Error(
                                    RefactorGroupsClientsResultIntent.ErrorCreateGroupResultIntent(
                                        message = "Error, no se pudo obtener grupos"
                                    )
                                )
                        }
                    }
                }

                override fun onFailure(t: Throwable) {
                    // A failed DNS lookup is reported as no internet connection. Any other
                    // throwable becomes a generic creation failure.
                    if (t is UnknownHostException) {
                        resultIntent.value =
                            Lce.Error(
                                RefactorGroupsClientsResultIntent.ErrorNoInternetConectionResultIntent(
                                    message = "Sin conexión a internet"
                                )
                            )
                    } else {
                        resultIntent.value =
                            Lce.Error(
                                RefactorGroupsClientsResultIntent.ErrorOnFailureResultIntent(
                                    message = "Ocurrió un error en creación de grupo"
                                )
                            )
                    }
                }
            }
        )
    }

    // Second step of group creation: it reads the store user the same way and requests every group
    // for that store and branch.
    private fun getGroupsFromCreateGrupoFixRV(groupName:String, groupId:Long)
    {
        val storeUser = runBlocking {
            getStoreUserRepository().getStoreUser()
        }
        val jwtauth = storeUser?.jwt ?: ""
        val storeId = storeUser?.storeId ?: 0L
        val branchId = storeUser?.storeBranchId ?: 0L

        PaymentLinksServiceImpl.INSTANCE.getAllGroups(
            jwtAuth = jwtauth,
            storeId = storeId,
            branchId = branchId,
            getGroupListener = object :
                PaymentLinksService.GetAAllGroupsListener
            {
                override fun onSuccess(response: Response<Message<ArrayList<Group>>>) {
                    val groups = response.body()?.data
                    // The group list is passed on as-is, so it is null when the body or its data
                    // is missing.
                    processGroupsResponseFromCreateGroupFixRV(
                        response = response.body()?.data,groupName = groupName, groupId = groupId
                    )
                }
                // On an API error this builds a group header from string resources with
                // isViewGroups false. No resultIntent value is set on this path.
                override fun onError(error: ErrorResponse) {
                    val newHeader = arrayListOf<DataItem>()
                    newHeader.add(
                        DataItem.GroupHeader(
                            messageGroupsToManage = getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.recentGroupsPaymentLinks),
                            messageGroupsNotSelected = getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.noSelectEmptyGroupsPaymentLinks),
                            isViewGroups = false
                        )
                    )
                    newHeader.addAll(arrayListOf())
                }
                override fun onFailure(t: Throwable) {
                    // Maps failures the same way as the create step, but with a general
                    // unknown-error message.
                    if (t is UnknownHostException) {
                        resultIntent.value =
                            Lce.Error(
                                RefactorGroupsClientsResultIntent.ErrorNoInternetConectionResultIntent(
                                    message = "Sin conexión a internet"
                                )
                            )
                    } else {
                        resultIntent.value =
                            Lce.Error(
                                RefactorGroupsClientsResultIntent.ErrorOnFailureResultIntent(
                                    message = "Ocurrió un error desconocido"
                                )
                            )
                    }
                }
            }
        )
    }
}
