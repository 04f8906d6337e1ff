/*
 * Runs a payment-link creation screen as a one-way loop. Each private action method wraps a result
 * intent in Lce (Loading, Content or Error) and writes it to resultIntent. The mapped viewState
 * LiveData turns each intent into a new state by copying currentViewState, then stores that state
 * back into currentViewState, so every later intent and the SMS/email toggle guards build on the
 * last reduced state. onViewCreated gathers colors, drawables, the two payment options and the
 * categories in one posted intent. The plugin request reports through listener callbacks that feed
 * the same stream, and a 401 response goes to refreshToken.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.stella.design.support.R
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.PaymentLinkRepository
import com.fenlebex.paymentlinks.z_refactor.create.SingleDeliveryData
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.create.CategoryResponse
import com.fenlebex.repository.io.paymentlinks.create.PaymentType
import com.fenlebex.repository.io.paymentlinks.plugins.SettingsResponse
import com.fenlebex.repository.servicies.ApiResult
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.runBlocking
import retrofit2.Response
import java.io.IOException
import javax.inject.Inject

@HiltViewModel
class RefactorCreateLinkDirectAccessViewModel @Inject constructor(
    application: Application,
    val storeUserRepository: StoreUserRepository
) : AndroidViewModel(application) {

    /**
     * Tags the kind of request handed to refreshToken; getPlugings passes PLUGINGS.
     */
    enum class TypeRequest {
        PLUGINGS,
        NEW_LINK
    }

    /**
     * Last state produced by the viewState reducer. Every reducer branch except Loading copies
     * from it, so fields that an intent does not touch carry over. It only changes while viewState
     * is being reduced.
     */
    private var currentViewState: RefactorCreateLinkDirectAccessViewState =
        RefactorCreateLinkDirectAccessViewState()

    /**
     * Resolves the theme colors and rounded drawables for the selected and unselected SMS/email
     * buttons and builds the fixed payment options. It then suspends in getCategory and posts
     * everything as one OnViewCreatedResultIntent. The reducer spreads that intent into
     * dataBinding and shows the SMS/email toggle.
     */
    private suspend fun onViewCreated() {
        val textColor = ContextCompat.getColor(getApplication(), R.color.designCoreColorPrimary)
        val background =
            ContextCompat.getDrawable(getApplication(), com.fenlebex.paymentlinks.R.drawable.rounded_textview_disable_purple)
        val textColorAccent =
            ContextCompat.getColor(getApplication(), R.color.designCoreColorAccent)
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
     * Built directly rather than injected; getCategory is its only user.
     */
    private val repository = PaymentLinkRepository()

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
                // Unchecked cast: the Success payload is assumed to be a Retrofit Response
                // carrying a Message with a list of CategoryResponse.
                val response = apiResult.payload as Response<Message<List<CategoryResponse>>>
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
     * Single stream for every intent this class emits. It must be declared above viewState,
     * because viewState's initializer maps it while the object is being constructed.
     */
    var resultIntent = MutableLiveData<Lce<RefactorCreateLinkDirectAccessResultIntent>>()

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
        val textColor = ContextCompat.getColor(getApplication(), R.color.designCoreColorAccent)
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
        val textColor = ContextCompat.getColor(getApplication(), R.color.designCoreColorAccent)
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
     * Reducer. It maps each Lce intent to a new state and records it in currentViewState.
     * Transformations like map only run while the result has an active observer, so intents
     * emitted with no observer are never reduced. distinctUntilChanged compares states with
     * data-class equals, so two intents that produce equal states, such as picking the same
     * payment option twice, reach the view only once.
     */
    private val viewState: LiveData<RefactorCreateLinkDirectAccessViewState> = resultIntent.map {
        // Loading builds a brand-new state instead of a copy. After it, dataBinding, including
        // selectedSmsOption and the button styles, is back to its defaults.
        val viewState = when (it) {
            is Lce.Loading -> RefactorCreateLinkDirectAccessViewState(RefactorCreateLinkDirectAccessViewState.Display.Loading)
            is Lce.Content -> {
                // The plugin intents also have Content branches, which turn the progress indicator
                // off. getPlugings always wraps them in Lce.Error, though, so they reach the Error
                // branch below.
                when (val intent = it.packet) {
                    is RefactorCreateLinkDirectAccessResultIntent.OnViewCreatedResultIntent -> currentViewState.copy(
                        display = RefactorCreateLinkDirectAccessViewState.Display.ToogleSmsEmailOption(
                            intent.selectedSmsOption
                        ),
                        dataBinding = currentViewState.dataBinding.copy(
                            backgroundSms = intent.backgroundSms,
                            textColorSms = intent.textColorSms,
                            backgroundEmail = intent.backgroundEmail,
                            textColorEmail = intent.textColorEmail,
                            selectedSmsOption = intent.selectedSmsOption,
                            singleDeliveryData = intent.singleDeliveryData,
                            dueTo = intent.singleDeliveryData.dueTo,
                            paymentOptions = intent.paymentOptionsList,
                            disabledRemoveCooin = intent.singleDeliveryData.disabledRemoveCooin,
                            disableRemoveCardAdded = intent.singleDeliveryData.disableRemoveCardAdded,
                            showCooinText = intent.singleDeliveryData.showCooinText,
                            availableCategories = intent.categoryList
                        )
                    )
                    is RefactorCreateLinkDirectAccessResultIntent.PaymentTypeSelectedResultIntent -> {
                        // Both payment types yield identical states; the branch exists per enum
                        // value and does not differentiate them.
                        when (intent.paymentOption.paymentType) {
                            PaymentType.PERMANENT -> currentViewState.copy(
                                display = RefactorCreateLinkDirectAccessViewState.Display.TextValueChanged,
                                singleEnEventText = intent.paymentOption
                            )
                            PaymentType.OPEN -> currentViewState.copy(
                                display = RefactorCreateLinkDirectAccessViewState.Display.TextValueChanged,
                                singleEnEventText = intent.paymentOption
                            )
                        }
                    }
                    is RefactorCreateLinkDirectAccessResultIntent.CategorySelectedResultIntent -> {
                        currentViewState.copy(
                            display = RefactorCreateLinkDirectAccessViewState.Display.TextValueChanged,
                            singleEnEventText = intent.category
                        )
                    }
                    is RefactorCreateLinkDirectAccessResultIntent.SelectedSmsOptionResultIntent -> currentViewState.copy(
                        display = RefactorCreateLinkDirectAccessViewState.Display.ToogleSmsEmailOption(
                            intent.selectedSmsOption
                        ),
                        dataBinding = currentViewState.dataBinding.copy(
                            backgroundSms = intent.backgroundSms,
                            textColorSms = intent.textColorSms,
                            backgroundEmail = intent.backgroundEmail,
                            textColorEmail = intent.textColorEmail,
                            selectedSmsOption = intent.selectedSmsOption,
                            selectedEmailOption = intent.selectedEmailOption
                        )
                    )
                    is RefactorCreateLinkDirectAccessResultIntent.SelectedEmailOptionResultIntent -> currentViewState.copy(
                        display = RefactorCreateLinkDirectAccessViewState.Display.ToogleSmsEmailOption(
                            intent.selectedEmailOption
                        ),
                        dataBinding = currentViewState.dataBinding.copy(
                            backgroundSms = intent.backgroundSms,
                            textColorSms = intent.textColorSms,
                            backgroundEmail = intent.backgroundEmail,
                            textColorEmail = intent.textColorEmail,
                            selectedSmsOption = intent.selectedSmsOption,
                            selectedEmailOption = intent.selectedEmailOption
                        )
                    )
                    // Matched by equality rather than is, because ClearSmsVariables is used as an
                    // object.
                    RefactorCreateLinkDirectAccessResultIntent.ClearSmsVariables -> currentViewState.copy(
                        display = RefactorCreateLinkDirectAccessViewState.Display.DoubleTextChanged,
                        singleEnEventText = intent.sms,
                        singleEnEventText2 = intent.hasValidTelephone
                    )
                    RefactorCreateLinkDirectAccessResultIntent.ClearEmailVariables -> currentViewState.copy(
                        display = RefactorCreateLinkDirectAccessViewState.Display.DoubleTextChanged,
                        singleEnEventText = intent.email,
                        singleEnEventText2 = intent.hasValidEmail
                    )
                    //services
                    is RefactorCreateLinkDirectAccessResultIntent.GetPlugingsErrorResultIntent -> this.currentViewState.copy(
                        display = RefactorCreateLinkDirectAccessViewState.Display.ProgressIndicatorOff,
                        singleEnEventText = intent.message
                    )
                    is RefactorCreateLinkDirectAccessResultIntent.GetPlugingsFailureResultIntent -> this.currentViewState.copy(
                        display = RefactorCreateLinkDirectAccessViewState.Display.ProgressIndicatorOff,
                        singleEnEventText = intent.message
                    )
                }
            }
            is Lce.Error -> {
                // Errors map to dedicated display values, which lets the view tell an HTTP error
                // from a transport failure while both carry their text in singleEnEventText.
                when (val intent = it.packet) {
                    is RefactorCreateLinkDirectAccessResultIntent.GetPlugingsErrorResultIntent -> this.currentViewState.copy(
                        display = RefactorCreateLinkDirectAccessViewState.Display.GetPlugingsErrorViewState,
                        singleEnEventText = intent.message
                    )
                    is RefactorCreateLinkDirectAccessResultIntent.GetPlugingsFailureResultIntent -> this.currentViewState.copy(
                        display = RefactorCreateLinkDirectAccessViewState.Display.GetPlugingsFailureViewState,
                        singleEnEventText = intent.message
                    )
                }
            }
        }
        // Stored before distinctUntilChanged filters the emission, so the base for the next copy
        // advances even when the view sees nothing new.
        currentViewState = viewState
        viewState
    }.distinctUntilChanged()
}


