/*
 * Names thirteen view-update cases: reset, INIT_ presets, click and iteration events, and KNOWN.
 */
package com.fenlebex.paymentlinks.z_refactor.create

enum class RecurrenceViewType {
    RESET_ALL,
    ONLY_EVERY_AND_PERIOD_TYPE,
    EVERY_PERIOD_AND_END_DATE_TYPE,
    INIT_365_DAYS_TYPE,
    INIT_52_WEEKS_TYPE,
    INIT_12_MONTHS_TYPE,
    ONLY_EVERY,
    ON_CLICK_PERIOD_TYPE,
    ON_CLICK_ITERATIONS,
    ITERATIONS_FROM_REQUEST,
    ITERATIONS_FAILURE,
    ON_CLICK_PERSONALIZE,
    KNOWN
}
