/*
 * Enumerates paired with/without order options for MSI, shipping and tip.
 */
package com.fenlebex.paymentlinks.z_refactor.report

enum class OrderOthers {
    MSI,
    NO_MSI,
    SHIPPING,
    NO_SHIPPING,
    TIP,
    NO_TIP
}
