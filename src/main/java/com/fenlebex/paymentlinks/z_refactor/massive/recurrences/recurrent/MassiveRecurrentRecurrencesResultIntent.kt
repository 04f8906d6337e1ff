/*
 * Defines the closed set of results that the massive recurrent recurrences screen can receive, as
 * plain value objects with no behaviour. Because the class is sealed, a `when` over these results
 * can cover every case without an else branch. List results pair items with the date filters in
 * use, and the initial ones also carry an order status.
 */
package com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent

import com.fenlebex.paymentlinks.z_refactor.massive.DateFilterData
import java.util.ArrayList

internal sealed class MassiveRecurrentRecurrencesResultIntent {
    data class InitViewResultIntet(val status: String)  : MassiveRecurrentRecurrencesResultIntent()
    object ErrorResultIntet                             : MassiveRecurrentRecurrencesResultIntent()
    object ClearMessageResultIntent                     : MassiveRecurrentRecurrencesResultIntent()
    data class ShowToastResultIntent(val message: String)         : MassiveRecurrentRecurrencesResultIntent()
    data class ShowMessageResult(val message: String)             : MassiveRecurrentRecurrencesResultIntent()
    data class ShowDatesPopupResultIntent(val dates: ArrayList<DateFilterData>)   : MassiveRecurrentRecurrencesResultIntent()
    /**
     * Holds both the filters to keep and the follow-up `MassiveRecurrentRecurrencesIntent` to
     * dispatch after saving them.
     */
    data class SaveDatesFiltersResultIntent(val dates: ArrayList<DateFilterData>, val nextIntent: MassiveRecurrentRecurrencesIntent)  : MassiveRecurrentRecurrencesResultIntent()
    //NEXT AND SEND ACTIVE RECURRENCES
    data class InitListResultIntent(
        val items: ArrayList<ReferenceDataInView>,
        val datesFilters: ArrayList<DateFilterData>,
        val orderStatus: String
    )  : MassiveRecurrentRecurrencesResultIntent()

    /**
     * Same shape as `InitListResultIntent`, but its items are `ActiveData` instead of
     * `ReferenceDataInView`.
     */
    data class InitSendAndNextRecurrencesListResultIntent(
        val items: ArrayList<ActiveData>,
        val datesFilters: ArrayList<DateFilterData>,
        val orderStatus: String
    )  : MassiveRecurrentRecurrencesResultIntent()

    data class UpdateListWithFilterDatesResultIntent(
        val items: ArrayList<ReferenceDataInView>,
        val datesFilters: ArrayList<DateFilterData>
    )  : MassiveRecurrentRecurrencesResultIntent()

    /**
     * Unlike the init results, it carries no `orderStatus`.
     */
    data class UpdateActiveListWithFilterDatesResultIntent(
        val items: ArrayList<ActiveData>,
        val datesFilters: ArrayList<DateFilterData>
    )  : MassiveRecurrentRecurrencesResultIntent()

    /**
     * `message` may be null, so handlers must allow for that even when `showMessageResult` is
     * true.
     */
    data class SuccessCancelOrderIntent(val message: String?, val showMessageResult: Boolean) : MassiveRecurrentRecurrencesResultIntent()
    data class SuccessCancelNextRecurrencesIntent(val message: String?, val showMessageResult: Boolean) : MassiveRecurrentRecurrencesResultIntent()
    //END NEXT AND SEND ACTIVE RECURRENCES
}
