/*
 * Stands in for the payment-links server (see PaymentLinksServer): its date helpers and the send
 * dates of a recurrence, as the preview and the created recurrences use them.
 */
package com.fenlebex.stubs.server

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

object SendDates {

    val DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val DAY_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    val SHOWN_DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    val SHOWN_DAY_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")

    /** Reads "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy" or "dd/MM/yyyy HH:mm". */
    fun parse(text: String): LocalDateTime {
        val t = text.trim()
        return when {
            t.length > 10 && t[4] == '-' -> LocalDateTime.parse(t.replace('T', ' ').take(19), DAY_TIME)
            t.length > 10 -> LocalDateTime.parse(t.take(16), SHOWN_DAY_TIME)
            t[4] == '-' -> LocalDate.parse(t, DAY).atStartOfDay()
            else -> LocalDate.parse(t, SHOWN_DAY).atStartOfDay()
        }
    }

    fun day(text: String): LocalDate = parse(text).toLocalDate()

    /** The monthly rule: a day number, the nth (or last) weekday, or the last day of the month. */
    class MonthlyRule(val dayNumber: Int?, val weekDay: String?, val ordinal: String?, val last: Boolean?)

    private val ORDINALS = listOf("FIRST", "SECOND", "THIRD", "FOURTH")

    /**
     * The send dates from [start] every [every] [period]s (DAY, WEEK, MONTH): [iterations] dates,
     * or those up to [endDate] when no iterations are given. The first is always [start]; later
     * months follow [rule] when one is given.
     */
    fun dates(start: LocalDate, period: String?, every: Int?, iterations: Int?, endDate: LocalDate?, rule: MonthlyRule?): List<LocalDate> {
        val step = (every ?: 1).coerceAtLeast(1).toLong()
        val count = iterations?.takeIf { it > 0 } ?: if (endDate == null) 1 else MAX
        val result = mutableListOf(start)
        var k = 1L
        while (result.size < count.coerceAtMost(MAX)) {
            val next = when (period) {
                "DAY" -> start.plusDays(k * step)
                "WEEK" -> start.plusWeeks(k * step)
                "MONTH" -> inMonth(start.plusMonths(k * step), start, rule)
                else -> break
            }
            if (endDate != null && next.isAfter(endDate)) break
            result += next
            k++
        }
        return result
    }

    private fun inMonth(month: LocalDate, start: LocalDate, rule: MonthlyRule?): LocalDate {
        val weekDay = rule?.weekDay?.takeIf { it.isNotEmpty() }?.let { DayOfWeek.valueOf(it) }
        return when {
            weekDay != null && rule.last == true -> month.with(TemporalAdjusters.lastInMonth(weekDay))
            weekDay != null -> month.with(TemporalAdjusters.dayOfWeekInMonth(ORDINALS.indexOf(rule.ordinal) + 1, weekDay))
            rule?.last == true -> month.with(TemporalAdjusters.lastDayOfMonth())
            else -> month.withDayOfMonth((rule?.dayNumber ?: start.dayOfMonth).coerceAtMost(month.lengthOfMonth()))
        }
    }

    private const val MAX = 366
}
