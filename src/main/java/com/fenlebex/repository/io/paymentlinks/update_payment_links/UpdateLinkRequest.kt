/*
 * Request body that updates an order; customers null keeps the order's customers.
 */
package com.fenlebex.repository.io.paymentlinks.update_payment_links

import com.fenlebex.repository.io.paymentlinks.create.request.massive.OpenAmountConfigurationRequest
import java.math.BigDecimal

/**
 * This is the body of updateOrder. It has no inclusion annotations, and ServiceClient's mapper
 * only relaxes unknown-property failures, so null fields are sent as JSON null under their own
 * names. id is an Int, while the orderId path value is a Long.
 */
data class UpdateLinkRequest(
    val id: Int? = null,
    val storeId: Int? = null,
    val storeBranchId: Int? = null,
    val amount: BigDecimal? = null,
    val concept: String? = null,
    val description: String? = null,
    val msi: String? = null,
    val requiresShipping: Boolean? = null,
    val tip: Boolean? = null,
    val openAmountConfiguration: OpenAmountConfigurationRequest? = null,
    val customers: MutableList<CustomerRequest>? = null
)
