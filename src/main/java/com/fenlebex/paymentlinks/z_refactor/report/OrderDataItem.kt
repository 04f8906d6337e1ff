/*
 * Models order report rows as a closed set of data types, two order variants sharing most fields
 * and a summary of counts, so a `when` over OrderDataItem can cover every case without an else
 * branch.
 */
package com.fenlebex.paymentlinks.z_refactor.report

import com.fenlebex.repository.io.paymentlinks.create.request.massive.LinkCategoryResponse

sealed class OrderDataItem {

    /**
     * orderDate and status are var, so they can change after creation, and because they are
     * constructor properties such changes also change equals and hashCode.
     */
    data class IndividualItem(
        val orderId: String,
        val orderConcep: String,
        val orderCustomer: String,
        var orderDate: String,
        val orderAmount: String,
        var status: String,
        val id: Long? = null,
        val isRecurrent: Boolean = false,
        val hasExpired: Boolean = false,
        val isLastRecurrence: Boolean = false,
        val paymentType: String? = null,
        val linkCategory: LinkCategoryResponse? = null
    ) : OrderDataItem()

    /**
     * Same fields as IndividualItem plus sendDate, which has no default.
     */
    data class MassiveItem(
        val orderId: String,
        val orderConcep: String,
        val orderCustomer: String,
        var orderDate: String,
        val orderAmount: String,
        var status: String,
        val id: Long? = null,
        val hasExpired: Boolean = false,
        val isRecurrent: Boolean = false,
        val isLastRecurrence: Boolean = false,
        val sendDate: String,
        val paymentType: String? = null,
        val linkCategory: LinkCategoryResponse? = null
    ) : OrderDataItem()


    data class IndicatorsItem(
        val paidOrders: String,
        val pendingOrdes: String
    ) : OrderDataItem()


}
