/*
 * Turns the text of a recurrence "every" field, plus the period and first send date in the view
 * state, into an updated RecurrentDeliveryData and a RecurrenceViewTypeData that selects which
 * recurrence controls the screen shows. The handler branches on empty text, zero, and a positive
 * count under DAY, WEEK or MONTH, clamping the count to 365, 52 or 12. Daily, weekly and over-12
 * monthly dates come from RefactorLinksUtils.getAvalibleDates, while monthly counts of 1 to 12
 * with a send date are fetched from the payment-link preview service. Every outcome is posted to
 * resultIntent as Lce.Content wrapping ShowRecurrenceViewByType, so period and send date must be
 * set first.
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
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import retrofit2.Response

/**
 * Keeps a read-only view state plus a separate stream of Lce-wrapped result intents for link
 * creation; as an AndroidViewModel it receives the Application, which is needed to build the
 * store-user repository.
 */
class RefactorCreateLinkViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Built from the Application and queried with runBlocking in the monthly branches to obtain
     * the token and the store and branch ids sent with each preview request.
     */
    val storeUserRepository: StoreUserRepository = StoreUserRepository(application)
    /**
     * Backing holder for viewState; the handler reads its current value to get the recurrence
     * data, period, send date, selected monthly options and previous iteration count, and a null
     * value or null recurrence data sends it down the fallback paths.
     */
    private val _viewState = MutableLiveData<RefactorCreateLinkViewState>()
    val viewState: LiveData<RefactorCreateLinkViewState> = _viewState
    /**
     * Receives every recurrence decision as Lce.Content(ShowRecurrenceViewByType); the assignments
     * use LiveData.setValue, which must run on the main thread, and that includes the ones made
     * inside the preview service callbacks.
     */
    private var resultIntent: MutableLiveData<Lce<RefactorCreateLinkResultIntent>> =
        MutableLiveData<Lce<RefactorCreateLinkResultIntent>>()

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
                        isVisibleInitDateAndNumberIteration = false,
                        isVisibleEndDate = true,
                        tooltipMessage = "Agrega número de ciclos",
                        periodType = period,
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
                        isVisibleInitDateAndNumberIteration = false,
                        isVisibleEndDate = true,
                        tooltipMessage = "Agrega número de ciclos y fecha de primer envío.",
                        periodType = period,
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
                            isVisibleInitDateAndNumberIteration = false,
                            isVisibleEndDate = true,
                            tooltipMessage = "Agrega número de ciclos",
                            periodType = period,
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
                            isVisibleInitDateAndNumberIteration = false,
                            isVisibleEndDate = false,
                            tooltipMessage = "Agrega número de ciclos",
                            periodType = period,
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
                                    isVisibleInitDateAndNumberIteration = false,
                                    isVisibleEndDate = false,
                                    tooltipMessage = "",
                                    periodType = period,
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
                                    isVisibleInitDateAndNumberIteration = false,
                                    isVisibleEndDate = false,
                                    tooltipMessage = "",
                                    periodType = period,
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
                                        isVisibleInitDateAndNumberIteration = false,
                                        isVisibleEndDate = false,
                                        tooltipMessage = "",
                                        periodType = period,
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
                                        isVisibleInitDateAndNumberIteration = false,
                                        isVisibleEndDate = false,
                                        tooltipMessage = "",
                                        periodType = period,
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
                                        isVisibleInitDateAndNumberIteration = false,
                                        isVisibleEndDate = false,
                                        tooltipMessage = "",
                                        periodType = period,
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
                                        isVisibleInitDateAndNumberIteration = false,
                                        isVisibleEndDate = false,
                                        tooltipMessage = "",
                                        periodType = period,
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
                                    isVisibleInitDateAndNumberIteration = false,
                                    isVisibleEndDate = false,
                                    tooltipMessage = "",
                                    periodType = period,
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
                                    isVisibleInitDateAndNumberIteration = false,
                                    isVisibleEndDate = false,
                                    tooltipMessage = "",
                                    periodType = period,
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
                                        isVisibleInitDateAndNumberIteration = false,
                                        isVisibleEndDate = false,
                                        tooltipMessage = "",
                                        periodType = period,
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
                                        isVisibleInitDateAndNumberIteration = false,
                                        isVisibleEndDate = false,
                                        tooltipMessage = "",
                                        periodType = period,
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
                                        isVisibleInitDateAndNumberIteration = false,
                                        isVisibleEndDate = false,
                                        tooltipMessage = "",
                                        periodType = period,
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
                                        isVisibleInitDateAndNumberIteration = false,
                                        isVisibleEndDate = false,
                                        tooltipMessage = "",
                                        periodType = period,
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
                                            isVisibleInitDateAndNumberIteration = false,
                                            isVisibleEndDate = false,
                                            tooltipMessage = "",
                                            periodType = period,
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
                                            isVisibleInitDateAndNumberIteration = false,
                                            isVisibleEndDate = false,
                                            tooltipMessage = "",
                                            periodType = period,
                                            recurrenceViewType = RecurrenceViewType.ITERATIONS_FAILURE
                                        )
                                        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(recurrentDeliveryData, recurrenceViewTypeData))
                                    }

                                    // An ErrorResponse posts nothing to resultIntent, so the
                                    // screen keeps whatever recurrence view it showed before the
                                    // request.
                                    override fun onError(error: ErrorResponse) {
                                        // Errors are not handled here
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
                                    isVisibleInitDateAndNumberIteration = false,
                                    isVisibleEndDate = false,
                                    tooltipMessage = "",
                                    periodType = period,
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
                                                isVisibleInitDateAndNumberIteration = false,
                                                isVisibleEndDate = false,
                                                tooltipMessage = "",
                                                periodType = period,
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
                                                isVisibleInitDateAndNumberIteration = false,
                                                isVisibleEndDate = false,
                                                tooltipMessage = "",
                                                periodType = period,
                                                recurrenceViewType = RecurrenceViewType.ITERATIONS_FAILURE
                                            )
                                            resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(recurrentDeliveryData, recurrenceViewTypeData))
                                        }

                                        // As above, an ErrorResponse leaves resultIntent untouched
                                        // for counts 2 to 12.
                                        override fun onError(error: ErrorResponse) {
                                            // Errors are not handled here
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
                                        isVisibleInitDateAndNumberIteration = false,
                                        isVisibleEndDate = false,
                                        tooltipMessage = "",
                                        periodType = period,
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
                                        isVisibleInitDateAndNumberIteration = false,
                                        isVisibleEndDate = false,
                                        tooltipMessage = "",
                                        periodType = period,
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
                                        isVisibleInitDateAndNumberIteration = false,
                                        isVisibleEndDate = false,
                                        tooltipMessage = "",
                                        periodType = period,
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

}
