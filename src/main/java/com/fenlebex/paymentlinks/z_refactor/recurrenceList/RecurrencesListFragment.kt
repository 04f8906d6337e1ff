/*
 * Shows an order's recurrences as a paged list. It works as a loop with RecurrencesListViewModel:
 * the fragment sends RecurrencesListIntent values, and the view model publishes the next intent in
 * its view state for the fragment to act on. The order id, status and flags come in as arguments,
 * are read in onCreate and feed the InitView intent sent on the first resume. Later resumes
 * instead clear and reload the list with the current filters. Bottom sheets for order actions,
 * filters, cancel and resend options turn user choices into further intents.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.DetailRecurrentOrderFragmentBinding
import com.fenlebex.paymentlinks.utils.showLoadingDialog
import com.fenlebex.paymentlinks.z_refactor.detail.DetailActivity
import com.fenlebex.paymentlinks.z_refactor.detailOrder.OrderDetailActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The class implements RecurrencesListEvents, so the layout binding can call onClickFilters,
 * onClickEdit and onClickFinish directly on it.
 */
@AndroidEntryPoint(Fragment::class)
class RecurrencesListFragment : Hilt_RecurrencesListFragment(), RecurrencesListEvents {

    /**
     * This is assigned in onCreateView, and any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: DetailRecurrentOrderFragmentBinding

    private val viewModel: RecurrencesListViewModel by viewModels()

    /**
     * These fields keep their defaults (0, empty, false) when arguments are missing, and status
     * can later be replaced by sendNewItemsIntent.
     */
    private var orderId = 0L
    private var status = ""
    private var isRecurrent = false
    private var hasExpired = false
    private var isLastRecurrence = false

    /**
     * The adapter is lazy so that requireContext runs only on first use, after the fragment is
     * attached, and one instance serves the whole fragment.
     */
    private val adapterList by lazy {
        RecurrencesAdapter(requireContext())
    }

    /**
     * This flag tells the first resume apart from a return after a pause: onPause sets it to true
     * and onResume resets it.
     */
    private var isInOnPause: Boolean = false

    companion object{
        @JvmStatic
        fun newInstance(context: Context, orderId: Long, status: String, isRecurrent: Boolean, hasExpired: Boolean, isLastRecurrence: Boolean) = RecurrencesListFragment().apply {
            arguments = Bundle().apply {
                putLong(context.getString(R.string.ARG_ORDER_ID), orderId)
                putString(context.getString(R.string.ARG_STATUS), status)
                putBoolean(context.getString(R.string.ARG_RECURRENT), isRecurrent)
                putBoolean(context.getString(R.string.ARG_HAS_EXPIRED), hasExpired)
                putBoolean(context.getString(R.string.ARG_IS_LAST_RECURRENCE), isLastRecurrence)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            orderId = it.getLong(getString(R.string.ARG_ORDER_ID))
            // getString returns null for a missing key, and that is mapped to an empty status.
            status = it.getString(getString(R.string.ARG_STATUS)) ?: ""
            isRecurrent = it.getBoolean(getString(R.string.ARG_RECURRENT))
            hasExpired = it.getBoolean(getString(R.string.ARG_HAS_EXPIRED))
            isLastRecurrence = it.getBoolean(getString(R.string.ARG_IS_LAST_RECURRENCE))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding receives this fragment as its events handler along with the view model, and
        // lifecycleOwner lets LiveData bound in the layout refresh the views.
        viewBinding = DetailRecurrentOrderFragmentBinding.inflate(inflater, container, false).apply {
            events = this@RecurrencesListFragment
            viewModel = this@RecurrencesListFragment.viewModel
            lifecycleOwner = this@RecurrencesListFragment
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // even if the fragment lives on.
        subscribeObservers()

        viewBinding.rvRecurrences.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // When canScrollVertically(1) is false the list is at its bottom, and dy > 0
                // limits the check to downward scrolls, so a layout pass with dy 0 never requests
                // a page. The request can fire on every further downward scroll event while at the
                // end.
                if (!recyclerView.canScrollVertically(1) && dy > 0) {
                    viewModel.onIntent(RecurrencesListIntent.GetRecurrences)
                }
            }
        })

        // Tapping an item passes that item's status and reference, not the fragment's own status.
        adapterList.setOnClickIndividualOrderListener(object : RecurrencesAdapter.OnClickIndividualRecurrenceListener {
            override fun onClickIndividualOrder(status: String, reference: String?) {
                showBottomsheetActionsNoRecurrent(status, reference)
            }
        })

    }

