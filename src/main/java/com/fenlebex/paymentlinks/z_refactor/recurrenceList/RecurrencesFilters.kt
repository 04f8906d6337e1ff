/*
 * Holds eight independent status toggles for the recurrence list, all off by default, and is
 * Parcelable so it can travel inside a Bundle.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RecurrencesFilters(
    var paid: Boolean = false,
    var pendingSend: Boolean = false,
    var pendingPaid: Boolean = false,
    var expired: Boolean = false,
    var inactive: Boolean = false,
    var cancelPaid: Boolean = false,
    var cancel: Boolean = false,
    var sent: Boolean = false
): Parcelable
