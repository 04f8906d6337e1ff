/*
 * Declares the closed set of intents that the sales-day report screen can emit, all extending the
 * MVI Intent base. Objects stand for signals that carry no data, while data classes carry a link,
 * order items, filters, an order id or search text. Because the hierarchy is sealed, a `when` over
 * it can be checked for exhaustiveness.
 */
package com.fenlebex.paymentlinks.z_refactor.report.day

import com.fenlebex.paymentlinks.mvi.Intent
import com.fenlebex.paymentlinks.z_refactor.report.OrderDataItem
import com.fenlebex.paymentlinks.z_refactor.report.OrdersFilters
import com.fenlebex.repository.io.paymentlinks.get_links.Link

sealed class RefactorSalesDayIntent: Intent() {

    /**
     * Intents without a payload are singletons, so each is one shared instance that compares equal
     * only to itself.
     */
    object OnViewCreated: RefactorSalesDayIntent()

    object NoIntent: RefactorSalesDayIntent()

    data class ShowLinkStateFragment(val link: Link): RefactorSalesDayIntent()

    data class SendLinkToLinkStateFragment(val link: Link): RefactorSalesDayIntent()

    data class UpdateLinksWithNewStatusLink(val link: Link): RefactorSalesDayIntent()

    data class UpdateLinksWithNewStatusLinkCanceled(val link: Link): RefactorSalesDayIntent()

    /**
     * Only requestWithNewFilters and searchPagination have no default, so every caller must supply
     * them. An intent built with just those two requests page 0 of size 10, sorted
     * "createdAt,desc", with empty from, to, status and name strings and externalIdPagination 0L.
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
        val externalIdPagination: Long = 0L,
        val namePagination: String = ""
    ): RefactorSalesDayIntent()

    data class UpdateLinks(val links: List<Link>): RefactorSalesDayIntent()

    data class MergeLinks(val links: List<Link>): RefactorSalesDayIntent()
    /**
     * Unlike GetLinks, whose filters default to a new RefactorFilterStatus, this filters value may
     * be null.
     */
    data class OnSearchChange(val text: String, val filters: RefactorFilterStatus?): RefactorSalesDayIntent()

    object InitRecyclerViewByDay: RefactorSalesDayIntent()

    object OnAfterSearchChange: RefactorSalesDayIntent()

    data class ShowIndividualFilters(val ordersFilters: OrdersFilters): RefactorSalesDayIntent()

    data class ShowMassiveFilters(val ordersFilters: OrdersFilters): RefactorSalesDayIntent()

    /**
     * Data-class equality compares these ArrayList payloads by their contents.
     */
    data class InitDayOrdersList(val items: ArrayList<OrderDataItem>): RefactorSalesDayIntent()

    data class AddNewDayOrdersList(val items: ArrayList<OrderDataItem>): RefactorSalesDayIntent()

    data class ClearOrdersList(val items: ArrayList<OrderDataItem>): RefactorSalesDayIntent()

    data class ApplyIndividualFilters(val ordersFilters: OrdersFilters): RefactorSalesDayIntent()

    data class ApplyMassiveFilters(val ordersFilters: OrdersFilters): RefactorSalesDayIntent()

    data class GetOrdersWithSearch(val search: String): RefactorSalesDayIntent()

    data class GetReferenceIntent(val orderId: Long): RefactorSalesDayIntent()

    data class ShowReferenceDetailIntent(val reference: String): RefactorSalesDayIntent()

    object GetIndicators: RefactorSalesDayIntent()

    object GetMoreOrders: RefactorSalesDayIntent()

    object ShowFilters: RefactorSalesDayIntent()

    object ClearOrderListAndIndicators: RefactorSalesDayIntent()
}
