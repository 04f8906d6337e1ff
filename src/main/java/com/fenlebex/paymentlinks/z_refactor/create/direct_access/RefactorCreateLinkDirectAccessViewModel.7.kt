/*
 * Turns picker and tap events from the direct-access link creation screen into result intents that
 * describe the new delivery settings, without rendering anything itself. Each handler reads the
 * current RecurrentDeliveryData or SingleDeliveryData from viewState, or builds a fallback when
 * none exists. It then mutates that object in place and wraps it, sometimes with display text or a
 * LastDayTypeObject, in an Lce posted to resultIntent. The recurrent handlers share one pattern:
 * selecting a repetition option, changing the send date or choosing one of the three last-day
 * options always clears endDate. The single-shipment handlers switch between a lone send date and
 * a freshly reset daily recurrence.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrenceViewType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.SingleDeliveryData
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// View model for the direct access link creation screen.
// This part holds the logic that validates repetitions, handles the selection of repetition options,
// single and recurrent send dates, single shipment choices, and the three last-day options.
@HiltViewModel
class RefactorCreateLinkDirectAccessViewModel @Inject constructor(
    application: Application
) : AndroidViewModel(application) {

    /**
     * Every handler reads this, so it must be assigned before any handler runs; otherwise Kotlin
     * throws UninitializedPropertyAccessException on the first access.
     */
    private lateinit var viewState: LiveData<RefactorCreateLinkDirectAccessViewState>

    /**
     * Single output channel for all handlers; assigning .value is LiveData's main-thread setter,
     * which is why the delayed date handler switches back to Dispatchers.Main before posting.
     */
    private lateinit var resultIntent: MutableLiveData<Lce<RefactorCreateLinkDirectAccessResultIntent>>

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
            // Missing values default to 0 repetitions, a daily period and every = 1, so an empty
            // state is checked against the daily cap of 365.
            val repetitions = viewState.value?.recurrentDeliveryData?.iterations ?: 0
            val period = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.DAY
            val every = viewState.value?.recurrentDeliveryData?.every ?: 1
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
            selectedPersonalize = false
            datesPersonalizeCalendar = null
            selectedOption1 = true
            selectedOption2 = false
            selectedOption3 = false
        }
        // The period shown next to the repetitions input defaults to daily when none has been
        // chosen yet.
        val period = recurrenceDeliveryData.period ?: PeriodType.DAY
        val recurrenceViewTypeData = RecurrenceViewTypeData(
            hideRepetitionsView = false,
            showError = false,
            repetitionsText = "",
            atEveryPeriodType = period,
            recurrenceViewType = RecurrenceViewType.ON_CLICK_ITERATIONS
        )
        recurrenceDeliveryData.selectedPersonalize = false
        resultIntent.value = Lce.Content(
            RefactorCreateLinkDirectAccessResultIntent.SelectRepetitionsOptionResultIntent(
                recurrentDeliveryData = recurrenceDeliveryData,
                recurrenceViewTypeData = recurrenceViewTypeData
            )
        )
    }

    /**
     * Starts a coroutine on the IO dispatcher, blocks that worker thread for 1500 ms, then
     * launches getetDatesIntentMain on Main so its LiveData writes happen on the main thread. The
     * caller returns immediately.
     */
    private fun getetDatesIntent() {
        CoroutineScope(Dispatchers.IO).launch {
            Thread.sleep(1500)
            CoroutineScope(Dispatchers.Main).launch {
                getetDatesIntentMain()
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
                sendDate = finalDate,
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

}
