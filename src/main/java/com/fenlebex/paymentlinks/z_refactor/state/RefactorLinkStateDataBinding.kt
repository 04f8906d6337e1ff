/*
 * Holds the values a link screen binds to its views. Amounts default to "0.00" strings, and the
 * visibility flags decide which sections appear at first.
 */
package com.fenlebex.paymentlinks.z_refactor.state

data class RefactorLinkStateDataBinding(
    val isLoading: Boolean = false,
    val amount: String = "0.00",
    val tip: String = "0.00",
    val total: String = "0.00",
    val email: String = "",
    val phone: String = "",
    val concept: String = "",
    val description: String = "",
    val isVisibleInfo: Boolean = true,
    val optionMsi: String = "",
    val isVisibleMsi: Boolean = false,
    val status: String = "",
    val isVisibleTicket: Boolean = false,
)
