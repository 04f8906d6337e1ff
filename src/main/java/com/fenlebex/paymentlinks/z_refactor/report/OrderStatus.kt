/*
 * Lists the three order states: scheduled, active and finished.
 */
package com.fenlebex.paymentlinks.z_refactor.report

enum class OrderStatus {
    SCHEDULED,
    ACTIVE,
    FINISHED
}
