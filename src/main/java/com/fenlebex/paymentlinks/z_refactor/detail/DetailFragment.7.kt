/*
 * Fills the payment-reference detail screen from a FenlebexReferenceDetailResponse, for either a
 * pending-payment or an expired reference. Both render methods write the same cards, texts and
 * yes/no flag icons. They differ in the status badge's drawables, text and color, and in which
 * action controls they show. Both read viewBinding, so it must be assigned before either runs.
 * Each ends by scrolling to the top and sending DetailIntent.ValidMessageIntent through
 * getViewModel().
 */
package com.fenlebex.paymentlinks.z_refactor.detail

import android.view.View
import androidx.core.content.ContextCompat
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.DetailReferenceBinding
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexReferenceDetailResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DetailFragment: BaseFragment(), DetailEvents {

    /**
     * lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException;
     * both render methods depend on it.
     */
    private lateinit var viewBinding: DetailReferenceBinding

    /**
     * Renders a reference that is still awaiting payment, with an orange status badge; of the
     * action controls, only the options icon stays visible.
     */
    private fun renderReferencePendingPayment(data: FenlebexReferenceDetailResponse)
    {
        with(viewBinding){
            // Every card's visibility is set explicitly, so each render fully replaces whatever
            // layout a previous render left.
            cardViewRecurrenceSaleDetail.visibility = View.VISIBLE
            cardViewProductReturn.visibility = View.GONE
            cardViewTicketDetail.visibility = View.GONE
            cardViewClientDataDetail.visibility = View.VISIBLE
            cardViewAddressDetail.visibility = View.GONE
            cardViewSendDataDetail.visibility = View.GONE
            constraintMSIRecurrenceDetail.visibility = View.VISIBLE
            txvRecurrenceConcept.text = data.concept
            txvRecurrenceDescription.text = data.description
            constraintRecurrenceStatus.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_orange_order_status)
            imgvRecurrenceDetailDotImgv.background = ContextCompat.getDrawable(requireContext(), R.drawable.orange_dot_paymentlinks)
            txvRecurrenceDetailStatusText.text = getString(R.string.textPendingPayment)
            txvRecurrenceDetailStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.dotOrange))

            // tip is compared with true, so a null tip shows the failure icon, the same as false.
            if(data.tip == true) {
                imgvTipImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
            } else {
                imgvTipImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
            }

            if(data.requiresShipping == true)
            {
                imgvAddressImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
            } else {
                imgvAddressImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
            }

            // When msi is null or empty the icon is shown and the MSI text view is not written
            // here; otherwise the icon is hidden and the text shows msi.
            if(data.msi.isNullOrEmpty())
            {
                imgvMsiImage.visibility = View.VISIBLE
            } else {
                imgvMsiImage.visibility = View.GONE
                txvMSIrecurrenceDetail.text = data.msi
            }

            if(data.viewed == true)
            {
                imgvViewedImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
            } else {
                imgvViewedImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
            }
            // A missing expiration date clears the field to an empty string rather than leaving
            // the previous value.
            txvExpiredValue.text = data.expirationDate ?: ""
            // A null paymentType is passed as an empty string, while amount is passed through as
            // received.
            txvTotalrecurrenceDetail.text = getAmountPaymentType(data.paymentType ?: "", data.amount)
            val clientName = data.customer?.name ?: ""
            val clientLastName = data.customer?.lastName ?: ""
            // Missing parts become empty strings. So a name with a null lastName yields a trailing
            // space, and a null customer shows a single space.
            txvClientName.text = "$clientName $clientLastName"
            // Passes the possibly null contact list straight on; a null customer gives null here.
            showContactsClient(data.customer?.contacts)
            // Pending references keep the options icon and hide both the resend and confirm
            // buttons.
            imgvOptions.visibility = View.VISIBLE
            btnResend.visibility = View.GONE
            btnConfirm.visibility = View.GONE
            // Scrolls back to the top so the newly rendered detail is seen from its start.
            nestedscrollviewDetail.fullScroll(View.FOCUS_UP)
            // Runs only after all views are populated, so the view model is notified once the
            // screen reflects this response.
            getViewModel().onIntent(DetailIntent.ValidMessageIntent)
        }
    }

    /**
     * Renders an expired reference the same way as the pending one, but with a gray badge and
     * expired text; the resend button replaces the options icon.
     */
    private fun renderReferenceExpired(data: FenlebexReferenceDetailResponse)
    {
        with(viewBinding) {
            cardViewRecurrenceSaleDetail.visibility = View.VISIBLE
            cardViewProductReturn.visibility = View.GONE
            cardViewTicketDetail.visibility = View.GONE
            cardViewClientDataDetail.visibility = View.VISIBLE
            cardViewAddressDetail.visibility = View.GONE
            cardViewSendDataDetail.visibility = View.GONE
            constraintMSIRecurrenceDetail.visibility = View.VISIBLE
            txvRecurrenceConcept.text = data.concept
            txvRecurrenceDescription.text = data.description
            // Gray expired drawables replace the orange pending ones; the status text and color
            // change to match.
            constraintRecurrenceStatus.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_gray_expired_order_status)
            imgvRecurrenceDetailDotImgv.background = ContextCompat.getDrawable(requireContext(), R.drawable.gray_expired_dot_paymentlinks)
            txvRecurrenceDetailStatusText.text = getString(R.string.textExpired)
            txvRecurrenceDetailStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.dotGrayExpired))

            if(data.tip == true) {
                imgvTipImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
            } else {
                imgvTipImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
            }

            if(data.requiresShipping == true)
            {
                imgvAddressImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
            } else {
                imgvAddressImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
            }

            if(data.msi.isNullOrEmpty())
            {
                imgvMsiImage.visibility = View.VISIBLE
            } else {
                imgvMsiImage.visibility = View.GONE
                txvMSIrecurrenceDetail.text = data.msi
            }

            if(data.viewed == true)
            {
                imgvViewedImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
            } else {
                imgvViewedImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
            }
            txvExpiredValue.text = data.expirationDate ?: ""
            txvTotalrecurrenceDetail.text = getAmountPaymentType(data.paymentType ?: "", data.amount)
            val clientName = data.customer?.name ?: ""
            val clientLastName = data.customer?.lastName ?: ""
            txvClientName.text = "$clientName $clientLastName"
            showContactsClient(data.customer?.contacts)
            // Expired references hide the options icon and confirm button and show only the resend
            // button.
            imgvOptions.visibility = View.GONE
            btnResend.visibility = View.VISIBLE
            btnConfirm.visibility = View.GONE
            nestedscrollviewDetail.fullScroll(View.FOCUS_UP)
            // Sends the same intent as the pending path, so the view model receives it after
            // either render.
            getViewModel().onIntent(DetailIntent.ValidMessageIntent)
        }
    }

}
