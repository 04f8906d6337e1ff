/*
 * Shows the week view of the sales report: a paged list of individual and massive payment-link
 * orders, with filters, search, tooltips and navigation to detail screens. User taps and calls
 * from the main report become RefactorSalesWeekIntent values sent through viewModel.onIntent. The
 * view model's LiveData state comes back to subscribeObservers, which reads processedIntent. That value
 * either drives a UI step here, such as filling the adapter or opening a screen, or is passed
 * straight back to the view model to chain the next step. The lazy adapterList is the one list
 * shared by all of these steps, and scrolling to the bottom asks for the next page.
 */
package com.fenlebex.paymentlinks.z_refactor.report.week

import android.content.Intent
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
import com.fenlebex.paymentlinks.databinding.RefactorFragmentSalesWeekBinding
import com.fenlebex.paymentlinks.z_refactor.detail.DetailActivity
import com.fenlebex.paymentlinks.z_refactor.massive.MassiveCustomersActivity
import com.fenlebex.paymentlinks.z_refactor.massive.MassiveRecurrencesActivity
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListActivity
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorOnClickOk
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorSuccessCancelAndDeleteLink
import com.fenlebex.paymentlinks.z_refactor.report.BottomSheetOrderFilters
import com.fenlebex.paymentlinks.z_refactor.report.OnClickFiltersListener
import com.fenlebex.paymentlinks.z_refactor.report.OrderDataItem
import com.fenlebex.paymentlinks.z_refactor.report.OrdersAdapterDayWeek
import com.fenlebex.paymentlinks.z_refactor.report.OrdersFilters
import com.fenlebex.paymentlinks.z_refactor.report.day.RefactorSalesDayBottomSheetFilters
import com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorCancelDeleteNotification
import com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportFragment
import com.fenlebex.paymentlinks.z_refactor.state.RefactorLinkStateFragment
import com.fenlebex.repository.io.paymentlinks.get_links.Link
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment. It handles the layout's events through RefactorSalesWeekEvents and
 * receives the chosen week filter through RefactorOnClickOk.
 */
@AndroidEntryPoint(Fragment::class)
class RefactorSalesWeekFragment : Hilt_RefactorSalesWeekFragment(), RefactorSalesWeekEvents, RefactorOnClickOk<RefactorFilterStatusWeek> {
    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var viewBinding: RefactorFragmentSalesWeekBinding
    private val viewModel: RefactorSalesWeekViewModel by viewModels()
    /**
     * Last status picked through onClick; it stays null until then and is passed as
     * filterFrequency on later search changes.
     */
    private var filtersStatus: RefactorFilterStatusWeek? = null
    /**
     * Latest search text from the main report, reused by onClick so a filter change keeps the
     * current search.
     */
    private var search = ""

    private var tooltipsManagerPaid: ToolTipsManager? = null
    private var tooltipsManagerPending: ToolTipsManager? = null

    /**
     * Navigation step already handled, so a state replayed to a new view observer does not open
     * the same screen again.
     */
    private var lastNavigationIntent: Any? = null

    /**
     * Public, and set to true on every pause.
     */
    var inOnPause = false

    /**
     * One toast created in onViewCreated and reused by both tooltip handlers, which swap its text
     * rather than building new toasts.
     */
    var toast: Toast? = null

