/*
 * Defines the closed set of intents for the detail screen as subclasses of the shared Intent type.
 * Because the class is sealed, a Kotlin when over a DetailIntent can be exhaustive without an else
 * branch. Singleton objects stand for actions that carry no data, while data classes carry the
 * values their action needs.
 */
package com.fenlebex.paymentlinks.z_refactor.detail

import com.fenlebex.paymentlinks.mvi.Intent
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexOrderDetailResponse
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexReferenceDetailResponse

sealed class DetailIntent : Intent() {
    object NoIntent : DetailIntent()
    /**
     * All three fields are required, so a caller must supply an order id and a reference even
     * though only isOrder tells the two cases apart.
     */
    data class InitView(
        val isOrder: Boolean,
        val orderId: Long,
        val reference: String
    ) : DetailIntent()

    object OnClickClientDataIntent : DetailIntent()
    object OnClickBillingDataIntent : DetailIntent()
    object OnClickSentDeliveryIntent : DetailIntent()
    object ResendLinkIntent : DetailIntent()
    object CancelLinkIntent : DetailIntent()
    object RefreshViewIntent : DetailIntent()
    object ValidMessageIntent : DetailIntent()
    object ClearMessageResultIntent : DetailIntent()
    data class ShowResultCheckInViewIntent(val check: Boolean) : DetailIntent()
    data class ShowToastIntent(val message: String) : DetailIntent()
    object GetTransactionIdToShowTicketIntent : DetailIntent()
    data class ShowResultInViewIntent(val message: String) : DetailIntent()
    /**
     * The detail is nullable, so any handler of this intent must cope with a null response.
     */
    data class RenderReferenceDetail(val detail: FenlebexReferenceDetailResponse?) : DetailIntent()
    /**
     * Like RenderReferenceDetail, this may carry a null response.
     */
    data class RenderOrderDetail(val detail: FenlebexOrderDetailResponse?) : DetailIntent()
    data class SetCommentIntent(val comment: String?) : DetailIntent()
    /**
     * Bundles the values for showing a ticket in one immutable value, and equal fields make two
     * instances compare equal.
     */
    data class ShowTicketIntent(
        val transactionId: String,
        val referenceStatus: String,
        val requiresShipping: Boolean
    ) : DetailIntent()

    data class ProductReturnIntent(val checkReturn: Boolean) : DetailIntent()
}
