/*
 * The order extras of a V1 link: the tip and the shipping details.
 */
package com.fenlebex.repository.io.paymentlinks.create.request

data class Order(
    val tip: String,
    val details: String
)
