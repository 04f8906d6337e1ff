/*
 * Single-method callback through which an implementer receives an OrdersFilters value.
 */
package com.fenlebex.paymentlinks.z_refactor.report

interface OnClickFiltersListener {
    fun setOnClickFiltersListener(ordersFilters: OrdersFilters)
}
