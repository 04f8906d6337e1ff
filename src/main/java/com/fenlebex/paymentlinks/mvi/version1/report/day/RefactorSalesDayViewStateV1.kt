/*
 * Holds one snapshot of the sales-day screen state: its binding data, the pending intent and
 * effect, the loaded links and the selected link, the paging and query parameters, and the status
 * filter flags. Most fields are vals and change through copy(), but the page counters and status
 * flags are vars that can also be changed in place.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.day

import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.paymentlinks.get_links.Link

/**
 * The date-range defaults call getCurrentDate() only when an instance is built without those
 * arguments; copy() carries the existing range over.
 */
data class RefactorSalesDayViewStateV1(
    val dataBinding: RefactorSalesDayDataBindingV1 = RefactorSalesDayDataBindingV1(),
    val nextIntent: RefactorSalesDayIntentV1 = RefactorSalesDayIntentV1.NoIntent,
    val salesDayEffect: RefactorSalesDayEffectV1 = RefactorSalesDayEffectV1.DoNothingEffect,
    val adapter : RefactorLinksAdapterV1 ? = null,
    val links : List<Link> ? = null,
    val linkSelected : Link ? = null,

    // pagination parameters; the date range defaults to the current day
    var pagePagination: Int = 0,
    val sizePagination: Int = 10,
    val sortPagination: String = "createdAt,desc",
    val searchPagination: String = "",
    val fromPagination: String = RefactorLinksUtils.getCurrentDate() + " 00:00:00",
    val toPagination: String = RefactorLinksUtils.getCurrentDate() + " 23:59:59",
    val externalIdPagination: Long = 0,
    val namePagination: String = "",

    val totalPages: Int = 0,
    var currentPage: Int = 0,

    // filters status
    var statusPaymentOut: Boolean = false,
    var statusPending: Boolean = false,
    var statusOrderSent: Boolean = false,
    var statusExpired: Boolean = false,
    var statusCancel: Boolean = false,
)
