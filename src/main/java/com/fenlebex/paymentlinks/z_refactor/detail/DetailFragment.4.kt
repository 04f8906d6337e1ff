/*
 * Fills a payment-link detail screen from server responses by writing into a view binding. A
 * scheduled order sets a fixed card layout, an orange "programmed" status, tip and shipping icons,
 * the MSI text, the amount, and a client section chosen by order type. A reference detail fills
 * the payment type and category, then hands off to one renderer per status. Payment-type strings
 * are turned into a label or an amount through PaymentType.valueOf. Both render paths need
 * viewBinding assigned and the fragment attached, because they call requireContext and getString.
 */
package com.fenlebex.paymentlinks.z_refactor.detail

import android.view.View
import androidx.core.content.ContextCompat
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.DetailReferenceBinding
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.paymentlinks.create.PaymentType
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexOrderDetailResponse
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexReferenceDetailResponse
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class DetailFragment(): Hilt_DetailFragment(),
    DetailEvents {

    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException, so every render method depends on it being set first.
     */
    private lateinit var viewBinding: DetailReferenceBinding

    /**
     * Shows only the recurrence and client cards and hides return, ticket, address and send cards,
     * whatever the order's state.
     */
    private fun renderOrderSchedule(data: FenlebexOrderDetailResponse) {
        viewBinding.cardViewRecurrenceSaleDetail.visibility = View.VISIBLE
        viewBinding.cardViewProductReturn.visibility = View.GONE
        viewBinding.cardViewTicketDetail.visibility = View.GONE
        viewBinding.cardViewClientDataDetail.visibility = View.VISIBLE
        viewBinding.cardViewAddressDetail.visibility = View.GONE
        viewBinding.cardViewSendDataDetail.visibility = View.GONE

        // A null isRecurrent counts as false, so the edit container appears only when the server
        // sends true.
        var isRecurrent: Boolean = false
        data.isRecurrent?.let { isRecurrent = it }

        if (isRecurrent) {
            viewBinding.constraintContainerEditOrder.visibility = View.VISIBLE
        } else {
            viewBinding.constraintContainerEditOrder.visibility = View.GONE
        }

        viewBinding.txvRecurrenceConcept.text = data.concept
        viewBinding.txvRecurrenceDescription.text = data.description

        viewBinding.constraintRecurrenceStatus.background =
            ContextCompat.getDrawable(this.requireContext(), R.drawable.background_orange_order_status)
        viewBinding.imgvRecurrenceDetailDotImgv.background =
            ContextCompat.getDrawable(this.requireContext(), R.drawable.orange_dot_paymentlinks)

        viewBinding.txvRecurrenceDetailStatusText.text =
            getString(R.string.txvProgrammedMassiveStatusPaymentLinks)
        viewBinding.txvRecurrenceDetailStatusText.setTextColor(
            ContextCompat.getColor(this.requireContext(), R.color.dotOrange)
        )

        // Comparing the nullable flag with true treats null as false, so a missing value shows the
        // failure icon. The shipping check below works the same way.
        if (data.tip == true) {
            viewBinding.imgvTipImage.background =
                ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_success)
        } else {
            viewBinding.imgvTipImage.background =
                ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_failure)
        }

        if (data.requiresShipping == true) {
            viewBinding.imgvAddressImage.background =
                ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_success)
        } else {
            viewBinding.imgvAddressImage.background =
                ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_failure)
        }

        // The MSI container is always visible. Non-empty text replaces the image, while null or ""
        // shows the image and hides the text.
        val msi = data.msi
        if (msi != null && msi.isNotEmpty()) {
            viewBinding.constraintMSIRecurrenceDetail.visibility = View.VISIBLE
            viewBinding.imgvMsiImage.visibility = View.GONE
            viewBinding.txvMSIrecurrenceDetail.text = msi
            viewBinding.txvMSIrecurrenceDetail.visibility = View.VISIBLE
        } else {
            viewBinding.constraintMSIRecurrenceDetail.visibility = View.VISIBLE
            viewBinding.imgvMsiImage.visibility = View.VISIBLE
            viewBinding.txvMSIrecurrenceDetail.visibility = View.GONE
        }

        viewBinding.constraintViewedRecurrenceDetail.visibility = View.GONE
        viewBinding.constraintExpiredRecurrenceDetail.visibility = View.GONE

        // A null payment type is passed on as "", and a null amount is left to
        // getAmountPaymentType, which formats zero for PERMANENT.
        viewBinding.txvTotalrecurrenceDetail.text =
            getAmountPaymentType(data.paymentType ?: "", data.amount)

        // The order type decides which client block shows: one named client, a count of clients,
        // or neither.
        if (data.orderType != null) {
            when (data.orderType) {
                "INDIVIDUAL" -> {
                    //customer info
                    viewBinding.constraintClientsIndividualOrder.visibility = View.VISIBLE
                    viewBinding.constraintClientsMassiveOrderPaymentLinks.visibility = View.GONE
                    val customers = data.customers
                    // Only the first customer is shown. For example, name "Ana" with a null
                    // lastName gives "Ana ". An empty or null list hides the whole client card.
                    if (!customers.isNullOrEmpty()) {
                        val name = customers[0].name ?: ""
                        val lastName = customers[0].lastName ?: ""
                        viewBinding.txvClientName.text = "$name $lastName"

                        showContactsClient(customers[0].contacts)

                    } else {
                        viewBinding.cardViewClientDataDetail.visibility = View.GONE
                    }

                }
                "MASSIVE" -> {
                    viewBinding.constraintClientsIndividualOrder.visibility = View.GONE
                    viewBinding.constraintClientsMassiveOrderPaymentLinks.visibility = View.VISIBLE

                    // A null list counts as 0. Three customers give "3 " followed by the
                    // scheduled-clients string.
                    val totalCustomers = data.customers?.size ?: 0
                    val customersText =
                        "$totalCustomers ${getString(R.string.scheduledClientsPaymentlinks)}"
                    viewBinding.txvClientsScheduledValuePaymentLinks.text = customersText
                }
                else -> {
                    // An unrecognised order type hides both client blocks, matching the null case
                    // below.
                    viewBinding.constraintClientsMassiveOrderPaymentLinks.visibility = View.GONE
                    viewBinding.constraintClientsIndividualOrder.visibility = View.GONE
                }
            }
        } else {
            viewBinding.constraintClientsMassiveOrderPaymentLinks.visibility = View.GONE
            viewBinding.constraintClientsIndividualOrder.visibility = View.GONE
        }

        // Options, resend and confirm are always hidden for a scheduled order.
        viewBinding.imgvOptions.visibility = View.GONE
        viewBinding.btnResend.visibility = View.GONE
        viewBinding.btnConfirm.visibility = View.GONE
    }

    /**
     * valueOf needs the exact constant name and throws IllegalArgumentException otherwise. The
     * when covers both constants, so it needs no else.
     */
    private fun getPaymentType(paymentType: String): String {
        return when (PaymentType.valueOf(paymentType)) {
            PaymentType.PERMANENT -> "Monto fijo"
            PaymentType.OPEN -> "Monto abierto"
        }
    }

    /**
     * PERMANENT formats the amount, with null taken as 0. OPEN ignores the amount and returns a
     * fixed label.
     */
    private fun getAmountPaymentType(paymentType: String, amount: BigDecimal?): String {
        return when (PaymentType.valueOf(paymentType)) {
            PaymentType.PERMANENT -> RefactorLinksUtils.coinFormatFromBigDecimal(amount ?: BigDecimal(0))
            PaymentType.OPEN -> {
                "(Monto abierto)"
            }
        }
    }

    /**
     * A null response skips all rendering but still reaches the intent at the end.
     */
    private fun renderReferenceDetail(response: FenlebexReferenceDetailResponse?) {
        if (response != null) {
            viewBinding.constraintClientsIndividualOrder.visibility = View.VISIBLE
            // A null payment type leaves the field empty instead of calling valueOf.
            viewBinding.tvPaymentType.text = response.paymentType?.let { getPaymentType(it) } ?: ""
            viewBinding.tvCategory.text = response.linkCategory?.categoryName
            // A null status becomes "", which matches no branch. Statuses that are not listed
            // likewise render nothing beyond the fields set above.
            when (response.status ?: "") {
                "PENDING_DELIVERY" -> renderReferencePendingDelivery(response)
                "PAID" -> renderReferencePaid(response)
                "PENDING_PAYMENT" -> renderReferencePendingPayment(response)
                "EXPIRED" -> renderReferenceExpired(response)
                "SENT" -> renderReferenceSent(response)
                "INACTIVE" -> renderReferenceInactive(response)
                "CANCELLED_PAYMENT" -> renderReferenceCancelledPayment(response)
                "CANCELLED" -> renderReferenceCancelled(response)
            }
        }
        // Runs on every call, whether or not a response arrived.
        viewModel.onIntent(DetailIntent.ValidMessageIntent)
    }
}
