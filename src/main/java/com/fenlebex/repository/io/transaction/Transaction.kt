/*
 * The payment of a paid link, with its ticket.
 */
package com.fenlebex.repository.io.transaction

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Transaction(
    val transactionId: String? = null,
    val terminalId: String? = null,
    val storeBranchId: Long? = null,
    val ticket: TransactionTicket? = null
)
