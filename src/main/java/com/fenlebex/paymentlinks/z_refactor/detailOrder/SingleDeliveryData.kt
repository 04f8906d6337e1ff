/*
 * Holds one optional send date, mutable so it can be set later.
 */
package com.fenlebex.paymentlinks.z_refactor.detailOrder

data class SingleDeliveryData (
    var sendDate: String? = null
)
