/*
 * One selectable date label; isSelected is a var so the adapter can toggle it in place.
 */
package com.fenlebex.paymentlinks.z_refactor.massive

data class DateFilterData(
    val date: String,
    var isSelected: Boolean,
)
