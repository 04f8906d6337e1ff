/*
 * A contact of a customer of a massive order.
 */
package com.fenlebex.repository.io.paymentlinks.sendDate

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class ItemContactSendDateResponse(
    val contact: String = "",
    val contactType: String? = null
)
