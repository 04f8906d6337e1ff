/*
 * Immutable screen state: a loading flag plus two display strings, empty by default.
 */
package com.fenlebex.paymentlinks.z_refactor.report.week

data class RefactorSalesWeekDataBinding(

    val isLoading: Boolean = false,

    val paidLinks: String = "",

    val pendingLinks: String = ""

)
