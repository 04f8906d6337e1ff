package com.fenlebex.paymentlinks.z_refactor.report.day

/**
 * Holds a loading flag and two display strings, which default to not loading and empty.
 */
data class RefactorSalesDayDataBinding(
    val isLoading: Boolean = false,
    val paymentOut: String = "",
    val pending: String = "",
)
