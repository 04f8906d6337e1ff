/*
 * Holds screen-level flags for data binding, where loading defaults to false.
 */
package com.fenlebex.paymentlinks.z_refactor.customerPaymentLinksMassive

data class MassiveLinksCustomerDataBinding(val isLoading: Boolean = false)
