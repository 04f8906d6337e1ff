/*
 * Defines the closed set of results the day report flow can emit: indicator counts, a page of
 * links with its page total, a selected link, or a message. Because the class is sealed, a when
 * over it can be exhaustive.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.day

import com.fenlebex.paymentlinks.mvi.ResultIntent
import com.fenlebex.repository.io.paymentlinks.get_links.Link

sealed class RefactorSalesDayResultIntentV1 : ResultIntent() {
    object OnViewCreatedResultIntent: RefactorSalesDayResultIntentV1()
    /**
     * The Error and Failture variants both carry just a message but are separate types, so each
     * needs its own branch.
     */
    data class GetIndicatorsErrorResultIntent(val message: String) : RefactorSalesDayResultIntentV1()
    data class GetIndicatorsFailtureResultIntent(val message: String) : RefactorSalesDayResultIntentV1()
    data class GetIndicatorsSuccessResultIntent(val paidLinks: String, val pendingLinks: String) : RefactorSalesDayResultIntentV1()

    data class GetLinksErrorResult(val message: String) : RefactorSalesDayResultIntentV1()
    data class GetLinksFailtureResult(val message: String) : RefactorSalesDayResultIntentV1()
    /**
     * links is nullable, so consumers must handle null as well as an empty list.
     */
    data class GetLinksSuccessResult(val links: List<Link>?, val totalPages:Int) : RefactorSalesDayResultIntentV1()
    /**
     * Has the same payload shape as GetLinksSuccessResult, but is a separate type so consumers can
     * tell the two apart.
     */
    data class GetLinksSuccessMergeLinksResult(val links: List<Link>?, val totalPagess:Int) : RefactorSalesDayResultIntentV1()
    data class SelectedLink(val link: Link) : RefactorSalesDayResultIntentV1()
    object RefreshIndicators: RefactorSalesDayResultIntentV1()
    data class OnlyRefreshIndicatorsSuccessResultIntent(val paidLinks: String, val pendingLinks: String): RefactorSalesDayResultIntentV1()
}
