/*
 * Carries the payment-out screen's state: binding data, the pending intent and effect, validation
 * flags, coordinates, identifiers and an optional transaction.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.payment_out

import com.fenlebex.repository.io.transaction.Transaction

/**
 * The defaults (NoIntent, DoNothingEffect, zeros, empty strings, null transaction) form the
 * initial state. The var fields can change in place without copy(), and equals compares all
 * fields.
 */
data class RefactorPaymentOutViewStateV1(
    val paymentoutDataBinding: RefactorPaymentOutDatabindingV1 = RefactorPaymentOutDatabindingV1(),
    val nextIntent: RefactorPaymentOutIntentV1 = RefactorPaymentOutIntentV1.NoIntent,
    val paymentOutEffect: RefactorPaymentOutEffectV1 = RefactorPaymentOutEffectV1.DoNothingEffect,
    val isValidComment: Boolean = false,
    val isSendButtonEnable: Boolean = false,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    var addressToSend: String = "",
    var transactionId: String = "",
    var terminalId: String = "",
    var storeBranchId: Long = 0L,
    var token: String = "",
    val transaction: Transaction? = null,
    val externalId: String = "",
    val readyToRefresh: Boolean = false
)
