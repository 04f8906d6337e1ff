/*
 * Runs the same calendar fill as loadRecurrentDates, except the delivery interval comes from the
 * caller rather than the view state. The fixed dd/MM/yyyy list becomes Calendar objects for the
 * calendar view, and the first entry is saved as a yyyy-MM-dd end date. The result is posted as a
 * FillCalendarFinalDateResulIntent.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal fun RefactorCreateLinkDirectAccessViewModel.loadRecurrentDatesForEvery(every: Int) {
    // Hard-coded dates
    val day_one = "30/08/2022"
    val day_two = "04/09/2022"
    val day_three = "06/09/2022"
    val day_four = "08/09/2022"
    val day_five = "10/09/2022"
    val day_six = "12/09/2022"
    val day_seven = "14/09/2022"
    val day_eight = "16/09/2022"
    val day_nine = "18/09/2022"
    val day_ten = "20/09/2022"

    val datesFromBackend: ArrayList<String> = ArrayList<String>().apply {
        add(day_one)
        add(day_two)
        add(day_three)
        add(day_four)
        add(day_five)
        add(day_six)
        add(day_seven)
        add(day_eight)
        add(day_nine)
        add(day_ten)
    }

    val sdf = SimpleDateFormat("dd/MM/yyyy", Locale("es", "MX"))

    // Builds one Calendar per list entry, in list order; parse throws ParseException on a
    // malformed entry.
    val days = Array(datesFromBackend.size) { index ->

        Calendar.getInstance().apply {
            val date = sdf.parse(datesFromBackend[index])
            time = date
        }
    }

    // Falls back to new empty delivery data with the flag false when the state has none; otherwise
    // the state's own object is updated.
    val recurrentDeliveryData =
        viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, null, null, false)

    val daySave = RefactorLinksUtils.getDayFromStringWithFormat_ddMMyyyy(datesFromBackend[0])
    // One is added to the month the helper returns before padding, and values below 10 gain a
    // leading zero: a helper result of 8 becomes 9 and then "09".
    val monthSave = RefactorLinksUtils.getMonthFromStringWithFormat_ddMMyyyy(datesFromBackend[0]) + 1
    val yearSave = RefactorLinksUtils.getYearFromStringWithFormat_ddMMyyyy(datesFromBackend[0])

    var dayToSave = daySave.toString()
    var monthToSave = monthSave.toString()
    val yearToSave = yearSave.toString()

    if (daySave.toString().length < 2) dayToSave = "0$daySave"
    if (monthSave.toString().length < 2) monthToSave = "0$monthSave"

    val dateFinalToSave = "$yearToSave-$monthToSave-$dayToSave"

    recurrentDeliveryData.endDate = dateFinalToSave
    recurrentDeliveryData.every = every

    resultIntent.value = Lce.Content(
        RefactorCreateLinkDirectAccessResultIntent.FillCalendarFinalDateResulIntent(
            days,
            recurrentDeliveryData
        )
    )
}
