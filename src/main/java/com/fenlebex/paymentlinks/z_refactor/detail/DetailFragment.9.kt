/*
 * Fills the reference detail screen for a reference in the sent state from a
 * FenlebexReferenceDetailResponse. renderReferenceSent first makes every section card visible, then
 * hides the ones the response does not need, so the checks that follow only ever hide cards. Along
 * the way it stores the map coordinates and a share text in fields of the fragment. It finishes by
 * scrolling to the top and sending ValidMessageIntent to the view model.
 */
package com.fenlebex.paymentlinks.z_refactor.detail

import android.view.View
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.DetailReferenceBinding
import com.fenlebex.paymentlinks.z_refactor.DeviceTypePaymentLinks
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportFragment
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexReferenceDetailResponse
import dagger.hilt.android.AndroidEntryPoint

/**
 * The fields below begin with defaults and are only overwritten by the map branch of
 * renderReferenceSent. Until then they hold zero coordinates and an empty share text.
 */
@AndroidEntryPoint
class DetailFragment : Hilt_DetailFragment(), DetailEvents {

    /**
     * This must be assigned before renderReferenceSent runs, because reading a lateinit property
     * that was never set throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: DetailReferenceBinding
    private var reference: String = ""
    /**
     * These stay at 0.0 unless a static map result with a non-null URL was received.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    /**
     * This is set only when shipping is true, the device type is MPOS and the map URL is non-null;
     * in every other case it stays empty.
     */
    private var addressToSend: String = ""

