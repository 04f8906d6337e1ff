/*
 * String helpers for turning typed amounts into currency and checking phone numbers.
 */
package com.fenlebex.paymentlinks.utils

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * Treats the digits as cents: "1,234.5" becomes "12345", then 123.45, then currency in Mexico's
 * format whatever the device's locale; an empty or non-numeric result throws.
 */
fun String.formattedCurrency(): String {
  val clean: String = this.replace(
    Regex("[$,.]"),
    ""
  )
  val parsed: BigDecimal = BigDecimal(clean)

  return NumberFormat.getCurrencyInstance(Locale("es", "MX")).format(parsed.divide(BigDecimal(100)))
}

/**
 * Strips "$" and ",", then parses; parse failure gives zero.
 */
fun String.currencyToBigDecimal(): BigDecimal = try {
  BigDecimal(
    replace("\$", "").replace(",", "")
  )
} catch (ex: Exception) {
  BigDecimal(0.0)
}

fun String.isPhoneNumber(): Boolean {
  var contact = this
  // Drops a leading "+52" prefix, then requires exactly 10 digits.
  if (length > 0 && length > 3 && substring(0, 3) == "+52")
    contact = substring(3)
  return contact.matches(Regex("[0-9]+")) && contact.length == 10
}
