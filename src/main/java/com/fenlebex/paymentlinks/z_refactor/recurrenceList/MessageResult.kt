/*
 * Pairs a message with a flag saying whether to show it.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList

data class MessageResult (
    val showMessageResult: Boolean,
    val message: String
)
