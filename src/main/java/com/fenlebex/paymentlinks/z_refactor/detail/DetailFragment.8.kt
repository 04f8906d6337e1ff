/*
 * Fills the reference detail screen from a FenlebexReferenceDetailResponse for two states, inactive
 * and cancelled. Both methods run the same steps in the same order: set section visibility, fill
 * concept and description, paint the status chip, turn flags into success or failure icons, fill
 * expiry, amount and client name, pass contacts to showContactsClient, set the action buttons,
 * scroll to the top and send DetailIntent.ValidMessageIntent to viewModel. The two differ only in
 * the status chip's drawables, text and color, and in whether imgvOptions stays visible.
 * viewBinding must be assigned before either method is called.
 */
package com.fenlebex.paymentlinks.z_refactor.detail

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.DetailReferenceBinding
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexReferenceDetailResponse
import dagger.hilt.android.AndroidEntryPoint

// This file shows part 8 of 12 of the DetailFragment class. This part renders the
// reference detail screen for the inactive and cancelled states, filling the views
// with the response data and setting their visibility, colors and icons.
// Members of the class declared in other parts and used here:
//   private val viewModel: DetailViewModel
//   private fun getAmountPaymentType(paymentType: String, amount: BigDecimal): String
//   private fun showContactsClient(contacts: ArrayList<Contact>?)
@AndroidEntryPoint
class DetailFragment : Fragment(), DetailEvents {

    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException, so neither render method may run before the binding
     * exists.
     */
    private lateinit var viewBinding: DetailReferenceBinding

