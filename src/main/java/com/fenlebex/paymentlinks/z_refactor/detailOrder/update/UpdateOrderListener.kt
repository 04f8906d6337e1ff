/*
 * Turns the outcome of an update-payment-link call into a single resultIntent value on the view
 * model. Failures and error responses both become Lce.Error with their message, or an empty
 * string. A response becomes Lce.Content.
 */
package com.fenlebex.paymentlinks.z_refactor.detailOrder.update

import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.paymentlinks.update_payment_links.FenlebexUpdatePaymentLinkResponse
import com.fenlebex.repository.servicies.paymentlinks.PaymentLinksService
import retrofit2.Response

class UpdateOrderListener(
    private val viewModel: UpdateLinkDirectViewModel
) : PaymentLinksService.UpdatePaymentLinksListener {
    override fun onFailure(t: Throwable) {
        viewModel.resultIntent.value = Lce.Error(
            UpdateLinkResultIntent.GetErrorResultIntent(
                t.message ?: ""
            )
        )
    }

    override fun onSuccess(response: Response<Message<FenlebexUpdatePaymentLinkResponse>>) {
        // Emitted as Content even when the body or its data is null, so fenlebexUpdateOrderResponse can arrive
        // null.
        viewModel.resultIntent.value = Lce.Content(
            UpdateLinkResultIntent.ShowUpdateOrderResponseResultIntent(
                fenlebexUpdateOrderResponse = response.body()?.data
            )
        )
    }

    override fun onError(error: ErrorResponse) {
        viewModel.resultIntent.value = Lce.Error(
            UpdateLinkResultIntent.GetErrorResultIntent(
                error.message ?: ""
            )
        )
    }
}
