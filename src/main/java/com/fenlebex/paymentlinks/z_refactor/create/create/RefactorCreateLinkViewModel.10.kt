/*
 * Requests a preview of the send dates for a recurring payment link and feeds the outcome back
 * into the state the screen observes. getPreviewIntent reads the current recurrence settings from
 * viewState and passes them to getPreview. For monthly periods, getPreview first builds an
 * optional SpecialRecurrence, then loads the stored user for credentials and calls the payment
 * links service. The success and failure callbacks both update the recurrence data and post a
 * ShowRecurrenceViewByType result into resultIntent. resultIntent feeds the mediator behind
 * viewState, so each preview result becomes the state that the next preview reads.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrenceViewType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RecurrenceViewTypeData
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

class RefactorCreateLinkViewModel(applicationContext: Application) :
    AndroidViewModel(applicationContext) {
    /**
     * Only this class writes to it, and only from the preview callbacks; observers see its values
     * only through the mediator that builds viewState.
     */
    private var resultIntent: MutableLiveData<Lce<RefactorCreateLinkResultIntent>> = MutableLiveData()
    /**
     * Source of the JWT, store id and branch id that each preview request is sent with.
     */
    val storeUserRepository = StoreUserRepository(applicationContext)

    /**
     * Combines resultIntent and the other sources into one state stream. Its current value is also
     * read back as input by getPreviewIntent and getPreview, so both work from whatever the
     * mediator last emitted.
     */
    val viewState: LiveData<RefactorCreateLinkViewState> =
        RefactorCreateLinkViewStateAmalgamation(
            mayRecurrenceNumbers, 
            resultIntent, 
            storeUserRepository,
            azylePrefsManager 
        ).mediatorLiveData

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
                                dataRecurrence.selectedPersonalize = false
                                // DAY is used when the recurrence data has no period.
                                val period = dataRecurrence.period ?: PeriodType.DAY
                                // ITERATIONS_FROM_REQUEST tells the view to show the returned
                                // dates; the two display flags are false and initDate is empty.
                                val viewMV =
                                    RecurrenceViewTypeData(
                                        mayRecurrence = false, 
                                        showRecurrenceDelivery = false,
                                        initDate = "",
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
                                                recurrenceViewTypeData = viewMV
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
                                    dataRecurrence.selectedPersonalize = false
                                    val period = dataRecurrence.period ?: PeriodType.DAY
                                    val viewMV =
                                        RecurrenceViewTypeData(
                                            mayRecurrence = false, 
                                            showRecurrenceDelivery = false,
                                            initDate = "",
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
                                                    recurrenceViewTypeData = viewMV
                                                )
                                        )
                            }

                            override fun onError(error : ErrorResponse) {
                                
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
}
