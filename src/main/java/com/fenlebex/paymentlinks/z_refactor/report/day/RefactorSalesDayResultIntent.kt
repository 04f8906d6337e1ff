/*
 * Defines the closed set of result values for a day-level sales report: indicator counts, loaded
 * links, a selected link, order list pages, filters, search text, toasts and a reference. Because
 * the base is sealed, a `when` over these results can be exhaustive without an else branch, and
 * adding a subclass makes every such `when` handle it. Most order-related results carry an
 * OrderPagination alongside the data they change.
 */
package com.fenlebex.paymentlinks.z_refactor.report.day

import com.fenlebex.paymentlinks.mvi.ResultIntent
import com.fenlebex.paymentlinks.z_refactor.report.IndicatorsData
import com.fenlebex.paymentlinks.z_refactor.report.OrderDataItem
import com.fenlebex.paymentlinks.z_refactor.report.OrderPagination
import com.fenlebex.paymentlinks.z_refactor.report.OrdersFilters
import com.fenlebex.repository.io.paymentlinks.get_links.Link

sealed class RefactorSalesDayResultIntent : ResultIntent() {
    /**
     * A single object, so every view-created result is the same instance and equality is identity.
     */
    object OnViewCreatedResultIntent : RefactorSalesDayResultIntent()
    /**
     * The Error and Failture variants both carry only a message; their type is the only thing that
     * tells them apart.
     */
    data class GetIndicatorsErrorResultIntent(val message: String) : RefactorSalesDayResultIntent()
    data class GetIndicatorsFailtureResultIntent(val message: String) : RefactorSalesDayResultIntent()


    /**
     * Counts are held as strings, so any formatting is done before this result is built.
     */
    data class GetIndicatorsSuccessResultIntent(
        val paidLinks: String,
        val pendingLinks: String
    ) : RefactorSalesDayResultIntent()

    data class GetLinksErrorResult(val message: String) : RefactorSalesDayResultIntent()


    data class GetLinksFailtureResult(val message: String) : RefactorSalesDayResultIntent()

    /**
     * links is nullable, so a null list and an empty list are different values here.
     */
    data class GetLinksSuccessResult(val links: List<Link>?,val totalPages:Int) : RefactorSalesDayResultIntent()

    /**
     * Same payload shape as GetLinksSuccessResult; only the type separates the two.
     */
    data class GetLinksSuccessMergeLinksResult(val links: List<Link>?, val totalPagess:Int) : RefactorSalesDayResultIntent()

    data class SelectedLink(val link: Link):
        RefactorSalesDayResultIntent()


    object RefreshIndicators : RefactorSalesDayResultIntent()

    /**
     * Same fields as GetIndicatorsSuccessResultIntent but a separate type, so a consumer can
     * handle it on its own branch.
     */
    data class OnlyRefreshIndicatorsSuccessResultIntent(
        val paidLinks: String,
        val pendingLinks: String
    ) : RefactorSalesDayResultIntent()


    /**
     * indicatorsData is nullable here, unlike in ClearDayDataResultIntent.
     */
    data class InitOrdersListResultIntent(
        val isVisibleStaticIndicators:Boolean,
        val indicatorsData: IndicatorsData?,
        val items: ArrayList<OrderDataItem>,
        val orderPagination: OrderPagination) :
       RefactorSalesDayResultIntent()





    data class ShowIndividualFiltersResultIntent(val filters: OrdersFilters) :
        RefactorSalesDayResultIntent()

    data class ShowMassiveFiltersResultIntent(val filters: OrdersFilters) :
        RefactorSalesDayResultIntent()

    data class ClearDayDataResultIntent(
        val currentItems: ArrayList<OrderDataItem>,
        val indicatorsData: IndicatorsData,
        val orderPagination: OrderPagination
    ) : RefactorSalesDayResultIntent()


    data class AddNewOrdersResultIntent(
        val newOrders: ArrayList<OrderDataItem>,
        val orderPagination: OrderPagination
    ) : RefactorSalesDayResultIntent()

    data class SaveIndividualFiltersResultIntent(
        val ordersFilters: OrdersFilters,
        val orderPagination: OrderPagination
    ) : RefactorSalesDayResultIntent()

    data class SaveMassiveFiltersResultIntent(
        val ordersFilters: OrdersFilters,
        val orderPagination: OrderPagination
    ) : RefactorSalesDayResultIntent()

    data class SaveSearchResultIntent(
        val search: String,
        val orderPagination:OrderPagination,
        val changedSearch:Boolean
    ) : RefactorSalesDayResultIntent()

    /**
     * Same fields as SaveSearchResultIntent; only the type separates the two.
     */
    data class SaveSearchNoClickResultIntent(
        val search:String,
        val orderPagination:OrderPagination,
        val changedSearch:Boolean
    ):RefactorSalesDayResultIntent()

    data class ShowToastResultIntent(val message:String):RefactorSalesDayResultIntent()

    data class SuccessGetReferenceResultIntent(val reference:String):RefactorSalesDayResultIntent()



}
