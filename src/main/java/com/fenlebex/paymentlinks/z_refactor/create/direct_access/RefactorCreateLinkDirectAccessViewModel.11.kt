/*
 * Builds a payment-link preview request from the recurrence settings in viewState, sends it
 * through the payment links service and reports the outcome as intents on resultIntent.
 * getPreviewIntent gathers the inputs and calls getPreview. getPreview fetches the stored user,
 * calls the service, then either fills in the preview dates or clears them before emitting
 * ShowRecurrenceViewByType. The recurrentDeliveryData object in viewState is changed in place by
 * every intent that emits. resultIntent and viewState are lateinit, so both must be assigned
 * before any method runs, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrenceViewType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewRequest
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewResponse
import com.fenlebex.repository.io.paymentlinks.create.request.massive.SpecialRecurrence
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import retrofit2.Response

/**
 * Hilt creates this view model with the Application, which showLinksDates later passes on as a
 * context through getApplication().
 */
@HiltViewModel
class RefactorCreateLinkDirectAccessViewModel @Inject constructor(application: Application): AndroidViewModel(application) {
    /**
     * Output channel: every intent reports its result by setting Lce.Content on this, so the
     * observer sees only the latest value.
     */
    lateinit var resultIntent: MutableLiveData<Lce<RefactorCreateLinkDirectAccessResultIntent>>
    /**
     * Read-only input for the recurrence settings, but the RecurrentDeliveryData it holds is
     * modified directly by the intent methods below.
     */
    lateinit var viewState: LiveData<RefactorCreateLinkDirectAccessViewState>
    /**
     * Field-injected after construction, so it is available only once Hilt has finished injecting;
     * getPreview reads the store user from it on every call.
     */
    @Inject
    lateinit var storeUserRepository: StoreUserRepository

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
                recurrentData.selectedPersonalize = false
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
                recurrentData.selectedPersonalize = false
                val period = recurrentData.period ?: PeriodType.DAY
                val recurrenceViewTypeData = RecurrenceViewTypeData(false, false, "", period, RecurrenceViewType.ITERATIONS_FAILURE)
                resultIntent.value = Lce.Content(
                    RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(recurrentData, recurrenceViewTypeData)
                )
            }

            override fun onError(error: ErrorResponse) {
                //Error en el proceso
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
        recurrentData.selectedPersonalize = true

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
}
