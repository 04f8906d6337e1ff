/*
 * Records which link status filters are chosen; every flag starts false.
 */
package com.fenlebex.paymentlinks.z_refactor.report.week

data class RefactorFilterStatusWeek(
    val paymentOut: Boolean = false,
    val pending: Boolean = false,
    val orderSent: Boolean = false,
    val expired: Boolean = false,
    val cancel: Boolean = false
)
