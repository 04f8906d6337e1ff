/*
 * Page counters for the recurrence list, nullable and zero by default.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList

data class RecurrencesPagination(
    val currentPage: Int? = 0,
    val totalElements: Long? = 0,
    val totalPages: Long? = 0,
)
