/*
 * Computes the calendar of available send dates for a recurrent payment link and publishes the
 * outcome as a result intent. The recurrence settings are read from the injected viewState
 * LiveData. Monthly recurrences are turned into a SpecialRecurrence and sent to the payment-links
 * preview service with the stored user's credentials, while other periods are computed locally by
 * RefactorLinksUtils. Either way the updated RecurrentDeliveryData is wrapped in Lce.Content and
 * assigned to resultIntent, and a failed preview call instead emits a recurrence view in the
 * ITERATIONS_FAILURE state. viewState must already hold every, sendDate and period before the
 * lookup runs.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrenceViewType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RecurrenceViewTypeData
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessFragment
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewRequest
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewResponse
import com.fenlebex.repository.io.paymentlinks.create.request.massive.SpecialRecurrence
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import kotlinx.coroutines.runBlocking
import retrofit2.Response

/**
 * The view model only reads viewState to get the recurrence settings, and storeUserRepository
 * supplies the credentials for the preview request.
 */
class RefactorCreateLinkViewModel(
    application: Application,
    val storeUserRepository: StoreUserRepository,
    val viewState: LiveData<RefactorCreateLinkViewState>,
) : AndroidViewModel(application)  {



     /**
      * Every outcome of the date lookup is assigned here as Lce.Content, and each assignment
      * replaces the previous value, so observers see only the latest result.
      */
     private var resultIntent: MutableLiveData<Lce<RefactorCreateLinkResultIntent>> = MutableLiveData()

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
                            currentRecurrentData.selectedPersonalize = false
                            // The period falls back to DAY when the data has none. It only feeds
                            // the RecurrenceViewTypeData built below.
                            var actualPeriod = currentRecurrentData.period ?: PeriodType.DAY
                            val recurrenceViewTypeData = RecurrenceViewTypeData(
                                iterationsVisibility = false,
                                dateFinishVisibility = false,
                                dateFinish = "",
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
                            recurrentData.selectedPersonalize = true
                            recurrentData.endDate = null

                            resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.SaveAvailableDatesAndShowEndDatesViewResultIntent(recurrentData))
                        }

                        // Backend error responses produce no emission, so resultIntent keeps its
                        // previous value.
                        override fun onError(error: ErrorResponse) {
                            // Los errores del backend no se procesan aquí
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
                    recurrentData.selectedPersonalize = true
                    recurrentData.endDate = null

                    resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.SaveAvailableDatesAndShowEndDatesViewResultIntent(recurrentData))
                }
            }
        }

    }

}
