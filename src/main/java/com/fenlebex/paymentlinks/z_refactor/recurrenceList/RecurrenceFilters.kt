/*
 * Declares eight recurrence filter constants, whose ordinals follow this order.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList

enum class RecurrenceFilters{
    PAID,
    PENDING_DELIVERY,
    PENDING_PAYMENT,
    EXPIRED,
    INACTIVE,
    CANCELLED,
    SENT,
    CANCELLED_PAYMENT
}
