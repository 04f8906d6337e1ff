package com.fenlebex.paymentlinks.z_refactor.recurrenceList

/**
 * Data-binding state holding only a loading flag, false by default.
 */
data class RecurrencesListDatabinding(
    val isLoading: Boolean = false
)
