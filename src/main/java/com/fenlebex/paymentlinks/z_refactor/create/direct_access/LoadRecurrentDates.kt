/*
 * Fills the recurrent delivery calendar from a fixed list of dd/MM/yyyy dates, keeping the
 * delivery interval already stored in the view state. Each string is parsed into a Calendar for
 * the calendar view, and the first entry is reformatted as yyyy-MM-dd and stored as the end date.
 * The result is posted as a FillCalendarFinalDateResulIntent.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal fun RefactorCreateLinkDirectAccessViewModel.loadRecurrentDates() {
    // A missing state or interval falls back to 0.
    val every: Int = viewState.value?.recurrentDeliveryData?.every ?: 0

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

    val days = Array(datesFromBackend.size) { index ->

        Calendar.getInstance().apply {
            // SimpleDateFormat.parse throws ParseException if an entry does not match dd/MM/yyyy.
            val date = sdf.parse(datesFromBackend[index])
            time = date
        }
    }

    // When the state already holds delivery data, that same object is mutated below rather than
    // replaced.
    val recurrentDeliveryData =
        viewState.value?.recurrentDeliveryData ?: RecurrentDeliveryData(null, null, null, null, null, false)

    val daySave = RefactorLinksUtils.getDayFromStringWithFormat_ddMMyyyy(datesFromBackend[0])
    val monthSave = RefactorLinksUtils.getMonthFromStringWithFormat_ddMMyyyy(datesFromBackend[0]) + 1
    val yearSave = RefactorLinksUtils.getYearFromStringWithFormat_ddMMyyyy(datesFromBackend[0])

    var dayToSave = daySave.toString()
    var monthToSave = monthSave.toString()
    val yearToSave = yearSave.toString()

    // Padding keeps each field at two digits: a day of 4 becomes "04", so the stored string always
    // has a four-part-year, two-digit-month, two-digit-day shape.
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
