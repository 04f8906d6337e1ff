/*
 * Contract for CustomAdapter items: buildText supplies the row label.
 */
package com.fenlebex.paymentlinks.utils

interface CustomItemForDropDown {
  fun buildText(): String
}
