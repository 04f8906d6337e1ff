/*
 * Turns the number a user types for how often a recurring payment link repeats into a
 * ShowRecurrenceViewByType result, which tells the screen which recurrence layout to show and with
 * what data. The handler reads recurrentDeliveryData from viewState, overwrites its every,
 * endDate, iterations, personalization flag and date list, then assigns the outcome to
 * resultIntent. Daily and weekly periods compute candidate dates locally through
 * RefactorLinksUtils. Monthly periods with a send date build a SpecialRecurrence rule, load the
 * stored store user and request a preview from PaymentLinksServiceImpl, posting only when a
 * listener method runs. Counts above a period's limit (365 days, 52 weeks, 12 months) are clamped
 * to that limit in the data that is posted.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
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
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import retrofit2.Response

/**
 * Hilt-provided view model holding the application so it can build its own repository. Every
 * decision in the handler depends on the state already published through viewState. When that
 * state carries no recurrence data, the handler falls back to default RecurrentDeliveryData
 * values.
 */
@HiltViewModel
class RefactorCreateLinkDirectAccessViewModel
    /**
     * Only the Application is injected. The repository is constructed from it below, and the
     * payment links service is reached directly through PaymentLinksServiceImpl.INSTANCE rather
     * than through the constructor.
     */
    @Inject
    constructor(
        application: Application,
    ) : AndroidViewModel(application) {
        // Built from the application context. It is read with runBlocking just before each monthly
        // preview request to get the token and the store and branch ids that the service call
        // needs.
        val storeUserRepository = StoreUserRepository(application)

        // The state the handler reads: recurrentDeliveryData supplies the period, sendDate, the
        // personalization flag, the three monthly option flags and the previous iterations.
        // distinctUntilChanged stops observers from being notified again when a newly set state
        // equals the previous one by equals.
        val viewState: LiveData<RefactorCreateLinkDirectAccessViewState> =
            _viewState.distinctUntilChanged()

        // Every branch of the handler writes one Lce.Content wrapping ShowRecurrenceViewByType
        // here. Assigning value calls setValue, which LiveData requires on the main thread.
        // Observers that are inactive at the time receive only the latest value once they become
        // active.
        internal val resultIntent: MutableLiveData<Lce<RefactorCreateLinkDirectAccessResultIntent>> =
            MutableLiveData()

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
                    val package_showRadioButtonsAndEditText =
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
                                package_showRadioButtonsAndEditText,
                            ),
                        )
                } else {
                    // With no send date, the prompt asks for both the number of cycles and the
                    // first send date, and the narrower ONLY_EVERY layout is posted.
                    val package_showRadioButtonsAndPersonalize =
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
                                package_showRadioButtonsAndPersonalize,
                            ),
                        )
                }
            } else {
                // Precondition: the text parses as a decimal Int. toInt throws
                // NumberFormatException for anything else, for example "1a" or a number beyond the
                // Int range. From here on the parsed value shadows the string parameter.
                val every = every.toInt()
                // An explicit 0 behaves much like cleared text, but it writes back the
                // personalization flag. isCheckeditojitos is the stored isSelectedPersonalize, or
                // true when there is no recurrence data.
                if (every == 0) {
                    val validData =
                        viewState.value?.recurrentDeliveryData
                            ?: RecurrentDeliveryData(null, null, null, null, null, false)
                    val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
                    val isCheckeditojitos =
                        viewState.value?.recurrentDeliveryData?.isSelectedPersonalize ?: true

                    // With no send date, zero posts ONLY_EVERY with the second
                    // RecurrenceViewTypeData flag set to false. Cleared text in the same situation
                    // passes true, so the two inputs reach the view with different flags.
                    if (sendDate == null) {
                        val package_showTextEdit =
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
                        validData.isSelectedPersonalize = isCheckeditojitos
                        validData.datesPersonalizeCalendar = null
                        resultIntent.value =
                            Lce.Content(
                                RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(
                                    validData,
                                    package_showTextEdit,
                                ),
                            )
                    } else {
                        // With a send date, zero keeps the date and posts the same
                        // ONLY_EVERY_AND_PERIOD_TYPE layout, flags and prompt as cleared text
                        // does.
                        val package_showTextEditAndRadioButtons =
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
                        validData.isSelectedPersonalize = isCheckeditojitos
                        validData.datesPersonalizeCalendar = null
                        resultIntent.value =
                            Lce.Content(
                                RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(
                                    validData,
                                    package_showTextEditAndRadioButtons,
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
                    val isCheckeditojitos =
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
                                val package_showTextEditAndPersonalized =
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
                                            package_showTextEditAndPersonalized,
                                        ),
                                    )
                            } else {
                                // No send date yet: the count is stored, the date list is cleared
                                // and ONLY_EVERY_AND_PERIOD_TYPE is posted so the remaining
                                // choices can still be made.
                                val package_showTextEditAndRadioButtons =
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
                                            package_showTextEditAndRadioButtons,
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
                                val package_showTextEdit: RecurrenceViewTypeData =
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
                                            package_showTextEdit,
                                        ),
                                    )
                            } else {
                                val package_showTextEditAndPersonalized =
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
                                            package_showTextEditAndPersonalized,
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
                                val package_showTextEditAnd365Days =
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
                                            package_showTextEditAnd365Days,
                                        ),
                                    )
                            } else {
                                val package_showTextEditAnd365Days =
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
                                            package_showTextEditAnd365Days,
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
                                val package_showTextEditAndDaysOfTheWeek =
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
                                            package_showTextEditAndDaysOfTheWeek,
                                        ),
                                    )
                            } else {
                                // No send date yet: the count of one is kept, no dates are
                                // computed and ONLY_EVERY_AND_PERIOD_TYPE is posted.
                                val package_showTextEditAndRadioButtons =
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
                                            package_showTextEditAndRadioButtons,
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
                                val package_showTextEdit: RecurrenceViewTypeData =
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
                                            package_showTextEdit,
                                        ),
                                    )
                            } else {
                                val package_showTextEditAndDaysOfTheWeek =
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
                                            package_showTextEditAndDaysOfTheWeek,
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
                            // personalization flag (isCheckeditojitos) instead of forcing true,
                            // and its period fallback is WEEK rather than DAY.
                            if (sendDate == null) {
                                val package_showTextEdit =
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
                                validData.isSelectedPersonalize = isCheckeditojitos
                                resultIntent.value =
                                    Lce.Content(
                                        RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(
                                            validData,
                                            package_showTextEdit,
                                        ),
                                    )
                            } else {
                                val package_showTextEdit =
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
                                validData.isSelectedPersonalize = isCheckeditojitos
                                resultIntent.value =
                                    Lce.Content(
                                        RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType(
                                            validData,
                                            package_showTextEdit,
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
                                            val package_showTextEditAndPersonalized =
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
                                                        package_showTextEditAndPersonalized,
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

                                            val package_showTextEditAndIterations =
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
                                                        package_showTextEditAndIterations,
                                                    ),
                                                )
                                        }

                                        override fun onError(errorResponse: ErrorResponse) {
                                        }
                                    },
                                )
                            } else {
                                // A one-month cycle without a send date makes no request. It posts
                                // ONLY_EVERY_AND_PERIOD_TYPE with the date list cleared.
                                val package_showTextEditAndRadioButtons =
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
                                            package_showTextEditAndRadioButtons,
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
                                            val package_showTextEditAndPersonalized =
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
                                                        package_showTextEditAndPersonalized,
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

                                            val package_showTextEditAndIterations =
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
                                                        package_showTextEditAndIterations,
                                                    ),
                                                )
                                        }

                                        override fun onError(errorResponse: ErrorResponse) {
                                        }
                                    },
                                )
                            } else {
                                // Without a send date, 2 to 12 months posts
                                // EVERY_PERIOD_AND_END_DATE_TYPE rather than the
                                // ONLY_EVERY_AND_PERIOD_TYPE used for one month, and no service
                                // call is made.
                                val package_showTextEditAndPersonalized =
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
                                            package_showTextEditAndPersonalized,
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
                                val package_showTextEdit =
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
                                            package_showTextEdit,
                                        ),
                                    )
                            } else {
                                val package_showTextEdit =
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
                                            package_showTextEdit,
                                        ),
                                    )
                            }
                        }
                    }
                }
            }
        }
    }
