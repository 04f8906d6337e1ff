/*
 * Shows the detail of either a payment order or a reference, chosen by the fragment arguments read
 * in onCreate. onCreateView binds the layout with this fragment as the event handler and the view
 * model as the data source. onViewCreated starts observing view state and then hides or shows
 * cards for the chosen mode. onResume sends an InitView intent, and the results come back through
 * the observed viewState.
 */
package com.fenlebex.paymentlinks.z_refactor.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.DetailReferenceBinding
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexOrderDetailResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DetailFragment: Hilt_DetailFragment(), DetailEvents {

    private val viewModel: DetailViewModel by viewModels()

    private lateinit var viewBinding: DetailReferenceBinding

    companion object {
        private const val LOCATION_PERMISSION = 100
    }

    private var isOrder: Boolean = false
    private var orderId: Long = 0L
    private var reference: String = ""
    private var isLastRecurrence: Boolean = false
    private var orderStatus: String = ""
    var broadcast: LocalBroadcastManager? = null

    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var addressToSend: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle getters already return false, 0 or null for a missing key, so the fallbacks
        // matter only when there is no arguments bundle at all.
        isOrder = arguments?.getBoolean(getString(R.string.ARG_IS_ORDER)) ?: false
        orderId = arguments?.getLong(getString(R.string.ARG_ORDER_ID)) ?: 0L
        reference = arguments?.getString(getString(R.string.ARG_REFERENCE_ID)) ?: ""
        orderStatus = arguments?.getString(getString(R.string.ARG_ORDER_STATUS)) ?: ""
        isLastRecurrence = arguments?.getBoolean(getString(R.string.ARG_IS_LAST_RECURRENCE)) ?: false

        // requireContext is valid here because onCreate runs after the fragment is attached.
        broadcast = LocalBroadcastManager.getInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting lifecycleOwner lets LiveData-backed expressions in the layout refresh on their
        // own.
        viewBinding = DetailReferenceBinding.inflate(inflater, container, false).apply {
            events = this@DetailFragment
            viewModel = this@DetailFragment.viewModel
            lifecycleOwner = this@DetailFragment
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and added again on the next onViewCreated.
        subscribeObservers()

        // In reference mode the edit-order container is hidden before the rest of the reference
        // layout is set up.
        if (isOrder) {
            initOrderView()
        } else {
            viewBinding.constraintContainerEditOrder.visibility = View.GONE
            initReferenceView()
        }
    }

    /**
     * Clears the pending location and address, then hides every card except the MSI recurrence
     * container.
     */
    private fun initOrderView() {
        latitude = 0.0
        longitude = 0.0
        addressToSend = ""

        viewBinding.cardViewRecurrenceSaleDetail.visibility = View.GONE
        viewBinding.constraintMSIRecurrenceDetail.visibility = View.VISIBLE
        viewBinding.cardViewProductReturn.visibility = View.GONE
        viewBinding.cardViewTicketDetail.visibility = View.GONE
        viewBinding.cardViewClientDataDetail.visibility = View.GONE
        viewBinding.cardViewAddressDetail.visibility = View.GONE
        viewBinding.cardViewSendDataDetail.visibility = View.GONE
        viewBinding.btnConfirm.visibility = View.GONE
        viewBinding.imgvOptions.visibility = View.GONE
        viewBinding.btnResend.visibility = View.GONE
    }

    /**
     * Resets the same location state as order mode but also hides the MSI container; imgvOptions
     * keeps its layout visibility.
     */
    private fun initReferenceView() {
        latitude = 0.0
        longitude = 0.0
        addressToSend = ""

        viewBinding.cardViewRecurrenceSaleDetail.visibility = View.GONE
        viewBinding.constraintMSIRecurrenceDetail.visibility = View.GONE
        viewBinding.cardViewProductReturn.visibility = View.GONE
        viewBinding.cardViewTicketDetail.visibility = View.GONE
        viewBinding.cardViewClientDataDetail.visibility = View.GONE
        viewBinding.cardViewAddressDetail.visibility = View.GONE
        viewBinding.cardViewSendDataDetail.visibility = View.GONE
        viewBinding.btnConfirm.visibility = View.GONE
        viewBinding.btnResend.visibility = View.GONE

        if (isLastRecurrence) {
            viewBinding.constraintContainerEditOrder.visibility = View.GONE
        }
    }

    /**
     * This runs on every resume, not just the first, so returning to this screen asks the view
     * model to load the detail again with the same mode, id and reference.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onIntent(
            DetailIntent.InitView(isOrder, orderId, reference)
        )
    }

    fun subscribeObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) { handleViewState(it) }
    }

    private fun updateCheck(check: Boolean) {
        if (check) {
            checkSelected()
        } else {
            checkUnselected()
        }
    }

    /**
     * Unlike showToast, this tells the view model to clear the message once it has been shown.
     */
    private fun showResultInViewIntent(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        viewModel.onIntent(DetailIntent.ClearMessageResultIntent)
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A null response leaves the payment type empty and the category null. A null status becomes
     * "" and matches no branch, as does any status other than SCHEDULED, FINISHED or ACTIVE, so
     * the status-specific views stay as they were. For example, "FINISHED" goes to
     * renderOrderFinished.
     */
    private fun renderOrderDetail(response: FenlebexOrderDetailResponse?) {
        viewBinding.tvPaymentType.text = response?.paymentType?.let { getPaymentType(it) } ?: ""
        viewBinding.tvCategory.text = response?.linkCategory?.categoryName
        response?.let {
            when (it.orderStatus ?: "") {
                "SCHEDULED" -> renderOrderSchedule(it)
                "FINISHED" -> renderOrderFinished(it)
                "ACTIVE" -> renderOrderActive(it)
            }
        }
    }
}
