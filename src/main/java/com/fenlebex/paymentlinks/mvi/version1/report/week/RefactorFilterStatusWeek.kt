/*
 * Immutable snapshot of which week-report link statuses are selected; every flag defaults to off.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.week

data class RefactorFilterStatusWeek(
    val paymentOut: Boolean = false,
    val pending: Boolean = false,
    val orderSent: Boolean = false,
    val expired: Boolean = false,
    val cancel: Boolean = false)
