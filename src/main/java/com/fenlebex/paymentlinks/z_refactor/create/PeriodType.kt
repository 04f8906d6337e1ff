/*
 * Names the period units DAY, WEEK and MONTH, plus a fourth constant, KNOWN.
 */
package com.fenlebex.paymentlinks.z_refactor.create

enum class PeriodType {
    DAY,
    WEEK,
    MONTH,
    KNOWN
}
