/*
 * Groups three option strings with a LastDayType. As a data class, it compares by all four fields.
 */
package com.fenlebex.paymentlinks.z_refactor.create

data class LastDayTypeObject(
    val option1: String,
    val option2: String,
    val option3: String,
    val lastDayType: LastDayType,
)
