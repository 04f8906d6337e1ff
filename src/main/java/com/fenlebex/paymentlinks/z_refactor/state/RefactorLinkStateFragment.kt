/*
 * Shows the state of one payment link and lets the user cancel it, delete it, toggle extra info or
 * open its voucher. The link arrives as a parcelable argument, is read in onCreate and is sent to
 * the view model once the view exists. The view model's state then drives a loading dialog, toasts
 * and follow-up intents. Cancel and delete go through a confirmation bottom sheet whose answer
 * comes back to onClickCancel or onClickDelete, and a success pops this fragment and tells the
 * listener set by setSuccessCancelAndDeleteLinkListener. The host must set both listeners before
 * those paths run.
 */
package com.fenlebex.paymentlinks.z_refactor.state

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.fenlebex.paymentlinks.databinding.RefactorFragmentLinkStateBinding
import com.fenlebex.paymentlinks.utils.showLoadingDialog
import com.fenlebex.paymentlinks.utils.showShortToast
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorOnClickCancel
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorOnClickDelete
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorSuccessCancelAndDeleteLink
import com.fenlebex.paymentlinks.z_refactor.report.RefactorDataToCancelLinkTransaction
import com.fenlebex.repository.io.paymentlinks.get_links.Link
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class RefactorLinkStateFragment: Hilt_RefactorLinkStateFragment(), RefactorLinkStateEvents,
    RefactorOnClickDelete, RefactorOnClickCancel {

    /**
     * Assigned in onCreateView; data binding routes the layout's click handlers to this fragment
     * through viewEvents.
     */
    private lateinit var viewBinding: RefactorFragmentLinkStateBinding
    private val viewModel: RefactorLinkStateViewModel by viewModels()

    /**
     * Null until onCreate reads the arguments; every later use unwraps it with !!, so the fragment
     * must be built with newInstance.
     */
    private var link: Link? = null
    /**
     * Lateinit, so a successful cancel or delete throws if setSuccessCancelAndDeleteLinkListener
     * was never called.
     */
    private lateinit var cancelDeleteListener: RefactorSuccessCancelAndDeleteLink
    /**
     * Also lateinit, so showVoucher throws unless setOnNotifyToDeviceListenerFromLinkState ran
     * first.
     */
    private lateinit var listener: RefactorNotifyToDeviceShowTicketFromLinkState
    /**
     * Set to true by showVoucher; onResume only reads it to decide whether to log.
     */
    private var showTicket = false

    companion object {
        private const val ARG_LINK = "link"

        /**
         * Supplies the link through arguments, which survive recreation, so onCreate reads it
         * again after a restore.
         */
        @JvmStatic
        fun newInstance(link: Link): RefactorLinkStateFragment {
            val fragment = RefactorLinkStateFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_LINK, link)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { bundle ->
            link = bundle.getParcelable(ARG_LINK)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = RefactorFragmentLinkStateBinding.inflate(layoutInflater, container, false)
        viewBinding.viewEvents = this
        viewBinding.viewModel = viewModel
        // The binding needs a lifecycle owner so LiveData used in the layout keeps the views
        // updated.
        viewBinding.lifecycleOwner = viewLifecycleOwner

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObservers()
    }

    override fun onResume() {
        super.onResume()

        if (showTicket) {
            Log.e("LINK_STATE_FRAG", "Refescar vista")
        }
    }

    private fun subscribeObservers() {
        // Observed with the view lifecycle, so updates stop when the view is destroyed even while
        // the fragment itself remains.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            showLoadingDialog(show = state.dataBinding.isLoading)

            // GetCustomers is handed straight back to the view model, so one state change can
            // start the next load; the success intents close the screen and notify the listener.
            when (state.intent) {
                is RefactorLinkStateIntent.GetCustomers -> viewModel.onIntent(state.intent)
                is RefactorLinkStateIntent.NotifySuccessCancelLinks -> notifySuccessCancelLink()
                is RefactorLinkStateIntent.NotifySuccessDeleteLinks -> notifySuccessDeleteLink()

                else -> Unit
            }

            // Toasts only while the fragment is visible, so an effect arriving while hidden shows
            // nothing.
            if (state.effect is RefactorLinkStateEffect.ShowToast) {
                if (isVisible) showShortToast(state.effect.message)
            }
        }

        // Sends the load intent only after the observer is attached, so its resulting states reach
        // the views.
        viewModel.onIntent(RefactorLinkStateIntent.OnViewCreated(link!!))
    }

    fun setSuccessCancelAndDeleteLinkListener(cancelDeleteListener: RefactorSuccessCancelAndDeleteLink) {
        this.cancelDeleteListener = cancelDeleteListener
    }

    private fun notifySuccessCancelLink() {
        messageError("tg_Linkerr", "notifySuccessCancelLink()")

        // Pops the back stack before notifying, so the listener runs after this screen has been
        // scheduled to leave.
        activity?.apply {
            messageError("tg_Linkerr", "   popBack")
            supportFragmentManager.popBackStack()
        }


        cancelDeleteListener.canceledLink(link!!)
    }

    private fun messageError(tg: String, msg: String) {}

    private fun notifySuccessDeleteLink() {
        activity?.supportFragmentManager?.popBackStack()

        cancelDeleteListener.deletedLink(link!!)
    }

    override fun cancel(v: View) {
        // The sheet reports the user's answer to onClickCancel; the listener is set right after
        // show, before any click can happen.
        RefactorBottomsheetCancelLink.NewInstance().apply {
            show(this@RefactorLinkStateFragment.childFragmentManager, RefactorBottomsheetCancelLink.TAG)
            setOnClickOkListerner(this@RefactorLinkStateFragment)
        }
    }

    override fun delete(v: View) {
        RefactorBottomshetDeleteLink.NewInstance().apply {
            show(this@RefactorLinkStateFragment.childFragmentManager, RefactorBottomshetDeleteLink.TAG)
            setOnClickOkListerner(this@RefactorLinkStateFragment)
        }
    }

    override fun showHideInfo(v: View) {
        viewModel.onIntent(RefactorLinkStateIntent.ShowHideInfo)
    }

    override fun hideFragment(v: View) {
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun showVoucher(v: View) {
        // Does nothing if the view model has not emitted a state yet.
        viewModel.viewState.value?.let { linkState ->
            showTicket = true

            val transaction = linkState.customersResponse?.transaction
            val storeBranchId = transaction?.storeBranchId

            var transactionId = transaction?.transactionId
            var terminalId = transaction?.terminalId
            var externalId = linkState.customersResponse?.externalId
            var token = linkState.customersResponse?.token

            // If any field is missing, all of them are sent empty
            if ((transactionId == null) || (terminalId == null) || (externalId == null) || (token == null)) {
                transactionId = ""
                terminalId = ""
                externalId = ""
                token = ""
            }


            val dataCancelTransaction = RefactorDataToCancelLinkTransaction(
                token = token,
                transactionId = transactionId,
                transType = "Credit",
                terminalId = terminalId,
                externalId = externalId,
                storeBranchId = storeBranchId.toString()
            )

            listener.showTicketFromLinkState(dataCancelTransaction)
        }
    }

    override fun onClickDelete(value: Boolean) {
        // A false value means the user dismissed the sheet without confirming; only true sends the
        // intent.
        if (value)
            viewModel.onIntent(RefactorLinkStateIntent.DeleteLink(link!!))
    }

    override fun onClickCancel(value: Boolean) {
        if (value)
            viewModel.onIntent(RefactorLinkStateIntent.CancelLink(link!!))
    }

    interface RefactorNotifyToDeviceShowTicketFromLinkState {
        fun showTicketFromLinkState(dataToCancelLinkTransaction: RefactorDataToCancelLinkTransaction)
    }

    fun setOnNotifyToDeviceListenerFromLinkState(listener: RefactorNotifyToDeviceShowTicketFromLinkState) {
        this.listener = listener
    }

    fun refreshLinkStateFragment() {
        // Repeats the initial load intent so the host can reload this screen on demand.
        viewModel.onIntent(RefactorLinkStateIntent.OnViewCreated(link!!))
    }

}
