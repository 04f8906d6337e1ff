/*
 * Shows the detail screen for a payment-link reference and fills it from a
 * FenlebexReferenceDetailResponse when the payment was cancelled. The render method toggles card
 * visibility, status colours and check icons, and builds address strings from the response. For
 * MPOS devices it loads a static map image and records latitude, longitude and share text in
 * fields for later use. It then scrolls to the top and sends ValidMessageIntent to the view model.
 */
package com.fenlebex.paymentlinks.z_refactor.detail

import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.squareup.picasso.Picasso
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.DetailReferenceBinding
import com.fenlebex.paymentlinks.z_refactor.DeviceTypePaymentLinks
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportFragment
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexReferenceDetailResponse

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DetailFragment : Hilt_DetailFragment(), DetailEvents {

    /**
     * Is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: DetailReferenceBinding

    /**
     * Goes into the share text built in the render method, so it should hold the reference before
     * rendering.
     */
    private var reference: String = ""

    /**
     * Latitude and longitude stay at 0.0 until a static map is resolved for an MPOS device with
     * shipping.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Share text built from the reference and shipping address, and left empty when no static map
     * is resolved.
     */
    private var addressToSend: String = ""

    /**
     * Fills the screen for a cancelled payment reference: visibility, icons,
     * texts and the invoice, shipping and map sections.
     */
    private fun renderReferenceCancelledPayment(data: FenlebexReferenceDetailResponse) {
        viewBinding.cardViewRecurrenceSaleDetail.isVisible = true
        // Only a strict true shows this card, so a null requiresShipping hides it just like false.
        viewBinding.cardViewProductReturn.isVisible = data.requiresShipping == true

        if (data.productReturn == true) {
            checkSelected()
        } else {
            checkUnselected()
        }

        viewBinding.cardViewTicketDetail.isVisible = true
        viewBinding.cardViewClientDataDetail.isVisible = true
        // The address and send-data cards start hidden; the invoice and shipping branches below
        // turn them back on.
        viewBinding.cardViewAddressDetail.isVisible = false
        viewBinding.cardViewSendDataDetail.isVisible = false

        viewBinding.constraintMSIRecurrenceDetail.isVisible = true

        viewBinding.txvRecurrenceConcept.text = data.concept
        viewBinding.txvRecurrenceDescription.text = data.description

        viewBinding.constraintRecurrenceStatus.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.background_red_order_status)
        viewBinding.imgvRecurrenceDetailDotImgv.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.red_dot_paymentlinks)
        viewBinding.txvRecurrenceDetailStatusText.text = getString(R.string.textCancelledPayment)
        viewBinding.txvRecurrenceDetailStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.dotRed))

        if (data.tip == true) {
            viewBinding.imgvTipImage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
        } else {
            viewBinding.imgvTipImage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
        }

        if (data.requiresShipping == true) {
            viewBinding.imgvAddressImage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
        } else {
            viewBinding.imgvAddressImage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
        }

        // With no MSI value the placeholder image shows and the MSI text is left as it was;
        // otherwise the image hides and the text shows.
        if (data.msi.isNullOrEmpty()) {
            viewBinding.imgvMsiImage.isVisible = true
        } else {
            viewBinding.imgvMsiImage.isVisible = false
            viewBinding.txvMSIrecurrenceDetail.text = data.msi
        }

        if (data.viewed == true) {
            viewBinding.imgvViewedImage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
        } else {
            viewBinding.imgvViewedImage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
        }

        viewBinding.txvExpiredValue.text = data.expirationDate ?: ""
        viewBinding.txvTotalrecurrenceDetail.text =
            getAmountPaymentType(data.paymentType ?: "", data.amount)

        // Null parts become empty, so a null name and last name give a single space, and name
        // "Ana" with no last name gives "Ana ".
        viewBinding.txvClientName.text = "${data.customer?.name ?: ""} ${data.customer?.lastName ?: ""}"

        showContactsClient(data.customer?.contacts)

        if (data.invoice == true) {
            viewBinding.txvNameValue.text = data.invoiceAddress?.bussinessName ?: ""
            viewBinding.txvRegimenValue.text = data.invoiceAddress?.taxSystem ?: ""
            viewBinding.txvRFCValue.text = data.invoiceAddress?.rfc ?: ""

            // Street, neighborhood, city, state and zip are always joined with ", ", so all-null
            // fields give ", , , , ".
            val streetCustomer: String =
                ((((((data.invoiceAddress?.street ?: "") + ", ") + (data.invoiceAddress?.neighborhood ?: "")) + ", ") + (data.invoiceAddress?.city ?: "")) + ", ") + (data.invoiceAddress?.state ?: "") + ", " + (data.invoiceAddress?.zipCode ?: "")

            viewBinding.txvStreetValue.text = streetCustomer
            viewBinding.cardViewAddressDetail.isVisible = true
        } else {
            viewBinding.cardViewAddressDetail.isVisible = false
        }

        if (data.shipping == true) {

            val streetValue: String =
                ((((((data.shippingAddress?.street ?: "") + ", ") + (data.shippingAddress?.neighborhood ?: "")) + ", ") + (data.shippingAddress?.city ?: "")) + ", ") + (data.shippingAddress?.state
                    ?: "") + ", " + (data.shippingAddress?.zipCode ?: "")
            viewBinding.txvStreetSendDataValue.text = streetValue

            // RefactorMainReportFragment.DEVICE_TYPE is shared state read here, and only the MPOS
            // type gets a map.
            if (RefactorMainReportFragment.DEVICE_TYPE == DeviceTypePaymentLinks.MPOS) {

                val staticMap = RefactorLinksUtils.getUrlStaticMap(
                    data.shippingAddress?.street ?: "",
                    "",
                    data.shippingAddress?.neighborhood ?: "",
                    data.shippingAddress?.city ?: "",
                    data.shippingAddress?.state ?: "",
                    data.shippingAddress?.zipCode ?: "",
                    requireContext()
                )

                val staticMapUrl = staticMap?.urlMap
                // Location and share text change only when both the map result and its URL are
                // non-null; otherwise the earlier values stay.
                if (staticMap != null && staticMapUrl != null) {
                    // A blank URL skips the Picasso load, but the map view is still made visible
                    // on the next line.
                    if (staticMapUrl.isNotBlank()) {
                        Picasso.get().load(staticMapUrl).into(viewBinding.imgvMap)
                    }
                    viewBinding.imgvMap.isVisible = true
                    latitude = staticMap.latitude
                    longitude = staticMap.longitude

                    addressToSend = getString(R.string.shareText1) + this.reference + " " + getString(R.string.shareText2) + " " + data.invoiceAddress?.bussinessName + " " + getString(R.string.shareText3) + " " + (data.shippingAddress?.street ?: "") + ", " + (data.shippingAddress?.neighborhood ?: "") + ", " + (data.shippingAddress?.city ?: "") + ", " + (data.shippingAddress?.state ?: "") + ", " + (data.shippingAddress?.zipCode ?: "")
                }

            } else {
                viewBinding.imgvMap.isVisible = false
            }

            // The comments field is always read-only here; text is set and the error is cleared
            // only when comments exist.
            if (data.coments.isNullOrEmpty()) {
                viewBinding.edtReferencePaymentlinks.isEnabled = false
            } else {
                viewBinding.edtReferencePaymentlinks.setText(
                    data.coments
                )
                viewBinding.edtReferencePaymentlinks.isEnabled = false
                viewBinding.edtReferencePaymentlinks.error = null
            }

            viewBinding.cardViewSendDataDetail.isVisible = true
        } else {
            viewBinding.cardViewSendDataDetail.isVisible = false
        }

        // A cancelled payment offers no options, resend or confirm actions, so all three are
        // hidden.
        viewBinding.imgvOptions.isVisible = false
        viewBinding.btnResend.isVisible = false
        viewBinding.btnConfirm.isVisible = false

        // Scrolls back to the top so the refilled content is seen from its start.
        viewBinding.nestedscrollviewDetail.fullScroll(View.FOCUS_UP)
        // Sends ValidMessageIntent to the view model only after every view has been filled.
        viewModel.onIntent(DetailIntent.ValidMessageIntent)

    }

}
