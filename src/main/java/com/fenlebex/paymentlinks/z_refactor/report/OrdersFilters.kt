/*
 * Holds mutable on/off order filter flags for recurrence, status, MSI, shipping and tip, all
 * defaulting to false, so a new instance selects nothing.
 */
package com.fenlebex.paymentlinks.z_refactor.report

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable lets the flags travel between Android components.
 */
@Parcelize
data class OrdersFilters(
    var recurrent: Boolean = false,
    var noRecurrent: Boolean = false,
    var programmed: Boolean = false,
    var active: Boolean = false,
    var finished: Boolean = false,
    var withMsi: Boolean = false,
    var noMsi: Boolean = false,
    var withShipping: Boolean = false,
    var noShipping: Boolean = false,
    var withTip: Boolean = false,
    var noTip: Boolean = false,
): Parcelable
