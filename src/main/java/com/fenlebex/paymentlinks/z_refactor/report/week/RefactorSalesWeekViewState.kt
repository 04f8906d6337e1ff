/*
 * Holds the whole state of a weekly sales-links screen in one data class: what to render, the next
 * intent to run and a one-off effect, plus the query values used to page through links. The
 * defaults describe a first load: page 0, ten items, newest first by createdAt, nothing selected
 * and no status or filter switched on.
 */
package com.fenlebex.paymentlinks.z_refactor.report.week

import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.paymentlinks.z_refactor.report.IndicatorsData
import com.fenlebex.paymentlinks.z_refactor.report.OrderDataItem
import com.fenlebex.paymentlinks.z_refactor.report.OrderPagination
import com.fenlebex.paymentlinks.z_refactor.report.OrdersFilters
import com.fenlebex.repository.io.paymentlinks.get_links.Link

/**
 * The from and to dates come from RefactorLinksUtils each time an instance is built without them,
 * since Kotlin evaluates default arguments on every call, while copy() keeps the existing values.
 * The var fields can change in place; the rest change only through copy().
 */
data class RefactorSalesWeekViewState(
    val dataBinding: RefactorSalesWeekDataBinding = RefactorSalesWeekDataBinding(),
    val processedIntent: RefactorSalesWeekIntent = RefactorSalesWeekIntent.NoIntent,
    val pendingSideEffect: RefactorSalesWeekEffect = RefactorSalesWeekEffect.DoNothingEffect,

    val adapter: RefactorLinksWeekAdapter? = null,
    val linksByWeek: List<Link>? = null,
    val linkSelected: Link? = null,

    var pagePagination: Int = 0,
    val sizePagination: Int = 10,
    val sortPagination: String = "createdAt,desc",
    val searchPagination: String = "",
    val fromPagination: String = RefactorLinksUtils.getFirstDateByWeek(),
    val toPagination: String = RefactorLinksUtils.getLastDateByWeek(),
    val externalIdPagination: Long = 0,
    val namePagination: String = "",
    val totalPages: Int = 0,
    var currentPage: Int = 0,

    var statusPaymentOut: Boolean = false,
    var statusPending: Boolean = false,
    var statusOrderSent: Boolean = false,
    var statusExpired: Boolean = false,
    var statusCancel: Boolean = false,

    val isVisibleStaticIndicators: Boolean = false,
    val staticIndicatorsData: IndicatorsData? = IndicatorsData("$0.0", "$0.0"),
    val individualFilters: OrdersFilters = OrdersFilters(
        false, false, false, false, false, false, false, false, false, false
    ),
    val massiveFilters: OrdersFilters = OrdersFilters(
        false, false, false, false, false, false, false, false, false, false
    ),
    val ordersList: ArrayList<OrderDataItem> = arrayListOf(),
    val orderWeekPagination: OrderPagination = OrderPagination(0, 0L, 100L),
    val search: String = "",
    val changedSearch: Boolean = false
)
