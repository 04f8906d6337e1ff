/*
 * Lists seven last-day choices, from LATEST through week and option variants.
 */
package com.fenlebex.paymentlinks.z_refactor.create

enum class LastDayType {
    LATEST,
    WEEK_4,
    WEEK_5,
    WEEK_6,
    NOT_APPLY,
    OPTIONS_2,
    OPTIONS_3
}