    // Renders a sent reference: shows or hides the cards, fills in the concept,
    // description, status, client, invoice, shipping and map data, then scrolls to the top.
    private fun renderReferenceSent(data: FenlebexReferenceDetailResponse) = with(viewBinding) {
        // The product return card is the one card that is always hidden in the sent state.
        cardViewRecurrenceSaleDetail.visibility = View.VISIBLE
        cardViewProductReturn.visibility = View.GONE
        cardViewTicketDetail.visibility = View.VISIBLE
        cardViewClientDataDetail.visibility = View.VISIBLE
        cardViewAddressDetail.visibility = View.VISIBLE
        cardViewSendDataDetail.visibility = View.VISIBLE
        constraintMSIRecurrenceDetail.visibility = View.VISIBLE

        txvRecurrenceConcept.text = data.concept.orEmpty()
        txvRecurrenceDescription.text = data.description.orEmpty()
        constraintRecurrenceStatus.background = ContextCompat.getDrawable(requireContext(),R.drawable.background_green_order_status)
        imgvRecurrenceDetailDotImgv.background = ContextCompat.getDrawable(requireContext(),R.drawable.green_dot_paymentlinks)
        txvRecurrenceDetailStatusText.text = getString(R.string.textSent)
        txvRecurrenceDetailStatusText.setTextColor(ContextCompat.getColor(requireContext(),R.color.dotGreen))

        // Comparing the nullable flag with == true makes both null and false show the failure
        // icon.
        if(data.tip == true)
            imgvTipImage.background = ContextCompat.getDrawable(requireContext(),R.drawable.ic_success)
        else
            imgvTipImage.background = ContextCompat.getDrawable(requireContext(),R.drawable.ic_failure)

        if(data.requiresShipping == true)
            imgvAddressImage.background = ContextCompat.getDrawable(requireContext(),R.drawable.ic_success)
        else
            imgvAddressImage.background = ContextCompat.getDrawable(requireContext(),R.drawable.ic_failure)

        // When msi is present the image is hidden and the text is set; when it is null or empty
        // the text view keeps whatever text it already had.
        if(data.msi.isNullOrEmpty()){

            imgvMsiImage.visibility = View.VISIBLE

        }else{

            imgvMsiImage.visibility = View.GONE
            txvMSIrecurrenceDetail.text = data.msi

        }

        if(data.viewed == true)
            imgvViewedImage.background = ContextCompat.getDrawable(requireContext(),R.drawable.ic_success)
        else
            imgvViewedImage.background = ContextCompat.getDrawable(requireContext(),R.drawable.ic_failure)

        txvExpiredValue.text = data.expirationDate.orEmpty()

        txvTotalrecurrenceDetail.text = getAmountPaymentType(data.paymentType.orEmpty(), data.amount)

        // If both names are null the result is a single space.
        txvClientName.text = "${data.customer?.name.orEmpty()} ${data.customer?.lastName.orEmpty()}"
        showContactsClient(data.customer?.contacts)

        //Si tiene Req Factura
        if(data.invoice == true){

            txvNameValue.text = data.invoiceAddress?.bussinessName.orEmpty()
            txvRegimenValue.text = data.invoiceAddress?.taxSystem.orEmpty()
            txvRFCValue.text = data.invoiceAddress?.rfc.orEmpty()

            // Every address part defaults to empty, so a missing city still leaves its separator,
            // for example "Street, Colony, , State, 12345".
            txvStreetValue.text = "${data.invoiceAddress?.street.orEmpty()}, ${data.invoiceAddress?.neighborhood.orEmpty()}, ${data.invoiceAddress?.city.orEmpty()}, ${data.invoiceAddress?.state.orEmpty()}, ${data.invoiceAddress?.zipCode.orEmpty()}"

        }else{//No tiene Req Factura

            // The card is hidden when invoice is false or null.
            cardViewAddressDetail.visibility = View.GONE

        }
        //Si tiene confirmación de entrega se muestra la dirección de envío
        if(data.shipping == true) {

            txvStreetSendDataValue.text = "${data.shippingAddress?.street.orEmpty()}, ${data.shippingAddress?.neighborhood.orEmpty()}, ${data.shippingAddress?.city.orEmpty()}, ${data.shippingAddress?.state.orEmpty()}, ${data.shippingAddress?.zipCode.orEmpty()}"

            // On any other device type the map is hidden and the coordinates and share text are
            // left untouched.
            if(RefactorMainReportFragment.DEVICE_TYPE == DeviceTypePaymentLinks.MPOS){//Solo se muestra info en Móvil

                val staticMap = RefactorLinksUtils.getUrlStaticMap(
                    data.shippingAddress?.street.orEmpty(),
                    "",
                    data.shippingAddress?.neighborhood.orEmpty(),
                    data.shippingAddress?.city.orEmpty(),
                    data.shippingAddress?.state.orEmpty(),
                    data.shippingAddress?.zipCode.orEmpty(),
                    requireContext())

                // This block runs only when both staticMap and urlMap are non-null. A blank URL
                // skips the load but still shows imgvMap and still stores the coordinates.
                staticMap?.urlMap?.let {
                    if (it.isNotBlank())
                        Picasso.get().load(it).into(imgvMap)

                    imgvMap.visibility = View.VISIBLE

                    latitude = staticMap.latitude
                    longitude = staticMap.longitude

                    //Texto para compartir la dirección
                    addressToSend = "${getString(R.string.shareText1)}${reference} ${getString(R.string.shareText2)} ${data.invoiceAddress?.bussinessName} ${getString(R.string.shareText3)} ${data.shippingAddress?.street.orEmpty()}, ${data.shippingAddress?.neighborhood.orEmpty()}, ${data.shippingAddress?.city.orEmpty()}, ${data.shippingAddress?.state.orEmpty()}, ${data.shippingAddress?.zipCode.orEmpty()}"

                }
            }else{//Ocultamos el mapa

                imgvMap.visibility = View.GONE

            }

            // Comment handling happens only inside the shipping branch. Without shipping, the
            // field and the confirm button keep their previous state.
            data.coments.let {
                if (it.isNullOrEmpty()) {
                    edtReferencePaymentlinks.isEnabled = true
                    btnConfirm.visibility = View.VISIBLE
                } else {
                    // When a comment already exists, it is shown read-only, any leftover
                    // validation error is cleared and confirmation is hidden.
                    edtReferencePaymentlinks.setText(it)
                    edtReferencePaymentlinks.isEnabled = false
                    edtReferencePaymentlinks.error = null
                    btnConfirm.visibility = View.GONE
                }
            }
        }else{
            cardViewSendDataDetail.visibility = View.GONE
        }

        // The options menu and resend button are always hidden for sent references.
        imgvOptions.visibility = View.GONE
        btnResend.visibility = View.GONE

        nestedscrollviewDetail.fullScroll(ScrollView.FOCUS_UP)

        // The view model is notified last, after every view has been filled.
        getViewModel().onIntent(DetailIntent.ValidMessageIntent)

    }

}
