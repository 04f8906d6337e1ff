/*
 * Pairs three option strings with the LastDayType they belong to.
 */
package com.fenlebex.paymentlinks.z_refactor.detailOrder

data class LastDayTypeObject(
    val option1: String,
    val option2:String,
    val option3:String,
    val lastDayType: LastDayType
)
