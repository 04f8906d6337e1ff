/*
 * Holds the editable settings of a recurring delivery: send and end dates as strings, iteration
 * count, interval and period, custom calendar dates and three option flags.
 */
package com.fenlebex.paymentlinks.z_refactor.create

import java.util.Calendar

data class RecurrentDeliveryData(

    var sendDate: String? = null,

    var endDate: String? = null,

    var iterations: Int? = null,

    var every: Int? = null,

    var period: PeriodType? = null,

    var isSelectedPersonalize: Boolean = true,

    var datesPersonalizeCalendar: Array<out Calendar?>? = null,

    var lastDayTypeObject: LastDayTypeObject? = null,

    var selectedOption1: Boolean = false,

    var selectedOption2: Boolean = false,

    var selectedOption3: Boolean = false
)
