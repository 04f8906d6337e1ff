/*
 * Holds a month's name, year, and first and last date strings.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.month

data class RefactorMonthDate(
    val firstDate: String,
    val lastDate: String,
    val monthName: String,
    val year: Int
)
