/*
 * Sealed set of results for the weekly sales report, so a `when` over them can be exhaustive: load
 * triggers, indicator and link successes with their payloads, a selected link, and message-only
 * errors.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.week

import com.fenlebex.paymentlinks.mvi.ResultIntent
import com.fenlebex.repository.io.paymentlinks.get_links.Link

sealed class RefactorSalesWeekResultIntentV1 : ResultIntent() {
    /**
     * Payload-free objects are singletons, so matching them needs no data.
     */
    object OnViewCreatedResultIntent : RefactorSalesWeekResultIntentV1()
    object RefreshIndicators : RefactorSalesWeekResultIntentV1()
    //--> Results Ok
    data class GetIndicatorsSuccessResultIntent(
        val paidLinks: String, val pendingLinks: String
    ) : RefactorSalesWeekResultIntentV1()

    /**
     * Same fields as GetIndicatorsSuccessResultIntent, but its own type lets a handler tell a
     * refresh-only result from a full load.
     */
    data class OnlyRefreshIndicatorsSuccessResultIntent(
        val paidLinks: String, val pendingLinks: String
    ) : RefactorSalesWeekResultIntentV1()

    /**
     * linksByWeek is nullable, so handlers must treat null apart from an empty list.
     */
    data class GetLinksSuccessResult(
        val linksByWeek: List<Link>?,
        val totalPages: Int
    ) : RefactorSalesWeekResultIntentV1()

    data class GetLinksSuccessMergeLinksResult(
        val linksByWeek: List<Link>?,
        val totalPagess: Int
    ) : RefactorSalesWeekResultIntentV1()

    data class SelectedLink(
        val link: Link,
    ) : RefactorSalesWeekResultIntentV1()
    //<-- Results Ok

    //--> Results errors
    data class GetIndicatorsErrorResultIntent(
        val message: String
    ) : RefactorSalesWeekResultIntentV1()

    /**
     * Error and Failture variants carry only a message and differ solely by type.
     */
    data class GetIndicatorsFailtureResultIntent(
        val message: String
    ) : RefactorSalesWeekResultIntentV1()

    data class GetLinksErrorResult(
        val message: String
    ) : RefactorSalesWeekResultIntentV1()

    data class GetLinksFailtureResult(
        val message: String
    ) : RefactorSalesWeekResultIntentV1()
    //<-- Results errors

}
