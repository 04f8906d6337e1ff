/*
 * Closed set of result values for the monthly sales report, some bare singletons and some carrying
 * data; because the class is sealed, a `when` over it can cover every case without an else branch.
 */
package com.fenlebex.paymentlinks.z_refactor.report.month

import com.fenlebex.paymentlinks.mvi.ResultIntent

sealed class RefactorSalesMonthResultIntent : ResultIntent() {
    object OnViewCreatedResultIntent : RefactorSalesMonthResultIntent()
    object GetLinksOK : RefactorSalesMonthResultIntent()
    object ClearList : RefactorSalesMonthResultIntent()
    data class GetLinksError(val message: String) : RefactorSalesMonthResultIntent()
    /**
     * Pairs the whole list with one separate entry of the same type.
     */
    data class ShowTotalsInView(
        val links: List<RefactorMonthLink>,
        val link: RefactorMonthLink
    ) : RefactorSalesMonthResultIntent()

    data class ShowIndicators(val indicators: ArrayList<MonthIndicatorsDataItem>) :
        RefactorSalesMonthResultIntent()
}
