/*
 * Shows the detail of either a payment order or a reference, chosen by the fragment arguments read
 * in onCreate. onCreateView binds the layout with this fragment as the event handler and the view
 * model as the data source. onViewCreated starts observing view state and then hides or shows
 * cards for the chosen mode. onResume sends an InitView intent, and the results come back through
 * the observed viewState.
 */
package com.fenlebex.paymentlinks.z_refactor.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.DetailReferenceBinding
import com.fenlebex.paymentlinks.utils.replaceFragment
import com.fenlebex.paymentlinks.utils.showLoadingDialog
import com.fenlebex.paymentlinks.z_refactor.DeviceTypePaymentLinks
import com.fenlebex.paymentlinks.z_refactor.detailOrder.OrderDetailActivity
import com.fenlebex.paymentlinks.z_refactor.listCustomer.CustomerListFragment
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.BottomsheetCancelLinkDetail
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.BottomsheetOrderActions
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportFragment
import com.fenlebex.paymentlinks.z_refactor.report.sale_map.RefactorFragmentSaleMap
import com.fenlebex.repository.io.paymentlinks.Contact
import com.fenlebex.repository.io.paymentlinks.create.PaymentType
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexOrderDetailResponse
import com.fenlebex.repository.io.paymentlinks.detalle.FenlebexReferenceDetailResponse
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.ArrayList

@AndroidEntryPoint(Fragment::class)
class DetailFragment : Hilt_DetailFragment(), DetailEvents {

    private val viewModelOwner =
        lazy(LazyThreadSafetyMode.NONE, ViewModelsOwnerProducer(ViewModelsFragmentProducer(this)))

    private val viewModel: DetailViewModel by createViewModelLazy(
        DetailViewModel::class,
        ViewModelsStoreProducer(viewModelOwner),
        ViewModelsExtrasProducer(null, viewModelOwner),
        ViewModelsFactoryProducer(this, viewModelOwner)
    )

    /**
     * Accessing this before it is assigned throws, and handleViewState reads it when a
     * SetErrorComment effect arrives; every render method depends on it being set first.
     */
    private lateinit var viewBinding: DetailReferenceBinding

