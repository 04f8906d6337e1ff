/*
 * Defines the closed set of intents a daily sales links screen sends into its MVI flow. Objects
 * are signals without data, while data classes carry a Link, a list of Links or query settings, so
 * a when over this sealed type can be checked for exhaustiveness.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.day

import com.fenlebex.paymentlinks.mvi.Intent
import com.fenlebex.repository.io.paymentlinks.get_links.Link

sealed class RefactorSalesDayIntentV1 : Intent() {
    object OnViewCreated : RefactorSalesDayIntentV1()
    object NoIntent : RefactorSalesDayIntentV1()
    data class GetIndicators(val onlyRefreshIndicators: Boolean) : RefactorSalesDayIntentV1()
    data class ShowLinkStateFragment(val link: Link) : RefactorSalesDayIntentV1()
    data class SendLinkToLinkStateFragment(val link: Link) : RefactorSalesDayIntentV1()
    data class UpdateLinksWithNewStatusLink(val link: Link) : RefactorSalesDayIntentV1()
    data class UpdateLinksWithNewStatusLinkCanceled(val link: Link) : RefactorSalesDayIntentV1()
    /**
     * Only requestWithNewFilters and searchPagination lack defaults and must be passed. Otherwise
     * it requests page 0 of size 10 sorted by "createdAt,desc", and -0 is just 0 for a Long.
     */
    data class GetLinks(
        val requestWithNewFilters: Boolean,
        val isScrolling: Boolean = false,
        val filters: RefactorFilterStatus = RefactorFilterStatus(),
        val pagePagination: Int = 0,
        val sizePagination: Int = 10,
        val sortPagination: String = "createdAt,desc",
        val searchPagination: String,
        val fromPagination: String = "",
        val toPagination: String = "",
        val statusPagination: String = "",
        val externalIdPagination: Long = -0,
        val namePagination: String = "",
    ) : RefactorSalesDayIntentV1()

    data class UpdateLinks(val links: List<Link>) : RefactorSalesDayIntentV1()
    data class MergeLinks(val links: List<Link>) : RefactorSalesDayIntentV1()
    /**
     * filters is nullable, so a search change may carry no filter state.
     */
    data class OnSearchChange(val text: String, val filters: RefactorFilterStatus?) :
        RefactorSalesDayIntentV1()

    object InitRecyclerViewByDay : RefactorSalesDayIntentV1()
    object OnAfterSearchChange : RefactorSalesDayIntentV1()

}
