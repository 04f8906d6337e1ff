/*
 * Builds payment-link creation requests from the screen state and reports each step to the UI
 * through resultIntent as Lce loading, content or error values. The toggle handlers emit the
 * inverse of the current tip or address flag, and the plugin-settings handler turns a settings
 * response into either a flag or an error. createNewLink reads toggles and amounts from
 * currentViewState.dataBinding and delivery choices from viewState.value. It then derives the
 * order type, the recurrence and a truncated amount, and sends the request through
 * PaymentLinksServiceImpl. Both state fields and resultIntent are lateinit, so they must be
 * assigned before any handler runs.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.utils.currencyToBigDecimal
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.OrderType
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.create.PaymentType
import com.fenlebex.repository.io.paymentlinks.create.request.massive.LinkCategoryRequest
import com.fenlebex.repository.io.paymentlinks.create.request.massive.OpenAmountConfigurationRequest
import com.fenlebex.repository.io.paymentlinks.create.request.massive.OrderRecurrence
import com.fenlebex.repository.io.paymentlinks.create.request.massive.SpecialRecurrence
import com.fenlebex.repository.io.paymentlinks.create.request.massive.FenlebexCreateMassiveLinkRequest
import com.fenlebex.repository.io.paymentlinks.create.response.massive.FenlebexGenerateMassiveLinkResponse
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Customer
import com.fenlebex.repository.io.paymentlinks.plugins.SettingsResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import retrofit2.Response

/**
 * Hilt-injected view model that only needs the Application, which it uses to read string resources
 * for error messages.
 */
@HiltViewModel
class RefactorCreateLinkDirectAccessViewModel @Inject constructor(
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Source of the tip, address, amount, payment type and category values; reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var currentViewState: RefactorCreateLinkDirectAccessViewState
    /**
     * Source of the single and recurrent delivery data; a null value makes every delivery lookup
     * fall back to its default.
     */
    private lateinit var viewState: LiveData<RefactorCreateLinkDirectAccessViewState>

    /**
     * Single output channel: every handler writes exactly one Lce here, except createNewLink,
     * which writes Loading first.
     */
    internal lateinit var resultIntent: MutableLiveData<Lce<RefactorCreateLinkDirectAccessResultIntent>>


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
        concept: String?,
        description: String?,
        email: String?,
        telephone: String?,
        groupIdSelected: Long?,
        clientsAddedList: ArrayList<ClientAdded>,
        groupClientsList: ArrayList<Customer>,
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
            if (clientsAddedList.isEmpty()) {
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
                        RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(dateValue = sendDate)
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
                                RefactorLinksUtils.getNomberDayToDoRequest(dateValue = sendDate)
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
                                RefactorLinksUtils.getNomberDayToDoRequest(dateValue = sendDate)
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
                                RefactorLinksUtils.getNomberDayToDoRequest(dateValue = sendDate)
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
                                RefactorLinksUtils.getNomberDayToDoRequest(dateValue = sendDate)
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
                                RefactorLinksUtils.getNomberDayToDoRequest(dateValue = sendDate)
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
        val df = DecimalFormat("#.##")
        df.roundingMode = RoundingMode.DOWN
        // Monto truncado a dos decimales
        val roundoff = df.format(currencyToBigDecimal(currentViewState.dataBinding.amount))

        // MSIs
        val finalMsi = getMsiSelected()
        // The selected MSI options are turned into the text sent as msiList.
        val msiString = getMsiString(msiList = finalMsi)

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
            openAmountConfigurationRequest = OpenAmountConfigurationRequest(minAmount = currencyToBigDecimal(currentViewState.dataBinding.amountMin), maxAmount = currencyToBigDecimal(currentViewState.dataBinding.amountMax)),
        )
        // runBlocking holds the calling thread until storeUser() returns; with no user, an empty
        // token and ids of 0 are sent.
        val storeUser: StoreUser? = runBlocking { storeUser() }
        val jwtToken = storeUser?.jwt ?: ""
        val storeId = storeUser?.storeId ?: 0L
        val storeBranchId = storeUser?.storeBranchId ?: 0L
        // The response arrives through the listener, which passes the original inputs on to
        // processCreateNewLinkResponse for handling.
        PaymentLinksServiceImpl.INSTANCE.createMassiveLink(
            jwtToken = jwtToken,
            storeId = storeId,
            storeBranchId = storeBranchId,
            request = finalRequest,
            completionHandler = object : PaymentLinksService.CreateMassiveLinkListener {
                // The callback captures every createNewLink argument, so the response handler
                // receives the same values that were used to build the request.
                override fun createMassiveLinkResponse(response: Response<Message<FenlebexGenerateMassiveLinkResponse>>) {
                    processCreateNewLinkResponse(
                        response = response,
                        concept = concept,
                        description = description,
                        email = email,
                        telephone = telephone,
                        groupIdSelected = groupIdSelected,
                        clientsAddedList = clientsAddedList,
                        groupClientsList = groupClientsList,
                        lastDayTypeObject = lastDayTypeObject,
                    )
                }
            },
        )
    }
}
