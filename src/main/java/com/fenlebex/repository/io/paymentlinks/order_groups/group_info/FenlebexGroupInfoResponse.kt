/*
 * A group with its customers.
 */
package com.fenlebex.repository.io.paymentlinks.order_groups.group_info

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fenlebex.repository.io.paymentlinks.order_groups.FenlebexGroupCustomer

/**
 * Unknown keys are skipped and every field defaults to null, so a partial answer still parses.
 * getGroupInfo and deleteOrEditCustomer both answer with this type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexGroupInfoResponse(
    val id: Long? = null,
    val name: String? = null,
    val customers: ArrayList<FenlebexGroupCustomer>? = null
)
