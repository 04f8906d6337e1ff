/*
 * Receives screen intents through onIntent, which hands each one to its own handler together with
 * the intent's fields. Any Lce value put into resultIntent reaches the screen as viewState after
 * passing through the resultIntent(lce) reducer. The screen therefore observes only viewState and
 * never reads resultIntent directly.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupOrClientCreatedBottomSheetPaymentLinks.BottomsheetTypeStatus
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsResultIntent.ErrorCreateGroupResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsResultIntent.ErrorGroupNameEmptyResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsResultIntent.ErrorNoInternetConectionResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsResultIntent.ErrorOnFailureResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsResultIntent.SaveGroupSelectedResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsResultIntent.SetClientAddedResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsResultIntent.SetNewClientAddedOnViewCreatedResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsResultIntent.SetNewClientAddedResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsResultIntent.ShowMoreGroupsTextResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ContactType
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV.DataItem
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.group_list.GroupToShow
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.add_group.Content
import com.fenlebex.repository.io.paymentlinks.modifyCustomer.FenlebexModifyCustomerToOrderRequest
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer.FenlebexGroupContact
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer_to_order.FenlebexAddCustomerToOrderRequest
import com.fenlebex.repository.io.paymentlinks.order_groups.add_customer_to_order.FenlebexCustomerToOrder
import com.fenlebex.repository.io.paymentlinks.order_groups.create_group.FenlebexCreateGroupRequestResponse
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Customer
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Group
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
    val storeUserRepository: StoreUserRepository,
    application: Application
) : AndroidViewModel(application) {

    private var orderId = 0L

    private val TAG = RefactorGroupsClientsViewModel::class.java.name

    //Only save state
    /**
     * Begins as a view state built with its default constructor values.
     */
    private var currentViewState = RefactorGroupsClientsViewState()

    /**
     * Stays private and mutable, so only this view model can emit results; observers see them only
     * in mapped form.
     */
    private val resultIntent: MutableLiveData<Lce<RefactorGroupsClientsResultIntent>> =
        MutableLiveData()

    /**
     * Transformations.map runs the mapping only while viewState has an active observer. A new
     * observer receives the mapping of the latest resultIntent value.
     */
    val viewState: LiveData<RefactorGroupsClientsViewState> =
        Transformations.map(resultIntent) {
            resultIntent(it)
        }

    /**
     * -1 means no group to preselect; only positive values trigger preselection, and
     * buildGroupsListOnViewCreated resets it after one use.
     */
    private var groupIdArgOnViewCreated = -1L

    private val TAG_VM = "VIEW_MODEL_G_C"

    // Routes each intent to its handler.
    fun onIntent(intent: RefactorGroupsClientsIntent) {
        // Each branch unpacks the intent's properties into plain arguments, so handlers receive
        // values rather than intent objects.
        when (intent) {
            is RefactorGroupsClientsIntent.OnViewCreatedIntent -> onViewCreated(
                intent.clientsAddedArg, intent.groupIdArg, intent.orderId
            )
            is RefactorGroupsClientsIntent.SetGroupSelectedIntent ->
                setGroupSelected(intent.group)
            is RefactorGroupsClientsIntent.ValidConfirmButtonIntent -> validConfirmButtonIntent()
            is RefactorGroupsClientsIntent.AddNewClient -> {
                addClientFixRv(intent.client, intent.items)
            }
            is RefactorGroupsClientsIntent.CreateGroupIntent ->
                createGroupIntentFixRV(intent.groupName)
            is RefactorGroupsClientsIntent.UpdateClientToList -> {
                // The handler receives both the replacement client and the client it replaces,
                // along with its position.
                updateClientFixRvToList(intent.position, intent.client, intent.oldClient)
            }
            is RefactorGroupsClientsIntent.ShowEditGroupIntent -> {
                editGroupIntentFixRV(intent.group)
            }
            is RefactorGroupsClientsIntent.OnResumeRefreshGroupsIntent ->
                onResumeRefreshGroupsIntentFixRV()
            is RefactorGroupsClientsIntent.DeleteClientAddedIntent -> {
                deleteClientAddedFixRvIntent(intent.position, intent.client)
            }
            is RefactorGroupsClientsIntent.ValidMaxContactsFromManualContactIntent ->
                validMaxContactsFromManualContactIntent()
            is RefactorGroupsClientsIntent.GetClientsAddedIntent ->
                getClientsAddedIntent(intent.clientsAdded)
            is RefactorGroupsClientsIntent.SaveGroupSelectedIntent ->
                saveGroupSelectedIntent(intent.groupsToShowInView)
            is RefactorGroupsClientsIntent.SaveOnlyGroupSelectedIntent ->
                saveOnlyGroupSelectedIntent(intent.group)
            is RefactorGroupsClientsIntent.OnClickGroupSelectedIntent ->
                onClickGroupSelectedIntent(intent.groupSelected, intent.groupsToShowInView)
            is RefactorGroupsClientsIntent.ShowMoreGroupsIntent,
            is RefactorGroupsClientsIntent.ShowMoreOrLessGroupsIntent -> showMoreGroups()
            is RefactorGroupsClientsIntent.SetGroupSelectedFirstTimeIntent ->
                setGroupSelectedFirstTimeIntent(intent.groupId, intent.arrayListGroups)
            is RefactorGroupsClientsIntent.RemoveGroupSelectedFromCreateLinkIntent ->
                removeGroupSelectedFromCreateLinkIntent()
            is RefactorGroupsClientsIntent.SetClientsAddedFromCreateLinkIntent ->
                setClientsAddedFromCreateLink(intent.clients)
            is RefactorGroupsClientsIntent.SetVisivilityToGroupsItems -> setVisivilityToGroupsItems()
            is RefactorGroupsClientsIntent.NoIntent -> noIntent()
            // The rest are answers to the view, or have no handler.
            else -> {}
        }
    }

    /*
     * Turns each loading, content or error result from the groups-and-clients screen into the next
     * immutable view state and keeps that state as the only copy the view model holds. Every branch
     * builds the new state with copy() on the previous one, so any field a branch does not name is
     * carried forward unchanged. Each new state carries a one-shot intent telling the view what to
     * render, an effect such as a toast, progress and visibility flags, and the group lists that later
     * branches read back. Results are expected to arrive one at a time, because each reduction starts
     * from whatever the last one stored.
     */
    /**
     * Reduces an incoming result into the next view state and stores it as the current one.
     */
    private fun resultIntent(resultIntent: Lce<RefactorGroupsClientsResultIntent>): RefactorGroupsClientsViewState {
        // Every branch copies currentViewState, which starts as the default view state.
        // The Loading branch shows progress and clears the intent but leaves the effect from the
        // previous state in place, so an earlier ShowToast is still present in the returned state.
        currentViewState = when (resultIntent) {
            is Lce.Loading -> currentViewState.copy(
                databinding = currentViewState.databinding.copy(isLoading = true),
                nextIntent = RefactorGroupsClientsIntent.NoIntent,
            )
            is Lce.Content -> {
                // The packet is smart-cast per branch, so each branch reads only that result's
                // fields. Fields a branch omits from copy() keep their old values; for example,
                // this branch never resets clientsAdded, which only the two SetNewClientAdded
                // branches write.
                when (val packet = resultIntent.packet) {
                    is RefactorGroupsClientsResultIntent.InitViewGroupsAndClientsResultIntent -> {
                        // The count handed to the view is the full list size minus two: 10 total
                        // items give 8, and an empty list gives -2, since nothing here bounds it.
                        // Both the visible slice (groupsToShow) and the full list
                        // (originalGroupsToShow) are stored so later results can refer back to
                        // them.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isLoading = false),
                            nextIntent = RefactorGroupsClientsIntent.InitGroupsAndClientsViewIntent(
                                packet.itemsInView,
                                packet.totalItems.size-2,
                                packet.statusCode
                            ),
                            groupsClientsEffect = RefactorGroupsClientsEffect.DoNothingEffect,
                            originalGroups = packet.originalGroups,
                            groupSelected = packet.groupSelected,
                            items = packet.itemsInView,
                            allItems = packet.totalItems
                        )
                    }

                    is RefactorGroupsClientsResultIntent.SetClientAddedResultIntent -> {
                        // Replaces the visible and full group lists with the packet's items and
                        // allItems, while originalGroups and groupSelected stay as the previous
                        // state had them.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isLoading = false),
                            nextIntent = RefactorGroupsClientsIntent.UpdateClientsAddedListIntent(
                                packet.items, packet.nameToShow, packet.bottomsheetType
                            ),
                            groupsClientsEffect = RefactorGroupsClientsEffect.DoNothingEffect,
                            items = packet.items,
                            allItems = packet.allItems
                        )
                    }


                    is RefactorGroupsClientsResultIntent.OnResumeSuccessGroupsFixRVResultIntent -> {
                        // Stores the same four group fields as the initial load, with the same
                        // size-minus-two count, so a resumed screen ends up in the same state as a
                        // fresh one; 5 items in allItems give a count of 3.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isLoading = false),
                            nextIntent = RefactorGroupsClientsIntent.SuccessOnResumeGetGroupsFixRVIntent(
                                packet.items,
                                packet.allItems.size-2
                            ),
                            groupsClientsEffect = RefactorGroupsClientsEffect.DoNothingEffect,
                            originalGroups = packet.originalGroups,
                            items = packet.items,
                            allItems =  packet.allItems,
                            groupSelected = packet.groupSelected
                        )
                    }

                    is RefactorGroupsClientsResultIntent.OnViewCreatedResultIntent -> {
                        // Passes the clients received as an argument to the view through the
                        // intent only; nothing from the packet is stored in the state fields.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isLoading = false),
                            nextIntent = RefactorGroupsClientsIntent.GetClientsAddedIntent(
                                packet.clientsAddedArg
                            ),
                            groupsClientsEffect = RefactorGroupsClientsEffect.DoNothingEffect
                        )
                    }

                    is RefactorGroupsClientsResultIntent.SetClientEditedResultIntent -> {
                        // Mirrors the client-added branch but emits the edited-list intent, so the
                        // view can tell an edit apart from an add while the stored lists are
                        // updated the same way.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isLoading = false),
                            nextIntent = RefactorGroupsClientsIntent.UpdateClientsEditedListIntent(
                                packet.items, packet.nameToShow, packet.bottomsheetType
                            ),
                            groupsClientsEffect = RefactorGroupsClientsEffect.DoNothingEffect,
                            items = packet.items,
                            allItems = packet.allItems

                        )
                    }

                    is RefactorGroupsClientsResultIntent.ValidConfirmButtonResultIntent -> {
                        // The only content branch that changes the confirm-button flag; every
                        // other branch leaves isEnableConfirmButton at its previous
                        // value.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(
                                isLoading = false,
                                isEnableConfirmButton = packet.isEnableConfirmButton
                            ),
                            nextIntent = RefactorGroupsClientsIntent.NoIntent,
                            groupsClientsEffect = RefactorGroupsClientsEffect.DoNothingEffect
                        )
                    }
                    
                    is RefactorGroupsClientsResultIntent.SetEditGroupToNextActivityResultIntent -> {
                        // All four navigation arguments come from the packet, not from the stored
                        // state, so groupSelected and the lists in state are not consulted or
                        // changed here.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isLoading = false),
                            nextIntent = RefactorGroupsClientsIntent.NavigateToNextActivityIntent(
                                packet.group,
                                packet.groupIdCreated,
                                packet.isSelectedGroup,
                                packet.numberClientsAdded
                            ),
                            groupsClientsEffect = RefactorGroupsClientsEffect.DoNothingEffect
                        )
                    }

                    is RefactorGroupsClientsResultIntent.SuccessCreateGroupResultIntent -> {
                        // Emits a success intent whose bottom-sheet type is always GROUP_CREATED,
                        // whatever the packet contains, and applies the same size-minus-two count
                        // as the initial load: 12 total items give 10.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isLoading = false),
                            nextIntent = RefactorGroupsClientsIntent.SuccessCreateGroupIntent(
                                 packet.groupIdCreated, packet.itemsInView,
                                packet.groupName,
                                packet.totalItems.size-2,
                                bottomsheetType = RefactorGroupOrClientCreatedBottomSheetPaymentLinks.BottomsheetTypeStatus.GROUP_CREATED
                            ),
                            groupsClientsEffect = RefactorGroupsClientsEffect.DoNothingEffect,
                            originalGroups = packet.originalGroups,
                            items = packet.itemsInView,
                            allItems = packet.totalItems
                        )
                    }

                    is RefactorGroupsClientsResultIntent.SaveGroupResultIntent -> {
                        // Records only groupSelected, with NoIntent, so the view has nothing to
                        // render and the value is kept for later results to use.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isLoading = false),
                            nextIntent = RefactorGroupsClientsIntent.NoIntent,
                            groupsClientsEffect = RefactorGroupsClientsEffect.DoNothingEffect,
                            groupSelected = packet.groupSelected

                        )
                    }

                    is RefactorGroupsClientsResultIntent.SaveGroupSelectedResultIntent -> {
                        // Returns the prior state with progress hidden, the intent cleared and the
                        // effect reset; nothing from the packet is stored.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isLoading = false),
                            nextIntent = RefactorGroupsClientsIntent.NoIntent,
                            groupsClientsEffect = RefactorGroupsClientsEffect.DoNothingEffect,

                            )
                    }

                    is RefactorGroupsClientsResultIntent.SetNewClientAddedResultIntent ->
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isLoading = false),
                            nextIntent = RefactorGroupsClientsIntent.UpdateClientsAddedListIntent(
                                items = arrayListOf(), packet.nameToShow, packet.bottomsheetType
                            ),
                            groupsClientsEffect = RefactorGroupsClientsEffect.DoNothingEffect,
                            clientsAdded = packet.clientsAdded
                        )

                    is RefactorGroupsClientsResultIntent.OnResumeSuccessGroupsResultIntent -> {
                        // Always sets isVisibleNoDataMessage to true, and only this branch and the
                        // group-created branch below write that flag, so it stays true until a
                        // later branch changes it.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(
                                isLoading = false,
                                isVisibleNoDataMessage = true,
                                isVisibleShowMoreGroups = packet.isVisibleShowMoreGroups
                            ),
                            nextIntent = RefactorGroupsClientsIntent.SuccessOnResumeGetGroupsIntent(
                                packet.listGroups
                            ),
                            groupsClientsEffect = RefactorGroupsClientsEffect.DoNothingEffect,
                            originalGroups = packet.originalGroups
                        )
                    }

                    is RefactorGroupsClientsResultIntent.CreateGroupSuccessResultIntent -> {
                        // Works like the resume branch above, with the created group's name added
                        // to the intent; originalGroups is replaced with the packet's list.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(
                                isLoading = false,
                                isVisibleNoDataMessage = true,
                                isVisibleShowMoreGroups = packet.isVisibleShowMoreGroups
                            ),
                            nextIntent = RefactorGroupsClientsIntent.SuccessGroupCreatedAndUpdateGroupsListInViewIntent(
                                packet.listGroups, packet.groupName
                            ),
                            groupsClientsEffect = RefactorGroupsClientsEffect.DoNothingEffect,
                            originalGroups = packet.originalGroups
                        )
                    }

                    is RefactorGroupsClientsResultIntent.UpdateGroupsOnClickResultIntent -> {
                        // Unlike the branch below, this one leaves isVisibleShowMoreGroups and
                        // originalGroups untouched, so a click only changes what the RecyclerView
                        // displays.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isLoading = false),
                            nextIntent = RefactorGroupsClientsIntent.SetGroupsToRecyclerViewIntent(
                                packet.groupsToShowInView
                            ),
                            groupsClientsEffect = RefactorGroupsClientsEffect.DoNothingEffect
                        )
                    }

                    is RefactorGroupsClientsResultIntent.ShowGroupsInRecyclerViewResultIntent -> {
                        // Updates the show-more flag and originalGroups along with the displayed
                        // groups, so the stored groups always match the flag sent to the view.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(
                                isLoading = false,
                                isVisibleShowMoreGroups = packet.isVisibleShowMoreGroups
                            ),
                            nextIntent = RefactorGroupsClientsIntent.SetGroupsToRecyclerViewIntent(
                                packet.groupsToShowInView
                            ),
                            groupsClientsEffect = RefactorGroupsClientsEffect.DoNothingEffect,
                            originalGroups = packet.originalGroups
                        )
                    }

                    is RefactorGroupsClientsResultIntent.ShowMoreGroupsInRecyclerViewResultIntent -> {
                        // Stores the packet's activeShowMoreGroups in isActiveShowMoreGroups; only
                        // this branch writes that field, so it carries forward through every other
                        // result.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isLoading = false),
                            nextIntent = RefactorGroupsClientsIntent.SetGroupsToRecyclerViewIntent(
                                packet.groupsToShowInView
                            ),
                            groupsClientsEffect = RefactorGroupsClientsEffect.DoNothingEffect,
                            isActiveShowMoreGroups = packet.activeShowMoreGroups
                        )
                    }

                    is RefactorGroupsClientsResultIntent.SetNewClientAddedOnViewCreatedResultIntent -> {
                        // Stores clientsAdded and sends the same list in the intent, so the view
                        // and the saved state start from the same list when the view is created.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isLoading = false),
                            nextIntent = RefactorGroupsClientsIntent.UpdateClientsAddedOnViewCreatedListIntent(
                                packet.clientsAdded
                            ),
                            groupsClientsEffect = RefactorGroupsClientsEffect.DoNothingEffect,
                            clientsAdded = packet.clientsAdded
                        )
                    }

                    is RefactorGroupsClientsResultIntent.LetAddCustomerResultIntent -> {
                        // LetAddCustomerIntent takes no arguments, so this branch carries no data;
                        // it only signals the view.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isLoading = false),
                            nextIntent = RefactorGroupsClientsIntent.LetAddCustomerIntent,
                            groupsClientsEffect = RefactorGroupsClientsEffect.DoNothingEffect
                        )
                    }
                    else -> {
                        // Any content result not matched above still hides progress and resets
                        // both intent and effect, so an unmatched result never replays the
                        // previous intent.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isLoading = false),
                            nextIntent = RefactorGroupsClientsIntent.NoIntent,
                            groupsClientsEffect = RefactorGroupsClientsEffect.DoNothingEffect
                        )
                    }
                }
            }
            is Lce.Error -> {
                // Error branches mostly report through the effect rather than the intent; each one
                // hides progress so a failed request does not leave the spinner showing.
                when (val packet = resultIntent.packet) {
                    is RefactorGroupsClientsResultIntent.ErrorCreateGroupResultIntent -> {
                        // The packet's message goes into a ShowToast effect, and the intent is
                        // cleared so no earlier render command is applied a second time.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isLoading = false),
                            nextIntent = RefactorGroupsClientsIntent.NoIntent,
                            groupsClientsEffect = RefactorGroupsClientsEffect.ShowToast(packet.message)
                        )
                    }
                    is RefactorGroupsClientsResultIntent.ErrorNoInternetConectionResultIntent -> {
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isLoading = false),
                            nextIntent = RefactorGroupsClientsIntent.NoIntent,
                            groupsClientsEffect = RefactorGroupsClientsEffect.ShowToast(packet.message)
                        )
                    }
                    is RefactorGroupsClientsResultIntent.ErrorOnFailureResultIntent -> {
                        // Same shape as the two branches above; the three differ only by the
                        // result type that selected them.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isLoading = false),
                            nextIntent = RefactorGroupsClientsIntent.NoIntent,
                            groupsClientsEffect = RefactorGroupsClientsEffect.ShowToast(packet.message)
                        )
                    }
                    is RefactorGroupsClientsResultIntent.ShowToastResultIntent -> {
                        // A toast requested as a result goes through the error path too, so it
                        // yields the same state as a real failure.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isLoading = false),
                            nextIntent = RefactorGroupsClientsIntent.NoIntent,
                            groupsClientsEffect = RefactorGroupsClientsEffect.ShowToast(packet.message)
                        )
                    }

                    is RefactorGroupsClientsResultIntent.ErrorGroupNameEmptyResultIntent -> {
                        // Emits a distinct effect rather than a toast, so the view can show the
                        // empty-name message on the name field instead.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isLoading = false),
                            nextIntent = RefactorGroupsClientsIntent.NoIntent,
                            groupsClientsEffect = RefactorGroupsClientsEffect.SetErrorGroupNameEmpty(
                                packet.message
                            )
                        )
                    }

                    is RefactorGroupsClientsResultIntent.ErrorGetGroupsResultIntent -> {
                        // A failed group fetch still produces the full initialization intent and
                        // stores the same fields as a successful initial load, with the same
                        // size-minus-two count, so the view is built either way.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isLoading = false),
                            nextIntent = RefactorGroupsClientsIntent.InitGroupsAndClientsViewIntent(
                                packet.itemsInView,
                                packet.totalItems.size-2,
                                packet.statusCode
                            ),
                            groupsClientsEffect = RefactorGroupsClientsEffect.DoNothingEffect,
                            originalGroups = packet.originalGroups,
                            groupSelected = packet.groupSelected,
                            items = packet.itemsInView,
                            allItems = packet.totalItems
                        )
                    }
                    else -> {
                        // Unmatched errors hide progress and clear the intent but do not reset the
                        // effect, so the previous effect is carried into the returned state.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isLoading = false),
                            nextIntent = RefactorGroupsClientsIntent.NoIntent,
                        )

                    }
                }
            }
            else -> currentViewState.copy(
                databinding = currentViewState.databinding.copy(isLoading = true),
                nextIntent = RefactorGroupsClientsIntent.NoIntent,
            )
        }
        // Returns the same object just stored, so the caller and the next reduction both see this
        // state.
        return currentViewState
    }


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
                (groups[index] as DataItem.GroupToShow).isSelected = true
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

    /*
     * Drives a screen where a user picks an order group or adds clients for payment links, keeping a
     * default-seeded mutable state and publishing one-off results through resultIntent wrapped in Lce
     * as Loading, Content or Error. The private helpers read
     * viewState.value to decide button state or to rebuild the list of DataItem sections. Group
     * creation runs in two chained network steps. It first creates the group, then refetches all
     * groups with the same store credentials and hands them, with the new group's name and id, to
     * processGroupsResponseFromCreateGroupFixRV.
     */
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
            val newList = arrayListOf<Any>()
            newList.addAll(groups)
            newList.addAll(groupsList)
            newList.addAll(clientsHeader)
            newList.addAll(arrayClients)
            // Publishes the rebuilt list as both lists. The subtitle joins the
            // names with a space, so "Ana" and "Ruiz" give "Ana Ruiz", and the bottom sheet is set
            // to CLIENT_ADDED.
            resultIntent.value =
                Lce.Content(
                    RefactorGroupsClientsResultIntent.SetClientAddedResultIntent(
                        items = newList,
                        allItems = newList,
                        nameToShow = newClient.name+" "+newClient.lastName,
                        bottomsheetType =  RefactorGroupOrClientCreatedBottomSheetPaymentLinks.BottomsheetTypeStatus.CLIENT_ADDED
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
            storeUserRepository.getStoreUser()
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
            storeUserRepository.getStoreUser()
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
                // showMoreItems false, then reports the error through resultIntent.
                override fun onError(error: ErrorResponse) {
                    val newHeader = arrayListOf<DataItem>()
                    newHeader.add(
                        DataItem.GroupHeader(
                            title = getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.recentGroupsPaymentLinks),
                            subTitle = getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.noSelectEmptyGroupsPaymentLinks),
                            showMoreItems = false
                        )
                    )
                    newHeader.addAll(arrayListOf())
                    if (error.statusCode != 401) {
                        resultIntent.value =
                            Lce.Error(
                                RefactorGroupsClientsResultIntent.ErrorCreateGroupResultIntent(
                                    message = "Error, no se pudo obtener grupos"
                                )
                            )
                    } else {
                        resultIntent.value =
                            Lce.Error(
                                RefactorGroupsClientsResultIntent.ErrorCreateGroupResultIntent(
                                    message = "Error, la sesión expiró"
                                )
                            )
                    }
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

    /*
     * Keeps the state of a screen that lists a store's payment-link groups and added clients, and
     * rebuilds the recycler rows when groups are created, edited or refreshed. Every method writes one
     * Lce value to resultIntent, and viewState is derived from it through the reducer. Each method
     * therefore reads the previous rows, selected group and original groups from viewState.value
     * before writing the next result. A refresh first emits Loading and fetches the groups with the
     * stored user's credentials; on success it hands the list to processGroupsOnResumeFixRV, which
     * rebuilds the rows and carries over the selection. Row lists are always built in one order: group
     * header, groups, clients header, clients.
     */

	/**
	 * Handles the group list returned after a group is created. It marks the previous selection in
	 * the new rows and keeps the existing headers and clients. It then emits a success result with
	 * groupName and groupId, or a no-groups result when the list is null or empty.
	 */
	private fun processGroupsResponseFromCreateGroupFixRV(response: ArrayList<Group>?,
	                                                      groupName:String?,
	                                                      groupId : Long
	){
		// Read before any new result is written, so this is the selection from the previous state.
		val currentGroupSelected = viewState.value?.groupSelected
		if (!response.isNullOrEmpty()){
			// Every entry is cast to DataItem.GroupToShow below, so this list must hold only group
			// rows.
			val groupsToShowInView =  RefactorLinksUtils.getGroupsToShowInViewOnViewCreatedFixRv(response)

				if (currentGroupSelected != null){
					/**Marcar seleccionado el último actual**/
					currentGroupSelected.let {
						for (position in 0 until groupsToShowInView.size){
							// Only the first row with the same groupId is marked; the loop stops
							// there.
							if ((groupsToShowInView[position] as DataItem.GroupToShow).groupId == it.groupId){
								(groupsToShowInView[position] as DataItem.GroupToShow).isSelected = true
								break
							}
						}
					}
				}
				//Mostrar el boton de mostrar más
				val showMoreGroups = response.size > 2
				//Actualizar la lista con los grupos que vienen en el servicio
				val currentItems = viewState.value?.allItems
				// Two lists are built. allItemsToUpdate holds every group in the response, from
				// getAllGroupsFixRv. allItemsInView holds only the rows from
				// getGroupsToShowInViewOnViewCreatedFixRv. Both lists keep the old headers and
				// clients around the groups.
				val allItemsToUpdate = ArrayList<Any>()

				// The previous rows are split by type, so the groups can be replaced while both
				// headers and the added clients stay in their order.
				val groupHeaderList = currentItems?.filter { it is DataItem.GroupHeader }
				val itemGroups = currentItems?.filter { it is DataItem.GroupToShow }
				val clientsHeaderList = currentItems?.filter { it is DataItem.ClientAddedHeader }
				val itemClients = currentItems?.filter { it is DataItem.ClientAdded }
				//******************************************************
				allItemsToUpdate.addAll(groupHeaderList as ArrayList<Any>)
				// All groups from the response replace the old group rows in the full list.
				allItemsToUpdate.addAll(RefactorLinksUtils.getAllGroupsFixRv(response))
				allItemsToUpdate.addAll(clientsHeaderList as ArrayList<Any>)

				allItemsToUpdate.addAll(itemClients as ArrayList<Any>)

				val allItemsInView = ArrayList<Any>()
				//Encabezado:
				allItemsInView.addAll(groupHeaderList)
				allItemsInView.addAll(groupsToShowInView)
				//Ultima fila con el nombre del cliente
				allItemsInView.addAll(clientsHeaderList)
				allItemsInView.addAll(itemClients)
				//Lanzo el evento para actualizar el recyclerview:
				resultIntent.value = Lce.Content(
						RefactorGroupsClientsResultIntent.SuccessCreateGroupResultIntent(
							"",
							allItemsInView,
							allItemsToUpdate,
							showMoreGroups,
								groupName ?: "",
								response,
							groupId
						) as RefactorGroupsClientsResultIntent
						)
		}else {
			// A null or empty response emits NoGroupsResultIntent and builds no rows;
			// isEnableConfirmButton sets the button state in that result.
			resultIntent.value = Lce.Content(
					RefactorGroupsClientsResultIntent.NoGroupsResultIntent (
							"No groups",
							isEnableConfirmButton()
					) as RefactorGroupsClientsResultIntent
					)
		}
	}

	/**
	 * Finds the original Group behind a tapped row and emits it for the edit screen, along with
	 * the row's id, its selection and getNumberClientsAddded.
	 */
	private fun editGroupIntentFixRV(group : DataItem.GroupToShow){
		val currentGroups = viewState.value?.originalGroups
		var groupToSent : Group? = null
		// With no original groups in the state, nothing is emitted.
		if (!currentGroups.isNullOrEmpty()){
			for (position in currentGroups.indices){
				// Rows are matched by id, and groups with a null id are skipped; if no id matches,
				// the result still goes out with a null group.
				if (currentGroups[position].id != null && currentGroups[position].id == group.groupId){
					groupToSent = currentGroups[position]
					break
				}
			}

			resultIntent.value = Lce.Content(
					RefactorGroupsClientsResultIntent.SetEditGroupToNextActivityResultIntent (
							"No groups",
							groupToSent,
							group.groupId,
							group.isSelected,
							getNumberClientsAddded()
					) as RefactorGroupsClientsResultIntent
					)
		}
	}

	private fun onResumeRefreshGroupsIntentFixRV(){
		// Loading goes out first, so the view can show progress while the request runs.
		resultIntent.value = Lce.Loading<RefactorGroupsClientsResultIntent>()
		// runBlocking holds the calling thread until the repository returns the stored user.
		val storeUser = runBlocking {
			storeUserRepository.getStoreUser()
		}
		// Without a stored user, the request goes out with an empty jwt and ids of 0.
		val domain = storeUser?.jwt ?: ""
		val storeId = storeUser?.storeId ?: 0L
		val storeBranchId = storeUser?.storeBranchId ?: 0L
		PaymentLinksServiceImpl.INSTANCE.getAllGroups(domain, storeId, storeBranchId, object :
				PaymentLinksService.GetAAllGroupsListener {
			override fun onFailure(t: Throwable) {
				// An UnknownHostException is reported as no connection, and any other throwable as
				// an unknown error; both are sent as Lce.Error.
				if (t is UnknownHostException) {
					resultIntent.value = Lce.Error(
							RefactorGroupsClientsResultIntent.ErrorNoInternetConectionResultIntent(
									"Sin conexión a internet") as RefactorGroupsClientsResultIntent
							)
				} else {

					resultIntent.value = Lce.Error(
							RefactorGroupsClientsResultIntent.ErrorOnFailureResultIntent(
									"Ocurrió un error desconocido") as RefactorGroupsClientsResultIntent
							)
				}
			}

			// A missing body gives null data, which processGroupsOnResumeFixRV turns into the
			// no-groups result.
			override fun onSuccess(response: Response<Message<ArrayList<Group>>>) {
				val groups = response.body()?.data
				processGroupsOnResumeFixRV(response.body()?.data)
			}

			// An error response is reported as Lce.Error, replacing Loading.
			override fun onError(error: ErrorResponse) {
				if (error.statusCode != 401) {
					resultIntent.value = Lce.Error(
							RefactorGroupsClientsResultIntent.ErrorCreateGroupResultIntent(
									"Error, no se pudo obtener grupos")
							)
				} else {
					resultIntent.value = Lce.Error(
							RefactorGroupsClientsResultIntent.ErrorCreateGroupResultIntent(
									"Error, la sesión expiró")
							)
				}
			}
		})
	}

	/**
	 * Rebuilds all rows after a refresh. The selected group is refreshed with the server's client
	 * count, and the previous headers and clients are reused.
	 */
	private fun processGroupsOnResumeFixRV (
			response: ArrayList<Group>?
	){
		val itemsToShow = ArrayList<Any>()
		//Agregando la fila del header con el checkbox
		val titleLabel = getApplication<Application>().resources.getString(R.string.recentGroupsPaymentLinks)
		val subtitleLabel = getApplication<Application>().resources.getString(R.string.noSelectEmptyGroupsPaymentLinks)
		val headerItem = DataItem.GroupHeader(titleLabel, subtitleLabel, false)
		itemsToShow.add(headerItem)
		val currentGroupSelected : DataItem.GroupToShow? = viewState.value?.groupSelected
		if (!response.isNullOrEmpty()){
			val groupsToShowInView =  RefactorLinksUtils.getGroupsToShowInViewOnViewCreatedFixRv(response)

				if (currentGroupSelected != null){
					/**Marcar seleccionado el último actual**/
					currentGroupSelected.let {
						for (position in 0 until groupsToShowInView.size){
							if ((groupsToShowInView[position] as DataItem.GroupToShow).groupId == it.groupId){
								(groupsToShowInView[position] as DataItem.GroupToShow).isSelected = true
								break
							}
						}
					}
				}
				//Mostrar el boton de mostrar más
				val showMoreGroups = response.size > 2
				//Modificar el group selected, porque este viene con la informacion de la vista, sin actualizar la información
				val groupSelected = if (currentGroupSelected != null){
					// The selected row still carries the count from the view, so it is rebuilt
					// from the matching server group. For example, a group with 5 customers gives
					// nClients 5 and the text from getNumberContactsString(5); name, id, selection
					// and visibility are kept.
					val temGrupo = response.filter { it.id == currentGroupSelected.groupId }
					if (temGrupo.isNotEmpty()){
						val groupNameString = currentGroupSelected.groupName.toString()
						val result = RefactorLinksUtils.getNumberContactsString(temGrupo[0].customers?.size ?: 0)
						val groupId = currentGroupSelected.groupId
						val isSelected = currentGroupSelected.isSelected
						val nClients = temGrupo[0].customers?.size ?: 0
						val isVisible = currentGroupSelected.isVisible

						DataItem.GroupToShow(
								groupNameString,
								result,
								groupId,
								isSelected,
								nClients,
								isVisible
						)
					}else {
						// If the selected group is not in the response, the old row is kept
						// unchanged.
						currentGroupSelected
					}
				}else {
					null
				}
				//Actualizar la lista con los grupos que vienen en el servicio
				val currentItems = viewState.value?.allItems
				// As after creating a group, the full list keeps the old headers and clients
				// around every group from the response.
				val allItemsToUpdate = ArrayList<Any>()

				val groupHeaderList = currentItems?.filter { it is DataItem.GroupHeader }
				val itemGroups = currentItems?.filter { it is DataItem.GroupToShow }
				val clientsHeaderList = currentItems?.filter { it is DataItem.ClientAddedHeader }
				val itemClients = currentItems?.filter { it is DataItem.ClientAdded }
				//******************************************************
				allItemsToUpdate.addAll(groupHeaderList as ArrayList<Any>)
				allItemsToUpdate.addAll(RefactorLinksUtils.getAllGroupsFixRv(response))
				allItemsToUpdate.addAll(clientsHeaderList as ArrayList<Any>)

				allItemsToUpdate.addAll(itemClients as ArrayList<Any>)

				// The visible rows use the new header instead of the old one, followed by the
				// shown groups and the old client rows.
				itemsToShow.addAll(groupsToShowInView)
				itemsToShow.addAll(clientsHeaderList)
				itemsToShow.addAll(itemClients)
				// Same threshold as showMoreGroups: 3 or more groups turn on the header's
				// show-more flag, while 2 groups leave it off.
				if (response.size >= 3) {
					// Index 0 is always the header added at the start of this method.
					val headerItem = itemsToShow[0] as DataItem.GroupHeader
					headerItem.showMoreItems = true
				}

				//Lanzo el evento para actualizar el recyclerview:
				resultIntent.value = Lce.Content(
						RefactorGroupsClientsResultIntent.OnResumeSuccessGroupsFixRVResultIntent(
								"",
								itemsToShow,
								allItemsToUpdate,
								response,
								showMoreGroups,
								groupSelected
						) as RefactorGroupsClientsResultIntent
						)
		}else {
			// A null or empty response gives the no-groups result, and the header built above is
			// not emitted.
			resultIntent.value = Lce.Content(
					RefactorGroupsClientsResultIntent.NoGroupsResultIntent (
							"No groups",
							isEnableConfirmButton()
					) as RefactorGroupsClientsResultIntent
					)
		}
	}

    /*
     * Adds a new client to the group-and-client list shown during payment-link order setup and reports
     * each outcome through one LiveData of Lce states. When an order is still being created, the
     * client only goes into the local list; otherwise its contacts are normalized, sent to the order
     * through PaymentLinksServiceImpl, and the client is listed once the response returns a customer
     * with the same name. addNewClientToList rebuilds both the visible list and the full item list
     * from the current view state. It needs viewState to hold allItems before it runs.
     */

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

            // Phone contacts without the fixed prefix get it prepended; any other contact is sent
            // as typed.
            if (contactType1 == ContactType.PHONE && !contact1.startsWith("+52")) {
                finalContact1 = "+52$contact1"
            } else {
                finalContact1 = contact1
            }

            if (contact2.isNullOrEmpty().not()) {
                if (contactType2 == ContactType.PHONE && !contact2.orEmpty().startsWith("+52")) {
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
                                                id = newCustomerId
                                            )

                                        break
                                    }

                                }

                            }

                            // When no customer matches, the could-not-register error is reported.
                            if (clientToAddToList != null) {

                                addNewClientToList(
                                    newClient = clientToAddToList!!
                                )
                            } else {
                                resultIntent.value =
                                    Lce.Error(
                                        RefactorGroupsClientsResultIntent.ErrorCreateGroupResultIntent(
                                            "Error, no se pudo registrar contacto"
                                        )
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
                    currentGroupsToShow[index].isSelected = true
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
                    items = finalList,
                    allItems = updatedList,
                    nameToShow = newClient.name + " " + newClient.lastName,
                    bottomsheetType = RefactorGroupOrClientCreatedBottomSheetPaymentLinks.BottomsheetTypeStatus.CLIENT_ADDED
                )
            )

    }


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
            // Phone contacts without the "+52" prefix get it before sending; any other contact is
            // sent unchanged.
            if (contactType1 == ContactType.PHONE && !contact1.startsWith("+52"))
                finalContact1 = "+52$contact1"
            else
                finalContact1 = contact1
            if (!contact2.isNullOrEmpty()) {
                if (contactType2 == ContactType.PHONE && !contact2.startsWith("+52"))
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

    /*
     * Keeps the result of the contacts-and-groups screen in a LiveData of Lce states and rebuilds its
     * mixed list of headers, groups and added clients. An edit either swaps the client into the list
     * at once while an order is being created, or first sends the edited customer and contacts to the
     * payment-links service for orderId and swaps it in only on success. Count checks compare added
     * clients plus the selected group's contacts against a maximum before a customer may be added. A
     * group tap toggles single selection across the shown groups. Every method reads viewState.value,
     * so that state must be filled before they run.
     */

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
            // Phone contacts are sent with the +52 country code, added only when missing
            var finalContact1: String? = if (typeContact1 == ContactType.PHONE && !contact1.startsWith("+52")) "+52$contact1" else contact1
            // Stays null when contact2 is empty, so no prefix is ever added to a missing second
            // contact.
            var finalContact2: String? = null
            if (!contact2.isNullOrEmpty()) {
                finalContact2 = if (typeContact2 == ContactType.PHONE && !contact2.startsWith("+52")) "+52$contact2" else contact2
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
                items = listItemsAdapter,
                allItems = allItems,
                nameToShow = customerName,
                bottomsheetType = RefactorGroupOrClientCreatedBottomSheetPaymentLinks.BottomsheetTypeStatus.CLIENT_EDITED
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
        val matchingGroups =
            groupsInView.filter { it.groupId == groupSelected.groupId }.map { it }
        // groupSelected's id must appear in groupsInView; with no match, indexing 0 throws
        // IndexOutOfBoundsException.
        val isSelected = matchingGroups[0]?.isSelected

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

    /*
     * Drives the group and client picking screen by turning each user action into a result intent,
     * posting it wrapped in an Lce to a single MutableLiveData and mapping it into a view state.
     * Several handlers read the previous state's clientsAdded list back from that view state, mutate
     * that same list instance and post it again, so client edits build on one shared list. Group
     * handlers find the selected GroupToShow in a list passed in from outside. Creating a group first
     * loads the stored user in a blocking call, then calls the payment links service and maps its
     * failures to error intents.
     */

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
