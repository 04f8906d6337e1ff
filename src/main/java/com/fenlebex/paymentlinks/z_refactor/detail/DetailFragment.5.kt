/*
 * Shows the detail of a paid payment-link reference by filling a view-binding layout from a
 * reference detail response. renderReferencePaid drives the whole screen: it sets the status
 * styling, toggles cards by the response's nullable flags, and formats client, invoice and
 * shipping data. On MPOS devices it also asks for static-map data and keeps the coordinates and a
 * share text in fields. Those fields stay set after rendering. It finishes by scrolling to the top
 * and sending a validation intent, so the view binding must be assigned before it runs.
 */
package com.fenlebex.paymentlinks.z_refactor.detail

import android.view.View
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.squareup.picasso.Picasso
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.DetailReferenceBinding
import com.fenlebex.paymentlinks.z_refactor.DeviceTypePaymentLinks
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportFragment
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexReferenceDetailResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DetailFragment : Fragment(), DetailEvents {

    /**
     * Being lateinit, any access before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: DetailReferenceBinding
    /**
     * Stays empty unless assigned elsewhere, in which case the share text has nothing after
     * shareText1.
     */
    private var reference: String = ""
    /**
     * Stays 0.0 until static-map data with a non-null URL arrives, and keeps its last value
     * otherwise.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Written only in the MPOS map branch, so on other devices it stays empty.
     */
    private var addressToSend: String = ""

    // Fills the detail views for a reference that has been paid: status icons, client,
    // invoice and shipping data, the static map and the comment field.
    private fun renderReferencePaid(receive: FenlebexReferenceDetailResponse) {
        // These cards start visible. The address card can be hidden again further down when there
        // is no invoice.
        viewBinding.cardViewRecurrenceSaleDetail.visibility = View.VISIBLE
        viewBinding.cardViewProductReturn.visibility = View.GONE
        viewBinding.cardViewTicketDetail.visibility = View.VISIBLE
        viewBinding.cardViewClientDataDetail.visibility = View.VISIBLE
        viewBinding.cardViewAddressDetail.visibility = View.VISIBLE
        viewBinding.constraintMSIRecurrenceDetail.visibility = View.VISIBLE
        viewBinding.txvRecurrenceConcept.text = receive.concept
        viewBinding.txvRecurrenceDescription.text = receive.description
        viewBinding.constraintRecurrenceStatus.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.background_green_order_status)
        viewBinding.imgvRecurrenceDetailDotImgv.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.green_dot_paymentlinks)
        viewBinding.txvRecurrenceDetailStatusText.text = getString(R.string.textPaid)
        viewBinding.txvRecurrenceDetailStatusText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.dotGreen
            )
        )
        // The flag is a nullable Boolean, so both null and false show the failure icon.
        if (receive.tip == true) {
            viewBinding.imgvTipImage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
        } else {
            viewBinding.imgvTipImage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
        }

        if (receive.requiresShipping == true) {
            viewBinding.imgvAddressImage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
        } else {
            viewBinding.imgvAddressImage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
        }
        // With no MSI value the icon is shown and the text view is left untouched. Otherwise the
        // icon is hidden and the MSI text is written.
        if (receive.msi.isNullOrEmpty()) {
            viewBinding.imgvMsiImage.visibility = View.VISIBLE
        } else {
            viewBinding.imgvMsiImage.visibility = View.GONE
            viewBinding.txvMSIrecurrenceDetail.text = receive.msi
        }
        if (receive.viewed == true) {
            viewBinding.imgvViewedImage.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_recurrence_viewed_detail_green
                )
        } else {
            viewBinding.imgvViewedImage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
        }
        viewBinding.txvExpiredValue.text = receive.expirationDate ?: ""
        // A null payment type is passed as an empty string, so the formatter always gets a
        // non-null type.
        viewBinding.txvTotalrecurrenceDetail.text =
            getAmountPaymentType((receive.paymentType ?: ""), receive.amount)
        // When both name parts are null the view shows a single space, not an empty string.
        viewBinding.txvClientName.text =
            (receive.customer?.name ?: "") + " " + (receive.customer?.lastName ?: "")
        showContactsClient(receive.customer?.contacts)
        // A null invoice flag counts as false and hides the address card made visible above.
        if (receive.invoice ?: false) {
            viewBinding.txvNameValue.text = receive.invoiceAddress?.bussinessName ?: ""
            viewBinding.txvRegimenValue.text = receive.invoiceAddress?.taxSystem ?: ""
            viewBinding.txvRFCValue.text = receive.invoiceAddress?.rfc ?: ""
            viewBinding.txvStreetValue.text = receive.invoiceAddress?.street ?: ""
            viewBinding.txvSuburbValue.text = receive.invoiceAddress?.neighborhood ?: ""
            viewBinding.txvCpValue.text = receive.invoiceAddress?.zipCode ?: ""
            viewBinding.txvCityValue.text = receive.invoiceAddress?.city ?: ""
            viewBinding.txvStateValue.text = receive.invoiceAddress?.state ?: ""
        } else {
            viewBinding.cardViewAddressDetail.visibility = View.GONE
        }
        if (receive.shipping ?: false) {
            val street = receive.shippingAddress?.street ?: ""
            val suburb = receive.shippingAddress?.neighborhood ?: ""
            val cP = receive.shippingAddress?.zipCode ?: ""
            val city = receive.shippingAddress?.city ?: ""
            val state = receive.shippingAddress?.state ?: ""
            // Missing parts become empty strings, so an address with only a street "Main" renders
            // as "Main, , , , ".
            viewBinding.txvStreetSendDataValue.text = "$street, $suburb, $city, $state, $cP"
            // DEVICE_TYPE is read from another fragment's companion at call time, so the map
            // appears only while that shared value is MPOS.
            if (RefactorMainReportFragment.DEVICE_TYPE == DeviceTypePaymentLinks.MPOS) {
                val staticMapData = RefactorLinksUtils.getUrlStaticMap(
                    street,
                    "",
                    suburb,
                    city,
                    state,
                    cP,
                    requireContext()
                )
                // If the map data or its URL is null, nothing in this block runs. The map keeps
                // its previous visibility, and the coordinates and share text keep their old
                // values.
                staticMapData?.let {
                    it.urlMap?.let { url ->
                        if (url.isNotBlank()) {
                            // A blank URL skips the image load, but the map view is still made
                            // visible below.
                            Picasso.get().load(url).into(viewBinding.imgvMap)
                        }
                        viewBinding.imgvMap.visibility = View.VISIBLE
                        latitude = it.latitude
                        longitude = it.longitude
                        // shareText1 is joined straight to the reference with no space. The
                        // business name comes from the invoice address even though the street
                        // parts come from the shipping address.
                        addressToSend = getString(R.string.shareText1) +
                                reference + " " +
                                getString(R.string.shareText2) + " " +
                                (receive.invoiceAddress?.bussinessName ?: "") + " " +
                                getString(R.string.shareText3) + " " +
                                street + ", " + suburb + ", " + city + ", " +
                                state + ", " + cP
                    }
                }
            } else {
                viewBinding.imgvMap.visibility = View.GONE
            }
            val shippingComment = receive.coments
            // An empty comment leaves the field editable with the confirm button shown. An
            // existing comment is filled in and locked, its error cleared, and confirm hidden.
            if (shippingComment.isNullOrEmpty()) {
                viewBinding.edtReferencePaymentlinks.isEnabled = true
                viewBinding.btnConfirm.visibility = View.VISIBLE
            } else {
                viewBinding.edtReferencePaymentlinks.setText(shippingComment)
                viewBinding.edtReferencePaymentlinks.isEnabled = false
                viewBinding.edtReferencePaymentlinks.error = null
                viewBinding.btnConfirm.visibility = View.GONE
            }
            viewBinding.cardViewSendDataDetail.visibility = View.VISIBLE
        } else {
            viewBinding.cardViewSendDataDetail.visibility = View.GONE
        }
        // Options and resend are hidden unconditionally for a paid reference.
        viewBinding.imgvOptions.visibility = View.GONE
        viewBinding.btnResend.visibility = View.GONE
        // FOCUS_UP makes fullScroll jump to the top.
        viewBinding.nestedscrollviewDetail.fullScroll(ScrollView.FOCUS_UP)
        // Sent last, after every view has been filled for this reference.
        viewModel.onIntent(DetailIntent.ValidMessageIntent)
    }

}
