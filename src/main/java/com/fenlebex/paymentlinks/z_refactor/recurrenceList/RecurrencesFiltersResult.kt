/*
 * Receives a chosen RecurrencesFilters value through a single callback method.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList

interface RecurrencesFiltersResult {
    fun setOnClickRecurrencesFiltersResult(filters: RecurrencesFilters)
}
