/*
 * Row model for the month indicator list: an amount header, or a row with month name, year and
 * amount.
 */
package com.fenlebex.paymentlinks.z_refactor.report.month

sealed class MonthIndicatorsDataItem {

    data class MonthHeaderItem(
        val amount: String
    ) : MonthIndicatorsDataItem()

    data class MonthStandarItem(
        val monthName: String,
        val year: String,
        val amount: String
    ) : MonthIndicatorsDataItem()
}
