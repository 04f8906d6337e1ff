/*
 * Formats BigDecimal and Double amounts as default-locale currency, returning a fixed zero string
 * on any exception.
 */
package com.fenlebex.paymentlinks.utils

import java.math.BigDecimal
import java.text.NumberFormat

fun BigDecimal.toStringCurrency(): String = try {
  NumberFormat.getCurrencyInstance().format(this)
} catch (ex: Exception) {
  "$0.00"
}

fun Double.toStringCurrency(): String = try {
  NumberFormat.getCurrencyInstance().format(this)
} catch (ex: Exception) {
  "$0.00"
}