    /*
     * A Hilt-injected fragment shows the details of either an order or a payment reference.
     * newInstance packs the order flag, order id, reference, last-recurrence flag and order status
     * into the fragment's argument Bundle. handleViewState takes each view state from the view model,
     * updates the loading dialog, and then sends the state's nextIntent to the matching render or
     * feedback method. A SetErrorComment effect puts an error on the reference input field.
     */
    companion object {
        private const val LOCATION_PERMISSION = 100

        // Routes each emitted view state to the matching screen update
        private fun handleViewState(fragmentContext: DetailFragment, viewState: DetailViewState) {
            // Runs for every state, before the intent branch, so the loading indicator always
            // follows dataBinding.isLoading.
            fragmentContext.showLoadingDialog(viewState.dataBinding.isLoading)
            // Used as a statement, so any intent not listed here changes nothing except the
            // loading dialog.
            when (viewState.nextIntent){
                is DetailIntent.RenderReferenceDetail -> {
                    fragmentContext.renderReferenceDetail(viewState.nextIntent.detail)
                }
                is DetailIntent.ShowResultInViewIntent -> {
                    fragmentContext.showResultInViewIntent(viewState.nextIntent.message)
                }
                is DetailIntent.RenderOrderDetail -> {
                    fragmentContext.renderOrderDetail(viewState.nextIntent.detail)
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
                    fragmentContext.updateCheck(viewState.nextIntent.check)
                }
                is DetailIntent.ShowTicketIntent -> {
                    fragmentContext.showTicket(viewState.nextIntent.transactionId,
                        viewState.nextIntent.referenceStatus,
                        viewState.nextIntent.requiresShipping)
                }
                is DetailIntent.ShowToastIntent -> {
                    fragmentContext.showToast(viewState.nextIntent.message)
                }
                else -> {}
            }

            // Checked separately from nextIntent, so a single state can both render an intent and
            // apply an error.
            when(viewState.effect){
                is DetailEffect.SetErrorComment -> {
                    fragmentContext.viewBinding.edtReferencePaymentlinks.error =
                        viewState.effect.error
                }
                else -> {}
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

    /**
     * Decides which layout RefreshViewIntent rebuilds. While it stays false, the reference view is
     * used.
     */
    private var isOrder: Boolean = false
    /**
     * Starts at 0 and is passed as is to CustomerListFragment and to OrderDetailActivity.
     */
    private var orderId: Long = 0L
    /**
     * Inserted into the share text built by the render methods and into the shared link text in
     * shareLink.
     */
    private var reference: String = ""
    /**
     * Decides whether the edit-order container stays visible; the default `false` leaves it shown.
     * Forwarded unchanged to the order-actions sheet for PENDING_PAYMENT links.
     */
    private var isLastRecurrence: Boolean = false
    private var orderStatus: String = ""
    /**
     * Nullable, so showTicket sends nothing while this is still null.
     */
    var broadcast: LocalBroadcastManager? = null

    /**
     * Passed to the map fragment by onClickShowMap. They begin at 0.0 and an empty share text and
     * are only overwritten by the MPOS map branch of the reference render methods, once static-map
     * data with a non-null URL arrives.
     */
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
        viewModel.viewState.observe(viewLifecycleOwner) { handleViewState(this, it) }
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

    /*
     * Renders an active order's detail into the screen's view binding, turning a
     * `FenlebexOrderDetailResponse` into card visibility, purple status styling, success or failure
     * icons and a client section. `renderOrderActive` reads both the `viewBinding` and
     * `isLastRecurrence` fields, so the binding must be assigned first. Because it calls
     * `requireContext()` and `getString()`, the fragment must also be attached to a context.
     */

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

    /*
     * Fills a detail screen for a finished payment-link order from a FenlebexOrderDetailResponse,
     * writing directly into the views of a DetailReferenceBinding. renderOrderFinished decides which
     * cards and rows are shown, paints the status badge green with the finished label, and turns
     * boolean flags into success or failure icons. The viewBinding field must be assigned before that
     * method runs. The method must also run while the fragment is attached, because it calls
     * requireContext and getString.
     */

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

    /*
     * Fills a payment-link detail screen from server responses by writing into a view binding. A
     * scheduled order sets a fixed card layout, an orange "programmed" status, tip and shipping icons,
     * the MSI text, the amount, and a client section chosen by order type. A reference detail fills
     * the payment type and category, then hands off to one renderer per status. Payment-type strings
     * are turned into a label or an amount through PaymentType.valueOf. Both render paths need
     * viewBinding assigned and the fragment attached, because they call requireContext and getString.
     */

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
     * PERMANENT and an unknown or empty type format the amount, with null taken as 0. OPEN ignores the amount and returns a
     * fixed label.
     */
    private fun getAmountPaymentType(paymentType: String, amount: BigDecimal?): String {
        return when (PaymentType.values().firstOrNull { it.name == paymentType }) {
            PaymentType.PERMANENT, null -> RefactorLinksUtils.coinFormatFromBigDecimal(amount ?: BigDecimal(0))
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

    /*
     * Shows the detail of a paid payment-link reference by filling a view-binding layout from a
     * reference detail response. renderReferencePaid drives the whole screen: it sets the status
     * styling, toggles cards by the response's nullable flags, and formats client, invoice and
     * shipping data. On MPOS devices it also asks for static-map data and keeps the coordinates and a
     * share text in fields. Those fields stay set after rendering. It finishes by scrolling to the top
     * and sending a validation intent, so the view binding must be assigned before it runs.
     */

    // Fills the detail views for a reference that has been paid: status icons, client,
    // invoice and shipping data, the static map and the comment field.
    private fun renderReferencePaid(receive: FenlebexReferenceDetailResponse) {
        // These cards start visible. The address card can be hidden again further down when there
        // is no invoice.
        viewBinding.cardViewRecurrenceSaleDetail.visibility = View.VISIBLE
        viewBinding.cardViewProductReturn.visibility = View.GONE
        viewBinding.cardViewTicketDetail.visibility = View.VISIBLE
        viewBinding.cardViewClientDataDetail.visibility = View.VISIBLE
        viewBinding.cardViewAddressDetail.visibility = View.VISIBLE
        viewBinding.constraintMSIRecurrenceDetail.visibility = View.VISIBLE
        viewBinding.txvRecurrenceConcept.text = receive.concept
        viewBinding.txvRecurrenceDescription.text = receive.description
        viewBinding.constraintRecurrenceStatus.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.background_green_order_status)
        viewBinding.imgvRecurrenceDetailDotImgv.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.green_dot_paymentlinks)
        viewBinding.txvRecurrenceDetailStatusText.text = getString(R.string.textPaid)
        viewBinding.txvRecurrenceDetailStatusText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.dotGreen
            )
        )
        // The flag is a nullable Boolean, so both null and false show the failure icon.
        if (receive.tip == true) {
            viewBinding.imgvTipImage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
        } else {
            viewBinding.imgvTipImage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
        }

        if (receive.requiresShipping == true) {
            viewBinding.imgvAddressImage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
        } else {
            viewBinding.imgvAddressImage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
        }
        // With no MSI value the icon is shown and the text view is left untouched. Otherwise the
        // icon is hidden and the MSI text is written.
        if (receive.msi.isNullOrEmpty()) {
            viewBinding.imgvMsiImage.visibility = View.VISIBLE
        } else {
            viewBinding.imgvMsiImage.visibility = View.GONE
            viewBinding.txvMSIrecurrenceDetail.text = receive.msi
        }
        if (receive.viewed == true) {
            viewBinding.imgvViewedImage.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_recurrence_viewed_detail_green
                )
        } else {
            viewBinding.imgvViewedImage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
        }
        viewBinding.txvExpiredValue.text = receive.expirationDate ?: ""
        // A null payment type is passed as an empty string, so the formatter always gets a
        // non-null type.
        viewBinding.txvTotalrecurrenceDetail.text =
            getAmountPaymentType((receive.paymentType ?: ""), receive.amount)
        // When both name parts are null the view shows a single space, not an empty string.
        viewBinding.txvClientName.text =
            (receive.customer?.name ?: "") + " " + (receive.customer?.lastName ?: "")
        showContactsClient(receive.customer?.contacts)
        // A null invoice flag counts as false and hides the address card made visible above.
        if (receive.invoice ?: false) {
            viewBinding.txvNameValue.text = receive.invoiceAddress?.bussinessName ?: ""
            viewBinding.txvRegimenValue.text = receive.invoiceAddress?.taxSystem ?: ""
            viewBinding.txvRFCValue.text = receive.invoiceAddress?.rfc ?: ""
            viewBinding.txvStreetValue.text = receive.invoiceAddress?.street ?: ""
            viewBinding.txvSuburbValue.text = receive.invoiceAddress?.neighborhood ?: ""
            viewBinding.txvCpValue.text = receive.invoiceAddress?.zipCode ?: ""
            viewBinding.txvCityValue.text = receive.invoiceAddress?.city ?: ""
            viewBinding.txvStateValue.text = receive.invoiceAddress?.state ?: ""
        } else {
            viewBinding.cardViewAddressDetail.visibility = View.GONE
        }
        if (receive.shipping ?: false) {
            val street = receive.shippingAddress?.street ?: ""
            val suburb = receive.shippingAddress?.neighborhood ?: ""
            val cP = receive.shippingAddress?.zipCode ?: ""
            val city = receive.shippingAddress?.city ?: ""
            val state = receive.shippingAddress?.state ?: ""
            // Missing parts become empty strings, so an address with only a street "Main" renders
            // as "Main, , , , ".
            viewBinding.txvStreetSendDataValue.text = "$street, $suburb, $city, $state, $cP"
            // DEVICE_TYPE is read from another fragment's companion at call time, so the map
            // appears only while that shared value is MPOS.
            if (RefactorMainReportFragment.DEVICE_TYPE == DeviceTypePaymentLinks.MPOS) {
                val staticMapData = RefactorLinksUtils.getUrlStaticMap(
                    street,
                    "",
                    suburb,
                    city,
                    state,
                    cP,
                    requireContext()
                )
                // If the map data or its URL is null, nothing in this block runs. The map keeps
                // its previous visibility, and the coordinates and share text keep their old
                // values.
                staticMapData?.let {
                    it.urlMap?.let { url ->
                        if (url.isNotBlank()) {
                            // A blank URL skips the image load, but the map view is still made
                            // visible below.
                            Picasso.get().load(url).into(viewBinding.imgvMap)
                        }
                        viewBinding.imgvMap.visibility = View.VISIBLE
                        latitude = it.latitude
                        longitude = it.longitude
                        // shareText1 is joined straight to the reference with no space. The
                        // business name comes from the invoice address even though the street
                        // parts come from the shipping address.
                        addressToSend = getString(R.string.shareText1) +
                                reference + " " +
                                getString(R.string.shareText2) + " " +
                                (receive.invoiceAddress?.bussinessName ?: "") + " " +
                                getString(R.string.shareText3) + " " +
                                street + ", " + suburb + ", " + city + ", " +
                                state + ", " + cP
                    }
                }
            } else {
                viewBinding.imgvMap.visibility = View.GONE
            }
            val shippingComment = receive.coments
            // An empty comment leaves the field editable with the confirm button shown. An
            // existing comment is filled in and locked, its error cleared, and confirm hidden.
            if (shippingComment.isNullOrEmpty()) {
                viewBinding.edtReferencePaymentlinks.isEnabled = true
                viewBinding.btnConfirm.visibility = View.VISIBLE
            } else {
                viewBinding.edtReferencePaymentlinks.setText(shippingComment)
                viewBinding.edtReferencePaymentlinks.isEnabled = false
                viewBinding.edtReferencePaymentlinks.error = null
                viewBinding.btnConfirm.visibility = View.GONE
            }
            viewBinding.cardViewSendDataDetail.visibility = View.VISIBLE
        } else {
            viewBinding.cardViewSendDataDetail.visibility = View.GONE
        }
        // Options and resend are hidden unconditionally for a paid reference.
        viewBinding.imgvOptions.visibility = View.GONE
        viewBinding.btnResend.visibility = View.GONE
        // FOCUS_UP makes fullScroll jump to the top.
        viewBinding.nestedscrollviewDetail.fullScroll(ScrollView.FOCUS_UP)
        // Sent last, after every view has been filled for this reference.
        viewModel.onIntent(DetailIntent.ValidMessageIntent)
    }

    /*
     * Fills the reference detail screen from a FenlebexReferenceDetailResponse when the reference is
     * pending delivery. The render method reads the response once and sets which cards are visible,
     * the yellow status look and the yes/no icons. It builds comma-joined invoice and shipping address
     * strings. On MPOS devices it also loads a static map image and stores coordinates and a share
     * text in fragment fields. The lateinit viewBinding field must be assigned before rendering, and
     * it ends by scrolling to the top and sending ValidMessageIntent to viewModel.
     */

