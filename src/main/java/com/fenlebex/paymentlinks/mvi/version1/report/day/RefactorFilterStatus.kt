/*
 * Snapshot of which link statuses the filter sheet has selected; every flag defaults to off.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.day

data class RefactorFilterStatus(
    val paymentOut: Boolean = false,
    val pending: Boolean = false,
    val orderSent: Boolean = false,
    val expired: Boolean = false,
    val cancel: Boolean = false
)
