/*
 * A Hilt-injected fragment shows the details of either an order or a payment reference.
 * newInstance packs the order flag, order id, reference, last-recurrence flag and order status
 * into the fragment's argument Bundle. handleViewState takes each view state from the view model,
 * updates the loading dialog, and then sends the state's nextIntent to the matching render or
 * feedback method. A SetErrorComment effect puts an error on the reference input field.
 */
package com.fenlebex.paymentlinks.z_refactor.detail

import android.content.Context
import android.os.Bundle
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.DetailReferenceBinding
import com.fenlebex.paymentlinks.utils.showLoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DetailFragment : BaseMvvmFragment<DetailEvents, DetailViewModel, DetailIntent, DetailEffect, DetailViewState>(), DetailEvents {

    /**
     * Accessing this before it is assigned throws, and handleViewState reads it when a
     * SetErrorComment effect arrives.
     */
    private lateinit var viewBinding: DetailReferenceBinding
    /**
     * Decides which layout RefreshViewIntent rebuilds. While it stays false, the reference view is
     * used.
     */
    private var isOrder = false
    private var orderId = 0L
    private var reference = ""
    private var isLastRecurrence = false
    private var orderStatus = ""

    companion object {
        // Routes each emitted view state to the matching screen update
        private fun handleViewState(fragmentContext: DetailFragment, viewState: DetailViewState) {
            // Runs for every state, before the intent branch, so the loading indicator always
            // follows dataBinding.isLoading.
            fragmentContext.showLoadingDialog(viewState.dataBinding.isLoading)
            // Used as a statement, so any intent not listed here changes nothing except the
            // loading dialog.
            when (viewState.nextIntent){
                is DetailIntent.RenderReferenceDetail -> {
                    fragmentContext.renderReferenceDetail((viewState.nextIntent as DetailIntent.RenderReferenceDetail).detail)
                }
                is DetailIntent.ShowResultInViewIntent -> {
                    fragmentContext.showResultInViewIntent((viewState.nextIntent as DetailIntent.ShowResultInViewIntent).message)
                }
                is DetailIntent.RenderOrderDetail -> {
                    fragmentContext.renderOrderDetail((viewState.nextIntent as DetailIntent.RenderOrderDetail).detail)
                }
                is DetailIntent.RefreshViewIntent -> {
                    // Rebuilds the order or reference layout first, then passes the same intent
                    // back to the view model's onIntent.
                    if(fragmentContext.isOrder)
                        fragmentContext.initOrderView()
                    else fragmentContext.initReferenceView()
                    fragmentContext.viewModel.onIntent(viewState.nextIntent)
                }
                is DetailIntent.ShowResultCheckInViewIntent -> {
                    fragmentContext.updateCheck((viewState.nextIntent as DetailIntent.ShowResultCheckInViewIntent).check)
                }
                is DetailIntent.ShowTicketIntent -> {
                    fragmentContext.showTicket((viewState.nextIntent as DetailIntent.ShowTicketIntent).transactionId,
                        (viewState.nextIntent as DetailIntent.ShowTicketIntent).referenceStatus,
                        (viewState.nextIntent as DetailIntent.ShowTicketIntent).requiresShipping)
                }
                is DetailIntent.ShowToastIntent -> {
                    fragmentContext.showToast((viewState.nextIntent as DetailIntent.ShowToastIntent).message)
                }
            }

            // Checked separately from nextIntent, so a single state can both render an intent and
            // apply an error.
            when(viewState.effect){
                is DetailEffect.SetErrorComment -> {
                    fragmentContext.viewBinding.edtReferencePaymentlinks.error =
                        (viewState.effect as DetailEffect.SetErrorComment).error
                }
            }
        }

        /**
         * Lets Java callers invoke this as a static method on DetailFragment.
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            isOrder: Boolean,
            orderId: Long,
            reference: String,
            isLastRecurrence: Boolean,
            orderStatus: String,
        ) =
            DetailFragment().apply {
                // Argument keys come from string resources through the given context, so any
                // reader must resolve the same resources to find the values.
                arguments = Bundle().apply {
                    putBoolean(context.getString(R.string.ARG_IS_ORDER), isOrder)
                    putLong(context.getString(R.string.ARG_ORDER_ID), orderId)
                    putString(context.getString(R.string.ARG_REFERENCE_ID), reference)
                    putBoolean(context.getString(R.string.ARG_IS_LAST_RECURRENCE), isLastRecurrence)
                    putString(context.getString(R.string.ARG_ORDER_STATUS), orderStatus)
                }
            }
    }

}