  /** Renders a reference in the pending-delivery state by filling and showing the detail views. */
  private fun renderReferencePendingDelivery(fenlebexReferenceDetailResponse: FenlebexReferenceDetailResponse) {
    // Every card is shown first, and the invoice and shipping checks below hide the address and
    // send-data cards when their flags are not true, so one method covers both cases.
    viewBinding.cardViewRecurrenceSaleDetail.visibility = View.VISIBLE
    viewBinding.cardViewProductReturn.visibility = View.GONE
    viewBinding.cardViewTicketDetail.visibility = View.VISIBLE
    viewBinding.cardViewClientDataDetail.visibility = View.VISIBLE
    viewBinding.cardViewAddressDetail.visibility = View.VISIBLE
    viewBinding.cardViewSendDataDetail.visibility = View.VISIBLE
    viewBinding.constraintMSIRecurrenceDetail.visibility = View.VISIBLE

    viewBinding.txvRecurrenceConcept.text = fenlebexReferenceDetailResponse.concept ?: ""
    viewBinding.txvRecurrenceDescription.text = fenlebexReferenceDetailResponse.description ?: ""

    viewBinding.constraintRecurrenceStatus
      .background = ContextCompat.getDrawable(requireContext(), R.drawable.background_yellow_order_status)
    viewBinding.imgvRecurrenceDetailDotImgv
      .background = ContextCompat.getDrawable(requireContext(), R.drawable.yellow_dot_paymentlinks)
    viewBinding.txvRecurrenceDetailStatusText.text = getString(R.string.textPendingDelivery)
    viewBinding.txvRecurrenceDetailStatusText
      .setTextColor(ContextCompat.getColor(requireContext(), R.color.dotYellow))

    // The nullable flags are compared with == true, so null is treated like false and gets the
    // failure icon; requiresShipping and viewed below work the same way.
    if (fenlebexReferenceDetailResponse.tip == true) {
      viewBinding.imgvTipImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
    } else {
      viewBinding.imgvTipImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
    }

    if (fenlebexReferenceDetailResponse.requiresShipping == true) {
      viewBinding.imgvAddressImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
    } else {
      viewBinding.imgvAddressImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
    }

    // When msi is null or empty the MSI image is shown and the text view is left untouched;
    // otherwise the image is hidden and the msi text is displayed.
    if (fenlebexReferenceDetailResponse.msi.isNullOrEmpty()) {
      viewBinding.imgvMsiImage.visibility = View.VISIBLE
    } else {
      viewBinding.imgvMsiImage.visibility = View.GONE
      viewBinding.txvMSIrecurrenceDetail.text = fenlebexReferenceDetailResponse.msi
    }

    if (fenlebexReferenceDetailResponse.viewed == true) {
      viewBinding.imgvViewedImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
    } else {
      viewBinding.imgvViewedImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
    }

    viewBinding.txvExpiredValue.text = fenlebexReferenceDetailResponse.expirationDate ?: ""
    // A null paymentType is passed as an empty string, while amount is passed on as received.
    viewBinding.txvTotalrecurrenceDetail.text = getAmountPaymentType(
      fenlebexReferenceDetailResponse.paymentType ?: "",
      fenlebexReferenceDetailResponse.amount
    )

    // A missing first or last name becomes an empty string, so a customer with neither shows a
    // single space.
    viewBinding.txvClientName.text =
      "${fenlebexReferenceDetailResponse.customer?.name ?: ""} ${fenlebexReferenceDetailResponse.customer?.lastName ?: ""}"

    val contactsUser = fenlebexReferenceDetailResponse.customer?.contacts

    showContactsClient(contactsUser)

    if (fenlebexReferenceDetailResponse.invoice == true){
      viewBinding.txvNameValue.text = "${fenlebexReferenceDetailResponse.invoiceAddress?.bussinessName ?: ""}"
      viewBinding.txvRegimenValue.text = "${fenlebexReferenceDetailResponse.invoiceAddress?.taxSystem ?: ""}"
      viewBinding.txvRFCValue.text = "${fenlebexReferenceDetailResponse.invoiceAddress?.rfc ?: ""}"

      val street = fenlebexReferenceDetailResponse.invoiceAddress?.street ?: ""
      val colony = fenlebexReferenceDetailResponse.invoiceAddress?.neighborhood ?: ""
      val zipCode = fenlebexReferenceDetailResponse.invoiceAddress?.zipCode ?: ""
      val municipality = fenlebexReferenceDetailResponse.invoiceAddress?.city ?: ""
      val state = fenlebexReferenceDetailResponse.invoiceAddress?.state ?: ""

      // Missing parts stay as empty fields, so a street "Av 1" with nothing else gives "Av 1, , ,
      // , ".
      val address = "$street, $colony, $municipality, $state, $zipCode"
      viewBinding.txvStreetValue.text = address

    } else {
      viewBinding.cardViewAddressDetail.visibility = View.GONE
    }

    if(fenlebexReferenceDetailResponse.shipping == true){
      val street = fenlebexReferenceDetailResponse.shippingAddress?.street ?: ""
      val colony = fenlebexReferenceDetailResponse.shippingAddress?.neighborhood ?: ""
      val  zipCode = fenlebexReferenceDetailResponse.shippingAddress?.zipCode ?: ""
      val municipality = fenlebexReferenceDetailResponse.shippingAddress?.city ?: ""
      val state = fenlebexReferenceDetailResponse.shippingAddress?.state ?: ""

      val address =  "$street, $colony, $municipality, $state, $zipCode"
      viewBinding.txvStreetSendDataValue.text = address

      // Only the MPOS device type gets the map; every other type hides the map view.
      if(RefactorMainReportFragment.DEVICE_TYPE == DeviceTypePaymentLinks.MPOS){
        // An empty string is passed as the user argument to getUrlStaticMap.
        val user = ""
        val staticMapData = RefactorLinksUtils.getUrlStaticMap(
          street,
          user,
          colony,
          municipality,
          state,
          zipCode,
          requireContext()
        )
        val staticMapUrl = staticMapData?.urlMap
        // The map view becomes visible for any non-null URL, but Picasso loads an image only when
        // the URL is not blank.
        if (staticMapUrl != null) {
          if (staticMapUrl.isNotBlank()){
            val picassoMap = Picasso.get().load(staticMapUrl)
            picassoMap.into(viewBinding.imgvMap)
          }
          viewBinding.imgvMap.visibility = View.VISIBLE
          latitude = staticMapData?.latitude ?: 0.0
          longitude = staticMapData?.longitude ?: 0.0

          // The share text joins three string resources with the reference, the invoice business
          // name and the shipping address parts. A null business name appears as an empty
          // string.
          addressToSend = getString(R.string.shareText1) +
            reference + " " +
            getString(R.string.shareText2) +
            " ${fenlebexReferenceDetailResponse.invoiceAddress?.bussinessName ?: ""} " +
            getString(R.string.shareText3) +
            " $street, $colony, $municipality, $state, $zipCode"
        }

      } else {
        viewBinding.imgvMap.visibility = View.GONE
      }

      // With no stored comment the field is editable and the confirm button is shown. An existing
      // comment is shown read-only, with its error cleared and confirm hidden.
      if (fenlebexReferenceDetailResponse.coments.isNullOrEmpty()){
        viewBinding.edtReferencePaymentlinks.isEnabled = true
        viewBinding.btnConfirm.visibility = View.VISIBLE
      } else {
        viewBinding.edtReferencePaymentlinks.setText(fenlebexReferenceDetailResponse.coments)
        viewBinding.edtReferencePaymentlinks.isEnabled = false
        viewBinding.edtReferencePaymentlinks.error = null
        viewBinding.btnConfirm.visibility = View.GONE
      }

    } else {
      viewBinding.cardViewSendDataDetail.visibility = View.GONE
    }

    // The options menu and resend button are hidden in this state whatever the response holds.
    viewBinding.imgvOptions.visibility = View.GONE
    viewBinding.btnResend.visibility = View.GONE

    // Scrolls the detail view back to the top after its content has been replaced.
    viewBinding.nestedscrollviewDetail.fullScroll(View.FOCUS_UP)
    // ValidMessageIntent is sent to viewModel only after all views are filled.
    viewModel.onIntent(DetailIntent.ValidMessageIntent)
  }

