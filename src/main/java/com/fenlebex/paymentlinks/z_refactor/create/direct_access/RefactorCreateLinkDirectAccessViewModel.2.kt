/*
 * Turns each loading, content or error result set on resultIntent into the next screen state,
 * exposed as viewState, for a screen that builds a payment link with amount, MSI options, SMS or
 * email delivery and single or recurrent send dates. Data moves one way: a caller sets an
 * Lce-wrapped result on resultIntent, the map transformation runs the private reducer, and the
 * reducer builds the new state by copying currentViewState and changing only the fields that
 * result carries. The reducer then stores that state back into currentViewState, so each result
 * builds on the one before it, and results apply in the order they are set. Besides the data
 * binding, each new state usually carries a viewIntent and a viewEffect for the observing view to
 * read.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.fenlebex.paymentlinks.mvi.Lce
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt builds this view model through the injected constructor; the Application is passed on to
 * AndroidViewModel, and the reducer below never reads it.
 */
@HiltViewModel
class RefactorCreateLinkDirectAccessViewModel @Inject constructor(application: Application) :
    AndroidViewModel(application) {

    /**
     * Holds the state every reducer branch copies from and the state it writes back to. Being
     * lateinit, it must hold a value before the first result is mapped, because every branch reads
     * it first and reading an unset lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var currentViewState: RefactorCreateLinkDirectAccessViewState

    /**
     * Public and mutable, so callers set results on it directly. LiveData dispatches every value
     * that is set, even one equal to the last, so setting the same result twice runs the reducer
     * twice.
     */
    val resultIntent = MutableLiveData<Lce<RefactorCreateLinkDirectAccessResultIntent>>()

    /**
     * The map transformation runs the reducer on the main thread, and only while viewState has an
     * active observer. Results set while nothing observes are not reduced one by one: once an
     * observer attaches, only the latest pending result is mapped, so any earlier ones never reach
     * currentViewState.
     */
    val viewState: LiveData<RefactorCreateLinkDirectAccessViewState> = resultIntent.map { resultIntent(it) }

    /**
     * Mira el tipo de resultIntent y depende de ese caso, cambia el estado de la vista, los valores que le pasamos pueden mandarse vacios ya que estan inicilaizados
     * // si no cuando se use el copy, se re asignan los que ya esté asignados actuales.
     */
    private fun resultIntent(resultIntent: Lce<RefactorCreateLinkDirectAccessResultIntent>): RefactorCreateLinkDirectAccessViewState {
        // The outer when covers the three Lce cases. Loading shows the spinner and clears the
        // intent and effect. Content picks a branch by packet type, and a packet type with no
        // branch returns currentViewState unchanged, so the same state is emitted again with its
        // old intent and effect. Error handles a few packet types and, for any other, hides the
        // spinner and clears the intent and effect. In most branches the first argument to copy is
        // the dataBinding, passed by position.
        val state = when (resultIntent) {
            is Lce.Loading -> currentViewState.copy(
                currentViewState.dataBinding.copy(isVisibleLoading = true),
                viewIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
            )
            is Lce.Content -> when (resultIntent.packet) {
                is RefactorCreateLinkDirectAccessResultIntent.OnViewCreatedResultIntent -> {
                    // Sets the first-screen defaults. One background and one text colour from the
                    // packet go to all four MSI buttons 3, 6, 9 and 12; for example, a
                    // backgroundDefault of B gives B to backgroundMsi3 through backgroundMsi12,
                    // while the MSI 18 fields keep what they held. SMS starts selected and
                    // selectedEmail is not changed. The viewIntent is GetPlugings, so the next
                    // step is fetching the value that the GetPlugings results below put into
                    // aceptMsi.
                    currentViewState.copy(currentViewState.dataBinding.copy(
                        isVisibleLoading = false,
                        backgroundMsi3 = resultIntent.packet.backgroundDefault,
                        backgroundMsi6 = resultIntent.packet.backgroundDefault,
                        backgroundMsi9 = resultIntent.packet.backgroundDefault,
                        backgroundMsi12 = resultIntent.packet.backgroundDefault,
                        textColorMsi3 = resultIntent.packet.textColorDefault,
                        textColorMsi6 = resultIntent.packet.textColorDefault,
                        textColorMsi9 = resultIntent.packet.textColorDefault,
                        textColorMsi12 = resultIntent.packet.textColorDefault,
                        selectedSms = true,
                        backgroundSmsOption = resultIntent.packet.backgroundSmsOption,
                        backgroundEmailOption = resultIntent.packet.backgroundEmailOption,
                        textColorSmsOption = resultIntent.packet.textColorSmsOption,
                        textColorEmailOption = resultIntent.packet.textColorEmailOption,
                        typePaymentList = resultIntent.packet.typePaymentList,
                        categoryList = resultIntent.packet.categoryList
                    ),
                        viewIntent = RefactorCreateLinkDirectAccessIntent.GetPlugings,
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        isSelectedSingleShipment = resultIntent.packet.isSelectedSingleShipment,
                        singleDeliveryData = resultIntent.packet.singleDeliveryData
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.GetPlugingsSuccessResultIntent -> {
                    // A successful GetPlugings result copies the packet's aceptMsi and hides the
                    // spinner; the GetPlugings error and failure branches under Lce.Error set
                    // aceptMsi to false instead, so the flag is true only after this branch has
                    // run with a true packet.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(
                            isVisibleLoading = false,
                            aceptMsi = resultIntent.packet.aceptMsi
                        ),
                        viewIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.CreateLinkSuccessResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(
                        isVisibleLoading = false
                    ),
                    viewIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                    viewEffect = RefactorCreateLinkDirectAccessEffect.ShowLinkCreatedScreen(isOrderCreatedToday = resultIntent.packet.isOrderCreatedToday)
                )
                is RefactorCreateLinkDirectAccessResultIntent.SelectedSmsOptionResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(
                        isVisibleLoading = false,
                        textErrorEmail = null,
                        textErrorTelephone = null,
                        selectedSms = resultIntent.packet.selectedSms,
                        selectedEmail = resultIntent.packet.selectedEmail,
                        backgroundSmsOption = resultIntent.packet.backgroundSmsOption,
                        textColorSmsOption = resultIntent.packet.textColorSmsOption,
                        backgroundEmailOption = resultIntent.packet.backgroundEmailOption,
                        textColorEmailOption = resultIntent.packet.textColorEmailOption
                    ), viewIntent = RefactorCreateLinkDirectAccessIntent.ValidFormEmailOption,
                    viewEffect = RefactorCreateLinkDirectAccessEffect.RequestSmsFocus
                )
                is RefactorCreateLinkDirectAccessResultIntent.SelectedEmailOptionResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(
                        isVisibleLoading = false,
                        textErrorEmail = null,
                        textErrorTelephone = null,
                        selectedSms = resultIntent.packet.selectedSms,
                        selectedEmail = resultIntent.packet.selectedEmail,
                        backgroundSmsOption = resultIntent.packet.backgroundSmsOption,
                        textColorSmsOption = resultIntent.packet.textColorSmsOption,
                        backgroundEmailOption = resultIntent.packet.backgroundEmailOption,
                        textColorEmailOption = resultIntent.packet.textColorEmailOption
                    ), viewIntent = RefactorCreateLinkDirectAccessIntent.ValidFormSmsOption,
                    viewEffect = RefactorCreateLinkDirectAccessEffect.RequestEmailFocus
                )
                is RefactorCreateLinkDirectAccessResultIntent.ValidCreateLinkForm -> currentViewState.copy(
                    viewIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                    isValidCreateLinkForm = resultIntent.packet.isValidCreateLinkForm
                )
                is RefactorCreateLinkDirectAccessResultIntent.ValidConceptResultIntent -> {
                    // Unlike most branches, the dataBinding here is copied from the value
                    // viewState last emitted, not from currentViewState. After any earlier result
                    // has been mapped, the two hold the same dataBinding, because map emits
                    // exactly what the reducer stored. If viewState has never emitted, the !!
                    // throws NullPointerException. viewEffect and isVisibleLoading are not passed,
                    // so the effect and the spinner state of the previous state carry over
                    // unchanged.
                    currentViewState.copy(
                        dataBinding = viewState.value?.dataBinding?.copy(
                            textErrorConcept = resultIntent.packet.textError
                        )!!, viewIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        isValidConcept = resultIntent.packet.isValid
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.ValidDescriptionResultIntent -> {
                    // Works like the concept branch: the error text and validity of the
                    // description come from the packet, the dataBinding is taken from viewState's
                    // last value with the same !! requirement, and the previous viewEffect is kept
                    // because it is not passed to copy.
                    currentViewState.copy(
                        dataBinding = viewState.value?.dataBinding?.copy(
                            textErrorDescription = resultIntent.packet.textError
                        )!!, viewIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        isValidDescription = resultIntent.packet.isValid
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.ValidEmailResultIntent -> {
                    // Puts the packet's error text under the email field and stores its validity
                    // at the top level of the state. A null textError clears the message, and a
                    // non-null one shows it, regardless of isValid.
                    currentViewState.copy(
                        dataBinding = viewState.value?.dataBinding?.copy(
                            textErrorEmail = resultIntent.packet.textError
                        )!!, viewIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        isValidEmail = resultIntent.packet.isValid
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.ValidEmailTextResultIntent -> {
                    // Differs from the branch above in one way: textErrorEmail is always cleared,
                    // whatever the packet holds, while isValidEmail still follows the packet. So a
                    // result with isValid false removes the message but leaves the email marked
                    // invalid.
                    currentViewState.copy(
                        dataBinding = viewState.value?.dataBinding?.copy(
                            textErrorEmail = null
                        )!!, viewIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        isValidEmail = resultIntent.packet.isValid
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.ValidTelephoneResultIntent -> {
                    // Telephone counterpart of the email branch: the packet's error text goes to
                    // textErrorTelephone, and isValidTelephone is stored outside the dataBinding,
                    // next to the other validity flags.
                    currentViewState.copy(
                        dataBinding = viewState.value?.dataBinding?.copy(
                            textErrorTelephone = resultIntent.packet.textError
                        )!!, viewIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        isValidTelephone = resultIntent.packet.isValid
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.ValidTelephoneTextResultIntent -> {
                    // Always clears the telephone error message and keeps only the packet's
                    // validity, the same split as the email-text branch.
                    currentViewState.copy(
                        dataBinding = viewState.value?.dataBinding?.copy(
                            textErrorTelephone = null
                        )!!, viewIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        isValidTelephone = resultIntent.packet.isValid
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.UpdateSingleDateDelivery -> {
                    // Stores the packet's singleDeliveryData at the top level of the state and
                    // passes dateInView on inside a ShowSendDateInViewIntent, so the view receives
                    // the date to show through the intent, not through the dataBinding.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isVisibleLoading = false),
                        viewIntent = RefactorCreateLinkDirectAccessIntent.ShowSendDateInViewIntent(
                            dateInView = resultIntent.packet.dateInView
                        ),
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        singleDeliveryData = resultIntent.packet.singleDeliveryData
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.UpdateRecurrentSendDateDelivery -> {
                    // The recurrent counterpart of the single-date branch: the intent carries both
                    // the date to show and lastDayTypeObject, and the packet's
                    // recurrentDeliveryData replaces the stored one whole, not field by field.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isVisibleLoading = false),
                        viewIntent = RefactorCreateLinkDirectAccessIntent.ShowSendDateInView(
                            dateToShowInView = resultIntent.packet.dateToShowInView,
                            lastDayTypeObject = resultIntent.packet.lastDayTypeObject,
                        ),
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.UpdatePeriodTypeDelivery -> {
                    // Stores the new recurrent data after a period change and sets
                    // GetDatesOnClickNewPeriodIntent, so fetching dates for the new period follows
                    // from this state.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isVisibleLoading = false),
                        viewIntent = RefactorCreateLinkDirectAccessIntent.GetDatesOnClickNewPeriodIntent,
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.FillCalendarFinalDateResulIntent -> {
                    // Passes the packet's dates inside FillCalendarFinalDateIntent and replaces
                    // recurrentDeliveryData with the packet's copy.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isVisibleLoading = false),
                        viewIntent = RefactorCreateLinkDirectAccessIntent.FillCalendarFinalDateIntent(
                            dates = resultIntent.packet.dates,
                        ),
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.SaveAvailableDatesAndShowEndDatesViewResultIntent -> {
                    // Builds the same kind of state as the SaveDatesMonth branch: both store the
                    // packet's recurrentDeliveryData and set ShowEndDatesViewIntent, so the view
                    // cannot tell from the state which of the two results produced it.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isVisibleLoading = false),
                        viewIntent = RefactorCreateLinkDirectAccessIntent.ShowEndDatesViewIntent,
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.SaveDatesMonth -> {
                    // Same result as the branch above; only the packet type that leads here
                    // differs.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isVisibleLoading = false),
                        viewIntent = RefactorCreateLinkDirectAccessIntent.ShowEndDatesViewIntent,
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.SaveRecalculateAvailableDatesResultIntent -> {
                    // Stores recalculated recurrent data and sets
                    // ShowCalendarRecalculateDatesIntent, leaving every dataBinding field except
                    // the spinner as it was.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isVisibleLoading = false),
                        viewIntent = RefactorCreateLinkDirectAccessIntent.ShowCalendarRecalculateDatesIntent,
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.SelectedRequestAddresResultIntent -> {
                    // The packet's selectedAddress goes into selectedRequestAddres in the
                    // dataBinding; the category branch below can later force this flag back to
                    // false.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(
                            isVisibleLoading = false,
                            selectedRequestAddres = resultIntent.packet.selectedAddress
                        ),
                        viewIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.RegisterNumberContactsResultIntent -> {
                    // numberContacts is kept at the top level of the state, outside the
                    // dataBinding, and ValidFormRegisterContactIntent is set once it has been
                    // stored.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isVisibleLoading = false),
                        viewIntent = RefactorCreateLinkDirectAccessIntent.ValidFormRegisterContactIntent,
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        numberContacts = resultIntent.packet.numberContacts
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.ClearEmailVariables -> {
                    // Clears both the email and the telephone error messages, not only the email
                    // one. The ClearSmsVariables branch below builds an identical state.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(
                            isVisibleLoading = false,
                            textErrorEmail = null,
                            textErrorTelephone = null
                        ),
                        viewIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.ClearSmsVariables -> {
                    // Identical to ClearEmailVariables: both error texts go to null, the spinner
                    // is hidden, and the intent and effect are cleared.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(
                            isVisibleLoading = false,
                            textErrorEmail = null,
                            textErrorTelephone = null
                        ),
                        viewIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.SelectedMsi3ResultIntent -> {
                    // Each single-MSI branch changes only its own selected flag from the packet's
                    // value; the other MSI flags, the enable flags and the colours keep their
                    // current values, so more than one MSI option can be true at once.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(
                            isVisibleLoading = false,
                            selectedMsi3 = resultIntent.packet.value
                        ),
                        viewIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.SelectedMsi6ResultIntent -> {
                    // Same pattern for the 6 option: only selectedMsi6 changes.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(
                            isVisibleLoading = false,
                            selectedMsi6 = resultIntent.packet.value
                        ),
                        viewIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.SelectedMsi9ResultIntent -> {
                    // Same pattern for the 9 option: only selectedMsi9 changes.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(
                            isVisibleLoading = false,
                            selectedMsi9 = resultIntent.packet.value
                        ),
                        viewIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.SelectedMsi12ResultIntent -> {
                    // Same pattern for the 12 option: only selectedMsi12 changes.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(
                            isVisibleLoading = false,
                            selectedMsi12 = resultIntent.packet.value
                        ),
                        viewIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.SelectedMsi18ResultIntent -> {
                    // Same pattern for the 18 option. The OnViewCreated branch never sets MSI 18
                    // colours, so before a ConfigMsi result they stay at whatever the dataBinding
                    // held.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(
                            isVisibleLoading = false,
                            selectedMsi18 = resultIntent.packet.value
                        ),
                        viewIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.ConfigMsiResultIntent -> {
                    // Replaces all five MSI options at once: selected, enabled, background and
                    // text colour for 3, 6, 9, 12 and 18, all from the packet. The
                    // ChangePositionMsiButtons intent receives only three values, passed by
                    // position: the enable flags for 9 and 18, with newAmount between them.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(
                            isVisibleLoading = false,
                            selectedMsi3 = resultIntent.packet.isSelectedMsi3,
                            selectedMsi6 = resultIntent.packet.isSelectedMsi6,
                            selectedMsi9 = resultIntent.packet.isSelectedMsi9,
                            selectedMsi12 = resultIntent.packet.isSelectedMsi12,
                            selectedMsi18 = resultIntent.packet.isSelectedMsi18,
                            isEnableMsi3 = resultIntent.packet.isEnableMsi3,
                            isEnableMsi6 = resultIntent.packet.isEnableMsi6,
                            isEnableMsi9 = resultIntent.packet.isEnableMsi9,
                            isEnableMsi12 = resultIntent.packet.isEnableMsi12,
                            isEnableMsi18 = resultIntent.packet.isEnableMsi18,
                            backgroundMsi3 = resultIntent.packet.backgroundMsi3,
                            backgroundMsi6 = resultIntent.packet.backgroundMsi6,
                            backgroundMsi9 = resultIntent.packet.backgroundMsi9,
                            backgroundMsi12 = resultIntent.packet.backgroundMsi12,
                            backgroundMsi18 = resultIntent.packet.backgroundMsi18,
                            textColorMsi3 = resultIntent.packet.textColorMsi3,
                            textColorMsi6 = resultIntent.packet.textColorMsi6,
                            textColorMsi9 = resultIntent.packet.textColorMsi9,
                            textColorMsi12 = resultIntent.packet.textColorMsi12,
                            textColorMsi18 = resultIntent.packet.textColorMsi18,
                        ), viewIntent = RefactorCreateLinkDirectAccessIntent.ChangePositionMsiButtons(
                            resultIntent.packet.isEnableMsi9,
                            resultIntent.packet.newAmount,
                            resultIntent.packet.isEnableMsi18
                        ),
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.PaymentTypeSelectedResultIntent -> {
                    // A new payment type restores fixed defaults: amount becomes "1.00", amountMin
                    // "$1.00" and amountMax "$300.00", and tip and all MSI options are deselected.
                    // For example, a state holding amount "250.00" with MSI 6 selected leaves this
                    // branch with amount "1.00" and selectedMsi6 false. ValidFormFinished is set
                    // after the reset.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(
                            isVisibleLoading = false,
                            amount = "1.00",
                            amountMin = "$1.00",
                            amountMax = "$300.00",
                            selectedTip = false,
                            selectedMsi3 = false,
                            selectedMsi6 = false,
                            selectedMsi9 = false,
                            selectedMsi12 = false,
                            selectedMsi18 = false,
                            paymentType = resultIntent.packet.paymentType,
                        ), viewIntent = RefactorCreateLinkDirectAccessIntent.ValidFormFinished,
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.CategorySelectedResultIntent -> {
                    // The packet field named paymentType is the value stored as category here; the
                    // state's own paymentType field is not touched by this branch.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(
                            isVisibleLoading = false,
                            category = resultIntent.packet.paymentType,
                            // The address request is kept only for the payment type with key 1
                            selectedRequestAddres = if (resultIntent.packet.paymentType.key == 1) {
                                // Reads the current flag, not the packet, so this branch can only
                                // keep or clear it. For example, with the flag true, a key of 2
                                // sets it to false, and a later key of 1 keeps that false; only
                                // the request-address result above sets it back to true.
                                currentViewState.dataBinding.selectedRequestAddres
                            } else false
                        ), viewIntent = RefactorCreateLinkDirectAccessIntent.ValidFormFinished,
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.SelectedTipResultIntent -> {
                    // Changing the tip choice deselects every MSI option, whether the tip is
                    // turned on or off.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(
                            isVisibleLoading = false,
                            selectedTip = resultIntent.packet.selectedTip,
                            selectedMsi3 = false,
                            selectedMsi6 = false,
                            selectedMsi9 = false,
                            selectedMsi12 = false,
                            selectedMsi18 = false
                        ),
                        viewIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.AmountMinResultIntent -> {
                    // Unlike the maximum and amount branches, a new minimum leaves the MSI
                    // selections as they are; it sets ValidFormFinished together with the
                    // OnChangeAmountMin effect.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(
                            isVisibleLoading = false,
                            amountMin = resultIntent.packet.amount
                        ),
                        viewIntent = RefactorCreateLinkDirectAccessIntent.ValidFormFinished,
                        viewEffect = RefactorCreateLinkDirectAccessEffect.OnChangeAmountMin
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.AmountMaxResultIntent -> {
                    // A new maximum stores the packet's amount and deselects every MSI option,
                    // then sets ValidFormFinished and the OnChangeAmountMax effect.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(
                            isVisibleLoading = false,
                            amountMax = resultIntent.packet.amount,
                            selectedMsi3 = false,
                            selectedMsi6 = false,
                            selectedMsi9 = false,
                            selectedMsi12 = false,
                            selectedMsi18 = false
                        ),
                        viewIntent = RefactorCreateLinkDirectAccessIntent.ValidFormFinished,
                        viewEffect = RefactorCreateLinkDirectAccessEffect.OnChangeAmountMax
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.ChangeAmount -> {
                    // A new amount deselects every MSI option, in the same way as the maximum
                    // branch, and signals OnChangeAmount.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(
                            isVisibleLoading = false,
                            amount = resultIntent.packet.newAmount,
                            selectedMsi3 = false,
                            selectedMsi6 = false,
                            selectedMsi9 = false,
                            selectedMsi12 = false,
                            selectedMsi18 = false
                        ),
                        viewIntent = RefactorCreateLinkDirectAccessIntent.ValidFormFinished,
                        viewEffect = RefactorCreateLinkDirectAccessEffect.OnChangeAmount
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.ShowDatesInPopupResultIntent -> {
                    // Passes the packet's dates on inside ShowDatesInPopupIntent; the arguments
                    // are named, so viewEffect can come before viewIntent in the call.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isVisibleLoading = false),
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        viewIntent =
                        RefactorCreateLinkDirectAccessIntent.ShowDatesInPopupIntent(dates = resultIntent.packet.dates),
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.NoSelectSingleShipmentDefault -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isVisibleLoading = false),
                    viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                    viewIntent = RefactorCreateLinkDirectAccessIntent.InitRecurrentViewDefault(recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData),
                    isSelectedSingleShipment = false,
                    singleDeliveryData = resultIntent.packet.singleDeliveryData,
                    recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                )
                is RefactorCreateLinkDirectAccessResultIntent.ShowEveryText -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isVisibleLoading = false),
                    viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                    viewIntent = RefactorCreateLinkDirectAccessIntent.ShowEveryText(shown = resultIntent.packet.shown, period = resultIntent.packet.period),
                    recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                )
                is RefactorCreateLinkDirectAccessResultIntent.ShowEveryTextAndSaveRecurrentEvery -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isVisibleLoading = false),
                    viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                    viewIntent = RefactorCreateLinkDirectAccessIntent.ShowEveryText(shown = resultIntent.packet.shown, period = resultIntent.packet.period),
                    recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                )
                is RefactorCreateLinkDirectAccessResultIntent.SaveEndDateAndShowInViewResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isVisibleLoading = false),
                    viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                    viewIntent = RefactorCreateLinkDirectAccessIntent.ShowEndDateInViewIntent(dateInView = resultIntent.packet.dateInView),
                    recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                )
                is RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isVisibleLoading = false),
                    viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                    viewIntent = RefactorCreateLinkDirectAccessIntent.ShowRecurrenceViewByType(
                        recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData,
                        recurrenceViewTypeData = resultIntent.packet.recurrenceViewTypeData
                    ),
                    recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                )
                is RefactorCreateLinkDirectAccessResultIntent.SelectedOption1 ->
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isVisibleLoading = false),
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        viewIntent = RefactorCreateLinkDirectAccessIntent.GetAvailableDatesMonth(lastDayTypeObject = resultIntent.packet.lastDayTypeObject),
                        recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                    )
                is RefactorCreateLinkDirectAccessResultIntent.SelectedOption2 ->
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isVisibleLoading = false),
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        viewIntent = RefactorCreateLinkDirectAccessIntent.GetAvailableDatesMonth(lastDayTypeObject = resultIntent.packet.lastDayTypeObject),
                        recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                    )
                is RefactorCreateLinkDirectAccessResultIntent.SelectedOption3 ->
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isVisibleLoading = false),
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        viewIntent = RefactorCreateLinkDirectAccessIntent.GetAvailableDatesMonth(lastDayTypeObject = resultIntent.packet.lastDayTypeObject),
                        recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                    )
                is RefactorCreateLinkDirectAccessResultIntent.SelectSingleShipment -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isVisibleLoading = false),
                    viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                    viewIntent = RefactorCreateLinkDirectAccessIntent.ResetRecurrentValuesIntent,
                    isSelectedSingleShipment = true,
                    recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                )
                is RefactorCreateLinkDirectAccessResultIntent.SelectPersonalizeOptionResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isVisibleLoading = false),
                    viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                    viewIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                    recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                )
                is RefactorCreateLinkDirectAccessResultIntent.SelectRepetitionsOptionResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isVisibleLoading = false),
                    viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                    viewIntent = RefactorCreateLinkDirectAccessIntent.ShowRecurrenceViewByType(
                        recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData,
                        recurrenceViewTypeData = resultIntent.packet.recurrenceViewTypeData
                    ),
                    recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                )
                else -> currentViewState
            }
            is Lce.Error -> when (resultIntent.packet) {
                is RefactorCreateLinkDirectAccessResultIntent.GetPlugingsErrorResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isVisibleLoading = false, aceptMsi = false),
                    viewIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                    viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                )
                is RefactorCreateLinkDirectAccessResultIntent.GetPlugingsFailureResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(
                        isVisibleLoading = false,
                        aceptMsi = false
                    ),
                    viewIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                    viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                )
                is RefactorCreateLinkDirectAccessResultIntent.CreateLinkErrorResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(
                        isVisibleLoading = false
                    ),
                    viewIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                    viewEffect = RefactorCreateLinkDirectAccessEffect.ShowToast(resultIntent.packet.message)
                )
                is RefactorCreateLinkDirectAccessResultIntent.ErrorCreateLinkResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(
                        isVisibleLoading = false
                    ),
                    viewIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                    viewEffect = RefactorCreateLinkDirectAccessEffect.ShowErrorCreateLink
                )
                is RefactorCreateLinkDirectAccessResultIntent.CreateLinkFailtureResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(
                        isVisibleLoading = false
                    ),
                    viewIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                    viewEffect = RefactorCreateLinkDirectAccessEffect.ShowToast(resultIntent.packet.message)
                )
                is RefactorCreateLinkDirectAccessResultIntent.RestartEveryTo365 -> {
                    // This and the next three results arrive as Lce.Error, not Lce.Content. If
                    // they were set as Content, the Content else branch would return the state
                    // unchanged and the restart intent would never be set. The packet's
                    // recurrentDeliveryData is still stored here.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isVisibleLoading = false),
                        viewIntent = RefactorCreateLinkDirectAccessIntent.RestartEveryTo365Intent,
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.RestartEveryTo52 -> {
                    // Same handling as the 365 branch, with RestartEveryTo52Intent as the intent.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isVisibleLoading = false),
                        viewIntent = RefactorCreateLinkDirectAccessIntent.RestartEveryTo52Intent,
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.RestartEveryTo12 -> {
                    // Same handling again, with RestartEveryTo12Intent.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isVisibleLoading = false),
                        viewIntent = RefactorCreateLinkDirectAccessIntent.RestartEveryTo12Intent,
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions -> {
                    // Passes shown and error on to ShowErrorRepetitionsText while saving the
                    // packet's recurrentDeliveryData. Any other Error packet falls to the else
                    // below, which only hides the spinner and clears the intent and effect.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isVisibleLoading = false),
                        viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        viewIntent =
                        RefactorCreateLinkDirectAccessIntent.ShowErrorRepetitionsText(
                            shown = resultIntent.packet.shown,
                            error = resultIntent.packet.error,
                        ),
                        recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                    )
                }
                else -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isVisibleLoading = false),
                    viewIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                    viewEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                )
            }
        }
        // Writing the result back is what makes the next result build on this one. It also keeps
        // currentViewState equal to the value that map emits, which the validation branches rely
        // on when they read viewState.value.
        currentViewState = state
        return currentViewState
    }

}
