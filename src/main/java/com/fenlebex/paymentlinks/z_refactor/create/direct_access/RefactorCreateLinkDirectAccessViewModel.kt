/*
 * Routes the payment-link creation screen's user actions to handler methods, one per intent type.
 * Results travel back separately. viewState is derived from resultIntent, so the screen sees a new
 * state only when an Lce-wrapped result is posted there. The mapping step receives this view model
 * along with each result, so state the view model holds, such as currentViewState, is available to
 * it. Only the view-created intent goes through executeSuspendFunction, and every other handler is
 * called directly from onIntent.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.app.Application
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.utils.currencyToBigDecimal
import com.fenlebex.paymentlinks.utils.executeSuspendFunction
import com.fenlebex.paymentlinks.utils.formattedCurrency
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.OrderType
import com.fenlebex.paymentlinks.z_refactor.create.PaymentLinkRepository
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrenceViewType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.SingleDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessResultIntent.SaveAvailableDatesAndShowEndDatesViewResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessResultIntent.SaveEndDateAndShowInViewResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessResultIntent.SaveRecalculateAvailableDatesResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.create.CategoryResponse
import com.fenlebex.repository.io.paymentlinks.create.PaymentType
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewRequest
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewResponse
import com.fenlebex.repository.io.paymentlinks.create.request.massive.FenlebexCreateMassiveLinkRequest
import com.fenlebex.repository.io.paymentlinks.create.request.massive.LinkCategoryRequest
import com.fenlebex.repository.io.paymentlinks.create.request.massive.OpenAmountConfigurationRequest
import com.fenlebex.repository.io.paymentlinks.create.request.massive.OrderRecurrence
import com.fenlebex.repository.io.paymentlinks.create.request.massive.SpecialRecurrence
import com.fenlebex.repository.io.paymentlinks.create.response.CreateLinkResponse
import com.fenlebex.repository.io.paymentlinks.create.response.massive.FenlebexGenerateMassiveLinkResponse
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Customer
import com.fenlebex.repository.io.paymentlinks.plugins.SettingsResponse
import com.fenlebex.repository.io.session.refresh_token.RefreshTokenResponse
import com.fenlebex.repository.servicies.ApiResult
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import com.fenlebex.repository.servicies.session.SessionService
import com.fenlebex.repository.servicies.session.SessionServiceImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import retrofit2.Response

/**
 * Hilt builds this view model through the injected constructor and supplies the
 * StoreUserRepository and Application, and the Application is passed up to AndroidViewModel.
 */
