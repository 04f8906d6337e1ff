/*
 * Holds everything the weekly sales report screen needs in one value: binding data, the pending
 * intent and one-shot effect, the list adapter, the loaded links with the one selected, and the
 * paging and filter parameters for fetching links. The default date range comes from the
 * RefactorLinksUtils week helpers.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.week

import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.paymentlinks.get_links.Link

/**
 * Defaults ask for page 0, ten items per page, sorted by createdAt newest first. The date defaults
 * are evaluated on each construction that omits them, so each fresh state gets the current week.
 * The var fields can change in place without copy(), and they still count in equals and hashCode.
 */
data class RefactorSalesWeekViewStateV1 (

    val dataBinding              : RefactorSalesWeekDataBindingV1       = RefactorSalesWeekDataBindingV1(),
    val nextIntent               : RefactorSalesWeekIntentV1            = RefactorSalesWeekIntentV1.NoIntent,
    val salesWeekEffect          : RefactorSalesWeekEffectV1            = RefactorSalesWeekEffectV1.DoNothingEffect,
    val adapter                  : RefactorLinksWeekAdapterV1?          = null,
    val linksByWeek              : List<Link>?                          = null,
    val linkSelected             : Link?                                = null,
    var pagePagination           : Int                                  = 0,
    val sizePagination           : Int                                  = 10,
    val sortPagination           : String                               = "createdAt,desc",
    val searchPagination         : String                               = "",
    val fromPagination           : String                               = RefactorLinksUtils.getFirstDateByWeek(),
    val toPagination             : String                               = RefactorLinksUtils.getLastDateByWeek(),
    val externalIdPagination     : Long                                 = 0L,
    val namePagination           : String                               = "",
    val totalPages               : Int                                  = 0,
    var currentPage              : Int                                  = 0,
    var statusPaymentOut         : Boolean                              = false,
    var statusPending            : Boolean                              = false,
    var statusOrderSent          : Boolean                              = false,
    var statusExpired            : Boolean                              = false,
    var statusCancel             : Boolean                              = false

)
