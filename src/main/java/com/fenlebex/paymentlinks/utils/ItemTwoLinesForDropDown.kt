/*
 * Contract for TypePaymentAdapter items: a title and a description line.
 */
package com.fenlebex.paymentlinks.utils

interface ItemTwoLinesForDropDown {
  fun buildTitleText(): String
  fun buildDescriptionText(): String
}
