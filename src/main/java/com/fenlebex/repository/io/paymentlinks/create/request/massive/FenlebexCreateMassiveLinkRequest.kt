/*
 * Request body of a new order, individual or massive: its data, customers, send dates and
 * payment mode. The server echoes it back with the new order's id.
 */
package com.fenlebex.repository.io.paymentlinks.create.request.massive

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.math.BigDecimal

@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexCreateMassiveLinkRequest(
    val amount: BigDecimal? = null,
    val concept: String? = null,
    val groupId: Long? = null,
    val description: String? = null,
    val requestAddress: Boolean? = null,
    val tip: Boolean? = null,
    val msiList: String? = null,
    val orderType: String? = null,
    val customers: ArrayList<Customer>? = null,
    val orderRecurrence: OrderRecurrence? = null,
    val paymentMode: String? = null,
    val linkCategoryRequest: LinkCategoryRequest? = null,
    val openAmountConfigurationRequest: OpenAmountConfigurationRequest? = null
)
