/*
 * A contact a V1 link is sent to: the e-mail or phone and its type label.
 */
package com.fenlebex.repository.io.paymentlinks.create.request

data class Customer(
    val value: String,
    val type: String
)
