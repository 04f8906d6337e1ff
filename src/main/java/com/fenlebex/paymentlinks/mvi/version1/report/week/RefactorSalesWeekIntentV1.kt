/*
 * Defines the closed set of intents, each carrying the Link, Link list, filters or paging values
 * its handler needs; because the class is sealed, a when over it can cover every case without an
 * else branch.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.week

import com.fenlebex.paymentlinks.mvi.Intent
import com.fenlebex.repository.io.paymentlinks.get_links.Link

sealed class RefactorSalesWeekIntentV1 : Intent() {
    object OnViewCreated : RefactorSalesWeekIntentV1()
    object NoIntent : RefactorSalesWeekIntentV1()
    data class ShowLinkStateFragment(val link: Link) : RefactorSalesWeekIntentV1()
    data class SendLinkToLinkStateFragment(val link: Link) : RefactorSalesWeekIntentV1()
    data class UpdateLinksWithNewStatusLink(val link: Link) : RefactorSalesWeekIntentV1()
    data class UpdateLinksWithNewStatusLinkCanceled(val link: Link) : RefactorSalesWeekIntentV1()
    data class GetIndicators(val onlyRefreshIndicators: Boolean) : RefactorSalesWeekIntentV1()

    /**
     * Only requestWithNewFilters and searchPagination lack defaults, so every caller must pass
     * both; otherwise it requests page 0 of 10 items sorted by createdAt descending.
     */
    data class GetLinks(
        val requestWithNewFilters: Boolean,
        val isScrolling: Boolean = false,
        val filters: RefactorFilterStatusWeek = RefactorFilterStatusWeek(),
        val pagePagination: Int = 0,
        val sizePagination: Int = 10,
        val sortPagination: String = "createdAt,desc",
        val searchPagination: String,
        val fromPagination: String = "",
        val toPagination: String = "",
        val statusPagination: String = "",
        val externalIdPagination: Long = 0,
        val namePagination: String = "",
    ) : RefactorSalesWeekIntentV1()

    data class UpdateLinks(val links: List<Link>) : RefactorSalesWeekIntentV1()
    data class MergeLinks(val links: List<Link>) : RefactorSalesWeekIntentV1()
    /**
     * Unlike GetLinks, which defaults to a new RefactorFilterStatusWeek, filters here may be null.
     */
    data class OnSearchChange(val text: String, val filters: RefactorFilterStatusWeek?) : RefactorSalesWeekIntentV1()
    object InitRecyclerViewByWeek : RefactorSalesWeekIntentV1()
}
