/*
 * Computes the available send dates for a recurring payment link and reports them to the screen
 * through a LiveData of result intents. Both date methods read the pending recurrence settings
 * from viewState, check them, then change the same RecurrentDeliveryData object and wrap it in an
 * Lce.Content intent. Monthly recurrences are sent to the payment links service for a remote
 * preview, using the stored user's credentials and a SpecialRecurrence built from the selected
 * monthly option. Other periods, and recalculations, are computed locally by RefactorLinksUtils,
 * so a result arrives either at once or later through the service listener callbacks.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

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
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessResultIntent.SaveAvailableDatesAndShowEndDatesViewResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessResultIntent.SaveRecalculateAvailableDatesResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewRequest
import com.fenlebex.repository.io.paymentlinks.create.preview.FenlebexPaymentLinkPreviewResponse
import com.fenlebex.repository.io.paymentlinks.create.request.massive.SpecialRecurrence
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksServiceImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import retrofit2.Response

/**
 * Hilt injects only the Application; the repository below is fetched from its own getInstance
 * rather than injected.
 */
@HiltViewModel
class RefactorCreateLinkDirectAccessViewModel @Inject constructor(
    application: Application
) : AndroidViewModel(application) {
    //Privates
    val storeUserRepository: StoreUserRepository = StoreUserRepository.getInstance(application)
    //Public
    val viewState: LiveData<RefactorCreateLinkDirectAccessViewState> = MutableLiveData()
    /**
     * Each outcome is delivered here as Lce.Content; the observer tells the cases apart by the
     * intent subclass, either one that saves dates or one that picks a recurrence view type.
     */
    val resultIntent: MutableLiveData<Lce<RefactorCreateLinkDirectAccessResultIntent>> =
        MutableLiveData()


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
                            valueRecurrentDeliveryData.selectedPersonalize = true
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
                            valueRecurrentDeliveryData.selectedPersonalize =
                                false
                            // The failure view reuses the current period, defaulting to DAY when
                            // the data carries none.
                            val recurrentViewData = RecurrenceViewTypeData(
                                isEndDateSelected = false,
                                isIterationsSelected = false,
                                iterations = "",
                                Itperiod = valueRecurrentDeliveryData.period ?: PeriodType.DAY,
                                recurrentViewType = RecurrenceViewType.ITERATIONS_FAILURE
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
                valueRecurrentDeliveryData.selectedPersonalize = true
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
            valueRecurrentDeliveryData.selectedPersonalize = true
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
}
