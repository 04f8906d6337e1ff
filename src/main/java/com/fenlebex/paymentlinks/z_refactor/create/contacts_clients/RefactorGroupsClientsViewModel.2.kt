/*
 * Turns each loading, content or error result from the groups-and-clients screen into the next
 * immutable view state and keeps that state as the only copy the view model holds. Every branch
 * builds the new state with copy() on the previous one, so any field a branch does not name is
 * carried forward unchanged. Each new state carries a one-shot intent telling the view what to
 * render, an effect such as a toast, progress and visibility flags, and the group lists that later
 * branches read back. Results are expected to arrive one at a time, because each reduction starts
 * from whatever the last one stored.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.fenlebex.paymentlinks.mvi.Lce
import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import javax.inject.Inject

/**
 * Hilt injects the Application through the constructor, and AndroidViewModel requires it; there
 * are no other dependencies, so all state lives in the two fields below.
 */
@HiltViewModel
class RefactorGroupsClientsViewModel @Inject constructor(
    application: Application,
) : AndroidViewModel(application) {


    /**
     * Holds the latest Lce-wrapped result; MutableLiveData keeps only its most recent value, so a
     * newer result replaces one not yet observed.
     */
    private val resultIntent = MutableLiveData<Lce<RefactorGroupsClientsResultIntent>>()


    //Only save state
    private lateinit var currentViewState: RefactorGroupsClientsViewState

    /**
     * Reduces an incoming result into the next view state and stores it as the current one.
     */
    private fun resultIntent(resultIntent: Lce<RefactorGroupsClientsResultIntent>): RefactorGroupsClientsViewState {
        // Every branch copies currentViewState, so it must be assigned before the first call;
        // reading an uninitialized lateinit property throws UninitializedPropertyAccessException.
        // The Loading branch shows progress and clears the intent but leaves the effect from the
        // previous state in place, so an earlier ShowToast is still present in the returned state.
        currentViewState = when (resultIntent) {
            is Lce.Loading -> currentViewState.copy(
                databinding = currentViewState.databinding.copy(isVisibleProgress = true),
                intent = RefactorGroupsClientsIntent.NoIntent,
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
                            databinding = currentViewState.databinding.copy(isVisibleProgress = false),
                            intent = RefactorGroupsClientsIntent.InitGroupsAndClientsViewIntent(
                                packet.itemsInView,
                                packet.totalItems.size-2,
                                packet.statusCode
                            ),
                            effect = RefactorGroupsClientsEffect.DoNothingEffect,
                            originalGroups = packet.originalGroups,
                            groupSelected = packet.groupSelected,
                            groupsToShow = packet.itemsInView,
                            originalGroupsToShow = packet.totalItems
                        )
                    }

                    is RefactorGroupsClientsResultIntent.SetClientAddedResultIntent -> {
                        // Replaces the visible and full group lists with the packet's items and
                        // allItems, while originalGroups and groupSelected stay as the previous
                        // state had them.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isVisibleProgress = false),
                            intent = RefactorGroupsClientsIntent.UpdateClientsAddedListIntent(
                                packet.items, packet.nameToShow, packet.bottomsheetType
                            ),
                            effect = RefactorGroupsClientsEffect.DoNothingEffect,
                            groupsToShow = packet.items,
                            originalGroupsToShow = packet.allItems
                        )
                    }


                    is RefactorGroupsClientsResultIntent.OnResumeSuccessGroupsFixRVResultIntent -> {
                        // Stores the same four group fields as the initial load, with the same
                        // size-minus-two count, so a resumed screen ends up in the same state as a
                        // fresh one; 5 items in allItems give a count of 3.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isVisibleProgress = false),
                            intent = RefactorGroupsClientsIntent.SuccessOnResumeGetGroupsFixRVIntent(
                                packet.items,
                                packet.allItems.size-2
                            ),
                            effect = RefactorGroupsClientsEffect.DoNothingEffect,
                            originalGroups = packet.originalGroups,
                            groupsToShow = packet.items,
                            originalGroupsToShow =  packet.allItems,
                            groupSelected = packet.groupSelected
                        )
                    }

                    is RefactorGroupsClientsResultIntent.OnViewCreatedResultIntent -> {
                        // Passes the clients received as an argument to the view through the
                        // intent only; nothing from the packet is stored in the state fields.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isVisibleProgress = false),
                            intent = RefactorGroupsClientsIntent.GetClientsAddedIntent(
                                packet.clientsAddedArg
                            ),
                            effect = RefactorGroupsClientsEffect.DoNothingEffect
                        )
                    }

                    is RefactorGroupsClientsResultIntent.SetClientEditedResultIntent -> {
                        // Mirrors the client-added branch but emits the edited-list intent, so the
                        // view can tell an edit apart from an add while the stored lists are
                        // updated the same way.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isVisibleProgress = false),
                            intent = RefactorGroupsClientsIntent.UpdateClientsEditedListIntent(
                                packet.items, packet.nameToShow, packet.bottomsheetType
                            ),
                            effect = RefactorGroupsClientsEffect.DoNothingEffect,
                            groupsToShow = packet.items,
                            originalGroupsToShow = packet.allItems

                        )
                    }

                    is RefactorGroupsClientsResultIntent.ValidConfirmButtonResultIntent -> {
                        // The only content branch that changes the confirm-button flag; every
                        // other branch leaves isVisibleConfirmButtonNewGroup at its previous
                        // value.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(
                                isVisibleProgress = false,
                                isVisibleConfirmButtonNewGroup = packet.isEnableConfirmButton
                            ),
                            intent = RefactorGroupsClientsIntent.NoIntent,
                            effect = RefactorGroupsClientsEffect.DoNothingEffect
                        )
                    }
                    
                    is RefactorGroupsClientsResultIntent.SetEditGroupToNextActivityResultIntent -> {
                        // All four navigation arguments come from the packet, not from the stored
                        // state, so groupSelected and the lists in state are not consulted or
                        // changed here.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isVisibleProgress = false),
                            intent = RefactorGroupsClientsIntent.NavigateToNextActivityIntent(
                                packet.group,
                                packet.groupIdCreated,
                                packet.isSelectedGroup,
                                packet.numberClientsAdded
                            ),
                            effect = RefactorGroupsClientsEffect.DoNothingEffect
                        )
                    }

                    is RefactorGroupsClientsResultIntent.SuccessCreateGroupResultIntent -> {
                        // Emits a success intent whose bottom-sheet type is always GROUP_CREATED,
                        // whatever the packet contains, and applies the same size-minus-two count
                        // as the initial load: 12 total items give 10.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isVisibleProgress = false),
                            intent = RefactorGroupsClientsIntent.SuccessCreateGroupIntent(
                                 packet.groupIdCreated, packet.itemsInView,
                                packet.groupName,
                                packet.totalItems.size-2,
                                bottomsheetType = RefactorGroupOrClientCreatedBottomSheetPaymentLinks.BottomsheetTypeStatus.GROUP_CREATED
                            ),
                            effect = RefactorGroupsClientsEffect.DoNothingEffect,
                            originalGroups = packet.originalGroups,
                            groupsToShow = packet.itemsInView,
                            originalGroupsToShow = packet.totalItems
                        )
                    }

                    is RefactorGroupsClientsResultIntent.SaveGroupResultIntent -> {
                        // Records only groupSelected, with NoIntent, so the view has nothing to
                        // render and the value is kept for later results to use.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isVisibleProgress = false),
                            intent = RefactorGroupsClientsIntent.NoIntent,
                            effect = RefactorGroupsClientsEffect.DoNothingEffect,
                            groupSelected = packet.groupSelected

                        )
                    }

                    is RefactorGroupsClientsResultIntent.SaveGroupSelectedResultIntent -> {
                        // Returns the prior state with progress hidden, the intent cleared and the
                        // effect reset; nothing from the packet is stored.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isVisibleProgress = false),
                            intent = RefactorGroupsClientsIntent.NoIntent,
                            effect = RefactorGroupsClientsEffect.DoNothingEffect,

                            )
                    }

                    is RefactorGroupsClientsResultIntent.SetNewClientAddedResultIntent ->
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isVisibleProgress = false),
                            intent = RefactorGroupsClientsIntent.UpdateClientsAddedListIntent(
                                items = arrayListOf(), packet.nameToShow, packet.bottomsheetType
                            ),
                            effect = RefactorGroupsClientsEffect.DoNothingEffect,
                            clientsAdded = packet.clientsAdded
                        )

                    is RefactorGroupsClientsResultIntent.OnResumeSuccessGroupsResultIntent -> {
                        // Always sets isVisibleNoDataMessage to true, and only this branch and the
                        // group-created branch below write that flag, so it stays true until a
                        // later branch changes it.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(
                                isVisibleProgress = false,
                                isVisibleNoDataMessage = true,
                                isVisibleShowMoreGroups = packet.isVisibleShowMoreGroups
                            ),
                            intent = RefactorGroupsClientsIntent.SuccessOnResumeGetGroupsIntent(
                                packet.listGroups
                            ),
                            effect = RefactorGroupsClientsEffect.DoNothingEffect,
                            originalGroups = packet.originalGroups
                        )
                    }

                    is RefactorGroupsClientsResultIntent.CreateGroupSuccessResultIntent -> {
                        // Works like the resume branch above, with the created group's name added
                        // to the intent; originalGroups is replaced with the packet's list.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(
                                isVisibleProgress = false,
                                isVisibleNoDataMessage = true,
                                isVisibleShowMoreGroups = packet.isVisibleShowMoreGroups
                            ),
                            intent = RefactorGroupsClientsIntent.SuccessGroupCreatedAndUpdateGroupsListInViewIntent(
                                packet.listGroups, packet.groupName
                            ),
                            effect = RefactorGroupsClientsEffect.DoNothingEffect,
                            originalGroups = packet.originalGroups
                        )
                    }

                    is RefactorGroupsClientsResultIntent.UpdateGroupsOnClickResultIntent -> {
                        // Unlike the branch below, this one leaves isVisibleShowMoreGroups and
                        // originalGroups untouched, so a click only changes what the RecyclerView
                        // displays.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isVisibleProgress = false),
                            intent = RefactorGroupsClientsIntent.SetGroupsToRecyclerViewIntent(
                                packet.groupsToShowInView
                            ),
                            effect = RefactorGroupsClientsEffect.DoNothingEffect
                        )
                    }

                    is RefactorGroupsClientsResultIntent.ShowGroupsInRecyclerViewResultIntent -> {
                        // Updates the show-more flag and originalGroups along with the displayed
                        // groups, so the stored groups always match the flag sent to the view.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(
                                isVisibleProgress = false,
                                isVisibleShowMoreGroups = packet.isVisibleShowMoreGroups
                            ),
                            intent = RefactorGroupsClientsIntent.SetGroupsToRecyclerViewIntent(
                                packet.groupsToShowInView
                            ),
                            effect = RefactorGroupsClientsEffect.DoNothingEffect,
                            originalGroups = packet.originalGroups
                        )
                    }

                    is RefactorGroupsClientsResultIntent.ShowMoreGroupsInRecyclerViewResultIntent -> {
                        // Stores the packet's activeShowMoreGroups in isActiveShowMoreGroups; only
                        // this branch writes that field, so it carries forward through every other
                        // result.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isVisibleProgress = false),
                            intent = RefactorGroupsClientsIntent.SetGroupsToRecyclerViewIntent(
                                packet.groupsToShowInView
                            ),
                            effect = RefactorGroupsClientsEffect.DoNothingEffect,
                            isActiveShowMoreGroups = packet.activeShowMoreGroups
                        )
                    }

                    is RefactorGroupsClientsResultIntent.SetNewClientAddedOnViewCreatedResultIntent -> {
                        // Stores clientsAdded and sends the same list in the intent, so the view
                        // and the saved state start from the same list when the view is created.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isVisibleProgress = false),
                            intent = RefactorGroupsClientsIntent.UpdateClientsAddedOnViewCreatedListIntent(
                                packet.clientsAdded
                            ),
                            effect = RefactorGroupsClientsEffect.DoNothingEffect,
                            clientsAdded = packet.clientsAdded
                        )
                    }

                    is RefactorGroupsClientsResultIntent.LetAddCustomerResultIntent -> {
                        // LetAddCustomerIntent takes no arguments, so this branch carries no data;
                        // it only signals the view.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isVisibleProgress = false),
                            intent = RefactorGroupsClientsIntent.LetAddCustomerIntent,
                            effect = RefactorGroupsClientsEffect.DoNothingEffect
                        )
                    }
                    else -> {
                        // Any content result not matched above still hides progress and resets
                        // both intent and effect, so an unmatched result never replays the
                        // previous intent.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isVisibleProgress = false),
                            intent = RefactorGroupsClientsIntent.NoIntent,
                            effect = RefactorGroupsClientsEffect.DoNothingEffect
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
                            databinding = currentViewState.databinding.copy(isVisibleProgress = false),
                            intent = RefactorGroupsClientsIntent.NoIntent,
                            effect = RefactorGroupsClientsEffect.ShowToast(packet.message)
                        )
                    }
                    is RefactorGroupsClientsResultIntent.ErrorNoInternetConectionResultIntent -> {
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isVisibleProgress = false),
                            intent = RefactorGroupsClientsIntent.NoIntent,
                            effect = RefactorGroupsClientsEffect.ShowToast(packet.message)
                        )
                    }
                    is RefactorGroupsClientsResultIntent.ErrorOnFailureResultIntent -> {
                        // Same shape as the two branches above; the three differ only by the
                        // result type that selected them.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isVisibleProgress = false),
                            intent = RefactorGroupsClientsIntent.NoIntent,
                            effect = RefactorGroupsClientsEffect.ShowToast(packet.message)
                        )
                    }
                    is RefactorGroupsClientsResultIntent.ShowToastResultIntent -> {
                        // A toast requested as a result goes through the error path too, so it
                        // yields the same state as a real failure.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isVisibleProgress = false),
                            intent = RefactorGroupsClientsIntent.NoIntent,
                            effect = RefactorGroupsClientsEffect.ShowToast(packet.message)
                        )
                    }

                    is RefactorGroupsClientsResultIntent.ErrorGroupNameEmptyResultIntent -> {
                        // Emits a distinct effect rather than a toast, so the view can show the
                        // empty-name message on the name field instead.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isVisibleProgress = false),
                            intent = RefactorGroupsClientsIntent.NoIntent,
                            effect = RefactorGroupsClientsEffect.SetErrorGroupNameEmpty(
                                packet.message
                            )
                        )
                    }

                    is RefactorGroupsClientsResultIntent.ErrorGetGroupsResultIntent -> {
                        // A failed group fetch still produces the full initialization intent and
                        // stores the same fields as a successful initial load, with the same
                        // size-minus-two count, so the view is built either way.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isVisibleProgress = false),
                            intent = RefactorGroupsClientsIntent.InitGroupsAndClientsViewIntent(
                                packet.itemsInView,
                                packet.totalItems.size-2,
                                packet.statusCode
                            ),
                            effect = RefactorGroupsClientsEffect.DoNothingEffect,
                            originalGroups = packet.originalGroups,
                            groupSelected = packet.groupSelected,
                            groupsToShow = packet.itemsInView,
                            originalGroupsToShow = packet.totalItems
                        )
                    }
                    else -> {
                        // Unmatched errors hide progress and clear the intent but do not reset the
                        // effect, so the previous effect is carried into the returned state.
                        currentViewState.copy(
                            databinding = currentViewState.databinding.copy(isVisibleProgress = false),
                            intent = RefactorGroupsClientsIntent.NoIntent,
                        )

                    }
                }
            }
            else -> currentViewState.copy(
                databinding = currentViewState.databinding.copy(isVisibleProgress = true),
                intent = RefactorGroupsClientsIntent.NoIntent,
            )
        }
        // Returns the same object just stored, so the caller and the next reduction both see this
        // state.
        return currentViewState
    }

}
