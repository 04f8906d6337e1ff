/*
 * Bundles in one data class everything the sales-by-day screen works from: the binding data, the
 * next intent and one-off effect, the adapter and the links with the selected one, the paging and
 * search query values, the status flags, the individual and massive filters, and the indicator
 * totals. Because it is a data class, copy() gives new states, while the var fields can also be
 * changed in place.
 */
package com.fenlebex.paymentlinks.z_refactor.report.day

import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.paymentlinks.z_refactor.report.IndicatorsData
import com.fenlebex.paymentlinks.z_refactor.report.OrderDataItem
import com.fenlebex.paymentlinks.z_refactor.report.OrderPagination
import com.fenlebex.paymentlinks.z_refactor.report.OrdersFilters
import com.fenlebex.repository.io.paymentlinks.get_links.Link

/**
 * The from and to defaults call RefactorLinksUtils.getCurrentDate() each time a state is built
 * without them, so date D yields "D 00:00:00" to "D 23:59:59". copy() keeps the existing bounds
 * because it passes the current values.
 */
data class RefactorSalesDayViewState(
    val dataBinding: RefactorSalesDayDataBinding = RefactorSalesDayDataBinding(),
    val intent: RefactorSalesDayIntent = RefactorSalesDayIntent.NoIntent,
    val effect: RefactorSalesDayEffect = RefactorSalesDayEffect.DoNothingEffect,
    val adapter: RefactorLinksAdapter? = null,
    val links: List<Link>? = null,
    val linkSelected: Link? = null,
    var pagePagination: Int = 0, // Current page of the pagination (this starts in 0)
    val sizePagination: Int = 10, // Size of data in each page
    val sortPagination: String = "createdAt,desc", // How to sort the response
    val searchPagination: String = "", // Text to filter the response
    val fromPagination: String = "${RefactorLinksUtils.getCurrentDate()} 00:00:00",
    val toPagination: String = "${RefactorLinksUtils.getCurrentDate()} 23:59:59",
    val externalIdPagination : Long = 0L,
    val namePagination : String = "",
    val totalPages : Int = 0,
    var currentPage : Int = 0, //helper for know which page is open
    var statusPaymentOut : Boolean = false,
    var statusPending : Boolean = false,
    var statusOrderSent : Boolean = false,
    var statusExpired : Boolean = false,
    var statusCancel: Boolean = false,
    val isVisibleStaticIndicators: Boolean = false,
    val staticIndicatorsData : IndicatorsData? = IndicatorsData("\$0.0", "\$0.0"),
    val individualFilters : OrdersFilters = OrdersFilters(false, false, false, false, false, false, false, false, false, false),
    val massiveFilters : OrdersFilters = OrdersFilters(false, false, false, false, false, false, false, false, false, false),
    val items: ArrayList<OrderDataItem> = arrayListOf(),
    val orderDayPagination : OrderPagination = OrderPagination(0, 0L, 0L),
    val search : String = "",
    val changedSearch : Boolean = false
)
