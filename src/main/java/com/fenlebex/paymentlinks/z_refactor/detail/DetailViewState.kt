/*
 * Immutable detail-screen state holding binding data, a pending intent, an effect and reference,
 * message and shipping fields, all defaulting to empty or none.
 */
package com.fenlebex.paymentlinks.z_refactor.detail

import com.fenlebex.paymentlinks.z_refactor.recurrenceList.MessageResult

data class DetailViewState(
    val dataBinding: DetailDataBinding = DetailDataBinding(),
    val nextIntent: DetailIntent = DetailIntent.NoIntent,
    val effect: DetailEffect = DetailEffect.DoNothingEffect,

    val referenceStatus: String? = "",
    val messageResult: MessageResult = MessageResult(false, ""),
    val transactionId: String? = "",
    val requiresShipping: Boolean = false
)