    /**
     * Renders the inactive state: recurrence sale, client data and MSI sections are shown, while
     * ticket, address and send data cards are hidden.
     */
    private fun renderReferenceInactive(data: FenlebexReferenceDetailResponse) {
        viewBinding.cardViewRecurrenceSaleDetail.visibility = VISIBLE
        viewBinding.cardViewTicketDetail.visibility = GONE
        viewBinding.cardViewClientDataDetail.visibility = VISIBLE
        viewBinding.cardViewAddressDetail.visibility = GONE
        viewBinding.cardViewSendDataDetail.visibility = GONE
        viewBinding.constraintMSIRecurrenceDetail.visibility = VISIBLE

        viewBinding.txvRecurrenceConcept.text = data.concept
        viewBinding.txvRecurrenceDescription.text = data.description

        // The gray background, dot, text and text color together make up the inactive status chip.
        viewBinding.constraintRecurrenceStatus.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_gray_inactive_order_status)
        viewBinding.imgvRecurrenceDetailDotImgv.background = ContextCompat.getDrawable(requireContext(), R.drawable.gray_inactive_dot_paymentlinks)
        viewBinding.txvRecurrenceDetailStatusText.text = getString(R.string.textInactive)
        viewBinding.txvRecurrenceDetailStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.dotGrayInactive))

        // Comparing with true makes a null flag count as false, so a missing tip value shows
        // ic_failure just as false does.
        if (data.tip == true) {
            viewBinding.imgvTipImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
        } else {
            viewBinding.imgvTipImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
        }
        if (data.requiresShipping == true) {
            viewBinding.imgvAddressImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
        } else {
            viewBinding.imgvAddressImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
        }
        // A null or empty msi shows imgvMsiImage and leaves txvMSIrecurrenceDetail unchanged; a
        // value such as "3" hides the image and writes "3" into the text.
        if (data.msi.isNullOrEmpty()) {
            viewBinding.imgvMsiImage.visibility = VISIBLE
        } else {
            viewBinding.imgvMsiImage.visibility = GONE
            viewBinding.txvMSIrecurrenceDetail.text = data.msi
        }
        if (data.viewed == true) {
            viewBinding.imgvViewedImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
        } else {
            viewBinding.imgvViewedImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
        }
        // A null expirationDate is shown as an empty string.
        viewBinding.txvExpiredValue.text = data.expirationDate ?: ""
        // A null paymentType is passed as an empty string; the formatting of the amount is left to
        // getAmountPaymentType.
        viewBinding.txvTotalrecurrenceDetail.text = getAmountPaymentType( data.paymentType ?: "", data.amount)
        val name = data.customer?.name ?: ""
        val lastName = data.customer?.lastName ?: ""
        // Null parts become empty strings, so name "Ana" with a null lastName gives "Ana " and a
        // null customer gives a single space.
        viewBinding.txvClientName.text = "$name $lastName"

        // contacts is null whenever customer or its contacts list is null, and it is passed on as
        // is.
        val contacts = data.customer?.contacts
        showContactsClient(contacts)

        // An inactive reference keeps the options icon, while resend and confirm stay hidden.
        viewBinding.imgvOptions.visibility = VISIBLE
        viewBinding.btnResend.visibility = GONE
        viewBinding.btnConfirm.visibility = GONE

        // Scrolls back to the top so the screen does not keep an earlier scroll position after it
        // is refilled.
        viewBinding.nestedscrollviewDetail.fullScroll(View.FOCUS_UP)
        // The view model is told only after every view has been filled.
        viewModel.onIntent(DetailIntent.ValidMessageIntent)
    }
    /**
     * Renders the cancelled state with the same steps as the inactive one, changing only the
     * status chip and hiding the options icon.
     */
    private fun renderReferenceCancelled(data: FenlebexReferenceDetailResponse) {
        viewBinding.cardViewRecurrenceSaleDetail.visibility = VISIBLE
        viewBinding.cardViewTicketDetail.visibility = GONE
        viewBinding.cardViewClientDataDetail.visibility = VISIBLE
        viewBinding.cardViewAddressDetail.visibility = GONE
        viewBinding.cardViewSendDataDetail.visibility = GONE
        viewBinding.constraintMSIRecurrenceDetail.visibility = VISIBLE

        viewBinding.txvRecurrenceConcept.text = data.concept
        viewBinding.txvRecurrenceDescription.text = data.description

        // The red background, dot, text and text color mark the chip as cancelled.
        viewBinding.constraintRecurrenceStatus.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_red_order_status)
        viewBinding.imgvRecurrenceDetailDotImgv.background = ContextCompat.getDrawable(requireContext(), R.drawable.red_dot_paymentlinks)
        viewBinding.txvRecurrenceDetailStatusText.text = getString(R.string.textCancelled)
        viewBinding.txvRecurrenceDetailStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.dotRed))

        if (data.tip == true) {
            viewBinding.imgvTipImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
        } else {
            viewBinding.imgvTipImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
        }
        if (data.requiresShipping == true) {
            viewBinding.imgvAddressImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
        } else {
            viewBinding.imgvAddressImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
        }
        // The same msi rule applies here: an empty value shows the image, and a filled value hides
        // it and writes the text.
        if (data.msi.isNullOrEmpty()) {
            viewBinding.imgvMsiImage.visibility = VISIBLE
        } else {
            viewBinding.imgvMsiImage.visibility = GONE
            viewBinding.txvMSIrecurrenceDetail.text = data.msi
        }
        if (data.viewed == true) {
            viewBinding.imgvViewedImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
        } else {
            viewBinding.imgvViewedImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
        }
        viewBinding.txvExpiredValue.text = data.expirationDate ?: ""
        // A null paymentType is replaced by an empty string, as in the inactive case.
        viewBinding.txvTotalrecurrenceDetail.text = getAmountPaymentType(data.paymentType ?: "", data.amount)
        val name = data.customer?.name ?: ""
        val lastName = data.customer?.lastName ?: ""
        viewBinding.txvClientName.text = "$name $lastName"

        val contacts = data.customer?.contacts
        showContactsClient(contacts)

        // Unlike the inactive state, the options icon is hidden, so a cancelled reference shows
        // none of the three actions.
        viewBinding.imgvOptions.visibility = GONE
        viewBinding.btnResend.visibility = GONE
        viewBinding.btnConfirm.visibility = GONE

        viewBinding.nestedscrollviewDetail.fullScroll(View.FOCUS_UP)
        // Sends the same intent as the inactive case, once the cancelled view is complete.
        viewModel.onIntent(DetailIntent.ValidMessageIntent)
    }
}