    /*
     * Fills the payment-reference detail screen from a FenlebexReferenceDetailResponse, for either a
     * pending-payment or an expired reference. Both render methods write the same cards, texts and
     * yes/no flag icons. They differ in the status badge's drawables, text and color, and in which
     * action controls they show. Both read viewBinding, so it must be assigned before either runs.
     * Each ends by scrolling to the top and sending DetailIntent.ValidMessageIntent through
     * getViewModel().
     */

    /**
     * Renders a reference that is still awaiting payment, with an orange status badge; of the
     * action controls, only the options icon stays visible.
     */
    private fun renderReferencePendingPayment(data: FenlebexReferenceDetailResponse)
    {
        with(viewBinding){
            // Every card's visibility is set explicitly, so each render fully replaces whatever
            // layout a previous render left.
            cardViewRecurrenceSaleDetail.visibility = View.VISIBLE
            cardViewProductReturn.visibility = View.GONE
            cardViewTicketDetail.visibility = View.GONE
            cardViewClientDataDetail.visibility = View.VISIBLE
            cardViewAddressDetail.visibility = View.GONE
            cardViewSendDataDetail.visibility = View.GONE
            constraintMSIRecurrenceDetail.visibility = View.VISIBLE
            txvRecurrenceConcept.text = data.concept
            txvRecurrenceDescription.text = data.description
            constraintRecurrenceStatus.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_orange_order_status)
            imgvRecurrenceDetailDotImgv.background = ContextCompat.getDrawable(requireContext(), R.drawable.orange_dot_paymentlinks)
            txvRecurrenceDetailStatusText.text = getString(R.string.textPendingPayment)
            txvRecurrenceDetailStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.dotOrange))

            // tip is compared with true, so a null tip shows the failure icon, the same as false.
            if(data.tip == true) {
                imgvTipImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
            } else {
                imgvTipImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
            }

            if(data.requiresShipping == true)
            {
                imgvAddressImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
            } else {
                imgvAddressImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
            }

            // When msi is null or empty the icon is shown and the MSI text view is not written
            // here; otherwise the icon is hidden and the text shows msi.
            if(data.msi.isNullOrEmpty())
            {
                imgvMsiImage.visibility = View.VISIBLE
            } else {
                imgvMsiImage.visibility = View.GONE
                txvMSIrecurrenceDetail.text = data.msi
            }

            if(data.viewed == true)
            {
                imgvViewedImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
            } else {
                imgvViewedImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
            }
            // A missing expiration date clears the field to an empty string rather than leaving
            // the previous value.
            txvExpiredValue.text = data.expirationDate ?: ""
            // A null paymentType is passed as an empty string, while amount is passed through as
            // received.
            txvTotalrecurrenceDetail.text = getAmountPaymentType(data.paymentType ?: "", data.amount)
            val clientName = data.customer?.name ?: ""
            val clientLastName = data.customer?.lastName ?: ""
            // Missing parts become empty strings. So a name with a null lastName yields a trailing
            // space, and a null customer shows a single space.
            txvClientName.text = "$clientName $clientLastName"
            // Passes the possibly null contact list straight on; a null customer gives null here.
            showContactsClient(data.customer?.contacts)
            // Pending references keep the options icon and hide both the resend and confirm
            // buttons.
            imgvOptions.visibility = View.VISIBLE
            btnResend.visibility = View.GONE
            btnConfirm.visibility = View.GONE
            // Scrolls back to the top so the newly rendered detail is seen from its start.
            nestedscrollviewDetail.fullScroll(View.FOCUS_UP)
            // Runs only after all views are populated, so the view model is notified once the
            // screen reflects this response.
            getViewModel()!!.onIntent(DetailIntent.ValidMessageIntent)
        }
    }

    /**
     * Renders an expired reference the same way as the pending one, but with a gray badge and
     * expired text; the resend button replaces the options icon.
     */
    private fun renderReferenceExpired(data: FenlebexReferenceDetailResponse)
    {
        with(viewBinding) {
            cardViewRecurrenceSaleDetail.visibility = View.VISIBLE
            cardViewProductReturn.visibility = View.GONE
            cardViewTicketDetail.visibility = View.GONE
            cardViewClientDataDetail.visibility = View.VISIBLE
            cardViewAddressDetail.visibility = View.GONE
            cardViewSendDataDetail.visibility = View.GONE
            constraintMSIRecurrenceDetail.visibility = View.VISIBLE
            txvRecurrenceConcept.text = data.concept
            txvRecurrenceDescription.text = data.description
            // Gray expired drawables replace the orange pending ones; the status text and color
            // change to match.
            constraintRecurrenceStatus.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_gray_expired_order_status)
            imgvRecurrenceDetailDotImgv.background = ContextCompat.getDrawable(requireContext(), R.drawable.gray_expired_dot_paymentlinks)
            txvRecurrenceDetailStatusText.text = getString(R.string.textExpired)
            txvRecurrenceDetailStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.dotGrayExpired))

            if(data.tip == true) {
                imgvTipImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
            } else {
                imgvTipImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
            }

            if(data.requiresShipping == true)
            {
                imgvAddressImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
            } else {
                imgvAddressImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
            }

            if(data.msi.isNullOrEmpty())
            {
                imgvMsiImage.visibility = View.VISIBLE
            } else {
                imgvMsiImage.visibility = View.GONE
                txvMSIrecurrenceDetail.text = data.msi
            }

            if(data.viewed == true)
            {
                imgvViewedImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
            } else {
                imgvViewedImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
            }
            txvExpiredValue.text = data.expirationDate ?: ""
            txvTotalrecurrenceDetail.text = getAmountPaymentType(data.paymentType ?: "", data.amount)
            val clientName = data.customer?.name ?: ""
            val clientLastName = data.customer?.lastName ?: ""
            txvClientName.text = "$clientName $clientLastName"
            showContactsClient(data.customer?.contacts)
            // Expired references hide the options icon and confirm button and show only the resend
            // button.
            imgvOptions.visibility = View.GONE
            btnResend.visibility = View.VISIBLE
            btnConfirm.visibility = View.GONE
            nestedscrollviewDetail.fullScroll(View.FOCUS_UP)
            // Sends the same intent as the pending path, so the view model receives it after
            // either render.
            getViewModel()!!.onIntent(DetailIntent.ValidMessageIntent)
        }
    }

    /*
     * Fills the reference detail screen from a FenlebexReferenceDetailResponse for two states, inactive
     * and cancelled. Both methods run the same steps in the same order: set section visibility, fill
     * concept and description, paint the status chip, turn flags into success or failure icons, fill
     * expiry, amount and client name, pass contacts to showContactsClient, set the action buttons,
     * scroll to the top and send DetailIntent.ValidMessageIntent to viewModel. The two differ only in
     * the status chip's drawables, text and color, and in whether imgvOptions stays visible.
     * viewBinding must be assigned before either method is called.
     */

    /**
     * Renders the inactive state: recurrence sale, client data and MSI sections are shown, while
     * ticket, address and send data cards are hidden.
     */
    private fun renderReferenceInactive(data: FenlebexReferenceDetailResponse) {
        viewBinding.cardViewRecurrenceSaleDetail.visibility = VISIBLE
        viewBinding.cardViewTicketDetail.visibility = GONE
        viewBinding.cardViewClientDataDetail.visibility = VISIBLE
        viewBinding.cardViewAddressDetail.visibility = GONE
        viewBinding.cardViewSendDataDetail.visibility = GONE
        viewBinding.constraintMSIRecurrenceDetail.visibility = VISIBLE

        viewBinding.txvRecurrenceConcept.text = data.concept
        viewBinding.txvRecurrenceDescription.text = data.description

        // The gray background, dot, text and text color together make up the inactive status chip.
        viewBinding.constraintRecurrenceStatus.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_gray_inactive_order_status)
        viewBinding.imgvRecurrenceDetailDotImgv.background = ContextCompat.getDrawable(requireContext(), R.drawable.gray_inactive_dot_paymentlinks)
        viewBinding.txvRecurrenceDetailStatusText.text = getString(R.string.textInactive)
        viewBinding.txvRecurrenceDetailStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.dotGrayInactive))

        // Comparing with true makes a null flag count as false, so a missing tip value shows
        // ic_failure just as false does.
        if (data.tip == true) {
            viewBinding.imgvTipImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
        } else {
            viewBinding.imgvTipImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
        }
        if (data.requiresShipping == true) {
            viewBinding.imgvAddressImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
        } else {
            viewBinding.imgvAddressImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
        }
        // A null or empty msi shows imgvMsiImage and leaves txvMSIrecurrenceDetail unchanged; a
        // value such as "3" hides the image and writes "3" into the text.
        if (data.msi.isNullOrEmpty()) {
            viewBinding.imgvMsiImage.visibility = VISIBLE
        } else {
            viewBinding.imgvMsiImage.visibility = GONE
            viewBinding.txvMSIrecurrenceDetail.text = data.msi
        }
        if (data.viewed == true) {
            viewBinding.imgvViewedImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
        } else {
            viewBinding.imgvViewedImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
        }
        // A null expirationDate is shown as an empty string.
        viewBinding.txvExpiredValue.text = data.expirationDate ?: ""
        // A null paymentType is passed as an empty string; the formatting of the amount is left to
        // getAmountPaymentType.
        viewBinding.txvTotalrecurrenceDetail.text = getAmountPaymentType( data.paymentType ?: "", data.amount)
        val name = data.customer?.name ?: ""
        val lastName = data.customer?.lastName ?: ""
        // Null parts become empty strings, so name "Ana" with a null lastName gives "Ana " and a
        // null customer gives a single space.
        viewBinding.txvClientName.text = "$name $lastName"

        // contacts is null whenever customer or its contacts list is null, and it is passed on as
        // is.
        val contacts = data.customer?.contacts
        showContactsClient(contacts)

        // An inactive reference keeps the options icon, while resend and confirm stay hidden.
        viewBinding.imgvOptions.visibility = VISIBLE
        viewBinding.btnResend.visibility = GONE
        viewBinding.btnConfirm.visibility = GONE

        // Scrolls back to the top so the screen does not keep an earlier scroll position after it
        // is refilled.
        viewBinding.nestedscrollviewDetail.fullScroll(View.FOCUS_UP)
        // The view model is told only after every view has been filled.
        viewModel.onIntent(DetailIntent.ValidMessageIntent)
    }
    /**
     * Renders the cancelled state with the same steps as the inactive one, changing only the
     * status chip and hiding the options icon.
     */
    private fun renderReferenceCancelled(data: FenlebexReferenceDetailResponse) {
        viewBinding.cardViewRecurrenceSaleDetail.visibility = VISIBLE
        viewBinding.cardViewTicketDetail.visibility = GONE
        viewBinding.cardViewClientDataDetail.visibility = VISIBLE
        viewBinding.cardViewAddressDetail.visibility = GONE
        viewBinding.cardViewSendDataDetail.visibility = GONE
        viewBinding.constraintMSIRecurrenceDetail.visibility = VISIBLE

        viewBinding.txvRecurrenceConcept.text = data.concept
        viewBinding.txvRecurrenceDescription.text = data.description

        // The red background, dot, text and text color mark the chip as cancelled.
        viewBinding.constraintRecurrenceStatus.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_red_order_status)
        viewBinding.imgvRecurrenceDetailDotImgv.background = ContextCompat.getDrawable(requireContext(), R.drawable.red_dot_paymentlinks)
        viewBinding.txvRecurrenceDetailStatusText.text = getString(R.string.textCancelled)
        viewBinding.txvRecurrenceDetailStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.dotRed))

        if (data.tip == true) {
            viewBinding.imgvTipImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
        } else {
            viewBinding.imgvTipImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
        }
        if (data.requiresShipping == true) {
            viewBinding.imgvAddressImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
        } else {
            viewBinding.imgvAddressImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
        }
        // The same msi rule applies here: an empty value shows the image, and a filled value hides
        // it and writes the text.
        if (data.msi.isNullOrEmpty()) {
            viewBinding.imgvMsiImage.visibility = VISIBLE
        } else {
            viewBinding.imgvMsiImage.visibility = GONE
            viewBinding.txvMSIrecurrenceDetail.text = data.msi
        }
        if (data.viewed == true) {
            viewBinding.imgvViewedImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
        } else {
            viewBinding.imgvViewedImage.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
        }
        viewBinding.txvExpiredValue.text = data.expirationDate ?: ""
        // A null paymentType is replaced by an empty string, as in the inactive case.
        viewBinding.txvTotalrecurrenceDetail.text = getAmountPaymentType(data.paymentType ?: "", data.amount)
        val name = data.customer?.name ?: ""
        val lastName = data.customer?.lastName ?: ""
        viewBinding.txvClientName.text = "$name $lastName"

        val contacts = data.customer?.contacts
        showContactsClient(contacts)

        // Unlike the inactive state, the options icon is hidden, so a cancelled reference shows
        // none of the three actions.
        viewBinding.imgvOptions.visibility = GONE
        viewBinding.btnResend.visibility = GONE
        viewBinding.btnConfirm.visibility = GONE

        viewBinding.nestedscrollviewDetail.fullScroll(View.FOCUS_UP)
        // Sends the same intent as the inactive case, once the cancelled view is complete.
        viewModel.onIntent(DetailIntent.ValidMessageIntent)
    }

    /*
     * Fills the reference detail screen for a reference in the sent state from a
     * FenlebexReferenceDetailResponse. renderReferenceSent first makes every section card visible, then
     * hides the ones the response does not need, so the checks that follow only ever hide cards. Along
     * the way it stores the map coordinates and a share text in fields of the fragment. It finishes by
     * scrolling to the top and sending ValidMessageIntent to the view model.
     */

    // Renders a sent reference: shows or hides the cards, fills in the concept,
    // description, status, client, invoice, shipping and map data, then scrolls to the top.
    private fun renderReferenceSent(data: FenlebexReferenceDetailResponse) = with(viewBinding) {
        // The product return card is the one card that is always hidden in the sent state.
        cardViewRecurrenceSaleDetail.visibility = View.VISIBLE
        cardViewProductReturn.visibility = View.GONE
        cardViewTicketDetail.visibility = View.VISIBLE
        cardViewClientDataDetail.visibility = View.VISIBLE
        cardViewAddressDetail.visibility = View.VISIBLE
        cardViewSendDataDetail.visibility = View.VISIBLE
        constraintMSIRecurrenceDetail.visibility = View.VISIBLE

        txvRecurrenceConcept.text = data.concept.orEmpty()
        txvRecurrenceDescription.text = data.description.orEmpty()
        constraintRecurrenceStatus.background = ContextCompat.getDrawable(requireContext(),R.drawable.background_green_order_status)
        imgvRecurrenceDetailDotImgv.background = ContextCompat.getDrawable(requireContext(),R.drawable.green_dot_paymentlinks)
        txvRecurrenceDetailStatusText.text = getString(R.string.textSent)
        txvRecurrenceDetailStatusText.setTextColor(ContextCompat.getColor(requireContext(),R.color.dotGreen))

        // Comparing the nullable flag with == true makes both null and false show the failure
        // icon.
        if(data.tip == true)
            imgvTipImage.background = ContextCompat.getDrawable(requireContext(),R.drawable.ic_success)
        else
            imgvTipImage.background = ContextCompat.getDrawable(requireContext(),R.drawable.ic_failure)

        if(data.requiresShipping == true)
            imgvAddressImage.background = ContextCompat.getDrawable(requireContext(),R.drawable.ic_success)
        else
            imgvAddressImage.background = ContextCompat.getDrawable(requireContext(),R.drawable.ic_failure)

        // When msi is present the image is hidden and the text is set; when it is null or empty
        // the text view keeps whatever text it already had.
        if(data.msi.isNullOrEmpty()){

            imgvMsiImage.visibility = View.VISIBLE

        }else{

            imgvMsiImage.visibility = View.GONE
            txvMSIrecurrenceDetail.text = data.msi

        }

        if(data.viewed == true)
            imgvViewedImage.background = ContextCompat.getDrawable(requireContext(),R.drawable.ic_success)
        else
            imgvViewedImage.background = ContextCompat.getDrawable(requireContext(),R.drawable.ic_failure)

        txvExpiredValue.text = data.expirationDate.orEmpty()

        txvTotalrecurrenceDetail.text = getAmountPaymentType(data.paymentType.orEmpty(), data.amount)

        // If both names are null the result is a single space.
        txvClientName.text = "${data.customer?.name.orEmpty()} ${data.customer?.lastName.orEmpty()}"
        showContactsClient(data.customer?.contacts)

        //Si tiene Req Factura
        if(data.invoice == true){

            txvNameValue.text = data.invoiceAddress?.bussinessName.orEmpty()
            txvRegimenValue.text = data.invoiceAddress?.taxSystem.orEmpty()
            txvRFCValue.text = data.invoiceAddress?.rfc.orEmpty()

            // Every address part defaults to empty, so a missing city still leaves its separator,
            // for example "Street, Colony, , State, 12345".
            txvStreetValue.text = "${data.invoiceAddress?.street.orEmpty()}, ${data.invoiceAddress?.neighborhood.orEmpty()}, ${data.invoiceAddress?.city.orEmpty()}, ${data.invoiceAddress?.state.orEmpty()}, ${data.invoiceAddress?.zipCode.orEmpty()}"

        }else{//No tiene Req Factura

            // The card is hidden when invoice is false or null.
            cardViewAddressDetail.visibility = View.GONE

        }
        //Si tiene confirmación de entrega se muestra la dirección de envío
        if(data.shipping == true) {

            txvStreetSendDataValue.text = "${data.shippingAddress?.street.orEmpty()}, ${data.shippingAddress?.neighborhood.orEmpty()}, ${data.shippingAddress?.city.orEmpty()}, ${data.shippingAddress?.state.orEmpty()}, ${data.shippingAddress?.zipCode.orEmpty()}"

            // On any other device type the map is hidden and the coordinates and share text are
            // left untouched.
            if(RefactorMainReportFragment.DEVICE_TYPE == DeviceTypePaymentLinks.MPOS){//Solo se muestra info en Móvil

                val staticMap = RefactorLinksUtils.getUrlStaticMap(
                    data.shippingAddress?.street.orEmpty(),
                    "",
                    data.shippingAddress?.neighborhood.orEmpty(),
                    data.shippingAddress?.city.orEmpty(),
                    data.shippingAddress?.state.orEmpty(),
                    data.shippingAddress?.zipCode.orEmpty(),
                    requireContext())

                // This block runs only when both staticMap and urlMap are non-null. A blank URL
                // skips the load but still shows imgvMap and still stores the coordinates.
                staticMap?.urlMap?.let {
                    if (it.isNotBlank())
                        Picasso.get().load(it).into(imgvMap)

                    imgvMap.visibility = View.VISIBLE

                    latitude = staticMap.latitude
                    longitude = staticMap.longitude

                    //Texto para compartir la dirección
                    addressToSend = "${getString(R.string.shareText1)}${reference} ${getString(R.string.shareText2)} ${data.invoiceAddress?.bussinessName.orEmpty()} ${getString(R.string.shareText3)} ${data.shippingAddress?.street.orEmpty()}, ${data.shippingAddress?.neighborhood.orEmpty()}, ${data.shippingAddress?.city.orEmpty()}, ${data.shippingAddress?.state.orEmpty()}, ${data.shippingAddress?.zipCode.orEmpty()}"

                }
            }else{//Ocultamos el mapa

                imgvMap.visibility = View.GONE

            }

            // Comment handling happens only inside the shipping branch. Without shipping, the
            // field and the confirm button keep their previous state.
            data.coments.let {
                if (it.isNullOrEmpty()) {
                    edtReferencePaymentlinks.isEnabled = true
                    btnConfirm.visibility = View.VISIBLE
                } else {
                    // When a comment already exists, it is shown read-only, any leftover
                    // validation error is cleared and confirmation is hidden.
                    edtReferencePaymentlinks.setText(it)
                    edtReferencePaymentlinks.isEnabled = false
                    edtReferencePaymentlinks.error = null
                    btnConfirm.visibility = View.GONE
                }
            }
        }else{
            cardViewSendDataDetail.visibility = View.GONE
        }

        // The options menu and resend button are always hidden for sent references.
        imgvOptions.visibility = View.GONE
        btnResend.visibility = View.GONE

        nestedscrollviewDetail.fullScroll(ScrollView.FOCUS_UP)

        // The view model is notified last, after every view has been filled.
        getViewModel()!!.onIntent(DetailIntent.ValidMessageIntent)

    }

    /*
     * Shows the detail screen for a payment-link reference and fills it from a
     * FenlebexReferenceDetailResponse when the payment was cancelled. The render method toggles card
     * visibility, status colours and check icons, and builds address strings from the response. For
     * MPOS devices it loads a static map image and records latitude, longitude and share text in
     * fields for later use. It then scrolls to the top and sends ValidMessageIntent to the view model.
     */

    /**
     * Fills the screen for a cancelled payment reference: visibility, icons,
     * texts and the invoice, shipping and map sections.
     */
    private fun renderReferenceCancelledPayment(data: FenlebexReferenceDetailResponse) {
        viewBinding.cardViewRecurrenceSaleDetail.isVisible = true
        // Only a strict true shows this card, so a null requiresShipping hides it just like false.
        viewBinding.cardViewProductReturn.isVisible = data.requiresShipping == true

        if (data.productReturn == true) {
            checkSelected()
        } else {
            checkUnselected()
        }

        viewBinding.cardViewTicketDetail.isVisible = true
        viewBinding.cardViewClientDataDetail.isVisible = true
        // The address and send-data cards start hidden; the invoice and shipping branches below
        // turn them back on.
        viewBinding.cardViewAddressDetail.isVisible = false
        viewBinding.cardViewSendDataDetail.isVisible = false

        viewBinding.constraintMSIRecurrenceDetail.isVisible = true

        viewBinding.txvRecurrenceConcept.text = data.concept
        viewBinding.txvRecurrenceDescription.text = data.description

        viewBinding.constraintRecurrenceStatus.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.background_red_order_status)
        viewBinding.imgvRecurrenceDetailDotImgv.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.red_dot_paymentlinks)
        viewBinding.txvRecurrenceDetailStatusText.text = getString(R.string.textCancelledPayment)
        viewBinding.txvRecurrenceDetailStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.dotRed))

        if (data.tip == true) {
            viewBinding.imgvTipImage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
        } else {
            viewBinding.imgvTipImage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
        }

        if (data.requiresShipping == true) {
            viewBinding.imgvAddressImage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
        } else {
            viewBinding.imgvAddressImage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
        }

        // With no MSI value the placeholder image shows and the MSI text is left as it was;
        // otherwise the image hides and the text shows.
        if (data.msi.isNullOrEmpty()) {
            viewBinding.imgvMsiImage.isVisible = true
        } else {
            viewBinding.imgvMsiImage.isVisible = false
            viewBinding.txvMSIrecurrenceDetail.text = data.msi
        }

        if (data.viewed == true) {
            viewBinding.imgvViewedImage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_success)
        } else {
            viewBinding.imgvViewedImage.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_failure)
        }

        viewBinding.txvExpiredValue.text = data.expirationDate ?: ""
        viewBinding.txvTotalrecurrenceDetail.text =
            getAmountPaymentType(data.paymentType ?: "", data.amount)

        // Null parts become empty, so a null name and last name give a single space, and name
        // "Ana" with no last name gives "Ana ".
        viewBinding.txvClientName.text = "${data.customer?.name ?: ""} ${data.customer?.lastName ?: ""}"

        showContactsClient(data.customer?.contacts)

        if (data.invoice == true) {
            viewBinding.txvNameValue.text = data.invoiceAddress?.bussinessName ?: ""
            viewBinding.txvRegimenValue.text = data.invoiceAddress?.taxSystem ?: ""
            viewBinding.txvRFCValue.text = data.invoiceAddress?.rfc ?: ""

            // Street, neighborhood, city, state and zip are always joined with ", ", so all-null
            // fields give ", , , , ".
            val streetCustomer: String =
                ((((((data.invoiceAddress?.street ?: "") + ", ") + (data.invoiceAddress?.neighborhood ?: "")) + ", ") + (data.invoiceAddress?.city ?: "")) + ", ") + (data.invoiceAddress?.state ?: "") + ", " + (data.invoiceAddress?.zipCode ?: "")

            viewBinding.txvStreetValue.text = streetCustomer
            viewBinding.cardViewAddressDetail.isVisible = true
        } else {
            viewBinding.cardViewAddressDetail.isVisible = false
        }

        if (data.shipping == true) {

            val streetValue: String =
                ((((((data.shippingAddress?.street ?: "") + ", ") + (data.shippingAddress?.neighborhood ?: "")) + ", ") + (data.shippingAddress?.city ?: "")) + ", ") + (data.shippingAddress?.state
                    ?: "") + ", " + (data.shippingAddress?.zipCode ?: "")
            viewBinding.txvStreetSendDataValue.text = streetValue

            // RefactorMainReportFragment.DEVICE_TYPE is shared state read here, and only the MPOS
            // type gets a map.
            if (RefactorMainReportFragment.DEVICE_TYPE == DeviceTypePaymentLinks.MPOS) {

                val staticMap = RefactorLinksUtils.getUrlStaticMap(
                    data.shippingAddress?.street ?: "",
                    "",
                    data.shippingAddress?.neighborhood ?: "",
                    data.shippingAddress?.city ?: "",
                    data.shippingAddress?.state ?: "",
                    data.shippingAddress?.zipCode ?: "",
                    requireContext()
                )

                val staticMapUrl = staticMap?.urlMap
                // Location and share text change only when both the map result and its URL are
                // non-null; otherwise the earlier values stay.
                if (staticMap != null && staticMapUrl != null) {
                    // A blank URL skips the Picasso load, but the map view is still made visible
                    // on the next line.
                    if (staticMapUrl.isNotBlank()) {
                        Picasso.get().load(staticMapUrl).into(viewBinding.imgvMap)
                    }
                    viewBinding.imgvMap.isVisible = true
                    latitude = staticMap.latitude
                    longitude = staticMap.longitude

                    addressToSend = getString(R.string.shareText1) + this.reference + " " + getString(R.string.shareText2) + " " + (data.invoiceAddress?.bussinessName ?: "") + " " + getString(R.string.shareText3) + " " + (data.shippingAddress?.street ?: "") + ", " + (data.shippingAddress?.neighborhood ?: "") + ", " + (data.shippingAddress?.city ?: "") + ", " + (data.shippingAddress?.state ?: "") + ", " + (data.shippingAddress?.zipCode ?: "")
                }

            } else {
                viewBinding.imgvMap.isVisible = false
            }

            // The comments field is always read-only here; text is set and the error is cleared
            // only when comments exist.
            if (data.coments.isNullOrEmpty()) {
                viewBinding.edtReferencePaymentlinks.isEnabled = false
            } else {
                viewBinding.edtReferencePaymentlinks.setText(
                    data.coments
                )
                viewBinding.edtReferencePaymentlinks.isEnabled = false
                viewBinding.edtReferencePaymentlinks.error = null
            }

            viewBinding.cardViewSendDataDetail.isVisible = true
        } else {
            viewBinding.cardViewSendDataDetail.isVisible = false
        }

        // A cancelled payment offers no options, resend or confirm actions, so all three are
        // hidden.
        viewBinding.imgvOptions.isVisible = false
        viewBinding.btnResend.isVisible = false
        viewBinding.btnConfirm.isVisible = false

        // Scrolls back to the top so the refilled content is seen from its start.
        viewBinding.nestedscrollviewDetail.fullScroll(View.FOCUS_UP)
        // Sends ValidMessageIntent to the view model only after every view has been filled.
        viewModel.onIntent(DetailIntent.ValidMessageIntent)

    }

    /*
     * Drives the payment-link detail screen. Most click handlers from DetailEvents only forward a
     * DetailIntent to viewModel. The others navigate directly: they replace the fragment in the
     * activity's container, start an activity, or show a bottom sheet. The fields orderId, reference
     * and isLastRecurrence hold the current order's identity and are read when those navigations are
     * built. Contact rows are filled from at most two Contact entries. The check icon's content
     * description stores the product-return toggle state, which onClickCheckProductReturn reads back.
     */

	//region Contacts

	/**
	 * A null or empty list hides both rows. One contact hides row two and fills row one. Two
	 * contacts fill both rows. Three or more leave the rows as they were. Type "PHONE" gets the
	 * smartphone icon, any other non-null type gets the mail icon, and a null contact value shows
	 * as an empty string.
	 */
	private fun showContactsClient(contacts: ArrayList<Contact>?) {
		if (!contacts.isNullOrEmpty()) {
			if (contacts.size == 1) {
				viewBinding.constrintContact2NameContainer.visibility = View.GONE
				when (contacts[0].contactType) {
					"PHONE" -> {
						viewBinding.imgvContact1Imgv.background = ContextCompat.getDrawable(
							requireContext(), R.drawable.ic_smartphone_imgv)
						viewBinding.txvContact1Value.text = contacts[0].contact ?: ""
					}
					// A null type hides both rows, not only its own.
					null -> {
						viewBinding.constrintContact1NameContainer.visibility = View.GONE
						viewBinding.constrintContact2NameContainer.visibility = View.GONE
					}
					else -> {
						viewBinding.imgvContact1Imgv.background = ContextCompat.getDrawable(
							requireContext(), R.drawable.ic_mail_imgv)
						viewBinding.txvContact1Value.text = contacts[0].contact ?: ""
					}
				}
			} else if (contacts.size == 2) {
				when (contacts[0].contactType) {
					"PHONE" -> {
						viewBinding.imgvContact1Imgv.background = ContextCompat.getDrawable(
							requireContext(), R.drawable.ic_smartphone_imgv)
						viewBinding.txvContact1Value.text = contacts[0].contact ?: ""
					}
					// Same rule as the single-contact case: a null type on the first entry hides
					// both rows.
					null -> {
						viewBinding.constrintContact1NameContainer.visibility = View.GONE
						viewBinding.constrintContact2NameContainer.visibility = View.GONE
					}
					else -> {
						viewBinding.imgvContact1Imgv.background = ContextCompat.getDrawable(
							requireContext(), R.drawable.ic_mail_imgv)
						viewBinding.txvContact1Value.text = contacts[0].contact ?: ""
					}
				}
				when (contacts[1].contactType) {
					"PHONE" -> {
						viewBinding.imgvContact2Imgv.background = ContextCompat.getDrawable(
							requireContext(), R.drawable.ic_smartphone_imgv)
						viewBinding.txvContact2Value.text = contacts[1].contact ?: ""
					}
					// Runs after the first entry is drawn, so a list like [PHONE, null] fills row
					// one and then hides it again.
					null -> {
						viewBinding.constrintContact1NameContainer.visibility = View.GONE
						viewBinding.constrintContact2NameContainer.visibility = View.GONE
					}
					else -> {
						viewBinding.imgvContact2Imgv.background = ContextCompat.getDrawable(
							requireContext(), R.drawable.ic_mail_imgv)
						viewBinding.txvContact2Value.text = contacts[1].contact ?: ""
					}
				}
			}
		} else {
			viewBinding.constrintContact1NameContainer.visibility = View.GONE
			viewBinding.constrintContact2NameContainer.visibility = View.GONE
		}
	}

	override fun onClickCheckProductReturn(v: View) {
		// The content description doubles as the checkbox state, since checkUnselected and
		// checkSelected set these two strings. A click while unselected requests true and any
		// other description requests false. The icon is not changed here; it only changes when one
		// of those two helpers is called.
		if (viewBinding.ivCheck.contentDescription == getString(R.string.content_description_check_cancel_unselected)) {
			viewModel.onIntent(
				DetailIntent.ProductReturnIntent(true)
			)
		} else {
			viewModel.onIntent(
				DetailIntent.ProductReturnIntent(false)
			)
		}
	}

	override fun onClickShowMassiveContacts(v: View) {
		requireActivity().supportFragmentManager.beginTransaction().apply {
			replace(
				R.id.containerDetailPaymentLinks,
				CustomerListFragment.newInstance(
					requireContext(), orderId
				)
			)
			// The back-stack entry lets Back return from the customer list to this detail instead
			// of leaving the activity.
			addToBackStack(CustomerListFragment.TAG)
			commit()
		}
	}

	private fun checkUnselected(){

		viewBinding.ivCheck.apply {
			setImageResource(R.drawable.ic__checkbox_cancel_unselected_opc)
			contentDescription = getString(R.string.content_description_check_cancel_unselected)
		}
	}

	private fun checkSelected() {
		viewBinding.ivCheck.apply {
			setImageResource(R.drawable.ic_checkbox_cancel_opc)
			contentDescription = getString(R.string.content_description_check_cancel)
		}
	}

	//endregion

	override fun onClickFinishDetail(v: View) {
		requireActivity().finish()
	}

	override fun onClickShowTicket(v: View) {
		viewModel.onIntent(
			DetailIntent.GetTransactionIdToShowTicketIntent
		)
	}

	private fun showTicket(
		transactionId: String?, referenceStatus: String?, requiresShipping: Boolean
	) {
		// The action and every extra key come from string resources, so a receiver registered on
		// the local manager must use the same resource values to match.
		Intent(getString(R.string.INTENT_SHOW_TICKET)).apply {
			putExtra(getString(R.string.TRANSACTION_ID_REFERENCE), transactionId)
			putExtra(getString(R.string.REFERENCE_STATUS), referenceStatus)
			putExtra(getString(R.string.REQUIRES_SHIPPING), requiresShipping)
			broadcast?.sendBroadcast(this)
		}
	}

	//region ClientData and BillingData
	override fun onClickClientData(v: View) {
		viewModel.onIntent(DetailIntent.OnClickClientDataIntent)
	}

	override fun onClickBillingData(v: View) {
		viewModel.onIntent(DetailIntent.OnClickBillingDataIntent)
	}

	//endregion ClientData and BillingData

	//region DataSend
	override fun onClickSendData(v: View) {
		viewModel.onIntent(DetailIntent.OnClickSentDeliveryIntent)
	}

	override fun onClickShowMap(v: View) {
		replaceFragment(
			R.id.containerDetailPaymentLinks,
			RefactorFragmentSaleMap.newInstance(
				requireContext(),
				latitude,
				longitude,
				addressToSend
			)
		)
	}

	override fun onClickResendLink(v: View){
		viewModel.onIntent(DetailIntent.ResendLinkIntent)
	}

	override fun onClickConfirmSend(v: View){
		// The text is sent exactly as typed, so a blank field sends an empty comment.
		val comment = viewBinding.edtReferencePaymentlinks.text.toString()
		viewModel.onIntent(
			DetailIntent.SetCommentIntent(comment)
		)
	}

	override fun onClickShowOptions(v: View) {
		// A state that is null or has no referenceStatus makes this click do nothing.
		val status =
			viewModel.viewState.value?.referenceStatus

		if (status != null) {
			// Only INACTIVE and PENDING_PAYMENT open a sheet; any other status falls through with
			// no effect.
			when (status) {
				"INACTIVE" -> {

					BottomsheetCancelLinkDetail.newInstance().apply {
						show(
							this@DetailFragment.requireActivity().supportFragmentManager,
							BottomsheetCancelLinkDetail.TAG
						)
						setOnReferenceActionsLister(
							object : BottomsheetCancelLinkDetail.ReferenceActionsListener {
								override fun cancelOrder() {
									this@DetailFragment.viewModel.onIntent(DetailIntent.CancelLinkIntent)
								}
							})
					}
				}

				"PENDING_PAYMENT" -> {
					// The status and isLastRecurrence pass through from this fragment; the
					// remaining arguments are fixed literals.
					BottomsheetOrderActions.NewInstance(
						requireContext(),
						status,
						false,
						false,
						isLastRecurrence,
						"",
						false,
						true
					).apply {
						show(
							this@DetailFragment.requireActivity().supportFragmentManager,
							BottomsheetOrderActions.TAG
						)
						setOnOrderActionsLister(object : BottomsheetOrderActions.OrderActionsListener {

							override fun cancelOrder() {
								this@DetailFragment.viewModel.onIntent(DetailIntent.CancelLinkIntent)
							}

							override fun shareLink() {
								// The shared text is a link ending in this fragment's reference;
								// with an empty reference the link ends at the path segment.
								val uri =
									"https://links.shop.example/payment-link/reference/${this@DetailFragment.reference}"

								val sharingIntent = Intent(Intent.ACTION_SEND)
								sharingIntent.type = "text/plain"

								val shareSub = this@DetailFragment.getString(R.string.paymentLinkShare)
								sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
								sharingIntent.putExtra(Intent.EXTRA_TEXT, uri)
								// Wrapping the send intent in a chooser lets the user pick the
								// target app, titled by the shareBy string.
								this@DetailFragment.requireActivity().startActivity(
									Intent.createChooser(
										sharingIntent,
										this@DetailFragment.getString(R.string.shareBy)
									)
								)
							}

							override fun resendOrder() {
								this@DetailFragment.viewModel.onIntent(DetailIntent.ResendLinkIntent)
							}

							override fun seeDetailOrder() {
								//Not implemented for detailFragment
							}

							override fun editOrder() {
								//Not implemented for detailFragment
							}
						})
					}
				}
			}
		}
	}

	override fun onClickEditOrder(v: View){
		val intent = Intent(requireContext(), OrderDetailActivity::class.java)
		// The order id travels under the key held by the ARG_ORDER_ID string resource.
		intent.putExtra(getString(R.string.ARG_ORDER_ID), orderId)
		startActivity(intent)
	}
}
