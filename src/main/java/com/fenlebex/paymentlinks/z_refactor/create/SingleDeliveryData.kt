/*
 * Holds the send date for a single delivery, null until set.
 */
package com.fenlebex.paymentlinks.z_refactor.create

data class SingleDeliveryData(
  var sendDate: String? = null
)
