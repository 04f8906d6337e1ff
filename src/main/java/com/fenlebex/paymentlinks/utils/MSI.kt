/*
 * Amount constants written as two-decimal strings: the MSI_ values and the payment-link minimum
 * and maximum.
 */
package com.fenlebex.paymentlinks.utils

const val MSI_3 = "300.00"

const val MSI_6 = "600.00"

const val MSI_9 = "900.00"

const val MSI_12 = "1200.00"

const val MSI_18 = "1500.00"

const val PaymentLinkAmountMin = "1.00"

const val PaymentLinkAmountMax = "999999.99"
