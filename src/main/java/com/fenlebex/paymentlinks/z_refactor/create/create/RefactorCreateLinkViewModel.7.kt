/*
 * Keeps the recurrence settings for a payment link being created and answers each user action with
 * a result intent. Each handler takes the RecurrentDeliveryData from the current view state. If
 * there is none, it builds a fresh one with only its last argument set to true. It then resets the
 * fields the action invalidates and posts an Lce.Content wrapping the changed data to
 * resultIntent. The data is taken from viewState by reference, so every change lands on the
 * state's own object before the intent is emitted. Month periods also ask RefactorLinksUtils for
 * last-day options derived from the send date.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrenceViewType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RecurrenceViewTypeData
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils

class RefactorCreateLinkViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds one-shot results. Each handler overwrites the value, so only the latest intent is
     * kept, and assigning value must happen on the main thread.
     */
    private var resultIntent = MutableLiveData<Lce<RefactorCreateLinkResultIntent>>()
    /**
     * Read-only to callers. Handlers read recurrentDeliveryData from its current value and fall
     * back to per-handler defaults when it is null.
     */
    val viewState: LiveData<RefactorCreateLinkViewState> = MutableLiveData()

    /**
     * Switches the period to recurrenceType. It clears end date, iterations and custom calendar
     * dates, keeps the send date, limits every to one year of the new period, and posts
     * ShowRecurrenceViewByType.
     */
    private fun updateRecurrenceTypeValue(recurrenceType:PeriodType) {

        val recurrentDeliveryData = viewState.value?.recurrentDeliveryData
            ?: RecurrentDeliveryData(null, null, null, null, null, true)
        recurrentDeliveryData.endDate = null
        recurrentDeliveryData.datesPersonalizeCalendar = null
        recurrentDeliveryData.iterations = null
        recurrentDeliveryData.selectedPersonalize = true


        var recurrenceTypeDataSelected = RecurrenceViewTypeData(
            show12OccurrencesEndDate = false,
            showOccurrencesEndDateCustomize = false,
            "",
            recurrentDeliveryData.period ?: PeriodType.MONTH,
            RecurrenceViewType.INIT_12_MONTHS_TYPE
        )


        // Read before any reset. A missing state or an unset every yields 0, which the check below
        // turns into the yearly maximum.
        var lessDaysWeek : Int = viewState.value?.recurrentDeliveryData?.every ?: 0

        // When unset or above one year of the chosen period, use one year of it
        if (recurrenceType==PeriodType.DAY){
            // For DAY, an every of 0 or 400 becomes 365, while 30 stays 30. Periods other than
            // DAY, WEEK and MONTH keep the value unchanged, even 0.
            if (lessDaysWeek==0 || lessDaysWeek>365){
                lessDaysWeek = 365
            }
        }else if (recurrenceType==PeriodType.WEEK){
            if (lessDaysWeek==0 || lessDaysWeek> 52){
                lessDaysWeek = 52
            }
        }else if (recurrenceType==PeriodType.MONTH){
            if (lessDaysWeek==0 || lessDaysWeek> 12){
                lessDaysWeek = 12
            }
        }

        val sendDate  = viewState.value?.recurrentDeliveryData?.sendDate
        val period = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.KNOWN

        recurrentDeliveryData.sendDate = sendDate
        recurrentDeliveryData.endDate = null
        recurrentDeliveryData.iterations = null
        recurrentDeliveryData.every = lessDaysWeek
        recurrentDeliveryData.period = recurrenceType

        recurrentDeliveryData.selectedPersonalize = true
        recurrentDeliveryData.datesPersonalizeCalendar = null

        var lastDayTypeObject  : LastDayTypeObject? = null

        // Day and week periods offer no day-of-month choice, so all three options and the last-day
        // object are cleared. Every other period selects option 1 by default.
        if (recurrenceType == PeriodType.DAY || recurrenceType == PeriodType.WEEK){
            recurrentDeliveryData.selectedOption1 = false
            recurrentDeliveryData.selectedOption2 = false
            recurrentDeliveryData.selectedOption3 = false
            recurrentDeliveryData.lastDayTypeObject = null
        }else{
            if (recurrenceType==PeriodType.MONTH){
                val sendDateData  = viewState.value?.recurrentDeliveryData?.sendDate
                // Without a send date there is nothing to derive last-day options from, so the
                // object stays null. Periods other than MONTH also leave it null.
                if(sendDateData!=null){
                    lastDayTypeObject  = getApplication<Application>().let { context ->
                        RefactorLinksUtils.showLastDaysOptions(
                            sendDateData, context)
                    }
                }else{
                    lastDayTypeObject  = null
                }
            }
            recurrentDeliveryData.selectedOption1 = true
            recurrentDeliveryData.selectedOption2 = false
            recurrentDeliveryData.selectedOption3 = false
            recurrentDeliveryData.lastDayTypeObject = lastDayTypeObject
        }

        // The view type sent to the view carries the newly chosen period, not the one read from
        // state.
        val recurrenceTypeDataClicked = RecurrenceViewTypeData(
            show12OccurrencesEndDate = false,
            showOccurrencesEndDateCustomize = false,
            "",
            recurrenceType,
            RecurrenceViewType.ON_CLICK_PERIOD_TYPE
        )


        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(
            recurrentDeliveryData,recurrenceTypeDataClicked
        ))
    }

    /**
     * Builds the send date from calendar parts, resets the end date and reselects option 1, then
     * posts UpdateRecurrentSendDateDelivery with the date and last-day object.
     */
    private fun updateRecurrentSendDateDelivery(day : Int, month : Int, year :Int){

        var dayString = day.toString()
        var monthString = month.toString()

        val yearString = year.toString()

        // Day and month are zero-padded to two digits, so day 5 and month 3 become "05" and "03".
        // The year is never padded, so the text has the yyyy-MM-dd shape only for four-digit
        // years.
        if (dayString.length<2){
            dayString = "0"+day
        }

        if (monthString.length<2){
            monthString = "0"+month
        }

        val date = "$yearString-$monthString-$dayString"
        // An unset period defaults to DAY here, so last-day options are computed only when the
        // state already holds MONTH.
        val periodType = viewState.value?.recurrentDeliveryData?.period ?: PeriodType.DAY
        var lastDayTypeObject  : LastDayTypeObject? = null
        if (periodType==PeriodType.MONTH){
            lastDayTypeObject  = getApplication<Application>().let { context ->
                RefactorLinksUtils.showLastDaysOptions(
                    date, context)
            }
        }
        val recurrentDeliveryData = viewState.value?.recurrentDeliveryData
            ?: RecurrentDeliveryData(null, null, null, null, null, true)
        recurrentDeliveryData.sendDate = date
        recurrentDeliveryData.endDate = null
        recurrentDeliveryData.selectedOption1 = true
        recurrentDeliveryData.selectedOption2 = false
        recurrentDeliveryData.selectedOption3 = false
        // The same last-day object is stored on the data and also sent separately in the intent.
        recurrentDeliveryData.lastDayTypeObject = lastDayTypeObject
        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.UpdateRecurrentSendDateDelivery(
            recurrentDeliveryData,
            date,
            lastDayTypeObject
        ))
    }

    /**
     * Options 1 to 3 are mutually exclusive. Each handler sets its own flag, clears the other two
     * flags and the end date, and forwards lastDayTypeObject to the intent.
     */
    private fun onClickOption1(lastDayTypeObject: LastDayTypeObject?){

        val recurrentDeliveryData = viewState.value?.recurrentDeliveryData
            ?: RecurrentDeliveryData(null, null, null, null, null, true)

        recurrentDeliveryData.selectedOption1 = true
        recurrentDeliveryData.selectedOption2 = false
        recurrentDeliveryData.selectedOption3 = false

        recurrentDeliveryData.endDate = null
        // The data's own lastDayTypeObject is left as it was; only the intent carries the
        // argument.
        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.SelectedOption1(
            recurrentDeliveryData,
            lastDayTypeObject
        ))
    }

    private fun onClickOption2(lastDayTypeObject: LastDayTypeObject?){
        val recurrentDeliveryData = viewState.value?.recurrentDeliveryData
            ?: RecurrentDeliveryData(null, null, null, null, null, true)
        recurrentDeliveryData.selectedOption1 = false
        recurrentDeliveryData.selectedOption2 = true
        recurrentDeliveryData.selectedOption3 = false
        recurrentDeliveryData.endDate = null

        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.SelectedOption2(
            recurrentDeliveryData,
            lastDayTypeObject
        ))
    }

    private fun onClickOption3(lastDayTypeObject: LastDayTypeObject?){
        val recurrentDeliveryData = viewState.value?.recurrentDeliveryData
            ?: RecurrentDeliveryData(null, null, null, null, null, true)
        recurrentDeliveryData.selectedOption1 = false
        recurrentDeliveryData.selectedOption2 = false
        recurrentDeliveryData.selectedOption3 = true
        recurrentDeliveryData.endDate = null
        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.SelectedOption3(
            recurrentDeliveryData,
            lastDayTypeObject
        ))
    }

    /**
     * Switches to personalized dates. It clears the custom calendar dates and the end date and
     * sets iterations to 0, whereas the other handlers set it to null. The period defaults to DAY
     * when unset.
     */
    private fun selectPersonalizeOptionIntent(){
        val recurrentDeliveryDataClicked = viewState.value?.recurrentDeliveryData
            ?: RecurrentDeliveryData(null, null, null, null, null, true)
        recurrentDeliveryDataClicked.datesPersonalizeCalendar = null
        recurrentDeliveryDataClicked.endDate = null
        recurrentDeliveryDataClicked.iterations = 0
        recurrentDeliveryDataClicked.selectedPersonalize = true

        val recurrenceTypeData = RecurrenceViewTypeData(
            show12OccurrencesEndDate = false,
            showOccurrencesEndDateCustomize = false,
            "",
            recurrentDeliveryDataClicked.period ?: PeriodType.DAY,
            RecurrenceViewType.ON_CLICK_PERSONALIZE
        )
        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowRecurrenceViewByType(
            recurrentDeliveryDataClicked, recurrenceTypeData
        ))
    }

    /**
     * Switches to a repetition count. It turns personalized mode off, clears iterations to null
     * and reselects option 1, then posts SelectRepetitionsOptionResultIntent with an
     * ON_CLICK_ITERATIONS view type.
     */
    private fun selectRepetitionsOptionIntent(){
        val recurrentDeliveryDataClicked = viewState.value?.recurrentDeliveryData
            ?: RecurrentDeliveryData(null, null, null, null, null, true)

        recurrentDeliveryDataClicked.endDate = null
        recurrentDeliveryDataClicked.iterations = null
        recurrentDeliveryDataClicked.selectedPersonalize = false
        recurrentDeliveryDataClicked.datesPersonalizeCalendar = null
        recurrentDeliveryDataClicked.selectedOption1 = true
        recurrentDeliveryDataClicked.selectedOption2 = false
        recurrentDeliveryDataClicked.selectedOption3 = false

        val recurrenceTypeData = RecurrenceViewTypeData(
            show12OccurrencesEndDate = false,
            showOccurrencesEndDateCustomize = false,
            "",
            recurrentDeliveryDataClicked.period ?: PeriodType.DAY,
            RecurrenceViewType.ON_CLICK_ITERATIONS
        )
        recurrentDeliveryDataClicked.selectedPersonalize = false

        resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.SelectRepetitionsOptionResultIntent(
            recurrentDeliveryDataClicked, recurrenceTypeData
        ))
    }

    /**
     * Posts dates for a popup only when custom calendar dates exist and both send and end dates
     * are non-empty. Otherwise it returns without emitting anything.
     */
    private fun showLinksDates(){
        val datesAvailable = viewState.value?.recurrentDeliveryData?.datesPersonalizeCalendar ?: return
        val sendDate = viewState.value?.recurrentDeliveryData?.sendDate
        val endDate = viewState.value?.recurrentDeliveryData?.endDate

        if(!sendDate.isNullOrEmpty() && !endDate.isNullOrEmpty()){
            // RefactorLinksUtils.getLinkDatesDetailToShow receives the calendar dates, the send
            // and end dates and the application context, and its result goes into the popup intent
            // unchanged.
            val availableDates = getApplication<Application>().let { context ->
                RefactorLinksUtils.getLinkDatesDetailToShow(datesAvailable,
                    sendDate, endDate, context)
            }
            resultIntent.value = Lce.Content(RefactorCreateLinkResultIntent.ShowDatesInPopupResultIntent(availableDates))
        }
    }
}
