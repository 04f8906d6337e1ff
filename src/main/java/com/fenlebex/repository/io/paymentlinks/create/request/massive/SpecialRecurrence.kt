/*
 * The monthly rule of a recurrence: the last day of the month, a weekday in the FIRST..FOURTH week
 * of the month, or a day number. Screens pass each part under one of several names; every name of
 * a part lands in the one property that is sent.
 */
package com.fenlebex.repository.io.paymentlinks.create.request.massive

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class SpecialRecurrence(
    dayOfWeek: String? = null,
    weekDay: String? = null,
    weekInMonth: String? = null,
    lastDayMonth: Boolean? = null,
    dayOfMonth: Int? = null,
    nthWeekOfMonth: String? = null,
    periodOfTime: String? = null,
    onLastDay: Boolean? = null,
    daysInMonth: Int? = null,
    lastDayOfMonth: Boolean? = null,
    monthWeekOrdinal: String? = null,
    day: String? = null,
    dayNumber: Int? = null
) {
    val dayOfWeek: String? = dayOfWeek ?: day
    val weekDay: String? = weekDay ?: nthWeekOfMonth
    val weekInMonth: String? = weekInMonth ?: periodOfTime ?: monthWeekOrdinal
    val lastDayMonth: Boolean? = lastDayMonth ?: onLastDay ?: lastDayOfMonth
    val dayOfMonth: Int? = dayOfMonth ?: daysInMonth ?: dayNumber
}
