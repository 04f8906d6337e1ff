/*
 * Turns the user's recurrence choices for a payment link (an end date, a period type and a
 * repetition count) into updated RecurrentDeliveryData and posts each result to resultIntent as an
 * Lce value. Every handler reads the current recurrentDeliveryData from viewState, or builds a
 * default instance when the state or its data is null, sets fields on that object and emits it
 * with what the view should show. Choosing a period type clears the end date, iterations and
 * calendar dates, and caps "every". Repetition input is checked against one year's worth of the
 * current period before a preview is requested. Both resultIntent and viewState are lateinit, so
 * both must be assigned before any handler runs or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrenceViewType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessResultIntent.SaveEndDateAndShowInViewResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessResultIntent.ShowRecurrenceViewByType
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessResultIntent.ShowRepetitionsErrorTextAndSaveRecurrentRepetitions
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.floor

@HiltViewModel
class RefactorCreateLinkDirectAccessViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {

    /**
     * This is the only output channel: each handler sets its value, which LiveData only allows on
     * the main thread. A successful repetitions check is also posted as Lce.Error, with its error
     * flag false.
     */
    lateinit var resultIntent: MutableLiveData<Lce<RefactorCreateLinkDirectAccessResultIntent>>
        private set
    /**
     * Every handler reads this state and never writes it, so the data it holds must already
     * reflect the user's earlier choices.
     */
    private lateinit var viewState: LiveData<RefactorCreateLinkDirectAccessViewState>

    /**
     * Stores the end date as zero-padded year-month-day text and sends it with a display string.
     * For example, day 5 and month 3 become "05" and "03", giving a stored value ending in
     * "-03-05". The month arrives as written in the stored date and is passed to getMonthName
     * minus one.
     */
    private fun saveEndDateIntent(day: Int, month: Int, year: Int) {
        var dayText = day.toString()
        var monthText = month.toString()
        val yearText = year.toString()
        if (dayText.length < 2) {
            dayText = "0$dayText"
        }
        if (monthText.length < 2) {
            monthText = "0$monthText"
        }
        val sendCompleteDate = "$yearText-$monthText-$dayText"
        // Falls back to a fresh default when either the state or its recurrent data is null, so
        // the end date always has an object to be written to.
        var copyRecurrentDeliveryData = if (viewState.value == null) RecurrentDeliveryData(null, null, null, null, PeriodType.DAY, true, null) else viewState.value!!.recurrentDeliveryData
        if (copyRecurrentDeliveryData == null) {
            copyRecurrentDeliveryData = RecurrentDeliveryData(null, null, null, null, PeriodType.DAY, true, null)
        }
        copyRecurrentDeliveryData.endDate = sendCompleteDate
        // The display form puts the padded day first, then the month name from RefactorLinksUtils,
        // then the unpadded year.
        val dateToShowInView = "$dayText/${RefactorLinksUtils.getMonthName(month - 1, getApplication<Application>())}/$year"
        resultIntent.value = Lce.Content(SaveEndDateAndShowInViewResultIntent(copyRecurrentDeliveryData, dateToShowInView))
    }

    /**
     * Switches the recurrence to a new period type. It keeps the send date, resets end conditions
     * and personalized dates, normalizes "every", sets the option flags and emits the data tagged
     * ON_CLICK_PERIOD_TYPE.
     */
    private fun updateRecurrenceTypeValue(typeSelected: PeriodType) {
        val recurrentView = viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, null, null, true)
        val selectedPeriod = if (viewState.value == null || viewState.value!!.recurrentDeliveryData == null || viewState.value!!.recurrentDeliveryData!!.period == null) PeriodType.KNOWN else viewState.value!!.recurrentDeliveryData!!.period
        val selectedSendDate = if (viewState.value == null || viewState.value!!.recurrentDeliveryData == null) null else viewState.value!!.recurrentDeliveryData!!.sendDate
        // A missing "every" becomes 0 here, so the cap below replaces it with the period's
        // maximum.
        var selectedEvery = if (viewState.value == null || viewState.value!!.recurrentDeliveryData == null || viewState.value!!.recurrentDeliveryData!!.every == null) 0 else viewState.value!!.recurrentDeliveryData!!.every!!
        recurrentView.endDate = null
        recurrentView.datesPersonalizeCalendar = null
        recurrentView.iterations = null
        recurrentView.isSelectedPersonalize = true
        RecurrenceViewTypeData(false, false, "", recurrentView.period ?: PeriodType.MONTH, RecurrenceViewType.INIT_12_MONTHS_TYPE)
        // Caps "every" at one year's worth of the selected period
        if (typeSelected == PeriodType.DAY) {
            if (selectedEvery == 0 || selectedEvery > 365) selectedEvery = 365
        } else if (typeSelected == PeriodType.WEEK) {
            if (selectedEvery == 0 || selectedEvery > 52) selectedEvery = 52
        } else if (typeSelected == PeriodType.MONTH) {
            if (selectedEvery == 0 || selectedEvery > 12) selectedEvery = 12
        }
        // Fields are cleared so that an end date, iteration count or calendar selection made under
        // the old period does not carry over to the new one.
        recurrentView.sendDate = selectedSendDate
        recurrentView.endDate = null
        recurrentView.iterations = null
        recurrentView.every = selectedEvery
        recurrentView.period = typeSelected
        // Because this flag is set to true, validOnRepetitionsTextChangedIntent returns at once
        // until something else clears it.
        recurrentView.isSelectedPersonalize = true
        recurrentView.datesPersonalizeCalendar = null
        // Every type except DAY and WEEK starts with the first option selected. Only MONTH with a
        // known send date gets its last-day options from showLastDaysOptions; any other such type
        // gets null.
        if (typeSelected != PeriodType.DAY && typeSelected != PeriodType.WEEK) {
            var optionsDueDay: LastDayTypeObject? = null
            if (typeSelected == PeriodType.MONTH) {
                optionsDueDay = if (viewState.value == null || viewState.value!!.recurrentDeliveryData == null || viewState.value!!.recurrentDeliveryData!!.sendDate == null) null else RefactorLinksUtils.showLastDaysOptions(viewState.value!!.recurrentDeliveryData!!.sendDate!!, getApplication<Application>())
            }
            recurrentView.selectedOption1 = true
            recurrentView.selectedOption2 = false
            recurrentView.selectedOption3 = false
            recurrentView.lastDayTypeObject = optionsDueDay
        } else {
            recurrentView.selectedOption1 = false
            recurrentView.selectedOption2 = false
            recurrentView.selectedOption3 = false
            recurrentView.lastDayTypeObject = null
        }
        val recurrentTypeViewData = RecurrenceViewTypeData(false, false, "", typeSelected, RecurrenceViewType.ON_CLICK_PERIOD_TYPE )
        resultIntent.value = Lce.Content(ShowRecurrenceViewByType(recurrentView, recurrentTypeViewData))
    }

    /**
     * Checks typed repetitions against one year's worth of the current period, stores the count in
     * iterations and shows or clears an error. Only a count within the limit reaches getPreview.
     */
    private fun validOnRepetitionsTextChangedIntent(repetitionText: String, dayTypeObject: LastDayTypeObject?) {
        // Nothing is checked while there is no recurrent data or while personalized selection is
        // on.
        if (viewState.value == null || viewState.value!!.recurrentDeliveryData == null || viewState.value!!.recurrentDeliveryData!!.isSelectedPersonalize) { return }
        // Empty input and zero both store 0 iterations and show the txvAddRepetitionText message.
        // Both return before any preview is requested.
        if (repetitionText.isEmpty()) {
            val recurrentData: RecurrentDeliveryData = if (viewState.value == null || viewState.value!!.recurrentDeliveryData == null) RecurrentDeliveryData(null, null, null, null, null, false) else viewState.value!!.recurrentDeliveryData!!
            recurrentData.iterations = 0
            resultIntent.value = Lce.Error(ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(true, getApplication<Application>().getString(com.fenlebex.paymentlinks.R.string.txvAddRepetitionText), recurrentData))
            return
        }
        // The text must hold only digits. Any other text, or a number beyond the Int range, makes
        // toInt throw.
        val dataByKeyboard = repetitionText.toInt()
        if (dataByKeyboard == 0) {
            val recurrentData: RecurrentDeliveryData = if (viewState.value == null || viewState.value!!.recurrentDeliveryData == null) RecurrentDeliveryData(null, null, null, null, null, false) else viewState.value!!.recurrentDeliveryData!!
            recurrentData.iterations = 0
            resultIntent.value = Lce.Error(ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(true, getApplication<Application>().getString(com.fenlebex.paymentlinks.R.string.txvAddRepetitionText), recurrentData))
            return
        }
        // By this point the state and its data are non-null, so these defaults only cover a null
        // period or a null every.
        val typeView: PeriodType = if (viewState.value == null || viewState.value!!.recurrentDeliveryData == null || viewState.value!!.recurrentDeliveryData!!.period == null) PeriodType.DAY else viewState.value!!.recurrentDeliveryData!!.period!!
        val every = if (viewState.value == null || viewState.value!!.recurrentDeliveryData == null || viewState.value!!.recurrentDeliveryData!!.every == null) 1 else viewState.value!!.recurrentDeliveryData!!.every!!
        when (typeView) {
            PeriodType.DAY -> {
                // The Int division runs before floor, so the limit is already a whole number. For
                // example, every = 7 gives 365 / 7 = 52, so 53 repetitions shows "hastaText 52
                // permitidasText".
                val maxRepetitionsDay = floor((365 / every).toDouble())
                val recurrentData: RecurrentDeliveryData = if (viewState.value == null || viewState.value!!.recurrentDeliveryData == null) RecurrentDeliveryData(null, null, null, null, null, false) else viewState.value!!.recurrentDeliveryData!!
                recurrentData.iterations = dataByKeyboard
                if (dataByKeyboard > maxRepetitionsDay) {
                    resultIntent.value = Lce.Error(ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(true, getApplication<Application>().getString(com.fenlebex.paymentlinks.R.string.hastaText) + " " + maxRepetitionsDay.toInt() + " " + getApplication<Application>().getString(com.fenlebex.paymentlinks.R.string.permitidasText), recurrentData))
                    return
                } else {
                    // A count within the limit clears the error text, then execution continues to
                    // the preview.
                    resultIntent.value = Lce.Error(ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(false, "", recurrentData))
                }
            }
            PeriodType.WEEK -> {
                // Example: every = 4 gives 52 / 4 = 13 repetitions allowed.
                val maxRepetitionsWeek = floor((52 / every).toDouble())
                val recurrentData: RecurrentDeliveryData = if (viewState.value == null || viewState.value!!.recurrentDeliveryData == null) RecurrentDeliveryData(null, null, null, null, null, false) else viewState.value!!.recurrentDeliveryData!!
                recurrentData.iterations = dataByKeyboard
                if (dataByKeyboard > maxRepetitionsWeek) {
                    resultIntent.value = Lce.Error(ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(true, getApplication<Application>().getString(com.fenlebex.paymentlinks.R.string.hastaText) + " " + maxRepetitionsWeek.toInt() + " " + getApplication<Application>().getString(com.fenlebex.paymentlinks.R.string.permitidasText), recurrentData))
                    return
                } else {
                    resultIntent.value = Lce.Error(ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(false, "", recurrentData))
                }
            }
            PeriodType.MONTH -> {
                // Example: every = 5 gives 12 / 5 = 2 repetitions allowed.
                val maxRepetitionsMonth = floor((12 / every).toDouble())
                val recurrentData: RecurrentDeliveryData = if (viewState.value == null || viewState.value!!.recurrentDeliveryData == null) RecurrentDeliveryData(null, null, null, null, null, false) else viewState.value!!.recurrentDeliveryData!!
                recurrentData.iterations = dataByKeyboard
                if (dataByKeyboard > maxRepetitionsMonth) {
                    resultIntent.value = Lce.Error(ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(true, getApplication<Application>().getString(com.fenlebex.paymentlinks.R.string.hastaText) + " " + maxRepetitionsMonth.toInt() + " " + getApplication<Application>().getString(com.fenlebex.paymentlinks.R.string.permitidasText), recurrentData))
                    return
                } else {
                    resultIntent.value = Lce.Error(ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(false, "", recurrentData))
                }
            }
            else -> {}
        }
        // Each argument is read again from the state, with 0, an empty send date and DAY as
        // defaults. Period types other than DAY, WEEK and MONTH skip the limit check and still
        // reach this call.
        getPreview(viewState.value?.recurrentDeliveryData?.every ?: 0, viewState.value?.recurrentDeliveryData?.sendDate ?: "", viewState.value?.recurrentDeliveryData?.period ?: PeriodType.DAY, viewState.value?.recurrentDeliveryData?.iterations ?: 0, dayTypeObject)
    }

}