/**
 * Immutable-by-convention snapshot: the fields are var, but the reducer always creates new
 * instances with copy. display says what to render; singleEnEventText and singleEnEventText2 carry
 * that display's payload; dataBinding holds the form values and styling.
 */
data class RefactorCreateLinkDirectAccessViewState(
    var display: Display? = null,
    var singleEnEventText: Any? = null,
    var singleEnEventText2: Any? = null,
    var dataBinding: DataBinding = DataBinding(),
    var singleDeliveryData: SingleDeliveryData? = null
) {
    /**
     * Form state with its defaults. Decimal defaults use a comma separator, for example "0,0" and
     * "1,0". copy is shallow, so the lists, drawables and singleDeliveryData are shared between
     * successive states.
     */
    data class DataBinding(
//********************************************************************************************************************//
        var isExpandedCKEditor: Boolean = false,
        var isActiveLink: Boolean = true,
        var isImageAccepted: Boolean = false,
        var isSingleDelivery: Boolean = true,
        //********** Pagos descripcion y monto ********************************************************************//
        var title: String = "",
        var isValidTitle: Boolean = false,
        var amount: String = "0,0",
        var isValidAmount: Boolean = false,
        var description: String = "",
        //********** Pagos Mensaje Al beneficiario *****************************************************************//
        var isMessageAccepted: Boolean = false,
        var message: String = "",
        var isValidMessage: Boolean = false,
        //********** Selecciona tipo de pago ***********************************************************************//
        var paymentOptions: List<TypePayment> = listOf(
            TypePayment(
                PaymentType.PERMANENT,
                "Monto fijo",
                "El comercio fija el monto al cliente"
            ),
            TypePayment(PaymentType.OPEN, "Monto abierto", "El cliente decide cuanto pagar")
        ),
        var paymentTypeSelected: PaymentType = PaymentType.PERMANENT,
        var availableCategories: List<Category> = emptyList(),
        //********** Opciones Aplica Comisiones ********************************************************************//
        var isCommissionAccepted: Boolean = true,
        var commissionValue: String = "1,0",
        var commissionRRR: String = "",
        var commissionId: Int = -1,
        //********** Opciones Aplica Impuestos *********************************************************************//
        var isTaxesAccepted: Boolean = true,
        var taxesRRR: String = "",
        //********** Correo Electronico/SMS ************************************************************************//
        var isMustSendMail: Boolean = false,
        var isValidEmail: Boolean = false,
        var email: String = "",
        var telephone: String = "",
        var isMustSendSMS: Boolean = false,
        var isValidTelephone: Boolean = false,

        //********** Opciones Direct Access ************************************************************************//
        var needBlackList: Boolean = false,
        var authorizedRutByUser: Boolean = false,
        var is2FA: Boolean = false,

        //******** Remover MSI, Cuentas *********//
        var isRemoveMSIAccepted: Boolean = true,
        var removeMSIRRR: String = "",
        var isRemoveAccountAccepted: Boolean = true,
        var removeAccountRRR: String = "",

        var isCustomChargeIVAAccepted: Boolean = true,

//********************************************************************************************************************//

        //********** Selecciona Option Sms Email *******************************************************************//
        var selectedSmsOption: Boolean = false,
        var selectedEmailOption: Boolean = false,
        var newLinkTypeSelected: Int = -1,
//********************************************************************************************************************//
        //********** Accordion Pagos descripcion y monto ***********************************************************//
        var isExpandedShowAmountAndDescription: Boolean = false,
        //********** Accordion Pagos Mensaje Al beneficiario *******************************************************//
        var isExpandedShowMessageClient: Boolean = false,
        //********** Accordion Categorias **************************************************************************//
        var isExpandedShowCategories: Boolean = false,
        //********** Material button check Sms Email ***************************************************************//
        var smsAvailable: Boolean = true,
        var emailAvailable: Boolean = true,
        var backgroundSms: Drawable? = null,
        var textColorSms: Int? = null,
        var backgroundEmail: Drawable? = null,
        var textColorEmail: Int? = null,
//********************************************************************************************************************//
        var isExpandedIsSpecifySub: Boolean = false,
        var maxPerOrder: String = "",
        var quantityAvailables: String = "",
        var singleSold: String = "",
        var isExpandedIsSpecifyDueTo: Boolean = false,

        var singleDeliveryData: SingleDeliveryData = SingleDeliveryData(),

        var dueTo: String = "",

        var initDate: String = "",
        var isValidInitDate: Boolean = false,

        var isValidEndDate: Boolean = false,
        var isValidFinalDate: Boolean = false,

        var initTime: String = "",

        var validInitTime: Boolean = false,

        //******** Remover MSI, Cuentas *********//
        var removeMSIValue: String = "",
        var removeAccountValue: String = "",

        //******** Agregar cobistos     *********//
        var disabledRemoveCooin: Boolean = true,
        var disableRemoveCardAdded: Boolean = true,
        var showCooinText: Boolean = true,
    )

    /**
     * Render commands from the reducer. Objects compare by identity and ToogleSmsEmailOption by
     * its flag, which decides what distinctUntilChanged treats as a change.
     */
    sealed class Display {
        object Loading : Display()
        object ProgressIndicatorOn : Display()
        object ProgressIndicatorOff : Display()
        object TextValueChanged : Display()
        object DoubleTextChanged : Display()
        data class ToogleSmsEmailOption(val option: Boolean) : Display()
        object GetPlugingsErrorViewState: Display()
        object GetPlugingsFailureViewState: Display()
        object PostNewLinkErrorViewState: Display()
    }
}
