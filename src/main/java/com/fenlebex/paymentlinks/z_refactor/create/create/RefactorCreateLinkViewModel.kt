/*
 * Drives the create-payment-link screen in a model-view-intent loop. The screen sends a
 * RefactorCreateLinkIntent to onIntent, and its exhaustive when routes each intent type to one
 * handler; several text-change and validation intents share validateFormChange, and both
 * month-date intents share getAvailableDatesMonth. Handlers report back by writing an Lce-wrapped
 * RefactorCreateLinkResultIntent into resultIntent. viewState is a LiveData map of that stream
 * through the resultIntent reducer, which receives each new result. Because the map
 * is lazy, a state is computed only after a result is posted and only while viewState has an
 * active observer, and NoIntent produces nothing.
 *
 * Turns each Lce-wrapped result of the create-link screen into a new RefactorCreateLinkViewState.
 * It copies the previous state held in currentViewState and overrides only the fields that result
 * carries. Loading only raises isLoading. Content and Error packets are matched by type, and most
 * clear isLoading, store returned data, set an intent naming the next step and set an effect for
 * the view. Some steps chain through the intent field: a view-created result queues GetPlugings, a
 * plugins success queues ConfigMsi, and the MSI configuration result queues DesignMsiButtons.
 *
 * Drives the create-payment-link screen by publishing every result as an Lce-wrapped intent on one
 * LiveData. getPlugings emits Loading, reads the stored user synchronously for its jwt and store
 * id, then asks the payment-links service for plugin settings and turns its success, error or
 * failure callbacks into Content or Error values. A 401 goes to refreshToken with the PLUGINGS
 * type instead of becoming an error. onViewCreated formats the amount, tip and their sum, picks
 * colors and drawables, and clears the single-delivery send date. validateFormChangeReviewFields
 * forwards either the phone or the email, depending on the SMS option in the current view state.
 *
 * Builds a payment-link creation request from the form state and sends it to the payment links
 * service, reporting progress and outcome through a LiveData of Lce results. createNewLink first
 * publishes Loading, then picks the order type, works out any monthly special recurrence, wraps
 * dates and repetition into an OrderRecurrence, and truncates the amount. It reads the session
 * from StoreUserRepository before calling createMassiveLink. The listener turns the response into
 * Content or Error, or on a 401 hands the same arguments to refreshToken. amount, currentViewState
 * and resultIntent are lateinit and must be assigned before createNewLink runs.
 *
 * Backs a form for creating a payment link by validating its fields, toggling its options and
 * choosing which instalment (MSI) terms to offer, with every outcome sent to the screen as an
 * Lce.Content value on one result LiveData. Handlers read the current flags from
 * currentViewState.dataBinding, work out the new value or style, and post a matching
 * RefactorCreateLinkResultIntent. Field handlers for email and telephone then call
 * validateFormChange, so the screen gets two posts in a row: the field result first and the
 * whole-form verdict second. The MSI term rules come from the parsed total: each amount band turns
 * on its own term and every shorter term.
 *
 * Turns actions on a payment-link creation screen into Lce-wrapped result intents posted on
 * resultIntent. Most handlers read the current viewState, build or change delivery data, and post
 * one result. The token refresh path reads the stored tokens, calls the session service, saves the
 * new tokens, and then replays the original request chosen by TypeRequest. Both lateinit
 * properties must be assigned before any handler runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 *
 * Keeps the recurrence settings for a payment link being created and answers each user action with
 * a result intent. Each handler takes the RecurrentDeliveryData from the current view state. If
 * there is none, it builds a fresh one with only its last argument set to true. It then resets the
 * fields the action invalidates and posts an Lce.Content wrapping the changed data to
 * resultIntent. The data is taken from viewState by reference, so every change lands on the
 * state's own object before the intent is emitted. Month periods also ask RefactorLinksUtils for
 * last-day options derived from the send date.
 *
 * Turns the text of a recurrence "every" field, plus the period and first send date in the view
 * state, into an updated RecurrentDeliveryData and a RecurrenceViewTypeData that selects which
 * recurrence controls the screen shows. The handler branches on empty text, zero, and a positive
 * count under DAY, WEEK or MONTH, clamping the count to 365, 52 or 12. Daily, weekly and over-12
 * monthly dates come from RefactorLinksUtils.getAvalibleDates, while monthly counts of 1 to 12
 * with a send date are fetched from the payment-link preview service. Every outcome is posted to
 * resultIntent as Lce.Content wrapping ShowRecurrenceViewByType, so period and send date must be
 * set first.
 *
 * Checks the repetition count typed for a recurring payment link against a yearly limit set by the
 * chosen period and its every value, and tells the screen through resultIntent whether to show or
 * clear an error. The method reads the recurrence data from viewState and writes the parsed count
 * straight into that same object, so the later preview call sees the new count. Counts over the
 * limit, empty or zero stop the flow; accepted counts fall through to getPreview.
 *
 * Requests a preview of the send dates for a recurring payment link and feeds the outcome back
 * into the state the screen observes. getPreviewIntent reads the current recurrence settings from
 * viewState and passes them to getPreview. For monthly periods, getPreview first builds an
 * optional SpecialRecurrence, then loads the stored user for credentials and calls the payment
 * links service. The success and failure callbacks both update the recurrence data and post a
 * ShowRecurrenceViewByType result into resultIntent. resultIntent feeds the map behind
 * viewState, so each preview result becomes the state that the next preview reads.
 *
 * Computes the calendar of available send dates for a recurrent payment link and publishes the
 * outcome as a result intent. The recurrence settings are read from the injected viewState
 * LiveData. Monthly recurrences are turned into a SpecialRecurrence and sent to the payment-links
 * preview service with the stored user's credentials, while other periods are computed locally by
 * RefactorLinksUtils. Either way the updated RecurrentDeliveryData is wrapped in Lce.Content and
 * assigned to resultIntent, and a failed preview call instead emits a recurrence view in the
 * ITERATIONS_FAILURE state. viewState must already hold every, sendDate and period before the
 * lookup runs.
 *
 * Computes monthly recurrence dates for a payment link and publishes the outcome. The view model
 * reads the recurrence settings held in viewState and turns the chosen monthly option into a
 * SpecialRecurrence rule. It then asks the payment links service for a preview of send dates,
 * using the stored user's credentials. The service answers through a listener, and each outcome
 * becomes an intent wrapped in Lce.Content and posted on resultIntent. The callbacks change the
 * RecurrentDeliveryData taken from viewState in place, so the state and the emitted intent share
 * one instance.
 *
 * Keeps the create-link screen's view state as LiveData derived from Lce-wrapped result intents,
 * and checks whether its delivery data is complete for a single send or for a recurring schedule.
 * Every check reads only the latest mapped view state.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.app.Application
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.OrderType
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrenceViewType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.SingleDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkEffect.*
import com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkIntent.*
import com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkResultIntent.GetPlugingsErrorResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkResultIntent.GetPlugingsFailureResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkResultIntent.GetPlugingsSuccessResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkResultIntent.OnViewCreatedResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RecurrenceViewTypeData
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessFragment
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewRequest
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewResponse
import com.fenlebex.repository.io.paymentlinks.create.request.massive.FenlebexCreateMassiveLinkRequest
import com.fenlebex.repository.io.paymentlinks.create.request.massive.OrderRecurrence
import com.fenlebex.repository.io.paymentlinks.create.request.massive.SpecialRecurrence
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Customer
import com.fenlebex.repository.io.paymentlinks.plugins.SettingsResponse
import com.fenlebex.repository.io.session.refresh_token.RefreshTokenResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import com.fenlebex.repository.servicies.session.SessionService
import com.fenlebex.repository.servicies.session.SessionServiceImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import retrofit2.Response

/**
 * Built by injection from the store-user repository, which stays public, and the Application that
 * AndroidViewModel keeps. Holding the Application gives an application context without holding an
 * activity.
 *
 * Holds the state of the create-link screen; the only flow here is the private createNewLink,
 * which reads both the public viewState and the private currentViewState.
 *
 * Keeps a read-only view state plus a separate stream of Lce-wrapped result intents for link
 * creation; as an AndroidViewModel it receives the Application, which is needed to build the
 * store-user repository.
 *
 * The view model only reads viewState to get the recurrence settings, and storeUserRepository
 * supplies the credentials for the preview request.
 *
 * The repository is also the source of the JWT, store id and branch id that each request is
 * sent with.
 */
@HiltViewModel
class RefactorCreateLinkViewModel @Inject constructor(val storeUserRepository: StoreUserRepository, application: Application) : AndroidViewModel(application) {
    /**
     * Held as text with no numeric parsing at this level, and tip below is held the same way.
     */
    private var amount: String = String()

    private var tip: String = String()

    /**
     * Starts from a default-constructed RefactorCreateLinkViewState. It is private and var, so
     * only this class can replace it.
     */
    private var currentViewState: RefactorCreateLinkViewState = RefactorCreateLinkViewState()

    /**
     * The only source for viewState: every handler writes here, and each value is wrapped in Lce,
     * as the Content case below shows. A new value replaces the previous one, so an observer that
     * attaches later sees only the latest result mapped into a state.
     *
     * This is the single channel for results: getPlugings first sets Loading, and its callback
     * later sets Content or Error.
     *
     * Every outcome of createNewLink is posted here as Loading, then Content or Error.
     *
     * Every handler's only output. A handler publishes by assigning value, and assigning value is
     * allowed only on the main thread.
     *
     * Holds one-shot results. Each handler overwrites the value, so only the latest intent is
     * kept, and assigning value must happen on the main thread.
     *
     * Receives every recurrence decision as Lce.Content(ShowRecurrenceViewByType); the assignments
     * use LiveData.setValue, which must run on the main thread, and that includes the ones made
     * inside the preview service callbacks.
     *
     * Every outcome of the repetitions check is posted here wrapped in Lce.Error, even the success
     * case, which carries a false flag and empty text so the screen can clear a shown error.
     * Setting value directly requires the main thread.
     *
     * Every outcome of the date lookup is assigned here as Lce.Content, and each assignment
     * replaces the previous value, so observers see only the latest result.
     *
     * Channel for one-off results; only Lce.Content values are posted to it here.
     */
    private var resultIntent: MutableLiveData<Lce<RefactorCreateLinkResultIntent>> =
        MutableLiveData()

    /**
     *
     * LiveDataViewState
     *
     * Mantiene y controla la informacion de ciclo de vida
     *
     * Source of the delivery settings (single or recurrent, dates, period, selected options) that
     * createNewLink reads through safe calls, so a null value falls back to each line's default.
     *
     * Read-only to callers. Handlers read recurrentDeliveryData from its current value and fall
     * back to per-handler defaults when it is null.
     *
     * Current screen state that every recurrence value below is read from; a missing state or
     * missing recurrentDeliveryData falls back to defaults rather than failing.
     *
     * Recomputed from each resultIntent emission; a map LiveData updates only while observed, so
     * unobserved the value stays null and every check returns false.
     */
    val viewState: LiveData<RefactorCreateLinkViewState> =
        Transformations.map(resultIntent) { resultIntent(it) }

    /**
     *
     * Funcion que se encarga de escuchar los cambios en el intent y ejecuta segun el caso
     *
     */
    fun onIntent(newIntent: RefactorCreateLinkIntent) = when (newIntent) {
        is RefactorCreateLinkIntent.OnConceptChange -> onConceptTextChange(newIntent.text)
        is RefactorCreateLinkIntent.OnAfterConceptChange -> validateFormChange()
        is RefactorCreateLinkIntent.RegisterNumberContactsIntent -> registerNumberContactsIntent(
            newIntent.numberContacts
        )
        is RefactorCreateLinkIntent.ValidFormRegisterContactIntent -> validateFormChange()
        is RefactorCreateLinkIntent.OnDescriptionChange -> onDescriptionTextChange(newIntent.text)
        is RefactorCreateLinkIntent.OnAfterDescriptionChange -> validateFormChange()
        is RefactorCreateLinkIntent.OnEmailText -> onEmailText(newIntent.text)
        is RefactorCreateLinkIntent.OnEmailChange -> onEmailTextChange(newIntent.text)
        is RefactorCreateLinkIntent.OnAfterEmailChange -> validateFormChange()
        is RefactorCreateLinkIntent.OnTelephoneChange -> onTelephoneTextChange(newIntent.text)
        is RefactorCreateLinkIntent.OnAfterTelephoneChange -> validateFormChange()
        is RefactorCreateLinkIntent.OnViewCreated -> onViewCreated(newIntent.amount, newIntent.tip)
        is RefactorCreateLinkIntent.GetPlugings -> getPlugings()
        is RefactorCreateLinkIntent.SelectMsi3 -> selectedMsi3()
        is RefactorCreateLinkIntent.SelectMsi6 -> selectedMsi6()
        is RefactorCreateLinkIntent.SelectMsi9 -> selectedMsi9()
        is RefactorCreateLinkIntent.SelectMsi12 -> selectedMsi12()
        is RefactorCreateLinkIntent.SelectMsi18 -> selectedMsi18()
        is RefactorCreateLinkIntent.ConfigMsi -> confingMsi()
        is RefactorCreateLinkIntent.SelectedTip -> selectedTip()
        is RefactorCreateLinkIntent.SelectedRequestAddress -> selectedRequestAddress()
        is RefactorCreateLinkIntent.ValidForm -> validateFormChangeReviewFields(
            newIntent.email,
            newIntent.sms
        )
        is RefactorCreateLinkIntent.OnCreateNewLink -> createNewLink(
            newIntent.concep,
            newIntent.description,
            newIntent.email,
            newIntent.telephone,
            newIntent.tipValue,
            newIntent.groupIdSelected,
            newIntent.clientsAddedList,
            newIntent.groupClientsList,
            newIntent.lastDayTypeObject
        )
        is RefactorCreateLinkIntent.SelectSingleShipment -> selectSingleShipment()
        is RefactorCreateLinkIntent.NoSelectSingleShipment -> noSelectSingleShipment()
        is RefactorCreateLinkIntent.UpdateSingleDateDelivery -> updateSingleDateDelivery(newIntent.day, newIntent.month, newIntent.year)
        is RefactorCreateLinkIntent.SaveEndDateIntent -> saveEndDateIntent(newIntent.day, newIntent.month, newIntent.year)
        is RefactorCreateLinkIntent.RecalculateAvaliableDatesIntent -> recalculateAvaliableDatesIntent()
        is RefactorCreateLinkIntent.UpdateRecurrenceTypeValue -> updateRecurrenceTypeValue(newIntent.recurrenceType)
        is RefactorCreateLinkIntent.UpdateRecurrentSendDateDelivery -> updateRecurrentSendDateDelivery(newIntent.day, newIntent.month, newIntent.year)
        is RefactorCreateLinkIntent.SelectPersonalizeOptionIntent -> selectPersonalizeOptionIntent()
        is RefactorCreateLinkIntent.SelectRepetitionsOptionIntent -> selectRepetitionsOptionIntent()
        is RefactorCreateLinkIntent.ShowLinksDates -> showLinksDates()
        is RefactorCreateLinkIntent.ValidOnEveryTextChangedIntent -> validOnEveryTextChangedIntent(newIntent.text, newIntent.lastDayTypeObject)
        is RefactorCreateLinkIntent.ValidOnRepetitionsTextChangedIntent -> validOnRepetitionsTextChangedIntent(newIntent.text, newIntent.lastDayTypeObject)
        is RefactorCreateLinkIntent.GetPreviewIntent -> getPreviewIntent(newIntent.lastDayTypeObject)
        is RefactorCreateLinkIntent.GetAvaliableDatesIntent -> getAvaliableDatesIntent(newIntent.lastDayTypeObject)
        is RefactorCreateLinkIntent.OnClickOption1 -> onClickOption1(newIntent.lastDayTypeObject)
        is RefactorCreateLinkIntent.OnClickOption2 -> onClickOption2(newIntent.lastDayTypeObject)
        is RefactorCreateLinkIntent.OnClickOption3 -> onClickOption3(newIntent.lastDayTypeObject)
        is RefactorCreateLinkIntent.GetAvailableDatesMonth -> getAvailableDatesMonth(newIntent.lastDayTypeObject)
        is RefactorCreateLinkIntent.GetAvailableDatesFromSelectPersonalize -> getAvailableDatesMonth(newIntent.lastDayTypeObject)
        is RefactorCreateLinkIntent.NoIntent -> {
            //Pass
        }
        else -> {}
    }

