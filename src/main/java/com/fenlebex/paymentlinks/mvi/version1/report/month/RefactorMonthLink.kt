/*
 * One row's month, year and amount, kept as text.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.month

data class RefactorMonthLink(
    val monthName: String,
    val amount: String,
    val year: String
) {
    /**
     * Printed form omits year.
     */
    override fun toString(): String {
        return "MonthLink(monthName='$monthName', amount='$amount')"
    }
}
