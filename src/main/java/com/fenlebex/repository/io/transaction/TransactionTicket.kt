/*
 * The ticket of a payment: the card promotion code and the card holder.
 */
package com.fenlebex.repository.io.transaction

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class TransactionTicket(
    val promotion: String? = null,
    val cardHolderName: String? = null
)
