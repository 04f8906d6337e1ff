/*
 * Shows one day's payment orders in a paged list and turns user actions into intents for
 * RefactorSalesDayViewModel. The view model replies through viewState: each state carries a
 * nextIntent and an optional salesDayEffect. The observer either sends the nextIntent straight
 * back to the view model, which chains multi-step work, or acts on it in the UI by filling or
 * clearing the adapter, opening filter sheets or opening detail screens. Clicks in the adapter
 * open recurrence or customer activities directly, or ask the view model for a reference first.
 * The last chosen filter status and search text are kept here and added to later search and reload
 * intents.
 */
package com.fenlebex.paymentlinks.z_refactor.report.day

import android.content.Intent
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlebex.paymentlinks.utils.replaceFragment
import com.fenlebex.paymentlinks.utils.showLoadingDialog
import com.fenlebex.paymentlinks.utils.showShortToast
import com.tomergoldst.tooltips.ToolTipsManager
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorFragmentSalesDayBinding
import com.fenlebex.paymentlinks.z_refactor.detail.DetailActivity
import com.fenlebex.paymentlinks.z_refactor.massive.MassiveCustomersActivity
import com.fenlebex.paymentlinks.z_refactor.massive.MassiveRecurrencesActivity
import com.fenlebex.paymentlinks.z_refactor.preview_links_popup.v2.PreviewEventsListener
import com.fenlebex.paymentlinks.z_refactor.preview_links_popup.v2.PreviewPopupLinksV2
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListActivity
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorOnClickOk
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorSuccessCancelAndDeleteLink
import com.fenlebex.paymentlinks.z_refactor.report.BottomSheetOrderFilters
import com.fenlebex.paymentlinks.z_refactor.report.OnClickFiltersListener
import com.fenlebex.paymentlinks.z_refactor.report.OrderDataItem
import com.fenlebex.paymentlinks.z_refactor.report.OrdersAdapterDayWeek
import com.fenlebex.paymentlinks.z_refactor.report.OrdersFilters
import com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorCancelDeleteNotification
import com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportFragment
import com.fenlebex.paymentlinks.z_refactor.state.RefactorLinkStateFragment
import com.fenlebex.repository.io.paymentlinks.get_links.Link
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

/**
 * Hilt entry point. It is bound into the layout as viewEvents, so the layout's buttons and search
 * field call the RefactorSalesDayEvents methods below. As RefactorOnClickOk it receives the chosen
 * RefactorFilterStatus in onClick.
 */
