/*
 * Shows one day's payment links in a RecyclerView and turns every user action (filter sheet,
 * search text, scrolling, tapping a link) into an intent for the view model. It observes the view
 * model's state, updates the loading dialog and toasts, and acts on the state's nextIntent: some
 * intents are sent straight back to the view model, and others trigger UI work here. The fields
 * search and filtersStatus hold the latest query and filter, so later requests reuse them. The
 * binding must exist before subscribeObservers runs. OnViewCreated is sent only after the preview
 * popup has been seen or closed.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.day

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorFragmentSalesDayV1Binding
import com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorCancelDeleteNotificationV1
import com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportFragmentV1
import com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorFragmentPaymentOutV1
import com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateFragmentV1
import com.fenlebex.paymentlinks.utils.replaceFragment
import com.fenlebex.paymentlinks.utils.showLoadingDialog
import com.fenlebex.paymentlinks.utils.showShortToast
import com.fenlebex.paymentlinks.z_refactor.preview_links_popup.v1.PreviewLinksV1Events
import com.fenlebex.paymentlinks.z_refactor.preview_links_popup.v1.PreviewPopupLinksV1
import com.fenlebex.paymentlinks.z_refactor.preview_links_popup.v2.PreviewPopupLinksV2
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorOnClickOk
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorSuccessCancelAndDeleteLink
import com.fenlebex.repository.io.paymentlinks.get_links.Link
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt-injected fragment. It acts as the layout's event handler through RefactorSalesDayEventsV1
 * and receives the filter sheet's result through RefactorOnClickOk.
 */
