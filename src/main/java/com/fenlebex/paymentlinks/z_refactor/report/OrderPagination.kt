/*
 * Holds report paging counts; each field is nullable and defaults to zero.
 */
package com.fenlebex.paymentlinks.z_refactor.report

data class OrderPagination (
    val currentPage: Int? = 0,
    val totalElements: Long? = 0,
    val totalPages: Long? = 0
)