@AndroidEntryPoint(Fragment::class)
class RefactorSalesDayFragment : Hilt_RefactorSalesDayFragment(), RefactorSalesDayEvents,
    RefactorOnClickOk<RefactorFilterStatus> {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: RefactorFragmentSalesDayBinding

    /**
     * Scoped to this fragment instance, so it outlives view recreation but not the fragment.
     */
    private val viewModel: RefactorSalesDayViewModel by viewModels()

    /**
     * Last status received in onClick. It stays null until the first choice and is passed as is
     * into OnSearchChange.
     */
    private var filtersStatus: RefactorFilterStatus? = null

    /**
     * Set by getLinks, searchChangeFromMainReport and the fragment's own search field.
     * onClick reads it when it reloads links.
     */
    private var search: String = ""
    /**
     * Both managers are created in onViewCreated only when null, so one pair is kept for the
     * fragment's lifetime.
     */
    private var tooltipsManagerPaid: ToolTipsManager? = null
    private var tooltipsManagerPending: ToolTipsManager? = null
    /**
     * Navigation step already handled, so a state replayed to a new view observer does not open
     * the same screen again.
     */
    private var lastNavigationIntent: Any? = null
    /**
     * Set to true in onPause; public, so other code can read it.
     */
    var inOnPause: Boolean = false
    /**
     * One Toast shared by both tooltip handlers. A second tap replaces the text instead of queuing
     * another toast.
     */
    var toast: Toast? = null
    /**
     * Lazy, so requireContext runs on first use, which is in onViewCreated after the fragment is
     * attached. The same adapter instance is reused if the view is recreated.
     */
    private val adapterList: OrdersAdapterDayWeek by lazy {
        OrdersAdapterDayWeek(requireContext(), true)
    }

    companion object {
        val TAG_INC = "INCIDENCIA_TG"

        /**
         * Takes no arguments; all data comes from the view model.
         */
        @JvmStatic
        fun newInstance() = RefactorSalesDayFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the root view itself.
        viewBinding = RefactorFragmentSalesDayBinding.inflate(inflater, container, false)
        viewBinding.viewEvents = this
        // Exposing the view model lets the layout bind to its fields directly, for example the
        // indicators.
        viewBinding.viewModel = viewModel
        // Without a lifecycle owner, LiveData-backed bindings in the layout would never update.
        viewBinding.lifecycleOwner = this
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created with empty text; the tooltip handlers set the real text before showing it.
        toast = Toast.makeText(requireContext(), "", Toast.LENGTH_LONG)
        viewBinding.rvLinksDayPaymentLinks.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Reached the bottom while scrolling down: load the next page
                if (!recyclerView.canScrollVertically(1) && dy > 0) {
                    viewModel.onIntent(RefactorSalesDayIntent.GetMoreOrders)
                }
            }
        })
        // Individual order taps. Recurrent orders open their recurrence list with five extras.
        // Other orders are looked up through the view model, and the answer returns as
        // ShowReferenceDetailIntent in the observer.
        adapterList.setOnClickIndividualOrderListener(object :
            OrdersAdapterDayWeek.OnClickIndividualOrderListener {
            // OPEN INDIVIDUAL RECURRENCES LIST
            override fun onClickIndividualOrder(
                individualOrderId: Long,
                isRecurrent: Boolean,
                status: String,
                hasExpired: Boolean,
                isLastRecurrence: Boolean
            ) {
                if (isRecurrent) {
                    // The extra keys are string resources, so the receiving activity has to read
                    // the same resource names.
                    val individualRecurrenceList =
                        Intent(requireContext(), RecurrencesListActivity::class.java)
                    individualRecurrenceList.putExtra(
                        getString(R.string.ARG_ORDER_ID),
                        individualOrderId
                    )
                    individualRecurrenceList.putExtra(
                        getString(R.string.ARG_STATUS),
                        status
                    )
                    individualRecurrenceList.putExtra(
                        getString(R.string.ARG_RECURRENT),
                        isRecurrent
                    )
                    individualRecurrenceList.putExtra(
                        getString(R.string.ARG_HAS_EXPIRED),
                        hasExpired
                    )
                    individualRecurrenceList.putExtra(
                        getString(R.string.ARG_IS_LAST_RECURRENCE),
                        isLastRecurrence
                    )
                    startActivity(individualRecurrenceList)
                } else {
                    // No navigation happens here; it waits for the view model to resolve the
                    // reference.
                    viewModel.onIntent(
                        RefactorSalesDayIntent.GetReferenceIntent(individualOrderId)
                    )
                }
            }
        })
        // Massive order taps. Recurrent ones go to MassiveRecurrencesActivity, others to
        // MassiveCustomersActivity. The send date uses ARG_SEND_DATE for the first and
        // ARG_MASSIVE_SEND_DATE for the second, and only the first receives the concept.
        adapterList.setOnClickMassiveOrderListener(object :
            OrdersAdapterDayWeek.OnClickMassiveOrderListener {
            override fun onClickMassiveOrder(
                massiveOrderId: Long,
                status: String,
                isRecurrent: Boolean,
                isLastRecurrence: Boolean,
                sendDate: String,
                concept: String,
                hasExpired: Boolean
            ) {
                if (isRecurrent) {
                    val massiveRecurrenceList =
                        Intent(requireContext(), MassiveRecurrencesActivity::class.java)
                    massiveRecurrenceList.putExtra(
                        getString(R.string.ARG_MASSIVE_ORDER_ID),
                        massiveOrderId
                    )
                    massiveRecurrenceList.putExtra(
                        getString(R.string.ARG_MASSIVE_STATUS),
                        status
                    )
                    massiveRecurrenceList.putExtra(
                        getString(R.string.ARG_SEND_DATE),
                        sendDate
                    )
                    massiveRecurrenceList.putExtra(
                        getString(R.string.ARG_MASSIVE_RECURRENT),
                        isRecurrent
                    )
                    massiveRecurrenceList.putExtra(
                        getString(R.string.ARG_HAS_EXPIRED),
                        hasExpired
                    )
                    massiveRecurrenceList.putExtra(
                        getString(R.string.ARG_IS_LAST_RECURRENCE),
                        isLastRecurrence
                    )
                    massiveRecurrenceList.putExtra(
                        getString(R.string.ARG_CONCEPT),
                        concept
                    )
                    startActivity(massiveRecurrenceList)
                } else {
                    val intentCustomerList =
                        Intent(requireContext(), MassiveCustomersActivity::class.java)
                    intentCustomerList.putExtra(
                        getString(R.string.ARG_MASSIVE_ORDER_ID),
                        massiveOrderId
                    )
                    intentCustomerList.putExtra(
                        getString(R.string.ARG_MASSIVE_STATUS),
                        status
                    )
                    intentCustomerList.putExtra(
                        getString(R.string.ARG_MASSIVE_SEND_DATE),
                        sendDate
                    )
                    intentCustomerList.putExtra(
                        getString(R.string.ARG_MASSIVE_RECURRENT),
                        isRecurrent
                    )
                    intentCustomerList.putExtra(
                        getString(R.string.ARG_IS_LAST_RECURRENCE),
                        isLastRecurrence
                    )
                    intentCustomerList.putExtra(
                        getString(R.string.ARG_HAS_EXPIRED),
                        hasExpired
                    )
                    startActivity(intentCustomerList)
                }
            }
        })
        // Subscribing after the adapter listeners are set means any state that fills the list
        // finds the click handling in place.
        subscribeObservers()
        // The null checks keep the existing managers when the view is rebuilt for the same
        // fragment instance.
        if (tooltipsManagerPaid == null)
            tooltipsManagerPaid = ToolTipsManager()
        if (tooltipsManagerPending == null)
            tooltipsManagerPending = ToolTipsManager()
    }

    override fun onResume() {
        super.onResume()
        // isVisible requires the fragment to be added, not hidden, and its view attached and
        // visible, so a hidden instance does not reload.
        if (isVisible) {
            val sharedPreferences: SharedPreferences = requireContext().getSharedPreferences(
                getString(R.string.configpreferencesPaymentLinks),
                Context.MODE_PRIVATE
            )
            // Defaults to false, so until the preference is true the preview popup shows first.
            // The list and indicators are then reset only when the popup reports closePreview.
            val isViewedPreviewLinksV2: Boolean = sharedPreferences.getBoolean(
                getString(R.string.configPreviewLinksV2),
                false
            )
            if (isViewedPreviewLinksV2) {

                viewModel.onIntent(RefactorSalesDayIntent.ClearOrderListAndIndicators)
            } else {
                val previewPopup = PreviewPopupLinksV2()
                previewPopup.show(requireActivity().supportFragmentManager, PreviewPopupLinksV2.getTAG())
                // show() only schedules the transaction, so this listener is attached before the
                // popup can be closed.
                previewPopup.setOnPreviewEvents(object : PreviewEventsListener {
                    override fun closePreview() {
                        viewModel.onIntent(RefactorSalesDayIntent.ClearOrderListAndIndicators)
                    }
                })
            }
        }
    }

    override fun onPause() {
        super.onPause()
        inOnPause = true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Opens the filter sheet with every flag false, through the sheet helper of the selected order
     * type.
     */
    override fun onClickFilters(v: View) {
        val orderFilters = OrdersFilters()
        if (RefactorMainReportFragment.IS_SELECTED_INDIVIDUAL_ORDERS) {
            showIndividualFilters(orderFilters)
        } else {
            showMassivelFilters(orderFilters)
        }
    }

    /**
     * Stores the status so later search changes carry it. It then requests links with
     * requestWithNewFilters = true and isScrolling = false, using the last stored search text.
     */
    override fun onClick(value: RefactorFilterStatus) {
        this.filtersStatus = value
        viewModel.onIntent(
            RefactorSalesDayIntent.GetLinks(
                requestWithNewFilters = true,
                isScrolling = false,
                filters = value,
                searchPagination = this.search
            )
        )
    }

    override fun onClickSearchIcon(v: View) {
    }

    /**
     * Sends the whole current text on every change, together with the last filter status (possibly
     * null). It also stores the text for onClick.
     */
    override fun onSearchTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        this.search = text.toString()
        viewModel.onIntent(RefactorSalesDayIntent.OnSearchChange(text.toString(), filtersStatus))
    }

    /**
     * Fires after each edit, following onSearchTextChanged.
     */
    override fun onAfterSearchTextChanged(s: Editable) {
        viewModel.onIntent(RefactorSalesDayIntent.OnAfterSearchChange)
    }

    /**
     * The text is always replaced, but show() is skipped when the toast's view exists and is
     * already on screen. A tap while it is visible then only changes the text.
     */
    override fun onClickTooltipPaidLinks(v: View) {
        toast?.let {
            it.setText(getString(R.string.tooltipTextPaidDay))

            if (it.view == null || !it.view!!.isShown) {
                it.show()
            }
        }
    }

    override fun onClickTooltipPendingLinks(v: View) {
        toast?.let {
            it.setText(getString(R.string.tooltipTextPendingDay))

            if (it.view == null || !it.view!!.isShown) {
                it.show()
            }
        }
    }

    /**
     * Observes with viewLifecycleOwner so the observer is removed with the view. While
     * RefactorMainReportFragment.ON_CLICK_NEW_ORDER is true, every state is ignored, including its
     * loading flag and toast effect.
     */
    private fun subscribeObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            if (RefactorMainReportFragment.ON_CLICK_NEW_ORDER) return@observe
            showLoadingDialog(it.dataBinding.isLoading)
            // The explicit casts in the branches are needed because Kotlin does not smart-cast
            // this property. GetIndicators, GetLinks, MergeLinks and ClearOrderListAndIndicators
            // go back to the view model unchanged as the next step of a chain. The other intents
            // are UI work done here.
            when (it.intent) {
                is RefactorSalesDayIntent.GetIndicators -> viewModel.onIntent(it.intent)
                is RefactorSalesDayIntent.GetLinks -> viewModel.onIntent(it.intent)
                is RefactorSalesDayIntent.InitRecyclerViewByDay -> initRecyclerView()
                is RefactorSalesDayIntent.MergeLinks -> viewModel.onIntent(it.intent)
                is RefactorSalesDayIntent.SendLinkToLinkStateFragment -> {
                    if (it.intent !== lastNavigationIntent) {
                        lastNavigationIntent = it.intent
                        showLinkStateFragment(it.intent.link)
                    }
                }
                is RefactorSalesDayIntent.ShowIndividualFilters -> showIndividualFilters(
                    it.intent.ordersFilters
                )
                is RefactorSalesDayIntent.ShowMassiveFilters -> showMassivelFilters(
                    it.intent.ordersFilters
                )

                is RefactorSalesDayIntent.InitDayOrdersList -> {
                    initDayOrdersList(it.intent.items)
                }
                is RefactorSalesDayIntent.ClearOrdersList -> {
                    clearOrdersList(it.intent.items)
                }
                is RefactorSalesDayIntent.AddNewDayOrdersList -> {
                    addNewDayOrdersList(it.intent.items)
                }
                is RefactorSalesDayIntent.ClearOrderListAndIndicators -> {
                    viewModel.onIntent(it.intent)
                }

                is RefactorSalesDayIntent.ShowReferenceDetailIntent -> {
                    if (it.intent !== lastNavigationIntent) {
                        lastNavigationIntent = it.intent
                        showReferenceDetail(it.intent.reference)
                    }
                }
                else -> Unit
            }

            // Effects are checked after intent on the same state. A toast is dropped when the
            // fragment is not visible.
            when (it.effect) {
                is RefactorSalesDayEffect.ShowToast -> {
                    if (isVisible)
                        showShortToast(it.effect.message)
                }
                else -> Unit
            }
        }
    }

    /**
     * Opens the detail screen in reference mode: ARG_IS_ORDER is false and ARG_ORDER_ID is 0L, so
     * the item is identified by ARG_REFERENCE_ID.
     */
    private fun showReferenceDetail(reference: String) {
        val detailIntent = Intent(requireContext(), DetailActivity::class.java)
        detailIntent.putExtra(getString(R.string.ARG_IS_ORDER), false)
        detailIntent.putExtra(getString(R.string.ARG_ORDER_ID), 0L)
        detailIntent.putExtra(getString(R.string.ARG_REFERENCE_ID), reference)
        startActivity(detailIntent)
    }

    /**
     * Appends a page to the items already in the adapter; the layout manager and adapter binding
     * are left as they are.
     */
    private fun addNewDayOrdersList(newItems: ArrayList<OrderDataItem>) {
        adapterList.addNewOrders(newItems)
    }

    /**
     * Builds the state screen with cancel and delete callbacks. It is shown only when the link
     * status is neither PAYMENT_OUT nor ORDER_SENT; for those two, the fragment is built but never
     * shown. Nothing happens if the fragment is detached.
     */
    private fun showLinkStateFragment(link: Link) {
        activity?.let {
            // Replace to Link State Fragment
            val linkStateFragment = RefactorLinkStateFragment.newInstance(link)
            linkStateFragment.setSuccessCancelAndDeleteLinkListener(object :
                RefactorSuccessCancelAndDeleteLink {
                override fun canceledLink(link: Link) {
                    // Copies the link with the status replaced by DISABLED, keeping every other
                    // field, including the old canceledAt. A link whose status is, for example,
                    // ACTIVE is sent to the view model as the same link with status DISABLED.
                    val newLink = Link(
                        link.externalId,
                        link.permanlink,
                        link.concept,
                        link.description,
                        link.amount,
                        link.tip,
                        link.msi,
                        link.storeBranchId,
                        link.storeId,
                        link.userId,
                        "DISABLED",
                        link.orderNumber,
                        link.createAt,
                        link.canceledAt
                    )
                    viewModel.onIntent(
                        RefactorSalesDayIntent
                            .UpdateLinksWithNewStatusLinkCanceled(newLink)
                    )

                    // After the list update is requested, a notice with the canceled-link text and
                    // the link's concept is shown in this fragment's child manager.
                    val cancelDialog = RefactorCancelDeleteNotification.NewInstance(
                        getString(R.string.canceledLink),
                        link.concept
                    )
                    cancelDialog.show(
                        childFragmentManager,
                        RefactorCancelDeleteNotification.TAG
                    )
                }

                // Unlike canceledLink, the link is passed on exactly as the state screen returned
                // it, with no status rewrite.
                override fun deletedLink(link: Link) {
                    viewModel.onIntent(
                        RefactorSalesDayIntent
                            .UpdateLinksWithNewStatusLink(link)
                    )
                    val cancelDialog = RefactorCancelDeleteNotification.NewInstance(
                        getString(R.string.deletedLink),
                        link.concept
                    )
                    cancelDialog.show(
                        childFragmentManager,
                        RefactorCancelDeleteNotification.TAG
                    )
                }
            })
            if (link.status != "PAYMENT_OUT" && link.status != "ORDER_SENT") replaceFragment(
                RefactorMainReportFragment.CONTENT_ID, linkStateFragment
            )
        }
    }

    /**
     * Has no body, so InitRecyclerViewByDay has no effect. The RecyclerView is set up in
     * initDayOrdersList.
     */
    private fun initRecyclerView() {
    }

    /**
     * Stores the search so a later onClick reuses it, then asks for orders matching it.
     */
    fun getLinks(search: String) {
        this.search = search
        viewModel.onIntent(RefactorSalesDayIntent.GetOrdersWithSearch(search))
    }

    /**
     * Called by the main report for its own search field. It keeps the text for onClick and sends
     * it with the current filter status, like onSearchTextChanged.
     */
    fun searchChangeFromMainReport(search: String) {
        this.search = search
        viewModel.onIntent(
            RefactorSalesDayIntent.OnSearchChange(search, this.filtersStatus)
        )
    }

    /**
     * The view model answers with ShowIndividualFilters or ShowMassiveFilters, which the observer
     * opens below.
     */
    fun onClickFiltersFromMainReport() {
        viewModel.onIntent(RefactorSalesDayIntent.ShowFilters)
    }

    /**
     * The listener is set after show(), which works because the sheet's transaction is committed
     * later. Applying sends ApplyIndividualFilters with the sheet's result.
     */
    private fun showIndividualFilters(ordersFilters: OrdersFilters) {
        val individualFiltersBottomShet = BottomSheetOrderFilters.NewInstance(ordersFilters)
        individualFiltersBottomShet.show(
            childFragmentManager,
            RefactorSalesDayBottomSheetFilters.TAG
        )
        individualFiltersBottomShet.setOnClickFiltersListener(object : OnClickFiltersListener {
            override fun setOnClickFiltersListener(ordersFilters: OrdersFilters) {
                viewModel.onIntent(RefactorSalesDayIntent.ApplyIndividualFilters(ordersFilters))
            }
        })
    }

    /**
     * Same flow as showIndividualFilters, but the result goes out as ApplyMassiveFilters.
     */
    private fun showMassivelFilters(ordersFilters: OrdersFilters) {
        val massiveFiltersBottomShet = BottomSheetOrderFilters.NewInstance(ordersFilters)
        massiveFiltersBottomShet.show(
            childFragmentManager,
            RefactorSalesDayBottomSheetFilters.TAG
        )
        massiveFiltersBottomShet.setOnClickFiltersListener(object : OnClickFiltersListener {
            override fun setOnClickFiltersListener(ordersFilters: OrdersFilters) {
                viewModel.onIntent(RefactorSalesDayIntent.ApplyMassiveFilters(ordersFilters))
            }
        })
    }

    /**
     * Both tab handlers send the same reset intent; nothing here passes which tab was chosen.
     */
    fun onClickIndividualLinks() {
        viewModel.onIntent(RefactorSalesDayIntent.ClearOrderListAndIndicators)
    }

    fun onClickMassiveLinks() {
        viewModel.onIntent(RefactorSalesDayIntent.ClearOrderListAndIndicators)
    }

    /**
     * Loads the first page, then attaches a new LinearLayoutManager and the adapter each time.
     * Repeating this resets the scroll position to the top.
     */
    private fun initDayOrdersList(items: ArrayList<OrderDataItem>) {
        adapterList.initList(items)
        viewBinding.let {
            it.rvLinksDayPaymentLinks.apply {
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
                adapter = adapterList
            }
        }
    }

    /**
     * Hands the items to the adapter's clearList, then asks for the indicators to be reloaded.
     */
    private fun clearOrdersList(items: ArrayList<OrderDataItem>) {
        adapterList.clearList(items)
        viewModel.onIntent(RefactorSalesDayIntent.GetIndicators)
    }
}
