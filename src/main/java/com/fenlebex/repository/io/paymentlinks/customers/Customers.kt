/*
 * A contact a V1 link was sent to: EMAIL or CELLPHONE.
 */
package com.fenlebex.repository.io.paymentlinks.customers

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Customers(
    val contactType: String? = null,
    val contact: String = ""
)
