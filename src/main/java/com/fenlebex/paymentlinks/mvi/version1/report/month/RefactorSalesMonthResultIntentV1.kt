/*
 * Closed set of results a monthly sales report step can produce: view created, links loaded, load
 * failure with message, or data ready to display.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.month

import com.fenlebex.paymentlinks.mvi.ResultIntent

sealed class RefactorSalesMonthResultIntentV1: ResultIntent() {
    object OnViewCreatedResultIntent : RefactorSalesMonthResultIntentV1()
    object GetLinksOK: RefactorSalesMonthResultIntentV1()
    data class GetLinksError(val message: String): RefactorSalesMonthResultIntentV1()
    /**
     * Carries the whole link list and one separate link in a single result.
     */
    data class ShowTotalsInView(val links: List<RefactorMonthLink>, val link: RefactorMonthLink): RefactorSalesMonthResultIntentV1()
}
