/*
 * Fills the reference detail screen from a FenlebexReferenceDetailResponse when the reference is
 * pending delivery. The render method reads the response once and sets which cards are visible,
 * the yellow status look and the yes/no icons. It builds comma-joined invoice and shipping address
 * strings. On MPOS devices it also loads a static map image and stores coordinates and a share
 * text in fragment fields. The lateinit viewBinding and reference fields must be assigned before
 * rendering, and it ends by scrolling to the top and sending ValidMessageIntent to viewModel.
 */
package com.fenlebex.paymentlinks.z_refactor.detail

import android.view.View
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
   * Map coordinates stay 0.0 unless the MPOS shipping branch gets a non-null map URL; a null
   * latitude or longitude in the map data also falls back to 0.0.
   */
  private var latitude: Double = 0.0
  private var longitude: Double = 0.0
  /**
   * Assigned only in the MPOS shipping branch once a map URL exists; reading it before that throws
   * UninitializedPropertyAccessException because it is lateinit.
   */
  private lateinit var addressToSend: String
  private lateinit var viewBinding: DetailReferenceBinding
  /**
   * Inserted into the share text, so it must be assigned before rendering reaches that step.
   */
  private lateinit var reference: String

  /** Renders a reference in the pending-delivery state by filling and showing the detail views. */
  private fun renderReferencePendingDelivery(fenlebexReferenceDetailResponse: FenlebexReferenceDetailResponse) {
    // Every card is shown first, and the invoice and shipping checks below hide the address and
    // send-data cards when their flags are not true, so one method covers both cases.
    viewBinding.cardViewRecurrenceSaleDetail.visibility = View.VISIBLE
    viewBinding.cardViewProductReturn.visibility = View.GONE
    viewBinding.cardViewTicketDetail.visibility = View.VISIBLE
    viewBinding.cardViewClientDataDetail.visibility = View.VISIBLE
    viewBinding.cardViewAddressDetail.visibility = View.VISIBLE
    viewBinding.cardViewSendDataDetail.visibility = View.VISIBLE
    viewBinding.constraintMSIRecurrenceDetail.visibility = View.VISIBLE

    viewBinding.txvRecurrenceConcept.text = fenlebexReferenceDetailResponse.concept ?: ""
    viewBinding.txvRecurrenceDescription.text = fenlebexReferenceDetailResponse.description ?: ""

    viewBinding.constraintRecurrenceStatus
      .background = ContextCompat.getDrawable(requireContext(), R.drawable.background_yellow_order_status)
    viewBinding.imgvRecurrenceDetailDotImgv
      .background = ContextCompat.getDrawable(requireContext(), R.drawable.yellow_dot_paymentlinks)
    viewBinding.txvRecurrenceDetailStatusText.text = getString(R.string.textPendingDelivery)
    viewBinding.txvRecurrenceDetailStatusText
      .setTextColor(ContextCompat.getColor(requireContext(), R.color.dotYellow))

    // The nullable flags are compared with == true, so null is treated like false and gets the
    // failure icon; requiresShipping and viewed below work the same way.
    if (fenlebexReferenceDetailResponse.tip == true) {
      viewBinding.imgvTipImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
    } else {
      viewBinding.imgvTipImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
    }

    if (fenlebexReferenceDetailResponse.requiresShipping == true) {
      viewBinding.imgvAddressImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
    } else {
      viewBinding.imgvAddressImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
    }

    // When msi is null or empty the MSI image is shown and the text view is left untouched;
    // otherwise the image is hidden and the msi text is displayed.
    if (fenlebexReferenceDetailResponse.msi.isNullOrEmpty()) {
      viewBinding.imgvMsiImage.visibility = View.VISIBLE
    } else {
      viewBinding.imgvMsiImage.visibility = View.GONE
      viewBinding.txvMSIrecurrenceDetail.text = fenlebexReferenceDetailResponse.msi
    }

    if (fenlebexReferenceDetailResponse.viewed == true) {
      viewBinding.imgvViewedImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
    } else {
      viewBinding.imgvViewedImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
    }

    viewBinding.txvExpiredValue.text = fenlebexReferenceDetailResponse.expirationDate ?: ""
    // A null paymentType is passed as an empty string, while amount is passed on as received.
    viewBinding.txvTotalrecurrenceDetail.text = getAmountPaymentType(
      fenlebexReferenceDetailResponse.paymentType ?: "",
      fenlebexReferenceDetailResponse.amount
    )

    // A missing first or last name becomes an empty string, so a customer with neither shows a
    // single space.
    viewBinding.txvClientName.text =
      "${fenlebexReferenceDetailResponse.customer?.name ?: ""} ${fenlebexReferenceDetailResponse.customer?.lastName ?: ""}"

    val contactsUser = fenlebexReferenceDetailResponse.customer?.contacts

    showContactsClient(contactsUser)

    if (fenlebexReferenceDetailResponse.invoice == true){
      viewBinding.txvNameValue.text = "${fenlebexReferenceDetailResponse.invoiceAddress?.bussinessName ?: ""}"
      viewBinding.txvRegimenValue.text = "${fenlebexReferenceDetailResponse.invoiceAddress?.taxSystem ?: ""}"
      viewBinding.txvRFCValue.text = "${fenlebexReferenceDetailResponse.invoiceAddress?.rfc ?: ""}"

      val street = fenlebexReferenceDetailResponse.invoiceAddress?.street ?: ""
      val colony = fenlebexReferenceDetailResponse.invoiceAddress?.neighborhood ?: ""
      val zipCode = fenlebexReferenceDetailResponse.invoiceAddress?.zipCode ?: ""
      val municipality = fenlebexReferenceDetailResponse.invoiceAddress?.city ?: ""
      val state = fenlebexReferenceDetailResponse.invoiceAddress?.state ?: ""

      // Missing parts stay as empty fields, so a street "Av 1" with nothing else gives "Av 1, , ,
      // , ".
      val address = "$street, $colony, $municipality, $state, $zipCode"
      viewBinding.txvStreetValue.text = address

    } else {
      viewBinding.cardViewAddressDetail.visibility = View.GONE
    }

    if(fenlebexReferenceDetailResponse.shipping == true){
      val street = fenlebexReferenceDetailResponse.shippingAddress?.street ?: ""
      val colony = fenlebexReferenceDetailResponse.shippingAddress?.neighborhood ?: ""
      val  zipCode = fenlebexReferenceDetailResponse.shippingAddress?.zipCode ?: ""
      val municipality = fenlebexReferenceDetailResponse.shippingAddress?.city ?: ""
      val state = fenlebexReferenceDetailResponse.shippingAddress?.state ?: ""

      val address =  "$street, $colony, $municipality, $state, $zipCode"
      viewBinding.txvStreetSendDataValue.text = address

      // Only the MPOS device type gets the map; every other type hides the map view.
      if(RefactorMainReportFragment.DEVICE_TYPE == DeviceTypePaymentLinks.MPOS){
        // An empty string is passed as the user argument to getUrlStaticMap.
        val user = ""
        val staticMapData = RefactorLinksUtils.getUrlStaticMap(
          street,
          user,
          colony,
          municipality,
          state,
          zipCode,
          requireContext()
        )
        val staticMapUrl = staticMapData?.urlMap
        // The map view becomes visible for any non-null URL, but Picasso loads an image only when
        // the URL is not blank.
        if (staticMapUrl != null) {
          if (staticMapUrl.isNotBlank()){
            val picassoMap = Picasso.get().load(staticMapUrl)
            picassoMap.into(viewBinding.imgvMap)
          }
          viewBinding.imgvMap.visibility = View.VISIBLE
          latitude = staticMapData?.latitude ?: 0.0
          longitude = staticMapData?.longitude ?: 0.0

          // The share text joins three string resources with the reference, the invoice business
          // name and the shipping address parts. A null business name appears as "null", because
          // that is how Kotlin string templates render null.
          addressToSend = getString(R.string.shareText1) +
            reference + " " +
            getString(R.string.shareText2) +
            " ${fenlebexReferenceDetailResponse.invoiceAddress?.bussinessName} " +
            getString(R.string.shareText3) +
            " $street, $colony, $municipality, $state, $zipCode"
        }

      } else {
        viewBinding.imgvMap.visibility = View.GONE
      }

      // With no stored comment the field is editable and the confirm button is shown. An existing
      // comment is shown read-only, with its error cleared and confirm hidden.
      if (fenlebexReferenceDetailResponse.coments.isNullOrEmpty()){
        viewBinding.edtReferencePaymentlinks.isEnabled = true
        viewBinding.btnConfirm.visibility = View.VISIBLE
      } else {
        viewBinding.edtReferencePaymentlinks.setText(fenlebexReferenceDetailResponse.coments)
        viewBinding.edtReferencePaymentlinks.isEnabled = false
        viewBinding.edtReferencePaymentlinks.error = null
        viewBinding.btnConfirm.visibility = View.GONE
      }

    } else {
      viewBinding.cardViewSendDataDetail.visibility = View.GONE
    }

    // The options menu and resend button are hidden in this state whatever the response holds.
    viewBinding.imgvOptions.visibility = View.GONE
    viewBinding.btnResend.visibility = View.GONE

    // Scrolls the detail view back to the top after its content has been replaced.
    viewBinding.nestedscrollviewDetail.fullScroll(View.FOCUS_UP)
    // ValidMessageIntent is sent to viewModel only after all views are filled.
    viewModel.onIntent(DetailIntent.ValidMessageIntent)
  }
}