    /**
     *
     * registerNumberContactsIntent
     *
     * Funcion que asigna caso para renderizar numero de usuarios escogidos
     *
     */
    private fun registerNumberContactsIntent(numberContacts: Int) {
        // Publishes the chosen contact count as content, so 3 contacts becomes
        // Content(RegisterNumberContactsResultIntent(3)), and viewState then runs
        // the resultIntent reducer on it. Assigning value rather than calling postValue makes the
        // update synchronous, so this must be called on the main thread.
        resultIntent.value =
            Lce.Content(RefactorCreateLinkResultIntent.RegisterNumberContactsResultIntent(numberContacts))
    }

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
                    nextIntent = NoIntent,
                    createLinkEffect = DoNothingEffect
                )
            }

            is Lce.Content -> {
                // Dispatches on the packet type, and the smart cast in each branch gives access to
                // that packet's own fields. Packets without a branch fall to the else at the end,
                // which only clears loading.
                when (resultIntent.packet) {
                    is RefactorCreateLinkResultIntent.ValidCreateLinkForm -> {
                        // Form validity result: only isSendButtonEnable changes, and
                        // dataBinding, including isLoading, is left exactly as it was.
                        currentViewState.copy(
                            nextIntent = NoIntent,
                            createLinkEffect = DoNothingEffect,
                            isSendButtonEnable = resultIntent.packet.isValidCreateLinkForm
                        )
                    }

                    is RefactorCreateLinkResultIntent.ValidConceptResultIntent -> {
                        // Concept validation builds on currentViewState's binding, including its
                        // isLoading. The error text and isValidConcept are set together from the
                        // same packet.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                conceptError = resultIntent.packet.textError
                            ),
                            nextIntent = NoIntent,
                            createLinkEffect = DoNothingEffect,
                            isValidConcept = resultIntent.packet.isValid
                        )
                    }

                    is RefactorCreateLinkResultIntent.ValidDescriptionResultIntent -> {
                        // Same pattern as the concept case for the description field:
                        // descriptionError and isValidDescription both come from one
                        // packet, keeping the shown error and the flag in step.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                descriptionError = resultIntent.packet.textError
                            ),
                            nextIntent = NoIntent,
                            createLinkEffect = DoNothingEffect,
                            isValidDescription = resultIntent.packet.isValid
                        )
                    }

                    is RefactorCreateLinkResultIntent.ValidEmailResultIntent -> {
                        // Email validation sets emailError from textError. Compare the
                        // email text branch below, which clears the message while still updating
                        // isValidEmail.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                emailError = resultIntent.packet.textError
                            ),
                            nextIntent = NoIntent,
                            createLinkEffect = DoNothingEffect,
                            isValidEmail = resultIntent.packet.isValid
                        )
                    }

                    is RefactorCreateLinkResultIntent.ValidTelephoneResultIntent -> {
                        // Telephone validation sets telephoneError and isValidTelephone
                        // from the packet, again building dataBinding on currentViewState.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                telephoneError = resultIntent.packet.textError
                            ),
                            nextIntent = NoIntent,
                            createLinkEffect = DoNothingEffect,
                            isValidTelephone = resultIntent.packet.isValid
                        )
                    }

                    is RefactorCreateLinkResultIntent.ValidTelephoneTextResultIntent -> {
                        // Telephone text result: unlike the telephone validation branch, the error
                        // message is always cleared to null while isValidTelephone takes the
                        // packet's isValid. A field can therefore be marked invalid with no text
                        // shown.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                telephoneError = null
                            ),
                            nextIntent = NoIntent,
                            createLinkEffect = DoNothingEffect,
                            isValidTelephone = resultIntent.packet.isValid
                        )
                    }

                    is RefactorCreateLinkResultIntent.ValidEmailTextResultIntent -> {
                        // Email text result mirrors the telephone text branch: emailError
                        // becomes null and isValidEmail follows the packet's isValid.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                emailError = null
                            ),
                            nextIntent = NoIntent,
                            createLinkEffect = DoNothingEffect,
                            isValidEmail = resultIntent.packet.isValid
                        )
                    }

                    is RefactorCreateLinkResultIntent.OnViewCreatedResultIntent -> {
                        // Initial screen data fills amounts, tip mode and option styling from the
                        // packet and sets selectedSmsOption to true. It queues GetPlugings, the first
                        // link of the GetPlugings, ConfigMsi, DesignMsiButtons chain, and also
                        // stores the shipment flag and single delivery data.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                amount = resultIntent.packet.amount,
                                tip = resultIntent.packet.tip,
                                total = resultIntent.packet.total,
                                enabledTip = resultIntent.packet.enabledTip,
                                selectedSmsOption = true,
                                backgroundSmsOption = resultIntent.packet.backgroundSmsOption,
                                backgroundEmailOption = resultIntent.packet.backgroundEmailOption,
                                textColorSmsOption = resultIntent.packet.textColorSmsOption,
                                textColorEmailOption = resultIntent.packet.textColorEmailOption,
                            ),
                            nextIntent = GetPlugings,
                            createLinkEffect = DoNothingEffect,
                            isSelectedSingleShipment = resultIntent.packet.isSelectedSingleShipment,
                            singleDeliveryData = resultIntent.packet.singleDeliveryData
                        )
                    }

                    is RefactorCreateLinkResultIntent.GetPlugingsSuccessResultIntent -> {
                        // Plugins loaded: stores acceptMsi and queues ConfigMsi. The error and
                        // failure branches below set acceptMsi to false and queue NoIntent, so
                        // the MSI configuration step only follows a success.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                acceptMsi = resultIntent.packet.plugingsStore,
                            ),
                            nextIntent = ConfigMsi,
                            createLinkEffect = DoNothingEffect
                        )
                    }

                    is RefactorCreateLinkResultIntent.RegisterNumberContactsResultIntent -> {
                        // Stores the contact numbers in numberContacts and queues
                        // ValidFormRegisterContactIntent as the next step.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = ValidFormRegisterContactIntent,
                            createLinkEffect = DoNothingEffect,
                            numberContacts = resultIntent.packet.numberContacts
                        )
                    }

                    is RefactorCreateLinkResultIntent.OnDaleClick -> {
                        // Only this branch omits effect from the copy, so whatever effect the
                        // previous state held is kept rather than reset to DoNothingEffect.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = NoIntent
                        )
                    }

                    is RefactorCreateLinkResultIntent.RefreshTelephoneInputResultIntent -> {
                        // Refreshing the telephone input changes no stored data: it only clears
                        // loading and resets intent and effect.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = NoIntent,
                            createLinkEffect = DoNothingEffect
                        )
                    }

                    is RefactorCreateLinkResultIntent.CreateLinkSuccessResultIntent -> {
                        // Link creation succeeded: no intent is queued, and the
                        // ShowLinkCreatedScreen effect passes isOrderCreatedToday from the packet
                        // to the view.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = NoIntent,
                            createLinkEffect = ShowLinkCreatedScreen(isOrderCreatedToday = resultIntent.packet.isOrderCreatedToday),
                        )
                    }

                    is RefactorCreateLinkResultIntent.SelectedMsi3ResultIntent -> {
                        // MSI 3 selection sets both msi3 and isSelectedMsi3 from packet.value,
                        // and takes the background and text color from the packet. Each term
                        // branch writes only its own fields, so the other terms' selected flags
                        // stay as they were.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                msi3 = resultIntent.packet.value,
                                backgroundMsi3 = resultIntent.packet.backgroundMsi3,
                                textColorMsi3 = resultIntent.packet.textColor,
                                isSelectedMsi3 = resultIntent.packet.value
                            ),
                            nextIntent = NoIntent,
                            createLinkEffect = DoNothingEffect
                        )
                    }

                    is RefactorCreateLinkResultIntent.SelectedMsi6ResultIntent -> {
                        // MSI 6 counterpart of the branch above: msi6, backgroundMsi6,
                        // textColorMsi6 and isSelectedMsi6 change, and nothing else in the binding
                        // does.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                msi6 = resultIntent.packet.value,
                                backgroundMsi6 = resultIntent.packet.backgroundMsi6,
                                textColorMsi6 = resultIntent.packet.textColor,
                                isSelectedMsi6 = resultIntent.packet.value
                            ),
                            nextIntent = NoIntent,
                            createLinkEffect = DoNothingEffect
                        )
                    }

                    is RefactorCreateLinkResultIntent.SelectedMsi9ResultIntent -> {
                        // MSI 9 counterpart. enabledMsi9 is not changed here; the View texts are
                        // only written in the configuration branch.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                msi9 = resultIntent.packet.value,
                                backgroundMsi9 = resultIntent.packet.backgroundMsi9,
                                textColorMsi9 = resultIntent.packet.textColor,
                                isSelectedMsi9 = resultIntent.packet.value
                            ),
                            nextIntent = NoIntent,
                            createLinkEffect = DoNothingEffect
                        )
                    }

                    is RefactorCreateLinkResultIntent.SelectedMsi12ResultIntent -> {
                        // MSI 12 counterpart, taking its background from backgroundMsi12 and its
                        // color from the packet's textColor.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                msi12 = resultIntent.packet.value,
                                backgroundMsi12 = resultIntent.packet.backgroundMsi12,
                                textColorMsi12 = resultIntent.packet.textColor,
                                isSelectedMsi12 = resultIntent.packet.value
                            ),
                            nextIntent = NoIntent,
                            createLinkEffect = DoNothingEffect
                        )
                    }

                    is RefactorCreateLinkResultIntent.SelectedMsi18ResultIntent -> {
                        // MSI 18 counterpart. The configuration branch passes its own msi18 value
                        // as isEnabledMsi18 when the buttons are designed.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                msi18 = resultIntent.packet.value,
                                backgroundMsi18 = resultIntent.packet.backgroundMsi18,
                                textColorMsi18 = resultIntent.packet.textColor,
                                isSelectedMsi18 = resultIntent.packet.value
                            ),
                            nextIntent = NoIntent,
                            createLinkEffect = DoNothingEffect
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
                                emailError = null,
                                telephoneError = null,
                                selectedSmsOption = resultIntent.packet.selectedSms,
                                selectedEmailOption = resultIntent.packet.selectedEmail,
                                backgroundSmsOption = resultIntent.packet.backgroundSmsOption,
                                backgroundEmailOption = resultIntent.packet.backgroundEmailOption,
                                textColorSmsOption = resultIntent.packet.textColorSmsOption,
                                textColorEmailOption = resultIntent.packet.textColorEmailOption
                            ),
                            nextIntent = ValidFormEmailOption,
                            createLinkEffect = RequestSmsFocus
                        )
                    }

                    is RefactorCreateLinkResultIntent.SelectedEmailOptionResultIntent -> {
                        // Email option chosen: same binding updates as the SMS branch, but it
                        // queues ValidFormSmsOption with RequestEmailFocus. It also resets
                        // isSendButtonEnable, isValidEmail and isValidTelephone to
                        // false, where they stay until new validation results are reduced.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                emailError = null,
                                telephoneError = null,
                                selectedSmsOption = resultIntent.packet.selectedSms,
                                selectedEmailOption = resultIntent.packet.selectedEmail,
                                backgroundSmsOption = resultIntent.packet.backgroundSmsOption,
                                backgroundEmailOption = resultIntent.packet.backgroundEmailOption,
                                textColorSmsOption = resultIntent.packet.textColorSmsOption,
                                textColorEmailOption = resultIntent.packet.textColorEmailOption
                            ),
                            nextIntent = ValidFormSmsOption,
                            createLinkEffect = RequestEmailFocus,
                            isSendButtonEnable = false,
                            isValidEmail = false,
                            isValidTelephone = false
                        )
                    }

                    is RefactorCreateLinkResultIntent.ConfigMsiResultIntent -> {
                        // MSI configuration: each term's text is written to both msiN and
                        // enabledMsiN, styles come from the packet, and all five selected flags
                        // are reset to false. DesignMsiButtons then gets msi9 as redesignedButtons
                        // and msi18 as isEnabledMsi18; a packet with msi9 = A and msi18 = B
                        // yields DesignMsiButtons(A, B).
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                msi3 = resultIntent.packet.msi3,
                                msi6 = resultIntent.packet.msi6,
                                msi9 = resultIntent.packet.msi9,
                                msi12 = resultIntent.packet.msi12,
                                msi18 = resultIntent.packet.msi18,
                                enabledMsi3 = resultIntent.packet.msi3,
                                enabledMsi6 = resultIntent.packet.msi6,
                                enabledMsi9 = resultIntent.packet.msi9,
                                enabledMsi12 = resultIntent.packet.msi12,
                                enabledMsi18 = resultIntent.packet.msi18,
                                backgroundMsi3 = resultIntent.packet.drawableMsi3,
                                backgroundMsi6 = resultIntent.packet.drawableMsi6,
                                backgroundMsi9 = resultIntent.packet.drawableMsi9,
                                backgroundMsi12 = resultIntent.packet.drawableMsi12,
                                backgroundMsi18 = resultIntent.packet.drawableMsi18,
                                textColorMsi3 = resultIntent.packet.textColorMsi3,
                                textColorMsi6 = resultIntent.packet.textColorMsi6,
                                textColorMsi9 = resultIntent.packet.textColorMsi9,
                                textColorMsi12 = resultIntent.packet.textColorMsi12,
                                textColorMsi18 = resultIntent.packet.textColorMsi18,
                                isSelectedMsi3 = false,
                                isSelectedMsi6 = false,
                                isSelectedMsi9 = false,
                                isSelectedMsi12 = false,
                                isSelectedMsi18 = false
                            ),
                            nextIntent = DesignMsiButtons(
                                redesignedButtons = resultIntent.packet.msi9,
                                isEnabledMsi18 = resultIntent.packet.msi18
                            ),
                            createLinkEffect = DoNothingEffect
                        )
                    }

                    is RefactorCreateLinkResultIntent.SelectedTipResultIntent -> {
                        // Stores the chosen tip in selectedTip. Amount, tip and total in the
                        // binding are not recalculated here.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                selectedTip = resultIntent.packet.selectedTip
                            ),
                            nextIntent = NoIntent,
                            createLinkEffect = DoNothingEffect
                        )
                    }

                    is RefactorCreateLinkResultIntent.SelectedRequestAddressResultIntent -> {
                        // Stores the address-request choice in selectedRequestAddres, with no follow-up
                        // intent.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                selectedRequestAddres = resultIntent.packet.selectedAddress,
                            ),
                            nextIntent = NoIntent,
                            createLinkEffect = DoNothingEffect
                        )
                    }

                    is RefactorCreateLinkResultIntent.SelectSingleShipment -> {
                        // Single shipment chosen: sets isSelectedSingleShipment to true, stores
                        // the packet's recurrentDeliveryData and queues
                        // ResetRecurrentValuesIntent. singleDeliveryData is kept from the prior
                        // state.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = ResetRecurrentValuesIntent,
                            createLinkEffect = DoNothingEffect,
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
                            nextIntent = InitRecurrentViewDefault(resultIntent.packet.recurrentDeliveryData),
                            createLinkEffect = DoNothingEffect,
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
                            nextIntent = ShowSendDateInViewIntent(resultIntent.packet.dateInView),
                            createLinkEffect = DoNothingEffect,
                            singleDeliveryData = resultIntent.packet.singleDeliveryData,
                        )
                    }

                    is RefactorCreateLinkResultIntent.SaveEndDateAndShowInViewResultIntent -> {
                        // End date saved: stores recurrentDeliveryData and queues
                        // ShowEndDateInViewIntent with the display date.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = ShowEndDateInViewIntent(resultIntent.packet.dateInView),
                            createLinkEffect = DoNothingEffect,
                            recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                        )
                    }

                    is RefactorCreateLinkResultIntent.SaveRecalculateAvailableDatesResultIntent -> {
                        // Available dates recalculated: stores recurrentDeliveryData and queues
                        // ShowCalendarRecalculateDatesIntent, which carries no data of its own.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = ShowCalendarRecalculateDatesIntent,
                            createLinkEffect = DoNothingEffect,
                            recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                        )
                    }

                    is RefactorCreateLinkResultIntent.ShowRecurrenceViewByType -> {
                        // Qualified as RefactorCreateLinkIntent so the intent is told apart from
                        // the result class of the same simple name. It gets the same
                        // recurrentDeliveryData that is stored in the state.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = RefactorCreateLinkIntent.ShowRecurrenceViewByType(
                                resultIntent.packet.recurrentDeliveryData,
                                resultIntent.packet.recurrenceViewTypeData
                            ),
                            createLinkEffect = DoNothingEffect,
                            recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                        )
                    }

                    is RefactorCreateLinkResultIntent.UpdateRecurrentSendDateDelivery -> {
                        // Recurrent send date: stores recurrentDeliveryData and queues
                        // ShowSendDateInView with the display date and lastDayTypeObject.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = ShowSendDateInView(
                                resultIntent.packet.dateToShowInView,
                                resultIntent.packet.lastDayTypeObject
                            ),
                            createLinkEffect = DoNothingEffect,
                            recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData,
                        )
                    }

                    is RefactorCreateLinkResultIntent.SelectedOption1 -> {
                        // Options 1, 2 and 3 reduce the same way: they store recurrentDeliveryData
                        // and queue GetAvailableDatesMonth with the packet's lastDayTypeObject.
                        // They differ only in packet type.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = GetAvailableDatesMonth(lastDayTypeObject = resultIntent.packet.lastDayTypeObject),
                            createLinkEffect = DoNothingEffect,
                            recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                        )
                    }

                    is RefactorCreateLinkResultIntent.SelectedOption2 -> {
                        // Identical to option 1 apart from the packet type.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = GetAvailableDatesMonth(lastDayTypeObject = resultIntent.packet.lastDayTypeObject),
                            createLinkEffect = DoNothingEffect,
                            recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                        )
                    }

                    is RefactorCreateLinkResultIntent.SelectedOption3 -> {
                        // Identical to options 1 and 2. Keep the three branches in step when
                        // changing one of them.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = GetAvailableDatesMonth(lastDayTypeObject = resultIntent.packet.lastDayTypeObject),
                            createLinkEffect = DoNothingEffect,
                            recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData
                        )
                    }

                    is RefactorCreateLinkResultIntent.SelectRepetitionsOptionResultIntent -> {
                        // Repetitions option reduces exactly like ShowRecurrenceViewByType above,
                        // queueing the view-by-type intent with the packet's recurrence data.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = RefactorCreateLinkIntent.ShowRecurrenceViewByType(
                                resultIntent.packet.recurrentDeliveryData,
                                resultIntent.packet.recurrenceViewTypeData
                            ),
                            createLinkEffect = DoNothingEffect,
                            recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData,
                        )
                    }

                    is RefactorCreateLinkResultIntent.ShowDatesInPopupResultIntent -> {
                        // Dates for the popup travel only inside ShowDatesInPopupIntent; the state
                        // stores nothing new.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = ShowDatesInPopupIntent(dates = resultIntent.packet.dates),
                            createLinkEffect = DoNothingEffect
                        )
                    }

                    is RefactorCreateLinkResultIntent.SaveAvailableDatesAndShowEndDatesViewResultIntent -> {
                        // Available dates saved: stores recurrentDeliveryData and queues
                        // ShowEndDatesViewIntent.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = ShowEndDatesViewIntent,
                            createLinkEffect = DoNothingEffect,
                            recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData,
                        )
                    }

                    is RefactorCreateLinkResultIntent.SaveDatesMonth -> {
                        // Month dates saved: gives the same result as the branch above,
                        // ShowEndDatesViewIntent with the packet's recurrentDeliveryData.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = ShowEndDatesViewIntent,
                            createLinkEffect = DoNothingEffect,
                            recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData,
                        )
                    }

                    else -> currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        nextIntent = NoIntent,
                        createLinkEffect = DoNothingEffect
                    )
                }
            }

            is Lce.Error -> {
                // Error packets are also matched by type. An unmatched one falls to the else,
                // which clears loading without showing anything.
                when (resultIntent.packet) {
                    is RefactorCreateLinkResultIntent.GetPlugingsErrorResultIntent -> {
                        // Plugins error: acceptMsi becomes false and the packet's message is
                        // shown through ShowToast. NoIntent ends the view-created chain before
                        // ConfigMsi.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                acceptMsi = false
                            ),
                            nextIntent = NoIntent,
                            createLinkEffect = ShowToast(message = resultIntent.packet.message),
                        )
                    }

                    is RefactorCreateLinkResultIntent.GetPlugingsFailureResultIntent -> {
                        // Plugins failure: same state as the error branch but no toast, so no
                        // message reaches the user.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                acceptMsi = false
                            ),
                            nextIntent = NoIntent,
                            createLinkEffect = DoNothingEffect,
                        )
                    }

                    is RefactorCreateLinkResultIntent.CreateLinkErrorResultIntent -> {
                        // Create-link error: clears loading and shows the packet's message as a
                        // toast.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = NoIntent,
                            createLinkEffect = ShowToast(message = resultIntent.packet.message),
                        )
                    }

                    is RefactorCreateLinkResultIntent.ErrorCreateLinkResultIntent -> {
                        // This error type carries no message, so ShowErrorCreateLink is emitted
                        // instead of a toast.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = NoIntent,
                            createLinkEffect = ShowErrorCreateLink,
                        )
                    }

                    is RefactorCreateLinkResultIntent.CreateLinkFailtureResultIntent -> {
                        // Create-link failure is handled like the error branch above, with a toast
                        // of the packet's message.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = NoIntent,
                            createLinkEffect = ShowToast(message = resultIntent.packet.message),
                        )
                    }

                    is RefactorCreateLinkResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions -> {
                        // Although delivered as Lce.Error, this packet still saves
                        // recurrentDeliveryData and queues ShowErrorRepetitionsText with its shown
                        // and error values. The repetitions are kept alongside the error text.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            nextIntent = ShowErrorRepetitionsText(
                                shown = resultIntent.packet.shown,
                                error = resultIntent.packet.error
                            ),
                            createLinkEffect = DoNothingEffect,
                            recurrentDeliveryData = resultIntent.packet.recurrentDeliveryData,
                        )
                    }

                    else -> currentViewState.copy(
                        dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                        nextIntent = NoIntent,
                        createLinkEffect = DoNothingEffect
                    )
                }
            }
        }
        // Returns the state just stored, so the caller and currentViewState hold the same object
        // and the next call builds on it.
        return currentViewState
    }

    /**
     * Tells refreshToken which request the token refresh belongs to; only PLUGINGS is passed here.
     *
     * Tags which request started a token refresh; createNewLink passes NEW_LINK when the service
     * answers 401.
     *
     * Tells refreshToken which request to replay after a refresh succeeds.
     */
    enum class TypeRequest {
        PLUGINGS,
        NEW_LINK
    }

    private fun getPlugings() {

        resultIntent.value = Lce.Loading()

        // runBlocking holds the calling thread until the repository returns, so the token and
        // store id are known before the request is built.
        val storeUser: StoreUser? = runBlocking {

            storeUserRepository.getStoreUser()

        }

        // A missing user still sends the request, with an empty token and a store id of 0.
        val jwtToken = storeUser?.jwt ?: ""

        val storeId = storeUser?.storeId ?: 0L

        // The callbacks assign resultIntent.value, and LiveData accepts setValue only on the main
        // thread, so these callbacks have to arrive there.
        PaymentLinksServiceImpl.INSTANCE.getPlugingsStore(jwtToken, storeId, 2L, object :
            PaymentLinksService.GetPlugingsStoreListener {
            override fun onSuccess(response: Response<Message<SettingsResponse>>) {

                // A missing body, data or meta_data counts as links in app being off (false).
                val linkInApp = response.body()?.data?.meta_data?.links_in_app ?: false

                resultIntent.value = Lce.Content(
                    GetPlugingsSuccessResultIntent(
                        plugingsStore = response.body()?.data?.meta_data?.links_in_app ?: false
                    )
                )

            }

            override fun onError(error: ErrorResponse) {

                // A 401 means the jwt was rejected, so no Error is emitted here and the refresh
                // path takes over.
                if(error.statusCode == 401) {

                    refreshToken(TypeRequest.PLUGINGS, concept = null, description = null, email = null, telephone = null, tipValue = null, groupIdSelected = null, clientsAddedList = null, groupClientsList = null, lastDayTypeObject = null)

                } else {

                    resultIntent.value = Lce.Error(
                        GetPlugingsErrorResultIntent(
                            message = error.message ?: ""
                        )
                    )

                }

            }

            override fun onFailure(t: Throwable) {

                // An IOException is shown with the connection message, and any other throwable
                // becomes a Failure intent with its own text.
                if (t is IOException) {

                    resultIntent.value = Lce.Error(
                        GetPlugingsErrorResultIntent(
                            message = getApplication<Application>().resources.getString(
                                com.fenlebex.paymentlinks.R.string.conectionError
                            )
                        )
                    )

                } else {

                    resultIntent.value = Lce.Error(
                        GetPlugingsFailureResultIntent(
                            message = getApplication<Application>().resources.getString(
                                com.fenlebex.paymentlinks.R.string.getPlugingsFailture
                            )
                        )
                    )

                }

            }

        })

    }

    private fun onViewCreated(
        amount: String,
        tip: String
    ) {

        // Kept for createNewLink, which sends it as the link's amount.
        this.amount = amount
        // Si la propina es 0, desactiva el texto para agregar una propina.
        val total = BigDecimal( amount).add( BigDecimal( tip))

        // compareTo ignores scale, so "0.00" counts as zero and disables the tip text, while
        // "0.01" enables it.
        val enable: Boolean = BigDecimal(tip).compareTo(BigDecimal.valueOf(0)) > 0

        val messageTextTrue: Int = ContextCompat.getColor(
            getApplication(),
            R.color.designCoreColorAccent
        )
        val messageBackgroundTrue: Drawable? = ContextCompat.getDrawable(
            getApplication(),
            com.fenlebex.paymentlinks.R.drawable.rounded_textview_purple
        )

        val emailTextFalse: Int = ContextCompat.getColor(
            getApplication(),
            com.fenlebex.paymentlinks.R.color.colorpurplePaymentLinks
        )
        val emailBackgroundFalse: Drawable? = ContextCompat.getDrawable(
            getApplication(),
            com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple
        )

        // Se setea variable default para radioButton por un solo envio
        val selectedSingle = true

        // Reuses the delivery data already in the view state, or makes a new one, then clears its
        // send date so no date starts selected.
        val singleDeliveryData = viewState.value?.singleDeliveryData ?: SingleDeliveryData(null)

        singleDeliveryData.sendDate = null

        resultIntent.value =
                    Lce.Content(
                        OnViewCreatedResultIntent(
                            String.format("$%,.2f", BigDecimal(amount)),
                            String.format("$%,.2f", BigDecimal(tip)),
                            String.format("$%,.2f", total),
                            enable,
                            messageTextTrue,
                            messageBackgroundTrue,
                            emailTextFalse,
                            emailBackgroundFalse,
                            selectedSingle,
                            singleDeliveryData
                        )
                    )

    }

    private fun validateFormChangeReviewFields(
        email: String,
        phone: String
    ) {

        // Only the field for the chosen delivery option is checked: true means SMS, so the phone
        // is validated, otherwise the email.
        when (currentViewState.dataBinding.selectedSmsOption) {

            true -> {

                onTelephoneTextChange(phone)

            }

            false -> {

                onEmailTextChange(email)

            }

        }

    }

    /**
     * email, telephone and groupClientsList are not read while the request is built; they are only
     * passed on again to refreshToken after a 401.
     */
    private fun createNewLink(
        concept: String,
        description: String,
        email: String,
        telephone: String,
        tipValue: String,
        groupIdSelected: Long?,
        clientsAddedList: ArrayList<ClientAdded>?,
        groupClientsList: ArrayList<Customer>?,
        lastDayTypeObject: LastDayTypeObject?,
    ) {
        // Loading is published before any work starts, so observers show progress even if the
        // request later fails.
        resultIntent.value = Lce.Loading()

        // Starts from the user's tip toggle; a positive tip amount below can only turn it on,
        // never off.
        var tip = currentViewState.dataBinding.selectedTip
        val requestAddres = currentViewState.dataBinding.selectedRequestAddres
        // Strip the currency symbol and thousands separators
        val realTip = tipValue.replace("$", "").replace(",", "")
        if (realTip.toDouble() > 0) {
            tip = true
        }
        // Converts the added clients into the customer list sent with the request; the group path
        // sends the group id instead, and both go into the same request.
        val finalCustomers =
            (RefactorLinksUtils).getCustomersToCreateLinkRequest(clientsAddedList)

        // Stays null only until one of the delivery branches below assigns it, so the request
        // always carries a recurrence object.
        var orderRecurrence: OrderRecurrence? = null

        var orderType: OrderType = OrderType.INDIVIDUAL
        // A positive group id always means MASSIVE. Otherwise the client count decides: none or
        // null gives MASSIVE, exactly one gives INDIVIDUAL, and two or more give MASSIVE. For
        // example, group 0 with one client is INDIVIDUAL.
        orderType = if (groupIdSelected != null && groupIdSelected > 0) {
            OrderType.MASSIVE
        } else if (clientsAddedList.isNullOrEmpty()) {
            OrderType.MASSIVE
        } else if (clientsAddedList.size == 1) {
            OrderType.INDIVIDUAL
        } else {
            OrderType.MASSIVE
        }

        //Calculate Special Recurrence
        var specialRecurrence: SpecialRecurrence? = null

        //When Period is months implement something for Month Days
        if (viewState.value?.recurrentDeliveryData?.period ?: PeriodType.DAY == PeriodType.MONTH) {
            //Define the option selected
            val isSelectedOption1 =
                viewState.value?.recurrentDeliveryData?.selectedOption1 ?: false
            val isSelectedOption2 =
                viewState.value?.recurrentDeliveryData?.selectedOption2 ?: false
            val isSelectedOption3 =
                viewState.value?.recurrentDeliveryData?.selectedOption3 ?: false

            //Calculate Option1 Data (Only Send Day in Format String)
            if (isSelectedOption1) {
                // Option 1 uses only the day of the month taken from the yyyyMMdd send date,
                // placed in the last SpecialRecurrence slot; an empty date leaves
                // specialRecurrence null.
                val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
                if (!sendDate.isNullOrEmpty()) {
                    // The three options are checked in order and each one overwrites
                    // specialRecurrence, so if several are set, the last one that matches wins.
                    val numberDay =
                        (RefactorLinksUtils).getDayFromStringWithFormat_yyyyMMdd(sendDate)

                    // Only the recurrent branches pass specialRecurrence on; a single shipment
                    // ignores it.
                    specialRecurrence = SpecialRecurrence(
                        null,
                        null,
                        null,
                        null,
                        numberDay
                    )

                }
            }

            //Calculate Option2 Data (Number of Day and RepeatInterval)
            if (isSelectedOption2) {
                // Option 2 pairs a day number from the send date with an ordinal chosen by the
                // label text in lastDayTypeObject.option2.
                val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
                val lastDayTypeOption = lastDayTypeObject?.option2
                if (!lastDayTypeOption.isNullOrEmpty()) {
                    // Matching is by substring of the label, tried in this order: "1er", "2do",
                    // "3er", "4to", then "El último". A label with none of them leaves
                    // specialRecurrence unchanged.
                    if (lastDayTypeOption.contains("1er")) {
                        if (!sendDate.isNullOrEmpty()) {
                            val nomberDay =
                                (RefactorLinksUtils).getNomberDayToDoRequest(sendDate)
                            specialRecurrence = SpecialRecurrence(
                                null,
                                nomberDay,
                                "FIRST",
                                null,
                                null
                            )
                        }

                    } else if (lastDayTypeOption.contains("2do")) {
                        if (!sendDate.isNullOrEmpty()) {
                            val nomberDay =
                                (RefactorLinksUtils).getNomberDayToDoRequest(sendDate)
                            specialRecurrence = SpecialRecurrence(
                                null,
                                nomberDay,
                                "SECOND",
                                null,
                                null
                            )
                        }

                    } else if (lastDayTypeOption.contains("3er")) {
                        if (!sendDate.isNullOrEmpty()) {
                            val nomberDay =
                                (RefactorLinksUtils).getNomberDayToDoRequest(sendDate)
                            specialRecurrence = SpecialRecurrence(
                                null,
                                nomberDay,
                                "THIRD",
                                null,
                                null
                            )
                        }

                    } else if (lastDayTypeOption.contains("4to")) {
                        if (!sendDate.isNullOrEmpty()) {
                            val nomberDay =
                                (RefactorLinksUtils).getNomberDayToDoRequest(sendDate)
                            specialRecurrence = SpecialRecurrence(
                                null,
                                nomberDay,
                                "FOURTH",
                                null,
                                null
                            )
                        }

                    } else if (lastDayTypeOption.contains(
                            "El último"
                        )
                    ) {
                        // The last-occurrence case sends no ordinal and sets the boolean slot to
                        // true instead.
                        if (!sendDate.isNullOrEmpty()) {
                            val nomberDay =
                                (RefactorLinksUtils).getNomberDayToDoRequest(sendDate)
                            specialRecurrence = SpecialRecurrence(
                                null,
                                nomberDay,
                                null,
                                true,
                                null
                            )
                        }
                    }
                }
            }

            //Calculate Option3 Data (Only to Choose the last day)
            if (isSelectedOption3) {
                // Option 3 needs no send date; only the label text decides it.
                val lastDayTypeOption = lastDayTypeObject?.option3
                Log.d("createOrder_tg", "Opcion 3: $lastDayTypeOption")
                if (!lastDayTypeOption.isNullOrEmpty()) {
                    if (lastDayTypeOption.contains("El último día del mes")) {

                        // Sets only the boolean slot to true, the same flag the "El último" case
                        // of option 2 uses, but without a day number.
                        specialRecurrence = SpecialRecurrence(
                            null,
                            null,
                            null,
                            true,
                            null
                        )
                    }
                }
            }
        }

        // A missing view state counts as a single shipment here, so the request gets a one-off
        // recurrence with only the send date, or an empty date if that is unset.
        if (viewState.value?.isSelectedSingleShipment ?: true) {
            //Collect the sendDate
            val sendDate = viewState.value?.singleDeliveryData?.sendDate
                ?: ""
            val endDate = null
            val iterations = null
            val every = null
            val period = null

            orderRecurrence = OrderRecurrence(
                sendDate,
                endDate,
                iterations,
                every,
                period,
                null
            )
        } else {
            // Customized recurrence ends on an end date and leaves iterations null; the
            // non-customized branch does the reverse, sending an iteration count and no end date.
            if (viewState.value?.recurrentDeliveryData?.isSelectedPersonalize ?: false) {
                //Case When Order Is Recurrent and it is customized

                //Collect the sendDate
                val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
                    ?: ""

                //Collect the endDate
                val endDate = viewState.value?.recurrentDeliveryData?.endDate
                    ?: ""

                //The Iterations is null
                val iterations = null

                //Collect How Often the order should repeat
                val every = viewState.value?.recurrentDeliveryData?.every ?: 0

                //Collect the Period we will repeat the order
                val period = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.KNOWN

                // period.name sends the enum constant's name, so a missing period becomes "KNOWN"
                // and every defaults to 0.
                orderRecurrence = OrderRecurrence(
                    sendDate,
                    endDate,
                    iterations,
                    every,
                    period.name,
                    specialRecurrence
                )
            } else {
                //Case when order recurrent and it is not customized

                //Collect the sendDate
                val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
                    ?: ""

                //endDate cant be in this case
                val endDate = null

                //The times when order must be repeat
                val iterations = viewState.value?.recurrentDeliveryData?.iterations ?: 0

                //Collect How Often the order should repeat
                val every = viewState.value?.recurrentDeliveryData?.every ?: 0

                //Collect the Period we will repeat the order
                val period = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.KNOWN

                // For example, iterations 3, every 1 and period MONTH are sent as 3, 1 and
                // "MONTH", together with any special recurrence worked out above.
                orderRecurrence = OrderRecurrence(
                    sendDate,
                    endDate,
                    iterations,
                    every,
                    period.name,
                    specialRecurrence
                )

            }
        }

        // Any group id below 1 is sent as null, and a null id stays null. For example, 0 becomes
        // null and 5 stays 5.
        val finalGroup: Long? = if (groupIdSelected!=null && groupIdSelected < 1) null else groupIdSelected

        // Formats to at most two decimals without rounding up, so 12.349 becomes "12.34" and 10.0
        // becomes "10".
        val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale("es", "MX")))
        df.roundingMode = RoundingMode.DOWN
        // The formatted string is then read back through BigDecimal, so the request carries the
        // truncated value rather than the raw double.
        val roundoff = df.format(amount.toDouble())

        //GetMsi
        val finalMsi: ArrayList<Int> = getMsiSelected()
        val msiString = getMsiString(finalMsi)

        // Arguments are positional, so their order has to match the constructor of
        // FenlebexCreateMassiveLinkRequest.
        val finalRequest = FenlebexCreateMassiveLinkRequest(
            BigDecimal(roundoff),
            concept,
            finalGroup,
            description,
            requestAddres,
            tip,
            msiString,
            orderType.name,
            finalCustomers,
            orderRecurrence
        )

        //Create Link
        val storeUser = runBlocking {
            // runBlocking blocks the calling thread until the repository returns the stored user;
            // the session values are needed before the call can be made.
            storeUserRepository.getStoreUser()
        }

        // If no user is stored, the call is still made, with an empty token and a store and branch
        // id of 0.
        PaymentLinksServiceImpl.INSTANCE.createMassiveLink(
            storeUser?.jwt ?: "",
            storeUser?.storeId ?: 0L,
            storeUser?.storeBranchId ?: 0L,
            finalRequest,
            object : PaymentLinksService.CreateMassiveLinkListener {
                // Transport failures are split from all other throwables so each one gets its own
                // message resource.
                override fun onFailure(t: Throwable) {

                    // An IOException is reported as a connection error, wrapped in
                    // GetPlugingsErrorResultIntent.
                    if (t is IOException) {
                        resultIntent.value = Lce.Error(
                            RefactorCreateLinkResultIntent.GetPlugingsErrorResultIntent(
                                getApplication<Application>().resources.getString(
                                    R.string.conectionError
                                )
                            )
                        )
                    } else {

                        resultIntent.value = Lce.Error(
                            RefactorCreateLinkResultIntent.CreateLinkFailtureResultIntent(
                                getApplication<Application>().resources.getString(
                                    R.string.createNewLinkFailture
                                )
                            )
                        )
                    }

                }

                // A successful response counts as created only when its body carries data.
                override fun onSuccess(response: Response<Message<FenlebexCreateMassiveLinkRequest>>) {

                    // body() may be null, and so may data; either case falls through to the
                    // emptyData error.
                    val message = response.body()
                    val data = message?.data

                    if (data != null) {

                        // The send date is read again from the current view state when the
                        // callback runs, this time treating a missing state as recurrent, so it
                        // can differ from the date that was sent.
                        val sendDate =
                            if (viewState.value?.isSelectedSingleShipment
                                    ?: false
                            ) viewState.value?.singleDeliveryData?.sendDate
                                ?: "" else viewState.value?.recurrentDeliveryData?.sendDate
                                ?: ""
                        // The success result only says whether the order is dated today, as judged
                        // by isOrderCreatedToday on that send date.
                        val isOrderCreatedToday =
                            (RefactorLinksUtils).isOrderCreatedToday(sendDate)

                        // Content is posted only here; every other path ends in Error or a
                        // refresh.
                        resultIntent.value =
                            Lce.Content(
                                RefactorCreateLinkResultIntent.CreateLinkSuccessResultIntent(
                                    isOrderCreatedToday
                                )
                            )

                    } else {
                        resultIntent.value = Lce.Error(
                            RefactorCreateLinkResultIntent.CreateLinkErrorResultIntent(
                                getApplication<Application>().resources.getString(
                                    R.string.emptyData
                                )
                            )
                        )
                    }
                }

                // Error responses from the server arrive here, apart from thrown failures and
                // successful responses.
                override fun onError(error: ErrorResponse) {
                    // 401 does not post a result here; the original arguments go to refreshToken
                    // tagged NEW_LINK, and whatever happens next depends on it.
                    if (error.statusCode == 401) {
                        refreshToken(TypeRequest.NEW_LINK,
                            concept = concept,
                            description = description,
                            email = email,
                            telephone = telephone,
                            tipValue = tipValue,
                            groupIdSelected = groupIdSelected,
                            clientsAddedList = clientsAddedList,
                            groupClientsList = groupClientsList,
                            lastDayTypeObject = lastDayTypeObject)
                    } else {
                        // Every other status gives the same generic creation error, whatever the
                        // server's message.
                        resultIntent.value = Lce.Error(
                            RefactorCreateLinkResultIntent.CreateLinkFailtureResultIntent(
                                getApplication<Application>().resources.getString(R.string.createNewLinkError)
                            )
                        )
                    }
                }
            })

    }
    //Private functions

    //Configure for MSI string
    private fun getMsiString(msiList: ArrayList<Int>): String {
        var msi: String = ""
        if (msiList.isEmpty()) {
            return msi
        }

        if (msiList.size == 1) {
            msi = msiList[0].toString()
        } else if (msiList.size == 2) {
            msi = msiList[0].toString() + "," + msiList[1]

        } else if (msiList.size == 3) {
            msi = msiList[0].toString() + "," + msiList[1] + "," + msiList[2]
        } else if (msiList.size == 4) {
            msi = msiList[0].toString() + "," + msiList[1] + "," + msiList[2] + "," + msiList[3]
        } else if (msiList.size == 5) {
            msi = msiList[0].toString() + "," + msiList[1] + "," + msiList[2] + "," + msiList[3] + "," + msiList[4]
        }
        return msi
    }

    //Get selected msi
    private fun getMsiSelected(): ArrayList<Int> {
        val msi3 = currentViewState.dataBinding.isSelectedMsi3
        val msi6 = currentViewState.dataBinding.isSelectedMsi6
        val msi9 = currentViewState.dataBinding.isSelectedMsi9
        val msi12 = currentViewState.dataBinding.isSelectedMsi12
        val msi18 = currentViewState.dataBinding.isSelectedMsi18
        val msi: ArrayList<Int> = ArrayList()

        if(msi3){
            msi.add(3)
        }

        if(msi6){
            msi.add(6)
        }

        if(msi9){
            msi.add(9)
        }

        if(msi12){
            msi.add(12)
        }

        if(msi18){
          msi.add(18)
        }

        return msi
    }

    //Validate the whole form and publish whether it can be submitted
    private fun validateFormChange() {
        // The base check needs a non-empty concept, a non-empty description and at least one
        // contact. The delivery check below can only clear the flag, never set it.
        var isValidForm = currentViewState.isValidConcept && currentViewState.isValidDescription && currentViewState.numberContacts > 0
        var isValidOrder = false

        // The branch is picked from viewState.value, not currentViewState. If that value is null,
        // single shipment reads as false and personalize reads as true, so a null state is checked
        // with validPersonalizeRecurrence.
        isValidOrder = if(viewState.value?.isSelectedSingleShipment?: false){
            validSingleOrder()
        } else if(viewState.value?.recurrentDeliveryData?.isSelectedPersonalize?: true){
            validPersonalizeRecurrence()
        } else {
            validRepetitionsRecurrence()
        }

        if (!isValidOrder){
            isValidForm = false
        }

        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ValidCreateLinkForm(isValidForm))
    }

    private fun onConceptTextChange(text: String) {
        // Any non-empty text passes, including text made only of spaces. Unlike the email and
        // telephone handlers, this one does not re-run validateFormChange.
        val isValid = text.length > 0
        val errorConcept: String? = when (isValid) {
            true -> null
            // The error text is loaded only for the invalid case. A null error tells the observer
            // to clear any message shown.
            false -> getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.emptyConcept)
        }
        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ValidConceptResultIntent(isValid, errorConcept))
    }

    private fun onDescriptionTextChange(text: String) {
        // Uses the same rule as the concept: length above zero is valid. The local is named
        // errorConcept but holds the description's error string.
        val isValid = text.length > 0
        val errorConcept: String? = when (isValid) {
            true -> null
            false -> getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.emptyDescription)
        }
        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ValidDescriptionResultIntent(isValid, errorConcept))
    }

    private fun onEmailTextChange(text: String) {
        val isValid: Boolean = validateEmail(text)
        val errorEmail: String? = when (isValid) {
            true -> null
            // The emailTextChange variant sends an error message with its result. onEmailText
            // below sends only the flag.
            false -> getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.invalidFotmat)
        }
        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ValidEmailResultIntent(isValid, errorEmail))
        validateFormChange()
    }

    private fun onTelephoneTextChange(text: String) {
        // After the field result is posted, validateFormChange posts the form verdict.
        val isValid: Boolean = validateTelephone(text)
        val errorTelephone: String? = when (isValid) {
            true -> null
            false -> getApplication<Application>().resources.getString(com.fenlebex.paymentlinks.R.string.invalidPhone)
        }
        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ValidTelephoneResultIntent(isValid, errorTelephone))
        validateFormChange()
    }

    /**
     * Reports only whether the email is valid, with no message, then re-checks the whole form.
     */
    private fun onEmailText(text: String) {
        val isValid: Boolean = validateEmail(text)
        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ValidEmailTextResultIntent(isValid))
        validateFormChange()
    }

    //Select unselect MSI
    private fun selectedMsi3() {
        // Toggle: the posted state is the inverse of the current flag, and the style matches that
        // new state. If isSelectedMsi3 is false, it posts true with the purple background and
        // accent text colour. The !! throws if the drawable could not be resolved.
        val validValue = currentViewState.dataBinding.isSelectedMsi3
        val background: Drawable? = getBackground(!validValue )
        val textColor: Int = getTextColor(!validValue )
        resultIntent.value = Lce.Content(
            RefactorCreateLinkResultIntent.SelectedMsi3ResultIntent(
                !validValue, background!!, textColor
            )
        )
    }

    private fun selectedMsi6() {
        val validValue = currentViewState.dataBinding.isSelectedMsi6
        val background: Drawable? = getBackground(!validValue )
        val textColor: Int = getTextColor(!validValue )
        resultIntent.value = Lce.Content(
            RefactorCreateLinkResultIntent.SelectedMsi6ResultIntent(
                !validValue, background!!, textColor
            )
        )
    }

    private fun selectedMsi9() {
        val validValue = currentViewState.dataBinding.isSelectedMsi9
        val background: Drawable? = getBackground(!validValue )
        val textColor: Int = getTextColor(!validValue )
        resultIntent.value = Lce.Content(
            RefactorCreateLinkResultIntent.SelectedMsi9ResultIntent(
                !validValue, background!!, textColor
            )
        )
    }

    private fun selectedMsi12() {
        val validValue = currentViewState.dataBinding.isSelectedMsi12
        val background: Drawable? = getBackground(!validValue )
        val textColor: Int = getTextColor(!validValue )
        resultIntent.value = Lce.Content(
            RefactorCreateLinkResultIntent.SelectedMsi12ResultIntent(
                !validValue, background!!, textColor
            )
        )
    }

    private fun selectedMsi18() {
        val validValue = currentViewState.dataBinding.isSelectedMsi18
        val background: Drawable? = getBackground(!validValue )
        val textColor: Int = getTextColor(!validValue )
        resultIntent.value = Lce.Content(
            RefactorCreateLinkResultIntent.SelectedMsi18ResultIntent(
                !validValue, background!!, textColor
            )
        )
    }

    /**
     * true gives the filled purple rounded background and false gives the disabled one. This
     * drives the toggles so the look always matches the new selection.
     */
    private fun getBackground(value: Boolean): Drawable? {
        return if (value) {
            ContextCompat.getDrawable(
                getApplication(),
                com.fenlebex.paymentlinks.R.drawable.rounded_textview_purple
            )
        } else {
            ContextCompat.getDrawable(
                getApplication(),
                com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple
            )
        }
    }

    /**
     * true gives the accent colour and false the primary colour, paired with getBackground by the
     * toggle handlers.
     */
    private fun getTextColor(value: Boolean): Int {
        return   if (value) {
            ContextCompat.getColor(
                getApplication(),
                R.color.designCoreColorAccent
            )
        } else {
            ContextCompat.getColor(
                getApplication(),
                R.color.designCoreColorPrimary
            )
        }
    }

    private fun selectedTip() {
        // Same toggle as the MSI chips but with no styling: it posts the negation of the current
        // flag.
        val value = currentViewState.dataBinding.selectedTip
        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.SelectedTipResultIntent(!value))
    }

    private fun selectedRequestAddress() {
        // Toggles the request-address flag by posting its inverse; the property name
        // selectedRequestAddres is used as spelled.
        val value = currentViewState.dataBinding.selectedRequestAddres
        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.SelectedRequestAddressResultIntent(!value))
    }

    private fun getAount(total: String): BigDecimal {
        // Strips a literal dollar sign and thousands separators before parsing, so "$1,250.00"
        // becomes 1250.00. An empty or non-numeric remainder makes the BigDecimal constructor
        // throw NumberFormatException.
        val amount = total.replace("\$", "").replace(",", "")
        return BigDecimal(amount)
    }

    private fun confingMsi() {
        // Nothing is posted when the link does not accept MSI, so earlier MSI results stay as they
        // were.
        if (currentViewState.dataBinding.acceptMsi) {
            val total = getAount(currentViewState.dataBinding.total)

            // Bands are half-open, lower bound included and upper bound excluded. Exactly 600
            // falls in the msi6 band, not msi3. Below 300, every flag stays false.
            var msi3 = total >= BigDecimal.valueOf(300) && total < BigDecimal.valueOf(600)
            var msi6 = total >= BigDecimal.valueOf(600) && total < BigDecimal.valueOf(900)
            var msi9 = total >= BigDecimal.valueOf(900) && total < BigDecimal.valueOf(1200)
            var msi12 = total >= BigDecimal.valueOf(1200) && total < BigDecimal.valueOf(1800)
            var msi18 = total >= BigDecimal.valueOf(1800)

            // Widens the single band to every shorter term. For a total of 950, only msi9 is set
            // by its band, and then msi3 and msi6 are switched on here, while msi12 and msi18 stay
            // false.
            if(msi18){
                msi12 = true
                msi3 = true
                msi6 = true
                msi9 = true
            }

            if(msi12){
                msi3 = true
                msi6 = true
                msi9 = true
            }

            if(msi9){
                msi3 = true
                msi6 = true
            }

            if(msi6){
                msi3 = true
            }

            // Each term gets a background and text colour chosen by its flag. The drawables are
            // non-null asserted when the result is built, so a failed lookup throws there.
            val backgroundMsi3: Drawable?
            val textColorMsi3: Int
            if (!msi3) {
                backgroundMsi3 =
                    ContextCompat.getDrawable(this.getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
                textColorMsi3 =
                    ContextCompat.getColor(this.getApplication(), R.color.designCoreColorPrimary)
            } else {
                backgroundMsi3 =
                    ContextCompat.getDrawable(this.getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
                textColorMsi3 =
                    ContextCompat.getColor(this.getApplication(), R.color.designCoreColorPrimary)
            }
            val backgroundMsi6: Drawable?
            val textColorMsi6: Int
            if (!msi6) {
                backgroundMsi6 =
                    ContextCompat.getDrawable(this.getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
                textColorMsi6 =
                    ContextCompat.getColor(this.getApplication(), R.color.designCoreColorPrimary)
            } else {
                backgroundMsi6 =
                    ContextCompat.getDrawable(this.getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
                textColorMsi6 =
                    ContextCompat.getColor(this.getApplication(), R.color.designCoreColorPrimary)
            }
            val backgroundMsi9: Drawable?
            val textColorMsi9: Int
            if (!msi9) {
                backgroundMsi9 =
                    ContextCompat.getDrawable(this.getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
                textColorMsi9 =
                    ContextCompat.getColor(this.getApplication(), R.color.designCoreColorPrimary)
            } else {
                backgroundMsi9 =
                    ContextCompat.getDrawable(this.getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
                textColorMsi9 =
                    ContextCompat.getColor(this.getApplication(), R.color.designCoreColorPrimary)
            }
            val backgroundMsi12: Drawable?
            val textColorMsi12: Int
            if (!msi12) {
                backgroundMsi12 =
                    ContextCompat.getDrawable(this.getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
                textColorMsi12 =
                    ContextCompat.getColor(this.getApplication(), R.color.designCoreColorPrimary)
            } else {
                backgroundMsi12 =
                    ContextCompat.getDrawable(this.getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
                textColorMsi12 =
                    ContextCompat.getColor(this.getApplication(), R.color.designCoreColorPrimary)
            }
            val backgroundMsi18: Drawable?
            val textColorMsi18: Int
            if (!msi18) {
                backgroundMsi18 =
                    ContextCompat.getDrawable(this.getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
                textColorMsi18 =
                    ContextCompat.getColor(this.getApplication(), R.color.designCoreColorPrimary)
            } else {
                backgroundMsi18 =
                    ContextCompat.getDrawable(this.getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
                textColorMsi18 =
                    ContextCompat.getColor(this.getApplication(), R.color.designCoreColorPrimary)
            }

            // Sends all five flags with their styles in one result, so the screen updates every
            // MSI chip together and never from a partial set.
            resultIntent.value = Lce.Content(
                RefactorCreateLinkResultIntent.ConfigMsiResultIntent(
                    msi3,
                    msi6,
                    msi9,
                    msi12,
                    msi18,
                    backgroundMsi3!!,
                    textColorMsi3,
                    backgroundMsi6!!,
                    textColorMsi6,
                    backgroundMsi9!!,
                    textColorMsi9,
                    backgroundMsi12!!,
                    textColorMsi12,
                    backgroundMsi18!!,
                    textColorMsi18
                )
            )
        }
    }

    /**
     * Requires exactly 10 characters and checks nothing else. A 9- or 11-character string fails,
     * and so does any 10-character string that is not all digits.
     */
    private fun validateTelephone(text: String): Boolean {
        val cellMinLength = 10

        return text.length == cellMinLength
    }

    /**
     * An empty string returns false before the pattern is ever run.
     */
    private fun validateEmail(email: String): Boolean {
        return !TextUtils.isEmpty(email) &&
                Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * The link arguments are used only to replay createNewLink. For NEW_LINK, concept,
     * description, email, telephone and tipValue must be non-null, or the !! in onSuccess throws.
     */
    private fun refreshToken(
        typeRequest: TypeRequest,
        concept: String?,
        description: String?,
        email: String?,
        telephone: String?,
        tipValue: String?,
        groupIdSelected:Long?,
        clientsAddedList: ArrayList<ClientAdded>?,
        groupClientsList: ArrayList<Customer>?,
        lastDayTypeObject: LastDayTypeObject?
    ) {
        // Blocks the calling thread until the repository returns. With no stored user, both tokens
        // go out as empty strings.
        val storeUser = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUser?.jwt ?: ""
        val refreshToken = storeUser?.refreshToken ?: ""

        SessionServiceImpl.INSTANCE.refreshToken(jwt, refreshToken, object: SessionService.RefreshTokenListener {
            override fun onError(error: ErrorResponse) {
                // A 401 gets the localized refresh-token message, and any other status gets the
                // fixed Spanish text. Both request types report through
                // GetPlugingsErrorResultIntent.
                when (error.statusCode) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        resultIntent.value = Lce.Error(RefactorCreateLinkResultIntent.GetPlugingsErrorResultIntent(getApplication<Application>().resources.getString(R.string.errorRefreshToken) ))
                    }
                    else -> {
                        resultIntent.value = Lce.Error(RefactorCreateLinkResultIntent.GetPlugingsErrorResultIntent("Ocurrió un error, intente nuevamente" ))
                    }
                }
            }

            override fun onFailure(t: Throwable) {
                // An IOException is treated as a connectivity problem. For any other throwable,
                // its own message is shown, or the fixed text if that message is null.
                if (t is IOException) {
                    resultIntent.value = Lce.Error(RefactorCreateLinkResultIntent.GetPlugingsErrorResultIntent(getApplication<Application>().resources.getString(R.string.conectionError)))
                } else {
                    resultIntent.value = Lce.Error(RefactorCreateLinkResultIntent.GetPlugingsErrorResultIntent(t.message ?: "Ocurrió un error, intente nuevamente"))
                }
            }

            override fun onSuccess(response: Response<Message<RefreshTokenResponse>>) {
                // A missing body or data gives empty strings, and these are still saved.
                val newRefreshToken = response.body()?.data?.refreshToken ?: ""
                val newToken = response.body()?.data?.accessToken ?: ""
                // Blocks until the tokens are saved, so they are stored before the replayed
                // request starts.
                runBlocking { onSuccessUpdateTokens(newRefreshToken, newToken)}
                when(typeRequest) {
                    TypeRequest.PLUGINGS -> getPlugings()
                    TypeRequest.NEW_LINK -> createNewLink(concept!!, description!!, email!!, telephone!!, tipValue!!, groupIdSelected, clientsAddedList, groupClientsList, lastDayTypeObject)
                }
            }

        })

    }

    private suspend fun onSuccessUpdateTokens(newRefreshToken: String, newToken: String) =
        RefreshTokenUpdate(this, newRefreshToken, newToken).execute()

    // TOOGLE-GROUP LISTENERS

    private fun selectSingleShipment() {
        // A null state counts as not selected.
        val isSelectedSingleShipment = viewState.value?.isSelectedSingleShipment ?: false

        // Already in single mode, so nothing is posted and repeated taps have no effect.
        if (isSelectedSingleShipment) return

        val recurrentDeliveryData = resetRecurrenceDeliveryData()
        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.SelectSingleShipment(recurrentDeliveryData))
    }

    /**
     * Positional defaults are PeriodType.DAY, then true, then two nulls and three false flags. All
     * other fields are null.
     */
    private fun resetRecurrenceDeliveryData(): RecurrentDeliveryData {
        return RecurrentDeliveryData(
            null, null, null, null,
            PeriodType.DAY,
            true,
            null, null,
            false, false, false
        )
    }

    private fun noSelectSingleShipment() {
        val isSelectedSingleShipment = viewState.value?.isSelectedSingleShipment ?: false

        // Acts only when leaving single mode. This mirrors the guard in selectSingleShipment.
        if (!isSelectedSingleShipment) return

        val DATE_FORMAT_NOW = "yyyy-MM-dd"
        val cal = Calendar.getInstance()
        val sdf = SimpleDateFormat(DATE_FORMAT_NOW, Locale("es", "MX"))

        sdf.format(cal.time)

        // Reuses the instance held by the state, so clearing sendDate below also changes the
        // state's own object.
        val singleDeliveryData = viewState.value?.singleDeliveryData ?: SingleDeliveryData(null)
        val recurrentDeliveryData = RecurrentDeliveryData(null, null, null, null, PeriodType.DAY, true)

        singleDeliveryData.sendDate = null

        resultIntent.value = Lce.Content(
            RefactorCreateLinkResultIntent.NoSelectSingleShipmentDefault(
                singleDeliveryData = singleDeliveryData,
                recurrentDeliveryData = recurrentDeliveryData
            )
        )
    }

    // DATE SINGLE DELIVERY

    private fun updateSingleDateDelivery(day: Int, month: Int, year: Int) {
        var stringDay = day.toString()
        var stringMonth = month.toString()
        val stringYear = year.toString()

        // Pads each part to two digits: day 5 becomes "05" and month 3 becomes "03". The parts are
        // then joined year-first with dashes.
        if (stringDay.length < 2) {
            stringDay = "0$day"
        }

        if (stringMonth.length < 2) {
            stringMonth = "0$month"
        }

        val finalDate = "$stringYear-$stringMonth-$stringDay"

        // If the state has delivery data, that object is changed in place. If not, a new one is
        // created that already holds finalDate.
        val singleDeliveryData = viewState.value?.singleDeliveryData ?: SingleDeliveryData(finalDate)
        singleDeliveryData.sendDate = finalDate

        // The stored value is year-month-day. The display string is day/month name/year, and
        // getMonthName receives month minus one.
        val dateInView = "$stringDay/${RefactorLinksUtils.getMonthName(month - 1, getApplication())}/$year"

        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.UpdateSingleDateDelivery(singleDeliveryData, dateInView))
    }

    // RECURRENT DATE END

    private fun saveEndDateIntent(day: Int, month: Int, year: Int) {
        var dayString = day.toString()
        var monthString = month.toString()
        val yearString = year.toString()

        // The same two-digit padding as the single date, so the result has the same year-month-day
        // shape.
        if (dayString.length < 2) {
            dayString = "0$dayString"
        }

        if (monthString.length < 2) {
            monthString = "0$monthString"
        }

        val endDate = "$yearString-$monthString-$dayString"

        // Changes the state's existing recurrence data in place, or starts from a DAY-period
        // default when there is none.
        val recurrentDeliveryData = viewState.value?.recurrentDeliveryData
            ?: RecurrentDeliveryData(null, null, null, null, PeriodType.DAY, true, null)

        recurrentDeliveryData.endDate = "$endDate"
        val dateInView = "$dayString/${RefactorLinksUtils.getMonthName(month - 1, getApplication())}/$year"

        resultIntent.value = Lce.Content(
            RefactorCreateLinkResultIntent.SaveEndDateAndShowInViewResultIntent(
                recurrentDeliveryData,
                dateInView
            )
        )
    }

    // RECURRENT DELIVERY

    // EVERY

    private fun recalculateAvaliableDatesIntent() {
        // A missing every value becomes 0, and the guard below then exits.
        val every = viewState.value?.recurrentDeliveryData?.every ?: 0
        val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
        val period = viewState.value?.recurrentDeliveryData?.period

        // Nothing is recalculated for an interval below 1, or without both a start date and a
        // period.
        if (every < 1) return

        if (sendDate == null || period == null) return

        val availableDates = RefactorLinksUtils.getAvalibleDates(
            every,
            sendDate,
            period
        )

        val recurrentDeliveryData = viewState.value?.recurrentDeliveryData
            ?: RecurrentDeliveryData(null, null, null, null, PeriodType.DAY, true, null)

        // Puts the recomputed dates on the calendar and switches to personalized mode. It also
        // clears endDate, because the old end may not be one of the new dates.
        recurrentDeliveryData.datesPersonalizeCalendar = availableDates
        recurrentDeliveryData.isSelectedPersonalize = true
        recurrentDeliveryData.endDate = null

        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.SaveRecalculateAvailableDatesResultIntent(recurrentDeliveryData))
    }
    /**
     * Switches the period to recurrenceType. It clears end date, iterations and custom calendar
     * dates, keeps the send date, limits every to one year of the new period, and posts
     * ShowRecurrenceViewByType.
     */
    private fun updateRecurrenceTypeValue(recurrenceType:PeriodType) {

        val recurrentDeliveryData = viewState.value?.recurrentDeliveryData
            ?: RecurrentDeliveryData(null, null, null, null, null, true)
        recurrentDeliveryData.endDate = null
        recurrentDeliveryData.datesPersonalizeCalendar = null
        recurrentDeliveryData.iterations = null
        recurrentDeliveryData.isSelectedPersonalize = true

        var recurrenceTypeDataSelected = RecurrenceViewTypeData(
            isVisibleDescription = false,
            showToast = false,
            "",
            recurrentDeliveryData.period ?: PeriodType.MONTH,
            RecurrenceViewType.INIT_12_MONTHS_TYPE
        )

        // Read before any reset. A missing state or an unset every yields 0, which the check below
        // turns into the yearly maximum.
        var lessDaysWeek : Int = viewState.value?.recurrentDeliveryData?.every ?: 0

        // When unset or above one year of the chosen period, use one year of it
        if (recurrenceType==PeriodType.DAY){
            // For DAY, an every of 0 or 400 becomes 365, while 30 stays 30. Periods other than
            // DAY, WEEK and MONTH keep the value unchanged, even 0.
            if (lessDaysWeek==0 || lessDaysWeek>365){
                lessDaysWeek = 365
            }
        }else if (recurrenceType==PeriodType.WEEK){
            if (lessDaysWeek==0 || lessDaysWeek> 52){
                lessDaysWeek = 52
            }
        }else if (recurrenceType==PeriodType.MONTH){
            if (lessDaysWeek==0 || lessDaysWeek> 12){
                lessDaysWeek = 12
            }
        }

        val sendDate  = viewState.value?.recurrentDeliveryData?.sendDate
        val period = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.KNOWN

        recurrentDeliveryData.sendDate = sendDate
        recurrentDeliveryData.endDate = null
        recurrentDeliveryData.iterations = null
        recurrentDeliveryData.every = lessDaysWeek
        recurrentDeliveryData.period = recurrenceType

        recurrentDeliveryData.isSelectedPersonalize = true
        recurrentDeliveryData.datesPersonalizeCalendar = null

        var lastDayTypeObject  : LastDayTypeObject? = null

        // Day and week periods offer no day-of-month choice, so all three options and the last-day
        // object are cleared. Every other period selects option 1 by default.
        if (recurrenceType == PeriodType.DAY || recurrenceType == PeriodType.WEEK){
            recurrentDeliveryData.selectedOption1 = false
            recurrentDeliveryData.selectedOption2 = false
            recurrentDeliveryData.selectedOption3 = false
            recurrentDeliveryData.lastDayTypeObject = null
        }else{
            if (recurrenceType==PeriodType.MONTH){
                val sendDateData  = viewState.value?.recurrentDeliveryData?.sendDate
                // Without a send date there is nothing to derive last-day options from, so the
                // object stays null. Periods other than MONTH also leave it null.
                if(sendDateData!=null){
                    lastDayTypeObject  = getApplication<Application>().let { context ->
                        RefactorLinksUtils.showLastDaysOptions(
                            sendDateData, context)
                    }
                }else{
                    lastDayTypeObject  = null
                }
            }
            recurrentDeliveryData.selectedOption1 = true
            recurrentDeliveryData.selectedOption2 = false
            recurrentDeliveryData.selectedOption3 = false
            recurrentDeliveryData.lastDayTypeObject = lastDayTypeObject
        }

        // The view type sent to the view carries the newly chosen period, not the one read from
        // state.
        val recurrenceTypeDataClicked = RecurrenceViewTypeData(
            isVisibleDescription = false,
            showToast = false,
            "",
            recurrenceType,
            RecurrenceViewType.ON_CLICK_PERIOD_TYPE
        )

        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(
            recurrentDeliveryData,recurrenceTypeDataClicked
        ))
    }

    /**
     * Builds the send date from calendar parts, resets the end date and reselects option 1, then
     * posts UpdateRecurrentSendDateDelivery with the date and last-day object.
     */
    private fun updateRecurrentSendDateDelivery(day : Int, month : Int, year :Int){

        var dayString = day.toString()
        var monthString = month.toString()

        val yearString = year.toString()

        // Day and month are zero-padded to two digits, so day 5 and month 3 become "05" and "03".
        // The year is never padded, so the text has the yyyy-MM-dd shape only for four-digit
        // years.
        if (dayString.length<2){
            dayString = "0"+day
        }

        if (monthString.length<2){
            monthString = "0"+month
        }

        val date = "$yearString-$monthString-$dayString"
        // An unset period defaults to DAY here, so last-day options are computed only when the
        // state already holds MONTH.
        val periodType = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.DAY
        var lastDayTypeObject  : LastDayTypeObject? = null
        if (periodType==PeriodType.MONTH){
            lastDayTypeObject  = getApplication<Application>().let { context ->
                RefactorLinksUtils.showLastDaysOptions(
                    date, context)
            }
        }
        val recurrentDeliveryData = viewState.value?.recurrentDeliveryData
            ?: RecurrentDeliveryData(null, null, null, null, null, true)
        recurrentDeliveryData.sendDate = date
        recurrentDeliveryData.endDate = null
        recurrentDeliveryData.selectedOption1 = true
        recurrentDeliveryData.selectedOption2 = false
        recurrentDeliveryData.selectedOption3 = false
        // The same last-day object is stored on the data and also sent separately in the intent.
        recurrentDeliveryData.lastDayTypeObject = lastDayTypeObject
        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.UpdateRecurrentSendDateDelivery(
            recurrentDeliveryData,
            date,
            lastDayTypeObject
        ))
    }

    /**
     * Options 1 to 3 are mutually exclusive. Each handler sets its own flag, clears the other two
     * flags and the end date, and forwards lastDayTypeObject to the intent.
     */
    private fun onClickOption1(lastDayTypeObject: LastDayTypeObject?){

        val recurrentDeliveryData = viewState.value?.recurrentDeliveryData
            ?: RecurrentDeliveryData(null, null, null, null, null, true)

        recurrentDeliveryData.selectedOption1 = true
        recurrentDeliveryData.selectedOption2 = false
        recurrentDeliveryData.selectedOption3 = false

        recurrentDeliveryData.endDate = null
        // The data's own lastDayTypeObject is left as it was; only the intent carries the
        // argument.
        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.SelectedOption1(
            recurrentDeliveryData,
            lastDayTypeObject
        ))
    }

    private fun onClickOption2(lastDayTypeObject: LastDayTypeObject?){
        val recurrentDeliveryData = viewState.value?.recurrentDeliveryData
            ?: RecurrentDeliveryData(null, null, null, null, null, true)
        recurrentDeliveryData.selectedOption1 = false
        recurrentDeliveryData.selectedOption2 = true
        recurrentDeliveryData.selectedOption3 = false
        recurrentDeliveryData.endDate = null

        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.SelectedOption2(
            recurrentDeliveryData,
            lastDayTypeObject
        ))
    }

    private fun onClickOption3(lastDayTypeObject: LastDayTypeObject?){
        val recurrentDeliveryData = viewState.value?.recurrentDeliveryData
            ?: RecurrentDeliveryData(null, null, null, null, null, true)
        recurrentDeliveryData.selectedOption1 = false
        recurrentDeliveryData.selectedOption2 = false
        recurrentDeliveryData.selectedOption3 = true
        recurrentDeliveryData.endDate = null
        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.SelectedOption3(
            recurrentDeliveryData,
            lastDayTypeObject
        ))
    }

    /**
     * Switches to personalized dates. It clears the custom calendar dates and the end date and
     * sets iterations to 0, whereas the other handlers set it to null. The period defaults to DAY
     * when unset.
     */
    private fun selectPersonalizeOptionIntent(){
        val recurrentDeliveryDataClicked = viewState.value?.recurrentDeliveryData
            ?: RecurrentDeliveryData(null, null, null, null, null, true)
        recurrentDeliveryDataClicked.datesPersonalizeCalendar = null
        recurrentDeliveryDataClicked.endDate = null
        recurrentDeliveryDataClicked.iterations = 0
        recurrentDeliveryDataClicked.isSelectedPersonalize = true

        val recurrenceTypeData = RecurrenceViewTypeData(
            isVisibleDescription = false,
            showToast = false,
            "",
            recurrentDeliveryDataClicked.period ?: PeriodType.DAY,
            RecurrenceViewType.ON_CLICK_PERSONALIZE
        )
        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(
            recurrentDeliveryDataClicked, recurrenceTypeData
        ))
    }

    /**
     * Switches to a repetition count. It turns personalized mode off, clears iterations to null
     * and reselects option 1, then posts SelectRepetitionsOptionResultIntent with an
     * ON_CLICK_ITERATIONS view type.
     */
    private fun selectRepetitionsOptionIntent(){
        val recurrentDeliveryDataClicked = viewState.value?.recurrentDeliveryData
            ?: RecurrentDeliveryData(null, null, null, null, null, true)

        recurrentDeliveryDataClicked.endDate = null
        recurrentDeliveryDataClicked.iterations = null
        recurrentDeliveryDataClicked.isSelectedPersonalize = false
        recurrentDeliveryDataClicked.datesPersonalizeCalendar = null
        recurrentDeliveryDataClicked.selectedOption1 = true
        recurrentDeliveryDataClicked.selectedOption2 = false
        recurrentDeliveryDataClicked.selectedOption3 = false

        val recurrenceTypeData = RecurrenceViewTypeData(
            isVisibleDescription = false,
            showToast = false,
            "",
            recurrentDeliveryDataClicked.period ?: PeriodType.DAY,
            RecurrenceViewType.ON_CLICK_ITERATIONS
        )
        recurrentDeliveryDataClicked.isSelectedPersonalize = false

        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.SelectRepetitionsOptionResultIntent(
            recurrentDeliveryDataClicked, recurrenceTypeData
        ))
    }

    /**
     * Posts dates for a popup only when custom calendar dates exist and both send and end dates
     * are non-empty. Otherwise it returns without emitting anything.
     */
    private fun showLinksDates(){
        val datesAvailable = viewState.value?.recurrentDeliveryData?.datesPersonalizeCalendar ?: return
        val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
        val endDate = viewState.value?.recurrentDeliveryData?.endDate

        if(!sendDate.isNullOrEmpty() && !endDate.isNullOrEmpty()){
            // RefactorLinksUtils.getLinkDatesDetailToShow receives the calendar dates, the send
            // and end dates and the application context, and its result goes into the popup intent
            // unchanged.
            val availableDates = getApplication<Application>().let { context ->
                RefactorLinksUtils.getLinkDatesDetailToShow(datesAvailable,
                    sendDate, endDate, context)
            }
            resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowDatesInPopupResultIntent(availableDates))
        }
    }
    /**
     * Handles a change of the "every" text and posts at most one result per call. Outside the
     * preview failure path, end date and iterations are always reset, so neither carries over from
     * the previous count. lastDayTypeObject is read only in the MONTH branches, where its option2
     * and option3 labels become a SpecialRecurrence. When the period is MONTH and a send date
     * exists, the result is posted later from a service callback instead of before returning.
     */
    private fun validOnEveryTextChangedIntent(every: String,lastDayTypeObject: LastDayTypeObject?) {
        every?.let {

            // A cleared field sets the count to 0 and drops every value derived from it while
            // keeping the period; whether a send date is already stored decides whether the view
            // asks only for the cycle count or also for the first send date.
            if (it.isEmpty() ) {
                // When the state holds no recurrence data, a fresh instance is used whose leading
                // arguments are null and whose last argument is false; in that case the send date
                // read below is also null, so the else branch runs.
                val recurrentDeliveryData = viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(
                    null, null, null, null, null, false
                )

                // Read from the state rather than from the object above, so a freshly built
                // fallback object always lands in the no-send-date branch.
                val currentSendDate = viewState.value?.recurrentDeliveryData?.sendDate
                if (currentSendDate != null) {
                    // The send date is kept here; the tooltip asks only for the cycle count, and
                    // ONLY_EVERY_AND_PERIOD_TYPE keeps the count and the period controls visible
                    // with the end date shown.
                    recurrentDeliveryData.every = 0
                    recurrentDeliveryData.endDate = null
                    recurrentDeliveryData.iterations = null
                    recurrentDeliveryData.datesPersonalizeCalendar = null
                    // The DAY fallback applies only to the view data; the stored period is not
                    // assigned here and can stay null.
                    val period = recurrentDeliveryData.period ?: PeriodType.DAY

                    val recurrenceViewTypeData = RecurrenceViewTypeData(
                        isVisibleDescription = false,
                        showToast = true,
                        message = "Agrega número de ciclos",
                        period = period,
                        recurrenceViewType = RecurrenceViewType.ONLY_EVERY_AND_PERIOD_TYPE
                    )

                    resultIntent.value = Lce.Content(
                        RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(recurrentDeliveryData, recurrenceViewTypeData))
                } else {
                    // Without a send date, sendDate is cleared explicitly along with the other
                    // derived fields, the view falls back to ONLY_EVERY, and the tooltip asks for
                    // both the cycle count and the first send date.
                    recurrentDeliveryData.every = 0
                    recurrentDeliveryData.sendDate = null
                    recurrentDeliveryData.endDate = null
                    recurrentDeliveryData.iterations = null
                    recurrentDeliveryData.datesPersonalizeCalendar = null
                    val period = recurrentDeliveryData.period ?: PeriodType.DAY

                    val recurrenceViewTypeData = RecurrenceViewTypeData(
                        isVisibleDescription = false,
                        showToast = true,
                        message = "Agrega número de ciclos y fecha de primer envío.",
                        period = period,
                        recurrenceViewType = RecurrenceViewType.ONLY_EVERY
                    )

                    resultIntent.value = Lce.Content(
                        RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(recurrentDeliveryData, recurrenceViewTypeData))
                }
            } else {
                // String.toInt accepts an optional sign followed by decimal digits; any other
                // text, including spaces or a value beyond the Int range, throws
                // NumberFormatException, so the field must deliver digits only.
                val everyValue = it.toInt()

                //cero es una condicion especial
                if (everyValue == 0) {
                    // Zero is handled much like an empty field. The difference is that
                    // isSelectedPersonalize is carried over from the state, and without a send
                    // date the tooltip is the short one and the end date is hidden too.
                    val recurrentDeliveryData = viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(
                        null, null, null, null, null, false
                    )

                    val currentSendDate = viewState.value?.recurrentDeliveryData?.sendDate
                    // Defaults to true when no recurrence data exists; it is written back in both
                    // zero branches and in the weekly clamp, while the other positive-count
                    // branches force true instead.
                    val currentSelectedPersonalize = viewState.value?.recurrentDeliveryData?.isSelectedPersonalize ?: true
                    // With a send date, zero gives exactly the same view data as an empty field:
                    // short tooltip, end date visible, ONLY_EVERY_AND_PERIOD_TYPE.
                    if (currentSendDate != null) {
                        recurrentDeliveryData.every = 0
                        recurrentDeliveryData.endDate = null
                        recurrentDeliveryData.iterations = null
                        recurrentDeliveryData.isSelectedPersonalize = currentSelectedPersonalize
                        recurrentDeliveryData.datesPersonalizeCalendar = null
                        val period = recurrentDeliveryData.period ?: PeriodType.DAY

                        val recurrenceViewTypeData = RecurrenceViewTypeData(
                            isVisibleDescription = false,
                            showToast = true,
                            message = "Agrega número de ciclos",
                            period = period,
                            recurrenceViewType = RecurrenceViewType.ONLY_EVERY_AND_PERIOD_TYPE
                        )

                        resultIntent.value = Lce.Content(
                            RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(recurrentDeliveryData, recurrenceViewTypeData))
                    } else {
                        // Unlike the empty-text case, the tooltip stays "Agrega número de ciclos"
                        // and isVisibleEndDate is false, while sendDate is still cleared.
                        recurrentDeliveryData.every = 0
                        recurrentDeliveryData.endDate = null
                        recurrentDeliveryData.sendDate = null
                        recurrentDeliveryData.iterations = null
                        recurrentDeliveryData.isSelectedPersonalize = currentSelectedPersonalize
                        recurrentDeliveryData.datesPersonalizeCalendar = null
                        val period = recurrentDeliveryData.period ?: PeriodType.DAY

                        val recurrenceViewTypeData = RecurrenceViewTypeData(
                            isVisibleDescription = false,
                            showToast = false,
                            message = "Agrega número de ciclos",
                            period = period,
                            recurrenceViewType = RecurrenceViewType.ONLY_EVERY
                        )

                        resultIntent.value = Lce.Content(
                            RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(recurrentDeliveryData, recurrenceViewTypeData))
                    }
                } else {
                    // A positive count. If the state holds no recurrence data, the period read
                    // below is KNOWN, so the fallback instance built here never reaches a posted
                    // result.
                    val recurrentDeliveryData = viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(
                        null, null, null, everyValue, null, false
                    )

                    // With no stored period the value is KNOWN, which matches none of the DAY,
                    // WEEK and MONTH branches, so nothing is posted and typing a count has no
                    // visible effect until a period is chosen.
                    val currentPeriod = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.KNOWN
                    val currentSendDate = viewState.value?.recurrentDeliveryData?.sendDate
                    // Read here but used only by the weekly clamp for counts above 52; every other
                    // positive-count branch forces isSelectedPersonalize to true.
                    val currentSelectedPersonalize = viewState.value?.recurrentDeliveryData?.isSelectedPersonalize ?: true

                    // Daily recurrence has three cases: 1, 2 to 365, and above 365. The first two
                    // give identical data and view types, both with and without a send date, while
                    // the last clamps the count to 365.
                    if (currentPeriod == PeriodType.DAY) {
                        if (everyValue == 1) {
                            // Dates are computed only when a send date exists, passing the typed
                            // count, the send date string and the period to getAvalibleDates; with
                            // no send date the value is null and is never used.
                            val avalibleDates = if (currentSendDate != null) RefactorLinksUtils.getAvalibleDates(everyValue,currentSendDate,currentPeriod)
                            else null

                            // With a send date, the calendar receives the computed dates,
                            // personalized selection is forced on, and the view switches to
                            // EVERY_PERIOD_AND_END_DATE_TYPE.
                            if (currentSendDate != null) {
                                recurrentDeliveryData.every = everyValue
                                recurrentDeliveryData.datesPersonalizeCalendar = avalibleDates
                                recurrentDeliveryData.endDate = null
                                recurrentDeliveryData.iterations = null
                                recurrentDeliveryData.isSelectedPersonalize = true
                                val period = recurrentDeliveryData.period ?: PeriodType.DAY

                                val recurrenceViewTypeData = RecurrenceViewTypeData(
                                    isVisibleDescription = false,
                                    showToast = false,
                                    message = "",
                                    period = period,
                                    recurrenceViewType = RecurrenceViewType.EVERY_PERIOD_AND_END_DATE_TYPE
                                )

                                resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(recurrentDeliveryData, recurrenceViewTypeData))
                            } else {
                                // Without a send date no dates can be derived, so the calendar is
                                // cleared and the view stays at ONLY_EVERY_AND_PERIOD_TYPE until a
                                // send date is chosen.
                                recurrentDeliveryData.every = everyValue
                                recurrentDeliveryData.datesPersonalizeCalendar = null
                                recurrentDeliveryData.endDate = null
                                recurrentDeliveryData.iterations = null
                                recurrentDeliveryData.isSelectedPersonalize = true
                                val period = recurrentDeliveryData.period ?: PeriodType.DAY

                                val recurrenceViewTypeData = RecurrenceViewTypeData(
                                    isVisibleDescription = false,
                                    showToast = false,
                                    message = "",
                                    period = period,
                                    recurrenceViewType = RecurrenceViewType.ONLY_EVERY_AND_PERIOD_TYPE
                                )

                                resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(recurrentDeliveryData, recurrenceViewTypeData))
                            }
                        }
                        else {
                            // Upper bound for daily counts. For example, 30 passes this check and
                            // is stored as 30, while 400 falls to the else branch and is stored as
                            // 365.
                            if (everyValue <= 365) {
                                val avalibleDates = if (currentSendDate != null) RefactorLinksUtils.getAvalibleDates(everyValue,currentSendDate,currentPeriod)
                                else null

                                // Here the no-send-date case is tested first, the reverse of the
                                // count-1 branch, but each case produces the same fields and view
                                // type as there.
                                if (currentSendDate == null) {
                                    recurrentDeliveryData.every = everyValue
                                    recurrentDeliveryData.datesPersonalizeCalendar = null
                                    recurrentDeliveryData.endDate = null
                                    recurrentDeliveryData.iterations = null
                                    recurrentDeliveryData.isSelectedPersonalize = true
                                    val period = recurrentDeliveryData.period ?: PeriodType.DAY

                                    val recurrenceViewTypeData = RecurrenceViewTypeData(
                                        isVisibleDescription = false,
                                        showToast = false,
                                        message = "",
                                        period = period,
                                        recurrenceViewType = RecurrenceViewType.ONLY_EVERY_AND_PERIOD_TYPE
                                    )

                                    resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(recurrentDeliveryData,recurrenceViewTypeData))
                                } else {
                                    recurrentDeliveryData.every = everyValue
                                    recurrentDeliveryData.endDate = null
                                    recurrentDeliveryData.iterations = null
                                    recurrentDeliveryData.datesPersonalizeCalendar = avalibleDates
                                    recurrentDeliveryData.isSelectedPersonalize = true
                                    val period = recurrentDeliveryData.period ?: PeriodType.DAY

                                    val recurrenceViewTypeData = RecurrenceViewTypeData(
                                        isVisibleDescription = false,
                                        showToast = false,
                                        message = "",
                                        period = period,
                                        recurrenceViewType = RecurrenceViewType.EVERY_PERIOD_AND_END_DATE_TYPE
                                    )

                                    resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(recurrentDeliveryData, recurrenceViewTypeData))
                                }
                            } else {
                                // Clamped daily case: both the stored count and the count given to
                                // getAvalibleDates are 365, and INIT_365_DAYS_TYPE is used whether
                                // or not a send date exists. For example, typing 500 stores 365
                                // and computes dates as if 365 had been typed.
                                val avalibleDates = if (currentSendDate != null) RefactorLinksUtils.getAvalibleDates(
                                    365, currentSendDate, currentPeriod) else null

                                // Without a send date, sendDate is also explicitly cleared here
                                // before the view data is built.
                                if (currentSendDate == null) {
                                    recurrentDeliveryData.every = 365
                                    recurrentDeliveryData.endDate = null
                                    recurrentDeliveryData.sendDate = null
                                    recurrentDeliveryData.datesPersonalizeCalendar = null
                                    recurrentDeliveryData.iterations = null
                                    recurrentDeliveryData.isSelectedPersonalize = true
                                    val period = recurrentDeliveryData.period ?: PeriodType.DAY

                                    val recurrenceViewTypeData = RecurrenceViewTypeData(
                                        isVisibleDescription = false,
                                        showToast = false,
                                        message = "",
                                        period = period,
                                        recurrenceViewType = RecurrenceViewType.INIT_365_DAYS_TYPE
                                    )

                                    resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(recurrentDeliveryData, recurrenceViewTypeData))
                                } else {
                                    recurrentDeliveryData.every = 365
                                    recurrentDeliveryData.endDate = null
                                    recurrentDeliveryData.datesPersonalizeCalendar = avalibleDates
                                    recurrentDeliveryData.iterations = null
                                    recurrentDeliveryData.isSelectedPersonalize = true
                                    val period = recurrentDeliveryData.period ?: PeriodType.DAY

                                    val recurrenceViewTypeData = RecurrenceViewTypeData(
                                        isVisibleDescription = false,
                                        showToast = false,
                                        message = "",
                                        period = period,
                                        recurrenceViewType = RecurrenceViewType.INIT_365_DAYS_TYPE
                                    )

                                    resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(recurrentDeliveryData, recurrenceViewTypeData))
                                }
                            }
                        }
                    }
                    else if (currentPeriod == PeriodType.WEEK) {
                        // Weekly recurrence repeats the daily structure with 52 as the upper
                        // bound; the view-data period falls back to DAY in its first cases and to
                        // WEEK only in the clamped case.
                        if (everyValue == 1) {
                            val avalibleDates = if (currentSendDate != null) RefactorLinksUtils.getAvalibleDates(everyValue,currentSendDate,currentPeriod)
                                    else null

                            // Count 1 with a send date: dates come from getAvalibleDates with
                            // count 1 and the WEEK period, and the view becomes
                            // EVERY_PERIOD_AND_END_DATE_TYPE.
                            if (currentSendDate != null) {
                                recurrentDeliveryData.every = everyValue
                                recurrentDeliveryData.datesPersonalizeCalendar = avalibleDates
                                recurrentDeliveryData.endDate = null
                                recurrentDeliveryData.iterations = null
                                recurrentDeliveryData.isSelectedPersonalize = true
                                val period = recurrentDeliveryData.period ?: PeriodType.DAY

                                val recurrenceViewTypeData = RecurrenceViewTypeData(
                                    isVisibleDescription = false,
                                    showToast = false,
                                    message = "",
                                    period = period,
                                    recurrenceViewType = RecurrenceViewType.EVERY_PERIOD_AND_END_DATE_TYPE
                                )

                                resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(recurrentDeliveryData,recurrenceViewTypeData))
                            } else {
                                recurrentDeliveryData.every = everyValue
                                recurrentDeliveryData.datesPersonalizeCalendar = null
                                recurrentDeliveryData.endDate = null
                                recurrentDeliveryData.iterations = null
                                recurrentDeliveryData.isSelectedPersonalize = true
                                val period = recurrentDeliveryData.period ?: PeriodType.DAY

                                val recurrenceViewTypeData = RecurrenceViewTypeData(
                                    isVisibleDescription = false,
                                    showToast = false,
                                    message = "",
                                    period = period,
                                    recurrenceViewType = RecurrenceViewType.ONLY_EVERY_AND_PERIOD_TYPE
                                )

                                resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(recurrentDeliveryData, recurrenceViewTypeData))
                            }
                        }
                        else {
                            // Up to 52 weeks the typed count is kept. For example, 10 stays 10,
                            // while 60 goes to the else branch and is stored as 52.
                            if (everyValue <= 52) {
                                val avalibleDates = if (currentSendDate != null) RefactorLinksUtils.getAvalibleDates(everyValue,currentSendDate,currentPeriod)
                                else null

                                // No send date: the calendar is cleared and only count and period
                                // stay visible, exactly as for a weekly count of 1.
                                if (currentSendDate == null) {
                                    recurrentDeliveryData.every = everyValue
                                    recurrentDeliveryData.datesPersonalizeCalendar = null
                                    recurrentDeliveryData.endDate = null
                                    recurrentDeliveryData.iterations = null
                                    recurrentDeliveryData.isSelectedPersonalize = true
                                    val period = recurrentDeliveryData.period ?: PeriodType.DAY

                                    val recurrenceViewTypeData = RecurrenceViewTypeData(
                                        isVisibleDescription = false,
                                        showToast = false,
                                        message = "",
                                        period = period,
                                        recurrenceViewType = RecurrenceViewType.ONLY_EVERY_AND_PERIOD_TYPE
                                    )

                                    resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(recurrentDeliveryData, recurrenceViewTypeData))
                                } else {
                                    recurrentDeliveryData.every = everyValue
                                    recurrentDeliveryData.endDate = null
                                    recurrentDeliveryData.iterations = null
                                    recurrentDeliveryData.datesPersonalizeCalendar = avalibleDates
                                    recurrentDeliveryData.isSelectedPersonalize = true
                                    val period = recurrentDeliveryData.period ?: PeriodType.DAY

                                    val recurrenceViewTypeData = RecurrenceViewTypeData(
                                        isVisibleDescription = false,
                                        showToast = false,
                                        message = "",
                                        period = period,
                                        recurrenceViewType = RecurrenceViewType.EVERY_PERIOD_AND_END_DATE_TYPE
                                    )

                                    resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(recurrentDeliveryData, recurrenceViewTypeData))
                                }
                            } else {
                                // Clamped weekly case: unlike the daily clamp,
                                // isSelectedPersonalize keeps its previous value (true when unset)
                                // instead of being forced on, and INIT_52_WEEKS_TYPE is used with
                                // or without a send date.
                                val avalibleDates = if (currentSendDate != null) RefactorLinksUtils.getAvalibleDates(
                                    52, currentSendDate, currentPeriod) else null

                                if (currentSendDate == null) {
                                    recurrentDeliveryData.every = 52
                                    recurrentDeliveryData.endDate = null
                                    recurrentDeliveryData.sendDate = null
                                    recurrentDeliveryData.datesPersonalizeCalendar = null
                                    recurrentDeliveryData.iterations = null
                                    recurrentDeliveryData.isSelectedPersonalize = currentSelectedPersonalize
                                    val period = recurrentDeliveryData.period ?: PeriodType.WEEK

                                    val recurrenceViewTypeData = RecurrenceViewTypeData(
                                        isVisibleDescription = false,
                                        showToast = false,
                                        message = "",
                                        period = period,
                                        recurrenceViewType = RecurrenceViewType.INIT_52_WEEKS_TYPE
                                    )

                                    resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(recurrentDeliveryData, recurrenceViewTypeData))
                                } else {
                                    recurrentDeliveryData.every = 52
                                    recurrentDeliveryData.endDate = null
                                    recurrentDeliveryData.datesPersonalizeCalendar = avalibleDates
                                    recurrentDeliveryData.iterations = null
                                    recurrentDeliveryData.isSelectedPersonalize = currentSelectedPersonalize
                                    val period = recurrentDeliveryData.period ?: PeriodType.WEEK

                                    val recurrenceViewTypeData = RecurrenceViewTypeData(
                                        isVisibleDescription = false,
                                        showToast = false,
                                        message = "",
                                        period = period,
                                        recurrenceViewType = RecurrenceViewType.INIT_52_WEEKS_TYPE
                                    )

                                    resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(recurrentDeliveryData, recurrenceViewTypeData))
                                }
                            }
                        }
                    }
                    else if (currentPeriod == PeriodType.MONTH) {
                        // Monthly recurrence: counts of 1 to 12 with a send date take their
                        // schedule from the preview service, so the selected monthly option can be
                        // sent as a SpecialRecurrence; counts above 12 are clamped and computed
                        // locally.
                        if (everyValue == 1) {
                            val avalibleDates: Array<Calendar>? = null

                            if (currentSendDate != null) {
                                // Each option flag falls back to false, so with none selected
                                // specialRecurrence stays null and the request carries only count,
                                // send date, period and iterations.
                                val isSelectedOption1 = viewState.value?.recurrentDeliveryData?.selectedOption1 ?: false
                                val isSelectedOption2 = viewState.value?.recurrentDeliveryData?.selectedOption2 ?: false
                                val isSelectedOption3 = viewState.value?.recurrentDeliveryData?.selectedOption3 ?: false

                                // Special recurrence built from the selected monthly option
                                var specialRecurrence: SpecialRecurrence? = null

                                // Option 1 pins the day of the month parsed from the send date by
                                // getDayFromStringWithFormat_yyyyMMdd and passes it as the fifth
                                // SpecialRecurrence argument; an empty send date leaves the value
                                // unset.
                                if (isSelectedOption1) {
                                    val dateString = viewState.value?.recurrentDeliveryData?.sendDate
                                    if (!dateString.isNullOrEmpty()) {
                                        val dayOfMonth = RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(dateString)
                                        specialRecurrence = SpecialRecurrence(null, null, null, null, dayOfMonth)
                                    }
                                }

                                // Option 2 takes its label from lastDayTypeObject.option2 and uses
                                // the weekday value derived from the send date as the second
                                // argument; a null lastDayTypeObject or empty label leaves any
                                // earlier value in place.
                                if (isSelectedOption2) {
                                    val dateString = viewState.value?.recurrentDeliveryData?.sendDate
                                    val valueDateString = lastDayTypeObject?.option2

                                    // Markers are checked in the order "1er", "2do", "3er", "4to",
                                    // "El último" and the first match wins, mapping to FIRST,
                                    // SECOND, THIRD, FOURTH, or to a true fourth argument with no
                                    // ordinal; a label with none of them changes nothing.
                                    if (!valueDateString.isNullOrEmpty()) {
                                        if (valueDateString.contains("1er")) {
                                            if (!dateString.isNullOrEmpty()) {
                                                val dayOfWeek = RefactorLinksUtils.getNomberDayToDoRequest(dateString)
                                                specialRecurrence = SpecialRecurrence(null, dayOfWeek, "FIRST", null, null)
                                            }
                                        } else if (valueDateString.contains("2do")) {
                                            if (!dateString.isNullOrEmpty()) {
                                                val dayOfWeek = RefactorLinksUtils.getNomberDayToDoRequest(dateString)
                                                specialRecurrence = SpecialRecurrence(null, dayOfWeek, "SECOND", null, null)
                                            }
                                        } else if (valueDateString.contains("3er")) {
                                            if (!dateString.isNullOrEmpty()) {
                                                val dayOfWeek = RefactorLinksUtils.getNomberDayToDoRequest(dateString)
                                                specialRecurrence = SpecialRecurrence(null, dayOfWeek, "THIRD", null, null)
                                            }
                                        } else if (valueDateString.contains("4to")) {
                                            if (!dateString.isNullOrEmpty()) {
                                                val dayOfWeek = RefactorLinksUtils.getNomberDayToDoRequest(dateString)
                                                specialRecurrence = SpecialRecurrence(null, dayOfWeek, "FOURTH", null, null)
                                            }
                                        } else if (valueDateString.contains("El último")) {
                                            if (!dateString.isNullOrEmpty()) {
                                                val dayOfWeek = RefactorLinksUtils.getNomberDayToDoRequest(dateString)
                                                specialRecurrence = SpecialRecurrence(null, dayOfWeek, null, true, null)
                                            }
                                        }
                                    }
                                }

                                // Option 3 is evaluated last, so when several flags are set its
                                // result replaces whatever options 1 or 2 produced, but only if
                                // its label matches.
                                if (isSelectedOption3) {
                                    val valueDateString = lastDayTypeObject?.option3

                                    // Only a label containing "El último día del mes" counts, and
                                    // it sets just the fourth argument to true with no weekday or
                                    // day of month.
                                    if (!valueDateString.isNullOrEmpty()) {
                                        // Verificar si contiene el texto correspondiente al último día del mes
                                        if (valueDateString.contains("El último día del mes")) {
                                            specialRecurrence = SpecialRecurrence(null, null, null, true, null)
                                        }
                                    }
                                }

                                // The request uses the typed count, the stored send date string,
                                // the enum name as period type (here "MONTH") and a fixed 12
                                // iterations. For example, typing 1 asks for 12 dates with every 1
                                // and periodType MONTH.
                                val request = FenlebexPaymentLinkPreviewRequest(
                                    every = everyValue,
                                    sendDate = currentSendDate,
                                    periodType = currentPeriod.name,
                                    iterations = 12,
                                    specialRecurrence = specialRecurrence
                                )
                                //obtener datos para el request
                                val storeUser = runBlocking { storeUserRepository.getStoreUser() }
                                // A missing stored user does not stop the call: the token falls
                                // back to an empty string and both ids fall back to 0.
                                val jwt = storeUser?.jwt ?: ""
                                val storeId = storeUser?.storeId ?: 0L
                                val storeBranchId = storeUser?.storeBranchId ?: 0L

                                // Requests the preview of the send dates for the chosen recurrence
                                PaymentLinksServiceImpl.INSTANCE.getPaymentLinkPreview(jwt, storeId, storeBranchId, request, object : PaymentLinksService.PaymentLinkPreviewListener {
                                    // Runs after the request completes and writes to the
                                    // recurrentDeliveryData captured before the call, not to a
                                    // fresh read of the state, which may have changed in the
                                    // meantime.
                                    override fun onSuccess(response: Response<Message<FenlebexPaymentLinkPreviewResponse>>) {

                                        // A null body, or null data inside it, leaves remoteDates
                                        // null.
                                        val dataResponse = response.body()
                                        val remoteDates = dataResponse?.data?.sendDates

                                        // The first returned date is dropped only when there is
                                        // more than one, so 12 returned dates leave 11 in the
                                        // calendar, while a single date or a null list is passed
                                        // on unchanged.
                                        if(remoteDates != null && remoteDates.size > 1){
                                            remoteDates.removeAt(0)
                                        }

                                        val remoteDatesCalendar = RefactorLinksUtils.formatDatesToCalendar(remoteDates)

                                        // Success resets the end condition, stores the converted
                                        // remote dates, forces personalized selection, and uses
                                        // MONTH as the fallback period for the view data.
                                        recurrentDeliveryData.every = everyValue
                                        recurrentDeliveryData.endDate = null
                                        recurrentDeliveryData.iterations = null
                                        recurrentDeliveryData.datesPersonalizeCalendar = remoteDatesCalendar
                                        recurrentDeliveryData.isSelectedPersonalize = true
                                        val period = recurrentDeliveryData.period ?: PeriodType.MONTH

                                        val recurrenceViewTypeData = RecurrenceViewTypeData(
                                            isVisibleDescription = false,
                                            showToast = false,
                                            message = "",
                                            period = period,
                                            recurrenceViewType = RecurrenceViewType.EVERY_PERIOD_AND_END_DATE_TYPE
                                        )
                                        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(recurrentDeliveryData, recurrenceViewTypeData))
                                    }

                                    // On failure the state is re-read at callback time, dates are
                                    // cleared, personalized selection is switched off, and the
                                    // view shows ITERATIONS_FAILURE with DAY as the fallback
                                    // period.
                                    override fun onFailure(t: Throwable) {
                                        val recurrentDeliveryData = viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(
                                            null, null, null, 0, null, false
                                        )

                                        recurrentDeliveryData.every = everyValue
                                        recurrentDeliveryData.datesPersonalizeCalendar = null
                                        recurrentDeliveryData.endDate = null
                                        // This is the only branch that keeps iterations, taking
                                        // them from the current state, or 0 when absent, instead
                                        // of clearing them.
                                        recurrentDeliveryData.iterations = viewState.value?.recurrentDeliveryData?.iterations ?: 0
                                        recurrentDeliveryData.isSelectedPersonalize = false
                                        val period = recurrentDeliveryData.period ?: PeriodType.DAY

                                        val recurrenceViewTypeData = RecurrenceViewTypeData(
                                            isVisibleDescription = false,
                                            showToast = false,
                                            message = "",
                                            period = period,
                                            recurrenceViewType = RecurrenceViewType.ITERATIONS_FAILURE
                                        )
                                        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(recurrentDeliveryData, recurrenceViewTypeData))
                                    }

                                    // An ErrorResponse is handled as a failure.
                                    override fun onError(error: ErrorResponse) {
                                        onFailure(Throwable(error.message))
                                    }

                                })
                            } else {
                                // Count 1 without a send date: no preview is requested, the
                                // calendar is cleared, and only count and period stay visible.
                                recurrentDeliveryData.every = everyValue
                                recurrentDeliveryData.datesPersonalizeCalendar = null
                                recurrentDeliveryData.endDate = null
                                recurrentDeliveryData.iterations = null
                                recurrentDeliveryData.isSelectedPersonalize = true
                                val period = recurrentDeliveryData.period ?: PeriodType.MONTH

                                val recurrenceViewTypeData = RecurrenceViewTypeData(
                                    isVisibleDescription = false,
                                    showToast = false,
                                    message = "",
                                    period = period,
                                    recurrenceViewType = RecurrenceViewType.ONLY_EVERY_AND_PERIOD_TYPE
                                )

                                resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(recurrentDeliveryData, recurrenceViewTypeData))
                            }
                        }
                        else {
                            // Counts of 2 to 12 follow the same preview flow as count 1 with the
                            // typed count. For example, 6 requests 12 dates with every 6, while 15
                            // skips the service and is clamped to 12 below.
                            if (everyValue <= 12) {
                                val avalibleDates: Array<Calendar>? = null

                                // This preview path repeats the count-1 logic line for line, so
                                // any change to option mapping, request fields or callbacks must
                                // be made in both places to keep counts 1 and 2 to 12 consistent.
                                if (currentSendDate != null) {
                                    val isSelectedOption1 = viewState.value?.recurrentDeliveryData?.selectedOption1 ?: false
                                    val isSelectedOption2 = viewState.value?.recurrentDeliveryData?.selectedOption2 ?: false
                                    val isSelectedOption3 = viewState.value?.recurrentDeliveryData?.selectedOption3 ?: false

                                    // Special recurrence built from the selected monthly option
                                    var specialRecurrence: SpecialRecurrence? = null

                                    if (isSelectedOption1) {
                                        val dateString = viewState.value?.recurrentDeliveryData?.sendDate
                                        if (!dateString.isNullOrEmpty()) {
                                            val dayOfMonth = RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(dateString)
                                            specialRecurrence = SpecialRecurrence(null, null, null, null, dayOfMonth)
                                        }
                                    }

                                    // Same option-2 label mapping as the count-1 branch: first
                                    // matching marker wins, and a missing label keeps the value
                                    // set by option 1.
                                    if (isSelectedOption2) {
                                        val dateString = viewState.value?.recurrentDeliveryData?.sendDate
                                        val valueDateString = lastDayTypeObject?.option2

                                        if (!valueDateString.isNullOrEmpty()) {
                                            if (valueDateString.contains("1er")) {
                                                if (!dateString.isNullOrEmpty()) {
                                                    val dayOfWeek = RefactorLinksUtils.getNomberDayToDoRequest(dateString)
                                                    specialRecurrence = SpecialRecurrence(null, dayOfWeek, "FIRST", null, null)
                                                }
                                            } else if (valueDateString.contains("2do")) {
                                                if (!dateString.isNullOrEmpty()) {
                                                    val dayOfWeek = RefactorLinksUtils.getNomberDayToDoRequest(dateString)
                                                    specialRecurrence = SpecialRecurrence(null, dayOfWeek, "SECOND", null, null)
                                                }
                                            } else if (valueDateString.contains("3er")) {
                                                if (!dateString.isNullOrEmpty()) {
                                                    val dayOfWeek = RefactorLinksUtils.getNomberDayToDoRequest(dateString)
                                                    specialRecurrence = SpecialRecurrence(null, dayOfWeek, "THIRD", null, null)
                                                }
                                            } else if (valueDateString.contains("4to")) {
                                                if (!dateString.isNullOrEmpty()) {
                                                    val dayOfWeek = RefactorLinksUtils.getNomberDayToDoRequest(dateString)
                                                    specialRecurrence = SpecialRecurrence(null, dayOfWeek, "FOURTH", null, null)
                                                }
                                            } else if (valueDateString.contains("El último")) {
                                                if (!dateString.isNullOrEmpty()) {
                                                    val dayOfWeek = RefactorLinksUtils.getNomberDayToDoRequest(dateString)
                                                    specialRecurrence = SpecialRecurrence(null, dayOfWeek, null, true, null)
                                                }
                                            }
                                        }
                                    }

                                    // Evaluated after options 1 and 2, so a matching option-3
                                    // label overrides both, as in the count-1 branch.
                                    if (isSelectedOption3) {
                                        val valueDateString = lastDayTypeObject?.option3

                                        if (!valueDateString.isNullOrEmpty()) {
                                            // Verificar si contiene el texto correspondiente al último día del mes
                                            if (valueDateString.contains("El último día del mes")) {
                                                specialRecurrence = SpecialRecurrence(null, null, null, true, null)
                                            }
                                        }
                                    }

                                    // Only every differs from the count-1 request; period type,
                                    // send date, iterations and specialRecurrence are built the
                                    // same way.
                                    val request = FenlebexPaymentLinkPreviewRequest(
                                        every = everyValue,
                                        sendDate = currentSendDate,
                                        periodType = currentPeriod.name,
                                        iterations = 12,
                                        specialRecurrence = specialRecurrence
                                    )
                                    //obtener datos para el request
                                    val storeUser = runBlocking { storeUserRepository.getStoreUser() }
                                    // Same credential fallbacks as the count-1 request: empty
                                    // token and zero ids when no user is stored.
                                    val jwt = storeUser?.jwt ?: ""
                                    val storeId = storeUser?.storeId ?: 0L
                                    val storeBranchId = storeUser?.storeBranchId ?: 0L

                                    // Requests the preview of the send dates for the chosen recurrence
                                    PaymentLinksServiceImpl.INSTANCE.getPaymentLinkPreview(jwt, storeId, storeBranchId, request, object : PaymentLinksService.PaymentLinkPreviewListener {
                                        // Writes to the recurrentDeliveryData captured before the
                                        // request, exactly as the count-1 success callback does.
                                        override fun onSuccess(response: Response<Message<FenlebexPaymentLinkPreviewResponse>>) {

                                            val dataResponse = response.body()
                                            val remoteDates = dataResponse?.data?.sendDates

                                            // With more than one date, the first is removed before
                                            // conversion. For example, a list of 12 becomes 11,
                                            // while a single date is kept.
                                            if(remoteDates != null && remoteDates.size > 1){
                                                remoteDates.removeAt(0)
                                            }

                                            val remoteDatesCalendar = RefactorLinksUtils.formatDatesToCalendar(remoteDates)

                                            recurrentDeliveryData.every = everyValue
                                            recurrentDeliveryData.endDate = null
                                            recurrentDeliveryData.iterations = null
                                            recurrentDeliveryData.datesPersonalizeCalendar = remoteDatesCalendar
                                            recurrentDeliveryData.isSelectedPersonalize = true
                                            val period = recurrentDeliveryData.period ?: PeriodType.MONTH

                                            val recurrenceViewTypeData = RecurrenceViewTypeData(
                                                isVisibleDescription = false,
                                                showToast = false,
                                                message = "",
                                                period = period,
                                                recurrenceViewType = RecurrenceViewType.EVERY_PERIOD_AND_END_DATE_TYPE
                                            )
                                            resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(recurrentDeliveryData, recurrenceViewTypeData))
                                        }

                                        // Failure re-reads the state, keeps the previous
                                        // iterations (0 if absent), clears the dates and shows
                                        // ITERATIONS_FAILURE.
                                        override fun onFailure(t: Throwable) {
                                            val recurrentDeliveryData = viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(
                                                null, null, null, 0, null, false
                                            )

                                            recurrentDeliveryData.every = everyValue
                                            recurrentDeliveryData.datesPersonalizeCalendar = null
                                            recurrentDeliveryData.endDate = null
                                            recurrentDeliveryData.iterations = viewState.value?.recurrentDeliveryData?.iterations ?: 0
                                            recurrentDeliveryData.isSelectedPersonalize = false
                                            val period = recurrentDeliveryData.period ?: PeriodType.DAY

                                            val recurrenceViewTypeData = RecurrenceViewTypeData(
                                                isVisibleDescription = false,
                                                showToast = false,
                                                message = "",
                                                period = period,
                                                recurrenceViewType = RecurrenceViewType.ITERATIONS_FAILURE
                                            )
                                            resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(recurrentDeliveryData, recurrenceViewTypeData))
                                        }

                                        // As above, an ErrorResponse is handled as a failure
                                        // for counts 2 to 12.
                                        override fun onError(error: ErrorResponse) {
                                            onFailure(Throwable(error.message))
                                        }

                                    })
                                } else {
                                    // Without a send date, the calendar receives avalibleDates,
                                    // which is null here, so no dates are shown; unlike the
                                    // monthly count-1 case, the view switches to
                                    // EVERY_PERIOD_AND_END_DATE_TYPE.
                                    recurrentDeliveryData.every = everyValue
                                    recurrentDeliveryData.endDate = null
                                    recurrentDeliveryData.iterations = null
                                    recurrentDeliveryData.datesPersonalizeCalendar = avalibleDates
                                    recurrentDeliveryData.isSelectedPersonalize = true
                                    val period = recurrentDeliveryData.period ?: PeriodType.MONTH

                                    val recurrenceViewTypeData = RecurrenceViewTypeData(
                                        isVisibleDescription = false,
                                        showToast = false,
                                        message = "",
                                        period = period,
                                        recurrenceViewType = RecurrenceViewType.EVERY_PERIOD_AND_END_DATE_TYPE
                                    )

                                    resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(recurrentDeliveryData,  recurrenceViewTypeData))
                                }
                            } else {
                                // Above 12 months the count is clamped to 12 and dates are
                                // computed locally by getAvalibleDates instead of the preview
                                // service, so the selected monthly options have no effect. For
                                // example, 18 is stored as 12 under INIT_12_MONTHS_TYPE.
                                val avalibleDates = if (currentSendDate != null) RefactorLinksUtils.getAvalibleDates(
                                    12, currentSendDate, currentPeriod
                                )
                                else null

                                // Without a send date, the clamp also clears sendDate and the
                                // calendar before the view data is built.
                                if (currentSendDate == null) {
                                    recurrentDeliveryData.every = 12
                                    recurrentDeliveryData.endDate = null
                                    recurrentDeliveryData.sendDate = null
                                    recurrentDeliveryData.datesPersonalizeCalendar = null
                                    recurrentDeliveryData.iterations = null
                                    recurrentDeliveryData.isSelectedPersonalize = true
                                    val period = recurrentDeliveryData.period ?: PeriodType.MONTH

                                    val recurrenceViewTypeData = RecurrenceViewTypeData(
                                        isVisibleDescription = false,
                                        showToast = false,
                                        message = "",
                                        period = period,
                                        recurrenceViewType = RecurrenceViewType.INIT_12_MONTHS_TYPE
                                    )

                                    resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(recurrentDeliveryData, recurrenceViewTypeData))
                                } else {
                                    // With a send date, the locally computed dates for a count of
                                    // 12 are stored and personalized selection is forced on.
                                    recurrentDeliveryData.every = 12
                                    recurrentDeliveryData.endDate = null
                                    recurrentDeliveryData.datesPersonalizeCalendar = avalibleDates
                                    recurrentDeliveryData.iterations = null
                                    recurrentDeliveryData.isSelectedPersonalize = true
                                    val period = recurrentDeliveryData.period ?: PeriodType.MONTH

                                    val recurrenceViewTypeData = RecurrenceViewTypeData(
                                        isVisibleDescription = false,
                                        showToast = false,
                                        message = "",
                                        period = period,
                                        recurrenceViewType = RecurrenceViewType.INIT_12_MONTHS_TYPE
                                    )

                                    resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(recurrentDeliveryData, recurrenceViewTypeData))
                                }
                            }
                        }
                    }

                }
            }

        }
    }

    // Validates the repetitions entered for a recurrent delivery against the period limit;
    // when they are not over the limit, a preview is requested.
    private fun validOnRepetitionsTextChangedIntent(
        iterations: String,
        lastDayTypeObject: LastDayTypeObject?
    ) {

        // With no view state or no recurrence data the default is true, so the method returns at
        // once and nothing is posted.
        val isSelectedPersonalize = viewState.value?.recurrentDeliveryData?.isSelectedPersonalize ?: true
        if (isSelectedPersonalize) return

        // Empty text is treated like zero: iterations is stored as 0 and the add-repetitions error
        // is shown without requesting a preview.
        if (iterations.isEmpty()) {
            val recurrentDeliveryData = viewState.value?.recurrentDeliveryData
                ?: RecurrentDeliveryData(null, null, null, null, null, false)

            recurrentDeliveryData.iterations = 0

            resultIntent.value = Lce.Error(
                RefactorCreateLinkResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                    true,
                    getApplication<Application>().getString(R.string.txvAddRepetitionText),
                    recurrentDeliveryData
                )
            )

            return
        } else {
            // Integer.valueOf throws NumberFormatException for text that is not a whole number or
            // is outside the Int range; nothing here catches it.
            if (Integer.valueOf(iterations) == 0) {

                val recurrentDeliveryData = viewState.value?.recurrentDeliveryData
                    ?: RecurrentDeliveryData(null, null, null, null, null, false)

                recurrentDeliveryData.iterations = 0

                resultIntent.value = Lce.Error(
                    RefactorCreateLinkResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                        true,
                        getApplication<Application>().getString(R.string.txvAddRepetitionText),
                        recurrentDeliveryData
                    )
                )

                return
            } else {
                var maxIteraters = 0

                // A missing period defaults to DAY and a missing or zero every to 1, giving the
                // widest limit of 365.
                val period = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.DAY
                val every = viewState.value?.recurrentDeliveryData?.every?.takeIf { it > 0 } ?: 1

                if (period == PeriodType.DAY) {

                    // Integer division already truncates, so floor changes nothing; every = 2
                    // gives 365 / 2 = 182 allowed repetitions.
                    maxIteraters = Math.floor((365 / every).toDouble()).toInt()

                    val recurrentDeliveryData = viewState.value?.recurrentDeliveryData
                        ?: RecurrentDeliveryData(null, null, null, null, null, false)

                    // The count is stored before the limit check, so even a rejected value is kept
                    // in the recurrence data that the error result carries.
                    recurrentDeliveryData.iterations = Integer.valueOf(iterations)

                    // The limit is inclusive: with every = 2, 182 passes and 183 shows the
                    // "hastaText 182 permitidasText" error and skips the preview.
                    if(Integer.valueOf(iterations) > maxIteraters ){

                        resultIntent.value = Lce.Error(
                            RefactorCreateLinkResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                                true,
                                getApplication<Application>().getString(R.string.hastaText) + " " + maxIteraters + " " + getApplication<Application>().getString(R.string.permitidasText),
                                recurrentDeliveryData
                            )
                        )
                        return
                    }else{
                        // The false flag tells the screen to hide the error; execution then
                        // continues past the branches to request the preview.
                        resultIntent.value = Lce.Error(
                            RefactorCreateLinkResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                                false,
                                "",
                                recurrentDeliveryData
                            )
                        )
                    }

                } else if (period == PeriodType.WEEK) {

                    // Weekly limit covers one year of weeks: every = 3 gives 52 / 3 = 17.
                    maxIteraters = Math.floor((52 / every).toDouble()).toInt()

                    val recurrentDeliveryData = viewState.value?.recurrentDeliveryData
                        ?: RecurrentDeliveryData(null, null, null, null, null, false)

                    recurrentDeliveryData.iterations = Integer.valueOf(iterations)

                    if(Integer.valueOf(iterations) > maxIteraters ){

                        resultIntent.value = Lce.Error(
                            RefactorCreateLinkResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                                true,
                                getApplication<Application>().getString(R.string.hastaText) + " " + maxIteraters + " " + getApplication<Application>().getString(R.string.permitidasText),
                                recurrentDeliveryData
                            )
                        )
                        return
                    }else{
                        resultIntent.value = Lce.Error(
                            RefactorCreateLinkResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                                false,
                                "",
                                recurrentDeliveryData
                            )
                        )
                    }

                } else if (period == PeriodType.MONTH) {

                    // Monthly limit covers one year of months: every = 5 gives 12 / 5 = 2, and
                    // every above 12 gives 0, so any positive count is rejected.
                    maxIteraters = Math.floor((12 / every).toDouble()).toInt()

                    val recurrentDeliveryData = viewState.value?.recurrentDeliveryData
                        ?: RecurrentDeliveryData(null, null, null, null, null, false)

                    recurrentDeliveryData.iterations = Integer.valueOf(iterations)

                    if(Integer.valueOf(iterations) > maxIteraters ){

                        resultIntent.value = Lce.Error(
                            RefactorCreateLinkResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                                true,
                                getApplication<Application>().getString(R.string.hastaText) + " " + maxIteraters + " " + getApplication<Application>().getString(R.string.permitidasText),
                                recurrentDeliveryData
                            )
                        )
                        return
                    }else{
                        resultIntent.value = Lce.Error(
                            RefactorCreateLinkResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
                                false,
                                "",
                                recurrentDeliveryData
                            )
                        )
                    }
                }
            }
        }

        // Read again after the branches so the iterations just written are used; a period matching
        // none of the three branches posts nothing and reaches this call directly. Missing fields
        // fall back to 0, empty text and DAY.
        val recurrenceData = viewState.value?.recurrentDeliveryData
        getPreview(
            recurrenceData?.every ?: 0,
            recurrenceData?.sendDate ?: "",
            recurrenceData?.period ?: PeriodType.DAY,
            recurrenceData?.iterations ?: 0,
            lastDayTypeObject
        )

    }

    /**
     * Every argument except lastDayTypeObject goes straight into the request. Monthly options are
     * read from viewState at call time rather than passed in.
     */
    private fun getPreview(
        everyRequest : Int,
        sendDateRequest : String, 
        periodRequest : PeriodType,
        iterationsRequest : Int,
        lastDayTypeObject: LastDayTypeObject?
    ) {
        // Stays null for non-monthly periods, or when no option or matching label applies. In that
        // case the request carries no special recurrence.
        var specialRecurrence : SpecialRecurrence? = null
         // The three options are checked in sequence, and each match overwrites specialRecurrence.
         // If several flags are true, option3 wins over option2, which wins over option1.
         if (periodRequest == PeriodType.MONTH) {
            // A missing state or missing recurrence data counts as not selected.
            val option1 = viewState.value?.recurrentDeliveryData?.selectedOption1 ?: false
            val option2 = viewState.value?.recurrentDeliveryData?.selectedOption2 ?: false
            val option3 = viewState.value?.recurrentDeliveryData?.selectedOption3 ?: false

            if (option1) { // El mismo día del Mes
                val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
                if (!sendDate.isNullOrEmpty()) {
                    // The day is taken from a yyyyMMdd-formatted sendDate and sent as daysInMonth.
                    // All other fields stay null.
                    val getDayFromSendDate = RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(sendDate)
                    // Skipped when sendDate is null or empty, which leaves any earlier value in
                    // place.
                    specialRecurrence = SpecialRecurrence(
                        dayOfMonth = null,
                        nthWeekOfMonth = null,
                        periodOfTime = null,
                        onLastDay = null,
                        daysInMonth = getDayFromSendDate
                    )
                }
            }
            if (option2) {
                val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
                // This local shadows the parameter of the same name, so the checks below test the
                // option2 label text, not the object.
                val lastDayTypeObject = lastDayTypeObject?.option2
                if (!lastDayTypeObject.isNullOrEmpty()) {
                    // The label is matched by substring in a fixed order: "1er", "2do", "3er",
                    // "4to" map to FIRST, SECOND, THIRD and FOURTH as periodOfTime. A label
                    // matching none of these, or "El último", produces nothing.
                    if (lastDayTypeObject.contains("1er")) {
                        if (!sendDate.isNullOrEmpty()) {
                            // The same helper result fills nthWeekOfMonth in every ordinal branch;
                            // only periodOfTime differs between them.
                            val numberOfDay = RefactorLinksUtils.getNomberDayToDoRequest(sendDate)
                            specialRecurrence = SpecialRecurrence(
                                dayOfMonth = null,
                                nthWeekOfMonth = numberOfDay,
                                periodOfTime = "FIRST",
                                onLastDay = null,
                                daysInMonth = null
                            )
                        }
                    } else if (lastDayTypeObject.contains("2do")) {
                        if (!sendDate.isNullOrEmpty()) {
                            val numberOfDay = RefactorLinksUtils.getNomberDayToDoRequest(sendDate)
                            specialRecurrence = SpecialRecurrence(
                                dayOfMonth = null,
                                nthWeekOfMonth = numberOfDay,
                                periodOfTime = "SECOND",
                                onLastDay = null,
                                daysInMonth = null
                            )
                        }
                    } else if (lastDayTypeObject.contains("3er")) {
                        if (!sendDate.isNullOrEmpty()) {
                            val numberOfDay = RefactorLinksUtils.getNomberDayToDoRequest(sendDate)
                            specialRecurrence = SpecialRecurrence(
                                dayOfMonth = null,
                                nthWeekOfMonth = numberOfDay,
                                periodOfTime = "THIRD",
                                onLastDay = null,
                                daysInMonth = null
                            )
                        }
                    } else if (lastDayTypeObject.contains("4to")) {
                        if (!sendDate.isNullOrEmpty()) {
                            val numberOfDay = RefactorLinksUtils.getNomberDayToDoRequest(sendDate)
                            specialRecurrence = SpecialRecurrence(
                                dayOfMonth = null,
                                nthWeekOfMonth = numberOfDay,
                                periodOfTime = "FOURTH",
                                onLastDay = null,
                                daysInMonth = null
                            )
                        }
                    } else if (lastDayTypeObject.contains("El último")) {
                        if (!sendDate.isNullOrEmpty()) {
                            val numberOfDay = RefactorLinksUtils.getNomberDayToDoRequest(sendDate)
                            // The "El último" case sends onLastDay true with a null periodOfTime,
                            // instead of an ordinal, while still passing nthWeekOfMonth.
                            specialRecurrence = SpecialRecurrence(
                                dayOfMonth = null,
                                nthWeekOfMonth = numberOfDay,
                                periodOfTime = null,
                                onLastDay = true,
                                daysInMonth = null
                            )
                        }
                    }
                }
            }
            // Does not need sendDate, unlike the other two options; only the option3 label has to
            // contain the full phrase.
            if (option3){ // "El último día del mes"
                val lastDayTypeObject = lastDayTypeObject?.option3
                if (!lastDayTypeObject.isNullOrEmpty()) {
                    if (lastDayTypeObject.contains("El último día del mes")) {
                        specialRecurrence = SpecialRecurrence(
                            dayOfMonth = null,
                            nthWeekOfMonth = null,
                            periodOfTime = null,
                            onLastDay = true,
                            daysInMonth = null
                        )
                    }
                }
            }          
        }

            // The period is sent by enum name, so PeriodType.MONTH goes out as "MONTH".
            FenlebexPaymentLinkPreviewRequest(
                every  = everyRequest,
                sendDate = sendDateRequest, 
                period = periodRequest.name,
                iterations = iterationsRequest,
                specialRecurrence = specialRecurrence
            ).also{ requestFenlebexMassiveLink ->
                val storeUser = runBlocking{
                    // runBlocking holds the calling thread until the repository returns the stored
                    // user.
                    storeUserRepository.getStoreUser()
                }
                // With no stored user, the request is still sent, using the fallback token and
                // zero ids.
                val token = storeUser?.jwt ?: ""
                val storeId = storeUser?.storeId ?: 0L
                val storeBranchId = storeUser?.storeBranchId ?: 0L
                PaymentLinksServiceImpl.INSTANCE.getPaymentLinkPreview(
                        token = token,
                        storeId = storeId,
                        storeBranchId = storeBranchId,
                        paymentLinkPreviewRequest = requestFenlebexMassiveLink,
                        reponseListener = object : PaymentLinksService.PaymentLinkPreviewListener{
                            // The service decides which thread calls this back; resultIntent.value
                            // is assigned directly here.
                            override fun onSuccess(response: Response<Message<FenlebexPaymentLinkPreviewResponse>>) {
                                // This is the list from the response body, and the removal below
                                // changes that list in place.
                                val dates : ArrayList<String>?  = response.body()?.data?.sendDates
                                // Se retira la primera fecha cuando hay más de una
                                if (!dates.isNullOrEmpty() && dates.size > 1) {
                                    // A single date is kept. With three dates [d1, d2, d3], d1 is
                                    // removed, the calendar gets [d2, d3], and endDate becomes d3.
                                    dates.removeAt(0)
                                }
                                val dateToRecurrenceCalendar = RefactorLinksUtils.formatDatesToCalendar(dates)
                                val data = viewState.value
                                // The fields are set on the object held by the current state when
                                // one exists. Otherwise they go on a new default with iterations 0
                                // and selectedPersonalize false.
                                val dataRecurrence  =  data?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, 0, null, false)
                                dataRecurrence.every = everyRequest
                                dataRecurrence.datesPersonalizeCalendar = dateToRecurrenceCalendar
                                // For an empty or null list, endDate becomes null.
                                dataRecurrence.endDate = dates?.lastOrNull()
                                dataRecurrence.iterations = iterationsRequest
                                dataRecurrence.isSelectedPersonalize = false
                                // DAY is used when the recurrence data has no period.
                                val period = dataRecurrence.period ?: PeriodType.DAY
                                // ITERATIONS_FROM_REQUEST tells the view to show the returned
                                // dates; the two display flags are false and initDate is empty.
                                val recurrenceViewTypeData =
                                    RecurrenceViewTypeData(
                                        isVisibleDescription = false, 
                                        showToast = false,
                                        message = "",
                                        period = period,
                                        recurrenceViewType = RecurrenceViewType.ITERATIONS_FROM_REQUEST
                                    )
                                // This write makes the mediator emit new state, which is how the
                                // screen receives the preview.
                                resultIntent.value =
                                    Lce.Content(
                                        packet =
                                        RefactorCreateLinkResultIntent
                                            .ShowRecurrenceViewByType(
                                                recurrentDeliveryData = dataRecurrence,
                                                recurrenceViewTypeData = recurrenceViewTypeData
                                            )
                                    )
                            }

                            // Clears the calendar dates and end date but keeps every from the
                            // request, then posts ITERATIONS_FAILURE so the view can show the
                            // failed state.
                            override fun onFailure(t: Throwable) {
                                    // OJO  conn el caso especial de error con el preview de formatea la observable var y se procede a poner la data como ITERATIONS_FAILURE
                                    val data = viewState.value
                                    val dataRecurrence  =  data?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, 0, null, false)
                                    dataRecurrence.every = everyRequest
                                    dataRecurrence.datesPersonalizeCalendar = null
                                    dataRecurrence.endDate = null
                                    // Iterations are taken from the current state rather than from
                                    // iterationsRequest, defaulting to 0.
                                    dataRecurrence.iterations = viewState.value?.recurrentDeliveryData?.iterations ?: 0
                                    dataRecurrence.isSelectedPersonalize = false
                                    val period = dataRecurrence.period ?: PeriodType.DAY
                                    val recurrenceViewTypeData =
                                        RecurrenceViewTypeData(
                                            isVisibleDescription = false, 
                                            showToast = false,
                                            message = "",
                                            period = period,
                                            recurrenceViewType = RecurrenceViewType.ITERATIONS_FAILURE
                                        )
                                    // Uses the same result type as success; only
                                    // recurrenceViewType tells the two outcomes apart.
                                    resultIntent.value =
                                        Lce.Content(
                                            packet =
                                            RefactorCreateLinkResultIntent
                                                .ShowRecurrenceViewByType(
                                                    recurrentDeliveryData = dataRecurrence,
                                                    recurrenceViewTypeData = recurrenceViewTypeData
                                                )
                                        )
                            }

                            override fun onError(error : ErrorResponse) {
                                onFailure(Throwable(error.message))
                                
                            }
                        }
                )
            }
    }
    /**
     * Reads the current recurrence settings from viewState and passes them on to getPreview.
     */
    private fun getPreviewIntent(
        lastDayTypeObject: LastDayTypeObject?
    ) {
        // If the state or its recurrence data is null, every and iterations become 0, sendDate
        // becomes empty and period becomes DAY.
        val week = viewState.value?.recurrentDeliveryData
        val everyRequest = week?.every ?: 0
        val sendDateRequest = week?.sendDate ?: ""
        val periodRequest = week?.period ?: PeriodType.DAY
        val iterationsRequest = week?.iterations ?: 0

        // The caller supplies only lastDayTypeObject; the monthly option flags are read from state
        // again inside getPreview.
        getPreview(
            everyRequest=everyRequest,
            sendDateRequest=sendDateRequest,
            periodRequest=periodRequest,
            iterationsRequest=iterationsRequest,
            lastDayTypeObject=lastDayTypeObject,
        )
    }
    /***
     *      ##################
     *      ## API REQUESTS ##
     *      ##################
     */

    private fun getAvaliableDatesIntent(
        lastDayTypeObject: LastDayTypeObject?
    ) {
        //Aquí necesito buscar el every, el period, y el sendDate en el viewState

        val every = viewState.value?.recurrentDeliveryData?.every
        val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
        val period = viewState.value?.recurrentDeliveryData?.period
        // Nothing is emitted when every is null or below 1, or when sendDate or period is null.
        // The method then returns silently and resultIntent keeps its previous value.
        if (every != null && every >=1){
            if (sendDate != null && period != null){
                // Only MONTH builds a SpecialRecurrence and calls the backend. Every other period
                // is resolved locally in the else branch.
                if (period == PeriodType.MONTH){
                    //Si es mensual. Buscamos el SpecialRecurrence
                    var specialRecurrence: SpecialRecurrence? = null

                    // The three flags are checked in order, and each match overwrites
                    // specialRecurrence, so when several are true the last one wins: option3 over
                    // option2 over option1. If none is true, or the matching option lacks usable
                    // text or a date, specialRecurrence stays null and is sent that way.
                    val selectedOption1 = viewState.value?.recurrentDeliveryData?.selectedOption1 ?: false
                    val selectedOption2 = viewState.value?.recurrentDeliveryData?.selectedOption2 ?: false
                    val selectedOption3 = viewState.value?.recurrentDeliveryData?.selectedOption3 ?: false

                    //Selected option1 es el: El día X de cada mes
                    if (selectedOption1) {
                        // The outer check only guarantees that sendDate is non-null, so an empty
                        // string is caught here. In that case option1 is skipped and
                        // specialRecurrence is left as it was.
                        val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
                        if (!sendDate.isNullOrEmpty()) {
                            val day = RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(sendDate)
                            // Only dayOfMonth is set, taken from sendDate. All other fields stay
                            // null.
                            specialRecurrence = SpecialRecurrence(
                                dayOfMonth = day,
                                weekInMonth = null,
                                weekDay = null,
                                lastDayMonth = null,
                                dayOfWeek = null

                            )
                        }
                    }
                    //selecteOption2 es el: El 2do miércoles (jueves, viernes, etc) de cada mes
                        if (selectedOption2){
                            val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
                            // The ordinal comes from the option2 label text, not from sendDate.
                            // The label must contain one of the substrings tested below, checked
                            // in this order, and a label that matches none leaves
                            // specialRecurrence unchanged.
                            val option2: String? = lastDayTypeObject?.option2
                            if (!option2.isNullOrEmpty()) {
                                // Example: a label "El 2do miércoles de cada mes" does not match
                                // "1er" but does match "2do", so it produces weekInMonth SECOND,
                                // with weekDay taken from sendDate.
                                if (option2.contains("1er")){
                                    if (!sendDate.isNullOrEmpty()) {
                                        // weekDay always comes from sendDate and not from the
                                        // weekday word in the label, so the label supplies only
                                        // the ordinal.
                                        val dayOfWeek = RefactorLinksUtils.getNomberDayToDoRequest(sendDate)
                                        specialRecurrence = SpecialRecurrence(
                                            dayOfMonth = null,
                                            weekInMonth = "FIRST",
                                            weekDay = dayOfWeek,
                                            lastDayMonth = null,
                                            dayOfWeek = null
                                        )
                                    }
                                } else
                                if (option2.contains("2do")){
                                    if (!sendDate.isNullOrEmpty()) {
                                        val dayOfWeek = RefactorLinksUtils.getNomberDayToDoRequest(sendDate)
                                        specialRecurrence = SpecialRecurrence(
                                            dayOfMonth = null,
                                            weekInMonth = "SECOND",
                                            weekDay = dayOfWeek,
                                            lastDayMonth = null,
                                            dayOfWeek = null
                                        )
                                    }
                                } else
                                if (option2.contains("3er")){
                                    if (!sendDate.isNullOrEmpty()) {
                                        val dayOfWeek = RefactorLinksUtils.getNomberDayToDoRequest(sendDate)
                                        specialRecurrence = SpecialRecurrence(
                                            dayOfMonth = null,
                                            weekInMonth = "THIRD",
                                            weekDay = dayOfWeek,
                                            lastDayMonth = null,
                                            dayOfWeek = null
                                        )
                                    }
                                } else
                                if (option2.contains("4to")){
                                    if (!sendDate.isNullOrEmpty()) {
                                        val dayOfWeek = RefactorLinksUtils.getNomberDayToDoRequest(sendDate)
                                        specialRecurrence = SpecialRecurrence(
                                            dayOfMonth = null,
                                            weekInMonth = "FOURTH",
                                            weekDay = dayOfWeek,
                                            lastDayMonth = null,
                                            dayOfWeek = null
                                        )
                                    }
                                } else
                                if (option2.contains("El último")){
                                    // The last-weekday case sends lastDayMonth true together with
                                    // weekDay and leaves weekInMonth null instead of giving an
                                    // ordinal.
                                    if (!sendDate.isNullOrEmpty()) {
                                        val dayOfWeek = RefactorLinksUtils.getNomberDayToDoRequest(sendDate)
                                        specialRecurrence = SpecialRecurrence(
                                            dayOfMonth = null,
                                            weekInMonth = null,
                                            weekDay = dayOfWeek,
                                            lastDayMonth = true,
                                            dayOfWeek = null
                                        )
                                    }
                                }
                            }
                        }
                    //Selected option3 es el es el último día de cada mes
                    if (selectedOption3) {
                        val option3: String? = lastDayTypeObject?.option3
                        // The label must contain the full phrase. This case needs no sendDate and
                        // sends lastDayMonth true with weekDay null, which is how it differs from
                        // the last-weekday case of option2.
                        if (!option3.isNullOrEmpty() && option3.contains("El último día del mes"))
                            specialRecurrence = SpecialRecurrence(
                                dayOfMonth = null,
                                weekInMonth = null,
                                weekDay = null,
                                lastDayMonth = true,
                                dayOfWeek = null
                            )
                    }

                    //Log del specialRecurrence que se envía en la petición
                    Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "specialRecurrence: $specialRecurrence")

                    // totalRegisters is fixed at 12 for every request. every and sendDate are the
                    // values checked above, and period is sent by its enum name, for example
                    // "MONTH".
                    val refactorCreateLinkPreviewBody = FenlebexPaymentLinkPreviewRequest(
                        every = every,
                        sendDate = sendDate,
                        period = period.name,
                        totalRegisters = 12,
                        specialRecurrence = specialRecurrence
                    )

                    // runBlocking blocks the calling thread until getStoreUser returns, so the
                    // request is built only after the stored user has been loaded.
                    val storeUser: StoreUser? = runBlocking {
                        storeUserRepository.getStoreUser()
                    }
                    // Without a stored user, jwt falls back to "" and both ids fall back to 0L,
                    // and the request is still sent with those values.
                    val jwt = storeUser?.jwt ?: ""
                    val storeId = storeUser?.storeId ?: 0L
                    val storeBranchId = storeUser?.storeBranchId ?: 0L

                    // The callbacks use the every value captured from this call, but they read
                    // viewState again, so they update whatever recurrent data viewState holds when
                    // the response arrives.
                    PaymentLinksServiceImpl.INSTANCE.getPaymentLinkPreview(jwt, storeId, storeBranchId, refactorCreateLinkPreviewBody, object : PaymentLinksService.PaymentLinkPreviewListener{
                        override fun onFailure(t: Throwable) {
                            // When viewState holds recurrent data, the fields of that object are
                            // set directly and the same object is emitted. Otherwise a fresh
                            // RecurrentDeliveryData is built.
                            var currentRecurrentData = viewState.value?.recurrentDeliveryData
                            if (currentRecurrentData == null) {
                                currentRecurrentData = RecurrentDeliveryData(null, null, null, 0, null, false)
                            }
                            // every is restored from the captured value. The personalized calendar
                            // and the end date are cleared and selectedPersonalize is turned off,
                            // so the failure view starts without dates. iterations keeps its value
                            // from viewState, or 0 if there is none.
                            currentRecurrentData.every = every
                            currentRecurrentData.datesPersonalizeCalendar = null
                            currentRecurrentData.endDate = null
                            currentRecurrentData.iterations = viewState.value?.recurrentDeliveryData?.iterations ?: 0
                            currentRecurrentData.isSelectedPersonalize = false
                            // The period falls back to DAY when the data has none. It only feeds
                            // the RecurrenceViewTypeData built below.
                            var actualPeriod = currentRecurrentData.period ?: PeriodType.DAY
                            val recurrenceViewTypeData = RecurrenceViewTypeData(
                                isVisibleDescription = false,
                                showToast = false,
                                message = "",
                                period = actualPeriod,
                                recurrenceViewType = RecurrenceViewType.ITERATIONS_FAILURE
                            )
                            // Both the iterations and the finish-date views are hidden, the finish
                            // date is empty and the type is ITERATIONS_FAILURE, and this pair is
                            // emitted as ShowRecurrenceViewByType.
                            resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(currentRecurrentData, recurrenceViewTypeData))
                        }

                        override fun onSuccess(response: Response<Message<FenlebexPaymentLinkPreviewResponse>>) {
                            val responseBody = response.body()
                            val responseBodyData = responseBody?.data
                            val sendDates = responseBodyData?.sendDates
                            // The returned list is modified in place. Example: [A, B, C] becomes
                            // [B, C], a one-element list is kept as it is, and a null or empty
                            // list is passed to formatDatesToCalendarMonth unchanged. sendDates is
                            // also null when response.body() is null.
                            if (!sendDates.isNullOrEmpty())
                                if (sendDates.size >1)
                                    sendDates.removeAt(0) //Eliminamos el primer valor

                            val datesPersonalizeCalendar = RefactorLinksUtils.formatDatesToCalendarMonth(sendDates)

                            // With no recurrent data in viewState, a default with period DAY is
                            // created. In either case the new calendar replaces any previous one,
                            // selectedPersonalize is set and endDate is cleared, matching the
                            // local branch below.
                            val recurrentData = viewState.value?.recurrentDeliveryData ?:
                            RecurrentDeliveryData(null, null, null, null, PeriodType.DAY, true, null)

                            recurrentData.datesPersonalizeCalendar = datesPersonalizeCalendar
                            recurrentData.isSelectedPersonalize = true
                            recurrentData.endDate = null

                            resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.SaveAvailableDatesAndShowEndDatesViewResultIntent(recurrentData))
                        }

                        // Backend error responses are handled as a failure.
                        override fun onError(error: ErrorResponse) {
                            onFailure(Throwable(error.message))
                        }
                    })

                } else {
                    //Si no es mensual busacmos las fechas disponibles con RefactorLinksUtils.getAvalibleDates
                    val datesPersonalizeCalendar = RefactorLinksUtils.getAvalibleDates(every, sendDate, period)

                    // This performs the same update and emission as onSuccess, but the dates come
                    // synchronously from getAvalibleDates using every, sendDate and period, with
                    // no network call and no SpecialRecurrence.
                    val recurrentData = viewState.value?.recurrentDeliveryData ?:
                    RecurrentDeliveryData(null, null, null, null, PeriodType.DAY, true, null)

                    recurrentData.datesPersonalizeCalendar = datesPersonalizeCalendar
                    recurrentData.isSelectedPersonalize = true
                    recurrentData.endDate = null

                    resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.SaveAvailableDatesAndShowEndDatesViewResultIntent(recurrentData))
                }
            }
        }

    }

    // Builds the monthly recurrence preview: reads the current recurrence state, works out the
    // special recurrence rule, asks the payment links service for a preview and publishes the result.
    private fun getAvailableDatesMonth(lastDayTypeObject: LastDayTypeObject?) {
        // This is the object held by viewState, not a copy, so setting its fields later also
        // changes the current state.
        val recurrentDeliveryData: RecurrentDeliveryData = viewState.value?.recurrentDeliveryData
            ?: RecurrentDeliveryData(null, null, null, null, null, true)

        val every = viewState.value?.recurrentDeliveryData?.every ?: 0
        val sendDate = viewState.value?.recurrentDeliveryData?.sendDate ?: null
        val period = viewState.value?.recurrentDeliveryData?.period ?: null

        // Without a positive every, a send date and a period, no request is sent and nothing is
        // emitted, so the screen keeps its previous state.
        if (every < 1 || sendDate == null || period === null) {
            return
        }

        // Declared var because the personalize case overrides it below.
        var iterations = viewState.value?.recurrentDeliveryData?.iterations ?: 0
        val isSelectedPersonalize = viewState.value?.recurrentDeliveryData?.isSelectedPersonalize ?: false

        val isSelectedOption1 = viewState.value?.recurrentDeliveryData?.selectedOption1 ?: false
        val isSelectedOption2 = viewState.value?.recurrentDeliveryData?.selectedOption2 ?: false
        val isSelectedOption3 = viewState.value?.recurrentDeliveryData?.selectedOption3 ?: false

        // The three option blocks run in order and each may overwrite this value, so if several
        // flags are set option3 beats option2, which beats option1; it stays null when none
        // applies.
        var specialRecurrence: SpecialRecurrence? = null
        if(isSelectedOption1){
            Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "Selecciono opc1")
            //cuando elige el 1,2,3,4,5 … 30 de cada mes
            val sendDateOpt = viewState.value?.recurrentDeliveryData?.sendDate
            if(!sendDateOpt.isNullOrEmpty()) {
                // The day number taken from the send date goes into the last SpecialRecurrence
                // slot, and the other slots stay null.
                val numberDay = RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(sendDateOpt)
                specialRecurrence = SpecialRecurrence(null, null, null, null, numberDay)
            }
        }
        if (isSelectedOption2){
            Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "Selecciono opc2")
            val sendDateOpt = viewState.value?.recurrentDeliveryData?.sendDate
            val optionText = lastDayTypeObject?.option2 ?: null
            // The option text is matched by substring in a fixed order and only the first match is
            // used; text matching none leaves any option1 rule in place.
            if(!optionText.isNullOrEmpty()){
                //cuando escoge el 1ro,2do,… o El ultimo de cada mes
                if(optionText.contains("1er")){
                    Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "   Entro a opcion EL 1er")
                    if(!sendDateOpt.isNullOrEmpty()){
                        // Each ordinal branch pairs the day value from the send date with the
                        // ordinal name sent to the service, here FIRST.
                        val nomberDay = RefactorLinksUtils.getNomberDayToDoRequest(sendDateOpt)
                        specialRecurrence = SpecialRecurrence(null, nomberDay, "FIRST", null, null)
                    }
                }else if(optionText.contains("2do")){
                    Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "   Entro a opcion EL 2do")
                    if(!sendDateOpt.isNullOrEmpty()){
                        val nomberDay = RefactorLinksUtils.getNomberDayToDoRequest(sendDateOpt)
                        specialRecurrence = SpecialRecurrence(null, nomberDay, "SECOND", null, null)
                    }
                }else if(optionText.contains("3er")){
                    Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "   Entro a opcion EL tercer")
                    if(!sendDateOpt.isNullOrEmpty()){
                        val nomberDay = RefactorLinksUtils.getNomberDayToDoRequest(sendDateOpt)
                        specialRecurrence = SpecialRecurrence(null, nomberDay, "THIRD", null, null)
                    }
                }else if(optionText.contains("4to")){
                    if(!sendDateOpt.isNullOrEmpty()){
                        val nomberDay = RefactorLinksUtils.getNomberDayToDoRequest(sendDateOpt)
                        specialRecurrence = SpecialRecurrence(null, nomberDay, "FOURTH", null, null)
                    }
                }else if(optionText.contains("El último")){
                    // No ordinal is sent for the last occurrence; the fourth slot set to true
                    // marks it instead.
                    Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "   Entro a opcion EL ultimo")
                    if(!sendDateOpt.isNullOrEmpty()){
                        val nomberDay = RefactorLinksUtils.getNomberDayToDoRequest(sendDateOpt)
                        specialRecurrence = SpecialRecurrence(null, nomberDay, null, true, null)
                    }
                }
            }
        }
        if(isSelectedOption3){
            Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "Selecciono opc3")
            //cuando selecciona el ultimo dia del mes
            val optionText = lastDayTypeObject?.option3 ?: null
            // Only this exact phrase sets the rule, which carries nothing but the true flag in the
            // fourth slot.
            if(!optionText.isNullOrEmpty() && optionText.contains("El último día del mes")){
                specialRecurrence = SpecialRecurrence(null, null, null, true, null)
            }
        }
        Log.d(RefactorCreateLinkDirectAccessFragment.TAG_FECHAS, "specialRecurrence: $specialRecurrence")

        // A personalized recurrence always asks for 12 iterations, whatever was stored.
        if(isSelectedPersonalize){
            iterations = 12
        }

        val fenlebexPaymentLinkPreviewRequest = FenlebexPaymentLinkPreviewRequest(
            every = every,
            sendDate = sendDate,
            period = period.name,
            iterations = iterations,
            specialRecurrence
        )

        // runBlocking holds the calling thread until the repository returns; with no stored user
        // the request goes out with an empty jwt and ids of 0.
        val storeUser = runBlocking { storeUserRepository.getStoreUser() }
        val jwt = storeUser?.jwt ?: ""
        val storeId = storeUser?.storeId ?: 0L
        val branchId = storeUser?.storeBranchId ?: 0L
        // The listener methods set resultIntent.value, which LiveData only accepts on the main
        // thread.
        PaymentLinksServiceImpl.INSTANCE.getPaymentLinkPreview(jwt, storeId, branchId, fenlebexPaymentLinkPreviewRequest,
            object : PaymentLinksService.PaymentLinkPreviewListener {
                override fun onSuccess(
                    response: Response<Message<FenlebexPaymentLinkPreviewResponse>>
                ) {
                    // Retrofit gives a null body for unsuccessful responses, so sendDates is then
                    // null and falls into the empty case below.
                    val responseMessage = response.body()

                    // Accede a los datos del objeto "data"
                    val sendDates = responseMessage?.data?.sendDates

                    // remuevo la fecha indicada para empezar a pagar el link, es decir, si empieza a pagar en la siguiente fecha
                    if (!sendDates.isNullOrEmpty() && sendDates.size > 1) {
                        // elimino la fecha indicada para empezar a pagar
                        sendDates.removeAt(0)
                    }
                    // The first date is dropped before formatting only when there are at least
                    // two, so a reply of [d1, d2, d3] yields calendar dates for [d2, d3], while a
                    // single date is kept.
                    val dates = RefactorLinksUtils.formatDatesToCalendar(sendDates)
                    recurrentDeliveryData.datesPersonalizeCalendar = dates

                    // The personalize flag is read again from viewState when the reply arrives,
                    // not from the earlier value, and a missing state counts as personalized.
                    if(viewState.value?.recurrentDeliveryData?.isSelectedPersonalize ?: true){
                        // In the personalized case only the calendar dates are stored before
                        // SaveDatesMonth is posted; endDate is left as it was.
                        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.SaveDatesMonth(recurrentDeliveryData))
                    }else{
                        // endDate becomes the last previewed date: with no dates it falls back to
                        // the requested sendDate and shows just that date, one date [d1] gives d1,
                        // and [d2, d3] left after trimming gives d3.
                        if(sendDates.isNullOrEmpty()){
                            recurrentDeliveryData.endDate = sendDate
                            val listaDatesInRequest = arrayListOf(sendDate)
                            recurrentDeliveryData.datesPersonalizeCalendar = RefactorLinksUtils.formatDatesToCalendar(listaDatesInRequest)
                        }else if(sendDates.size == 1){
                            recurrentDeliveryData.endDate = sendDates[0]
                            recurrentDeliveryData.datesPersonalizeCalendar = dates
                        }else{
                            val lastDate = sendDates[sendDates.size-1]
                            recurrentDeliveryData.endDate = lastDate
                            recurrentDeliveryData.datesPersonalizeCalendar = dates
                        }
                        // Cleared so the stored data no longer reads as personalized.
                        recurrentDeliveryData.isSelectedPersonalize = false
                        // A missing period is shown as PeriodType.DAY, and ITERATIONS_FROM_REQUEST
                        // is the view type chosen after a successful preview.
                        val recurrenceViewTypeData = RecurrenceViewTypeData(
                            isVisibleDescription = false,
                            showToast = false,
                            message = "",
                            recurrentDeliveryData.period ?: PeriodType.DAY,
                            RecurrenceViewType.ITERATIONS_FROM_REQUEST,
                        )
                        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(recurrentDeliveryData, recurrenceViewTypeData))
                    }
                }

                override fun onFailure(t: Throwable) {
                    // Falls back to a fresh object with iterations 0 and personalize false when
                    // the state has none; otherwise the state's own object is edited.
                    val currentDeliveryData = viewState.value?.recurrentDeliveryData
                        ?: RecurrentDeliveryData(null, null, null, 0, null, false)
                    // every is restored from the value captured before the request, while dates
                    // and endDate are cleared so no earlier preview remains.
                    currentDeliveryData.every = every
                    currentDeliveryData.datesPersonalizeCalendar = null
                    currentDeliveryData.endDate = null
                    // Iterations come from the current state, so the override to 12 made for the
                    // request is not kept.
                    currentDeliveryData.iterations = viewState.value?.recurrentDeliveryData?.iterations ?: 0

                    currentDeliveryData.isSelectedPersonalize = false
                    val recurrenceViewTypeData = RecurrenceViewTypeData(
                        isVisibleDescription = false,
                        showToast = false,
                        message = "",
                        currentDeliveryData.period ?: PeriodType.DAY,
                        RecurrenceViewType.ITERATIONS_FAILURE,
                    )
                    // A failure reuses ShowRecurrenceViewByType, with ITERATIONS_FAILURE as the
                    // view type.
                    resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(currentDeliveryData, recurrenceViewTypeData))
                }

                override fun onError(error: ErrorResponse) {
                    onFailure(Throwable(error.message))
                }
            })
    }
    private fun validSingleOrder(): Boolean = viewState.value?.singleDeliveryData?.sendDate != null

    /**
     * Missing fields fall back to 0 or KNOWN so they fail; every=2 with a period and sendDate but
     * null endDate gives false.
     */
    private fun validPersonalizeRecurrence(): Boolean {
        val every = viewState.value?.recurrentDeliveryData?.every ?: 0
        val period = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.KNOWN
        val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
        val endDate = viewState.value?.recurrentDeliveryData?.endDate

        return every > 0 && period != PeriodType.KNOWN && sendDate != null && endDate != null
    }

    /**
     * Same rules, but a positive iteration count replaces the end date.
     */
    private fun validRepetitionsRecurrence(): Boolean {
        val every = viewState.value?.recurrentDeliveryData?.every ?: 0
        val period = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.KNOWN
        val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
        val iterations = viewState.value?.recurrentDeliveryData?.iterations ?: 0

        return every > 0 && period != PeriodType.KNOWN && sendDate != null && iterations > 0
    }
}
