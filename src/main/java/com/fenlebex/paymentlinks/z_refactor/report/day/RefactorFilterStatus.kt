/*
 * Holds five on/off flags for filtering links by status, each false unless set.
 */
package com.fenlebex.paymentlinks.z_refactor.report.day

data class RefactorFilterStatus(
    val paymentOut: Boolean = false,
    val pending: Boolean = false,
    val orderSent: Boolean = false,
    val expired: Boolean = false,
    val cancel: Boolean = false
)
