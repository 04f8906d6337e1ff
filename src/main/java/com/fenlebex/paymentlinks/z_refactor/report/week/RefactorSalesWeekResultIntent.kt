/*
 * Defines the closed set of results for the weekly sales report screen, each a subclass of
 * ResultIntent carrying the data for one outcome. Because the class is sealed, a `when` over it
 * can cover every case without an else branch, so adding a subclass makes each such `when` handle
 * it. The groups cover indicators, weekly links, order lists, filters, search and a reference
 * value, and most order results carry an OrderPagination with their data.
 */
package com.fenlebex.paymentlinks.z_refactor.report.week

import com.fenlebex.paymentlinks.mvi.ResultIntent
import com.fenlebex.paymentlinks.z_refactor.report.IndicatorsData
import com.fenlebex.paymentlinks.z_refactor.report.OrderDataItem
import com.fenlebex.paymentlinks.z_refactor.report.OrderPagination
import com.fenlebex.paymentlinks.z_refactor.report.OrdersFilters
import com.fenlebex.repository.io.paymentlinks.get_links.Link

sealed class RefactorSalesWeekResultIntent : ResultIntent() {

    /**
     * A singleton with no data, so every use is the same instance and matching needs no fields.
     */
    object OnViewCreatedResultIntent : RefactorSalesWeekResultIntent()

    /**
     * The error and failure variants both carry only a message, so the code that builds them
     * decides which one applies.
     */
    data class GetIndicatorsErrorResultIntent(val message: String) : RefactorSalesWeekResultIntent()
    data class GetIndicatorsFailtureResultIntent(val message: String) : RefactorSalesWeekResultIntent()
    /**
     * Both counts are Strings, so any number formatting happens before this result is built.
     */
    data class GetIndicatorsSuccessResultIntent(
        val paidLinks: String,
        val pendingLinks: String
    ) : RefactorSalesWeekResultIntent()

    /**
     * Same fields as GetIndicatorsSuccessResultIntent, but a separate type lets a handler tell a
     * refresh-only update from the first load.
     */
    data class OnlyRefreshIndicatorsSuccessResultIntent(
        val paidLinks: String,
        val pendingLinks: String
    ) : RefactorSalesWeekResultIntent()


    //=================End Indicators ==================================================================
    data class GetLinksErrorResult(val message: String) : RefactorSalesWeekResultIntent()
    data class GetLinksFailtureResult(val message: String) : RefactorSalesWeekResultIntent()
    /**
     * linksByWeek is nullable, so handlers must cope with null as well as an empty list.
     */
    data class GetLinksSuccessResult(
        val linksByWeek: List<Link>?,
        val totalPages: Int
    ) : RefactorSalesWeekResultIntent()

    /**
     * Matches GetLinksSuccessResult apart from the field name totalPagess; only the type tells the
     * two apart.
     */
    data class GetLinksSuccessMergeLinksResult(
        val linksByWeek: List<Link>?,
        val totalPagess: Int
    ) : RefactorSalesWeekResultIntent()

    data class SelectedLink(val link: Link) : RefactorSalesWeekResultIntent()

    /**
     * A singleton with no data, like OnViewCreatedResultIntent.
     */
    object RefreshIndicators : RefactorSalesWeekResultIntent()

    //================= Start Orders List ==================================================================
    data class InitOrdersListResultIntent(
        val isVisibleStaticIndicators: Boolean,
        val indicatorsData: IndicatorsData?,
        val items: ArrayList<OrderDataItem>,
        val orderPagination: OrderPagination
    ) : RefactorSalesWeekResultIntent()

    /**
     * The individual and massive variants carry the same OrdersFilters type, so only the subclass
     * chosen says which filter view to show.
     */
    data class ShowIndividualFiltersResultIntent(
        val filters: OrdersFilters
    ): RefactorSalesWeekResultIntent()

    data class ShowMassiveFiltersResultIntent(
        val filters: OrdersFilters
    ): RefactorSalesWeekResultIntent()

    /**
     * The lists are mutable ArrayLists, and data-class equals and hashCode read their current
     * contents, so changing a list after building the result changes how the result compares.
     */
    data class ClearDayDataResultIntent(
        val currentItems: ArrayList<OrderDataItem>,
        val indicatorsData: IndicatorsData,
        val orderPagination: OrderPagination
    ) : RefactorSalesWeekResultIntent()
    //================= End Orders List ========================================================

    //================= Start Orders List New =====================================
    data class AddNewOrdersResultIntent(
        val newOrders: ArrayList<OrderDataItem>,
        val orderPagination: OrderPagination
    ) : RefactorSalesWeekResultIntent()
    //================= End Orders List New ========================================================

    //================= Start Filter ==============================================================
    data class SaveIndividualFiltersResultIntent(
        val ordersFilters: OrdersFilters,
        val orderPagination: OrderPagination
    ) : RefactorSalesWeekResultIntent()

    /**
     * Same shape as SaveIndividualFiltersResultIntent, kept as its own type for massive filters.
     */
    data class SaveMassiveFiltersResultIntent(
        val ordersFilters: OrdersFilters,
        val orderPagination: OrderPagination
    ) : RefactorSalesWeekResultIntent()
    //================= End Filter ==============================================================

    //================= Start Search ============================================================
    data class SaveSearchResultIntent(
        val search: String,
        val orderPagination: OrderPagination,
        val changedSearch: Boolean
    ) : RefactorSalesWeekResultIntent()

    /**
     * Same fields as SaveSearchResultIntent, with changedSearch saying whether the search text
     * differs from before.
     */
    data class SaveSearchNoClickResultIntent(
        val search: String,
        val orderPagination: OrderPagination,
        val changedSearch: Boolean
    ) : RefactorSalesWeekResultIntent()

    /**
     * Carries only the message text to display.
     */
    data class ShowToastResultIntent(val message: String) : RefactorSalesWeekResultIntent()
    //================= End Search ==============================================================

    data class SuccessGetReferenceResultIntent(val reference: String) : RefactorSalesWeekResultIntent()

}
