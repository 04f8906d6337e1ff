/*
 * Holds the settings of a recurring delivery in mutable fields that are all nullable or defaulted,
 * so an empty instance can be filled in step by step.
 */
package com.fenlebex.paymentlinks.z_refactor.detailOrder

import java.util.Calendar

data class RecurrentDeliveryData (
    var sendDate: String? = null,
    var endDate: String? = null,
    var iterations: Int? = null,
    var every: Int? = null,
    var period: PeriodType? = null,
    var isSelectedPersonalize: Boolean = true,
    var datesPersonalizeCalendar: Array<Calendar>? = null,
    var lastDayTypeObject: LastDayTypeObject? = null,
    var selectedOption1: Boolean = false,
    var selectedOption2: Boolean = false,
    var selectedOption3: Boolean = false
)