@AndroidEntryPoint(Fragment::class)
class RefactorSalesDayFragmentV1 : Hilt_RefactorSalesDayFragmentV1(),
    RefactorSalesDayEventsV1,
    RefactorOnClickOk<RefactorFilterStatus> {

    companion object {
        @JvmStatic
        fun newInstance(): RefactorSalesDayFragmentV1 {
            return RefactorSalesDayFragmentV1()
        }
    }

    private lateinit var viewBinding: RefactorFragmentSalesDayV1Binding
    /**
     * Scoped to this fragment, so it lives as long as the fragment and not the activity.
     */
    private val viewModel: RefactorSalesDayViewModelV1  by viewModels()
    /**
     * Null until the user confirms a filter in the sheet. It is sent with each search change so a
     * new query keeps the chosen status.
     */
    private var filtersStatus: RefactorFilterStatus? = null
    /**
     * Written by getLinks, searchChangeFromMainReport and onSearchTextChanged, so it always holds
     * the latest query.
     */
    private var search = ""
    /**
     * Set by the host through setOnGoToLinksV2Listener. While it is null, choosing version 2 in
     * the preview popup does nothing.
     */
    private var listener : GoToLinksV2? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding gets this fragment as the click and text handler, the view model for binding
        // expressions, and a lifecycle owner so LiveData-bound views refresh.
        viewBinding = RefactorFragmentSalesDayV1Binding.inflate(inflater, container, false).apply {
            setViewEvents(this@RefactorSalesDayFragmentV1)
            viewModel = this@RefactorSalesDayFragmentV1.viewModel
            lifecycleOwner = this@RefactorSalesDayFragmentV1
        }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because the observer uses viewLifecycleOwner and the handlers touch
        // viewBinding, and both exist only after onCreateView.
        subscribeObservers()
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onClickFilters(v: View) {
        // Each flag falls back to false when there is no state yet, so the sheet opens with the
        // current filters pre-checked, or with none.
        val stateCancel = viewModel.viewState.value?.statusCancel ?: false
        val statusPaymentOut = viewModel.viewState.value?.statusPaymentOut ?: false
        val statusPending = viewModel.viewState.value?.statusPending ?: false
        val statusExpired = viewModel.viewState.value?.statusExpired ?: false
        val statusOrderSent = viewModel.viewState.value?.statusOrderSent ?: false
        val filtersBottomShet = RefactorSalesDayBottomSheetFiltersV1.NewInstance(statusPaymentOut, statusPending, statusOrderSent, statusExpired, stateCancel)
        filtersBottomShet.show(childFragmentManager, RefactorSalesDayBottomSheetFiltersV1.TAG)
        // The sheet reports the confirmed selection through onClick below.
        filtersBottomShet.setOnClickOkListerner(this)
    }

    override fun onClick(value: RefactorFilterStatus) {
        // Kept so that later search changes still filter by this status.
        filtersStatus = value
        // Starts from the first page (loadingNextPage false) with the new status and the stored
        // search text.
        viewModel.onIntent(RefactorSalesDayIntentV1.GetLinks(
            requestWithNewFilters = true,
            isScrolling = false,
            filters = value,
            searchPagination = search
        ))
    }

    override fun onClickSearchIcon(v: View) {
    }

    /**
     * Only the full text is used; start, count and after are ignored.
     */
    override fun onSearchTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        search = text.toString()
        viewModel.onIntent(
            RefactorSalesDayIntentV1.OnSearchChange(
                text = text.toString(),
                filtersStatus
            )
        )
    }

    override fun onAfterSearchTextChanged(s: Editable) {
        viewModel.onIntent(RefactorSalesDayIntentV1.OnAfterSearchChange)
    }


    private fun subscribeObservers() {


        // On every emission, the loading dialog follows dataBinding.isLoading before nextIntent
        // is handled.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->

            showLoadingDialog(state.dataBinding.isLoading)

            // The view model chains multi-step work by placing the next step in state.
            // GetIndicators, GetLinks and MergeLinks go straight back to onIntent, while other
            // intent types fall through without action.
            when (state.nextIntent) {
                is RefactorSalesDayIntentV1.GetIndicators -> {
                    viewModel.onIntent(state.nextIntent)
                }

                is RefactorSalesDayIntentV1.GetLinks -> {
                    viewModel.onIntent(state.nextIntent)
                }

                is RefactorSalesDayIntentV1.InitRecyclerViewByDay -> {
                    initRecyclerView()
                }

                is RefactorSalesDayIntentV1.MergeLinks -> {
                    viewModel.onIntent(state.nextIntent)
                }

                is RefactorSalesDayIntentV1.SendLinkToLinkStateFragment -> {
                    showLinkStateFragment(state.nextIntent.link)
                }
                else -> {}
            }

            // The toast shows only while the fragment is visible, so a hidden fragment drops the
            // message.
            if (state.salesDayEffect is RefactorSalesDayEffectV1.ShowToast) {
                if (isVisible){
                    showShortToast(state.salesDayEffect.message)
                }
            }

        }

        // The preference file name and key both come from string resources.
        val sharedPreference: SharedPreferences = requireContext().getSharedPreferences(getString(R.string.configpreferencesPaymentLinks),
        Context.MODE_PRIVATE)
        // Defaults to false, so the preview popup appears until the flag is saved as true.
        val isViewedPreviewLinksV1 = sharedPreference.getBoolean(getString(R.string.configPreviewLinksV1), false)
        if (isViewedPreviewLinksV1) {
            // Sent at once when the preview was already seen; otherwise only when the popup
            // reports closePreview.
            viewModel.onIntent(RefactorSalesDayIntentV1.OnViewCreated)
        } else {
            val previewPopup = PreviewPopupLinksV1()
            previewPopup.show(requireActivity().supportFragmentManager, PreviewPopupLinksV2.getTAG())
            previewPopup.setOnPreviewEvents(object : PreviewLinksV1Events {
                override fun closePreview() {
                    viewModel.onIntent(RefactorSalesDayIntentV1.OnViewCreated)
                }

                // This path hands control to the host and never sends OnViewCreated.
                override fun goToLinksVersion2() {
                    listener?.let {
                        it.goToLinksV2FromLinksV1()
                    }
                }

            })
        }

    }

    fun setOnGoToLinksV2Listener(listener : GoToLinksV2){
        this.listener = listener
    }

    /**
     * Does nothing when the fragment is detached from an activity.
     */
    private fun showLinkStateFragment(link: Link) {

        activity?.let {
            // Built and given its listener for every link, but shown only in the else branch
            // below.
            val linkStateFragment = RefactorLinkStateFragmentV1.newInstance(link)
            linkStateFragment.setSuccessCancelAndDeleteLinkListener(object :
                RefactorSuccessCancelAndDeleteLink {
                override fun canceledLink(link: Link) {
                    // A copy of the link whose status is "DISABLED", with every other field
                    // carried over unchanged.
                    val linkCanceled = Link(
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
                    viewModel.onIntent(RefactorSalesDayIntentV1.UpdateLinksWithNewStatusLinkCanceled(linkCanceled)) // Change status to canceled.

                    val message = getString(R.string.canceledLink)
                    val cancelDialog = RefactorCancelDeleteNotificationV1.NewInstance(message, link.concept)
                    cancelDialog.show(childFragmentManager, RefactorCancelDeleteNotificationV1.TAG)
                }

                override fun deletedLink(link: Link) {
                    // The deleted link is passed as received, with no status rewrite.
                    viewModel.onIntent(RefactorSalesDayIntentV1.UpdateLinksWithNewStatusLink(link)) // Change status to deleted.

                    val message = getString(R.string.deletedLink)
                    val cancelDialog = RefactorCancelDeleteNotificationV1.NewInstance(message, link.concept)
                    cancelDialog.show(childFragmentManager, RefactorCancelDeleteNotificationV1.TAG)
                }

            })

            // Links with status PAYMENT_OUT or ORDER_SENT open the payment-out screen, keyed by
            // externalId, in the main report's container. Any other status opens the link state
            // screen.
            if (link.status == "PAYMENT_OUT" || link.status == "ORDER_SENT") {
                replaceFragment(
                    RefactorMainReportFragmentV1.CONTENT_ID,
                    RefactorFragmentPaymentOutV1.newInstance(
                        context = requireContext(),
                        externalId = link.externalId, status = "CANCEL_LINK_TRANSACTION"
                    )
                )
            } else {
                replaceFragment(
                    RefactorMainReportFragmentV1.CONTENT_ID,
                    linkStateFragment
                )
            }


        }

    }



    /**
     * Wires the layout manager and the adapter held in state. Then, if state already holds links,
     * it pushes them through UpdateLinks so the adapter is filled.
     */
    private fun initRecyclerView() {
        viewBinding.rvLinksDayPaymentLinks.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvLinksDayPaymentLinks.adapter = viewModel.viewState.value!!.adapter

        val list = viewModel.viewState.value!!.links
        if (list != null) {
            viewModel.onIntent(
                RefactorSalesDayIntentV1.UpdateLinks(list)
            )
        }

            // Paging trigger: when the last visible row is the adapter's last item, the next page
            // is requested. With 20 items and position 19 visible, the request is sent. With an
            // empty list, position is -1 and itemCount - 1 is -1, so the request is also sent.
            // This runs on every scroll state transition, so each transition at the bottom sends
            // one GetLinks.
            viewBinding.rvLinksDayPaymentLinks.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val layoutManager : LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val position: Int = layoutManager.findLastVisibleItemPosition()

                    if (position == viewModel.viewState.value!!.adapter!!.itemCount - 1){
                        viewModel.onIntent(RefactorSalesDayIntentV1.GetLinks(requestWithNewFilters = false, isScrolling = true, searchPagination = search))
                    }
                }
            })
    }

    // Requests the links for the given search
    fun getLinks(search: String) {
        // Stored so that later filter changes and page loads use the same query.
        this.search = search

        viewModel.onIntent(
            RefactorSalesDayIntentV1.GetLinks(requestWithNewFilters = false, isScrolling = false, searchPagination = search)
        )
    }

    /**
     * Called by the parent main report. It updates the stored query and sends it with the current
     * filter.
     */
    fun searchChangeFromMainReport(search: String) {
        this.search = search
        viewModel.onIntent(RefactorSalesDayIntentV1.OnSearchChange(text = search, filtersStatus))
    }

    /**
     * Same flow as onClickFilters, for when the parent report's own filter button is pressed.
     */
    fun onClickFiltersFromMainReport() {
        val stateCancel = viewModel.viewState.value?.statusCancel ?: false
        val statusPaymentOut = viewModel.viewState.value?.statusPaymentOut ?: false
        val statusPending = viewModel.viewState.value?.statusPending ?: false
        val statusExpired = viewModel.viewState.value?.statusExpired ?: false
        val statusOrderSent = viewModel.viewState.value?.statusOrderSent ?: false

        val filtersBottomShet = RefactorSalesDayBottomSheetFiltersV1.NewInstance(statusPaymentOut, statusPending, statusOrderSent, statusExpired, stateCancel)
        filtersBottomShet.show(childFragmentManager, RefactorSalesDayBottomSheetFiltersV1.TAG)
        filtersBottomShet.setOnClickOkListerner(this)
    }

    /**
     * Implemented by the host to switch from this version 1 screen to the version 2 links screen
     * when the preview popup asks for it.
     */
    interface GoToLinksV2 {
        fun goToLinksV2FromLinksV1()
    }

}
