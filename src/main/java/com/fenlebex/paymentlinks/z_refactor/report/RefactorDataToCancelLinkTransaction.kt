/*
 * Carries the fields used to cancel a link transaction, parcelable for passing between Android
 * components.
 */
package com.fenlebex.paymentlinks.z_refactor.report

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * transType defaults to "Credit"; other fields default empty.
 */
@Parcelize
data class RefactorDataToCancelLinkTransaction(
    val token:String = "",
    val transactionId:String = "",
    val transType:String = "Credit",
    val terminalId:String = "",
    val externalId:String = "",
    val storeBranchId:String = ""
): Parcelable
