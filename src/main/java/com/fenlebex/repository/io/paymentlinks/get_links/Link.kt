/*
 * A V1 payment link. Parcelable so a screen can hand it to the next one.
 */
package com.fenlebex.repository.io.paymentlinks.get_links

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class Link(
    val externalId: String = "",
    val permanlink: String? = null,
    val concept: String = "",
    val description: String? = null,
    val amount: String = "",
    val tip: String? = null,
    val msi: String? = null,
    val storeBranchId: String? = null,
    val storeId: String? = null,
    val userId: String? = null,
    val status: String? = null,
    val orderNumber: String? = null,
    val createAt: String? = null,
    val canceledAt: String? = null
) : Parcelable
