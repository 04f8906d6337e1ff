/*
 * Fixed set of period units: day, week, month and KNOWN.
 */
package com.fenlebex.paymentlinks.z_refactor.detailOrder

enum class PeriodType {
    DAY,
    WEEK,
    MONTH,
    KNOWN
}
