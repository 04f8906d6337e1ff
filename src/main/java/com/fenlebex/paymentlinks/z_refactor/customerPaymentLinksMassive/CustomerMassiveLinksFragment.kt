/*
 * Shows the individual payment links of one massive order in a searchable list and sends every
 * user action to CustomerMassiveLinksViewModel as a MassiveLinksCustomerIntent. onCreate reads the
 * order arguments and sends InitView. The observer in subscribeObservers then reacts to
 * state.nextIntent: InitRecurrencesList attaches the adapter and requests GetRecurrences, and
 * ShowResultInViewIntent fills the list. Filtering runs as a chain: ShowFilters opens the sheet,
 * the chosen filters go back as ClearRecurrenceList, RestartRecurrenceList empties the list and
 * requests GetRecurrencesFilters, and ShowResultInViewFiltersIntent shows the matches. The options
 * button depends on isRecurrent, orderStatus and the flags from the last result, and the bottom
 * sheets call back into the view model or open DetailActivity.
 */
package com.fenlebex.paymentlinks.z_refactor.customerPaymentLinksMassive

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.FragmentCustomerMassiveLinksBinding
import com.fenlebex.paymentlinks.utils.showLoadingDialog
import com.fenlebex.paymentlinks.z_refactor.detail.DetailActivity
import com.fenlebex.paymentlinks.z_refactor.massive.BottomsheetMassiveOrderActions
import com.fenlebex.paymentlinks.z_refactor.massive.OrderType
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.BottomSheetRecurrencesFilters
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.BottomsheetCancelLinksOptions
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.BottomsheetOrderActions
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.BottomsheetResendLinksOptions
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrenceData
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesAdapter
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFilters
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFiltersResult
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListEvents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class CustomerMassiveLinksFragment : Hilt_CustomerMassiveLinksFragment(), RecurrencesListEvents {

    /**
     * Internal so the nested CustomerMassiveLinksOrderActionsListener can read it. It stays 0 when
     * no arguments bundle is present.
     */
    internal var orderId: Long = 0
    /**
     * Shown as the screen title and sent with every InitView request.
     */
    private var sendDate: String = ""
    /**
     * Read only when building BottomsheetOrderActions for a single link.
     */
    private var hasExpired = false
    internal var isLastRecurrence: Boolean = false
    internal var isRecurrent: Boolean = false
    /**
     * Starts from the arguments and is replaced only by a non-empty status carried by
     * ClearRecurrenceList. It drives validOptions and is passed to the massive actions sheet and
     * to the filter result.
     */
    private var orderStatus: String = ""
    /**
     * Lazy because requireContext needs the fragment to be attached. The one adapter belongs to
     * the fragment, not to the view, and keeps its items until clearList is called.
     */
    private val adapterList: RecurrencesAdapter by lazy { RecurrencesAdapter(requireContext()) }
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentCustomerMassiveLinksBinding
    internal val viewModel: CustomerMassiveLinksViewModel by viewModels()
    /**
     * Set in onPause so that onResume reloads only when the screen comes back, not on the first
     * resume after creation.
     */
    private var onPause = false
    /**
     * Copied from the latest ShowResultInViewIntent. It is read by validOptions and by the
     * single-link actions sheet.
     */
    private var allInactive : Boolean = false
    private var allCancelled : Boolean = false

    /**
     * Argument keys are resolved from string resources. With no arguments, the defaults stay and
     * InitView is sent with order id 0 and an empty date.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            orderId = it.getLong(getString(R.string.ARG_ORDER_ID))
            sendDate = it.getString(getString(R.string.ARG_SEND_DATE)) ?: ""
            orderStatus = it.getString(getString(R.string.ARG_STATUS)) ?: ""
            isRecurrent = it.getBoolean(getString(R.string.ARG_RECURRENT))
            hasExpired = it.getBoolean(getString(R.string.ARG_HAS_EXPIRED))
            isLastRecurrence = it.getBoolean(getString(R.string.ARG_IS_LAST_RECURRENCE))
        }
        // Sent before any view exists. The observer registered later in onViewCreated still gets
        // the result because LiveData delivers its latest value to a new observer.
        viewModel.onIntent(MassiveLinksCustomerIntent.InitView(orderId = orderId, sendDate = sendDate))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribed before the other listeners so that state emitted since onCreate is applied as
        // soon as the view is ready.
        subscribeObservers()
        viewBinding.txvPaymentLinksMainTitlePaymentLinks.text = sendDate
        viewBinding.edtSearchLinkMainReportPaymentLinks.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Each change runs the adapter's Filter on the typed text. Android's Filter
                    // works off the main thread and then publishes the narrowed list.
                    adapterList.filter.filter(p0)
                }

                override fun afterTextChanged(p0: Editable?) {}
            }
        )

        // Tapping one link opens the actions for that link's status; see
        // showBottomSheetActionsNoRecurrent.
        adapterList.setOnClickIndividualOrderListener(object : RecurrencesAdapter.OnClickIndividualRecurrenceListener{
            override fun onClickIndividualOrder(status: String, reference: String?) {
                showBottomSheetActionsNoRecurrent(status, reference)
            }
        })

        // Hides the options button at once for finished orders. validOptions and
        // showMessageResultInView can change its visibility again when their intents arrive.
        if(orderStatus == "FINISHED"){
            viewBinding.imgvOptionPaymentLinks.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        onPause = true
    }

    /**
     * Reloads the whole order after a pause, for example on return from DetailActivity or the
     * share chooser, so changed link statuses appear.
     */
    override fun onResume() {
        super.onResume()
        if (onPause) {
            onPause = false
            viewModel.onIntent(MassiveLinksCustomerIntent.InitView(orderId = orderId, sendDate = sendDate))

        }
    }

    /**
     * On each state emission, the loading flag goes to showLoadingDialog first, then the one
     * pending nextIntent is dispatched. Intents not listed here are ignored.
     */
    fun subscribeObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            showLoadingDialog(state.dataBinding.isLoading)
            when (state.intent) {
                is MassiveLinksCustomerIntent.ShowFilters -> {
                    val filters = state.intent.filters
                    showFilters(filters)
                }
                is MassiveLinksCustomerIntent.ClearRecurrenceList -> {
                    // The status chosen with the filters. A null or empty value keeps the current
                    // orderStatus.
                    val orderStatus = state.intent.orderStatus
                    if (!orderStatus.isNullOrEmpty()) {
                        this.orderStatus = orderStatus
                    }
                    validOptions()
                    // The same intent is passed back to the view model so that it can carry on the
                    // clear-and-reload step.
                    viewModel.onIntent(state.intent)
                }
                is MassiveLinksCustomerIntent.ShowToastIntent -> {
                    val msg = state.intent.msg
                    showToast(msg)
                }
                is MassiveLinksCustomerIntent.InitRecurrencesList -> {initRecurrencesLis() }

                is MassiveLinksCustomerIntent.ShowResultInViewIntent -> {
                    showMessageResultInView(state.intent.items,
                    allInactive = state.intent.allInactive,
                    orderStatus = state.intent.orderStatus,
                    allCancelled = state.intent.allCanceled)
                }

                is MassiveLinksCustomerIntent.ShowResultInViewFiltersIntent -> {
                    showMessageResultInViewFilters(state.intent.items)
                }

                is MassiveLinksCustomerIntent.RestartRecurrenceList -> { restartRecurrenceList() }

                is MassiveLinksCustomerIntent.ShowMessageResultInViewIntent -> {
                    showMessageResultInViewIntent(state.intent.message)
                }

                else -> {}
            }

            // DoNothingEffect is the only effect handled, and it has no action.
            when (state.effect) { is MassiveLinksCustomerEffect.DoNothingEffect -> {}
            }
        }
    }

    /**
     * Sets the options button from the current status. Recurrent orders show it only when the
     * status is ACTIVE and allInactive is false; for example, ACTIVE with allInactive false gives
     * VISIBLE, while SCHEDULED or FINISHED gives GONE. Non-recurrent orders show it for every
     * status. Unlike showMessageResultInView, allCancelled is not checked here, and an empty
     * status leaves the button as it is.
     */
    private fun validOptions() {
        if (orderStatus.isEmpty()) {
            return
        }

        if (isRecurrent) {
            if (orderStatus == "SCHEDULED") {
                viewBinding.imgvOptionPaymentLinks.visibility = View.GONE
            } else if (orderStatus == "ACTIVE") {
                if (allInactive) {
                    viewBinding.imgvOptionPaymentLinks.visibility = View.GONE
                } else {
                    viewBinding.imgvOptionPaymentLinks.visibility = View.VISIBLE
                }
            } else {
                viewBinding.imgvOptionPaymentLinks.visibility = View.GONE
            }
        } else {
            if (orderStatus == "SCHEDULED") {
                viewBinding.imgvOptionPaymentLinks.visibility = View.VISIBLE
            } else if (orderStatus == "ACTIVE" ) {
                viewBinding.imgvOptionPaymentLinks.visibility = View.VISIBLE
            } else {
                viewBinding.imgvOptionPaymentLinks.visibility = View.VISIBLE
            }
        }
    }

    /**
     * After the toast, ClearMessageResultIntent tells the view model that the message has been
     * shown.
     */
    private fun showMessageResultInViewIntent(message: String) {
        showToast(message)
        viewModel.onIntent(MassiveLinksCustomerIntent.ClearMessageResultIntent)
    }

    /**
     * Empties the adapter before asking for filtered data, so the results replace the list instead
     * of being added to it.
     */
    private fun restartRecurrenceList() {
        val emptyData = arrayListOf<RecurrenceData>()
        adapterList.clearList(emptyData)
        viewModel.onIntent(MassiveLinksCustomerIntent.GetRecurrencesFilters )
    }

    /**
     * Stores the flags first so that later link sheets and validOptions use the latest values. The
     * orderStatus argument is used only for the button here and does not replace the field.
     */
    private fun showMessageResultInView(items: List<MassiveRecurrenceData>,
                                        allInactive:Boolean,
                                        orderStatus:String,
                                        allCancelled: Boolean) {
        this.allInactive = allInactive
        this.allCancelled = allCancelled
        // Joins first and last name with one space, so "A" and "B" give "A B". The amount becomes
        // its string form.
        val newItemsMassive = items.map { item ->
            RecurrenceData.IndividualRecurrenceData(customerName = item.customerName + ' ' + item.customerLastName, contact1 = item.contact1, contact2 = item.contact2, expiredDate = item.expirationDate,
                isViewed = item.viewed, amount = item.amount.toString(),
                status = item.status, id = item.reference, paymentType = item.paymentType,
                openAmountConfiguration = item.openAmountConfiguration)
        }
        // Replaces whatever the adapter already holds, so a reload does not repeat the links.
        adapterList.addNewRecurrences(newItemsMassive)
        if (isRecurrent) {
            if (orderStatus == "SCHEDULED" ) {
                viewBinding.imgvOptionPaymentLinks.visibility = View.GONE
            } else if (orderStatus == "ACTIVE" ) {
                // For recurrent ACTIVE orders the button is hidden when every link is inactive or
                // every link is cancelled.
                if (allInactive || allCancelled) {
                    viewBinding.imgvOptionPaymentLinks.visibility = View.GONE
                } else {
                    viewBinding.imgvOptionPaymentLinks.visibility = View.VISIBLE
                }
            } else {
                viewBinding.imgvOptionPaymentLinks.visibility = View.GONE
            }
        } else {
            if (orderStatus == "SCHEDULED" ) {
                viewBinding.imgvOptionPaymentLinks.visibility = View.VISIBLE
            } else if (orderStatus == "ACTIVE" ) {
                viewBinding.imgvOptionPaymentLinks.visibility = View.VISIBLE
            } else {
                viewBinding.imgvOptionPaymentLinks.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Replaces the list with the filter matches. paymentType and openAmountConfiguration are not
     * mapped here, so they keep the defaults of IndividualRecurrenceData.
     */
    private fun showMessageResultInViewFilters(items: List<MassiveRecurrenceData>) {
        val emptyData = arrayListOf<RecurrenceData>()
        adapterList.clearList(emptyData)
        val newItemsMassive = items.map { item ->
            RecurrenceData.IndividualRecurrenceData(customerName = item.customerName + ' ' + item.customerLastName, contact1 = item.contact1, contact2 = item.contact2, expiredDate = item.expirationDate,
                isViewed = item.viewed, amount = item.amount.toString(),
                status = item.status, id = item.reference)
        }
        adapterList.addNewRecurrences(newItemsMassive)
        // Lets the view model continue after the filtered list is shown.
        viewModel.onIntent(MassiveLinksCustomerIntent.ValidMessageIntent)
    }

    /**
     * Uses Toast.LENGTH_LONG for every message on this screen.
     */
    private fun showToast(msg : String){
        Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Chooses what a tap on one link does. Pending or expired links open the actions sheet, and
     * paid, sent, pending-delivery or cancelled-payment links open their detail; any other status
     * does nothing.
     */
    private fun showBottomSheetActionsNoRecurrent(status: String, reference: String?) {
        when (status) {
            "PENDING_PAYMENT", "EXPIRED" -> {
                val orderActionBottomSheet = BottomsheetOrderActions.NewInstance(requireContext(), status, isRecurrent, hasExpired, isLastRecurrence, "", allInactive, false)
                orderActionBottomSheet.show(requireActivity().supportFragmentManager, BottomsheetOrderActions.TAG)
                orderActionBottomSheet.setOnOrderActionsLister(object : BottomsheetOrderActions.OrderActionsListener{
                    override fun cancelOrder() {
                        // A null reference is sent as an empty string; resendOrder below does the
                        // same.
                        viewModel.onIntent(MassiveLinksCustomerIntent.CancelRecurrenceIntent(reference ?: ""))
                    }

                    override fun editOrder() {
                        // no se usa
                    }

                    override fun resendOrder() {
                        viewModel.onIntent(MassiveLinksCustomerIntent.ResendRecurrenceIntent(reference ?: ""))
                    }

                    override fun seeDetailOrder() {
                        // no se usa
                    }

                    override fun shareLink() {
                        // The link reference is placed into a fixed payment-link address that goes
                        // out as the shared text.
                        val variableLink ="https://assistant.payments.example/payment-link/reference/${reference}"
                        val sharingIntent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.paymentLinkShare))
                            putExtra(Intent.EXTRA_TEXT, variableLink)
                        }
                        // createChooser lets the user pick the app that receives the link.
                        requireActivity().startActivity(Intent.createChooser(sharingIntent, getString(R.string.shareBy)))
                    }

                })
            }

            "PAID", "SENT", "PENDING_DELIVERY", "CANCELLED_PAYMENT" -> {
                // Opens DetailActivity for one link: ARG_IS_ORDER is false, the order id is 0 and
                // the reference identifies the link.
                val intent = Intent(requireContext(), DetailActivity::class.java)
                intent.putExtra(getString(R.string.ARG_IS_ORDER), false)
                intent.putExtra(getString(R.string.ARG_ORDER_ID), 0.toLong())
                intent.putExtra(getString(R.string.ARG_REFERENCE_ID), reference)
                startActivity(intent)
            }

            else ->{

            }
        }
    }


    /**
     * Shown in childFragmentManager, so the sheet belongs to this fragment. The chosen filters
     * come back with the current orderStatus inside ClearRecurrenceList.
     */
    private fun showFilters(filters: RecurrencesFilters){
        val filtersBottomSheet = BottomSheetRecurrencesFilters.NewInstance(filters)
        filtersBottomSheet.show(childFragmentManager, BottomSheetRecurrencesFilters.TAG)
        filtersBottomSheet.setOnClickFiltersResul(object : RecurrencesFiltersResult{
            override fun setOnClickRecurrencesFiltersResult(filters: RecurrencesFilters) {
                viewModel.onIntent(MassiveLinksCustomerIntent.ClearRecurrenceList(filters, orderStatus))
            }
        })
    }

    override fun onClickFilters(v: View) {
        // Only sends a request. The sheet opens when the state later carries ShowFilters.
        viewModel.onIntent(MassiveLinksCustomerIntent.GetCurrentFilters)
    }

    /**
     * Builds the whole-order actions sheet with an OrderType that matches isRecurrent and with the
     * current status.
     */
    override fun onClickEdit(v: View) {
        var recurrentType:OrderType = OrderType.NO_RECURRENT
        if (isRecurrent) {
            recurrentType = OrderType.RECURRENT
        } else {
            recurrentType = OrderType.NO_RECURRENT
        }

        val massiveOptions = BottomsheetMassiveOrderActions.newInstance(requireContext(), recurrentType, orderStatus, CustomerMassiveLinksFragment::class.java.name)

        massiveOptions.show(requireActivity().supportFragmentManager, BottomsheetMassiveOrderActions.TAG)
        massiveOptions.setOnNoRecurrentOrderActionsLister(object: BottomsheetMassiveOrderActions.MassiveNoRecurrentOrderActionsListener {
            // Opens the detail of the whole order: ARG_IS_ORDER is true, the real orderId is used
            // and the reference is empty.
            override fun detailMassiveOrder() {
                val intent = Intent(requireContext(), DetailActivity::class.java)
                intent.putExtra(getString(R.string.ARG_IS_ORDER), true)
                intent.putExtra(getString(R.string.ARG_ORDER_ID), orderId)
                intent.putExtra(getString(R.string.ARG_REFERENCE_ID), "")
                intent.putExtra(getString(R.string.ARG_IS_LAST_RECURRENCE), isLastRecurrence)
                startActivity(intent)
            }

            override fun cancelMassiveOrder() {
                viewModel.onIntent(MassiveLinksCustomerIntent.CancelOrderIntent(orderId))
            }
            // A second sheet asks which links to resend, and its status value goes into
            // ResendRecurrencesIntent.
            override fun resendLinks() {
                val bs = BottomsheetResendLinksOptions.NewInstance(requireContext(), "")
                bs.show(requireActivity().supportFragmentManager, BottomsheetResendLinksOptions.TAG)

                bs.setOnResendLinks(object : BottomsheetResendLinksOptions.ResendLinksActionsListener {
                    override fun resendLinks(status: String) {
                        viewModel.onIntent(MassiveLinksCustomerIntent.ResendRecurrencesIntent(status))
                    }
                })
            }

            // A second sheet asks for the status to cancel and whether next recurrences are
            // included. Both answers go into CancelRecurrencesIntent.
            override fun cancelLinks() {
                val bs = BottomsheetCancelLinksOptions.NewInstance(requireContext(), "nothing", isRecurrent ,CustomerMassiveLinksFragment::class.java.name)
                bs.show(requireActivity().supportFragmentManager, BottomsheetCancelLinksOptions.TAG)

                bs.setOnCancelLinks(object : BottomsheetCancelLinksOptions.OrderActionsListener {
                    override fun cancelLinks(status: String, isSelectedNextRecurrences: Boolean) {
                        viewModel.onIntent(MassiveLinksCustomerIntent.CancelRecurrencesIntent(status, isSelectedNextRecurrences))
                    }
                })
            }
        })
    }

    override fun onClickFinish(v: View) {
        // Closes the host activity, not only this fragment.
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding routes layout clicks to onClickFilters, onClickEdit and onClickFinish
        // through viewEvents. The lifecycle owner lets layout expressions that read viewModel
        // update themselves.
        viewBinding = FragmentCustomerMassiveLinksBinding.inflate(inflater, container, false)
        viewBinding.viewEvents = this
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    //region Recyclerview Functions
    //region Estructura RecyclerView
    private fun initRecurrencesLis() {
        // The adapter is attached before GetRecurrences is requested, so the results that follow
        // have somewhere to go.
        with(viewBinding.rvCustomerPaymentLinks) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = adapterList
        }
        viewModel.onIntent(MassiveLinksCustomerIntent.GetRecurrences)
    }
    //endregion
    //endregion

    private class CustomerMassiveLinksOrderActionsListener(val fragment: CustomerMassiveLinksFragment) : BottomsheetOrderActions.OrderActionsListener {
        /**
         * Works only through the fragment reference, which is why orderId, isRecurrent,
         * isLastRecurrence and viewModel are internal. Cancelling opens the cancel-links sheet and
         * sends the chosen status and the next-recurrences choice.
         */
        override fun cancelOrder() {
            // Nuevo bottom sheet
            val bs = BottomsheetCancelLinksOptions.NewInstance(fragment.requireContext(),
                "nothing",fragment.isRecurrent,"")
            bs.show(fragment.requireActivity().supportFragmentManager, BottomsheetCancelLinksOptions.TAG)

            bs.setOnCancelLinks(object : BottomsheetCancelLinksOptions.OrderActionsListener {
                    override fun cancelLinks(status: String, isSelectedNextRecurrences: Boolean) {
                        Log.d("cancel_tg", "Cancelando orden...")
                        fragment.viewModel.onIntent(MassiveLinksCustomerIntent.CancelRecurrencesIntent(status, isSelectedNextRecurrences))
                    }
                })
        }

        override fun editOrder() {

        }

        /**
         * Opens the resend sheet and sends the chosen status as ResendRecurrencesIntent.
         */
        override fun resendOrder() {
            // Nuevo bottom sheet
            val bs = BottomsheetResendLinksOptions.NewInstance(fragment.requireContext(), "nothing")
            bs.show(fragment.requireActivity().supportFragmentManager, BottomsheetResendLinksOptions.TAG)

            bs.setOnResendLinks(object : BottomsheetResendLinksOptions.ResendLinksActionsListener {
                    override fun resendLinks(status: String) {
                        Log.d("resend", "status: " + status)
                        fragment.viewModel.onIntent(MassiveLinksCustomerIntent.ResendRecurrencesIntent(status))
                    }
                })
        }

        /**
         * Same detail request as detailMassiveOrder in onClickEdit: whole order, empty reference,
         * and the last-recurrence flag.
         */
        override fun seeDetailOrder() {
            val intent = Intent(fragment.requireContext(), DetailActivity::class.java)
            intent.putExtra(fragment.getString(R.string.ARG_IS_ORDER), true)
            intent.putExtra(fragment.getString(R.string.ARG_ORDER_ID), fragment.orderId)
            intent.putExtra(fragment.getString(R.string.ARG_REFERENCE_ID), "")
            intent.putExtra(fragment.getString(R.string.ARG_IS_LAST_RECURRENCE), fragment.isLastRecurrence)
            fragment.startActivity(intent)
        }

        override fun shareLink() {

        }

    }

    /**
     * Builds the fragment with its arguments bundle. Status defaults to empty and every flag
     * defaults to false.
     */
    companion object {
        @JvmStatic
        fun newInstance(orderId: Long, sendDate: String, orderStatus: String = "", isRecurrent: Boolean = false, hasExpired:Boolean = false, isLastRecurrent: Boolean = false) =
            CustomerMassiveLinksFragment().apply {
                arguments = Bundle().apply {
                    putLong("ARG_ORDER_ID" , orderId)
                    putString("ARG_SEND_DATE", sendDate)
                    putString("ARG_STATUS", orderStatus)
                    putBoolean("ARG_RECURRENT", isRecurrent)
                    putBoolean("ARG_HAS_EXPIRED", hasExpired)
                    putBoolean("ARG_IS_LAST_RECURRENCE", isLastRecurrent)
                }
            }
    }
}