    companion object {
        @JvmStatic
        fun newInstance() = RefactorSalesWeekFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding variables connect layout events to this fragment and expressions to the view
        // model; the lifecycleOwner lets LiveData bindings update the views.
        viewBinding = RefactorFragmentSalesWeekBinding.inflate(inflater, container, false).apply {
            viewEvents = this@RefactorSalesWeekFragment
            viewModel = this@RefactorSalesWeekFragment.viewModel
            lifecycleOwner = this@RefactorSalesWeekFragment
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created with empty text because each tooltip handler sets its own text before showing
        // it.
        toast = Toast.makeText(requireContext(), "", Toast.LENGTH_LONG)

        viewBinding.rvLinksWeekPaymentLinks.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Request the next page once the list is scrolled down to its end
                if (!recyclerView.canScrollVertically(1) && dy > 0) {
                    // The dy > 0 check means only a downward scroll at the end triggers it; layout
                    // passes that report dy of 0 do not.
                    viewModel.onIntent(
                        RefactorSalesWeekIntent.GetMoreOrders
                    )
                }
            }
        })

        // This is the first use of adapterList, so the lazy adapter is built here while the
        // context is attached.
        adapterList.setOnClickIndividualOrderListener(object :
            OrdersAdapterDayWeek.OnClickIndividualOrderListener {
            override fun onClickIndividualOrder(
                individualOrderId: Long,
                isRecurrent: Boolean,
                status: String,
                hasExpired: Boolean,
                isLastRecurrence: Boolean
            ) {
                // Recurrent orders open their recurrence list with the id, status and expiry flag;
                // isLastRecurrence is not forwarded on this path.
                if (isRecurrent) {
                    val intent = Intent(requireContext(), RecurrencesListActivity::class.java)
                    intent.putExtra(getString(R.string.ARG_ORDER_ID), individualOrderId)
                    intent.putExtra(getString(R.string.ARG_STATUS), status)
                    intent.putExtra(getString(R.string.ARG_RECURRENT), isRecurrent)
                    intent.putExtra(getString(R.string.ARG_HAS_EXPIRED), hasExpired)
                    startActivity(intent)
                } else {
                    // Non-recurrent orders go through the view model; DetailActivity opens only
                    // when the state later carries ShowReferenceDetailIntent.
                    viewModel.onIntent(
                        RefactorSalesWeekIntent.GetReferenceIntent(
                            individualOrderId
                        )
                    )
                }
            }
        })

        // Massive orders always open a new activity and never go through the view model.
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
                // The recurrent path stores the send date under ARG_SEND_DATE and also sends the
                // concept; the non-recurrent path below uses ARG_MASSIVE_SEND_DATE and no concept,
                // so receivers must read the matching key.
                if (isRecurrent) {
                    val intent = Intent(requireContext(), MassiveRecurrencesActivity::class.java)
                    intent.putExtra(getString(R.string.ARG_MASSIVE_ORDER_ID), massiveOrderId)
                    intent.putExtra(getString(R.string.ARG_MASSIVE_STATUS), status)
                    intent.putExtra(getString(R.string.ARG_SEND_DATE), sendDate)
                    intent.putExtra(getString(R.string.ARG_MASSIVE_RECURRENT), isRecurrent)
                    intent.putExtra(getString(R.string.ARG_HAS_EXPIRED), hasExpired)
                    intent.putExtra(getString(R.string.ARG_IS_LAST_RECURRENCE), isLastRecurrence)
                    intent.putExtra(getString(R.string.ARG_CONCEPT), concept)
                    startActivity(intent)
                } else {
                    val intent = Intent(requireContext(), MassiveCustomersActivity::class.java)
                    intent.putExtra(getString(R.string.ARG_MASSIVE_ORDER_ID), massiveOrderId)
                    intent.putExtra(getString(R.string.ARG_MASSIVE_STATUS), status)
                    intent.putExtra(getString(R.string.ARG_MASSIVE_SEND_DATE), sendDate)
                    intent.putExtra(getString(R.string.ARG_MASSIVE_RECURRENT), isRecurrent)
                    intent.putExtra(getString(R.string.ARG_IS_LAST_RECURRENCE), isLastRecurrence)
                    intent.putExtra(getString(R.string.ARG_HAS_EXPIRED), hasExpired)
                    startActivity(intent)
                }
            }
        })

        // Observers attach after the adapter listeners, so a replayed state that fills the list
        // finds the click handlers already set.
        subscribeObservers()
        // Fragment fields outlive the view, so a recreated view keeps the same managers instead of
        // building new ones.
        if (tooltipsManagerPaid == null) tooltipsManagerPaid = ToolTipsManager()
        if (tooltipsManagerPending == null) tooltipsManagerPending = ToolTipsManager()

    }

    /**
     * Each resume clears the list and indicators, so coming back from a detail activity reloads
     * fresh data.
     */
    override fun onResume() {
        super.onResume()
        // isVisible is true only when the fragment is added, not hidden and its view is shown, so
        // a hidden week tab does not reload.
        if (isVisible) {
            viewModel.onIntent(
                RefactorSalesWeekIntent.ClearOrderListAndIndicators
            )
        }
    }

    /**
     * Sets the flag before super.onPause so it is already true while the pause runs.
     */
    override fun onPause() {
        inOnPause = true
        super.onPause()

    }

    /**
     * Opens the shared order filter sheet with every option unchecked, not with the current filter
     * state, through the sheet helper of the selected order type.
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
     * Keeps the chosen status for later search changes, then asks for links marked as coming from
     * the filter sheet rather than from a scroll.
     */
    override fun onClick(value: RefactorFilterStatusWeek) {
        filtersStatus = value
        viewModel.onIntent(
            RefactorSalesWeekIntent.GetLinks(
                requestWithNewFilters = true,
                isScrolling = false,
                filters = value,
                searchPagination = search
            )
        )
    }

    override fun onClickSearchIcon(v: View) {}

    override fun onSearchTextChanged(
        text: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onAfterSearchTextChanged(s: Editable) {}

    /**
     * setText on a toast already on screen changes its text. show runs only when the view reports
     * it is not shown, so repeated taps do not queue extra toasts.
     */
    override fun onClickTooltipPaidLinks(v: View) {
        toast?.let {
            it.setText(getString(R.string.tooltipTextPaidWeek))
            if (toast?.view?.isShown != true) toast?.show()
        }
    }

    override fun onClickTooltipPendingLinks(v: View) {
        toast?.let {
            it.setText(getString(R.string.tooltipTextPendingWeek))
            if (toast?.view?.isShown != true) toast?.show()
        }
    }

    private fun subscribeObservers() {
        // It is bound to viewLifecycleOwner, so it stops when the view is destroyed. LiveData
        // hands the latest state to a new observer, so the stored processedIntent runs again when the
        // view is recreated.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            if (RefactorMainReportFragment.ON_CLICK_NEW_ORDER) return@observe

            // Loading is applied before the flag check below returns early, so every state that
            // gets this far updates the loading indicator.
            showLoadingDialog(viewState.dataBinding.isLoading)

            // GetLinks, MergeLinks, GetIndicators and ClearOrderListAndIndicators are sent
            // straight back so the view model can run its next step. The other cases run UI work,
            // and unknown intents do nothing.
            when (viewState.processedIntent) {
                is RefactorSalesWeekIntent.GetLinks -> {
                    // The !! holds because this branch only matches when processedIntent is a GetLinks
                    // value.
                    viewModel.onIntent(viewState.processedIntent!!)
                }
                is RefactorSalesWeekIntent.InitRecyclerViewByWeek -> {
                    initRecyclerView()
                }
                is RefactorSalesWeekIntent.MergeLinks -> {
                    viewModel.onIntent(viewState.processedIntent!!)
                }
                is RefactorSalesWeekIntent.SendLinkToLinkStateFragment -> {
                    if (viewState.processedIntent !== lastNavigationIntent) {
                        lastNavigationIntent = viewState.processedIntent
                        showLinkStateFragment(viewState.processedIntent.link)
                    }
                }
                is RefactorSalesWeekIntent.GetIndicators -> {
                    viewModel.onIntent(viewState.processedIntent!!)
                }
                is RefactorSalesWeekIntent.ShowIndividualFilters -> {
                    showIndividualFilters(viewState.processedIntent.ordersFilters)
                }
                is RefactorSalesWeekIntent.ShowMassiveFilters -> {
                    showMassivelFilters(viewState.processedIntent.ordersFilters)
                }
                is RefactorSalesWeekIntent.InitDayOrdersList -> {
                    // Builds the list from scratch and attaches the adapter, unlike
                    // AddNewDayOrdersList, which appends a page to the existing list.
                    initDayOrdersList(viewState.processedIntent.items)
                }
                is RefactorSalesWeekIntent.ClearOrdersList -> {
                    // Clearing also asks for indicators; see clearOrdersList.
                    clearOrdersList(viewState.processedIntent.items)
                }
                is RefactorSalesWeekIntent.AddNewDayOrdersList -> {
                    addNewDayOrdersList(viewState.processedIntent.items)
                }
                is RefactorSalesWeekIntent.ClearOrderListAndIndicators -> {
                    viewModel.onIntent(viewState.processedIntent!!)
                }
                is RefactorSalesWeekIntent.ShowReferenceDetailIntent -> {
                    if (viewState.processedIntent !== lastNavigationIntent) {
                        lastNavigationIntent = viewState.processedIntent
                        showReferenceDetail(viewState.processedIntent.referenceId)
                    }
                }
                else -> {
                }
            }

            // The toast is skipped while the fragment is not visible, so a hidden tab's messages
            // are dropped and not queued.
            if (viewState.pendingSideEffect is RefactorSalesWeekEffect.ShowToast && isVisible) {
                showShortToast(viewState.pendingSideEffect.message)
            }
        }
    }

    /**
     * Appends a page from GetMoreOrders to the shared adapter without resetting the layout
     * manager.
     */
    private fun addNewDayOrdersList(newItems: ArrayList<OrderDataItem>) {
        adapterList.addNewOrders(newItems)
    }

    /**
     * Opens the link-state screen. Its cancel and delete callbacks update this fragment's list
     * through the view model and show a notice dialog.
     */
    private fun showLinkStateFragment(link: Link) {

        // Nothing happens if the fragment is detached from its activity.
        activity?.let {

            val linkStateFragment = RefactorLinkStateFragment.newInstance(link).apply {

                setSuccessCancelAndDeleteLinkListener(object :
                    RefactorSuccessCancelAndDeleteLink {

                    override fun canceledLink(link: Link) {

                        // Cancelling is shown as a copy with status "DISABLED". Only the listed
                        // fields are copied; any other Link field takes its constructor default.
                        val updatedLink = Link(
                            amount = link.amount,
                            concept = link.concept,
                            createAt = link.createAt,
                            canceledAt = link.canceledAt,
                            description = link.description,
                            externalId = link.externalId,
                            msi = link.msi,
                            orderNumber = link.orderNumber,
                            permanlink = link.permanlink,
                            storeBranchId = link.storeBranchId,
                            storeId = link.storeId,
                            tip = link.tip,
                            userId = link.userId,
                            status = "DISABLED"
                        )

                        // The outer view model is named in full because, inside the apply block, a
                        // bare viewModel could resolve to a member of the link-state fragment.
                        this@RefactorSalesWeekFragment.viewModel.onIntent(RefactorSalesWeekIntent.UpdateLinksWithNewStatusLinkCanceled(updatedLink))

                        val cancelDialog = RefactorCancelDeleteNotification.NewInstance(
                            this@RefactorSalesWeekFragment.getString(R.string.canceledLink),
                            link.concept
                        )
                        cancelDialog.show(
                            this@RefactorSalesWeekFragment.childFragmentManager,
                            RefactorCancelDeleteNotification.TAG
                        )
                    }

                    override fun deletedLink(link: Link) {

                        // The deleted link is passed unchanged, and its update goes through a
                        // different intent from the cancel case.
                        this@RefactorSalesWeekFragment.viewModel.onIntent(RefactorSalesWeekIntent.UpdateLinksWithNewStatusLink(link))

                        val cancelDialog = RefactorCancelDeleteNotification.NewInstance(
                            this@RefactorSalesWeekFragment.getString(R.string.deletedLink),
                            link.concept
                        )
                        cancelDialog.show(
                            this@RefactorSalesWeekFragment.childFragmentManager,
                            RefactorCancelDeleteNotification.TAG
                        )
                    }
                })
            }

            // Links with status "PAYMENT_OUT" or "ORDER_SENT" never open the state screen; the
            // fragment is still built with its listener but is not shown.
            if (link.status != "PAYMENT_OUT" && link.status != "ORDER_SENT") {
                replaceFragment(RefactorMainReportFragment.CONTENT_ID, linkStateFragment)
            }
        }
    }

    private fun initRecyclerView() {}

    ////////////////////// RESPOND TO MAIN REPORT EVENTS //////////////////////


    fun getLinks(search: String) {
        // Saves the text so later filter picks reuse it.
        this.search = search
        viewModel.onIntent(
            RefactorSalesWeekIntent.GetOrdersWithSearch(
                search = search,
            )
        )
    }

    /**
     * Like getLinks, it saves the text, but it sends OnSearchChange with the last filter status,
     * which is null if none was picked.
     */
    fun searchChangeFromMainReport(search: String) {
        this.search = search
        viewModel.onIntent(
            RefactorSalesWeekIntent.OnSearchChange(
                text = search,
                filters = filtersStatus
            )
        )
    }

    /**
     * Which sheet opens depends on the state that comes back: ShowIndividualFilters or
     * ShowMassiveFilters.
     */
    fun onClickFiltersFromMainReport() {
        viewModel.onIntent(RefactorSalesWeekIntent.ShowFilters)
    }

    /**
     * The sheet starts from the view model's current filters, and its result comes back as
     * ApplyIndividualFilters.
     */
    private fun showIndividualFilters(ordersFilters: OrdersFilters) {
        val individualFiltersBottomShet = BottomSheetOrderFilters.NewInstance(ordersFilters)
        individualFiltersBottomShet.show(
            childFragmentManager,
            RefactorSalesDayBottomSheetFilters.TAG
        )
        // The listener is set right after show; show commits the transaction without running it at
        // once, so the listener is in place before the user can pick anything.
        individualFiltersBottomShet.setOnClickFiltersListener(object :
            OnClickFiltersListener {
            override fun setOnClickFiltersListener(ordersFilters: OrdersFilters) {
                viewModel.onIntent(RefactorSalesWeekIntent.ApplyIndividualFilters(ordersFilters))
            }
        })
    }

    /**
     * Same as the individual version, but the result is sent as ApplyMassiveFilters.
     */
    private fun showMassivelFilters(ordersFilters: OrdersFilters) {
        val massiveFiltersBottomShet = BottomSheetOrderFilters.NewInstance(ordersFilters)
        massiveFiltersBottomShet.show(
            childFragmentManager,
            RefactorSalesDayBottomSheetFilters.TAG
        )
        massiveFiltersBottomShet.setOnClickFiltersListener(object :
            OnClickFiltersListener {
            override fun setOnClickFiltersListener(ordersFilters: OrdersFilters) {
                viewModel.onIntent(RefactorSalesWeekIntent.ApplyMassiveFilters(ordersFilters))
            }
        })
    }


    /**
     * Both tab switches send the same reset; any difference between individual and massive data
     * must come from the view model's state.
     */
    fun onClickIndividualLinks() {
        viewModel.onIntent(
            RefactorSalesWeekIntent.ClearOrderListAndIndicators
        )
    }

    fun onClickMassiveLinks() {
        viewModel.onIntent(
            RefactorSalesWeekIntent.ClearOrderListAndIndicators
        )
    }


    /**
     * Built once for the fragment's life and reused across view recreation, so the list contents
     * survive until cleared or re-initialised.
     */
    private val adapterList by lazy {
        OrdersAdapterDayWeek(requireContext(), false)
    }


    /**
     * Fills the adapter first, then attaches it to the RecyclerView with a vertical layout
     * manager. Running it again replaces the layout manager and reattaches the same adapter.
     */
    private fun initDayOrdersList(items: ArrayList<OrderDataItem>) {
        adapterList.initList(items)

        viewBinding.rvLinksWeekPaymentLinks.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = adapterList
        }
    }

    /**
     * The list is cleared before indicators are requested, so the new totals never appear next to
     * old rows.
     */
    private fun clearOrdersList(items: ArrayList<OrderDataItem>) {
        adapterList.clearList(items)
        viewModel.onIntent(RefactorSalesWeekIntent.GetIndicators)
    }


    /**
     * Opens the detail screen in reference mode with ARG_IS_ORDER false and a placeholder order id
     * of 0L, so the screen relies on the reference string.
     */
    private fun showReferenceDetail(reference: String) {
        val intent = Intent(requireContext(), DetailActivity::class.java)
        intent.putExtra(getString(R.string.ARG_IS_ORDER), false)
        intent.putExtra(getString(R.string.ARG_ORDER_ID), 0L)
        intent.putExtra(getString(R.string.ARG_REFERENCE_ID), reference)
        startActivity(intent)
    }

}
