/*
 * Marks an order as recurrent or not; @Parcelize makes it Parcelable so it can travel in a Bundle
 * or Intent.
 */
package com.fenlebex.paymentlinks.z_refactor.massive

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class OrderType: Parcelable {
    RECURRENT, NO_RECURRENT
}
