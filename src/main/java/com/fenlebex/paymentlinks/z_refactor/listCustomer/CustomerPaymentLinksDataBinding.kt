/*
 * Holds list state: a loading flag and two display strings, empty by default.
 */
package com.fenlebex.paymentlinks.z_refactor.listCustomer

data class CustomerPaymentLinksDataBinding(
    val isLoading: Boolean = false,
    val linksPaidValue: String = "",
    val linksGarters: String = ""
)
