/*
 * Declares the closed set of intents for the weekly sales report's MVI flow, each carrying the
 * link, filter, order list or identifier it needs; since the class is sealed, a `when` used as an
 * expression over it must cover every case, so adding an intent forces such handlers to change.
 */
package com.fenlebex.paymentlinks.z_refactor.report.week

import com.fenlebex.paymentlinks.mvi.Intent
import com.fenlebex.paymentlinks.z_refactor.report.OrderDataItem
import com.fenlebex.paymentlinks.z_refactor.report.OrdersFilters
import com.fenlebex.repository.io.paymentlinks.get_links.Link

sealed class RefactorSalesWeekIntent : Intent() {
    object OnViewCreated : RefactorSalesWeekIntent()
    object NoIntent : RefactorSalesWeekIntent()
    data class ShowLinkStateFragment(val link: Link) : RefactorSalesWeekIntent()
    data class SendLinkToLinkStateFragment(val link: Link) : RefactorSalesWeekIntent()
    data class UpdateLinksWithNewStatusLink(val link: Link) : RefactorSalesWeekIntent()
    data class UpdateLinksWithNewStatusLinkCanceled(val link: Link) : RefactorSalesWeekIntent()
    /**
     * Only requestWithNewFilters and searchPagination are required; for example GetLinks(true,
     * searchPagination = "x") asks for page 0 with 10 items sorted by createdAt descending, and
     * from, to, status, name and externalId default to empty strings or 0.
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
        val namePagination: String = ""
    ) : RefactorSalesWeekIntent()

    data class UpdateLinks(val links: List<Link>) : RefactorSalesWeekIntent()
    data class MergeLinks(
        val links: List<Link>
    ) : RefactorSalesWeekIntent()

    /**
     * The filters here are nullable, while GetLinks always carries a RefactorFilterStatusWeek, so
     * code turning a search into a request must supply one when null arrives.
     */
    data class OnSearchChange(
        val text: String,
        val filters: RefactorFilterStatusWeek?
    ) : RefactorSalesWeekIntent()


    object InitRecyclerViewByWeek : RefactorSalesWeekIntent()

    data class ShowIndividualFilters(val ordersFilters: OrdersFilters) : RefactorSalesWeekIntent()
    data class ShowMassiveFilters(val ordersFilters: OrdersFilters) : RefactorSalesWeekIntent()
    /**
     * These order intents take ArrayList, not List, so callers must pass that concrete type.
     */
    data class InitDayOrdersList(val items: ArrayList<OrderDataItem>) : RefactorSalesWeekIntent()
    data class AddNewDayOrdersList(val items: ArrayList<OrderDataItem>) : RefactorSalesWeekIntent()
    data class ClearOrdersList(val items: ArrayList<OrderDataItem>) : RefactorSalesWeekIntent()
    data class ApplyIndividualFilters(val ordersFilters: OrdersFilters) : RefactorSalesWeekIntent()
    data class ApplyMassiveFilters(val ordersFilters: OrdersFilters) : RefactorSalesWeekIntent()
    data class GetOrdersWithSearch(val search: String) : RefactorSalesWeekIntent()
    data class GetReferenceIntent(val orderId: Long) : RefactorSalesWeekIntent()
    data class ShowReferenceDetailIntent(val referenceId: String) : RefactorSalesWeekIntent()
    /**
     * Payload-free intents are singleton objects and match by identity, while data-class intents
     * compare by their fields.
     */
    object GetIndicators : RefactorSalesWeekIntent()
    object GetMoreOrders : RefactorSalesWeekIntent()
    object ShowFilters : RefactorSalesWeekIntent()
    object ClearOrderListAndIndicators : RefactorSalesWeekIntent()
}
