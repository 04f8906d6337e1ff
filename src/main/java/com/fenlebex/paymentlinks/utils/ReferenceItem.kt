/*
 * Value holder pairing an order id with its reference string.
 */
package com.fenlebex.paymentlinks.utils

data class ReferenceItem(val orderId: Long, val reference: String)
