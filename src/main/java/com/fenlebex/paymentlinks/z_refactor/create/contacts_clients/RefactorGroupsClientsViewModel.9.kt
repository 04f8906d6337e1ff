/*
 * Drives the group and client picking screen by turning each user action into a result intent,
 * posting it wrapped in an Lce to a single MutableLiveData and mapping it into a view state.
 * Several handlers read the previous state's clientsAdded list back from that view state, mutate
 * that same list instance and post it again, so client edits build on one shared list. Group
 * handlers find the selected GroupToShow in a list passed in from outside. Creating a group first
 * loads the stored user in a blocking call, then calls the payment links service and maps its
 * failures to error intents.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupOrClientCreatedBottomSheetPaymentLinks.BottomsheetTypeStatus
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsResultIntent.ErrorCreateGroupResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsResultIntent.ErrorGroupNameEmptyResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsResultIntent.ErrorNoInternetConectionResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsResultIntent.ErrorOnFailureResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsResultIntent.SaveGroupSelectedResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsResultIntent.SetNewClientAddedOnViewCreatedResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsResultIntent.SetNewClientAddedResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsResultIntent.ShowMoreGroupsTextResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.group_list.GroupToShow
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.add_group.Content
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import retrofit2.Response
import java.net.UnknownHostException

@HiltViewModel
class RefactorGroupsClientsViewModel @Inject constructor
(
    application: Application,
    val storeUserRepository: StoreUserRepository
) : AndroidViewModel(application) {

    // The only source the view state is derived from; every handler ends by setting its value,
    // which needs the main thread.
    private val resultIntent = MutableLiveData<Lce<RefactorGroupsClientsResultIntent>>()

    // Every posted result intent is reduced into a new view state
    private val viewState: LiveData<RefactorGroupsClientsViewState> =
        resultIntent.map { resultIntent(it!!) }

    // Holds the runtime simple name of this class.
    val TAG_VM: String = javaClass.simpleName

    private fun saveGroupSelectedIntent(groupsShowedInView: ArrayList<GroupToShow>) {
        // Stays null when no group in the list is flagged as selected.
        var groupSelected: GroupToShow? = null
        for (i in groupsShowedInView.indices) {
            if (groupsShowedInView[i].isSelected) {
                groupSelected = groupsShowedInView[i]
                // Stops at the first selected group, so if several are flagged, the earliest one
                // wins.
                break
            }
        }
        resultIntent.value = Lce.Content(SaveGroupSelectedResultIntent("", groupSelected))
    }

    private fun saveOnlyGroupSelectedIntent(group: GroupToShow?) {

        // A null group posts a null selection; otherwise a new GroupToShow is built with both
        // boolean flags set to true, leaving the passed object unchanged.
        resultIntent.value = Lce.Content(
            SaveGroupSelectedResultIntent(
                "",
                group?.let {
                    GroupToShow(
                        group.groupName, group.numberContacts, group.groupId, true,
                        group.numberContactsInt, true
                    )
                }
            )
        )
    }

    private fun noIntent() {

    }

    private fun addNewClient(newClient: ClientAdded) {
        // Falls back to a new empty list when no view state exists yet, so the first added client
        // starts a fresh list.
        val clientsAdded = viewState.value?.clientsAdded ?: ArrayList()
        clientsAdded.add(newClient)
        // The posted name is first name and last name joined by a space, e.g. "Ana" and "Ruiz"
        // give "Ana Ruiz".
        resultIntent.value = Lce.Content(
            SetNewClientAddedResultIntent(
                clientsAdded, newClient.name + " " + newClient.lastName,
                BottomsheetTypeStatus.CLIENT_ADDED
            )
        )
    }

    private fun deleteClientAddedIntent(position: Int) {
        // With no prior state the list is empty, so any position throws IndexOutOfBoundsException
        // at the next line.
        val clientsAdded = viewState.value?.clientsAdded ?: ArrayList()
        // The name is read before removeAt, because afterwards the position would point at a
        // different client or past the end.
        val nameToShow = clientsAdded[position].name + " " + clientsAdded[position].lastName
        clientsAdded.removeAt(position)
        resultIntent.value = Lce.Content(
            SetNewClientAddedResultIntent(
                clientsAdded, nameToShow,
                BottomsheetTypeStatus.CLIENT_DELETED
            )
        )
    }

    // Takes a JSON array of clients and posts the list to show when the view is created.
    private fun getClientsAddedIntent(clientsAdded: String?) {
        if (clientsAdded == null) {
            resultIntent.value =
                Lce.Content(SetNewClientAddedOnViewCreatedResultIntent(ArrayList()))
            return
        }
        // Registering the Kotlin module lets Jackson build ClientAdded through its Kotlin
        // constructor; malformed JSON makes readValue throw.
        val jsonObjectMapper = ObjectMapper().registerKotlinModule()
        val clientsAddedList =
            jsonObjectMapper.readValue<ArrayList<ClientAdded>>(clientsAdded)
        // An empty array such as "[]" takes the else branch and posts an empty list instead of the
        // current one.
        if (clientsAddedList.isNullOrEmpty().not()) {
            val clientsAddedToShow = viewState.value?.clientsAdded ?: ArrayList()
            // Parsed clients are appended to those already in the view state, so two calls with
            // two clients each leave four.
            clientsAddedToShow.addAll(clientsAddedList)
            resultIntent.value =
                Lce.Content(SetNewClientAddedOnViewCreatedResultIntent(clientsAddedToShow))
        } else {
            resultIntent.value =
                Lce.Content(SetNewClientAddedOnViewCreatedResultIntent(ArrayList()))
        }
    }

    // Flips the show more groups flag based on the current view state.
    private fun showMoreGroups() {
        // A missing state counts as active, so the first call posts false and the next one posts
        // true.
        val isActiveShowMoreGroups = viewState.value?.isActiveShowMoreGroups ?: true
        resultIntent.value =
            Lce.Content(
                ShowMoreGroupsTextResultIntent(
                    "isActive?",
                    !isActiveShowMoreGroups
                )
            )
    }

    private fun createGroup(groupName: String) {
        // Loading is posted before validation, so an empty name shows loading briefly and is then
        // replaced by an error.
        resultIntent.value = Lce.Loading()

        if (groupName.isNullOrEmpty()) {
            resultIntent.value = Lce.Error(ErrorGroupNameEmptyResultIntent("Agragar nombre de grupo"))
            return
        }

        // create group
        val storeUser: StoreUser? = runBlocking {
            // runBlocking holds the calling thread until the repository returns the stored user.
            storeUserRepository.getStoreUser()
        }
        // A missing user falls back to an empty jwt and zero ids, and the request is still sent
        // with them.
        val jwt = storeUser?.jwt ?: ""
        val storeId = storeUser?.storeId ?: 0L
        val storeBranchId = storeUser?.storeBranchId ?: 0L
        PaymentLinksServiceImpl.INSTANCE.createGroup(
            jwt, storeId, storeBranchId,
            groupName,
            object : PaymentLinksService.CreateGroupListener {
                override fun onFailure(t: Throwable) {
                    showLog("onFailure: ${t.message}")
                    // UnknownHostException is raised when the host name cannot be resolved, so it
                    // is reported as having no internet connection.
                    if (t is UnknownHostException) {
                        showLog("sin conexión a internet")
                        resultIntent.value =
                            Lce.Error(ErrorNoInternetConectionResultIntent("Sin conexión a internet"))
                    } else {
                        resultIntent.value =
                            Lce.Error(ErrorOnFailureResultIntent("Ocurrió un error en creación de grupo"))
                    }
                }

                override fun onSuccess(response: Response<Message<Content>>) {

                }

                override fun onError(error: ErrorResponse) {
                    showLog("onError: ${error.message}")
                    // Status 401 gets the expired session message; every other status gets the
                    // generic message.
                    if (error.statusCode != 401) {
                        resultIntent.value =
                            Lce.Error(ErrorCreateGroupResultIntent("Error, no se pudo obtener grupos"))
                    } else {
                        resultIntent.value =
                            Lce.Error(ErrorCreateGroupResultIntent("Error, la sesión expiró"))
                    }
                }
            })
    }

    // Posts the first group flagged as selected, together with the confirm button state from
    // isEnableConfirmButton.
    private fun setGroupSelected(groups: ArrayList<GroupToShow>?, isShowMore: Boolean) {
        var groupSelected: GroupToShow? = null
        // A null or empty list skips the search and posts a null selection, which is why the later
        // !! cannot fail.
        if (groups.isNullOrEmpty().not()) {
            for (i in 0 until groups!!.size) {
                if (groups[i].isSelected) {
                    groupSelected = groups[i]
                    break
                }
            }
        }
        val resultIntent = RefactorGroupsClientsResultIntent.SetGroupSelectedResultIntent(
            groupSelected,
            isEnableConfirmButton()
        )
        this.resultIntent.value = (Lce.Content(resultIntent))
    }

    // Picks the group whose id matches groupId and posts it with the whole list.
    private fun setGroupSelectedFirstTimeIntent(
        groupId: Long,
        groups: ArrayList<GroupToShow>
    ) {
        var groupSelected: GroupToShow? = null
        if (groups.isNullOrEmpty().not()) {
            for (i in 0 until groups.size) {
                if (groups[i].groupId == groupId) {
                    groupSelected = groups[i]
                    // Marks the matching entry inside the caller's list, so the list posted next
                    // already shows it as selected.
                    groupSelected.isSelected = true
                    break
                }
            }
        }
        // If no id matches, the selection is null and the list is posted unchanged.
        val resultIntent = RefactorGroupsClientsResultIntent.SetGroupSelectedFirsTimeResultIntent(
            groupSelected,
            groups
        )
        isEnableConfirmButton()
        this.resultIntent.value = (Lce.Content(resultIntent))
    }

    private fun removeGroupSelectedFromCreateLinkIntent() {
        // Posts a fixed intent with no payload to clear the group chosen for the payment link.
        resultIntent.value = Lce.Content(
            RefactorGroupsClientsResultIntent.RemoveSelectedGroupFromCreateLinkResultIntent
        )
    }

    // Appends a client like addNewClient, but posts an empty name and UNKNOWN status, so no named
    // added status is reported.
    private fun setnewClientToList(client: ClientAdded) {
        val clientsAdded = viewState.value?.clientsAdded ?: ArrayList()

        clientsAdded.add(client)
        resultIntent.value = (Lce.Content(
            RefactorGroupsClientsResultIntent.SetNewClientAddedResultIntent(
                clientsAdded,
                "",
                BottomsheetTypeStatus.UNKNOWN
            )
        ))
    }

    private fun setClientsAddedFromCreateLink(clients: ArrayList<ClientAdded>?) {
        val clientsAdded = viewState.value?.clientsAdded ?: ArrayList()

        // A null or empty list posts nothing, leaving the current state as it is.
        if (clients.isNullOrEmpty().not()) {
            // The incoming clients are appended after any already in the view state, and the
            // extended list is posted with UNKNOWN status.
            clientsAdded.addAll(clients!!)
            resultIntent.value = (
                    Lce.Content(
                        RefactorGroupsClientsResultIntent.SetNewClientAddedResultIntent(
                            clientsAdded,
                            "",
                            BottomsheetTypeStatus.UNKNOWN
                        )
                    )
                    )
        }
    }

    private fun setVisivilityToGroupsItems() {
    }

    private fun showLog(msg: String) {
    }

}
