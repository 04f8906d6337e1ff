/*
 * Fills a detail screen for a finished payment-link order from a FenlebexOrderDetailResponse,
 * writing directly into the views of a DetailReferenceBinding. renderOrderFinished decides which
 * cards and rows are shown, paints the status badge green with the finished label, and turns
 * boolean flags into success or failure icons. The viewBinding field must be assigned before that
 * method runs. The method must also run while the fragment is attached, because it calls
 * requireContext and getString.
 */
package com.fenlebex.paymentlinks.z_refactor.detail

import android.view.View
import androidx.core.content.ContextCompat
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.DetailReferenceBinding
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexOrderDetailResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DetailFragment : Hilt_DetailFragment(), DetailEvents {

    /**
     * Assigned elsewhere in the fragment; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: DetailReferenceBinding

    /**
     * Each call sets the visibility of every card and row it manages, so rendering a second
     * response does not keep visibility left over from the first.
     */
    private fun renderOrderFinished(data: FenlebexOrderDetailResponse) {
        with(viewBinding) {

            cardViewRecurrenceSaleDetail.visibility = View.VISIBLE
            cardViewProductReturn.visibility = View.GONE
            cardViewTicketDetail.visibility = View.GONE
            cardViewClientDataDetail.visibility = View.VISIBLE
            cardViewAddressDetail.visibility = View.GONE

            // The send-data card and order-editing container are hidden for finished orders.
            cardViewSendDataDetail.visibility = View.GONE
            constraintContainerEditOrder.visibility = View.GONE

            // A missing status is treated as "FINISHED".
            val orderStatus = data.orderStatus ?: "FINISHED"
            if (orderStatus == "FINISHED") {
                constraintContainerEditOrder.visibility = View.GONE
            }

            txvRecurrenceConcept.text = data.concept
            txvRecurrenceDescription.text = data.description

            // The badge is always green with the finished text, whatever orderStatus holds, since
            // nothing here branches on it.
            val bGreen = ContextCompat.getDrawable(requireContext(), R.drawable.background_green_order_status)
            constraintRecurrenceStatus.background = bGreen
            imgvRecurrenceDetailDotImgv.background = ContextCompat.getDrawable(requireContext(), R.drawable.green_dot_paymentlinks)
            txvRecurrenceDetailStatusText.text = getString(R.string.txvEndMassiveStatusPaymentLinks)
            txvRecurrenceDetailStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.dotGreen))

            // Comparing with true sends both false and null to the failure icon; requiresShipping
            // below follows the same rule.
            if (data.tip == true) {
                imgvTipImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
            } else {
                imgvTipImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
            }

            if (data.requiresShipping == true) {
                imgvAddressImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
            } else {
                imgvAddressImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
            }

            val msi = data.msi

            // A non-empty msi is shown as text with the image hidden. When msi is null or empty,
            // the row stays visible and shows the image instead of the text.
            if (!msi.isNullOrEmpty()) {
                constraintMSIRecurrenceDetail.visibility = View.VISIBLE
                imgvMsiImage.visibility = View.GONE
                txvMSIrecurrenceDetail.text = msi
                txvMSIrecurrenceDetail.visibility = View.VISIBLE
            } else {
                constraintMSIRecurrenceDetail.visibility = View.VISIBLE
                imgvMsiImage.visibility = View.VISIBLE
                txvMSIrecurrenceDetail.visibility = View.GONE
            }

            constraintViewedRecurrenceDetail.visibility = View.GONE
            constraintExpiredRecurrenceDetail.visibility = View.GONE

            // A null paymentType is passed to getAmountPaymentType as an empty string, while
            // amount is passed unchanged.
            txvTotalrecurrenceDetail.text =
                getAmountPaymentType(data.paymentType ?: "", data.amount)

            // The order type chooses the client block: "INDIVIDUAL" shows one customer, "MASSIVE"
            // shows a count, and null or any other value hides both blocks.
            if (data.orderType != null) {
                when (data.orderType) {
                    "INDIVIDUAL" -> {
                        constraintClientsIndividualOrder.visibility = View.VISIBLE
                        constraintClientsMassiveOrderPaymentLinks.visibility = View.GONE
                        val customers = data.customers
                        if (!customers.isNullOrEmpty()) {
                            // Only the first customer is shown. Missing name parts become empty
                            // strings, so name "A" with a null lastName displays "A " with a
                            // trailing space.
                            val customer= customers[0]
                            val nameCustomer =customer.name ?: ""
                            val lastNameCustomer= customer.lastName ?: ""
                            txvClientName.text = "$nameCustomer $lastNameCustomer"
                            showContactsClient(customer.contacts)
                        } else {
                            // With no customers the whole client-data card is hidden, overriding
                            // the VISIBLE set at the top.
                            cardViewClientDataDetail.visibility = View.GONE
                        }
                    }
                    "MASSIVE" -> {
                        constraintClientsIndividualOrder.visibility = View.GONE
                        constraintClientsMassiveOrderPaymentLinks.visibility = View.VISIBLE
                        // Counts the entries in customers, or 0 when the list is null; three
                        // customers give "3 " followed by the scheduled-clients string.
                        val totalCustomers = data.customers?.size ?: 0
                        txvClientsScheduledValuePaymentLinks.text = "$totalCustomers ${getString(R.string.scheduledClientsPaymentlinks)}"
                    }
                    else -> {
                        constraintClientsMassiveOrderPaymentLinks.visibility = View.GONE
                        constraintClientsIndividualOrder.visibility = View.GONE
                    }
                }
            } else {
                constraintClientsMassiveOrderPaymentLinks.visibility = View.GONE
                constraintClientsIndividualOrder.visibility = View.GONE
            }

            // The options menu and the resend and confirm actions are hidden for finished orders.
            imgvOptions.visibility = View.GONE
            btnResend.visibility = View.GONE
            btnConfirm.visibility = View.GONE

        }
    }

}
