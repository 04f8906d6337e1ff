/*
 * Shows the week's payment links in a list and drives an MVI view model by sending it intents. The
 * observer reads each new state's nextIntent and either passes it back to the view model or
 * handles it in the view: it sets up the list or opens a link's detail screen. The current search
 * text and the last confirmed status filter are kept here and sent along with later link requests.
 * The binding is created in onCreateView, the observer is attached in onViewCreated before
 * OnViewCreated is sent, and onResume asks for indicators only while the list has no adapter.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.week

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
import com.fenlebex.paymentlinks.databinding.RefactorFragmentSalesWeekV1Binding
import com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorCancelDeleteNotificationV1
import com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportFragmentV1
import com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorFragmentPaymentOutV1
import com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateFragmentV1
import com.fenlebex.paymentlinks.utils.replaceFragment
import com.fenlebex.paymentlinks.utils.showLoadingDialog
import com.fenlebex.paymentlinks.utils.showShortToast
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorOnClickOk
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorSuccessCancelAndDeleteLink
import com.fenlebex.repository.io.paymentlinks.get_links.Link
import dagger.hilt.android.AndroidEntryPoint

/**
 * Gets its view model through Hilt, acts as the layout's event handler and receives the filter
 * sheet's confirmation through onClick.
 */
@AndroidEntryPoint(Fragment::class)
class RefactorSalesWeekFragmentV1 : Hilt_RefactorSalesWeekFragmentV1(),
    RefactorSalesWeekEventsV1,
    RefactorOnClickOk<RefactorFilterStatusWeek> {

    /**
     * Assigned in onCreateView; every later callback that touches it assumes that step has run.
     */
    private lateinit var viewBinding: RefactorFragmentSalesWeekV1Binding

    private val viewModel: RefactorSalesWeekViewModelV1 by viewModels()

    /**
     * Stays null until the user confirms a filter in the sheet; searchChangeFromMainReport then
     * sends it as is, null included.
     */
    private var filtersStatus: RefactorFilterStatusWeek? = null
    /**
     * Starts empty and is replaced by getLinks, searchChangeFromMainReport and onSearchTextChanged;
     * every GetLinks built here passes it as lastPage.
     */
    private var search = ""

    companion object {
        @JvmStatic
        fun newInstance(): RefactorSalesWeekFragmentV1 = RefactorSalesWeekFragmentV1()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = RefactorFragmentSalesWeekV1Binding.inflate(inflater, container, false)
        // Hands the binding this fragment as the event target and the view model as its data
        // source, so layout expressions can call back and read state.
        viewBinding.viewEvents = this
        viewBinding.viewModel = viewModel
        // Without a lifecycle owner, LiveData-backed binding expressions would not refresh when
        // the state changes.
        viewBinding.lifecycleOwner = this

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing first means the state produced by OnViewCreated reaches the observer.
        subscribeObservers()

        viewModel.onIntent(RefactorSalesWeekIntentV1.OnViewCreated)
    }

    override fun onResume() {
        super.onResume()

        with(viewBinding) {
            // A null adapter means initRecyclerView has not run for this view yet, so indicators
            // load on the first resume rather than on every return to the screen.
            if (rvLinksWeekPaymentLinks.adapter == null) {
                this@RefactorSalesWeekFragmentV1.viewModel.onIntent(RefactorSalesWeekIntentV1.GetIndicators(onlyRefreshIndicators = false))
            }
        }
    }

    override fun onClickFilters(v: View) {
        // Preloads the sheet with the status flags from the current state; each flag is false when
        // there is no state yet.
        val filtersBottomShet = RefactorSalesWeekBottomSheetFiltersV1.NewInstance(
            viewModel.viewState.value?.statusPaymentOut ?: false,
            viewModel.viewState.value?.statusPending ?: false,
            viewModel.viewState.value?.statusOrderSent ?: false,
            viewModel.viewState.value?.statusExpired ?: false,
            viewModel.viewState.value?.statusCancel ?: false
        )
        filtersBottomShet.show(
            childFragmentManager,
            RefactorSalesWeekBottomSheetFiltersV1.TAG
        )
        // The listener is attached after show; confirming the sheet calls onClick below.
        filtersBottomShet.setOnClickOkListerner(this)
    }

    override fun onClick(value: RefactorFilterStatusWeek) {
        // Stored so that a later search change reuses this filter.
        filtersStatus = value
        // Requests the first page again (loadMore false) with the new filter, and marks that the
        // request came from the filter view.
        viewModel.onIntent(
            RefactorSalesWeekIntentV1.GetLinks(
                requestWithNewFilters = true,
                isScrolling = false,
                filters = value,
                searchPagination = search
            )
        )
    }

    override fun onClickSearchIcon(v: View) {}

    override fun onSearchTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        search = text.toString()
    }

    override fun onAfterSearchTextChanged(s: Editable) {}

    private fun subscribeObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->

            showLoadingDialog(isLoading = viewState.dataBinding.isLoading)

            // Follow-up work travels inside the state: GetLinks, MergeLinks and GetIndicators go
            // straight back to the view model, while the other two need the view and are handled
            // here.
            when (viewState.nextIntent) {
                is RefactorSalesWeekIntentV1.GetLinks -> {
                    viewModel.onIntent(viewState.nextIntent!!)
                }

                is RefactorSalesWeekIntentV1.InitRecyclerViewByWeek -> {
                    initRecyclerView()
                }

                is RefactorSalesWeekIntentV1.MergeLinks -> {
                    viewModel.onIntent(viewState.nextIntent!!)
                }

                is RefactorSalesWeekIntentV1.SendLinkToLinkStateFragment -> {
                    val link =
                        viewState.nextIntent.link
                    showLinkStateFragment(link)
                }

                is RefactorSalesWeekIntentV1.GetIndicators -> {
                    viewModel.onIntent(viewState.nextIntent!!)
                }
                else -> {}
            }

            when (viewState.salesWeekEffect) {
                is RefactorSalesWeekEffectV1.ShowToast -> {
                    // The toast is skipped while the fragment is not visible.
                    if (isVisible) {
                        showShortToast(viewState.salesWeekEffect.message)
                    }

                }
                else -> {}
            }
        }
    }

    private fun showLinkStateFragment(link: Link) {
        // When the fragment has no activity, nothing is opened.
        activity?.let {
            val linkStateFragment = RefactorLinkStateFragmentV1.newInstance(link = link)
            // This listener is attached only to the link-state screen, which is used for statuses
            // other than PAYMENT_OUT and ORDER_SENT.
            linkStateFragment.setSuccessCancelAndDeleteLinkListener(object :
                RefactorSuccessCancelAndDeleteLink {
                override fun canceledLink(link: Link) {
                    with(link) {
                        // Sends a copy of the link with every field kept except the status, which
                        // becomes "DISABLED". Then a notification shows the link's concept.
                        viewModel.onIntent(
                            RefactorSalesWeekIntentV1.UpdateLinksWithNewStatusLinkCanceled(
                                Link(
                                    externalId,
                                    permanlink,
                                    concept,
                                    description,
                                    amount,
                                    tip,
                                    msi,
                                    storeBranchId,
                                    storeId,
                                    userId,
                                    "DISABLED",
                                    orderNumber,
                                    createAt,
                                    canceledAt
                                )
                            )
                        )

                        RefactorCancelDeleteNotificationV1.NewInstance(
                            getString(R.string.canceledLink),
                            concept
                        ).show(
                            childFragmentManager, RefactorCancelDeleteNotificationV1.TAG
                        )
                    }
                }

                override fun deletedLink(link: Link) {
                    // A deleted link is sent as received, with no field changed, before the
                    // notification is shown.
                    viewModel.onIntent(RefactorSalesWeekIntentV1.UpdateLinksWithNewStatusLink(link))
                    val modalCancel = RefactorCancelDeleteNotificationV1.NewInstance(
                        getString(R.string.deletedLink),
                        link.concept
                    )
                    modalCancel.show(
                        childFragmentManager, RefactorCancelDeleteNotificationV1.TAG
                    )
                }
            })

            // Links with status PAYMENT_OUT or ORDER_SENT open the payment-out screen, keyed by
            // externalId with module "CANCEL_LINK_TRANSACTION". Every other status opens the
            // link-state screen. Both replace the main report's content container.
            if (link.status == "PAYMENT_OUT" || link.status == "ORDER_SENT") {
                replaceFragment(
                    contentId = RefactorMainReportFragmentV1.CONTENT_ID,
                    fragment = RefactorFragmentPaymentOutV1.newInstance(
                        context = requireContext(),
                        externalId = link.externalId,
                        status = "CANCEL_LINK_TRANSACTION"
                    )
                )
            } else {
                replaceFragment(
                    contentId = RefactorMainReportFragmentV1.CONTENT_ID,
                    fragment = linkStateFragment,
                )
            }
        }
    }

    private fun initRecyclerView() {
        with(viewBinding) {
            rvLinksWeekPaymentLinks.layoutManager = LinearLayoutManager(requireContext())
            // Both values are read with !!, so this must only run after the view model has put an
            // adapter in the state.
            rvLinksWeekPaymentLinks.adapter = this@RefactorSalesWeekFragmentV1.viewModel.viewState.value!!.adapter
            val linksByWeek = this@RefactorSalesWeekFragmentV1.viewModel.viewState.value!!.linksByWeek

            if (linksByWeek != null) {
                // Links already held in the state are pushed back through UpdateLinks, so the new
                // adapter is filled without another request.
                this@RefactorSalesWeekFragmentV1.viewModel.onIntent(RefactorSalesWeekIntentV1.UpdateLinks(linksByWeek))
            }

            // Load the next page once the last item becomes visible
            rvLinksWeekPaymentLinks.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                    // For example, with 20 items the last position is 19; seeing item 19 asks for
                    // the next page. The check runs on every scroll-state change, so each change
                    // at the bottom sends another request.
                    if (lastVisibleItem == this@RefactorSalesWeekFragmentV1.viewModel.viewState.value!!.adapter!!.itemCount - 1) {
                        this@RefactorSalesWeekFragmentV1.viewModel.onIntent(
                            RefactorSalesWeekIntentV1.GetLinks(
                                requestWithNewFilters = false,
                                isScrolling = true,
                                searchPagination = search
                            )
                        )
                    }
                }
            })
        }
    }

    /**
     * Saves the search text and reloads from the first page; no status filter is passed.
     */
    fun getLinks(search: String) {
        this.search = search

        viewModel.onIntent(
            RefactorSalesWeekIntentV1.GetLinks(
                requestWithNewFilters = false,
                isScrolling = false,
                searchPagination = search
            )
        )
    }

    /**
     * Lets the view model apply the new search text together with the last confirmed filter.
     */
    fun searchChangeFromMainReport(search: String) {
        this.search = search
        viewModel.onIntent(
            RefactorSalesWeekIntentV1.OnSearchChange(
                text = search,
                filters = filtersStatus
            )
        )
    }

    /**
     * Does the same as onClickFilters, but the parent report can call it without a View.
     */
    fun onClickFiltersFromMainReport() {
        val filtersBottomShet = RefactorSalesWeekBottomSheetFiltersV1.NewInstance(
            viewModel.viewState.value?.statusPaymentOut ?: false,
            viewModel.viewState.value?.statusPending ?: false,
            viewModel.viewState.value?.statusOrderSent ?: false,
            viewModel.viewState.value?.statusExpired ?: false,
            viewModel.viewState.value?.statusCancel ?: false
        )
        filtersBottomShet.show(
            childFragmentManager,
            RefactorSalesWeekBottomSheetFiltersV1.TAG
        )
        filtersBottomShet.setOnClickOkListerner(this)
    }
}
