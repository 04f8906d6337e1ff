/*
 * Turns each Lce-wrapped result of the create-link screen into a new RefactorCreateLinkViewState.
 * It copies the previous state held in currentViewState and overrides only the fields that result
 * carries. Loading only raises isLoading. Content and Error packets are matched by type, and most
 * clear isLoading, store returned data, set an intent naming the next step and set an effect for
 * the view. Some steps chain through the intent field: a view-created result queues GetPlugings, a
 * plugins success queues ConfigMsi, and the MSI configuration result queues DesignMsiButtons.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEffect.*
import com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkIntent.*

class RefactorCreateLinkViewModel(application: Application): AndroidViewModel(application) {
    // Held as lateinit, so reading amount before it is assigned throws
    // UninitializedPropertyAccessException.
    private lateinit var amount: String
    // Also lateinit, with the same rule as amount: reading it before assignment throws.
    private lateinit var tip: String
    // LiveData of Lce-wrapped results. Inside the reducer method of the same name, the parameter
    // shadows this field, so the method works only on the value passed in.
    private var resultIntent = MutableLiveData<Lce<RefactorCreateLinkResultIntent>>()
    // Published view state. The validation branches below copy dataBinding from its current value
    // with !!, so it must already hold a state when they run, or a NullPointerException is thrown.
    private val viewState: LiveData<RefactorCreateLinkViewState>
    // Last state produced by the reducer and the base for the next one. Every branch copies it, so
    // it must be assigned before the first call, or UninitializedPropertyAccessException is
    // thrown.
    private lateinit var currentViewState: RefactorCreateLinkViewState

    // Reduces a result into the next view state and keeps it as the current one.
    private fun resultIntent(resultIntent: Lce<RefactorCreateLinkResultIntent>): RefactorCreateLinkViewState {
        // The when is an expression whose value replaces currentViewState. Each branch returns a
        // copy, so earlier fields survive unless a branch overrides them; for example, Loading
        // keeps amount, tip and any error messages as they were.
        currentViewState = when (resultIntent) {
            is Lce.Loading -> {
                // Loading changes only isLoading in dataBinding and resets intent and effect, so a
                // pending intent or effect from the prior state is not carried into the loading
                // state.
                currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(isLoading = true),
                    intent = NoIntent,
                    effect = DoNothingEffect
                )
            }

            is Lce.Content -> {
                // Dispatches on the packet type, and the smart cast in each branch gives access to
                // that packet's own fields. Packets without a branch fall to the else at the end,
                // which only clears loading.
                when (resultIntent.packet) {
                    is RefactorCreateLinkResultIntent.ValidCreateLinkForm -> {
                        // Form validity result: only isValidFormNumberPhone changes, and
                        // dataBinding, including isLoading, is left exactly as it was.
                        currentViewState.copy(
                            intent = NoIntent,
                            effect = DoNothingEffect,
                            isValidFormNumberPhone = resultIntent.packet.isValidCreateLinkForm
                        )
                    }

                    is RefactorCreateLinkResultIntent.ValidConceptResultIntent -> {
                        // Concept validation copies dataBinding from viewState.value rather than
                        // currentViewState, so it builds on the last published binding, including
                        // its isLoading. The error text and isValidFormConcept are set together
                        // from the same packet.
                        currentViewState.copy(
                            dataBinding = viewState.value?.dataBinding?.copy(
                                errorMessageConcept = resultIntent.packet.textError
                            )!!,
                            intent = NoIntent,
                            effect = DoNothingEffect,
                            isValidFormConcept = resultIntent.packet.isValid
                        )
                    }

                    is RefactorCreateLinkResultIntent.ValidDescriptionResultIntent -> {
                        // Same pattern as the concept case for the description field:
                        // errorMessageDescription and isValidFormDescription both come from one
                        // packet, keeping the shown error and the flag in step.
                        currentViewState.copy(
                            dataBinding = viewState.value?.dataBinding?.copy(
                                errorMessageDescription = resultIntent.packet.textError
                            )!!,
                            intent = NoIntent,
                            effect = DoNothingEffect,
                            isValidFormDescription = resultIntent.packet.isValid
                        )
                    }

                    is RefactorCreateLinkResultIntent.ValidEmailResultIntent -> {
                        // Email validation sets errorMessageEmail from textError. Compare the
                        // email text branch below, which clears the message while still updating
                        // isValidFormEmail.
                        currentViewState.copy(
                            dataBinding = viewState.value?.dataBinding?.copy(
                                errorMessageEmail = resultIntent.packet.textError
                            )!!,
                            intent = NoIntent,
                            effect = DoNothingEffect,
                            isValidFormEmail = resultIntent.packet.isValid
                        )
                    }

                    is RefactorCreateLinkResultIntent.ValidTelephoneResultIntent -> {
                        // Telephone validation sets errorMessageTelephone and isValidFormTelephone
                        // from the packet, again building dataBinding on viewState's current
                        // value.
                        currentViewState.copy(
                            dataBinding = viewState.value?.dataBinding?.copy(
                                errorMessageTelephone = resultIntent.packet.textError
                            )!!,
                            intent = NoIntent,
                            effect = DoNothingEffect,
                            isValidFormTelephone = resultIntent.packet.isValid
                        )
                    }

                    is RefactorCreateLinkResultIntent.ValidTelephoneTextResultIntent -> {
                        // Telephone text result: unlike the telephone validation branch, the error
                        // message is always cleared to null while isValidFormTelephone takes the
                        // packet's isValid. A field can therefore be marked invalid with no text
                        // shown.
                        currentViewState.copy(
                            dataBinding = viewState.value?.dataBinding?.copy(
                                errorMessageTelephone = null
                            )!!,
                            intent = NoIntent,
                            effect = DoNothingEffect,
                            isValidFormTelephone = resultIntent.packet.isValid
                        )
                    }

                    is RefactorCreateLinkResultIntent.ValidEmailTextResultIntent -> {
                        // Email text result mirrors the telephone text branch: errorMessageEmail
                        // becomes null and isValidFormEmail follows the packet's isValid.
                        currentViewState.copy(
                            dataBinding = viewState.value?.dataBinding?.copy(
                                errorMessageEmail = null
                            )!!,
                            intent = NoIntent,
                            effect = DoNothingEffect,
                            isValidFormEmail = resultIntent.packet.isValid
                        )
                    }

                    is RefactorCreateLinkResultIntent.OnViewCreatedResultIntent -> {
                        // Initial screen data fills amounts, tip mode and option styling from the
                        // packet and sets selectedSms to true. It queues GetPlugings, the first
                        // link of the GetPlugings, ConfigMsi, DesignMsiButtons chain, and also
                        // stores the shipment flag and single delivery data.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                amount = resultIntent.packet.amount,
                                tip = resultIntent.packet.tip,
                                total = resultIntent.packet.total,
                                enabledTipMode = resultIntent.packet.enabledTip,
                                selectedSms = true,
                                backgroundSmsOption = resultIntent.packet.backgroundSmsOption,
                                backgroundEmailOption = resultIntent.packet.backgroundEmailOption,
                                textColorSmsOption = resultIntent.packet.textColorSmsOption,
                                textColorEmailOption = resultIntent.packet.textColorEmailOption,
                            ),
                            intent = GetPlugings,
                            effect = DoNothingEffect,
                            isSelectedSingleShipment = resultIntent.packet.isSelectedSingleShipment,
                            singleDeliveryData = resultIntent.packet.singleDeliveryData
                        )
                    }

                    is RefactorCreateLinkResultIntent.GetPlugingsSuccessResultIntent -> {
                        // Plugins loaded: stores pluginsStore and queues ConfigMsi. The error and
                        // failure branches below set pluginsStore to false and queue NoIntent, so
                        // the MSI configuration step only follows a success.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                pluginsStore = resultIntent.packet.plugingsStore,
                            ),
                            intent = ConfigMsi,
                            effect = DoNothingEffect
                        )
                    }

                    is RefactorCreateLinkResultIntent.RegisterNumberContactsResultIntent -> {
                        // Stores the contact numbers in resultContacts and queues
                        // ValidFormRegisterContactIntent as the next step.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            intent = ValidFormRegisterContactIntent,
                            effect = DoNothingEffect,
                            resultContacts = resultIntent.packet.numberContacts
                        )
                    }

                    is RefactorCreateLinkResultIntent.OnDaleClick -> {
                        // Only this branch omits effect from the copy, so whatever effect the
                        // previous state held is kept rather than reset to DoNothingEffect.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            intent = NoIntent
                        )
                    }

                    is RefactorCreateLinkResultIntent.RefreshTelephoneInputResultIntent -> {
                        // Refreshing the telephone input changes no stored data: it only clears
                        // loading and resets intent and effect.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            intent = NoIntent,
                            effect = DoNothingEffect
                        )
                    }

                    is RefactorCreateLinkResultIntent.CreateLinkSuccessResultIntent -> {
                        // Link creation succeeded: no intent is queued, and the
                        // ShowLinkCreatedScreen effect passes isOrderCreatedToday from the packet
                        // to the view.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            intent = NoIntent,
                            effect = ShowLinkCreatedScreen(isOrderCreatedToday = resultIntent.packet.isOrderCreatedToday),
                        )
                    }

                    is RefactorCreateLinkResultIntent.SelectedMsi3ResultIntent -> {
                        // MSI 3 selection sets both textMsi3 and msi3Selected from packet.value,
                        // and takes the background and text color from the packet. Each term
                        // branch writes only its own fields, so the other terms' selected flags
                        // stay as they were.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                textMsi3 = resultIntent.packet.value,
                                drawableMsi3 = resultIntent.packet.backgroundMsi3,
                                textColorMsi3 = resultIntent.packet.textColor,
                                msi3Selected = resultIntent.packet.value
                            ),
                            intent = NoIntent,
                            effect = DoNothingEffect
                        )
                    }

                    is RefactorCreateLinkResultIntent.SelectedMsi6ResultIntent -> {
                        // MSI 6 counterpart of the branch above: textMsi6, drawableMsi6,
                        // textColorMsi6 and msi6Selected change, and nothing else in the binding
                        // does.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                textMsi6 = resultIntent.packet.value,
                                drawableMsi6 = resultIntent.packet.backgroundMsi6,
                                textColorMsi6 = resultIntent.packet.textColor,
                                msi6Selected = resultIntent.packet.value
                            ),
                            intent = NoIntent,
                            effect = DoNothingEffect
                        )
                    }

                    is RefactorCreateLinkResultIntent.SelectedMsi9ResultIntent -> {
                        // MSI 9 counterpart. textMsi9View is not changed here; the View texts are
                        // only written in the configuration branch.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                textMsi9 = resultIntent.packet.value,
                                drawableMsi9 = resultIntent.packet.backgroundMsi9,
                                textColorMsi9 = resultIntent.packet.textColor,
                                msi9Selected = resultIntent.packet.value
                            ),
                            intent = NoIntent,
                            effect = DoNothingEffect
                        )
                    }

                    is RefactorCreateLinkResultIntent.SelectedMsi12ResultIntent -> {
                        // MSI 12 counterpart, taking its background from backgroundMsi12 and its
                        // color from the packet's textColor.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                textMsi12 = resultIntent.packet.value,
                                drawableMsi12 = resultIntent.packet.backgroundMsi12,
                                textColorMsi12 = resultIntent.packet.textColor,
                                msi12Selected = resultIntent.packet.value
                            ),
                            intent = NoIntent,
                            effect = DoNothingEffect
                        )
                    }

                    is RefactorCreateLinkResultIntent.SelectedMsi18ResultIntent -> {
                        // MSI 18 counterpart. The configuration branch passes its own msi18 value
                        // as typeNumberDefaultMsi when the buttons are designed.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                textMsi18 = resultIntent.packet.value,
                                drawableMsi18 = resultIntent.packet.backgroundMsi18,
                                textColorMsi18 = resultIntent.packet.textColor,
                                msi18Selected = resultIntent.packet.value
                            ),
                            intent = NoIntent,
                            effect = DoNothingEffect
                        )
                    }

                    is RefactorCreateLinkResultIntent.SelectedSmsOptionResultIntent -> {
                        // SMS option chosen: both error messages are cleared, and selection and
                        // styling for both options come from the packet. The intent is
                        // ValidFormEmailOption and the effect RequestSmsFocus. Unlike the email
                        // branch, the validity flags are kept.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                errorMessageEmail = null,
                                errorMessageTelephone = null,
                                selectedSms = resultIntent.packet.selectedSms,
                                selectedEmail = resultIntent.packet.selectedEmail,
                                backgroundSmsOption = resultIntent.packet.backgroundSmsOption,
                                backgroundEmailOption = resultIntent.packet.backgroundEmailOption,
                                textColorSmsOption = resultIntent.packet.textColorSmsOption,
                                textColorEmailOption = resultIntent.packet.textColorEmailOption
                            ),
                            intent = ValidFormEmailOption,
                            effect = RequestSmsFocus
                        )
                    }

                    is RefactorCreateLinkResultIntent.SelectedEmailOptionResultIntent -> {
                        // Email option chosen: same binding updates as the SMS branch, but it
                        // queues ValidFormSmsOption with RequestEmailFocus. It also resets
                        // isValidFormNumberPhone, isValidFormEmail and isValidFormTelephone to
                        // false, where they stay until new validation results are reduced.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                errorMessageEmail = null,
                                errorMessageTelephone = null,
                                selectedSms = resultIntent.packet.selectedSms,
                                selectedEmail = resultIntent.packet.selectedEmail,
                                backgroundSmsOption = resultIntent.packet.backgroundSmsOption,
                                backgroundEmailOption = resultIntent.packet.backgroundEmailOption,
                                textColorSmsOption = resultIntent.packet.textColorSmsOption,
                                textColorEmailOption = resultIntent.packet.textColorEmailOption
                            ),
                            intent = ValidFormSmsOption,
                            effect = RequestEmailFocus,
                            isValidFormNumberPhone = false,
                            isValidFormEmail = false,
                            isValidFormTelephone = false
                        )
                    }

                    is RefactorCreateLinkResultIntent.ConfigMsiResultIntent -> {
                        // MSI configuration: each term's text is written to both textMsiN and
                        // textMsiNView, styles come from the packet, and all five selected flags
                        // are reset to false. DesignMsiButtons then gets msi9 as typeNumberMaxMsi
                        // and msi18 as typeNumberDefaultMsi; a packet with msi9 = A and msi18 = B
                        // yields DesignMsiButtons(A, B).
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                textMsi3 = resultIntent.packet.msi3,
                                textMsi6 = resultIntent.packet.msi6,
                                textMsi9 = resultIntent.packet.msi9,
                                textMsi12 = resultIntent.packet.msi12,
                                textMsi18 = resultIntent.packet.msi18,
                                textMsi3View = resultIntent.packet.msi3,
                                textMsi6View = resultIntent.packet.msi6,
                                textMsi9View = resultIntent.packet.msi9,
                                textMsi12View = resultIntent.packet.msi12,
                                textMsi18View = resultIntent.packet.msi18,
                                drawableMsi3 = resultIntent.packet.drawableMsi3,
                                drawableMsi6 = resultIntent.packet.drawableMsi6,
                                drawableMsi9 = resultIntent.packet.drawableMsi9,
                                drawableMsi12 = resultIntent.packet.drawableMsi12,
                                drawableMsi18 = resultIntent.packet.drawableMsi18,
                                textColorMsi3 = resultIntent.packet.textColorMsi3,
                                textColorMsi6 = resultIntent.packet.textColorMsi6,
                                textColorMsi9 = resultIntent.packet.textColorMsi9,
                                textColorMsi12 = resultIntent.packet.textColorMsi12,
                                textColorMsi18 = resultIntent.packet.textColorMsi18,
                                msi3Selected = false,
                                msi6Selected = false,
                                msi9Selected = false,
                                msi12Selected = false,
                                msi18Selected = false
                            ),
                            intent = DesignMsiButtons(
                                typeNumberMaxMsi = resultIntent.packet.msi9,
                                typeNumberDefaultMsi = resultIntent.packet.msi18
                            ),
                            effect = DoNothingEffect
                        )
                    }

                    is RefactorCreateLinkResultIntent.SelectedTipResultIntent -> {
                        // Stores the chosen tip in tipSelected. Amount, tip and total in the
                        // binding are not recalculated here.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                tipSelected = resultIntent.packet.selectedTip
                            ),
                            intent = NoIntent,
                            effect = DoNothingEffect
                        )
                    }

                    is RefactorCreateLinkResultIntent.SelectedRequestAddressResultIntent -> {
                        // Stores the address-request choice in requestAddress, with no follow-up
                        // intent.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                requestAddress = resultIntent.packet.selectedAddress,
                            ),
                            intent = NoIntent,
                            effect = DoNothingEffect
                        )
                    }

                    is RefactorCreateLinkResultIntent.SelectSingleShipment -> {
                        // Single shipment chosen: sets isSelectedSingleShipment to true, stores
                        // the packet's recurrentDeliveryData and queues
                        // ResetRecurrentValuesIntent. singleDeliveryData is kept from the prior
                        // state.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            intent = ResetRecurrentValuesIntent,
                            effect = DoNothingEffect,
                            isSelectedSingleShipment = true,
                            recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                        )
                    }

                    is RefactorCreateLinkResultIntent.NoSelectSingleShipmentDefault -> {
                        // Recurrent shipment by default: sets the flag to false, stores both
                        // delivery data objects and passes the same recurrentDeliveryData into
                        // InitRecurrentViewDefault, so the intent and the state start from one
                        // value.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            intent = InitRecurrentViewDefault(resultIntent.packet.recurrentDeliveryData),
                            effect = DoNothingEffect,
                            isSelectedSingleShipment = false,
                            singleDeliveryData = resultIntent.packet.singleDeliveryData,
                            recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                        )
                    }

                    is RefactorCreateLinkResultIntent.UpdateSingleDateDelivery -> {
                        // Single send date: stores singleDeliveryData and queues
                        // ShowSendDateInViewIntent with the display date. The recurrent
                        // counterpart below uses the ShowSendDateInView intent instead.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            intent = ShowSendDateInViewIntent(resultIntent.packet.dateInView),
                            effect = DoNothingEffect,
                            singleDeliveryData = resultIntent.packet.singleDeliveryData,
                        )
                    }

                    is RefactorCreateLinkResultIntent.SaveEndDateAndShowInViewResultIntent -> {
                        // End date saved: stores recurrentDeliveryData and queues
                        // ShowEndDateInViewIntent with the display date.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            intent = ShowEndDateInViewIntent(resultIntent.packet.dateInView),
                            effect = DoNothingEffect,
                            recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                        )
                    }

                    is RefactorCreateLinkResultIntent.SaveRecalculateAvailableDatesResultIntent -> {
                        // Available dates recalculated: stores recurrentDeliveryData and queues
                        // ShowCalendarRecalculateDatesIntent, which carries no data of its own.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            intent = ShowCalendarRecalculateDatesIntent,
                            effect = DoNothingEffect,
                            recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                        )
                    }

                    is RefactorCreateLinkResultIntent.ShowRecurrenceViewByType -> {
                        // Qualified as RefactorCreateLinkIntent so the intent is told apart from
                        // the result class of the same simple name. It gets the same
                        // recurrentDeliveryData that is stored in the state.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            intent = RefactorCreateLinkIntent.ShowRecurrenceViewByType(
                                resultIntent.packet.recurrentDeliveryData,
                                resultIntent.packet.recurrenceViewTypeData
                            ),
                            effect = DoNothingEffect,
                            recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                        )
                    }

                    is RefactorCreateLinkResultIntent.UpdateRecurrentSendDateDelivery -> {
                        // Recurrent send date: stores recurrentDeliveryData and queues
                        // ShowSendDateInView with the display date and lastDayTypeObject.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            intent = ShowSendDateInView(
                                resultIntent.packet.dateToShowInView,
                                resultIntent.packet.lastDayTypeObject
                            ),
                            effect = DoNothingEffect,
                            recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData,
                        )
                    }

                    is RefactorCreateLinkResultIntent.SelectedOption1 -> {
                        // Options 1, 2 and 3 reduce the same way: they store recurrentDeliveryData
                        // and queue GetAvailableDatesMonth with the packet's lastDayTypeObject.
                        // They differ only in packet type.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            intent = GetAvailableDatesMonth(lastDayTypeObject = resultIntent.packet.lastDayTypeObject),
                            effect = DoNothingEffect,
                            recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                        )
                    }

                    is RefactorCreateLinkResultIntent.SelectedOption2 -> {
                        // Identical to option 1 apart from the packet type.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            intent = GetAvailableDatesMonth(lastDayTypeObject = resultIntent.packet.lastDayTypeObject),
                            effect = DoNothingEffect,
                            recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                        )
                    }

                    is RefactorCreateLinkResultIntent.SelectedOption3 -> {
                        // Identical to options 1 and 2. Keep the three branches in step when
                        // changing one of them.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            intent = GetAvailableDatesMonth(lastDayTypeObject = resultIntent.packet.lastDayTypeObject),
                            effect = DoNothingEffect,
                            recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                        )
                    }

                    is RefactorCreateLinkResultIntent.SelectRepetitionsOptionResultIntent -> {
                        // Repetitions option reduces exactly like ShowRecurrenceViewByType above,
                        // queueing the view-by-type intent with the packet's recurrence data.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            intent = RefactorCreateLinkIntent.ShowRecurrenceViewByType(
                                resultIntent.packet.recurrentDeliveryData,
                                resultIntent.packet.recurrenceViewTypeData
                            ),
                            effect = DoNothingEffect,
                            recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData,
                        )
                    }

                    is RefactorCreateLinkResultIntent.ShowDatesInPopupResultIntent -> {
                        // Dates for the popup travel only inside ShowDatesInPopupIntent; the state
                        // stores nothing new.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            intent = ShowDatesInPopupIntent(dates = resultIntent.packet.dates),
                            effect = DoNothingEffect
                        )
                    }

                    is RefactorCreateLinkResultIntent.SaveAvailableDatesAndShowEndDatesViewResultIntent -> {
                        // Available dates saved: stores recurrentDeliveryData and queues
                        // ShowEndDatesViewIntent.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            intent = ShowEndDatesViewIntent,
                            effect = DoNothingEffect,
                            recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData,
                        )
                    }

                    is RefactorCreateLinkResultIntent.SaveDatesMonth -> {
                        // Month dates saved: gives the same result as the branch above,
                        // ShowEndDatesViewIntent with the packet's recurrentDeliveryData.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            intent = ShowEndDatesViewIntent,
                            effect = DoNothingEffect,
                            recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData,
                        )
                    }

                    else -> currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = NoIntent,
                        effect = DoNothingEffect
                    )
                }
            }

            is Lce.Error -> {
                // Error packets are also matched by type. An unmatched one falls to the else,
                // which clears loading without showing anything.
                when (resultIntent.packet) {
                    is RefactorCreateLinkResultIntent.GetPlugingsErrorResultIntent -> {
                        // Plugins error: pluginsStore becomes false and the packet's message is
                        // shown through ShowToast. NoIntent ends the view-created chain before
                        // ConfigMsi.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                pluginsStore = false
                            ),
                            intent = NoIntent,
                            effect = ShowToast(message = resultIntent.packet.message),
                        )
                    }

                    is RefactorCreateLinkResultIntent.GetPlugingsFailureResultIntent -> {
                        // Plugins failure: same state as the error branch but no toast, so no
                        // message reaches the user.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                pluginsStore = false
                            ),
                            intent = NoIntent,
                            effect = DoNothingEffect,
                        )
                    }

                    is RefactorCreateLinkResultIntent.CreateLinkErrorResultIntent -> {
                        // Create-link error: clears loading and shows the packet's message as a
                        // toast.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            intent = NoIntent,
                            effect = ShowToast(message = resultIntent.packet.message),
                        )
                    }

                    is RefactorCreateLinkResultIntent.ErrorCreateLinkResultIntent -> {
                        // This error type carries no message, so ShowErrorCreateLink is emitted
                        // instead of a toast.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            intent = NoIntent,
                            effect = ShowErrorCreateLink,
                        )
                    }

                    is RefactorCreateLinkResultIntent.CreateLinkFailtureResultIntent -> {
                        // Create-link failure is handled like the error branch above, with a toast
                        // of the packet's message.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            intent = NoIntent,
                            effect = ShowToast(message = resultIntent.packet.message),
                        )
                    }

                    is RefactorCreateLinkResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions -> {
                        // Although delivered as Lce.Error, this packet still saves
                        // recurrentDeliveryData and queues ShowErrorRepetitionsText with its shown
                        // and error values. The repetitions are kept alongside the error text.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            intent = ShowErrorRepetitionsText(
                                shown = resultIntent.packet.shown,
                                error = resultIntent.packet.error
                            ),
                            effect = DoNothingEffect,
                            recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData,
                        )
                    }

                    else -> currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        intent = NoIntent,
                        effect = DoNothingEffect
                    )
                }
            }
        }
        // Returns the state just stored, so the caller and currentViewState hold the same object
        // and the next call builds on it.
        return currentViewState
    }
}
