/*
 * Declares recurrence status constants; look-alikes such as CANCEL and CANCELLED are distinct
 * values.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList

enum class RecurrenceStatus {
    PAID,
    PENDING_SEND,
    PENDING_PAID,
    EXPIRED,
    INACTIVE,
    CANCELED_PAID,
    CANCEL,
    SENT,
    PENDING_PAYMENT,
    PENDING_DELIVERY,
    CANCELLED_PAYMENT,
    CANCELLED
}
