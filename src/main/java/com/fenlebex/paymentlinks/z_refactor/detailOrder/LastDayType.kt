/*
 * Fixed set of last-day kinds, used by LastDayTypeObject's lastDayType field.
 */
package com.fenlebex.paymentlinks.z_refactor.detailOrder

enum class LastDayType {
    LATEST,
    WEEK_4,
    WEEK_5,
    WEEK_6,
    NOT_APPLY,
    OPTIONS_2,
    OPTIONS_3
}
