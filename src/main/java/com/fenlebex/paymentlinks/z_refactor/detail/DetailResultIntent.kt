/*
 * Declares the fixed set of results the detail flow can emit, as subclasses of ResultIntent. Each
 * one stands for a single outcome: a loaded reference or order detail, a return check, a resend or
 * cancel, a message, or a section visibility toggle. Outcomes with no payload are singleton
 * objects. The others are data classes, so two results with equal payloads compare equal.
 */
package com.fenlebex.paymentlinks.z_refactor.detail

import com.fenlebex.paymentlinks.mvi.ResultIntent
import com.fenlebex.repository.io.paymentlinks.check_return.FenlebexCheckReturnResponse
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexOrderDetailResponse
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexReferenceDetailResponse

/**
 * Being sealed, its subclasses are fixed at compile time, so a when over it can cover every case
 * without an else branch.
 */
sealed class DetailResultIntent : ResultIntent() {

    object InitView : DetailResultIntent()
    data class ShowToast(val message: String) : DetailResultIntent()
    data class SetErrorComment(val error: String) : DetailResultIntent()
    /**
     * Response and status are nullable, so this success may arrive without data, while
     * requiresShipping is always supplied.
     */
    data class SuccessReferenceDetail(
        val response: FenlebexReferenceDetailResponse?, val status: String?,
        val requiresShipping: Boolean
    ) : DetailResultIntent()

    data class SuccessSetCommentResulIntent(
        val response: FenlebexReferenceDetailResponse?,
        val status: String?
    ) : DetailResultIntent()

    data class SuccessOrderDetailResultIntent(val response: FenlebexOrderDetailResponse?) :
        DetailResultIntent()

    data class SuccessCheckReturn(val response: FenlebexCheckReturnResponse?) : DetailResultIntent()
    object SuccessResendLinkResultIntent : DetailResultIntent()
    object SuccessCancelLinkResultIntent : DetailResultIntent()
    object ClearMessageResultIntent : DetailResultIntent()

    /**
     * Each carries the visibility to apply to the client, billing or delivery section.
     */
    data class OnClickClientDataResultIntent(val isVisible: Boolean) : DetailResultIntent()
    data class OnClickBillingDataResultIntent(val isVisible: Boolean) : DetailResultIntent()
    data class OnClickSentDeliveryResultIntent(val isVisible: Boolean) : DetailResultIntent()
    data class ShowMessageResult(val message: String) : DetailResultIntent()
    /**
     * All fields are non-null, so a producer must already hold the transaction id and reference
     * status before emitting this.
     */
    data class ShowTicketResultIntent(
        val transactionId: String,
        val referenceStatus: String,
        val requiresShipping: Boolean
    ) : DetailResultIntent()
}
