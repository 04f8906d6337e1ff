package com.fenlebex.paymentlinks.z_refactor.report.month

/**
 * First date and last date of the month name
 *
 * @property firstDate return the first date of the month and the year
 * @property lastDate return the last date of the month and the year
 * @property monthName name of the month
 */
data class RefactorMonthDate(
    val firstDate: String,
    val lastDate: String,
    val monthName: String,
    val year: Int
)
