/*
 * Month name, year and total amount, each held as a string.
 */
package com.fenlebex.paymentlinks.z_refactor.report.month

/**
 * month name and total amount
 */
data class RefactorMonthLink(val monthName: String, val amount: String, val year: String) {
    /**
     * Leaves the year out of the text.
     */
    override fun toString(): String {
        return "MonthLink(monthName='$monthName', amount='$amount')"
    }
}
