/*
 * Fetches the store's payment-link groups and turns them, plus a JSON list of already-added
 * clients, into two parallel lists of recycler items that are published through resultIntent.
 * onViewCreated reads the stored user, publishes Loading and calls the groups service; its
 * listener either reports a failure, builds an error result with client-only lists, or hands the
 * groups to buildGroupsListOnViewCreated. The list under construction is created in onViewCreated
 * and captured by the listener, so every path appends to the same instance after its leading group
 * header. groupIdArgOnViewCreated carries a requested preselection from onViewCreated to the first
 * successful build, which then resets it. Companion fields on RefactorGroupsClientsFragment are
 * read and written along the way.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.fasterxml.jackson.module.kotlin.readValue
import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV.DataItem
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Group
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.runBlocking
import retrofit2.Response
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * Hilt builds this ViewModel and injects the Application and the repository that holds the
 * logged-in store user.
 */
@HiltViewModel
class RefactorGroupsClientsViewModel @Inject constructor(
    application: Application,
    val storeUserRepository: StoreUserRepository
) : AndroidViewModel(application) {

    /**
     * Single channel for every outcome; each assignment replaces the previous value, and because
     * value is set rather than posted, callers and service callbacks must run on the main thread.
     */
    val resultIntent = MutableLiveData<Lce<RefactorGroupsClientsResultIntent>>()

    /**
     * -1 means no group to preselect; only positive values trigger preselection, and
     * buildGroupsListOnViewCreated resets it after one use.
     */
    private var groupIdArgOnViewCreated: Long = -1

    private var orderId: Long = 0

    //region LoadInfo
    private fun onViewCreated(
        clientsAddedArg: String?,
        groupIdArg: Long?,
        orderId: Long
    ) {
        this.orderId = orderId
        // A null argument maps to -1, the same as asking for no preselection.
        groupIdArgOnViewCreated = groupIdArg ?: -1

        // Every later path appends to this list after the header, so the header is always its
        // first item.
        val itemsToShowInView = arrayListOf<Any>()

        val groupHeader = DataItem.GroupHeader(
            getApplication<Application>().resources.getString(R.string.recentGroupsPaymentLinks),
            getApplication<Application>().resources.getString(R.string.noSelectEmptyGroupsPaymentLinks),
            false
        )

        itemsToShowInView.add(groupHeader)

        //region Groups
        resultIntent.value = Lce.Loading()

        // runBlocking holds the calling thread until the repository returns the user.
        val storeUser = runBlocking {
            storeUserRepository.getStoreUser()
        }

        // Without a stored user the request is still sent, with an empty token and zero ids.
        val jwt = storeUser?.jwt ?: ""
        val storeId = storeUser?.storeId ?: 0L
        val storeBranchId = storeUser?.storeBranchId ?: 0L

        // The outcome arrives through the listener: onFailure with a Throwable, onSuccess with the
        // Retrofit response, or onError with an ErrorResponse.
        PaymentLinksServiceImpl.INSTANCE.getAllGroups(
            jwt,
            storeId,
            storeBranchId,
            object : PaymentLinksService.GetAAllGroupsListener {
                override fun onFailure(t: Throwable) {
                    // A host that cannot be resolved gets its own no-connection intent; every
                    // other Throwable gives the generic failure intent, and neither carries list
                    // items.
                    if (t is UnknownHostException){
                        resultIntent.value = Lce.Error(
                            RefactorGroupsClientsResultIntent.ErrorNoInternetConectionResultIntent(
                                "Sin conexión a internet"
                            )
                        )
                    }else{
                        resultIntent.value =
                            Lce.Error(
                                RefactorGroupsClientsResultIntent.ErrorOnFailureResultIntent(
                                    "Ocurrió un error desconocido"
                                )
                            )
                    }
                }

                override fun onSuccess(response: Response<Message<ArrayList<Group>>>) {
                    val groups = response.body()?.data

                    // When editing an order with a known group id, the matching group's name is
                    // copied into the fragment's companion field. Example: id 7 and fetched ids
                    // [3, 7] copy group 7's name; a null name becomes "", and no match leaves the
                    // field unchanged.
                    if(!RefactorGroupsClientsFragment.CREATING_ORDER && RefactorGroupsClientsFragment.GROUP_ID_SELECTED_FROM_EDIT_ORDER > 0L){
                        if(!groups.isNullOrEmpty()){
                            // A null id compares as 0, so it can never match the positive id
                            // checked above.
                            val temp = groups.filter { (it.id ?: 0L) == RefactorGroupsClientsFragment.GROUP_ID_SELECTED_FROM_EDIT_ORDER }
                            if(temp.isNotEmpty()){
                                RefactorGroupsClientsFragment.GROUP_NAME_EDIT_ORDER = temp[0].name ?: ""
                            }
                        }
                    }

                    // The body is read again; a null body or null data takes the empty-groups
                    // branch of the builder.
                    buildGroupsListOnViewCreated(
                        response.body()?.data,
                        itemsToShowInView,
                        clientsAddedArg
                    )
                }

                override fun onError(error: ErrorResponse) {
                    // Adding empty lists changes nothing, so the list ends up as group header,
                    // client header, then any decoded clients.
                    itemsToShowInView.addAll(ArrayList<DataItem.GroupToShow>())
                    val header = DataItem.ClientAddedHeader("Clientes Agregados (00)")
                    itemsToShowInView.add(header)
                    if(!clientsAddedArg.isNullOrEmpty()){
                        // Jackson with the Kotlin module decodes the JSON array into ClientAdded
                        // items; malformed JSON makes readValue throw out of this callback.
                        val objectMapper = ObjectMapper().registerKotlinModule()
                        val clientsAdded: ArrayList<DataItem.ClientAdded>? =
                            objectMapper.readValue(clientsAddedArg)

                        if(!clientsAdded.isNullOrEmpty()){
                            for(i in clientsAdded.indices){
                                itemsToShowInView.add(clientsAdded[i])
                            }
                        }
                    }else{
                        itemsToShowInView.addAll(ArrayList<DataItem.ClientAdded>())
                    }

                    // The second list is rebuilt with its own header and a second decoding, so its
                    // client objects are separate instances from those in the first list.
                    val itemsToPass2 = arrayListOf<Any>()
                    val groupHeader2 = DataItem.GroupHeader(
                        getApplication<Application>().resources.getString(R.string.recentGroupsPaymentLinks),
                        getApplication<Application>().resources.getString(R.string.noSelectEmptyGroupsPaymentLinks),
                        false
                    )
                    itemsToPass2.add(groupHeader2)
                    itemsToPass2.addAll(ArrayList<DataItem.GroupToShow>())
                    val header2 = DataItem.ClientAddedHeader("Clientes Agregados (00)")
                    itemsToPass2.add(header2)
                    if(!clientsAddedArg.isNullOrEmpty()){
                        val objectMapper = ObjectMapper().registerKotlinModule()
                        val clientsAdded: ArrayList<DataItem.ClientAdded>? =
                            objectMapper.readValue(clientsAddedArg)

                        if(!clientsAdded.isNullOrEmpty()){
                            itemsToPass2.addAll(clientsAdded)
                        }else{
                            itemsToPass2.addAll(ArrayList<DataItem.ClientAdded>())
                        }
                    }else{
                        itemsToPass2.addAll(ArrayList<DataItem.ClientAdded>())
                    }

                    // Only status 401 gets the session-expired message; both errors still carry
                    // the lists so the view can show the added clients.
                    if(error.statusCode!= 401){
                        resultIntent.value = Lce.Error(
                            RefactorGroupsClientsResultIntent.ErrorGetGroupsResultIntent(
                                "Error, no se pudo obtener grupos",
                                itemsToShowInView,
                                itemsToPass2,
                                null,
                                ArrayList(),
                                error.statusCode
                            )
                        )
                    }else{
                        resultIntent.value = Lce.Error(
                            RefactorGroupsClientsResultIntent.ErrorGetGroupsResultIntent(
                                "Error, la sesión expiró",
                                itemsToShowInView,
                                itemsToPass2,
                                null,
                                ArrayList(),
                                error.statusCode
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * Builds both item lists from the fetched groups, applies the pending preselection and
     * publishes Content with status 200.
     */
    private fun buildGroupsListOnViewCreated(
        response: ArrayList<Group>?,
        itemsToShowInView: ArrayList<Any>,
        clientsAddedArg: String?
    ) {
        val originalGroups = response
        // No groups yields the same header-plus-clients layout as onError, but as Content with no
        // selection and an empty group list.
        if (originalGroups.isNullOrEmpty()) {
            //region clients
            itemsToShowInView.addAll(ArrayList<DataItem.GroupToShow>())
            val header = DataItem.ClientAddedHeader("Clientes Agregados (00)")
            itemsToShowInView.add(header)
            if(!clientsAddedArg.isNullOrEmpty()){
                val objectMapper = ObjectMapper().registerKotlinModule()
                val clientsAdded: ArrayList<DataItem.ClientAdded>? =
                    objectMapper.readValue(clientsAddedArg)

                if(!clientsAdded.isNullOrEmpty()){
                    for(i in clientsAdded.indices){
                        itemsToShowInView.add(clientsAdded[i])
                    }
                }
            }else{
                itemsToShowInView.addAll(ArrayList<DataItem.ClientAdded>())
            }

            val itemsToPass2 = arrayListOf<Any>()
            val groupHeader2 = DataItem.GroupHeader(
                getApplication<Application>().resources.getString(R.string.recentGroupsPaymentLinks),
                getApplication<Application>().resources.getString(R.string.noSelectEmptyGroupsPaymentLinks),
                false
            )
            itemsToPass2.add(groupHeader2)
            itemsToPass2.addAll(ArrayList<DataItem.GroupToShow>())
            val header2 = DataItem.ClientAddedHeader("Clientes Agregados (00)")
            itemsToPass2.add(header2)
            if(!clientsAddedArg.isNullOrEmpty()){
                val objectMapper = ObjectMapper().registerKotlinModule()
                val clientsAdded: ArrayList<DataItem.ClientAdded>? =
                    objectMapper.readValue(clientsAddedArg)

                if(!clientsAdded.isNullOrEmpty()){
                    itemsToPass2.addAll(clientsAdded)
                }else{
                    itemsToPass2.addAll(ArrayList<DataItem.ClientAdded>())
                }
            }else{
                itemsToPass2.addAll(ArrayList<DataItem.ClientAdded>())
            }
            //endregion
            resultIntent.value = Lce.Content(
                RefactorGroupsClientsResultIntent.InitViewGroupsAndClientsResultIntent(
                    "",
                    itemsToShowInView,
                    itemsToPass2,
                    null,
                    ArrayList<Group>(),
                    200
                )
            )
            return
        }
        // The cast in the index search below expects every element returned here to be a
        // GroupToShow; any other type throws ClassCastException.
        val groups = RefactorLinksUtils.getGroupsToShowInViewOnViewCreatedFixRv(originalGroups)

        var groupSelected: DataItem.GroupToShow? = null
        // getGroupSelectedFixRv searches originalGroups for the reported selection, while the
        // index search marks the matching display item; if no display item matches, nothing is
        // marked.
        if (groupIdArgOnViewCreated > 0) {
            groupSelected =
                RefactorLinksUtils.getGroupSelectedFixRv(originalGroups, groupIdArgOnViewCreated)

            val index = groups.indexOfFirst {
                (it as DataItem.GroupToShow).groupId == groupIdArgOnViewCreated
            }
            if(index>-1){
                (groups[index] as DataItem.GroupToShow).selected = true
            }

            // Reset in both branches so a later rebuild does not reselect the same group.
            groupIdArgOnViewCreated = -1
        } else {
            groupIdArgOnViewCreated = -1
        }

        itemsToShowInView.addAll(groups)

        //region clients
        val header = DataItem.ClientAddedHeader("Clientes Agregados (00)")
        itemsToShowInView.add(header)
        if(clientsAddedArg != null){
            val objectMapper = ObjectMapper().registerKotlinModule()
            val clientsAdded: ArrayList<DataItem.ClientAdded>? =
                objectMapper.readValue(clientsAddedArg)

            if(!clientsAdded.isNullOrEmpty()){
                for(i in clientsAdded.indices){
                    itemsToShowInView.add(clientsAdded[i])
                }
            }
        }
        //endregion

        val itemsToPass2 = ArrayList<Any>()
        // Each piece is pulled back out of the display list by type; filterIsInstance keeps the
        // original order.
        val groupHeader = itemsToShowInView.filterIsInstance<DataItem.GroupHeader>()
        val groupsToShow = itemsToShowInView.filterIsInstance<DataItem.GroupToShow>()
        val headerOfClients = itemsToShowInView.filterIsInstance<DataItem.ClientAddedHeader>()
        val clients = itemsToShowInView.filterIsInstance<DataItem.ClientAdded>()

        // This header object is also the one added to the second list, so both lists see the
        // change. Example: three groups set showMoreItems to true; two leave it as constructed.
        if(originalGroups.size>=3){
            groupHeader[0].showMoreItems = true
        }

        itemsToPass2.addAll(groupHeader)
        // Group entries in the second list come from getAllGroupsFixRv, so the selected flag set
        // above is applied only to the display items.
        itemsToPass2.addAll(RefactorLinksUtils.getAllGroupsFixRv(originalGroups))
        itemsToPass2.addAll(headerOfClients)
        // Unlike the error and empty paths, these client objects are the same instances held by
        // the display list.
        itemsToPass2.addAll(clients)
        // Carries the preselected item, or null, together with the unconverted groups.
        resultIntent.value = Lce.Content(
            RefactorGroupsClientsResultIntent.InitViewGroupsAndClientsResultIntent(
                "",
                itemsToShowInView,
                itemsToPass2,
                groupSelected,
                originalGroups,
                200
            )
        )
    }
    //endregion

    //region BussinessLogic
    private fun setGroupSelected(group: DataItem.GroupToShow?) {
        // A non-null group is copied with two flags set to true, so the caller's object is left
        // unchanged; null is published as a null selection.
        var groupSelected: DataItem.GroupToShow? = null
        if (group != null) {
            groupSelected = DataItem.GroupToShow(
                group.groupName,
                group.numberContacts,
                group.groupId,
                true,
                group.numberContactsInt,
                true
            )
        }
        resultIntent.value = Lce.Content(
            RefactorGroupsClientsResultIntent.SaveGroupResultIntent(
                "",
                groupSelected
            )
        )
    }

    private fun validConfirmButtonIntent() {
        // Publishes the result of isEnableConfirmButton as Content, so observers receive the
        // button state as a new value.
        resultIntent.value = Lce.Content(
            RefactorGroupsClientsResultIntent.ValidConfirmButtonResultIntent(isEnableConfirmButton())
        )
    }
    //endregion
}
