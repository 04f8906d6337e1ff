/*
 * Shows the state of one payment link: user actions become intents sent to a view model, and the
 * fragment reacts to the view state it publishes. The link arrives as a parcelable argument, is
 * read in onCreate, and is sent with OnViewCreated once the observer is attached. Cancel and
 * delete first open confirmation bottom sheets, and their callbacks send CancelLink or DeleteLink.
 * Success intents that come back in the state pop the back stack and report the link to the
 * cancel/delete listener. The host must call both listener setters before these actions run,
 * because the listener fields are lateinit and are only filled by those setters.
 */
package com.fenlebex.paymentlinks.mvi.version1.state

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.fenlebex.paymentlinks.databinding.RefactorFragmentLinkStateV1Binding
import com.fenlebex.paymentlinks.utils.showLoadingDialog
import com.fenlebex.paymentlinks.utils.showShortToast
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorOnClickCancel
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorOnClickDelete
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorSuccessCancelAndDeleteLink
import com.fenlebex.paymentlinks.z_refactor.report.RefactorDataToCancelLinkTransaction
import com.fenlebex.repository.io.paymentlinks.get_links.Link
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class RefactorLinkStateFragmentV1  :
    Hilt_RefactorLinkStateFragmentV1(),
    RefactorLinkStateEventsV1,
    RefactorOnClickDelete,
    RefactorOnClickCancel {

    companion object {
        private const val ARG_LINK = "link"


        /**
         * Puts the link in the arguments bundle, which the framework keeps when it recreates the
         * fragment, so onCreate can always read it back.
         */
        @JvmStatic
        fun newInstance(link: Link) =
            RefactorLinkStateFragmentV1().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_LINK, link)
                }
            }
    }

    private lateinit var viewBinding: RefactorFragmentLinkStateV1Binding
    private val viewModel: RefactorLinkStateViewModelV1 by viewModels()
    /**
     * Stays null until onCreate reads the argument; later uses force-unwrap it, so the fragment
     * has to be built through newInstance.
     */
    private var link: Link? = null
    private lateinit var cancelDeleteListener: RefactorSuccessCancelAndDeleteLink
    private lateinit var listener:RefactorNotifyToDeviceShowTicketFromLinkState
    /**
     * Set to true by showVoucher; onResume only checks it to write a log line.
     */
    private var showTicket = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            link = it.getParcelable(ARG_LINK)

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout gets the fragment as its click handler and gets the view model; the lifecycle
        // owner lets bound LiveData values refresh the views.
        viewBinding =  RefactorFragmentLinkStateV1Binding.inflate(layoutInflater, container, false).apply {
            viewEvents = this@RefactorLinkStateFragmentV1
            viewModel = this@RefactorLinkStateFragmentV1.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObservers()
    }

    override fun onResume() {
        super.onResume()
        if (showTicket) {
            Log.e("LINK_STATE_FRAG", "Refresh")
        }
    }


    private fun subscribeObservers(){
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            showLoadingDialog(state.dataBinding.isLoading)

            // GetCustomers is passed straight back to the view model, which chains a second
            // request after the first. The two success intents end the screen, and any other
            // intent is ignored.
            state.nextIntent?.let { intent ->
                when(intent){
                    is RefactorLinkStateIntentV1.GetCustomers -> viewModel.onIntent(intent)
                    is RefactorLinkStateIntentV1.NotifySuccessCancelLinks -> {
                        notifySuccessCancelLink()
                    }
                    is RefactorLinkStateIntentV1.NotifySuccessDeleteLinks -> {
                        notifySuccessDeleteLink()
                    }
                    else -> {

                    }
                }
            }

            state.linkStateEffect?.let { effect ->
                when(effect){
                    is RefactorLinkStateEffectV1.ShowToast -> {
                        // The toast only shows while the fragment is visible, so an effect that
                        // arrives while it is hidden is dropped.
                        if(isVisible){
                            showShortToast(effect.message)
                        }
                    }
                    else -> {}
                }
            }

        }

        // Sent after observe is registered, so the state this intent produces reaches the
        // observer.
        viewModel.onIntent(
           RefactorLinkStateIntentV1.OnViewCreated(link!!)
        )
    }

    fun setSuccessCancelAndDeleteLinkListener(cancelDeleteListener: RefactorSuccessCancelAndDeleteLink){
        this.cancelDeleteListener = cancelDeleteListener
    }

    private fun notifySuccessCancelLink(){
        // The fragment leaves the back stack before the listener hears about the cancelled link.
        activity?.supportFragmentManager?.popBackStack()
        cancelDeleteListener.canceledLink(link!!)
    }

    private fun notifySuccessDeleteLink(){
        activity?.supportFragmentManager?.popBackStack()
        cancelDeleteListener.deletedLink(link!!)
    }



    override fun cancel(v: View) {
        // The fragment registers itself as the OK listener, so the sheet's answer comes back
        // through onClickCancel.
        val cancelBottomsheet = RefactorBottomsheetCancelLinkV1.NewInstance()
        cancelBottomsheet.show(childFragmentManager, RefactorBottomsheetCancelLinkV1.TAG)
        cancelBottomsheet.setOnClickOkListerner(this)
    }

    override fun delete(v: View) {
        val deleteBottomsheet = RefactorBottomshetDeleteLinkV1.NewInstance()
        deleteBottomsheet.show(childFragmentManager, RefactorBottomshetDeleteLinkV1.TAG)
        deleteBottomsheet.setOnClickOkListerner(this)
    }

    override fun showHideInfo(v: View) {
        viewModel.onIntent(RefactorLinkStateIntentV1.ShowHideInfo)
    }

    override fun hideFragment(v: View) {
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun showVoucher(v: View) {
        // Does nothing if the view state has no value yet.
        viewModel.viewState.value?.run {
            showTicket = true
            // Stays nullable; toString below turns a missing branch id into the text "null".
            val transaction = customersResponse?.transaction?.storeBranchId
            var token: String?
            var transactionId1: String?
            var terminalId1: String?
            var transactionExternalId: String?
            val paymentMedia: String

            token = customersResponse?.token
            transactionId1 = customersResponse?.transaction?.transactionId
            terminalId1 = customersResponse?.transaction?.terminalId
            paymentMedia = "Credit"
            transactionExternalId = customersResponse?.externalId

            // Any missing value blanks all of them; the payment media stays as is
            if (token==null || transactionId1==null ||   terminalId1==null || transactionExternalId==null ){
                token = ""
                transactionId1 = ""
                terminalId1 = ""
                transactionExternalId = ""
            }

            val dataCancelTransaction= RefactorDataToCancelLinkTransaction(
                token = token,
                transactionId =  transactionId1 ,
                transType = paymentMedia,
                terminalId = terminalId1,
                externalId = transactionExternalId,
                storeBranchId =transaction.toString()
            )
            // Hands the data to the listener set through setOnNotifyToDeviceListenerFromLinkState.
            listener.showTicketFromLinkState(dataCancelTransaction)

        }
    }



    override fun onClickDelete(value: Boolean) {
        // False means the user dismissed the sheet, so no intent is sent.
        if (value){
            viewModel.onIntent(RefactorLinkStateIntentV1.DeleteLink(link!!))
        }
    }

    override fun onClickCancel(value: Boolean) {
        if (value){
            viewModel.onIntent(RefactorLinkStateIntentV1.CancelLink(link!!))
        }
    }

    fun setOnNotifyToDeviceListenerFromLinkState(listener: RefactorNotifyToDeviceShowTicketFromLinkState){
        this.listener = listener
    }

    /**
     * Sends OnViewCreated again with the same link, so the view model reloads its state without
     * the view being recreated.
     */
    fun refreshLinkStateFragment(){
        viewModel.onIntent(
            RefactorLinkStateIntentV1.OnViewCreated(
                link!!
            )
        )
    }

    /**
     * Implemented by the host so that it receives the transaction data when the user asks for the
     * voucher.
     */
    interface RefactorNotifyToDeviceShowTicketFromLinkState{
        fun showTicketFromLinkState(dataToCancelLinkTransaction: RefactorDataToCancelLinkTransaction)
    }


}
