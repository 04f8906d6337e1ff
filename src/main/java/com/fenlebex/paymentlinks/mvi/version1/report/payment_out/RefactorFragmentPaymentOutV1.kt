/*
 * Shows the detail screen of one payment-out link transaction, sending every user action and
 * lifecycle step to the view model as an intent and rendering whatever view state it publishes.
 * The link's external id and status arrive through the arguments that newInstance sets and
 * onCreate reads, so onCreate must run before onViewCreated requests the first load. The layout
 * binding calls back into this class for clicks and text changes. The state observer then runs
 * follow-up intents, closes the screen or shows a toast. A shared companion flag lets other
 * screens ask for a reload on the next resume.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.payment_out

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorFragmentPaymentOutV1Binding
import com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportFragmentV1
import com.fenlebex.paymentlinks.utils.replaceFragment
import com.fenlebex.paymentlinks.utils.showLoadingDialog
import com.fenlebex.paymentlinks.utils.showShortToast
import com.fenlebex.paymentlinks.z_refactor.report.RefactorDataToCancelLinkTransaction
import com.fenlebex.paymentlinks.z_refactor.report.sale_map.RefactorFragmentSaleMap
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class RefactorFragmentPaymentOutV1 : Hilt_RefactorFragmentPaymentOutV1(), RefactorPaymentOutEventsV1 {

    private lateinit var viewBinding : RefactorFragmentPaymentOutV1Binding
    private val viewModel: RefactorPaymentOutViewModelV1 by viewModels()
    private lateinit var externalId : String
    private lateinit var listener : RefactorNotifyToDeviceShowTicket
    /**
     * Guard for this instance, so one raising of changeLinkStatus causes at most one link-status
     * reload here.
     */
    private var refreshedAfterLinkStatusChange = false

    companion object{
        /**
         * Shared by every instance: whichever instance resumes first reads the flag and clears it
         * in onResume.
         */
        var changeLinkStatus: Boolean = false

        @JvmStatic
        fun newInstance(context: Context, externalId: String, status: String) : RefactorFragmentPaymentOutV1 {
            return RefactorFragmentPaymentOutV1().apply {
                arguments = Bundle().apply {
                    // The argument keys come from string resources, so newInstance and onCreate
                    // must resolve the same resource ids for the values to match.
                    putString( context.getString(R.string.ARG_EXTERNAL_ID), externalId )
                    putString( context.getString(R.string.ARG_STATUS), status )
                }
            }
        }
    }
    private var readyToRefresh: Boolean = false
    private lateinit var status: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key becomes an empty string through orEmpty. If arguments itself is null,
            // both lateinit fields stay unset and any later read throws.
            externalId = it.getString(getString(R.string.ARG_EXTERNAL_ID)).orEmpty()
            status = it.getString(getString(R.string.ARG_STATUS)).orEmpty()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        viewBinding = RefactorFragmentPaymentOutV1Binding.inflate( inflater,container,false )
        viewBinding.viewModel = viewModel
        viewBinding.viewEvents = this
        // The lifecycle owner lets the layout's bindings observe the view model's LiveData.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached before the load intent, so the first state the load produces is
        // rendered.
        subscribeObservers()
        viewModel.onIntent( RefactorPaymentOutIntentV1.OnViewCreated(
            context = requireContext(),
            transactionId = externalId
        ))
    }

    override fun onResume() {
        super.onResume()

        val shouldRefreshLinkStatus = changeLinkStatus && !refreshedAfterLinkStatusChange
        // Example: flag true and not yet refreshed gives a reload and clears the flag. Flag false
        // with readyToRefresh true gives a reload and leaves the guard alone. A null state counts
        // as false.
        val shouldRefresh = shouldRefreshLinkStatus || (viewModel.viewState.value?.readyToRefresh == true)

        if (shouldRefresh) {
            if (shouldRefreshLinkStatus) {
                refreshedAfterLinkStatusChange = true
                changeLinkStatus = false
            }
            refreshPaymentOutFragment()
        }
    }

    override fun onPause() {
        super.onPause()
        refreshedAfterLinkStatusChange = false
    }

    fun refreshPaymentOutFragment(){

        // This is skipped while the fragment is detached and has no context.
        context?.let {
            viewModel.onIntent( RefactorPaymentOutIntentV1.OnViewCreated(
                context = it,
                transactionId = externalId
            ))
        }

    }

    override fun onCommentTextChanged(text: CharSequence,
                                      start: Int,
                                      count: Int,
                                      after: Int) {
        // Only the full text is forwarded, and start, count and after are ignored.
        viewModel.onIntent( RefactorPaymentOutIntentV1.OnCommentChange( text.toString() ) )
    }

    override fun onAfterCommentTextChanged(s: Editable) {
        viewModel.onIntent( RefactorPaymentOutIntentV1.OnAfterCommentChange )
    }

    override fun showMap(v: View) {
        // The map gets its coordinates and address from the current state, so a state must already
        // have been published.
        replaceFragment(RefactorMainReportFragmentV1.CONTENT_ID, RefactorFragmentSaleMap.newInstance(
            context = requireContext(),
            lat = viewModel.viewState.value!!.latitude,
            lon = viewModel.viewState.value!!.longitude,
            addres = viewModel.viewState.value!!.addressToSend
        )
        )
    }

    override fun sendComment(v: View) {
        // The comment is read straight from the edit text, not from state.
        viewModel.onIntent( RefactorPaymentOutIntentV1.SendComment( viewBinding.edtCommentPaymentoutPaymentLinks.text.toString() ) )
    }

    override fun showHideInfo(v: View) {
        viewModel.onIntent( RefactorPaymentOutIntentV1.ShowHideInfo )
    }

    override fun showHideBillInfo(v: View) {
        viewModel.onIntent( RefactorPaymentOutIntentV1.ShowHideBillInfo )
    }

    override fun showHideShippingInfo(v: View) {
        viewModel.onIntent( RefactorPaymentOutIntentV1.ShowHideShippingInfo )
    }

    override fun hideFragment(v: View) {
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun showVoucher(v: View) {
        // Nothing happens until the view model has published a state.
        viewModel.viewState.value?.run {

            val dataCancelTransaction = RefactorDataToCancelLinkTransaction(
                token = token,
                transactionId = transactionId,
                transType = "Credit",
                terminalId = terminalId,
                externalId = externalId,
                storeBranchId = storeBranchId.toString()
            )

            // The listener must be set through setOnNotifyToDeviceListener before this runs, or
            // the lateinit access throws.
            listener.showTicket( dataCancelTransaction )

        }
    }

    fun setOnNotifyToDeviceListener(listener : RefactorNotifyToDeviceShowTicket){
        this.listener = listener
    }

    interface RefactorNotifyToDeviceShowTicket{
        fun showTicket(dataToCancelLinkTransaction: RefactorDataToCancelLinkTransaction)
    }

    private fun closeScreen(){
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun subscribeObservers(){
        // Bound to the view lifecycle, so observation stops when the view is destroyed.
        viewModel.viewState.observe( viewLifecycleOwner ){ state ->

            showLoadingDialog( state.paymentoutDataBinding.isLoading )

            // The view model chains work through nextIntent. GetCustomers is fed straight back as
            // a new intent, and CloseScreen pops the back stack.
            when( state.nextIntent ){
                is RefactorPaymentOutIntentV1.GetCustomers -> viewModel.onIntent( state.nextIntent )
                is RefactorPaymentOutIntentV1.CloseScreen -> closeScreen()
                else -> {}
            }


            // Managing effect
            when( state.paymentOutEffect ){
                is RefactorPaymentOutEffectV1.ShowToast -> {
                    // The toast appears only while the fragment is visible. Otherwise the effect
                    // is dropped.
                    if( isVisible ){ showShortToast(state.paymentOutEffect.message) }
                }
                else -> {

                }
            }

        }


    }

}