    /**
     * Muestra las acciones del pago o abre su detalle según el estado
     * **/
    private fun showBottomsheetActionsNoRecurrent(status: String, reference: String?) {
        // Statuses are matched as literal strings, and any status not listed falls through and
        // does nothing.
        when (status) {
            "PENDING_PAYMENT",
            "EXPIRED" -> {
                // The second argument here is false, whereas onClickEdit passes the fragment's
                // isRecurrent, so this sheet is set up for a single payment of the list.
                val orderActionbottomSheet = BottomsheetOrderActions.NewInstance(requireContext(), status, false, hasExpired, isLastRecurrence, "", false, false)
                orderActionbottomSheet.show(requireActivity().supportFragmentManager, BottomsheetOrderActions.TAG)

                orderActionbottomSheet.setOnOrderActionsLister(object : BottomsheetOrderActions.OrderActionsListener{
                    override fun seeDetailOrder() {

                    }

                    override fun cancelOrder() {
                        // A null reference is sent as an empty string.
                        viewModel.onIntent(RecurrencesListIntent.CancelRecurrenceIntent(reference ?: ""))
                    }

                    override fun shareLink() {
                        // The shared link is the base URL resource followed directly by the
                        // payment reference.
                        val url = getString(R.string.assistantUrlProduction) + reference
                        val sharingIntent = Intent(Intent.ACTION_SEND)
                        sharingIntent.type = "text/plain"
                        val shareSub = getString(R.string.paymentLinkShare)
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, url)
                        // Wrapping the send intent in a chooser makes the user pick the target app
                        // each time.
                        requireActivity().startActivity(
                            Intent.createChooser(
                                sharingIntent,
                                getString(R.string.shareBy)
                            )
                        )
                    }

                    override fun editOrder() {

                    }

                    override fun resendOrder() {
                        viewModel.onIntent(RecurrencesListIntent.ResendRecurrenceIntent(reference ?: ""))
                    }
                })
            }

            "PAID",
            "SENT",
            "PENDING_DELIVERY",
            "CANCELLED_PAYMENT" -> {
                // The detail screen is opened by reference alone: ARG_IS_ORDER is false and the
                // order id is 0. Compare seeDetailOrder in onClickEdit, which sends true, the real
                // orderId and an empty reference.
                val intent = Intent(requireContext(), DetailActivity::class.java)
                intent.putExtra(getString(R.string.ARG_IS_ORDER), false)
                intent.putExtra(getString(R.string.ARG_ORDER_ID), 0L)
                intent.putExtra(getString(R.string.ARG_REFERENCE_ID), reference)
                startActivity(intent)
            }
            "INACTIVE",
            "CANCELLED" -> {

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first resume InitView loads everything. After a pause, ClearRecurrenceList
        // reloads using the filters already held in the view state, so a user who set filters
        // keeps them when returning from a detail screen.
        if (!isInOnPause) {
            viewModel.onIntent(RecurrencesListIntent.InitView(orderId, status, isRecurrent))
        } else {
            isInOnPause = false
            // If the view state has no value yet, all eight filter flags default to false.
            val filters = viewModel.viewState.value?.recurrencesFilters ?: RecurrencesFilters(false, false, false, false,
                false, false, false, false)
            viewModel.onIntent(RecurrencesListIntent.ClearRecurrenceList(filters))
        }
    }

    override fun onPause() {
        super.onPause()
        isInOnPause = true
    }

    fun subscribeObservers() {
        // Each emission first updates the loading dialog and then dispatches on intent.
        // ClearRecurrenceList and ValidMessageIntent are sent straight back to the view model
        // rather than handled here.
        viewModel.viewState.observe(viewLifecycleOwner) { state->
            showLoadingDialog(state.dataBinding.isLoading)
            when(state.intent) {
                is RecurrencesListIntent.InitRecurrencesList -> initRecurrencesLis()
                is RecurrencesListIntent.ShowFilters -> showFilters(state.intent.filters)
                is RecurrencesListIntent.SendNewItemsIntent -> sendNewItemsIntent(state.intent.items, state.intent.orderStatus)
                is RecurrencesListIntent.RestartRecurrenceList -> restartRecurrenceList()
                is RecurrencesListIntent.ShowToatsIntent -> showToast(state.intent.msg)
                is RecurrencesListIntent.ClearRecurrenceList -> viewModel.onIntent(state.intent)
                is RecurrencesListIntent.ShowResultInViewIntent -> showMessageResultInView(state.intent.message)
                is RecurrencesListIntent.ValidMessageIntent -> viewModel.onIntent(state.intent)
                is RecurrencesListIntent.ShowOrderDetailIntent -> showOrderDetail(state.intent.orderId)
                else -> { }
            }
            // DoNothingEffect is the only effect this observer handles.
            when(state.effect) {
                is RecurrencesListEffect.DoNothingEffect -> { }
            }
        }
    }

    private fun showMessageResultInView(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        // After the long toast, ClearMessageResultIntent tells the view model that the message was
        // displayed.
        viewModel.onIntent(RecurrencesListIntent.ClearMessageResultIntent)
    }

    private fun showToast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    private fun restartRecurrenceList() {
        // The adapter is emptied before GetRecurrences asks again for the first page, so results
        // from the earlier query are not mixed with the new ones.
        val emptyData = arrayListOf<RecurrenceData>()
        adapterList.clearList(emptyData)
        viewModel.onIntent(RecurrencesListIntent.GetRecurrences)
    }

    private fun sendNewItemsIntent(items: ArrayList<RecurrenceData>, orderStatus: String?) {
        // New items are appended rather than replacing the list, which is what makes scroll paging
        // accumulate. status is replaced only by a non-empty value, so the edit sheet later uses
        // the latest known order status.
        adapterList.addNewRecurrences(items)
        viewModel.onIntent(RecurrencesListIntent.ValidMessageIntent)
        if (!orderStatus.isNullOrEmpty()) status = orderStatus
    }

    private fun showFilters(filters: RecurrencesFilters) {
        // The filter sheet lives in childFragmentManager, and a chosen filter set takes the same
        // ClearRecurrenceList path as a resume after a pause.
        BottomSheetRecurrencesFilters.NewInstance(filters).let {
            it.show(childFragmentManager, BottomSheetRecurrencesFilters.TAG)
            it.setOnClickFiltersResul(object : RecurrencesFiltersResult{
                override fun setOnClickRecurrencesFiltersResult(filters: RecurrencesFilters) {
                    viewModel.onIntent(RecurrencesListIntent.ClearRecurrenceList(filters))
                }
            })
        }
    }

    override fun onClickFilters(v: View) {
        // No sheet opens here; it opens only when the view model answers with ShowFilters carrying
        // the current filters.
        viewModel.onIntent(RecurrencesListIntent.GetCurrentFilters)
    }

    override fun onClickEdit(v: View) {
        // This sheet receives the fragment's real status and isRecurrent flag, and the last flag
        // is true, unlike the per-item sheet.
        val orderActionbottomSheet = BottomsheetOrderActions.NewInstance(requireContext(), status, isRecurrent, hasExpired, isLastRecurrence, "", false, true)
        orderActionbottomSheet.show(requireActivity().supportFragmentManager, BottomsheetOrderActions.TAG)

        orderActionbottomSheet.setOnOrderActionsLister(object : BottomsheetOrderActions.OrderActionsListener{
            override fun seeDetailOrder() {
                val intent = Intent(requireContext(), DetailActivity::class.java)
                intent.putExtra(getString(R.string.ARG_IS_ORDER), true)
                intent.putExtra(getString(R.string.ARG_ORDER_ID), orderId)
                intent.putExtra(getString(R.string.ARG_REFERENCE_ID), "")
                intent.putExtra(getString(R.string.ARG_IS_LAST_RECURRENCE), isLastRecurrence)
                startActivity(intent)
            }

            override fun cancelOrder() {
                // The cancel options sheet returns a status and whether the following recurrences
                // are included, and both are forwarded unchanged.
                BottomsheetCancelLinksOptions.NewInstance(requireContext(), "nothing", isRecurrent, "").let {bs ->
                    bs.show(requireActivity().supportFragmentManager, BottomsheetCancelLinksOptions.TAG)
                    bs.setOnCancelLinks(object : BottomsheetCancelLinksOptions.OrderActionsListener {
                        override fun cancelLinks(status: String, isSelectedNextRecurrences: Boolean) {
                            viewModel.onIntent(RecurrencesListIntent.CancelRecurrencesIntent(status, isSelectedNextRecurrences))
                        }
                    })
                }
            }

            override fun shareLink() { }

            override fun editOrder() {
                // The order id is not taken from the fragment's orderId here; only a request is
                // sent, and navigation happens if ShowOrderDetailIntent arrives.
                viewModel.onIntent(RecurrencesListIntent.GetOrderIdToEditOrderIntent)
            }

            override fun resendOrder() {
                // The resend options sheet returns the chosen status, which is forwarded as
                // ResendRecurrencesIntent.
                BottomsheetResendLinksOptions.NewInstance(requireContext(), "nothing").let {bs ->
                    bs.show(requireActivity().supportFragmentManager, BottomsheetResendLinksOptions.TAG)
                    bs.setOnResendLinks(object : BottomsheetResendLinksOptions.ResendLinksActionsListener {
                        override fun resendLinks(status: String) {
                            viewModel.onIntent(RecurrencesListIntent.ResendRecurrencesIntent(status))
                        }
                    })
                }
            }
        })
    }

     private fun showOrderDetail(orderId: Long) {
        // This method opens the order detail screen for the id the view model supplied with
        // ShowOrderDetailIntent.
        val intent = Intent(requireContext(), OrderDetailActivity::class.java)
        intent.putExtra(getString(R.string.ARG_ORDER_ID), orderId)
        startActivity(intent)
    }

    override fun onClickFinish(v: View) {
        // Finishing the host activity closes the whole screen, not just this fragment.
        requireActivity().finish()
    }

    private fun initRecurrencesLis() {
        // This runs when the state carries InitRecurrencesList. It attaches a vertical
        // LinearLayoutManager and the shared adapter, then requests the first page, which
        // sendNewItemsIntent then appends.
        viewBinding.rvRecurrences.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = adapterList
            viewModel.onIntent(RecurrencesListIntent.GetRecurrences)
        }
    }
}
