/*
 * Request body to edit or delete customers of a group: a customer with isActive false is removed,
 * the others are replaced by id.
 */
package com.fenlebex.repository.io.paymentlinks.add_group

import com.fenlebex.repository.io.paymentlinks.order_groups.FenlebexGroupCustomer

data class FenlebexDeleteOrEditClientRequest(
    val customers: ArrayList<FenlebexGroupCustomer>
)
