/*
 * Renders an active order's detail into the screen's view binding, turning a
 * `FenlebexOrderDetailResponse` into card visibility, purple status styling, success or failure
 * icons and a client section. `renderOrderActive` reads both the `viewBinding` and
 * `isLastRecurrence` fields, so the binding must be assigned first. Because it calls
 * `requireContext()` and `getString()`, the fragment must also be attached to a context.
 */
package com.fenlebex.paymentlinks.z_refactor.detail

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.DetailReferenceBinding
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexOrderDetailResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DetailFragment : Fragment(), DetailEvents {

    /**
     * Lateinit, so any read before assignment throws `UninitializedPropertyAccessException`; every
     * view touched by `renderOrderActive` comes from this binding.
     */
    private lateinit var viewBinding: DetailReferenceBinding

    /**
     * Decides whether the edit-order container stays visible; the default `false` leaves it shown.
     */
    private var isLastRecurrence = false

    /**
     * Sets every listed view's visibility on each call, so re-rendering with new data never keeps
     * an earlier call's state for those views.
     */
    private fun renderOrderActive(data : FenlebexOrderDetailResponse){
        with(viewBinding){
            cardViewRecurrenceSaleDetail.visibility = View.VISIBLE
            cardViewProductReturn.visibility = View.GONE
            cardViewTicketDetail.visibility = View.GONE
            cardViewClientDataDetail.visibility = View.VISIBLE
            cardViewAddressDetail.visibility = View.GONE
            cardViewSendDataDetail.visibility = View.GONE
            // Shown first and then hidden when `isLastRecurrence` is true, so its final state
            // depends only on that flag.
            constraintContainerEditOrder.visibility = View.VISIBLE
            if(isLastRecurrence){
                constraintContainerEditOrder.visibility = View.GONE
            }

            txvRecurrenceConcept.text = data.concept
            txvRecurrenceDescription.text = data.description

            // The status background, dot, label and text color are set together so they stay in
            // the same purple style.
            constraintRecurrenceStatus.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_purple_order_status
                )
            imgvRecurrenceDetailDotImgv.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.purple_dot_paymentlinks
                )
            txvRecurrenceDetailStatusText.text = getString(R.string.txvActiveMassiveStatusPaymentLinks)
            txvRecurrenceDetailStatusText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dotPurple
                )
            )

            // Compared with `true`, so a null `tip` falls to the failure icon just like `false`.
            if(data.tip == true){
                imgvTipImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
            }else{
                imgvTipImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
            }

            // As with `tip`, a null `requiresShipping` shows the failure icon.
            if(data.requiresShipping == true){
                imgvAddressImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
            }else{
                imgvAddressImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
            }

            // The MSI container is visible in both branches; null or empty `msi` shows only the
            // image, otherwise its `toString()` text replaces the image.
            if(data.msi.isNullOrEmpty()){
                constraintMSIRecurrenceDetail.visibility = View.VISIBLE
                imgvMsiImage.visibility = View.VISIBLE
                txvMSIrecurrenceDetail.visibility = View.GONE
            }else{
                constraintMSIRecurrenceDetail.visibility = View.VISIBLE
                imgvMsiImage.visibility = View.GONE
                txvMSIrecurrenceDetail.text = data.msi.toString()
                txvMSIrecurrenceDetail.visibility = View.VISIBLE
            }
            constraintViewedRecurrenceDetail.visibility = View.GONE
            constraintExpiredRecurrenceDetail.visibility = View.GONE

            // A null `paymentType` is passed as an empty string instead of null.
            txvTotalrecurrenceDetail.text = getAmountPaymentType(data.paymentType.orEmpty(), data.amount)
            // Values are matched case-sensitively, so an unrecognised value and a null `orderType`
            // both hide the individual and massive client sections.
            data.orderType?.let {
                if(it == "INDIVIDUAL"){
                    constraintClientsIndividualOrder.visibility = View.VISIBLE
                    constraintClientsMassiveOrderPaymentLinks.visibility = View.GONE

                    val customers = data.customers
                    when{
                        // Only the first customer is shown, and null name parts become empty, so a
                        // missing last name leaves a trailing space, e.g. "Ana ". With no
                        // customers the whole client card is hidden.
                        !customers.isNullOrEmpty() -> {
                            val customer = customers[0]
                            val name = customer.name ?: ""
                            val lastName = customer.lastName ?: ""
                            txvClientName.text = "$name $lastName"
                            showContactsClient(customer.contacts)
                        }
                        else -> cardViewClientDataDetail.visibility = View.GONE
                    }
                }else if(it == "MASSIVE"){
                    constraintClientsIndividualOrder.visibility = View.GONE
                    constraintClientsMassiveOrderPaymentLinks.visibility = View.VISIBLE
                    // A null customer list counts as 0, giving text such as "0 " followed by the
                    // scheduled-clients string.
                    val numberClients =  data.customers?.size ?: 0
                    val txt = "$numberClients ${getString(R.string.scheduledClientsPaymentlinks)}"
                    txvClientsScheduledValuePaymentLinks.text = txt
                }else {
                    constraintClientsMassiveOrderPaymentLinks.visibility = View.GONE
                    constraintClientsIndividualOrder.visibility = View.GONE
                }
            } ?: run{
                constraintClientsMassiveOrderPaymentLinks.visibility = View.GONE
                constraintClientsIndividualOrder.visibility = View.GONE
            }

            // These three action views are hidden for every active order, whatever the data.
            imgvOptions.visibility = View.GONE
            btnResend.visibility = View.GONE
            btnConfirm.visibility = View.GONE
        }
    }

}
