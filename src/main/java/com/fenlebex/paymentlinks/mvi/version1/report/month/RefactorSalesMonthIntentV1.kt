/*
 * Closed set of requests the month sales screen sends to its view model; only UpdateLinks carries
 * data, the month's links.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.month

import com.fenlebex.paymentlinks.mvi.Intent

sealed class RefactorSalesMonthIntentV1: Intent() {
    object OnViewCreated: RefactorSalesMonthIntentV1()
    object NoIntent: RefactorSalesMonthIntentV1()
    object GetIndicators: RefactorSalesMonthIntentV1()
    object InitRecyclerViewByDay: RefactorSalesMonthIntentV1()
    data class UpdateLinks(val linksMonth: List<RefactorMonthLink>): RefactorSalesMonthIntentV1()
}
