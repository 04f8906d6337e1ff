/*
 * Intents passed between the sales-month fragment and its view model: the fragment sends some, and
 * others come back as nextIntent in the view state to tell the fragment what to do.
 */
package com.fenlebex.paymentlinks.z_refactor.report.month

import com.fenlebex.paymentlinks.mvi.Intent
import java.util.ArrayList

sealed class RefactorSalesMonthIntent: Intent(){

    object OnViewCreated: RefactorSalesMonthIntent()

    object NoIntent : RefactorSalesMonthIntent()

    object GetIndicators : RefactorSalesMonthIntent()

    /**
     * Carries the rows the fragment gives to its adapter.
     */
    data class InitRecyclerViewByMonth(val data: ArrayList<MonthIndicatorsDataItem>) : RefactorSalesMonthIntent()

    object InitRecyclerViewByDay : RefactorSalesMonthIntent()

    object ClearList : RefactorSalesMonthIntent()

    object ClearListInView : RefactorSalesMonthIntent()

    data class UpdateLinks(val linksMonth: List<RefactorMonthLink>) : RefactorSalesMonthIntent()

}
