/*
 * Holds one snapshot of the customer payment links screen: its binding, the next intent and effect
 * to act on, the adapter, the loaded links and the selected one, paging and date-range query
 * values, status filter flags, indicator totals, order filters and search text. A new state is
 * built with copy(), which keeps every field that is not passed.
 */
package com.fenlebex.paymentlinks.z_refactor.listCustomer

import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.paymentlinks.z_refactor.report.IndicatorsData
import com.fenlebex.paymentlinks.z_refactor.report.OrderDataItem
import com.fenlebex.paymentlinks.z_refactor.report.OrderPagination
import com.fenlebex.paymentlinks.z_refactor.report.OrdersFilters
import com.fenlebex.repository.io.paymentlinks.get_links.Link

/**
 * pagePagination, currentPage and the status flags are var, so they can change on an existing
 * instance without a copy. copy() is shallow, so the old and new states share the same
 * currentWeeksItem list and other objects. The from/to defaults are computed again each time a
 * state is built without them. Sorting defaults to newest createdAt first.
 */
data class CustomerPaymentLinksViewState(
    val dataBinding: CustomerPaymentLinksDataBinding = CustomerPaymentLinksDataBinding(),
    val nextIntent: CustomerPaymentLinksIntent = CustomerPaymentLinksIntent.NoIntent,
    val effect: CustomerPaymentLinksEffect = CustomerPaymentLinksEffect.DoNothingEffect,
    val adapter: CustomerPaymentLinksAdapter? = null,

    val linksByWeek: List<Link>? = null,
    val linkSelected: Link? = null,
    //Pagination
    var pagePagination :Int = 0,
    val sizePagination:Int = 10,
    val sortPagination:String = "createdAt,desc",
    val searchPagination :String = "",
    val fromPagination:String = RefactorLinksUtils.getFirstDateByWeek(),
    val toPagination:String= RefactorLinksUtils.getLastDateByWeek(),
    val externalIdPagination:Long = 0L,
    val namePagination:String = "",
    val totalPages: Int = 0,
    var currentPage: Int = 0,
    //Filters
    var statusPaymentOut: Boolean = false,
    var statusPending: Boolean = false,
    var statusOrderSent: Boolean = false,
    var statusExpired: Boolean = false,
    var statusCancel: Boolean = false,
    val isVisibleStaticIndicators: Boolean = false,
    val staticIndicatorsData : IndicatorsData? = IndicatorsData("$0.0", "$0.0"),
    val individualFilters: OrdersFilters = OrdersFilters(false, false, false, false, false, false, false, false, false, false),
    val massiveFilters: OrdersFilters = OrdersFilters(false, false, false, false, false, false, false, false, false, false),
    val currentWeeksItem: ArrayList<OrderDataItem> = arrayListOf(),
    val orderWeekPagination: OrderPagination = OrderPagination(0, 0L, 0L),
    val search:String = "",
    val changedSearch: Boolean = false
)