@HiltViewModel
class RefactorCreateLinkDirectAccessViewModel @Inject constructor(
    val storeUserRepository: StoreUserRepository,
    application: Application

) : AndroidViewModel(application){


    /**
     * Starts as a default-constructed view state and lives as long as the view model, so it can
     * carry values from one intent to the next.
     */
    private var currentViewState = RefactorCreateLinkDirectAccessViewState()

    /**
     * viewState is built once from the object held here at construction. Assigning a new
     * MutableLiveData later would leave viewState mapping the old one, so values must be posted
     * into this instance instead.
     */
    var resultIntent :  MutableLiveData<Lce<RefactorCreateLinkDirectAccessResultIntent>> = MutableLiveData()

    /**
     * The map transformation runs the reducer on the main thread, and only while viewState has an
     * active observer. Results set while nothing observes are not reduced one by one: once an
     * observer attaches, only the latest pending result is mapped, so any earlier ones never reach
     * currentViewState.
     */
    val viewState: LiveData<RefactorCreateLinkDirectAccessViewState> = Transformations.map(resultIntent) { resultIntent(it) }


    /**
     * Created directly from PaymentLinksServiceImpl.INSTANCE when the view model is constructed,
     * so each view model gets its own PaymentLinkRepository over that one service object.
     */
    private val repository = PaymentLinkRepository(PaymentLinksServiceImpl.INSTANCE)


    // Dispatches each incoming intent to its handler
    fun onIntent(newIntent: RefactorCreateLinkDirectAccessIntent) {

        // Each branch matches the intent's runtime type. Intents that carry data unpack their
        // fields into the handler's arguments, and several intents share a single handler.
        when (newIntent) {
            is RefactorCreateLinkDirectAccessIntent.OnViewCreated -> {
                // Only this branch wraps its handler in executeSuspendFunction, and all other
                // handlers are called directly from onIntent.
                executeSuspendFunction {
                    onViewCreated()
                }

            }
            is RefactorCreateLinkDirectAccessIntent.ValidFormFinished -> {
                // The form is revalidated through this one method from ValidFormFinished, from the
                // after-change intents for concept, description, email and telephone, and from
                // ValidFormRegisterContactIntent.
                validateFormChange()
            }
            is RefactorCreateLinkDirectAccessIntent.GetPlugings -> {
                getPlugings()
            }
            is RefactorCreateLinkDirectAccessIntent.OnCreateNewLink -> {
                // Forwards eight form fields in the order createNewLink takes them, and the
                // intent's first field is spelled concep.
                createNewLink(
                    newIntent.concep,
                    newIntent.description,
                    newIntent.email,
                    newIntent.telephone,
                    newIntent.groupIdSelected,
                    newIntent.clientsAddedList,
                    newIntent.groupClientsList,
                    newIntent.lastDayTypeObject
                )

            }
            is RefactorCreateLinkDirectAccessIntent.OnAmountChange -> {
                onAmountChange(newIntent.amount)

            }
            is RefactorCreateLinkDirectAccessIntent.OnAmountMinChange -> {
                onAmountMinChange(newIntent.amount)

            }
            is RefactorCreateLinkDirectAccessIntent.OnAmountMaxChange -> {
                onAmountMaxChange(newIntent.amount)

            }
            is RefactorCreateLinkDirectAccessIntent.OnConceptChange -> {
                onConceptTextChange(newIntent.text)
            }
            is RefactorCreateLinkDirectAccessIntent.OnAfterConceptChange -> {
                validateFormChange()

            }
            is RefactorCreateLinkDirectAccessIntent.OnDescriptionChange -> {
                onDescriptionTextChange(newIntent.text)

            }
            is RefactorCreateLinkDirectAccessIntent.OnAfterDescriptionChange -> {
                validateFormChange()
            }
            is RefactorCreateLinkDirectAccessIntent.OnEmailText -> {
                onEmailText(newIntent.text)
            }
            is RefactorCreateLinkDirectAccessIntent.OnAfterEmailChange -> {
                validateFormChange()

            }
            is RefactorCreateLinkDirectAccessIntent.OnTelephoneChange -> {
                // Unlike the other text handlers, this one takes a second argument, and this
                // branch always passes the string "0".
                onTelephoneTextChange(newIntent.text,"0")

            }
            is RefactorCreateLinkDirectAccessIntent.OnAfterTelephoneChange -> {
                validateFormChange()

            }
            is RefactorCreateLinkDirectAccessIntent.SelectMsi3 -> {
                // Each of the five MSI options has its own data-free intent and handler.
                selectedMsi3()

            }
            is RefactorCreateLinkDirectAccessIntent.SelectMsi6 -> {
                selectedMsi6()

            }
            is RefactorCreateLinkDirectAccessIntent.SelectMsi9 -> {
                selectedMsi9()

            }
            is RefactorCreateLinkDirectAccessIntent.SelectMsi12 -> {
                selectedMsi12()

            }
            is RefactorCreateLinkDirectAccessIntent.SelectMsi18 -> {
                selectedMsi18()

            }
            is RefactorCreateLinkDirectAccessIntent.SelectedTip -> {
                selectedTip()
            }
            is RefactorCreateLinkDirectAccessIntent.SelectedRequestAddress -> {
                selectedRequestAddres()
            }
            is RefactorCreateLinkDirectAccessIntent.SelectedSmsOption -> {
                selectedSmsOption()
            }
            is RefactorCreateLinkDirectAccessIntent.SelectedEmailOption -> {
                selectedEmailOption()
            }
            is RefactorCreateLinkDirectAccessIntent.ValidForm -> {
                // Unlike the other validation branches, which use no intent data, this one reads
                // the email and sms values from the intent.
                validateFormChangeReviewFields(newIntent.email,newIntent.sms)
            }
            is RefactorCreateLinkDirectAccessIntent.ClearSmsVariables -> {
                clearSmsVariables()
            }
            is RefactorCreateLinkDirectAccessIntent.ClearEmailVariables -> {
                clearEmailVariables()
            }
            is RefactorCreateLinkDirectAccessIntent.RegisterNumberContactsIntent -> {
                registerNumberContactsIntent(newIntent.numberContacts)
            }
            is RefactorCreateLinkDirectAccessIntent.ValidFormRegisterContactIntent -> {
                validateFormChange()
            }
            is RefactorCreateLinkDirectAccessIntent.SelectSingleShipment -> {
                selectSingleShipment()
            }
            is RefactorCreateLinkDirectAccessIntent.NoSelectSingleShipment -> {
                noSelectSingleShipment()
            }
            is RefactorCreateLinkDirectAccessIntent.UpdateSingleDateDelivery -> {
                // Both single-shipment and recurrent delivery dates arrive as separate day, month
                // and year fields.
                updateSingleDateDelivery(newIntent.day, newIntent.month, newIntent.year)
            }
            is RefactorCreateLinkDirectAccessIntent.UpdateRecurrentSendDateDelivery -> {
                updateRecurrentSendDateDelivery(newIntent.day, newIntent.month, newIntent.year)
            }
            is RefactorCreateLinkDirectAccessIntent.ValidOnEveryTextChangedIntent -> {
                // The every and repetitions text handlers also receive lastDayTypeObject, as do
                // the available-dates, preview, option-click and month handlers further down.
                validOnEveryTextChangedIntent(newIntent.text, newIntent.lastDayTypeObject)
            }
            is RefactorCreateLinkDirectAccessIntent.ValidOnRepetitionsTextChangedIntent -> {
                validOnRepetitionsTextChangedIntent(newIntent.text, newIntent.lastDayTypeObject)
            }
            is RefactorCreateLinkDirectAccessIntent.UpdateRecurrenceTypeValue -> {
                updateRecurrenceTypeValue(newIntent.recurrenceType)
            }
            is RefactorCreateLinkDirectAccessIntent.SelectPersonalizeOptionIntent -> {
                selectPersonalizeOptionIntent()
            }
            is RefactorCreateLinkDirectAccessIntent.SelectRepetitionsOptionIntent -> {
                selectRepetitionsOptionIntent()
            }
            is RefactorCreateLinkDirectAccessIntent.GetDatesIntent -> {
                getetDatesIntent()
            }
            is RefactorCreateLinkDirectAccessIntent.ValidRepetitionsIntent -> {
                validRepetitionsIntent()
            }
            is RefactorCreateLinkDirectAccessIntent.GetAvaliableDatesOrPreviewIntent -> {
                getAvaliableDatesOrPreviewIntent()
            }
            is RefactorCreateLinkDirectAccessIntent.GetAvaliableDatesIntent -> {
                getAvaliableDatesIntent(newIntent.lastDayTypeObject)
            }
            is RefactorCreateLinkDirectAccessIntent.RecalculateAvaliableDatesIntent -> {
                recalculateAvaliableDatesIntent()
            }
            is RefactorCreateLinkDirectAccessIntent.GetPreviewIntent -> {
                getPreviewIntent(newIntent.lastDayTypeObject)
            }
            is RefactorCreateLinkDirectAccessIntent.SaveEndDateIntent -> {
                saveEndDateIntent(newIntent.day, newIntent.month, newIntent.year)
            }
            is RefactorCreateLinkDirectAccessIntent.ShowLinksDates -> {
               showLinksDates()
            }

            is RefactorCreateLinkDirectAccessIntent.OnClickOption1 -> {
                // Each of the three option clicks forwards the same lastDayTypeObject field to its
                // own handler.
                onClickOption1(newIntent.lastDayTypeObject)
            }
            is RefactorCreateLinkDirectAccessIntent.OnClickOption2 -> {
                onClickOption2(newIntent.lastDayTypeObject)
            }
            is RefactorCreateLinkDirectAccessIntent.OnClickOption3 -> {
                onClickOption3(newIntent.lastDayTypeObject)
            }
            is RefactorCreateLinkDirectAccessIntent.GetAvailableDatesMonth -> {
                getAvailableDatesMonth(newIntent.lastDayTypeObject)
            }
            is RefactorCreateLinkDirectAccessIntent.GetAvailableDatesFromSelectPersonalize -> {
                // Reuses getAvailableDatesMonth, so this intent and GetAvailableDatesMonth behave
                // the same for the same lastDayTypeObject.
                getAvailableDatesMonth(newIntent.lastDayTypeObject)
            }
            is RefactorCreateLinkDirectAccessIntent.PaymentTypeSelected -> {
                // Every branch reads intent fields by name, so renaming a field on these intents
                // requires the matching change here.
                paymentTypeSelected(newIntent.typePayment)
            }
            is RefactorCreateLinkDirectAccessIntent.CategorySelected -> {
                categorySelected(newIntent.category)
            }
            is RefactorCreateLinkDirectAccessIntent.OnEmailChange -> {
                onEmailTextChange(newIntent.text)
            }
            is RefactorCreateLinkDirectAccessIntent.OnTelephoneText -> {
                onTelephoneText(newIntent.text, "0")
            }
            is RefactorCreateLinkDirectAccessIntent.OnEveryTextChangedIntent -> {
                onEveryTextChangedIntent(newIntent.text)
            }
            is RefactorCreateLinkDirectAccessIntent.OnRepetitionTextChangedIntent -> {
                onRepetitionTextChangedIntent(newIntent.text)
            }
            // The other intents are the view's to handle (renderViewState) or carry no work here.
            else -> {}
        }
    }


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
                currentViewState.dataBinding.copy(isLoading = true),
                nextIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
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
                        isLoading = false,
                        backgroundMsi3 = resultIntent.packet.backgroundDefault,
                        backgroundMsi6 = resultIntent.packet.backgroundDefault,
                        backgroundMsi9 = resultIntent.packet.backgroundDefault,
                        backgroundMsi12 = resultIntent.packet.backgroundDefault,
                        textColorMsi3 = resultIntent.packet.textColorDefault,
                        textColorMsi6 = resultIntent.packet.textColorDefault,
                        textColorMsi9 = resultIntent.packet.textColorDefault,
                        textColorMsi12 = resultIntent.packet.textColorDefault,
                        selectedSmsOption = true,
                        backgroundSmsOption = resultIntent.packet.backgroundSmsOption,
                        backgroundEmailOption = resultIntent.packet.backgroundEmailOption,
                        textColorSmsOption = resultIntent.packet.textColorSmsOption,
                        textColorEmailOption = resultIntent.packet.textColorEmailOption,
                        typePaymentList = resultIntent.packet.typePaymentList,
                        categoryList = resultIntent.packet.categoryList
                    ),
                        nextIntent = RefactorCreateLinkDirectAccessIntent.GetPlugings,
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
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
                            isLoading = false,
                            acceptMsi = resultIntent.packet.aceptMsi
                        ),
                        nextIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.CreateLinkSuccessResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(
                        isLoading = false
                    ),
                    nextIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                    createLinkEffect = RefactorCreateLinkDirectAccessEffect.ShowLinkCreatedScreen(isOrderCreatedToday = resultIntent.packet.isOrderCreatedToday)
                )
                is RefactorCreateLinkDirectAccessResultIntent.SelectedSmsOptionResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(
                        isLoading = false,
                        emailError = null,
                        telephoneError = null,
                        selectedSmsOption = resultIntent.packet.selectedSms,
                        selectedEmailOption = resultIntent.packet.selectedEmail,
                        backgroundSmsOption = resultIntent.packet.backgroundSmsOption,
                        textColorSmsOption = resultIntent.packet.textColorSmsOption,
                        backgroundEmailOption = resultIntent.packet.backgroundEmailOption,
                        textColorEmailOption = resultIntent.packet.textColorEmailOption
                    ), nextIntent = RefactorCreateLinkDirectAccessIntent.ValidFormEmailOption,
                    createLinkEffect = RefactorCreateLinkDirectAccessEffect.RequestSmsFocus
                )
                is RefactorCreateLinkDirectAccessResultIntent.SelectedEmailOptionResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(
                        isLoading = false,
                        emailError = null,
                        telephoneError = null,
                        selectedSmsOption = resultIntent.packet.selectedSms,
                        selectedEmailOption = resultIntent.packet.selectedEmail,
                        backgroundSmsOption = resultIntent.packet.backgroundSmsOption,
                        textColorSmsOption = resultIntent.packet.textColorSmsOption,
                        backgroundEmailOption = resultIntent.packet.backgroundEmailOption,
                        textColorEmailOption = resultIntent.packet.textColorEmailOption
                    ), nextIntent = RefactorCreateLinkDirectAccessIntent.ValidFormSmsOption,
                    createLinkEffect = RefactorCreateLinkDirectAccessEffect.RequestEmailFocus
                )
                is RefactorCreateLinkDirectAccessResultIntent.ValidCreateLinkForm -> currentViewState.copy(
                    nextIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                    isSendButtonEnable = resultIntent.packet.isValidCreateLinkForm
                )
                is RefactorCreateLinkDirectAccessResultIntent.ValidConceptResultIntent -> {
                    // The dataBinding is copied from currentViewState, which also holds one
                    // before viewState has emitted. viewEffect and isVisibleLoading are not passed,
                    // so the effect and the spinner state of the previous state carry over
                    // unchanged.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(
                            conceptError = resultIntent.packet.textError
                        ), nextIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        isValidConcept = resultIntent.packet.isValid
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.ValidDescriptionResultIntent -> {
                    // Works like the concept branch: the error text and validity of the
                    // description come from the packet, the dataBinding is taken from
                    // currentViewState, and the previous viewEffect is kept because it is not
                    // passed to copy.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(
                            descriptionError = resultIntent.packet.textError
                        ), nextIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        isValidDescription = resultIntent.packet.isValid
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.ValidEmailResultIntent -> {
                    // Puts the packet's error text under the email field and stores its validity
                    // at the top level of the state. A null textError clears the message, and a
                    // non-null one shows it, regardless of isValid.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(
                            emailError = resultIntent.packet.textError
                        ), nextIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        isValidEmail = resultIntent.packet.isValid
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.ValidEmailTextResultIntent -> {
                    // Differs from the branch above in one way: textErrorEmail is always cleared,
                    // whatever the packet holds, while isValidEmail still follows the packet. So a
                    // result with isValid false removes the message but leaves the email marked
                    // invalid.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(
                            emailError = null
                        ), nextIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        isValidEmail = resultIntent.packet.isValid
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.ValidTelephoneResultIntent -> {
                    // Telephone counterpart of the email branch: the packet's error text goes to
                    // textErrorTelephone, and isValidTelephone is stored outside the dataBinding,
                    // next to the other validity flags.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(
                            telephoneError = resultIntent.packet.textError
                        ), nextIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        isValidTelephone = resultIntent.packet.isValid
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.ValidTelephoneTextResultIntent -> {
                    // Always clears the telephone error message and keeps only the packet's
                    // validity, the same split as the email-text branch.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(
                            telephoneError = null
                        ), nextIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        isValidTelephone = resultIntent.packet.isValid
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.UpdateSingleDateDelivery -> {
                    // Stores the packet's singleDeliveryData at the top level of the state and
                    // passes dateInView on inside a ShowSendDateInViewIntent, so the view receives
                    // the date to show through the intent, not through the dataBinding.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isLoading = false),
                        nextIntent = RefactorCreateLinkDirectAccessIntent.ShowSendDateInViewIntent(
                            date = resultIntent.packet.dateInView
                        ),
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        singleDeliveryData = resultIntent.packet.singleDeliveryData
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.UpdateRecurrentSendDateDelivery -> {
                    // The recurrent counterpart of the single-date branch: the intent carries both
                    // the date to show and lastDayTypeObject, and the packet's
                    // recurrentDeliveryData replaces the stored one whole, not field by field.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isLoading = false),
                        nextIntent = RefactorCreateLinkDirectAccessIntent.ShowSendDateInView(
                            date = resultIntent.packet.dateToShowInView,
                            lastDayTypeObject = resultIntent.packet.lastDayTypeObject,
                        ),
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.UpdatePeriodTypeDelivery -> {
                    // Stores the new recurrent data after a period change and sets
                    // GetDatesOnClickNewPeriodIntent, so fetching dates for the new period follows
                    // from this state.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isLoading = false),
                        nextIntent = RefactorCreateLinkDirectAccessIntent.GetDatesOnClickNewPeriodIntent,
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.FillCalendarFinalDateResulIntent -> {
                    // Passes the packet's dates inside FillCalendarFinalDateIntent and replaces
                    // recurrentDeliveryData with the packet's copy.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isLoading = false),
                        nextIntent = RefactorCreateLinkDirectAccessIntent.FillCalendarFinalDateIntent(
                            dates = resultIntent.packet.dates,
                        ),
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.SaveAvailableDatesAndShowEndDatesViewResultIntent -> {
                    // Builds the same kind of state as the SaveDatesMonth branch: both store the
                    // packet's recurrentDeliveryData and set ShowEndDatesViewIntent, so the view
                    // cannot tell from the state which of the two results produced it.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isLoading = false),
                        nextIntent = RefactorCreateLinkDirectAccessIntent.ShowEndDatesViewIntent,
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.SaveDatesMonth -> {
                    // Same result as the branch above; only the packet type that leads here
                    // differs.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isLoading = false),
                        nextIntent = RefactorCreateLinkDirectAccessIntent.ShowEndDatesViewIntent,
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.SaveRecalculateAvailableDatesResultIntent -> {
                    // Stores recalculated recurrent data and sets
                    // ShowCalendarRecalculateDatesIntent, leaving every dataBinding field except
                    // the spinner as it was.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isLoading = false),
                        nextIntent = RefactorCreateLinkDirectAccessIntent.ShowCalendarRecalculateDatesIntent,
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.SelectedRequestAddresResultIntent -> {
                    // The packet's selectedAddress goes into selectedRequestAddres in the
                    // dataBinding; the category branch below can later force this flag back to
                    // false.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(
                            isLoading = false,
                            selectedRequestAddres = resultIntent.packet.selectedAddress
                        ),
                        nextIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.RegisterNumberContactsResultIntent -> {
                    // numberContacts is kept at the top level of the state, outside the
                    // dataBinding, and ValidFormRegisterContactIntent is set once it has been
                    // stored.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isLoading = false),
                        nextIntent = RefactorCreateLinkDirectAccessIntent.ValidFormRegisterContactIntent,
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        numberContacts = resultIntent.packet.numberContacts
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.ClearEmailVariables -> {
                    // Clears both the email and the telephone error messages, not only the email
                    // one. The ClearSmsVariables branch below builds an identical state.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(
                            isLoading = false,
                            emailError = null,
                            telephoneError = null
                        ),
                        nextIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.ClearSmsVariables -> {
                    // Identical to ClearEmailVariables: both error texts go to null, the spinner
                    // is hidden, and the intent and effect are cleared.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(
                            isLoading = false,
                            emailError = null,
                            telephoneError = null
                        ),
                        nextIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.SelectedMsi3ResultIntent -> {
                    // Each single-MSI branch changes only its own selected flag from the packet's
                    // value; the other MSI flags, the enable flags and the colours keep their
                    // current values, so more than one MSI option can be true at once.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(
                            isLoading = false,
                            isSelectedMsi3 = resultIntent.packet.value
                        ),
                        nextIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.SelectedMsi6ResultIntent -> {
                    // Same pattern for the 6 option: only selectedMsi6 changes.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(
                            isLoading = false,
                            isSelectedMsi6 = resultIntent.packet.value
                        ),
                        nextIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.SelectedMsi9ResultIntent -> {
                    // Same pattern for the 9 option: only selectedMsi9 changes.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(
                            isLoading = false,
                            isSelectedMsi9 = resultIntent.packet.value
                        ),
                        nextIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.SelectedMsi12ResultIntent -> {
                    // Same pattern for the 12 option: only selectedMsi12 changes.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(
                            isLoading = false,
                            isSelectedMsi12 = resultIntent.packet.value
                        ),
                        nextIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.SelectedMsi18ResultIntent -> {
                    // Same pattern for the 18 option. The OnViewCreated branch never sets MSI 18
                    // colours, so before a ConfigMsi result they stay at whatever the dataBinding
                    // held.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(
                            isLoading = false,
                            isSelectedMsi18 = resultIntent.packet.value
                        ),
                        nextIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.ConfigMsiResultIntent -> {
                    // Replaces all five MSI options at once: selected, enabled, background and
                    // text colour for 3, 6, 9, 12 and 18, all from the packet. The
                    // ChangePositionMsiButtons intent receives only three values, passed by
                    // position: the enable flags for 9 and 18, with newAmount between them.
                    currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(
                            isLoading = false,
                            isSelectedMsi3 = resultIntent.packet.isSelectedMsi3,
                            isSelectedMsi6 = resultIntent.packet.isSelectedMsi6,
                            isSelectedMsi9 = resultIntent.packet.isSelectedMsi9,
                            isSelectedMsi12 = resultIntent.packet.isSelectedMsi12,
                            isSelectedMsi18 = resultIntent.packet.isSelectedMsi18,
                            enabledMsi3 = resultIntent.packet.isEnableMsi3,
                            enabledMsi6 = resultIntent.packet.isEnableMsi6,
                            enabledMsi9 = resultIntent.packet.isEnableMsi9,
                            enabledMsi12 = resultIntent.packet.isEnableMsi12,
                            enabledMsi18 = resultIntent.packet.isEnableMsi18,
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
                        ), nextIntent = RefactorCreateLinkDirectAccessIntent.ChangePositionMsiButtons(
                            resultIntent.packet.isEnableMsi9,
                            resultIntent.packet.newAmount,
                            resultIntent.packet.isEnableMsi18
                        ),
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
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
                            isLoading = false,
                            amount = "1.00",
                            amountMin = "$1.00",
                            amountMax = "$300.00",
                            selectedTip = false,
                            isSelectedMsi3 = false,
                            isSelectedMsi6 = false,
                            isSelectedMsi9 = false,
                            isSelectedMsi12 = false,
                            isSelectedMsi18 = false,
                            paymentTypeSelected = resultIntent.packet.paymentType,
                        ), nextIntent = RefactorCreateLinkDirectAccessIntent.ValidFormFinished,
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.CategorySelectedResultIntent -> {
                    // The packet field named paymentType is the value stored as category here; the
                    // state's own paymentType field is not touched by this branch.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(
                            isLoading = false,
                            categorySelected = resultIntent.packet.paymentType,
                            // The address request is kept only for the payment type with key 1
                            selectedRequestAddres = if (resultIntent.packet.paymentType.key == 1) {
                                // Reads the current flag, not the packet, so this branch can only
                                // keep or clear it. For example, with the flag true, a key of 2
                                // sets it to false, and a later key of 1 keeps that false; only
                                // the request-address result above sets it back to true.
                                currentViewState.dataBinding.selectedRequestAddres
                            } else false
                        ), nextIntent = RefactorCreateLinkDirectAccessIntent.ValidFormFinished,
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.SelectedTipResultIntent -> {
                    // Changing the tip choice deselects every MSI option, whether the tip is
                    // turned on or off.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(
                            isLoading = false,
                            selectedTip = resultIntent.packet.selectedTip,
                            isSelectedMsi3 = false,
                            isSelectedMsi6 = false,
                            isSelectedMsi9 = false,
                            isSelectedMsi12 = false,
                            isSelectedMsi18 = false
                        ),
                        nextIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.AmountMinResultIntent -> {
                    // Unlike the maximum and amount branches, a new minimum leaves the MSI
                    // selections as they are; it sets ValidFormFinished together with the
                    // OnChangeAmountMin effect.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(
                            isLoading = false,
                            amountMin = resultIntent.packet.amount
                        ),
                        nextIntent = RefactorCreateLinkDirectAccessIntent.ValidFormFinished,
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.OnChangeAmountMin
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.AmountMaxResultIntent -> {
                    // A new maximum stores the packet's amount and deselects every MSI option,
                    // then sets ValidFormFinished and the OnChangeAmountMax effect.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(
                            isLoading = false,
                            amountMax = resultIntent.packet.amount,
                            isSelectedMsi3 = false,
                            isSelectedMsi6 = false,
                            isSelectedMsi9 = false,
                            isSelectedMsi12 = false,
                            isSelectedMsi18 = false
                        ),
                        nextIntent = RefactorCreateLinkDirectAccessIntent.ValidFormFinished,
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.OnChangeAmountMax
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.ChangeAmount -> {
                    // A new amount deselects every MSI option, in the same way as the maximum
                    // branch, and signals OnChangeAmount.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(
                            isLoading = false,
                            amount = resultIntent.packet.newAmount,
                            isSelectedMsi3 = false,
                            isSelectedMsi6 = false,
                            isSelectedMsi9 = false,
                            isSelectedMsi12 = false,
                            isSelectedMsi18 = false
                        ),
                        nextIntent = RefactorCreateLinkDirectAccessIntent.ValidFormFinished,
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.OnChangeAmount
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.ShowDatesInPopupResultIntent -> {
                    // Passes the packet's dates on inside ShowDatesInPopupIntent; the arguments
                    // are named, so viewEffect can come before viewIntent in the call.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isLoading = false),
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        nextIntent =
                        RefactorCreateLinkDirectAccessIntent.ShowDatesInPopupIntent(dates = resultIntent.packet.dates),
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.NoSelectSingleShipmentDefault -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isLoading = false),
                    createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                    nextIntent = RefactorCreateLinkDirectAccessIntent.InitRecurrentViewDefault(recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData),
                    isSelectedSingleShipment = false,
                    singleDeliveryData = resultIntent.packet.singleDeliveryData,
                    recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                )
                is RefactorCreateLinkDirectAccessResultIntent.ShowEveryText -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isLoading = false),
                    createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                    nextIntent = RefactorCreateLinkDirectAccessIntent.ShowEveryText(shown = resultIntent.packet.shown, periodType = resultIntent.packet.period),
                    recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                )
                is RefactorCreateLinkDirectAccessResultIntent.ShowEveryTextAndSaveRecurrentEvery -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isLoading = false),
                    createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                    nextIntent = RefactorCreateLinkDirectAccessIntent.ShowEveryText(shown = resultIntent.packet.shown, periodType = resultIntent.packet.period),
                    recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                )
                is RefactorCreateLinkDirectAccessResultIntent.SaveEndDateAndShowInViewResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isLoading = false),
                    createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                    nextIntent = RefactorCreateLinkDirectAccessIntent.ShowEndDateInViewIntent(dateInView = resultIntent.packet.dateInView),
                    recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                )
                is RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isLoading = false),
                    createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                    nextIntent = RefactorCreateLinkDirectAccessIntent.ShowRecurrenceViewByType(
                        recurrenceDeliveryData = resultIntent.packet.recurrentDeliveryData,
                        recurrenceViewTypeData = resultIntent.packet.recurrenceViewTypeData
                    ),
                    recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                )
                is RefactorCreateLinkDirectAccessResultIntent.SelectedOption1 ->
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isLoading = false),
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        nextIntent = RefactorCreateLinkDirectAccessIntent.GetAvailableDatesMonth(lastDayTypeObject = resultIntent.packet.lastDayTypeObject),
                        recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                    )
                is RefactorCreateLinkDirectAccessResultIntent.SelectedOption2 ->
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isLoading = false),
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        nextIntent = RefactorCreateLinkDirectAccessIntent.GetAvailableDatesMonth(lastDayTypeObject = resultIntent.packet.lastDayTypeObject),
                        recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                    )
                is RefactorCreateLinkDirectAccessResultIntent.SelectedOption3 ->
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isLoading = false),
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        nextIntent = RefactorCreateLinkDirectAccessIntent.GetAvailableDatesMonth(lastDayTypeObject = resultIntent.packet.lastDayTypeObject),
                        recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                    )
                is RefactorCreateLinkDirectAccessResultIntent.SelectSingleShipment -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isLoading = false),
                    createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                    nextIntent = RefactorCreateLinkDirectAccessIntent.ResetRecurrentValuesIntent,
                    isSelectedSingleShipment = true,
                    recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                )
                is RefactorCreateLinkDirectAccessResultIntent.SelectPersonalizeOptionResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isLoading = false),
                    createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                    nextIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                    recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                )
                is RefactorCreateLinkDirectAccessResultIntent.SelectRepetitionsOptionResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isLoading = false),
                    createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                    nextIntent = RefactorCreateLinkDirectAccessIntent.ShowRecurrenceViewByType(
                        recurrenceDeliveryData = resultIntent.packet.recurrentDeliveryData,
                        recurrenceViewTypeData = resultIntent.packet.recurrenceViewTypeData
                    ),
                    recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                )
                else -> currentViewState
            }
            is Lce.Error -> when (resultIntent.packet) {
                is RefactorCreateLinkDirectAccessResultIntent.GetPlugingsErrorResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isLoading = false, acceptMsi = false),
                    nextIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                    createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                )
                is RefactorCreateLinkDirectAccessResultIntent.GetPlugingsFailureResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(
                        isLoading = false,
                        acceptMsi = false
                    ),
                    nextIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                    createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                )
                is RefactorCreateLinkDirectAccessResultIntent.CreateLinkErrorResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(
                        isLoading = false
                    ),
                    nextIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                    createLinkEffect = RefactorCreateLinkDirectAccessEffect.ShowToast(resultIntent.packet.message)
                )
                is RefactorCreateLinkDirectAccessResultIntent.ErrorCreateLinkResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(
                        isLoading = false
                    ),
                    nextIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                    createLinkEffect = RefactorCreateLinkDirectAccessEffect.ShowErrorCreateLink
                )
                is RefactorCreateLinkDirectAccessResultIntent.CreateLinkFailtureResultIntent -> currentViewState.copy(
                    currentViewState.dataBinding.copy(
                        isLoading = false
                    ),
                    nextIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                    createLinkEffect = RefactorCreateLinkDirectAccessEffect.ShowToast(resultIntent.packet.message)
                )
                is RefactorCreateLinkDirectAccessResultIntent.RestartEveryTo365 -> {
                    // This and the next three results arrive as Lce.Error, not Lce.Content. If
                    // they were set as Content, the Content else branch would return the state
                    // unchanged and the restart intent would never be set. The packet's
                    // recurrentDeliveryData is still stored here.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isLoading = false),
                        nextIntent = RefactorCreateLinkDirectAccessIntent.RestartEveryTo365Intent,
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.RestartEveryTo52 -> {
                    // Same handling as the 365 branch, with RestartEveryTo52Intent as the intent.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isLoading = false),
                        nextIntent = RefactorCreateLinkDirectAccessIntent.RestartEveryTo52Intent,
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.RestartEveryTo12 -> {
                    // Same handling again, with RestartEveryTo12Intent.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isLoading = false),
                        nextIntent = RefactorCreateLinkDirectAccessIntent.RestartEveryTo12Intent,
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                    )
                }
                is RefactorCreateLinkDirectAccessResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions -> {
                    // Passes shown and error on to ShowErrorRepetitionsText while saving the
                    // packet's recurrentDeliveryData. Any other Error packet falls to the else
                    // below, which only hides the spinner and clears the intent and effect.
                    currentViewState.copy(
                        currentViewState.dataBinding.copy(isLoading = false),
                        createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
                        nextIntent =
                        RefactorCreateLinkDirectAccessIntent.ShowErrorRepetitionsText(
                            shown = resultIntent.packet.shown,
                            error = resultIntent.packet.error,
                        ),
                        recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                    )
                }
                else -> currentViewState.copy(
                    currentViewState.dataBinding.copy(isLoading = false),
                    nextIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
                    createLinkEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect
                )
            }
        }
        // Writing the result back is what makes the next result build on this one. It also keeps
        // currentViewState equal to the value that map emits, which the handlers rely on when
        // they read viewState.value.
        currentViewState = state
        return currentViewState
    }


    /**
     * Tags the kind of request handed to refreshToken; getPlugings passes PLUGINGS.
     */
    enum class TypeRequest {
        PLUGINGS,
        NEW_LINK
    }


    /**
     * Resolves the theme colors and rounded drawables for the selected and unselected SMS/email
     * buttons and builds the fixed payment options. It then suspends in getCategory and posts
     * everything as one OnViewCreatedResultIntent. The reducer spreads that intent into
     * dataBinding and shows the SMS/email toggle.
     */
    private suspend fun onViewCreated() {
        val textColor = ContextCompat.getColor(getApplication(), com.stella.design.support.R.color.designCoreColorPrimary)
        val background =
            ContextCompat.getDrawable(getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
        val textColorAccent =
            ContextCompat.getColor(getApplication(), com.stella.design.support.R.color.designCoreColorAccent)
        val backgroundAccent = ContextCompat.getDrawable(getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_purple)
        val backgroundDisable =
            ContextCompat.getDrawable(getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
        val textColorDisable =
            ContextCompat.getColor(getApplication(), com.fenlebex.paymentlinks.R.color.colorpurplePaymentLinks)

        // SMS starts as the selected delivery channel. The reducer copies this flag both into
        // dataBinding.selectedSmsOption and into the ToogleSmsEmailOption display.
        val selectedSmsOption = true
        // Reuses the top-level singleDeliveryData of the last emitted state when there is one.
        // viewState.value is null until viewState has emitted, and then a new
        // SingleDeliveryData(null) is used.
        val singleDeliveryData = viewState.value?.singleDeliveryData ?: SingleDeliveryData(null)

        // Mutates the object in place, so a reused instance still held by an earlier state also
        // loses its send date.
        singleDeliveryData.sendDate = null

        // Same two options, with the same texts, as the default of DataBinding.paymentOptions; the
        // reducer replaces that default with this list.
        val permanentTypePayment =
            TypePayment(PaymentType.PERMANENT, "Monto fijo", "El comercio fija el monto al cliente")
        val openTypePayment =
            TypePayment(PaymentType.OPEN, "Monto abierto", "El cliente decide cuanto pagar")

        val paymentOptionsList = listOf(permanentTypePayment, openTypePayment)

        // getCategory never throws on a non-success result; every failure path returns an empty
        // list, so the post below always happens.
        val categoryList = getCategory()

        // postValue is used because this suspend function may resume off the main thread, and
        // postValue delivers the value on the main thread. The other action methods assign value
        // directly, so they have to be called on the main thread.
        resultIntent.postValue(
            Lce.Content(
                RefactorCreateLinkDirectAccessResultIntent.OnViewCreatedResultIntent(
                    textColor,
                    background!!,
                    textColorAccent,
                    backgroundAccent,
                    textColorDisable,
                    backgroundDisable,
                    selectedSmsOption,
                    singleDeliveryData,
                    paymentOptionsList,
                    categoryList
                )
            )
        )
    }


    /**
     * Reads the store user's JWT, falling back to an empty string when there is no user, and asks
     * the repository for categories. On Success each response element is written to JSON with one
     * mapper and read back as Category with a Kotlin-aware mapper, so fields are copied by
     * matching JSON names. SuccessEmpty, Error and Failure all return an empty list, so callers
     * cannot tell "no categories" from a failed request.
     */
    private suspend fun getCategory(): List<Category> {
        // runBlocking blocks the calling thread until getStoreUser returns, even though this
        // function is itself suspend.
        val storeUser = runBlocking {
            storeUserRepository.getStoreUser()
        }
        val jwt = storeUser?.jwt ?: ""
        val apiResult = repository.getCategory(jwt)
        when (apiResult) {
            is ApiResult.Success -> {
                // The Success payload is a Retrofit Response carrying a Message with a list of
                // CategoryResponse.
                val response = apiResult.payload
                // A null body or null data falls through the safe calls to emptyList. Example: an
                // HTTP success with an empty body yields [], not an exception.
                val list = response.body()?.data?.map { listElement ->
                    val category = jacksonObjectMapper().readValue(
                        ObjectMapper().writeValueAsString(listElement),
                        Category::class.java
                    )
                    category
                } ?: emptyList()
                return list
            }
            is ApiResult.SuccessEmpty -> {
                return emptyList()
            }
            is ApiResult.Error -> {
                return emptyList()
            }
            is ApiResult.Failure -> {
                //Error de infraestructura entre el servidor y el telefono
                return emptyList()
            }
        }
    }

    /**
     * Both PERMANENT and OPEN reduce to the same state: TextValueChanged with the chosen
     * TypePayment as the event payload.
     */
    private fun paymentTypeSelected(paymentType: TypePayment) {
        resultIntent.value =
            Lce.Content(RefactorCreateLinkDirectAccessResultIntent.PaymentTypeSelectedResultIntent(paymentType))
    }

    /**
     * Reduces to TextValueChanged with the chosen Category as singleEnEventText.
     */
    private fun categorySelected(category: Category) {
        resultIntent.value =
            Lce.Content(RefactorCreateLinkDirectAccessResultIntent.CategorySelectedResultIntent(category))
    }

    /**
     * Returns early when SMS is already selected, so a repeated tap emits nothing. Otherwise it
     * emits SMS selected and email unselected, giving the accent drawable and color to one button
     * and the disabled purple style to the other.
     */
    private fun selectedSmsOption() {
        if (currentViewState.dataBinding.selectedSmsOption) return
        val background = ContextCompat.getDrawable(getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_purple)
        val textColor = ContextCompat.getColor(getApplication(), com.stella.design.support.R.color.designCoreColorAccent)
        val backgroundDisable =
            ContextCompat.getDrawable(getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
        val textColorDisable =
            ContextCompat.getColor(getApplication(), com.fenlebex.paymentlinks.R.color.colorpurplePaymentLinks)
        resultIntent.value =
            Lce.Content(RefactorCreateLinkDirectAccessResultIntent.SelectedSmsOptionResultIntent(true, false, background, backgroundDisable, textColor, textColorDisable))
    }

    /**
     * Mirror of selectedSmsOption. The guard reads selectedEmailOption, and the style arguments
     * are swapped so the accent drawable and color go to the other slot.
     */
    private fun selectedEmailOption() {
        if (currentViewState.dataBinding.selectedEmailOption) return
        val background = ContextCompat.getDrawable(getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_purple)
        val textColor = ContextCompat.getColor(getApplication(), com.stella.design.support.R.color.designCoreColorAccent)
        val backgroundDisable =
            ContextCompat.getDrawable(getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
        val textColorDisable =
            ContextCompat.getColor(getApplication(), com.fenlebex.paymentlinks.R.color.colorpurplePaymentLinks)
        resultIntent.value =
            Lce.Content(RefactorCreateLinkDirectAccessResultIntent.SelectedEmailOptionResultIntent(false, true, backgroundDisable, background, textColorDisable, textColor))
    }

    /**
     * Validates only the field of the active channel, decided solely by selectedSmsOption. When
     * that flag is false the email text is validated, even if selectedEmailOption is also false.
     */
    private fun validateFormChangeReviewFields(email: String, sms: String) {
        if (currentViewState.dataBinding.selectedSmsOption) {
            onTelephoneTextChange(sms, "1")
        } else {
            onEmailTextChange(email)
        }
    }

    /**
     * The reducer turns this object intent into DoubleTextChanged, carrying its sms value and
     * hasValidTelephone as the two event payloads.
     */
    private fun clearSmsVariables() {
        resultIntent.value =
            Lce.Content(RefactorCreateLinkDirectAccessResultIntent.ClearSmsVariables)
    }

    /**
     * Email counterpart: the reducer sends email and hasValidEmail as the two event payloads.
     */
    private fun clearEmailVariables() {
        resultIntent.value =
            Lce.Content(RefactorCreateLinkDirectAccessResultIntent.ClearEmailVariables)
    }

    /**
     * Emits Loading first, then requests the store's settings with the stored JWT and store id.
     * Results arrive through the listener, and errors are wrapped in Lce.Error so the reducer
     * picks the error view states.
     */
    private fun getPlugings() {
        resultIntent.value =
            Lce.Loading()
        val storeUser = runBlocking {
            storeUserRepository.getStoreUser()
        }

        // A missing store user gives an empty JWT and store id 0L; the request is still sent.
        val jwt = storeUser?.jwt ?: ""

        val storeId = storeUser?.storeId ?: 0L

        val services = PaymentLinksServiceImpl.INSTANCE
        services.getPlugingsStore(
            jwt,
            storeId,
            2L,
            object : PaymentLinksService.GetPlugingsStoreListener {
                // The whole success response is handed to processPlugingsResponse.
                override fun onSuccess(response: Response<Message<SettingsResponse>>) {
                    processPlugingsResponse(response)
                }

                override fun onError(error: ErrorResponse) {
                    // Only status 401 is handled specially, by passing the request kind to
                    // refreshToken. Every other status becomes an Error intent carrying the server
                    // message.
                    if (error.statusCode == 401) {
                        refreshToken(
                            TypeRequest.PLUGINGS,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                    } else {
                        // A null error message is replaced by an empty string, so the view always
                        // receives a String.
                        resultIntent.value = Lce.Error(
                            RefactorCreateLinkDirectAccessResultIntent.GetPlugingsErrorResultIntent(
                                error.message ?: ""
                            )
                        )
                    }
                }

                override fun onFailure(t: Throwable) {
                    // IOException marks a transport-level failure and maps to the connection-error
                    // string. Any other throwable maps to the generic plugins-failure string. Both
                    // are sent as Lce.Error.
                    if (t is IOException) {
                        resultIntent.value = Lce.Error(
                            RefactorCreateLinkDirectAccessResultIntent.GetPlugingsFailureResultIntent(
                                getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.conectionError)
                            )
                        )
                    } else {
                        resultIntent.value = Lce.Error(
                            RefactorCreateLinkDirectAccessResultIntent.GetPlugingsFailureResultIntent(
                                getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.getPlugingsFailture)
                            )
                        )
                    }
                }
            }
        )
    }


    /**
     * Emits success only when the body, its data and data.meta_data are all non-null; any other
     * shape falls through to the emptyData error.
     */
    private fun processPlugingsResponse(response: Response<Message<SettingsResponse>>) {
        response.body()?.let {
            if (it.data?.meta_data != null) {
                val meta = it.data!!.meta_data
                // A null links_in_app is treated as false, so the success intent always carries a
                // definite Boolean.
                val acceptMsi = meta?.links_in_app ?: false
                resultIntent.value = Lce.Content(
                    RefactorCreateLinkDirectAccessResultIntent.GetPlugingsSuccessResultIntent(
                        acceptMsi,
                    ),
                )
                // Returning here keeps the error below from overwriting the success just posted.
                return
            }
        }
        // Reached both for a null body and for a body without meta_data, so the UI cannot tell
        // these cases apart.
        val errorMessage = getApplication<Application>().resources.getString(R.string.emptyData)
        resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.GetPlugingsErrorResultIntent(errorMessage))
    }

    /**
     * Emits the flipped tip flag without writing it back, so repeated calls toggle only if the
     * observer stores the value into dataBinding.
     */
    private fun selectedTip() {
        val currentValue = currentViewState.dataBinding.selectedTip
        resultIntent.value = Lce.Content(
            RefactorCreateLinkDirectAccessResultIntent.SelectedTipResultIntent(
                !currentValue,
            ),
        )
    }

    /**
     * Same toggle pattern as selectedTip, applied to the request-address flag.
     */
    private fun selectedRequestAddres() {
        val currentValue = currentViewState.dataBinding.selectedRequestAddres
        resultIntent.value = Lce.Content(
            RefactorCreateLinkDirectAccessResultIntent.SelectedRequestAddresResultIntent(
                !currentValue,
            ),
        )
    }

    /**
     * email, telephone and groupClientsList do not go into the request; they are only forwarded to
     * the response callback together with the other arguments.
     */
    private fun createNewLink(
        concept: String,
        description: String,
        email: String,
        telephone: String,
        groupIdSelected: Long?,
        clientsAddedList: ArrayList<ClientAdded>?,
        groupClientsList: ArrayList<Customer>?,
        lastDayTypeObject: LastDayTypeObject?,
    ) {
        // The UI sees Loading before validation, so a failed amount check shows Loading followed
        // by Error.
        resultIntent.value = Lce.Loading()
        val tip = currentViewState.dataBinding.selectedTip
        val requestAddres = currentViewState.dataBinding.selectedRequestAddres

        var finalGroup: Long? = null
        // Customers come only from clientsAddedList, even when a group is selected.
        val finalCustomers = RefactorLinksUtils.getCustomersToCreateLinkRequest(clientsAddedList)
        var orderRecurrence: OrderRecurrence? = null
        // Initial value is always replaced by the branches below.
        var orderType: OrderType = OrderType.INDIVIDUAL

        // Example: a group id of 5 gives MASSIVE; with no group, one client gives INDIVIDUAL,
        // while zero or three clients give MASSIVE.
        if (groupIdSelected != null && groupIdSelected > 0) {
            orderType = OrderType.MASSIVE
        } else {
            if (clientsAddedList.isNullOrEmpty()) {
                orderType = OrderType.MASSIVE
            } else if (clientsAddedList.size == 1) {
                orderType = OrderType.INDIVIDUAL
            } else {
                orderType = OrderType.MASSIVE
            }
        }

        var specialRecurrence: SpecialRecurrence? = null
        // Special recurrence is computed only for monthly periods; every other period, including
        // the DAY default, leaves it null.
        val selectedPeriod = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.DAY

        // The three options are checked in order and each match overwrites the previous one, so
        // when several flags are set, option 3 wins if it matches, then option 2.
        if (selectedPeriod == PeriodType.MONTH) {
            val isSelectedOption1 =
                viewState.value?.recurrentDeliveryData?.selectedOption1 ?: false
            val isSelectedOption2 =
                viewState.value?.recurrentDeliveryData?.selectedOption2 ?: false
            val isSelectedOption3 =
                viewState.value?.recurrentDeliveryData?.selectedOption3 ?: false

            // Only the fifth SpecialRecurrence argument is set, using a day number that
            // RefactorLinksUtils derives from sendDate; an empty sendDate leaves the value
            // unchanged.
            if (isSelectedOption1) {
                val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
                if (!sendDate.isNullOrEmpty()) {
                    val numberDay =
                        RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(date = sendDate)
                    specialRecurrence =
                        SpecialRecurrence(
                            null,
                            null,
                            null,
                            null,
                            numberDay,
                        )
                }
            }

            // Maps the option2 label to a weekday from sendDate plus an ordinal in the third
            // argument, or true in the fourth for the last occurrence.
            if (isSelectedOption2) {
                val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
                val option2 = lastDayTypeObject?.option2
                if (!option2.isNullOrEmpty()) {
                    // Labels are matched with contains in the order 1er, 2do, 3er, 4to, El último;
                    // an unmatched label or an empty sendDate leaves specialRecurrence as it was.
                    if (option2.contains("1er")) {
                        // Opcion mensual: el primer dia de la semana elegido de cada mes.
                        if (!sendDate.isNullOrEmpty()) {
                            val dayToSend =
                                RefactorLinksUtils.getNomberDayToDoRequest(date = sendDate)
                            specialRecurrence =
                                SpecialRecurrence(
                                    null,
                                    dayToSend,
                                    "FIRST",
                                    null,
                                    null,
                                )
                        }
                    } else if (option2.contains("2do")) {
                        // Opcion mensual: el segundo dia de la semana elegido de cada mes.
                        if (!sendDate.isNullOrEmpty()) {
                            val dayToSend =
                                RefactorLinksUtils.getNomberDayToDoRequest(date = sendDate)
                            specialRecurrence =
                                SpecialRecurrence(
                                    null,
                                    dayToSend,
                                    "SECOND",
                                    null,
                                    null,
                                )
                        }
                    } else if (option2.contains("3er")) {
                        // Opcion mensual: el tercer dia de la semana elegido de cada mes.
                        if (!sendDate.isNullOrEmpty()) {
                            val dayToSend =
                                RefactorLinksUtils.getNomberDayToDoRequest(date = sendDate)
                            specialRecurrence =
                                SpecialRecurrence(
                                    null,
                                    dayToSend,
                                    "THIRD",
                                    null,
                                    null,
                                )
                        }
                    } else if (option2.contains("4to")) {
                        // Opcion mensual: el cuarto dia de la semana elegido de cada mes.
                        if (!sendDate.isNullOrEmpty()) {
                            val dayToSend =
                                RefactorLinksUtils.getNomberDayToDoRequest(date = sendDate)
                            specialRecurrence =
                                SpecialRecurrence(
                                    null,
                                    dayToSend,
                                    "FOURTH",
                                    null,
                                    null,
                                )
                        }
                    } else if (option2.contains("El último")) {
                        // Opcion mensual: el ultimo dia de la semana elegido de cada mes.
                        if (!sendDate.isNullOrEmpty()) {
                            val dayToSend =
                                RefactorLinksUtils.getNomberDayToDoRequest(date = sendDate)
                            specialRecurrence =
                                SpecialRecurrence(
                                    null,
                                    dayToSend,
                                    null,
                                    true,
                                    null,
                                )
                        }
                    }
                }
            }

            if (isSelectedOption3) {
                val option3 = lastDayTypeObject?.option3
                // Logs the raw option3 label before matching it.
                Log.d("createOrder_tg", "Opcion 3: $option3")
                // Opcion para todos los meses, los ultimos dias de cada mes.
                if (!option3.isNullOrEmpty() && option3.contains("El último día del mes")) {
                    // Only the fourth argument is true here; no weekday or day number is sent,
                    // unlike option 2's last-weekday case.
                    specialRecurrence = SpecialRecurrence(
                        null,
                        null,
                        null,
                        true,
                        null,
                    )
                }
            }
        }

        // Defaults to a single shipment when viewState has no value.
        val isUnicOrder = viewState.value?.isSelectedSingleShipment ?: true

        // A single shipment sends only sendDate and always drops any special recurrence computed
        // above.
        if (isUnicOrder) {
            val sendDate = viewState.value?.singleDeliveryData?.sendDate ?: ""
            orderRecurrence =
                OrderRecurrence(
                    sendDate = sendDate,
                    endDate = null,
                    iterations = null,
                    every = null,
                    period = null,
                    specialRecurrence = null,
                )
        } else {
            // Personalized recurrences are bounded by endDate with null iterations; the other
            // branch is bounded by iterations with a null endDate.
            val isSelectedPersonalize =
                viewState.value?.recurrentDeliveryData?.isSelectedPersonalize ?: false
            // Missing values default to an empty date, 0 for every, and PeriodType.KNOWN, whose
            // enum name is sent as the period text.
            if (isSelectedPersonalize) {
                val sendDate = viewState.value?.recurrentDeliveryData?.sendDate ?: ""
                val endDate = viewState.value?.recurrentDeliveryData?.endDate ?: ""
                val every = viewState.value?.recurrentDeliveryData?.every ?: 0
                val period = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.KNOWN
                orderRecurrence =
                    OrderRecurrence(
                        sendDate = sendDate,
                        endDate = endDate,
                        iterations = null,
                        every = every,
                        period = period.name,
                        specialRecurrence = specialRecurrence,
                    )
            } else {
                // Example: iterations 6, every 1 and MONTH produce a request with iterations = 6,
                // every = 1 and period "MONTH".
                val sendDate = viewState.value?.recurrentDeliveryData?.sendDate ?: ""
                val iterations = viewState.value?.recurrentDeliveryData?.iterations ?: 0
                val every = viewState.value?.recurrentDeliveryData?.every ?: 0
                val period = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.KNOWN
                orderRecurrence =
                    OrderRecurrence(
                        sendDate = sendDate,
                        endDate = null,
                        iterations = iterations,
                        every = every,
                        period = period.name,
                        specialRecurrence = specialRecurrence,
                    )
            }
        }

        // Group ids below 1 are sent as null; for example, 0 becomes null and 7 stays 7, which
        // matches the > 0 test used for the order type.
        finalGroup = groupIdSelected
        if (groupIdSelected != null && groupIdSelected < 1) {
            finalGroup = null
        }

        // The pattern keeps at most two decimals, and DOWN truncates instead of rounding: 25.678
        // becomes 25.67 rather than 25.68.
        val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale("es", "MX")))
        df.roundingMode = RoundingMode.DOWN
        // Monto truncado a dos decimales
        val roundoff = df.format(currentViewState.dataBinding.amount.currencyToBigDecimal())

        // MSIs
        val finalMsi = getMsiSelected()
        // The selected MSI options are turned into the text sent as msiList.
        val msiString = getMsiString(msi = finalMsi)

        // The minimum is enforced only for PERMANENT links; after truncation, 0.999 becomes 0.99,
        // fails this check and stops before any request is sent.
        if (currentViewState.dataBinding.paymentTypeSelected?.key == PaymentType.PERMANENT) {
            if (BigDecimal(roundoff) < BigDecimal(1)) {
                val errorMessage = getApplication<Application>().resources.getString(R.string.amountNoCorrect)
                resultIntent.value =
                    Lce.Error(
                        RefactorCreateLinkDirectAccessResultIntent.CreateLinkFailtureResultIntent(
                            errorMessage,
                        ),
                    )
                return
            }
        }

        // The truncated amount is re-parsed into a BigDecimal, while the open-amount bounds are
        // converted from dataBinding without truncation.
        val finalRequest: FenlebexCreateMassiveLinkRequest = FenlebexCreateMassiveLinkRequest(
            amount = BigDecimal(roundoff),
            concept = concept,
            groupId = finalGroup,
            description = description,
            requestAddress = requestAddres,
            tip = tip,
            msiList = msiString,
            orderType = orderType.name,
            customers = finalCustomers,
            orderRecurrence = orderRecurrence,
            paymentMode = currentViewState.dataBinding.paymentTypeSelected?.key.toString(),
            linkCategoryRequest = LinkCategoryRequest(customName = currentViewState.dataBinding.categorySelected?.key),
            openAmountConfigurationRequest = OpenAmountConfigurationRequest(minAmount = currentViewState.dataBinding.amountMin.currencyToBigDecimal(), maxAmount = currentViewState.dataBinding.amountMax.currencyToBigDecimal()),
        )
        // runBlocking holds the calling thread until loadStoreUser() returns; with no user, an empty
        // token and ids of 0 are sent.
        val storeUser: StoreUser? = runBlocking { loadStoreUser() }
        val jwtToken = storeUser?.jwt ?: ""
        val storeId = storeUser?.storeId ?: 0L
        val storeBranchId = storeUser?.storeBranchId ?: 0L
        // The response arrives through CreateNewLinkCallback, which keeps the original inputs for
        // the token refresh.
        PaymentLinksServiceImpl.INSTANCE.createMassiveLink(
            jwtToken = jwtToken,
            storeId = storeId,
            storeBranchId = storeBranchId,
            request = finalRequest,
            completionHandler = CreateNewLinkCallback(
                this,
                concept,
                description,
                email,
                telephone,
                groupIdSelected,
                clientsAddedList,
                groupClientsList,
                lastDayTypeObject,
            ),
        )
    }


    /**
     * Passes the contact count straight through; the count only matters to the form once it is
     * above zero, as validateFormChange checks.
     */
    private fun registerNumberContactsIntent(numberContacts: Int) {
        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.RegisterNumberContactsResultIntent(numberContacts))
    }

    /**
     * Any non-empty text is valid, even whitespace only; the error string is null exactly when the
     * flag is true.
     */
    private fun onConceptTextChange(concept: String) {
        val isValidConcept = concept.isNotEmpty()
        val errorConcept = if (isValidConcept) null else getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.emptyConcept)
        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.ValidConceptResultIntent(isValidConcept, errorConcept))
    }

    private fun onDescriptionTextChange(description: String) {
        val isValidDescription = description.isNotEmpty()
        val errorConcept = if (isValidDescription) null else getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.emptyDescription)
        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.ValidDescriptionResultIntent(isValidDescription, errorConcept))
    }

    /**
     * Unlike the concept and description handlers, this one also re-evaluates the whole form after
     * posting the field result.
     */
    private fun onEmailTextChange(email: String) {
        val isValidEmail = validateEmail(email)
        val errorEmail = if (isValidEmail) null else getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.invalidFotmat)
        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.ValidEmailResultIntent(isValidEmail, errorEmail))
        validateFormChange()
    }

    /**
     * Same check as onEmailTextChange but posts only the flag, with no error text, then
     * re-evaluates the form.
     */
    private fun onEmailText(email: String) {
        val isValidEmail = validateEmail(email)
        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.ValidEmailTextResultIntent(isValidEmail))
        validateFormChange()
    }

    /**
     * Validity depends only on the raw digits in telephone; formattedTelephone takes no part in
     * the result.
     */
    private fun onTelephoneTextChange(telephone: String, formattedTelephone: String) {
        val isValidTelephone = validateTelephone(telephone)
        val errorTelephone = if (isValidTelephone) null else getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.invalidPhone)
        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.ValidTelephoneResultIntent(isValidTelephone, errorTelephone))
        validateFormChange()
    }

    private fun onTelephoneText(telephone: String, formattedTelephone: String) {
        val isValidTelephone = validateTelephone(telephone)
        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.ValidTelephoneTextResultIntent(isValidTelephone))
        validateFormChange()
    }

    /**
     * Exactly ten characters pass: "5512345678" is valid, "551234567" is not; null gives null ==
     * 10, which is false.
     */
    private fun validateTelephone(telephone: String?): Boolean {
        return telephone?.length == 10
    }

    private fun validateEmail(email: String?): Boolean {
        // The emptiness check runs first, so the non-null assertion is only reached for non-empty
        // text, which is then matched against the platform email pattern.
        return !TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email!!).matches()
    }

    /**
     * Empty input returns without posting anything, so the view keeps its last formatted amount.
     */
    private fun onAmountChange(amount: String) {
        if (amount.isEmpty()) return

        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.ChangeAmount(amount.formattedCurrency()))
    }

    private fun onAmountMinChange(amount: String) {
        if (amount.isEmpty()) return

        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.AmountMinResultIntent(amount.formattedCurrency()))
    }

    private fun onAmountMaxChange(amount: String) {
        if (amount.isEmpty()) return

        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.AmountMaxResultIntent(amount.formattedCurrency()))
    }

    /**
     * Each Msi toggle posts the negation of the flag held in currentViewState; the stored flag
     * changes only when the view feeds the new state back.
     */
    private fun selectedMsi3() {
        val newValue = !currentViewState.dataBinding.isSelectedMsi3
        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.SelectedMsi3ResultIntent(newValue))
    }

    private fun selectedMsi6() {
        val newValue = !currentViewState.dataBinding.isSelectedMsi6
        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.SelectedMsi6ResultIntent(newValue))
    }

    private fun selectedMsi9() {
        val newValue = !currentViewState.dataBinding.isSelectedMsi9
        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.SelectedMsi9ResultIntent(newValue))
    }

    private fun selectedMsi12() {
        val newValue = !currentViewState.dataBinding.isSelectedMsi12
        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.SelectedMsi12ResultIntent(newValue))
    }

    private fun selectedMsi18() {
        val newValue = !currentViewState.dataBinding.isSelectedMsi18
        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.SelectedMsi18ResultIntent(newValue))
    }

    /**
     * Maps a selected flag to the accent colour and an unselected one to the primary colour.
     */
    private fun getTextColor(value: Boolean) : Int {
        return if(value)
            ContextCompat.getColor(getApplication<Application>(), com.stella.design.support.R.color.designCoreColorAccent)
        else
            ContextCompat.getColor(getApplication<Application>(), com.stella.design.support.R.color.designCoreColorPrimary)
    }

    /**
     * Chooses the purple rounded drawable when selected and the disabled purple one otherwise;
     * getDrawable may return null.
     */
    private fun getBackground(value: Boolean) : Drawable? {
        return if(value)
            ContextCompat.getDrawable(getApplication<Application>(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_purple)
        else
            ContextCompat.getDrawable(getApplication<Application>(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
    }

    /**
     * Collects the selected instalment counts in ascending order, so choosing 12 and 3 gives [3,
     * 12].
     */
    private fun getMsiSelected(): ArrayList<Int> {
        val isSelectedMsi3 = currentViewState.dataBinding.isSelectedMsi3
        val isSelectedMsi6 = currentViewState.dataBinding.isSelectedMsi6
        val isSelectedMsi9 = currentViewState.dataBinding.isSelectedMsi9
        val isSelectedMsi12 = currentViewState.dataBinding.isSelectedMsi12
        val isSelectedMsi18 = currentViewState.dataBinding.isSelectedMsi18
        val msi = arrayListOf<Int>()
        if(isSelectedMsi3) msi.add(3)
        if(isSelectedMsi6) msi.add(6)
        if(isSelectedMsi9) msi.add(9)
        if(isSelectedMsi12) msi.add(12)
        if(isSelectedMsi18) msi.add(18)
        return msi
    }

    /**
     * Joins the counts with commas and no spaces, so [3, 12] becomes "3,12"; an empty list, or one
     * with more than five entries, yields the empty string.
     */
    private fun getMsiString(msi: ArrayList<Int>): String {
        var msiString = ""
        if(msi.isEmpty()) return msiString
        if(msi.size == 1) return "${msi[0]}"
        if(msi.size == 2) return "${msi[0]},${msi[1]}"
        if(msi.size == 3) return "${msi[0]},${msi[1]},${msi[2]}"
        if(msi.size == 4) return "${msi[0]},${msi[1]},${msi[2]},${msi[3]}"
        if(msi.size == 5) return "${msi[0]},${msi[1]},${msi[2]},${msi[3]},${msi[4]}"
        return msiString
    }

    /**
     * An email customer is added before a telephone one, and invalid values are left out, so two
     * invalid inputs give an empty list.
     */
    private fun getCustomers(email: String?, telephone: String?): ArrayList<com.fenlebex.repository.io.paymentlinks.create.request.Customer> {
        val validEmail = validateEmail(email)
        val validTelephone = validateTelephone(telephone)
        val customers = arrayListOf<com.fenlebex.repository.io.paymentlinks.create.request.Customer>()
        if(validEmail) customers.add(com.fenlebex.repository.io.paymentlinks.create.request.Customer(value = email!!, type = getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.emailType)))
        // Telephone numbers are sent with the +52 country code prefix
        if(validTelephone) customers.add(com.fenlebex.repository.io.paymentlinks.create.request.Customer(value = "+52${telephone!!}", type = getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.phoneType)))
        return customers
    }

    /**
     * A null flag counts as false and so gives MASSIVE.
     */
    private fun getOrderIndividualMassive(isSelectedSingleShipment: Boolean?): OrderType {
        val status = isSelectedSingleShipment ?: false
        return if (status) OrderType.INDIVIDUAL
        else OrderType.MASSIVE
    }

    /**
     * Every condition must hold; for example, a valid concept and description, one contact, a
     * payment type, a category and valid amounts still fail if the delivery data is incomplete.
     */
    private fun validateFormChange() {
        val validConcept = currentViewState.isValidConcept
        val validDescription = currentViewState.isValidDescription
        val validNumberContacts = currentViewState.numberContacts > 0
        val validPaymentType = currentViewState.dataBinding.paymentTypeSelected != null
        val validCategory = currentViewState.dataBinding.categorySelected != null
        val validAmount = amountIsValid()
        // When viewState has no value, the single-shipment flag defaults to false and
        // isSelectedPersonalize to true, so the personalize recurrence check is the one applied.
        val validOrder = if (viewState.value?.isSelectedSingleShipment ?: false) {
            validSingleOrder()
        }
        else {
            if (viewState.value?.recurrentDeliveryData?.isSelectedPersonalize ?: true) validPersonalizeRecurrence() else validRepetitionsRecurrence()
        }
        val completeForm = validConcept && validDescription && validNumberContacts && validPaymentType && validCategory && validAmount && validOrder
        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.ValidCreateLinkForm(completeForm))
    }

    /**
     * A PERMANENT payment type needs only the single amount flag; any other type, including no
     * selection, needs both the minimum and maximum flags.
     */
    private fun amountIsValid() : Boolean {
        return if (currentViewState.dataBinding.paymentTypeSelected?.key == PaymentType.PERMANENT)
                    currentViewState.dataBinding.isValidAmount()
                else
                    currentViewState.dataBinding.isValidAmountMin() && currentViewState.dataBinding.isValidAmountMax()
    }

    /**
     * A single shipment needs only a send date.
     */
    private fun validSingleOrder(): Boolean {
        val sendDate = viewState.value?.singleDeliveryData?.sendDate
        return sendDate != null
    }

    /**
     * A missing period falls back to PeriodType.KNOWN, which fails this check just as an every of
     * zero or a missing send or end date does.
     */
    private fun validPersonalizeRecurrence(): Boolean {
        val every = viewState.value?.recurrentDeliveryData?.every ?: 0
        val period = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.KNOWN
        val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
        val endDate = viewState.value?.recurrentDeliveryData?.endDate
        return !(every <= 0 || period == PeriodType.KNOWN || sendDate == null || endDate == null)
    }

    /**
     * Same as the personalize check, except that a positive iteration count replaces the end date.
     */
    private fun validRepetitionsRecurrence(): Boolean {
        val every = viewState.value?.recurrentDeliveryData?.every ?: 0
        val period = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.KNOWN
        val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
        val iterations = viewState.value?.recurrentDeliveryData?.iterations ?: 0
        return !(every <= 0 || period == PeriodType.KNOWN || sendDate == null || iterations <= 0)
    }

    /**
     * A status must equal "OK" exactly, case included, to count as success; any other status is
     * passed to the error intent as its text.
     */
    private fun processCreateLinkResponse(response: Response<Message<CreateLinkResponse>>) {
        val body = response.body()
        if (body != null) {
            val status = body.status
            if (status == "OK") {
                resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.CreateLinkSuccessResultIntent(isOrderCreatedToday = false))
            }
            else {
                resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.CreateLinkErrorResultIntent(status))
            }
        }
        else {
            resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.CreateLinkErrorResultIntent(getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.emptyData)))
        }
    }


    //----------------------- Metodos para ejecutar los requests ----------------------------

    internal fun refreshToken(typeRequest: TypeRequest,
                     concept: String?,
                     description: String?,
                     email: String?,
                     telephone: String?,
                     groupIdSelected: Long?,
                     clientsAddedList: ArrayList<ClientAdded>?,
                     groupClientsList: ArrayList<Customer>?,
                     lastDayTypeObject: LastDayTypeObject?
    ) {
        // runBlocking holds the calling thread until the repository read returns, so both tokens
        // are known before the session call is built.
        val storeUser: StoreUser? = runBlocking { storeUserRepository.getStoreUser() }
        // A missing user or token becomes an empty string instead of null, so the refresh call is
        // always made.
        val jwt = (storeUser?.jwt ?: "")
        val refreshToken = (storeUser?.refreshToken ?: "")
        // Each listener outcome ends in one of two ways: onSuccess saves the tokens and replays
        // the request, while onFailure and onError publish a CreateLinkErrorResultIntent error.
        SessionServiceImpl.INSTANCE.refreshToken(jwt, refreshToken, object : SessionService.RefreshTokenListener {
            override fun onSuccess(response: Response<Message<RefreshTokenResponse>>) {
                // A missing body or data gives empty strings, and those empty strings are still
                // passed to updateTokens.
                val newRefreshToken = (response.body()?.data?.refreshToken ?: "")
                val newToken = (response.body()?.data?.accessToken ?: "")
                // Saving blocks until updateTokens returns, so the replay in the when below starts
                // only after the new tokens are written.
                runBlocking {
                    // Guarda los nuevos tokens del usuario
                    storeUserRepository.updateTokens(newToken, newRefreshToken)
                }
                // For NEW_LINK, concept, description, email and telephone are asserted with !!, so
                // the caller must pass all four or a NullPointerException is thrown here. PLUGINGS
                // ignores every extra argument.
                when (typeRequest) {
                    TypeRequest.PLUGINGS -> getPlugings()
                    TypeRequest.NEW_LINK -> createNewLink(concept!!, description!!, email!!, telephone!!, groupIdSelected, clientsAddedList, groupClientsList, lastDayTypeObject)
                }
            }

            // An IOException, a transport-level failure, gets the localized conectionError string;
            // any other throwable gets a fixed Spanish message.
            override fun onFailure(t: Throwable) {
                when (t) {
                    is IOException -> resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.CreateLinkErrorResultIntent(getApplication<Application>().resources.getString(R.string.conectionError)))
                    else -> resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.CreateLinkErrorResultIntent("Ocurrió un error, intente nuevamente."))
                }
            }

            // A 401 from the refresh call is reported with the errorRefreshToken string; every
            // other status code gets the generic message.
            override fun onError(error: ErrorResponse) {
                if (error.statusCode == 401) {
                    resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.CreateLinkErrorResultIntent(getApplication<Application>().resources.getString(R.string.errorRefreshToken)))
                } else {
                    resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.CreateLinkErrorResultIntent("Ocurrió un error, intente nuevamente"))
                }
            }
        })
    }


    //------------------------------ Metodos de logica de negocio ------------------------------

    private fun onEveryTextChangedIntent(every: String) {
        // Empty input resets every to 0 at once, with no delay, and publishes with the show flag
        // false and PeriodType.KNOWN.
        if (every.isEmpty()) {
            // When viewState holds data, this is the same object, so its every field changes
            // before anything is re-emitted.
            val recurrentDeliveryData = viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, null, null, false)
            recurrentDeliveryData.every = 0
            resultIntent.value =
                Lce.Content(RefactorCreateLinkDirectAccessResultIntent.ShowEveryTextAndSaveRecurrentEvery(
                    false,
                    PeriodType.KNOWN,
                    recurrentDeliveryData
                ))
        } else {
            //Obtención del period y el every
            val everyInt = every.toInt()

            // The period defaults to KNOWN when there is no state or no period.
            val period = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.KNOWN
            if (period == PeriodType.DAY) {
                //--> DAY
            } else if (period == PeriodType.WEEK) {
                //--> WEEK
            } else if (period == PeriodType.MONTH) {
                if (everyInt > 12) {}
            }
            //Aqui hace un timer para hacer la verificación despues de un segundo y medio
            CoroutineScope(Dispatchers.IO).launch {
                // Sleeps 1.5 s on an IO thread. Each non-empty change starts its own delay, so
                // fast typing can lead to several publishes, one per keystroke.
                Thread.sleep(1500)
                // Switches to Main because LiveData.value may only be set on the main thread.
                CoroutineScope(Dispatchers.Main).launch {
                    // viewState is read after the delay, so changes made during the wait are seen;
                    // every is then set to the number parsed before the delay.
                    val recurrentDeliveryData = viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, null, null, false)
                    recurrentDeliveryData.every = everyInt
                    // The show flag is true here, and the period comes from the data, or KNOWN if
                    // it has none.
                    resultIntent.value =
                        Lce.Content(RefactorCreateLinkDirectAccessResultIntent.ShowEveryTextAndSaveRecurrentEvery(
                            true,
                            recurrentDeliveryData.period ?: PeriodType.KNOWN,
                            recurrentDeliveryData
                        ))
                }
            }
        }
    }

    /**
     * Checks repetitions against a one-year cap: cap = units per year / every, where the units are
     * 365 days, 52 weeks or 12 months depending on the period. The text must be plain digits,
     * since toInt throws on anything else. Every outcome is published as Lce.Error, and the flag
     * decides whether the text is shown.
     */
    private fun onRepetitionTextChangedIntent(repetitions: String) {
        // Empty input sets iterations to 0 and shows the txvAddRepetitionText prompt with the flag
        // true.
        if (repetitions.isEmpty()) {
            val recurrentDeliveryData = viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, null, null, false)
            recurrentDeliveryData.iterations = 0
            resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                true,
                getApplication<Application>().getString(R.string.txvAddRepetitionText),
                recurrentDeliveryData
            ))
        } else {
            //Se obtiene period y every
            val repetitionsInt = repetitions.toInt()

            // The period defaults to DAY here, not KNOWN as in the every handler. Below, a missing
            // or zero every defaults to 1, which gives the widest cap.
            val period = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.DAY
            //Si el period es dia y es por un año, sepedidoria van a ser 365 dias.
            val every = viewState.value?.recurrentDeliveryData?.every?.takeIf { it > 0 } ?: 1

            // Only DAY, WEEK and MONTH publish; any other period leaves resultIntent unchanged
            // even though the number was parsed.
            if (period == PeriodType.DAY) {
                //Periocidad 365 dias al año
                val pediodicidadAnualDias = 365
                // Int division already rounds down: every = 7 gives 365 / 7 = 52, so at most 52
                // daily repetitions are allowed.
                val iterationsCorrect = floor((pediodicidadAnualDias / every).toDouble())

                val recurrentDeliveryData = viewState.value?.recurrentDeliveryData
                    ?: RecurrentDeliveryData(null, null, null, null, null, false)
                // iterations is stored even when it is over the cap, so the out-of-range count
                // stays in the data next to the error.
                recurrentDeliveryData.iterations = repetitionsInt
                // A count equal to the cap is accepted. With a cap of 52, entering 53 shows the
                // hastaText string, then 52, then the permitidasText string.
                if (repetitionsInt > iterationsCorrect.toInt()) {
                    resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                        true,
                        "${getApplication<Application>().getString(R.string.hastaText)} ${iterationsCorrect.toInt()} ${
                            getApplication<Application>().getString(R.string.permitidasText)}",
                        recurrentDeliveryData
                    ))
                } else {
                    // Todo esta bien, se delega el show error a false
                    resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                        false,
                        "",
                        recurrentDeliveryData
                    ))
                }
            } else if (period == PeriodType.WEEK) {
                // every = 2 gives 52 / 2 = 26, so 27 weekly repetitions trigger the message.
                val pediodicidadAnualSemanas = 52
                val iterationsCorrect = floor((pediodicidadAnualSemanas / every).toDouble())

                val recurrentDeliveryData =  viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, null, null, false)
                recurrentDeliveryData.iterations = repetitionsInt
                if (repetitionsInt > iterationsCorrect.toInt()) {
                    resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                        true,
                        "${getApplication<Application>().getString(R.string.hastaText)} ${iterationsCorrect.toInt()} ${getApplication<Application>().getString(R.string.permitidasText)}",
                        recurrentDeliveryData
                    ))
                } else {
                    // When the count is within the cap, the flag is false and the message is
                    // empty, which clears any earlier error text.
                    resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                        false,
                        "",
                        recurrentDeliveryData
                    ))
                }
            } else if (period == PeriodType.MONTH) {
                val pediodicidadAnualMeses = 12
                // every = 5 gives 12 / 5 = 2, so 3 monthly repetitions are rejected. An every
                // above 12 gives a cap of 0, so any positive count is rejected.
                val iterationsCorrect = floor((pediodicidadAnualMeses / every).toDouble())

                val recurrentDeliveryData = viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, null, null, false)
                recurrentDeliveryData.iterations = repetitionsInt
                if (repetitionsInt > iterationsCorrect.toInt()) {
                    resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                        true,
                        "${getApplication<Application>().getString(R.string.hastaText)} ${iterationsCorrect.toInt()} ${getApplication<Application>().getString(R.string.permitidasText)}",
                        recurrentDeliveryData
                    ))
                } else {
                    // As in the other periods, the valid case still goes out as Lce.Error, and
                    // only the false flag and the empty text tell the view to hide the error.
                    resultIntent.value = Lce.Error(RefactorCreateLinkDirectAccessResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                        false,
                        "",
                        recurrentDeliveryData
                    ))
                }
            }
        }
    }


    /**
     * Caps the repetition count by period: with every steps between sends, at most 365/every for
     * days, 52/every for weeks and 12/every for months, using integer division. Both outcomes are
     * posted as Lce.Error, and the boolean in the payload says whether the message should show.
     * Any other period posts nothing.
     */
    private fun validRepetitionsIntent() {
        // Checks the string form of the nullable iteration count; on this branch the count is
        // forced to 0 and the generic add-repetition text is posted with the flag set.
        if (viewState.value?.recurrentDeliveryData?.iterations.toString().isEmpty()) {
            val recurrenceDeliveryData = (viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, null, null, false)).apply {
                iterations = 0
            }
            resultIntent.value = Lce.Error(
                RefactorCreateLinkDirectAccessResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                    true,
                    getApplication<Application>().getString(R.string.txvAddRepetitionText),
                    recurrenceDeliveryData
                )
            )
        } else {
            // Missing values default to 0 repetitions, a daily period and every = 1 (also for a
            // zero every), so an empty state is checked against the daily cap of 365.
            val repetitions = viewState.value?.recurrentDeliveryData?.iterations ?: 0
            val period = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.DAY
            val every = viewState.value?.recurrentDeliveryData?.every?.takeIf { it > 0 } ?: 1
            if (period == PeriodType.DAY) {
                // Example: every = 7 gives 365 / 7 = 52 in Int division, so 52 repetitions pass
                // and 53 trigger the message.
                val canAddRepetitions = Math.floor((365 / every).toDouble())
                val recurrenceDeliveryData = (viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, null, null, false)).apply {
                    iterations = repetitions
                }
                // The message is the hastaText string, the cap and the permitidasText string,
                // joined with single spaces.
                if (repetitions > canAddRepetitions.toInt()) {
                    resultIntent.value = Lce.Error(
                        RefactorCreateLinkDirectAccessResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                            true,
                            getApplication<Application>().getString(R.string.hastaText) + " " + canAddRepetitions.toInt() + " " + getApplication<Application>().getString(R.string.permitidasText),
                            recurrenceDeliveryData
                        )
                    )
                } else {
                    // An unset flag with empty text tells the view to hide the message while still
                    // saving the data carrying the current count.
                    resultIntent.value = Lce.Error(
                        RefactorCreateLinkDirectAccessResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                            false,
                            "",
                            recurrenceDeliveryData
                        )
                    )
                }
            } else if (period == PeriodType.WEEK) {
                // Example: every = 2 gives 52 / 2 = 26 allowed weekly repetitions.
                val canAddRepetitions = Math.floor((52 / every).toDouble())
                val recurrenceDeliveryData = (viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, null, null, false)).apply {
                    iterations = repetitions
                }
                if (repetitions > canAddRepetitions.toInt()) {
                    resultIntent.value = Lce.Error(
                        RefactorCreateLinkDirectAccessResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                            true,
                            getApplication<Application>().getString(R.string.hastaText) + " " + canAddRepetitions.toInt() + " " + getApplication<Application>().getString(R.string.permitidasText),
                            recurrenceDeliveryData
                        )
                    )
                } else {
                    resultIntent.value = Lce.Error(
                        RefactorCreateLinkDirectAccessResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                            false,
                            "",
                            recurrenceDeliveryData
                        )
                    )
                }
            } else if (period == PeriodType.MONTH) {
                // Example: every = 5 gives 12 / 5 = 2, so a third monthly repetition is rejected.
                val canAddRepetitions = Math.floor((12 / every).toDouble())
                val recurrenceDeliveryData = (viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, null, null, false)).apply {
                    iterations = repetitions
                }
                if (repetitions > canAddRepetitions.toInt()) {
                    resultIntent.value = Lce.Error(
                        RefactorCreateLinkDirectAccessResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                            true,
                            getApplication<Application>().getString(R.string.hastaText) + " " + canAddRepetitions.toInt() + " " + getApplication<Application>().getString(R.string.permitidasText),
                            recurrenceDeliveryData
                        )
                    )
                } else {
                    resultIntent.value = Lce.Error(
                        RefactorCreateLinkDirectAccessResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                            false,
                            "",
                            recurrenceDeliveryData
                        )
                    )
                }
            }
        }
    }

    /**
     * True only when every character is an ASCII digit 0–9. Signs, decimal points and spaces make
     * it false, and an empty string gives true because all() holds over no characters.
     */
    fun isNumeric(str: String): Boolean {
        return str.all { char ->
            char in '0'..'9'
        }
    }

    /**
     * Switches the end condition to a repetition count. It clears the end date, the count and any
     * personalized calendar dates, then marks option 1 as the only selected option. The view is
     * told to show the repetitions input with no error.
     */
    private fun selectRepetitionsOptionIntent() {
        val recurrenceDeliveryData = (viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, null, null, true)).apply {
            endDate = null
            iterations = null
            isSelectedPersonalize = false
            datesPersonalizeCalendar = null
            selectedOption1 = true
            selectedOption2 = false
            selectedOption3 = false
        }
        // The period shown next to the repetitions input defaults to daily when none has been
        // chosen yet.
        val period = recurrenceDeliveryData.period ?: PeriodType.DAY
        val recurrenceViewTypeData = RecurrenceViewTypeData(
            isVisibleDescription = false,
            showToast = false,
            message = "",
            period = period,
            recurrenceViewType = RecurrenceViewType.ON_CLICK_ITERATIONS
        )
        recurrenceDeliveryData.isSelectedPersonalize = false
        resultIntent.value = Lce.Content(
            RefactorCreateLinkDirectAccessResultIntent.SelectRepetitionsOptionResultIntent(
                recurrentDeliveryData = recurrenceDeliveryData,
                recurrenceViewTypeData = recurrenceViewTypeData
            )
        )
    }

    /**
     * Starts a coroutine on the IO dispatcher, blocks that worker thread for 1500 ms, then
     * launches loadRecurrentDates on Main so its LiveData writes happen on the main thread. The
     * caller returns immediately.
     */
    private fun getetDatesIntent() {
        CoroutineScope(Dispatchers.IO).launch {
            Thread.sleep(1500)
            CoroutineScope(Dispatchers.Main).launch {
                loadRecurrentDates()
            }
        }
    }

    /**
     * Does nothing if single shipment is already selected. Otherwise it posts a reset recurrence
     * alongside the SelectSingleShipment intent, so a recurrent setup cannot carry over.
     */
    private fun selectSingleShipment() {
        val isSelectedSingleShipment =
            viewState.value?.isSelectedSingleShipment ?: false
        if (isSelectedSingleShipment) {
            return
        } else {
            val recurrentDeliveryData = resetRecurrenceDeliveryData()
            resultIntent.value = Lce.Content(
                RefactorCreateLinkDirectAccessResultIntent.SelectSingleShipment(
                    recurrentDeliveryData
                )
            )
        }
    }

    /**
     * Mirror of selectSingleShipment: it acts only when single shipment is currently selected. It
     * clears the single send date and posts a new daily recurrence with every other field empty.
     */
    private fun noSelectSingleShipment() {
        val isSelectedSingleShipment =
            viewState.value?.isSelectedSingleShipment ?: false
        if (isSelectedSingleShipment) {
            val dateFormatNow = "yyyy-MM-dd"
            val cal: Calendar = Calendar.getInstance()
            val sdf = SimpleDateFormat(dateFormatNow, Locale("es", "MX"))
            sdf.format(cal.time)
            // When state already holds single delivery data, that same instance is modified:
            // setting sendDate to null changes the object the state refers to, not a copy.
            val singleDeliveryData =
                viewState.value?.singleDeliveryData ?: SingleDeliveryData(null)
            val recurrentDeliveryData = RecurrentDeliveryData(null, null, null, null, PeriodType.DAY, true)
            singleDeliveryData.sendDate = null
            resultIntent.value = Lce.Content(
                RefactorCreateLinkDirectAccessResultIntent.NoSelectSingleShipmentDefault(
                    singleDeliveryData,
                    recurrentDeliveryData
                )
            )
        } else {
            return
        }
    }

    /**
     * Builds a new instance on each call, so callers never share it. The period is daily, the flag
     * is true and the trailing three flags are false, which leaves no last-day option selected.
     */
    private fun resetRecurrenceDeliveryData(): RecurrentDeliveryData {
        return RecurrentDeliveryData(null, null, null, null, PeriodType.DAY, true, null, null, false, false, false)
    }

    /**
     * Stores the chosen date as year-month-day with the day and month zero-padded. For example,
     * day 5 and month 3 give Y-03-05, while the year is used as given. It also builds a display
     * string for the view.
     */
    private fun updateSingleDateDelivery(day: Int, month: Int, year: Int) {
        var stringDay: String = day.toString()
        val stringMonth: String = month.toString()
        val stringYear: String = year.toString()
        if (stringDay.length < 2) {
            stringDay = "0" + day
        }
        val stringMonthCorrect =
            if (stringMonth.length < 2) {
                "0" + month
            } else {
                month.toString()
            }
        val finalDate = stringYear + "-" + stringMonthCorrect + "-" + stringDay
        // The fallback already receives finalDate, and apply sets sendDate again, so both paths
        // end with the new date.
        val singleDeliveryData = (viewState.value?.singleDeliveryData ?: SingleDeliveryData(finalDate)).apply {
            sendDate = finalDate
        }
        // The display form is day/month-name/year; the month-name lookup gets month - 1, while the
        // stored string keeps month as passed in.
        var dateInView: String = ""
        dateInView = stringDay + "/" + RefactorLinksUtils.getMonthName(
            month = month - 1,
            context = getApplication<Application>()
        ) + "/" + year
        resultIntent.value = Lce.Content(
            RefactorCreateLinkDirectAccessResultIntent.UpdateSingleDateDelivery(
                singleDeliveryData,
                dateInView
            )
        )
    }

    /**
     * Formats the recurrent start date like updateSingleDateDelivery. Only a monthly period asks
     * RefactorLinksUtils for last-day options. For any other period the value stays null and
     * overwrites a previously stored LastDayTypeObject.
     */
    private fun updateRecurrentSendDateDelivery(day: Int, month: Int, year: Int) {
        var stringDay: String = day.toString()
        val stringMonth: String = month.toString()
        val stringYear: String = year.toString()
        if (stringDay.length < 2) {
            stringDay = "0" + day
        }
        val stringMonthCorrect =
            if (stringMonth.length < 2) {
                "0" + month
            } else {
                month.toString()
            }
        val finalDate = stringYear + "-" + stringMonthCorrect + "-" + stringDay
        val period = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.DAY
        var lastDayTypeObject: LastDayTypeObject? = null
        if (period == PeriodType.MONTH) {
            lastDayTypeObject = RefactorLinksUtils.showLastDaysOptions(
                finalDate,
                getApplication<Application>()
            )
        }
        // A new start date resets the end condition to option 1 with no end date, so an end date
        // chosen against the old start is discarded.
        val recurrenceDeliveryData = (viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, null, null, true)).apply {
            sendDate = finalDate
            endDate = null
            selectedOption1 = true
            selectedOption2 = false
            selectedOption3 = false
            this.lastDayTypeObject = lastDayTypeObject
        }
        resultIntent.value = Lce.Content(
            RefactorCreateLinkDirectAccessResultIntent.UpdateRecurrentSendDateDelivery(
                recurrentDeliveryData = recurrenceDeliveryData,
                dateToShowInView = finalDate,
                lastDayTypeObject = lastDayTypeObject
            )
        )
    }

    /**
     * Marks option 1 as the only selected option and clears endDate. The LastDayTypeObject
     * argument is passed through to the intent but not stored on the delivery data.
     */
    private fun onClickOption1(lastDayTypeObject: LastDayTypeObject?) {
        Log.d("fix_change", "onClickOption1()")
        val recurrentDeliveryData = (viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, null, null, true)).apply {
            selectedOption1 = true
            selectedOption2 = false
            selectedOption3 = false
            endDate = null
        }
        resultIntent.value = Lce.Content(
            RefactorCreateLinkDirectAccessResultIntent.SelectedOption1(
                recurrentDeliveryData = recurrentDeliveryData,
                lastDayTypeObject = lastDayTypeObject
            )
        )
    }

    /**
     * Same as onClickOption1 but with option 2 as the only selected flag; exactly one of the three
     * flags is true after every option handler.
     */
    private fun onClickOption2(lastDayTypeObject: LastDayTypeObject?) {
        val recurrentDeliveryData = (viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, null, null, true)).apply {
            selectedOption1 = false
            selectedOption2 = true
            selectedOption3 = false
            endDate = null
        }
        resultIntent.value = Lce.Content(
            RefactorCreateLinkDirectAccessResultIntent.SelectedOption2(
                recurrentDeliveryData = recurrentDeliveryData,
                lastDayTypeObject = lastDayTypeObject
            )
        )
    }

    /**
     * Same pattern with option 3 selected. The end date is cleared here too, so any end date must
     * be set again after the option changes.
     */
    private fun onClickOption3(lastDayTypeObject: LastDayTypeObject?) {
        val recurrentDeliveryData = (viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, null, null, true)).apply {
            selectedOption1 = false
            selectedOption2 = false
            selectedOption3 = true
            endDate = null
        }
        resultIntent.value = Lce.Content(
            RefactorCreateLinkDirectAccessResultIntent.SelectedOption3(
                recurrentDeliveryData = recurrentDeliveryData,
                lastDayTypeObject = lastDayTypeObject
            )
        )
    }


    // Updates the current recurrence data from the text entered for "every" and posts the
    // matching recurrence view; monthly cases with a send date ask the service for a preview.
    private fun validOnEveryTextChangedIntent(
        every: String,
        lastDayTypeObject: LastDayTypeObject?,
    ) {
        // Empty text means the field was cleared. every becomes 0 and the layout depends only
        // on whether a first send date has already been chosen. The posted period keeps the
        // stored one, or DAY when none is set, and isSelectedPersonalize is left as it was
        // stored.
        if (every.isEmpty()) {
            // Falls back to default data when the view state or its recurrence data is absent.
            // sendDate is then read from viewState again rather than from validData, so with
            // the default it is null and the else branch runs.
            val validData =
                viewState.value?.recurrentDeliveryData
                    ?: RecurrentDeliveryData(null, null, null, null, null, false)
            val sendDate = viewState.value?.recurrentDeliveryData?.sendDate

            // A send date is already chosen, so only the cycle count is missing. The date is
            // kept and ONLY_EVERY_AND_PERIOD_TYPE is posted with the prompt asking for the
            // number of cycles.
            if (sendDate != null) {
                val recurrenceViewTypeData =
                    RecurrenceViewTypeData(
                        false,
                        true,
                        "Agrega número de ciclos",
                        validData.period ?: PeriodType.DAY,
                        RecurrenceViewType.ONLY_EVERY_AND_PERIOD_TYPE,
                    )
                // Clears everything derived from the previous count (end date, iterations and
                // the personalized calendar), because those values were computed for a count
                // that is no longer entered.
                validData.every = 0
                validData.endDate = null
                validData.iterations = null
                validData.datesPersonalizeCalendar = null
                resultIntent.value =
                    Lce.Content(
                        RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(
                            validData,
                            recurrenceViewTypeData,
                        ),
                    )
            } else {
                // With no send date, the prompt asks for both the number of cycles and the
                // first send date, and the narrower ONLY_EVERY layout is posted.
                val recurrenceViewTypeData =
                    RecurrenceViewTypeData(
                        false,
                        true,
                        "Agrega número de ciclos y fecha de primer envío.",
                        validData.period ?: PeriodType.DAY,
                        RecurrenceViewType.ONLY_EVERY,
                    )
                // Same reset as the send-date branch, except that sendDate is also set to null
                // in the data that is passed on.
                validData.every = 0
                validData.endDate = null
                validData.sendDate = null
                validData.iterations = null
                validData.datesPersonalizeCalendar = null
                resultIntent.value =
                    Lce.Content(
                        RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(
                            validData,
                            recurrenceViewTypeData,
                        ),
                    )
            }
        } else {
            // Precondition: the text parses as a decimal Int. toInt throws
            // NumberFormatException for anything else, for example "1a" or a number beyond the
            // Int range. From here on the parsed value shadows the string parameter.
            val every = every.toInt()
            // An explicit 0 behaves much like cleared text, but it writes back the
            // personalization flag: the stored isSelectedPersonalize, or
            // true when there is no recurrence data.
            if (every == 0) {
                val validData =
                    viewState.value?.recurrentDeliveryData
                        ?: RecurrentDeliveryData(null, null, null, null, null, false)
                val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
                val isSelectedPersonalize =
                    viewState.value?.recurrentDeliveryData?.isSelectedPersonalize ?: true

                // With no send date, zero posts ONLY_EVERY with the second
                // RecurrenceViewTypeData flag set to false. Cleared text in the same situation
                // passes true, so the two inputs reach the view with different flags.
                if (sendDate == null) {
                    val recurrenceViewTypeData =
                        RecurrenceViewTypeData(
                            false,
                            false,
                            "Agrega número de ciclos",
                            validData.period ?: PeriodType.DAY,
                            RecurrenceViewType.ONLY_EVERY,
                        )
                    validData.every = 0
                    validData.endDate = null
                    validData.sendDate = null
                    validData.iterations = null
                    validData.isSelectedPersonalize = isSelectedPersonalize
                    validData.datesPersonalizeCalendar = null
                    resultIntent.value =
                        Lce.Content(
                            RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(
                                validData,
                                recurrenceViewTypeData,
                            ),
                        )
                } else {
                    // With a send date, zero keeps the date and posts the same
                    // ONLY_EVERY_AND_PERIOD_TYPE layout, flags and prompt as cleared text
                    // does.
                    val recurrenceViewTypeData =
                        RecurrenceViewTypeData(
                            false,
                            true,
                            "Agrega número de ciclos",
                            validData.period ?: PeriodType.DAY,
                            RecurrenceViewType.ONLY_EVERY_AND_PERIOD_TYPE,
                        )
                    validData.every = 0
                    validData.endDate = null
                    validData.iterations = null
                    validData.isSelectedPersonalize = isSelectedPersonalize
                    validData.datesPersonalizeCalendar = null
                    resultIntent.value =
                        Lce.Content(
                            RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(
                                validData,
                                recurrenceViewTypeData,
                            ),
                        )
                }
            } else {
                // Positive count. The default data built here carries the typed value in its
                // fourth constructor argument. The period falls back to PeriodType.KNOWN,
                // which matches none of the DAY, WEEK or MONTH branches below, so without
                // recurrence data, or with any other period, nothing is posted to
                // resultIntent.
                val validData =
                    viewState.value?.recurrentDeliveryData
                        ?: RecurrentDeliveryData(null, null, null, every, null, false)
                val period_Type = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.KNOWN
                // sendDate picks the sub-branch throughout. When it is null, a layout with no
                // date list is posted. When it is set, a Calendar array is also attached,
                // either computed locally or, for months, taken from the preview service.
                val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
                val isSelectedPersonalize =
                    viewState.value?.recurrentDeliveryData?.isSelectedPersonalize ?: true

                // Daily recurrence is split into 1, 2 to 365, and above 365, where the count
                // is clamped. Example: typing 400 stores every = 365, computes dates with 365
                // and posts INIT_365_DAYS_TYPE.
                if (period_Type == PeriodType.DAY) {
                    if (every == 1) {
                        // Dates are computed only when a send date exists, since
                        // getAvalibleDates takes it as an argument. Otherwise arrCalendar
                        // stays null and no date list is attached.
                        var arrCalendar: Array<Calendar>? = null
                        if (sendDate != null) {
                            arrCalendar =
                                RefactorLinksUtils.getAvalibleDates(
                                    every,
                                    sendDate,
                                    period_Type,
                                )
                        }

                        // A one-day cycle with a send date posts
                        // EVERY_PERIOD_AND_END_DATE_TYPE with the computed dates.
                        // isSelectedPersonalize is forced to true regardless of the stored
                        // flag.
                        if (sendDate != null) {
                            val recurrenceViewTypeData =
                                RecurrenceViewTypeData(
                                    false,
                                    false,
                                    "",
                                    validData.period ?: PeriodType.DAY,
                                    RecurrenceViewType.EVERY_PERIOD_AND_END_DATE_TYPE,
                                )
                            // End date and iterations are cleared even though a send date
                            // exists, so a new count never carries an end date computed for an
                            // older one.
                            validData.every = every
                            validData.endDate = null
                            validData.iterations = null
                            validData.isSelectedPersonalize = true
                            validData.datesPersonalizeCalendar = arrCalendar
                            resultIntent.value =
                                Lce.Content(
                                    RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(
                                        validData,
                                        recurrenceViewTypeData,
                                    ),
                                )
                        } else {
                            // No send date yet: the count is stored, the date list is cleared
                            // and ONLY_EVERY_AND_PERIOD_TYPE is posted so the remaining
                            // choices can still be made.
                            val recurrenceViewTypeData =
                                RecurrenceViewTypeData(
                                    false,
                                    false,
                                    "",
                                    validData.period ?: PeriodType.DAY,
                                    RecurrenceViewType.ONLY_EVERY_AND_PERIOD_TYPE,
                                )
                            validData.every = every
                            validData.endDate = null
                            validData.iterations = null
                            validData.isSelectedPersonalize = true
                            validData.datesPersonalizeCalendar = null
                            resultIntent.value =
                                Lce.Content(
                                    RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(
                                        validData,
                                        recurrenceViewTypeData,
                                    ),
                                )
                        }
                    } else if (every <= 365) {
                        // Counts from 2 to 365 days give the same outcome as a count of 1,
                        // with dates computed from the typed count. Example: every = 7 with a
                        // send date stores 7 and attaches getAvalibleDates(7, sendDate, DAY).
                        var arrCalendar: Array<Calendar>? = null
                        if (sendDate != null) {
                            arrCalendar =
                                RefactorLinksUtils.getAvalibleDates(
                                    every,
                                    sendDate,
                                    period_Type,
                                )
                        }
                        if (sendDate == null) {
                            // Without a send date the date list is set to null. arrCalendar is
                            // null here anyway, because it is filled only when sendDate is
                            // set.
                            val recurrenceViewTypeData: RecurrenceViewTypeData =
                                RecurrenceViewTypeData(
                                    false,
                                    false,
                                    "",
                                    validData.period ?: PeriodType.DAY,
                                    RecurrenceViewType.ONLY_EVERY_AND_PERIOD_TYPE,
                                )
                            validData.every = every
                            validData.endDate = null
                            validData.iterations = null
                            validData.isSelectedPersonalize = true
                            validData.datesPersonalizeCalendar = null
                            resultIntent.value =
                                Lce.Content(
                                    RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(
                                        validData,
                                        recurrenceViewTypeData,
                                    ),
                                )
                        } else {
                            val recurrenceViewTypeData =
                                RecurrenceViewTypeData(
                                    false,
                                    false,
                                    "",
                                    validData.period ?: PeriodType.DAY,
                                    RecurrenceViewType.EVERY_PERIOD_AND_END_DATE_TYPE,
                                )
                            // The count is stored together with the list computed for it, so
                            // the attached dates always match the number in every.
                            validData.every = every
                            validData.endDate = null
                            validData.iterations = null
                            validData.datesPersonalizeCalendar = arrCalendar
                            validData.isSelectedPersonalize = true
                            resultIntent.value =
                                Lce.Content(
                                    RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(
                                        validData,
                                        recurrenceViewTypeData,
                                    ),
                                )
                        }
                    } else {
                        // Above 365, dates are computed with 365 rather than the typed value,
                        // so the clamped count and the date list agree.
                        var arrCalendar: Array<Calendar>? = null
                        if (sendDate != null) {
                            arrCalendar =
                                RefactorLinksUtils.getAvalibleDates(
                                    365,
                                    sendDate,
                                    period_Type,
                                )
                        }
                        // Both sub-branches post INIT_365_DAYS_TYPE. They differ only in
                        // whether sendDate is reset and whether the date list is filled.
                        if (sendDate == null) {
                            val recurrenceViewTypeData =
                                RecurrenceViewTypeData(
                                    false,
                                    false,
                                    "",
                                    validData.period ?: PeriodType.DAY,
                                    RecurrenceViewType.INIT_365_DAYS_TYPE,
                                )
                            // The clamp is applied to the data that is posted. The number the
                            // user typed is not passed on anywhere in the result.
                            validData.every = 365
                            validData.endDate = null
                            validData.sendDate = null
                            validData.datesPersonalizeCalendar = null
                            validData.iterations = null
                            validData.isSelectedPersonalize = true
                            resultIntent.value =
                                Lce.Content(
                                    RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(
                                        validData,
                                        recurrenceViewTypeData,
                                    ),
                                )
                        } else {
                            val recurrenceViewTypeData =
                                RecurrenceViewTypeData(
                                    false,
                                    false,
                                    "",
                                    validData.period ?: PeriodType.DAY,
                                    RecurrenceViewType.INIT_365_DAYS_TYPE,
                                )
                            // With a send date, the 365-day list is attached and the date
                            // itself is kept, while end date and iterations are cleared as in
                            // the other branches.
                            validData.every = 365
                            validData.endDate = null
                            validData.datesPersonalizeCalendar = arrCalendar
                            validData.iterations = null
                            validData.isSelectedPersonalize = true
                            resultIntent.value =
                                Lce.Content(
                                    RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(
                                        validData,
                                        recurrenceViewTypeData,
                                    ),
                                )
                        }
                    }
                } else if (period_Type == PeriodType.WEEK) {
                    // Weekly recurrence mirrors the daily one with a limit of 52: 1, 2 to 52,
                    // and anything above 52 clamped to 52.
                    if (every == 1) {
                        var arrCalendar: Array<Calendar>? = null
                        if (sendDate != null) {
                            arrCalendar =
                                RefactorLinksUtils.getAvalibleDates(
                                    every,
                                    sendDate,
                                    period_Type,
                                )
                        }

                        // One week with a send date posts EVERY_PERIOD_AND_END_DATE_TYPE with
                        // dates from getAvalibleDates(1, sendDate, WEEK), and personalization
                        // is forced on.
                        if (sendDate != null) {
                            val recurrenceViewTypeData =
                                RecurrenceViewTypeData(
                                    false,
                                    false,
                                    "",
                                    validData.period ?: PeriodType.DAY,
                                    RecurrenceViewType.EVERY_PERIOD_AND_END_DATE_TYPE,
                                )
                            validData.every = every
                            validData.endDate = null
                            validData.iterations = null
                            validData.isSelectedPersonalize = true
                            validData.datesPersonalizeCalendar = arrCalendar
                            resultIntent.value =
                                Lce.Content(
                                    RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(
                                        validData,
                                        recurrenceViewTypeData,
                                    ),
                                )
                        } else {
                            // No send date yet: the count of one is kept, no dates are
                            // computed and ONLY_EVERY_AND_PERIOD_TYPE is posted.
                            val recurrenceViewTypeData =
                                RecurrenceViewTypeData(
                                    false,
                                    false,
                                    "",
                                    validData.period ?: PeriodType.DAY,
                                    RecurrenceViewType.ONLY_EVERY_AND_PERIOD_TYPE,
                                )
                            validData.every = every
                            validData.endDate = null
                            validData.iterations = null
                            validData.isSelectedPersonalize = true
                            validData.datesPersonalizeCalendar = null
                            resultIntent.value =
                                Lce.Content(
                                    RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(
                                        validData,
                                        recurrenceViewTypeData,
                                    ),
                                )
                        }
                    } else if (every <= 52) {
                        // 2 to 52 weeks. Example: every = 4 with a send date stores 4 and
                        // attaches getAvalibleDates(4, sendDate, WEEK). Without a send date
                        // the list stays null.
                        var arrCalendar: Array<Calendar>? = null

                        if (sendDate != null) {
                            arrCalendar =
                                RefactorLinksUtils.getAvalibleDates(
                                    every,
                                    sendDate,
                                    period_Type,
                                )
                        }
                        if (sendDate == null) {
                            val recurrenceViewTypeData: RecurrenceViewTypeData =
                                RecurrenceViewTypeData(
                                    false,
                                    false,
                                    "",
                                    validData.period ?: PeriodType.DAY,
                                    RecurrenceViewType.ONLY_EVERY_AND_PERIOD_TYPE,
                                )
                            validData.every = every
                            validData.endDate = null
                            validData.iterations = null
                            validData.isSelectedPersonalize = true
                            validData.datesPersonalizeCalendar = null
                            resultIntent.value =
                                Lce.Content(
                                    RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(
                                        validData,
                                        recurrenceViewTypeData,
                                    ),
                                )
                        } else {
                            val recurrenceViewTypeData =
                                RecurrenceViewTypeData(
                                    false,
                                    false,
                                    "",
                                    validData.period ?: PeriodType.DAY,
                                    RecurrenceViewType.EVERY_PERIOD_AND_END_DATE_TYPE,
                                )
                            validData.every = every
                            validData.endDate = null
                            validData.iterations = null
                            validData.datesPersonalizeCalendar = arrCalendar
                            validData.isSelectedPersonalize = true
                            resultIntent.value =
                                Lce.Content(
                                    RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(
                                        validData,
                                        recurrenceViewTypeData,
                                    ),
                                )
                        }
                    } else {
                        // Above 52 weeks, dates are computed with 52 so that the list matches
                        // the clamped count.
                        var arrCalendar: Array<Calendar>? = null
                        if (sendDate != null) {
                            arrCalendar =
                                RefactorLinksUtils.getAvalibleDates(
                                    52,
                                    sendDate,
                                    period_Type,
                                )
                        }
                        // Unlike the daily clamp, the weekly clamp writes back the stored
                        // personalization flag (isSelectedPersonalize) instead of forcing true,
                        // and its period fallback is WEEK rather than DAY.
                        if (sendDate == null) {
                            val recurrenceViewTypeData =
                                RecurrenceViewTypeData(
                                    false,
                                    false,
                                    "",
                                    validData.period ?: PeriodType.WEEK,
                                    RecurrenceViewType.INIT_52_WEEKS_TYPE,
                                )
                            // Example: typing 60 stores every = 52 and posts
                            // INIT_52_WEEKS_TYPE. sendDate is reset and the date list is
                            // cleared.
                            validData.every = 52
                            validData.endDate = null
                            validData.sendDate = null
                            validData.datesPersonalizeCalendar = null
                            validData.iterations = null
                            validData.isSelectedPersonalize = isSelectedPersonalize
                            resultIntent.value =
                                Lce.Content(
                                    RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(
                                        validData,
                                        recurrenceViewTypeData,
                                    ),
                                )
                        } else {
                            val recurrenceViewTypeData =
                                RecurrenceViewTypeData(
                                    false,
                                    false,
                                    "",
                                    validData.period ?: PeriodType.WEEK,
                                    RecurrenceViewType.INIT_52_WEEKS_TYPE,
                                )
                            // With a send date, the 52-week list is attached and the date is
                            // kept.
                            validData.every = 52
                            validData.endDate = null
                            validData.datesPersonalizeCalendar = arrCalendar
                            validData.iterations = null
                            validData.isSelectedPersonalize = isSelectedPersonalize
                            resultIntent.value =
                                Lce.Content(
                                    RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(
                                        validData,
                                        recurrenceViewTypeData,
                                    ),
                                )
                        }
                    }
                } else if (period_Type == PeriodType.MONTH) {
                    // Monthly recurrence is split into 1, 2 to 12, and above 12. For 1 and for
                    // 2 to 12 with a send date, dates come from the preview service instead of
                    // getAvalibleDates. The request carries the monthly rule chosen through
                    // the option flags, and that rule affects which dates apply.
                    if (every == 1) {
                        var arrCalendar: Array<Calendar>? = null
                        if (sendDate != null) {
                            // Builds the optional SpecialRecurrence from the three option
                            // flags. The checks run in order and each match overwrites rule,
                            // so when several flags are set the last matching one wins.
                            // Example: options 1 and 3 both checked give the last-day rule.
                            // With all flags false the rule stays null.
                            val utilComleteData: SpecialRecurrence? =
                                run {
                                    var rule: SpecialRecurrence? = null
                                    // Each flag defaults to false when there is no recurrence
                                    // data, which leaves the rule null and sends the request
                                    // without one.
                                    val isOption1Checked = viewState.value?.recurrentDeliveryData?.selectedOption1 ?: false
                                    val isOption2Checked = viewState.value?.recurrentDeliveryData?.selectedOption2 ?: false
                                    val isOption3Checked = viewState.value?.recurrentDeliveryData?.selectedOption3 ?: false

                                    // 1) El mismo día
                                    if (isOption1Checked) {
                                        val sendDate2 = viewState.value?.recurrentDeliveryData?.sendDate
                                        // Option 1 puts the value of
                                        // getDayFromStringWithFormat_yyyyMMdd(sendDate) in the
                                        // fifth argument and leaves the other four null. A
                                        // null or empty date leaves rule unchanged.
                                        if (!sendDate2.isNullOrEmpty()) {
                                            rule =
                                                SpecialRecurrence(
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(sendDate2),
                                                )
                                        }
                                    }

                                    // 2) El Nth-Weekday del mes
                                    if (isOption2Checked) {
                                        val sendDate2 = viewState.value?.recurrentDeliveryData?.sendDate
                                        // Option 2 is recognised by substrings in the text of
                                        // lastDayTypeObject.option2. when takes the first
                                        // match in the order "1er", "2do", "3er", "4to", "El
                                        // último". Example: text containing "3er" puts "THIRD"
                                        // in the third argument, with the
                                        // getNomberDayToDoRequest result in the second.
                                        val weeksAndDays = lastDayTypeObject?.option2
                                        if (!weeksAndDays.isNullOrEmpty()) {
                                            when {
                                                weeksAndDays.contains("1er") -> {
                                                    if (!sendDate2.isNullOrEmpty()) {
                                                        rule =
                                                            SpecialRecurrence(
                                                                null,
                                                                RefactorLinksUtils.getNomberDayToDoRequest(sendDate2),
                                                                "FIRST",
                                                                null,
                                                                null,
                                                            )
                                                    }
                                                }

                                                weeksAndDays.contains("2do") -> {
                                                    if (!sendDate2.isNullOrEmpty()) {
                                                        rule =
                                                            SpecialRecurrence(
                                                                null,
                                                                RefactorLinksUtils.getNomberDayToDoRequest(sendDate2),
                                                                "SECOND",
                                                                null,
                                                                null,
                                                            )
                                                    }
                                                }

                                                weeksAndDays.contains("3er") -> {
                                                    if (!sendDate2.isNullOrEmpty()) {
                                                        rule =
                                                            SpecialRecurrence(
                                                                null,
                                                                RefactorLinksUtils.getNomberDayToDoRequest(sendDate2),
                                                                "THIRD",
                                                                null,
                                                                null,
                                                            )
                                                    }
                                                }

                                                weeksAndDays.contains("4to") -> {
                                                    if (!sendDate2.isNullOrEmpty()) {
                                                        rule =
                                                            SpecialRecurrence(
                                                                null,
                                                                RefactorLinksUtils.getNomberDayToDoRequest(sendDate2),
                                                                "FOURTH",
                                                                null,
                                                                null,
                                                            )
                                                    }
                                                }

                                                // "El último" carries no ordinal: the third argument
                                                // is null and the fourth is true, while the weekday
                                                // value stays in the second. Text that matches none
                                                // of the patterns leaves any rule set by option 1 in
                                                // place.
                                                weeksAndDays.contains("El último") -> {
                                                    if (!sendDate2.isNullOrEmpty()) {
                                                        rule =
                                                            SpecialRecurrence(
                                                                null,
                                                                RefactorLinksUtils.getNomberDayToDoRequest(sendDate2),
                                                                null,
                                                                true,
                                                                null,
                                                            )
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // 3) El último día del mes
                                    if (isOption3Checked) {
                                        // Option 3 requires the option3 text to contain "El
                                        // último día del mes". It sets only the fourth
                                        // argument to true, with no weekday or day value, and
                                        // replaces any rule from options 1 or 2.
                                        val weeksAndDays = lastDayTypeObject?.option3
                                        if (!weeksAndDays.isNullOrEmpty() && weeksAndDays.contains("El último día del mes")) {
                                            rule =
                                                SpecialRecurrence(
                                                    null,
                                                    null,
                                                    null,
                                                    true,
                                                    null,
                                                )
                                        }
                                    }

                                    // The last expression of run, so utilComleteData is
                                    // whatever rule ended as, possibly null.
                                    rule
                                }

                            // --------------------------------------
                            // Prepara request y llama al servicio:
                            // --------------------------------------
                            val request =
                                FenlebexPaymentLinkPreviewRequest(
                                    every,
                                    sendDate,
                                    period_Type.name,
                                    12,
                                    utilComleteData,
                                )
                            // runBlocking blocks the calling thread until the repository
                            // returns the store user. When none is stored, the fallbacks on
                            // the next lines are sent instead.
                            val storeUser = runBlocking { storeUserRepository.getStoreUser() }
                            val jwt = storeUser?.jwt ?: ""
                            val storeId = storeUser?.storeId ?: 0L
                            val storeBranchId = storeUser?.storeBranchId ?: 0L

                            // Nothing is posted on this path before a listener method runs.
                            // The method itself returns right after handing over the request
                            // and the listener.
                            PaymentLinksServiceImpl.INSTANCE.getPaymentLinkPreview(
                                jwt,
                                storeId,
                                storeBranchId,
                                request,
                                object : PaymentLinksService.PaymentLinkPreviewListener {
                                    // sendDates is read from the response body. A missing body
                                    // or data gives null, which is passed straight to
                                    // formatDatesToCalendar.
                                    override fun onSuccess(response: Response<Message<FenlebexPaymentLinkPreviewResponse>>) {
                                        val data = response.body()?.data
                                        val fetchDates = data?.sendDates
                                        // The first returned date is dropped when there are at
                                        // least two, so the posted list starts after it.
                                        // Example: d1, d2, d3 become d2, d3, while a single
                                        // date is kept. removeAt changes the response's own
                                        // list.
                                        if (!fetchDates.isNullOrEmpty() && fetchDates.size > 1) {
                                            fetchDates.removeAt(0)
                                        }
                                        // The converted Calendar array replaces any earlier
                                        // date list. It is posted with
                                        // EVERY_PERIOD_AND_END_DATE_TYPE, and the period falls
                                        // back to MONTH.
                                        val arrCalendar = RefactorLinksUtils.formatDatesToCalendar(fetchDates)
                                        val recurrenceViewTypeData =
                                            RecurrenceViewTypeData(
                                                false,
                                                false,
                                                "",
                                                validData.period ?: PeriodType.MONTH,
                                                RecurrenceViewType.EVERY_PERIOD_AND_END_DATE_TYPE,
                                            )
                                        // validData was captured before the request was sent.
                                        // These writes happen when the callback runs, so they
                                        // go to that captured object even if viewState changed
                                        // in the meantime.
                                        validData.every = every
                                        validData.endDate = null
                                        validData.iterations = null
                                        validData.datesPersonalizeCalendar = arrCalendar
                                        validData.isSelectedPersonalize = true
                                        resultIntent.value =
                                            Lce.Content(
                                                RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(
                                                    validData,
                                                    recurrenceViewTypeData,
                                                ),
                                            )
                                    }

                                    // On failure the data is read from viewState again at
                                    // callback time, not from validData. The default built
                                    // here has 0 in its fourth argument.
                                    override fun onFailure(reason: Throwable) {
                                        val failureData =
                                            viewState.value?.recurrentDeliveryData
                                                ?: RecurrentDeliveryData(null, null, null, 0, null, false)
                                        // The previous iterations are kept, or 0 if absent.
                                        // The date list is cleared, personalization is
                                        // switched off and ITERATIONS_FAILURE is posted. The
                                        // period falls back to DAY, whereas the success path
                                        // falls back to MONTH.
                                        val iterationsDuplicate = viewState.value?.recurrentDeliveryData?.iterations ?: 0

                                        val recurrenceViewTypeData =
                                            RecurrenceViewTypeData(
                                                false,
                                                false,
                                                "",
                                                failureData.period ?: PeriodType.DAY,
                                                RecurrenceViewType.ITERATIONS_FAILURE,
                                            )
                                        failureData.every = every
                                        failureData.endDate = null
                                        failureData.iterations = iterationsDuplicate
                                        failureData.datesPersonalizeCalendar = null
                                        failureData.isSelectedPersonalize = false
                                        resultIntent.value =
                                            Lce.Content(
                                                RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(
                                                    failureData,
                                                    recurrenceViewTypeData,
                                                ),
                                            )
                                    }

                                    override fun onError(errorResponse: ErrorResponse) {
                                        onFailure(Throwable(errorResponse.message))
                                    }
                                },
                            )
                        } else {
                            // A one-month cycle without a send date makes no request. It posts
                            // ONLY_EVERY_AND_PERIOD_TYPE with the date list cleared.
                            val recurrenceViewTypeData =
                                RecurrenceViewTypeData(
                                    false,
                                    false,
                                    "",
                                    validData.period ?: PeriodType.MONTH,
                                    RecurrenceViewType.ONLY_EVERY_AND_PERIOD_TYPE,
                                )
                            validData.every = every
                            validData.endDate = null
                            validData.iterations = null
                            validData.datesPersonalizeCalendar = null
                            validData.isSelectedPersonalize = true
                            resultIntent.value =
                                Lce.Content(
                                    RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(
                                        validData,
                                        recurrenceViewTypeData,
                                    ),
                                )
                        }
                    } else if (every <= 12) {
                        // 2 to 12 months. With a send date this repeats the one-month flow
                        // step for step: the same rule building, the same request and the same
                        // three callbacks. Only every differs.
                        var arrCalendar: Array<Calendar>? = null
                        if (sendDate != null) {
                            val utilComleteData: SpecialRecurrence? =
                                run {
                                    var rule: SpecialRecurrence? = null
                                    val isOption1Checked = viewState.value?.recurrentDeliveryData?.selectedOption1 ?: false
                                    val isOption2Checked = viewState.value?.recurrentDeliveryData?.selectedOption2 ?: false
                                    val isOption3Checked = viewState.value?.recurrentDeliveryData?.selectedOption3 ?: false

                                    // 1) El mismo día
                                    if (isOption1Checked) {
                                        val sendDate2 = viewState.value?.recurrentDeliveryData?.sendDate
                                        if (!sendDate2.isNullOrEmpty()) {
                                            // As in the one-month flow, option 1 uses the day
                                            // value from the send date in the fifth argument,
                                            // and a later matching option can replace it.
                                            rule =
                                                SpecialRecurrence(
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(sendDate2),
                                                )
                                        }
                                    }

                                    // 2) El Nth-Weekday del mes
                                    if (isOption2Checked) {
                                        val sendDate2 = viewState.value?.recurrentDeliveryData?.sendDate
                                        // The option2 text comes from the lastDayTypeObject
                                        // parameter rather than the view state, so the caller
                                        // decides which wording is matched.
                                        val weeksAndDays = lastDayTypeObject?.option2
                                        if (!weeksAndDays.isNullOrEmpty()) {
                                            when {
                                                weeksAndDays.contains("1er") -> {
                                                    if (!sendDate2.isNullOrEmpty()) {
                                                        rule =
                                                            SpecialRecurrence(
                                                                null,
                                                                RefactorLinksUtils.getNomberDayToDoRequest(sendDate2),
                                                                "FIRST",
                                                                null,
                                                                null,
                                                            )
                                                    }
                                                }

                                                weeksAndDays.contains("2do") -> {
                                                    if (!sendDate2.isNullOrEmpty()) {
                                                        rule =
                                                            SpecialRecurrence(
                                                                null,
                                                                RefactorLinksUtils.getNomberDayToDoRequest(sendDate2),
                                                                "SECOND",
                                                                null,
                                                                null,
                                                            )
                                                    }
                                                }

                                                weeksAndDays.contains("3er") -> {
                                                    if (!sendDate2.isNullOrEmpty()) {
                                                        rule =
                                                            SpecialRecurrence(
                                                                null,
                                                                RefactorLinksUtils.getNomberDayToDoRequest(sendDate2),
                                                                "THIRD",
                                                                null,
                                                                null,
                                                            )
                                                    }
                                                }

                                                weeksAndDays.contains("4to") -> {
                                                    if (!sendDate2.isNullOrEmpty()) {
                                                        rule =
                                                            SpecialRecurrence(
                                                                null,
                                                                RefactorLinksUtils.getNomberDayToDoRequest(sendDate2),
                                                                "FOURTH",
                                                                null,
                                                                null,
                                                            )
                                                    }
                                                }

                                                weeksAndDays.contains("El último") -> {
                                                    if (!sendDate2.isNullOrEmpty()) {
                                                        rule =
                                                            SpecialRecurrence(
                                                                null,
                                                                RefactorLinksUtils.getNomberDayToDoRequest(sendDate2),
                                                                null,
                                                                true,
                                                                null,
                                                            )
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // 3) El último día del mes
                                    if (isOption3Checked) {
                                        val weeksAndDays = lastDayTypeObject?.option3
                                        if (!weeksAndDays.isNullOrEmpty() && weeksAndDays.contains("El último día del mes")) {
                                            // The last-day rule needs no date at all, which is
                                            // why option 3 does not read sendDate.
                                            rule =
                                                SpecialRecurrence(
                                                    null,
                                                    null,
                                                    null,
                                                    true,
                                                    null,
                                                )
                                        }
                                    }

                                    rule
                                }

                            // The request carries the typed count, the raw sendDate string,
                            // the period's enum name and the rule built above.
                            val request =
                                FenlebexPaymentLinkPreviewRequest(
                                    every,
                                    sendDate,
                                    period_Type.name,
                                    12,
                                    utilComleteData,
                                )
                            // The store user is looked up again on each call. Nothing is
                            // cached between requests.
                            val storeUser = runBlocking { storeUserRepository.getStoreUser() }
                            val jwt = storeUser?.jwt ?: ""
                            val storeId = storeUser?.storeId ?: 0L
                            val storeBranchId = storeUser?.storeBranchId ?: 0L

                            PaymentLinksServiceImpl.INSTANCE.getPaymentLinkPreview(
                                jwt,
                                storeId,
                                storeBranchId,
                                request,
                                object : PaymentLinksService.PaymentLinkPreviewListener {
                                    override fun onSuccess(response: Response<Message<FenlebexPaymentLinkPreviewResponse>>) {
                                        val data = response.body()?.data
                                        val fetchDates = data?.sendDates
                                        // Same trimming as the one-month case: for a list of
                                        // at least two dates, the first one is removed.
                                        if (!fetchDates.isNullOrEmpty() && fetchDates.size > 1) {
                                            fetchDates.removeAt(0)
                                        }
                                        val arrCalendar = RefactorLinksUtils.formatDatesToCalendar(fetchDates)
                                        val recurrenceViewTypeData =
                                            RecurrenceViewTypeData(
                                                false,
                                                false,
                                                "",
                                                validData.period ?: PeriodType.MONTH,
                                                RecurrenceViewType.EVERY_PERIOD_AND_END_DATE_TYPE,
                                            )
                                        // Writes go to the validData captured before the
                                        // request, with the list from the service and
                                        // personalization forced on.
                                        validData.every = every
                                        validData.endDate = null
                                        validData.iterations = null
                                        validData.datesPersonalizeCalendar = arrCalendar
                                        validData.isSelectedPersonalize = true
                                        resultIntent.value =
                                            Lce.Content(
                                                RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(
                                                    validData,
                                                    recurrenceViewTypeData,
                                                ),
                                            )
                                    }

                                    override fun onFailure(reason: Throwable) {
                                        val failureData =
                                            viewState.value?.recurrentDeliveryData
                                                ?: RecurrentDeliveryData(null, null, null, 0, null, false)
                                        // The previous iterations are read at callback time,
                                        // so a value set while the request was in flight is
                                        // the one preserved.
                                        val iterationsDuplicate = viewState.value?.recurrentDeliveryData?.iterations ?: 0

                                        val recurrenceViewTypeData =
                                            RecurrenceViewTypeData(
                                                false,
                                                false,
                                                "",
                                                failureData.period ?: PeriodType.DAY,
                                                RecurrenceViewType.ITERATIONS_FAILURE,
                                            )
                                        failureData.every = every
                                        failureData.endDate = null
                                        failureData.iterations = iterationsDuplicate
                                        failureData.datesPersonalizeCalendar = null
                                        failureData.isSelectedPersonalize = false
                                        resultIntent.value =
                                            Lce.Content(
                                                RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(
                                                    failureData,
                                                    recurrenceViewTypeData,
                                                ),
                                            )
                                    }

                                    override fun onError(errorResponse: ErrorResponse) {
                                        onFailure(Throwable(errorResponse.message))
                                    }
                                },
                            )
                        } else {
                            // Without a send date, 2 to 12 months posts
                            // EVERY_PERIOD_AND_END_DATE_TYPE rather than the
                            // ONLY_EVERY_AND_PERIOD_TYPE used for one month, and no service
                            // call is made.
                            val recurrenceViewTypeData =
                                RecurrenceViewTypeData(
                                    false,
                                    false,
                                    "",
                                    validData.period ?: PeriodType.MONTH,
                                    RecurrenceViewType.EVERY_PERIOD_AND_END_DATE_TYPE,
                                )
                            validData.every = every
                            validData.endDate = null
                            validData.iterations = null
                            // arrCalendar is never assigned on this path, so null is stored as
                            // the date list.
                            validData.datesPersonalizeCalendar = arrCalendar
                            validData.isSelectedPersonalize = true
                            resultIntent.value =
                                Lce.Content(
                                    RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(
                                        validData,
                                        recurrenceViewTypeData,
                                    ),
                                )
                        }
                    } else {
                        // Above 12 months no preview is requested. Dates come from
                        // getAvalibleDates with 12, and the monthly option flags are not
                        // consulted at all.
                        var arrCalendar: Array<Calendar>? = null
                        if (sendDate != null) {
                            arrCalendar =
                                RefactorLinksUtils.getAvalibleDates(
                                    12,
                                    sendDate,
                                    period_Type,
                                )
                        }
                        if (sendDate == null) {
                            val recurrenceViewTypeData =
                                RecurrenceViewTypeData(
                                    false,
                                    false,
                                    "",
                                    validData.period ?: PeriodType.MONTH,
                                    RecurrenceViewType.INIT_12_MONTHS_TYPE,
                                )
                            // Example: typing 18 stores every = 12, resets sendDate and posts
                            // INIT_12_MONTHS_TYPE, with the period falling back to MONTH.
                            validData.every = 12
                            validData.endDate = null
                            validData.sendDate = null
                            validData.datesPersonalizeCalendar = null
                            validData.iterations = null
                            validData.isSelectedPersonalize = true
                            resultIntent.value =
                                Lce.Content(
                                    RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(
                                        validData,
                                        recurrenceViewTypeData,
                                    ),
                                )
                        } else {
                            val recurrenceViewTypeData =
                                RecurrenceViewTypeData(
                                    false,
                                    false,
                                    "",
                                    validData.period ?: PeriodType.MONTH,
                                    RecurrenceViewType.INIT_12_MONTHS_TYPE,
                                )
                            // With a send date, the locally computed 12-month list is attached
                            // and the date is kept, while end date and iterations are cleared
                            // as elsewhere.
                            validData.every = 12
                            validData.endDate = null
                            validData.datesPersonalizeCalendar = arrCalendar
                            validData.iterations = null
                            validData.isSelectedPersonalize = true
                            resultIntent.value =
                                Lce.Content(
                                    RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(
                                        validData,
                                        recurrenceViewTypeData,
                                    ),
                                )
                        }
                    }
                }
            }
        }
    }


    //---------------------------------------------------------------Get dates -----------------------------------------------------------------------------------------------------------------------------
    private fun getAvaliableDatesIntent(lastDayTypeObject: LastDayTypeObject?) {
        // A null every becomes 0, so a missing value fails the every >= 1 guard below just as zero
        // would.
        val every = viewState.value?.recurrentDeliveryData?.every ?: 0
        val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
        val period = viewState.value?.recurrentDeliveryData?.period
        // Unless every is at least 1 and both sendDate and period are set, the method returns
        // without emitting anything, leaving the observer with its previous result.
        if (every >= 1 && sendDate != null && period != null) {
            if (period == PeriodType.MONTH) {
                // A missing flag counts as not selected, so with no flag set the preview request
                // below carries a null specialRecurrence.
                val isSelectedOption1 =
                    viewState.value?.recurrentDeliveryData?.selectedOption1 ?: false
                val isSelectedOption2 =
                    viewState.value?.recurrentDeliveryData?.selectedOption2 ?: false
                val isSelectedOption3 =
                    viewState.value?.recurrentDeliveryData?.selectedOption3 ?: false
                // The three option blocks run in order and each may overwrite this value, so if
                // several flags are true the last matching one wins: options 1 and 3 both set
                // gives the last-day-of-month recurrence from option 3.
                var specialRecurrence: SpecialRecurrence? = null

                /*
                    OPCIONES PARA CREACION DEL LINK MASIVO POR MES
                 */
                if (isSelectedOption1) {
                    //OPCION ESPECIAR 1
                    val sendDateOption1 = viewState.value?.recurrentDeliveryData?.sendDate
                    if (!sendDateOption1.isNullOrEmpty()) {
                        // The sendDate string is read in yyyyMMdd form, and only its day number is
                        // sent as the special recurrence.
                        val dayNumber =
                            RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(sendDateOption1)
                        specialRecurrence = SpecialRecurrence(
                            lastDayOfMonth = null,
                            dayOfMonth = null,
                            monthWeekOrdinal = null,
                            day = null,
                            dayNumber = dayNumber
                        )
                    }
                }

                if (isSelectedOption2) {
                    //OPCION ESPECIAR 2
                    val sendDateOption2 = viewState.value?.recurrentDeliveryData?.sendDate
                    // The option 2 label comes from the caller's lastDayTypeObject, not from
                    // viewState, so a null object skips option 2 and keeps any option 1 result.
                    val selectedOption2Data = lastDayTypeObject?.option2
                    if (!selectedOption2Data.isNullOrEmpty()) {
                        // The label is matched by substring in this order: "1er", "2do", "3er" and
                        // "4to" map to the FIRST to FOURTH monthWeekOrdinal, and "El último" sets
                        // lastDayOfMonth instead of an ordinal. A label matching none of them
                        // leaves specialRecurrence unchanged.
                        if (selectedOption2Data.contains("1er")) {
                            if (!sendDateOption2.isNullOrEmpty()) {
                                val nomberDay = RefactorLinksUtils.getNomberDayToDoRequest(sendDateOption2)
                                specialRecurrence = SpecialRecurrence(
                                    lastDayOfMonth = null,
                                    weekDay = nomberDay,
                                    monthWeekOrdinal = "FIRST",
                                    day = null,
                                    dayNumber = null
                                )
                            }

                        } else if (selectedOption2Data.contains("2do")) {
                            if (!sendDateOption2.isNullOrEmpty()) {
                                val nomberDay = RefactorLinksUtils.getNomberDayToDoRequest(sendDateOption2)
                                specialRecurrence = SpecialRecurrence(
                                    lastDayOfMonth = null,
                                    weekDay = nomberDay,
                                    monthWeekOrdinal = "SECOND",
                                    day = null,
                                    dayNumber = null
                                )
                            }
                        } else if (selectedOption2Data.contains("3er")) {
                            if (!sendDateOption2.isNullOrEmpty()) {
                                val nomberDay = RefactorLinksUtils.getNomberDayToDoRequest(sendDateOption2)
                                specialRecurrence = SpecialRecurrence(
                                    lastDayOfMonth = null,
                                    weekDay = nomberDay,
                                    monthWeekOrdinal = "THIRD",
                                    day = null,
                                    dayNumber = null
                                )
                            }
                        } else if (selectedOption2Data.contains("4to")) {
                            if (!sendDateOption2.isNullOrEmpty()) {
                                val nomberDay = RefactorLinksUtils.getNomberDayToDoRequest(sendDateOption2)
                                specialRecurrence = SpecialRecurrence(
                                    lastDayOfMonth = null,
                                    weekDay = nomberDay,
                                    monthWeekOrdinal = "FOURTH",
                                    day = null,
                                    dayNumber = null
                                )
                            }
                        } else if (selectedOption2Data.contains("El último")) {
                            // Unlike the ordinal cases, this one pairs lastDayOfMonth = true with
                            // the weekday from sendDate and leaves monthWeekOrdinal null.
                            if (!sendDateOption2.isNullOrEmpty()) {
                                val nomberDay = RefactorLinksUtils.getNomberDayToDoRequest(sendDateOption2)
                                specialRecurrence = SpecialRecurrence(
                                    lastDayOfMonth = true,
                                    weekDay = nomberDay,
                                    monthWeekOrdinal = null,
                                    day = null,
                                    dayNumber = null
                                )
                            }
                        }
                    }
                }
                if (isSelectedOption3) {
                    //OPCION ESPECIAR 3
                    val selectedOption3Data = lastDayTypeObject?.option3
                    if (!selectedOption3Data.isNullOrEmpty()) {
                        // Only a label containing this exact phrase sets a plain last-day-of-month
                        // recurrence with no weekday; any other option 3 text leaves the earlier
                        // value.
                        if (selectedOption3Data.contains("El último día del mes")) {
                            specialRecurrence = SpecialRecurrence(
                                lastDayOfMonth = true,
                                dayOfMonth = null,
                                monthWeekOrdinal = null,
                                day = null,
                                dayNumber = null
                            )
                        }
                    }
                }

                // The preview always asks for 12 iterations and sends the period as its enum name.
                val specialRecurrenceRequest =
                    FenlebexPaymentLinkPreviewRequest(
                        every = every,
                        sendDate = sendDate,
                        period = period.name,
                        iterations = 12,
                        specialRecurrence = specialRecurrence
                    )

                // runBlocking holds the calling thread until the stored user is read. With no
                // stored user the request still goes out, with an empty jwt and store and branch
                // ids of 0.
                val user = runBlocking { storeUserRepository.getStoreUser() }
                PaymentLinksServiceImpl.INSTANCE.getPaymentLinkPreview(
                    user?.jwt ?: "",
                    user?.storeId ?: 0L,
                    user?.storeBranchId ?: 0L,
                    specialRecurrenceRequest,
                    object :
                        PaymentLinksService.PaymentLinkPreviewListener {
                        override fun onSuccess(response: Response<Message<FenlebexPaymentLinkPreviewResponse>>) {
                            // sendDates may be null; it is still handed to
                            // formatDatesToCalendarMonth below.
                            val dates = response.body()?.data?.sendDates
                            // The first returned date is dropped only when at least two exist: [a,
                            // b, c] becomes [b, c], while a single-date list stays as it is.
                            if (!dates.isNullOrEmpty() && dates.size > 1) {
                                dates.removeAt(0)
                            }
                            val sendDatesChanged =
                                RefactorLinksUtils.formatDatesToCalendarMonth(dates)

                            // When viewState already holds data, this is the same object, so the
                            // assignments below change the current state in place before the
                            // intent is emitted; otherwise a fallback object built from mostly
                            // null arguments is filled instead.
                            val valueRecurrentDeliveryData =
                                viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(
                                    null, null, null, null, PeriodType.DAY, true, null
                                )

                            valueRecurrentDeliveryData.datesPersonalizeCalendar = sendDatesChanged
                            valueRecurrentDeliveryData.isSelectedPersonalize = true
                            // endDate is cleared so that any earlier end date cannot clash with
                            // the newly computed date list.
                            valueRecurrentDeliveryData.endDate = null
                            resultIntent.value =
                                Lce.Content(
                                    SaveAvailableDatesAndShowEndDatesViewResultIntent(
                                        valueRecurrentDeliveryData
                                    )
                                )

                        }

                        // A failed request clears the personalized calendar and marks
                        // personalization off, then asks the screen to show the ITERATIONS_FAILURE
                        // recurrence view with nothing selected and empty iterations text.
                        override fun onFailure(t: Throwable) {
                            val valueRecurrentDeliveryData =
                                viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(
                                    null, null, null, 0, null, false
                                )

                            // The fallback object is created with every = 0, so the every that
                            // passed the guard is copied back in to keep the user's value.
                            valueRecurrentDeliveryData.every = every
                            valueRecurrentDeliveryData.datesPersonalizeCalendar = null
                            valueRecurrentDeliveryData.endDate = null
                            // iterations is copied from viewState, falling back to 0 when no
                            // recurrence data exists.
                            valueRecurrentDeliveryData.iterations =
                                viewState.value?.recurrentDeliveryData?.iterations ?: 0
                            valueRecurrentDeliveryData.isSelectedPersonalize =
                                false
                            // The failure view reuses the current period, defaulting to DAY when
                            // the data carries none.
                            val recurrentViewData = RecurrenceViewTypeData(
                                isVisibleDescription = false,
                                showToast = false,
                                message = "",
                                period = valueRecurrentDeliveryData.period ?: PeriodType.DAY,
                                recurrenceViewType = RecurrenceViewType.ITERATIONS_FAILURE
                            )
                            resultIntent.value =
                                Lce.Content(
                                    ShowRecurrenceViewByType(
                                        valueRecurrentDeliveryData,
                                        recurrentViewData
                                    )
                                )


                        }

                        override fun onError(error: ErrorResponse) {
                            onFailure(Throwable(error.message))
                        }
                    })
            } else {
                // Periods other than MONTH never call the service; the dates are computed at once
                // and emitted in the same call.
                val getAvaliableDates = RefactorLinksUtils.getAvalibleDates(every, sendDate, period)

                val valueRecurrentDeliveryData =
                    viewState.value?.recurrentDeliveryData
                        ?: RecurrentDeliveryData(
                            null, null, null, null, PeriodType.DAY, true, null
                        )
                valueRecurrentDeliveryData.datesPersonalizeCalendar = getAvaliableDates
                valueRecurrentDeliveryData.isSelectedPersonalize = true
                valueRecurrentDeliveryData.endDate = null

                resultIntent.value =
                    Lce.Content(
                        SaveAvailableDatesAndShowEndDatesViewResultIntent(
                            valueRecurrentDeliveryData
                        )
                    )
            }


        }
    }

    /**
     * Uses the same guard as getAvaliableDatesIntent but always computes locally, even for MONTH,
     * so monthly special options are not applied here. It emits
     * SaveRecalculateAvailableDatesResultIntent, letting the observer tell a recalculation apart
     * from a first calculation.
     */
    private fun recalculateAvaliableDatesIntent() {
        val every = viewState.value?.recurrentDeliveryData?.every ?: 0
        val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
        val period = viewState.value?.recurrentDeliveryData?.period
        if (every >= 1 && sendDate != null && period != null) {
            val getAvaliableDates = RefactorLinksUtils.getAvalibleDates(every, sendDate, period)
            // As in the other method, existing data is changed in place and a fallback object is
            // used only when viewState holds none.
            val valueRecurrentDeliveryData = viewState.value?.recurrentDeliveryData
                ?: RecurrentDeliveryData(
                    null, null, null, null, PeriodType.DAY, true, null
                )
            valueRecurrentDeliveryData.datesPersonalizeCalendar = getAvaliableDates
            valueRecurrentDeliveryData.isSelectedPersonalize = true
            // endDate is reset here too, so any recalculation drops an end date chosen before it.
            valueRecurrentDeliveryData.endDate = null

            resultIntent.value =
                Lce.Content(
                    SaveRecalculateAvailableDatesResultIntent(
                        valueRecurrentDeliveryData
                    )
                )
        }
    }
 //----------------------------------------------Finish calculated dates ---------------------------------------------------------------------------------


    /**
     * Stores the end date as zero-padded year-month-day text and sends it with a display string.
     * For example, day 5 and month 3 become "05" and "03", giving a stored value ending in
     * "-03-05". The month arrives as written in the stored date and is passed to getMonthName
     * minus one.
     */
    private fun saveEndDateIntent(day: Int, month: Int, year: Int) {
        var dayText = day.toString()
        var monthText = month.toString()
        val yearText = year.toString()
        if (dayText.length < 2) {
            dayText = "0$dayText"
        }
        if (monthText.length < 2) {
            monthText = "0$monthText"
        }
        val sendCompleteDate = "$yearText-$monthText-$dayText"
        // Falls back to a fresh default when either the state or its recurrent data is null, so
        // the end date always has an object to be written to.
        var copyRecurrentDeliveryData = if (viewState.value == null) RecurrentDeliveryData(null, null, null, null, PeriodType.DAY, true, null) else viewState.value!!.recurrentDeliveryData
        if (copyRecurrentDeliveryData == null) {
            copyRecurrentDeliveryData = RecurrentDeliveryData(null, null, null, null, PeriodType.DAY, true, null)
        }
        copyRecurrentDeliveryData.endDate = sendCompleteDate
        // The display form puts the padded day first, then the month name from RefactorLinksUtils,
        // then the unpadded year.
        val dateToShowInView = "$dayText/${RefactorLinksUtils.getMonthName(month - 1, getApplication<Application>())}/$year"
        resultIntent.value = Lce.Content(SaveEndDateAndShowInViewResultIntent(copyRecurrentDeliveryData, dateToShowInView))
    }

    /**
     * Switches the recurrence to a new period type. It keeps the send date, resets end conditions
     * and personalized dates, normalizes "every", sets the option flags and emits the data tagged
     * ON_CLICK_PERIOD_TYPE.
     */
    private fun updateRecurrenceTypeValue(typeSelected: PeriodType) {
        val recurrentView = viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, null, null, true)
        val selectedPeriod = if (viewState.value == null || viewState.value!!.recurrentDeliveryData == null || viewState.value!!.recurrentDeliveryData!!.period == null) PeriodType.KNOWN else viewState.value!!.recurrentDeliveryData!!.period
        val selectedSendDate = if (viewState.value == null || viewState.value!!.recurrentDeliveryData == null) null else viewState.value!!.recurrentDeliveryData!!.sendDate
        // A missing "every" becomes 0 here, so the cap below replaces it with the period's
        // maximum.
        var selectedEvery = if (viewState.value == null || viewState.value!!.recurrentDeliveryData == null || viewState.value!!.recurrentDeliveryData!!.every == null) 0 else viewState.value!!.recurrentDeliveryData!!.every!!
        recurrentView.endDate = null
        recurrentView.datesPersonalizeCalendar = null
        recurrentView.iterations = null
        recurrentView.isSelectedPersonalize = true
        RecurrenceViewTypeData(false, false, "", recurrentView.period ?: PeriodType.MONTH, RecurrenceViewType.INIT_12_MONTHS_TYPE)
        // Caps "every" at one year's worth of the selected period
        if (typeSelected == PeriodType.DAY) {
            if (selectedEvery == 0 || selectedEvery > 365) selectedEvery = 365
        } else if (typeSelected == PeriodType.WEEK) {
            if (selectedEvery == 0 || selectedEvery > 52) selectedEvery = 52
        } else if (typeSelected == PeriodType.MONTH) {
            if (selectedEvery == 0 || selectedEvery > 12) selectedEvery = 12
        }
        // Fields are cleared so that an end date, iteration count or calendar selection made under
        // the old period does not carry over to the new one.
        recurrentView.sendDate = selectedSendDate
        recurrentView.endDate = null
        recurrentView.iterations = null
        recurrentView.every = selectedEvery
        recurrentView.period = typeSelected
        // Because this flag is set to true, validOnRepetitionsTextChangedIntent returns at once
        // until something else clears it.
        recurrentView.isSelectedPersonalize = true
        recurrentView.datesPersonalizeCalendar = null
        // Every type except DAY and WEEK starts with the first option selected. Only MONTH with a
        // known send date gets its last-day options from showLastDaysOptions; any other such type
        // gets null.
        if (typeSelected != PeriodType.DAY && typeSelected != PeriodType.WEEK) {
            var optionsDueDay: LastDayTypeObject? = null
            if (typeSelected == PeriodType.MONTH) {
                optionsDueDay = if (viewState.value == null || viewState.value!!.recurrentDeliveryData == null || viewState.value!!.recurrentDeliveryData!!.sendDate == null) null else RefactorLinksUtils.showLastDaysOptions(viewState.value!!.recurrentDeliveryData!!.sendDate!!, getApplication<Application>())
            }
            recurrentView.selectedOption1 = true
            recurrentView.selectedOption2 = false
            recurrentView.selectedOption3 = false
            recurrentView.lastDayTypeObject = optionsDueDay
        } else {
            recurrentView.selectedOption1 = false
            recurrentView.selectedOption2 = false
            recurrentView.selectedOption3 = false
            recurrentView.lastDayTypeObject = null
        }
        val recurrentTypeViewData = RecurrenceViewTypeData(false, false, "", typeSelected, RecurrenceViewType.ON_CLICK_PERIOD_TYPE )
        resultIntent.value = Lce.Content(ShowRecurrenceViewByType(recurrentView, recurrentTypeViewData))
    }

    /**
     * Checks typed repetitions against one year's worth of the current period, stores the count in
     * iterations and shows or clears an error. Only a count within the limit reaches getPreview.
     */
    private fun validOnRepetitionsTextChangedIntent(repetitionText: String, dayTypeObject: LastDayTypeObject?) {
        // Nothing is checked while there is no recurrent data or while personalized selection is
        // on.
        if (viewState.value == null || viewState.value!!.recurrentDeliveryData == null || viewState.value!!.recurrentDeliveryData!!.isSelectedPersonalize) { return }
        // Empty input and zero both store 0 iterations and show the txvAddRepetitionText message.
        // Both return before any preview is requested.
        if (repetitionText.isEmpty()) {
            val recurrentData: RecurrentDeliveryData = if (viewState.value == null || viewState.value!!.recurrentDeliveryData == null) RecurrentDeliveryData(null, null, null, null, null, false) else viewState.value!!.recurrentDeliveryData!!
            recurrentData.iterations = 0
            resultIntent.value = Lce.Error(ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(true, getApplication<Application>().getString(com.fenlebex.paymentlinks.R.string.txvAddRepetitionText), recurrentData))
            return
        }
        // The text must hold only digits. Any other text, or a number beyond the Int range, makes
        // toInt throw.
        val dataByKeyboard = repetitionText.toInt()
        if (dataByKeyboard == 0) {
            val recurrentData: RecurrentDeliveryData = if (viewState.value == null || viewState.value!!.recurrentDeliveryData == null) RecurrentDeliveryData(null, null, null, null, null, false) else viewState.value!!.recurrentDeliveryData!!
            recurrentData.iterations = 0
            resultIntent.value = Lce.Error(ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(true, getApplication<Application>().getString(com.fenlebex.paymentlinks.R.string.txvAddRepetitionText), recurrentData))
            return
        }
        // By this point the state and its data are non-null, so these defaults only cover a null
        // period or a null or zero every.
        val typeView: PeriodType = if (viewState.value == null || viewState.value!!.recurrentDeliveryData == null || viewState.value!!.recurrentDeliveryData!!.period == null) PeriodType.DAY else viewState.value!!.recurrentDeliveryData!!.period!!
        val every = if (viewState.value == null || viewState.value!!.recurrentDeliveryData == null || (viewState.value!!.recurrentDeliveryData!!.every ?: 0) <= 0) 1 else viewState.value!!.recurrentDeliveryData!!.every!!
        when (typeView) {
            PeriodType.DAY -> {
                // The Int division runs before floor, so the limit is already a whole number. For
                // example, every = 7 gives 365 / 7 = 52, so 53 repetitions shows "hastaText 52
                // permitidasText".
                val maxRepetitionsDay = floor((365 / every).toDouble())
                val recurrentData: RecurrentDeliveryData = if (viewState.value == null || viewState.value!!.recurrentDeliveryData == null) RecurrentDeliveryData(null, null, null, null, null, false) else viewState.value!!.recurrentDeliveryData!!
                recurrentData.iterations = dataByKeyboard
                if (dataByKeyboard > maxRepetitionsDay) {
                    resultIntent.value = Lce.Error(ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(true, getApplication<Application>().getString(com.fenlebex.paymentlinks.R.string.hastaText) + " " + maxRepetitionsDay.toInt() + " " + getApplication<Application>().getString(com.fenlebex.paymentlinks.R.string.permitidasText), recurrentData))
                    return
                } else {
                    // A count within the limit clears the error text, then execution continues to
                    // the preview.
                    resultIntent.value = Lce.Error(ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(false, "", recurrentData))
                }
            }
            PeriodType.WEEK -> {
                // Example: every = 4 gives 52 / 4 = 13 repetitions allowed.
                val maxRepetitionsWeek = floor((52 / every).toDouble())
                val recurrentData: RecurrentDeliveryData = if (viewState.value == null || viewState.value!!.recurrentDeliveryData == null) RecurrentDeliveryData(null, null, null, null, null, false) else viewState.value!!.recurrentDeliveryData!!
                recurrentData.iterations = dataByKeyboard
                if (dataByKeyboard > maxRepetitionsWeek) {
                    resultIntent.value = Lce.Error(ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(true, getApplication<Application>().getString(com.fenlebex.paymentlinks.R.string.hastaText) + " " + maxRepetitionsWeek.toInt() + " " + getApplication<Application>().getString(com.fenlebex.paymentlinks.R.string.permitidasText), recurrentData))
                    return
                } else {
                    resultIntent.value = Lce.Error(ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(false, "", recurrentData))
                }
            }
            PeriodType.MONTH -> {
                // Example: every = 5 gives 12 / 5 = 2 repetitions allowed.
                val maxRepetitionsMonth = floor((12 / every).toDouble())
                val recurrentData: RecurrentDeliveryData = if (viewState.value == null || viewState.value!!.recurrentDeliveryData == null) RecurrentDeliveryData(null, null, null, null, null, false) else viewState.value!!.recurrentDeliveryData!!
                recurrentData.iterations = dataByKeyboard
                if (dataByKeyboard > maxRepetitionsMonth) {
                    resultIntent.value = Lce.Error(ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(true, getApplication<Application>().getString(com.fenlebex.paymentlinks.R.string.hastaText) + " " + maxRepetitionsMonth.toInt() + " " + getApplication<Application>().getString(com.fenlebex.paymentlinks.R.string.permitidasText), recurrentData))
                    return
                } else {
                    resultIntent.value = Lce.Error(ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(false, "", recurrentData))
                }
            }
            else -> {}
        }
        // Each argument is read again from the state, with 0, an empty send date and DAY as
        // defaults. Period types other than DAY, WEEK and MONTH skip the limit check and still
        // reach this call.
        getPreview(viewState.value?.recurrentDeliveryData?.every ?: 0, viewState.value?.recurrentDeliveryData?.sendDate ?: "", viewState.value?.recurrentDeliveryData?.period ?: PeriodType.DAY, viewState.value?.recurrentDeliveryData?.iterations ?: 0, dayTypeObject)
    }


    /**
     * Builds the optional SpecialRecurrence for monthly periods, then the request, then calls the
     * service asynchronously; results arrive only through the listener callbacks.
     */
    private fun getPreview(everyRequest: Int, sendDateRequest: String, periodRequest: PeriodType, iterationsRequest: Int, lastDayTypeObject: LastDayTypeObject?) {
        var specialRecurrence: SpecialRecurrence? = null
        // Only MONTH periods get a special recurrence; for every other period the request carries
        // a null specialRecurrence.
        if(periodRequest == PeriodType.MONTH) {
            // A missing state or flag counts as not selected, so with no state none of the three
            // option blocks run.
            val selectOption1 = viewState.value?.recurrentDeliveryData?.selectedOption1 ?: false
            val selectOption2 = viewState.value?.recurrentDeliveryData?.selectedOption2 ?: false
            val selectOption3 = viewState.value?.recurrentDeliveryData?.selectedOption3 ?: false
            // The option blocks run in order and each one replaces specialRecurrence, so if
            // several flags are true the last block whose checks pass decides the value.
            if(selectOption1) {
                val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
                if(!sendDate.isNullOrEmpty()) {
                    val day = RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(sendDate)
                    specialRecurrence = SpecialRecurrence(null, null, null, null, day)
                }
            }
            if(selectOption2) {
                val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
                val selectOption2 = lastDayTypeObject?.option2
                // The when picks the first text match. For example, option2 text containing "2do"
                // gives the ordinal "SECOND" together with the day derived from sendDate. Text
                // that matches no branch leaves specialRecurrence as option 1 set it.
                if(!selectOption2.isNullOrEmpty()) {
                    when {
                        //El primer ...
                        selectOption2.contains("1er") -> {
                            if(!sendDate.isNullOrEmpty()) {
                                val day = RefactorLinksUtils.getNomberDayToDoRequest(sendDate)
                                specialRecurrence = SpecialRecurrence(null, day, "FIRST", null, null)
                            }
                        }
                        //El segundo, etc...
                        selectOption2.contains("2do") -> {
                            if(!sendDate.isNullOrEmpty()) {
                                val day = RefactorLinksUtils.getNomberDayToDoRequest(sendDate)
                                specialRecurrence = SpecialRecurrence(null, day, "SECOND", null, null)
                            }
                        }
                        //El tercero
                        selectOption2.contains("3er") -> {
                            if(!sendDate.isNullOrEmpty()) {
                                val day = RefactorLinksUtils.getNomberDayToDoRequest(sendDate)
                                specialRecurrence = SpecialRecurrence(null, day, "THIRD", null, null)
                            }
                        }
                        //El cuarto
                        selectOption2.contains("4to") -> {
                            if(!sendDate.isNullOrEmpty()) {
                                val day = RefactorLinksUtils.getNomberDayToDoRequest(sendDate)
                                specialRecurrence = SpecialRecurrence(null, day, "FOURTH", null, null)
                            }
                        }
                        //El ultimo
                        selectOption2.contains("El último") -> {
                            if(!sendDate.isNullOrEmpty()) {
                                val day = RefactorLinksUtils.getNomberDayToDoRequest(sendDate)
                                specialRecurrence = SpecialRecurrence(null, day, null, true, null)
                            }
                        }
                    }
                }
            }
            if(selectOption3) {
                val selectOption3 = lastDayTypeObject?.option3
                Log.d("createOrder_tg", "Opcion 3: ${selectOption3}")
                // Only text containing this exact phrase sets the flag; any other option3 text
                // leaves the earlier result unchanged.
                if(!selectOption3.isNullOrEmpty() && selectOption3.contains("El último día del mes")) {
                    //El ultimo dia del mes
                    specialRecurrence = SpecialRecurrence(null, null, null, true, null)
                }
            }
        }

        val request = FenlebexPaymentLinkPreviewRequest(
            every = everyRequest,
            sendDate = sendDateRequest,
            period = periodRequest.name,
            iterations = iterationsRequest,
            specialRecurrence = specialRecurrence
        )

        // runBlocking holds the calling thread until the repository returns the stored user.
        val storeUser = runBlocking {
            storeUserRepository.getStoreUser()
        }

        // With no stored user the call still goes out, using an empty jwt and zero ids.
        val jwt = storeUser?.jwt ?: ""
        val storeId = storeUser?.storeId ?: 0L
        val storeBranchId = storeUser?.storeBranchId ?: 0L

        PaymentLinksServiceImpl.INSTANCE.getPaymentLinkPreview(jwt, storeId, storeBranchId, request, object : PaymentLinksService.PaymentLinkPreviewListener {
            override fun onSuccess(response: Response<Message<FenlebexPaymentLinkPreviewResponse>>) {
                val previewResponse = response.body()

                val dates = previewResponse?.data?.sendDates
                //Eliminamos la primera fecha
                if(!dates.isNullOrEmpty() && dates.size > 1) {
                    dates.removeAt(0)
                }
                val calendarDates = RefactorLinksUtils.formatDatesToCalendar(dates)
                // When state already holds data, that same object is changed and re-emitted.
                // Otherwise a new one is built here, and viewState does not hold it.
                val recurrentData = viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(
                    null, null, null, 0, null, false
                )
                recurrentData.every = everyRequest
                recurrentData.datesPersonalizeCalendar = calendarDates
                recurrentData.endDate = dates?.lastOrNull()
                recurrentData.iterations = iterationsRequest
                recurrentData.isSelectedPersonalize = false
                // A missing period falls back to DAY just for the view-type data;
                // recurrentData.period itself is left null.
                val period = recurrentData.period ?: PeriodType.DAY
                val recurrenceViewTypeData = RecurrenceViewTypeData(false, false, "", period, RecurrenceViewType.ITERATIONS_FROM_REQUEST)
                resultIntent.value = Lce.Content(
                    RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(recurrentData, recurrenceViewTypeData)
                )
            }

            // On failure the computed dates and end date are cleared. iterations is taken back
            // from the current state instead of the requested value, so the screen keeps its
            // previous count.
            override fun onFailure(t: Throwable) {
                //Error en el proceso
                val recurrentData = viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(
                    null, null, null, 0, null, false
                )
                recurrentData.every = everyRequest
                recurrentData.datesPersonalizeCalendar = null
                recurrentData.endDate = null
                recurrentData.iterations = viewState.value?.recurrentDeliveryData?.iterations ?: 0
                recurrentData.isSelectedPersonalize = false
                val period = recurrentData.period ?: PeriodType.DAY
                val recurrenceViewTypeData = RecurrenceViewTypeData(false, false, "", period, RecurrenceViewType.ITERATIONS_FAILURE)
                resultIntent.value = Lce.Content(
                    RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(recurrentData, recurrenceViewTypeData)
                )
            }

            override fun onError(error: ErrorResponse) {
                onFailure(Throwable(error.message))
            }
        })

    }

    /**
     * Missing values default to every 0, an empty sendDate, DAY and iterations 0, so a preview
     * request is always sent even without state.
     */
    private fun getPreviewIntent(lastDayTypeObject: LastDayTypeObject?) {
        val every = viewState.value?.recurrentDeliveryData?.every ?: 0
        val sendDate = viewState.value?.recurrentDeliveryData?.sendDate ?: ""
        val period = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.DAY
        val iterations = viewState.value?.recurrentDeliveryData?.iterations ?: 0
        getPreview(every, sendDate, period, iterations, lastDayTypeObject)
    }

    private fun getAvaliableDatesOrPreviewIntent() {
    }

    /**
     * Switching to the personalized option discards previously computed dates so the calendar
     * starts empty. The fallback object is created already marked as personalized.
     */
    private fun selectPersonalizeOptionIntent() {
        //aqui borramos las fechas calculadas anteriormente
        val recurrentData = viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(
            null, null, null, null, null, true
        )
        recurrentData.datesPersonalizeCalendar = null
        recurrentData.endDate = null
        // Resetting iterations to 0 means a later getPreviewIntent call sends 0 unless the state
        // is updated first.
        recurrentData.iterations = 0
        recurrentData.isSelectedPersonalize = true

        val period = recurrentData.period ?: PeriodType.DAY
        val recurrenceViewTypeData = RecurrenceViewTypeData(false, false, "", period, RecurrenceViewType.ON_CLICK_PERSONALIZE)
        resultIntent.value  = Lce.Content(
            RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(recurrentData, recurrenceViewTypeData)
        )
    }

    //Util
    private fun datePreviewFormatFromResponse(dates: ArrayList<String>?): ArrayList<String>? {
        // Parses each entry as dd/MM/yyyy and rewrites it as yyyy-MM-dd using the es-MX locale.
        // SimpleDateFormat.parse throws ParseException on text that does not match the pattern. A
        // null or empty input returns null before any parsing.
        val finalDates = arrayListOf<String>()
        if(dates.isNullOrEmpty()) {
            return null
        }
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale("es", "MX"))
        val formatNeededSend = SimpleDateFormat("yyyy-MM-dd", Locale("es", "MX"))

        dates.forEach { currentDate ->
            val dateFormatted = formatNeededSend.format(sdf.parse(currentDate))
            finalDates.add(dateFormatted)
        }

        return null
    }

    private fun showLinksDates() {
        // The dates shown come from the personalized calendar list filled by getPreview's success
        // path and cleared by failure or personalization.
        val datesAvailable = viewState.value?.recurrentDeliveryData?.datesPersonalizeCalendar
        val startDate = viewState.value?.recurrentDeliveryData?.sendDate
        val endDate = viewState.value?.recurrentDeliveryData?.endDate
        // Emits only when the date list exists and both start and end dates are non-empty, which
        // is what makes the !! on the next line hold. Otherwise nothing is emitted.
        if(datesAvailable != null && startDate.isNullOrEmpty().not() && endDate.isNullOrEmpty().not()) {
            val availableDates = RefactorLinksUtils.getLinkDatesDetailToShow(datesAvailable , startDate!!, endDate!!, getApplication())
            resultIntent.value  = Lce.Content(
                RefactorCreateLinkDirectAccessResultIntent.ShowDatesInPopupResultIntent(availableDates)
            )
        }
    }


    // ------------INICIO DE MUESTREO DE FECHAS EN MODO MENSUAL-------
    private fun getAvailableDatesMonth(lastDayTypeObject: LastDayTypeObject?) {
        // When view state exists, this is the same object it holds, not a copy, so the callbacks
        // below change the current state in place before reposting it.
        val recurrentDeliveryDataNEW = viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, null, null, true)
        val numberTimes = viewState.value?.recurrentDeliveryData?.every ?: 0
        val startDate = viewState.value?.recurrentDeliveryData?.sendDate
        val period = viewState.value?.recurrentDeliveryData?.period
        // A preview is only requested with at least one repetition, a start date and a period;
        // otherwise the method does nothing and posts nothing.
        if (numberTimes >= 1 && startDate != null && period != null) {
            //Valida seleccion de opciones
            var specialRecurrence: SpecialRecurrence? = null
            // The three options are checked in order 1, 2, 3, and each match overwrites
            // specialRecurrence, so a later selected option wins over an earlier one.
            val selectedOption1 = viewState.value?.recurrentDeliveryData?.selectedOption1 ?: false
            val selectedOption2 = viewState.value?.recurrentDeliveryData?.selectedOption2 ?: false
            val selectedOption3 = viewState.value?.recurrentDeliveryData?.selectedOption3 ?: false
            //Si marco la primera opcion para pedir fechas
            if (selectedOption1) {
                Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "Selecciono opc1")
                val startDate = viewState.value?.recurrentDeliveryData?.sendDate
                if (!startDate.isNullOrEmpty()) {
                    // Option 1 sends only the value derived from the start date, in the last
                    // SpecialRecurrence slot, leaving the other rule fields null.
                    val day = RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(startDate)
                    specialRecurrence =
                        SpecialRecurrence(null, null, null, null, day)
                }
            }
            //Si marco la segunda opcion
            if (selectedOption2) {
                Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "Selecciono opc2")
                val startDate = viewState.value?.recurrentDeliveryData?.sendDate
                val option2 = lastDayTypeObject?.option2
                // A null or empty label keeps whatever rule option 1 produced.
                if (option2 == null || option2.isEmpty()) {
                    //SKIP
                } else if (option2.contains("1er")) {
                    Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "   Entro a opcion EL 1er")
                    if (!startDate.isNullOrEmpty()) {
                        // Each ordinal branch pairs the value from getNomberDayToDoRequest with an
                        // ordinal keyword, for example "SECOND" for a label containing "2do".
                        val day = RefactorLinksUtils.getNomberDayToDoRequest(startDate)
                        specialRecurrence = SpecialRecurrence(
                            null,
                            day,
                            "FIRST",
                            null,
                            null
                        )
                    }
                } else if (option2.contains("2do")) {
                    Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "   Entro a opcion EL 2do")
                    if (!startDate.isNullOrEmpty()) {
                        val day = RefactorLinksUtils.getNomberDayToDoRequest(startDate)
                        specialRecurrence = SpecialRecurrence(
                            null,
                            day,
                            "SECOND",
                            null,
                            null
                        )
                    }
                } else if (option2.contains("3er")) {
                    Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "   Entro a opcion EL tercer")
                    if (!startDate.isNullOrEmpty()) {
                        val day = RefactorLinksUtils.getNomberDayToDoRequest(startDate)
                        specialRecurrence = SpecialRecurrence(
                            null,
                            day,
                            "THIRD",
                            null,
                            null
                        )
                    }
                } else if (option2.contains("4to")) {
                    Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "   Entro a opcion EL CUARTO")
                    if (!startDate.isNullOrEmpty()) {
                        val day = RefactorLinksUtils.getNomberDayToDoRequest(startDate)
                        specialRecurrence = SpecialRecurrence(
                            null,
                            day,
                            "FOURTH",
                            null,
                            null
                        )
                    }
                } else if (option2.contains("El último")) {
                    // The "El último" branch sends the same start-date value but sets the boolean
                    // flag to true instead of giving an ordinal keyword.
                    if (!startDate.isNullOrEmpty()) {
                        val day = RefactorLinksUtils.getNomberDayToDoRequest(startDate)
                        specialRecurrence = SpecialRecurrence(
                            null,
                            day,
                            null,
                            true,
                            null
                        )
                    }
                }
            }
            if (selectedOption3) {
                val option3 = lastDayTypeObject?.option3
                // Only a label containing the exact phrase "El último día del mes" creates a rule
                // here, which has only the boolean flag set and replaces any rule from options 1
                // or 2.
                if (!option3.isNullOrEmpty() && option3.contains("El último día del mes")) {
                    specialRecurrence =
                        SpecialRecurrence(
                            null,
                            null,
                            null,
                            true,
                            null
                        )
                }
            }
            val selectedOptionPersonalize = viewState.value?.recurrentDeliveryData?.isSelectedPersonalize ?: false
            //Si selecciono el radio button de "personalizar fechas" mandamos 12 iteraciones para obtener las siguientes 11 fechas
            val iterationsNew = if (selectedOptionPersonalize) 12 else (viewState.value?.recurrentDeliveryData?.iterations ?: 0)
            // The period is sent by its enum name, and the iteration count is 12 for personalised
            // dates or otherwise the stored count, defaulting to 0.
            val request = FenlebexPaymentLinkPreviewRequest(
                numberTimes,
                startDate,
                period.name,
                iterationsNew,
                specialRecurrence
            )
            // runBlocking holds the calling thread until the store user is read; with no user the
            // request goes out with an empty token and zero IDs.
            val storeUser = runBlocking { storeUserRepository.getStoreUser() }
            val authToken = storeUser?.jwt ?: ""
            val storeId = storeUser?.storeId ?: 0L
            val storeBranchId = storeUser?.storeBranchId ?: 0L
            PaymentLinksServiceImpl.INSTANCE.getPaymentLinkPreview(
                authToken,
                storeId,
                storeBranchId,
                request,
                object : PaymentLinksService.PaymentLinkPreviewListener {
                    override fun onSuccess(response: Response<Message<FenlebexPaymentLinkPreviewResponse>>) {
                        // The list comes from the response body and may be null when the body or
                        // its data is missing.
                        val dates = response.body()?.data?.sendDates
                        //Eliminamos el primer elemento del array
                        if (!dates.isNullOrEmpty() && dates.size > 1) {
                            // The first returned date is dropped only when at least two exist, so
                            // the result [Jan 5, Feb 5, Mar 5] becomes [Feb 5, Mar 5], while a
                            // single date is kept.
                            dates.removeAt(0)
                        }

                        //TEMAS DE CALENDARIO
                        val formatDatesToCalendar = RefactorLinksUtils.formatDatesToCalendar(dates)
                        recurrentDeliveryDataNEW.datesPersonalizeCalendar = formatDatesToCalendar

                        // When no recurrence data exists at callback time this defaults to true
                        // and the dates are saved as personalised.
                        val selectedOptionPersonalize = viewState.value?.recurrentDeliveryData?.isSelectedPersonalize ?: true
                        if (selectedOptionPersonalize) {
                            //Si selecciono el radio button de "personalizar fechas" guardamos las fechas obtenidas
                            resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.SaveDatesMonth(recurrentDeliveryDataNEW))
                        } else {
                            //Setemaos la ultima fecha como la de fin
                            when {
                                // With no dates returned, the start date becomes both the end date
                                // and the only calendar entry.
                                dates.isNullOrEmpty() -> {
                                    recurrentDeliveryDataNEW.endDate = startDate
                                    // ---- Formateo para el calendario nuevo
                                    val datesNEW = arrayListOf(
                                        startDate
                                    )
                                    recurrentDeliveryDataNEW.datesPersonalizeCalendar = RefactorLinksUtils.formatDatesToCalendar(datesNEW)
                                }
                                dates.size == 1 -> {
                                    recurrentDeliveryDataNEW.endDate = dates[0]
                                    recurrentDeliveryDataNEW.datesPersonalizeCalendar = formatDatesToCalendar
                                }
                                else -> {
                                    // The end date is the last remaining date; for [Feb 5, Mar 5]
                                    // that is Mar 5.
                                    recurrentDeliveryDataNEW.endDate = dates[dates.size - 1]
                                    recurrentDeliveryDataNEW.datesPersonalizeCalendar = formatDatesToCalendar
                                }
                            }
                            // Clearing the flag marks the data as coming from the standard
                            // iteration result rather than personalised selection.
                            recurrentDeliveryDataNEW.isSelectedPersonalize = false
                            // A missing period falls back to DAY so the view type always has a
                            // period to show.
                            val periodDataType = recurrentDeliveryDataNEW.period ?: com.fenlebex.paymentlinks.z_refactor.create.PeriodType.DAY
                            val recurrenceViewType =
                                RecurrenceViewTypeData(false, false, "", periodDataType, RecurrenceViewType.ITERATIONS_FROM_REQUEST)
                            resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(recurrentDeliveryDataNEW,recurrenceViewType))
                        }

                    }

                    override fun onFailure(t: Throwable) {
                        // Failure rebuilds from current state when present, or from a new object
                        // with zero iterations and the personalised flag off, instead of reusing
                        // the object captured before the request.
                        val recurrentDeliveryDataNEW = viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, 0, null, false)

                        recurrentDeliveryDataNEW.every = numberTimes
                        recurrentDeliveryDataNEW.datesPersonalizeCalendar = null
                        recurrentDeliveryDataNEW.endDate = null
                        // The iteration count is reread from current state, so changes made while
                        // the request was in flight are kept.
                        recurrentDeliveryDataNEW.iterations = viewState.value?.recurrentDeliveryData?.iterations ?: 0 //iterations
                        recurrentDeliveryDataNEW.isSelectedPersonalize = false
                        val periodDataType = recurrentDeliveryDataNEW.period ?: com.fenlebex.paymentlinks.z_refactor.create.PeriodType.DAY
                        val recurrenceViewType =
                            RecurrenceViewTypeData(false, false, "", periodDataType, RecurrenceViewType.ITERATIONS_FAILURE)
                        resultIntent.value = Lce.Content(RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(recurrentDeliveryDataNEW,recurrenceViewType))
                    }

                    // Service errors are handled as a failure.
                    override fun onError(error: ErrorResponse) { onFailure(Throwable(error.message)) }
                }
            )
        }
    }//---------- FIN DE MUESTREO DE FECHAS EN MODO MENSUAL ------------
}
