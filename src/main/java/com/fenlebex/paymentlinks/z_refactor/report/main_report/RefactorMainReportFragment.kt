/*
 * Hosts a day, week and month sales report in a ViewPager2 whose adapter comes from the view
 * model, and relays the shared search field, filter button and individual/massive toggles to the
 * child fragment on the current page. Layout events arrive through the RefactorMainReportEvents
 * methods and become RefactorMainReportIntent values for the view model. The view model answers
 * through viewState, and the observer turns its intent into adapter setup or a selection call
 * on a child. Every relay picks its child from viewState.currentItem, where 0 is day, 1 is week
 * and 2 is month. Companion fields hold state shared by all instances, including the container id
 * that addNew needs.
 */
package com.fenlebex.paymentlinks.z_refactor.report.main_report

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportBinding
import com.fenlebex.paymentlinks.utils.replaceFragment
import com.fenlebex.paymentlinks.utils.showLoadingDialog
import com.fenlebex.paymentlinks.z_refactor.DeviceTypePaymentLinks
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorCreateLinkDirectAccessFragment
import com.fenlebex.paymentlinks.z_refactor.report.day.RefactorSalesDayFragment
import com.fenlebex.paymentlinks.z_refactor.report.month.RefactorSalesMonthFragment
import com.fenlebex.paymentlinks.z_refactor.report.week.RefactorSalesWeekFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class RefactorMainReportFragment : Hilt_RefactorMainReportFragment(),
    RefactorMainReportEvents {

    /**
     * Assigned in onCreateView, so any access before the first onCreateView throws; after
     * onDestroyView it still points at the old views until the next onCreateView.
     */
    private lateinit var viewBinding: RefactorFragmentMainReportBinding
    /**
     * viewModels() scopes the view model to this fragment, so it outlives view teardown and keeps
     * currentItem across view recreation.
     */
    private val viewModel: RefactorMainReportViewModel by viewModels()

    /**
     * Replaced with fresh instances on every onViewCreated; the relay methods cast them back to
     * their concrete day, week and month types.
     */
    private var fragmentSalesDay: Fragment? = null
    private var fragmentSalesWeek: Fragment? = null
    private var fragmentSalesMonth: Fragment? = null

    /**
     * Set by onPause and cleared by the next onResume; together with insedeOnDestroyView it marks
     * a resume that follows a teardown of the view.
     */
    private var insedeOnPause = false
    private var insedeOnDestroyView = false

    /**
     * When set, finishPaymentLinks calls it instead of finishing the activity.
     */
    private var backButtonListener: ShowDashboardListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = RefactorFragmentMainReportBinding.inflate(inflater, container, false)
        // The layout's click and text-change bindings call back into this fragment through
        // viewEvents.
        viewBinding.viewEvents = this
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = viewLifecycleOwner
        Log.e("vid_tg","onCreateView().MainReport")
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.e("vid_tg","onViewCreated().MainReport")

        // Registered on the view lifecycle before OnViewCreated is sent; LiveData delivers the
        // latest state once that lifecycle starts, so the InitViewPager result is not lost.
        subscribeObservers()

        fragmentSalesDay = RefactorSalesDayFragment.newInstance()
        fragmentSalesWeek = RefactorSalesWeekFragment.newInstance()
        fragmentSalesMonth = RefactorSalesMonthFragment.newInstance()

        // The !! assertions hold because the three fields were assigned just above; the view model
        // uses the pager and fragments to build the adapter.
        viewModel.onIntent(
            RefactorMainReportIntent.OnViewCreated(
                activity = requireActivity(),
                viewPager2 = viewBinding.viewPagerMainReportPaymentLinks,
                fragmentDay = fragmentSalesDay!!,
                fragmentWeek = fragmentSalesWeek!!,
                fragmentMonth = fragmentSalesMonth!!
            )
        )

        searchKeyBoard()

        // onSearchTextChanged ignores input unless the field has focus, so focus is enabled here
        // when the field is tapped.
        viewBinding.edtSearchLinkMainReportPaymentLinks.setOnClickListener {
            viewBinding.edtSearchLinkMainReportPaymentLinks.isFocusableInTouchMode = true
            viewBinding.edtSearchLinkMainReportPaymentLinks.isFocusable = true
        }

    }

    override fun onPause() {
        super.onPause()
        Log.e("vid_tg","onPause().MainReport")
        insedeOnPause = true
        // Clearing the text while the field lacks focus is not relayed, because
        // onSearchTextChanged returns early.
        viewBinding.edtSearchLinkMainReportPaymentLinks.setText("")
    }

    override fun onResume() {
        super.onResume()
        Log.e("vid_tg","onResume().MainReport")
        // Example: a pause and resume with the view kept leaves insedeOnDestroyView false, so
        // nothing is sent; a return after onDestroyView sets both flags, sends ReCreated once with
        // the fragments made in the latest onViewCreated, then resets both.
        if (insedeOnPause){
            insedeOnPause = false
            if (insedeOnDestroyView) {
                insedeOnDestroyView = false
                Log.e("vid_tg","   ReCreate")
                viewModel.onIntent(
                    RefactorMainReportIntent.ReCreated(
                        activity = requireActivity(),
                        fragmentDay = fragmentSalesDay!!,
                        fragmentWeek = fragmentSalesWeek!!,
                        fragmentMonth = fragmentSalesMonth!!
                    )
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("vid_tg","onDestroy().MainReport")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Read and cleared by the next onResume that follows an onPause.
        insedeOnDestroyView= true
        Log.e("vid_tg","onDestroyView().MainReport")
    }

    override fun onStop() {
        super.onStop()
        Log.e("vid_tg","onStop().MainReport")
    }

    /**
     * Clears the field and passes "" to the day (0) or week (1) page, if that child is visible, so
     * the page being left drops its filter; the month page gets nothing. The view model then
     * decides the new currentItem from NextPageViewPager.
     */
    override fun nextPageViewPager(v: View) {
        viewBinding.edtSearchLinkMainReportPaymentLinks.setText("")
        if (viewModel.viewState.value!!.currentItem == 0) {
            if (fragmentSalesDay!!.isVisible) {
                Log.d("searchTG","   mandando text a fragment dia")
                (fragmentSalesDay as RefactorSalesDayFragment).searchChangeFromMainReport("")
            }
        } else if (viewModel.viewState.value!!.currentItem == 1) {
            if (fragmentSalesWeek!!.isVisible) {
                Log.d("searchTG","   mandando text a fragment semana")
                (fragmentSalesWeek as RefactorSalesWeekFragment).searchChangeFromMainReport("")
            }
        }
        viewModel.onIntent(RefactorMainReportIntent.NextPageViewPager)
    }

    /**
     * Same clearing as nextPageViewPager, then the view model handles PreviousPageViewPager.
     */
    override fun previousPageViewPager(v: View) {
        viewBinding.edtSearchLinkMainReportPaymentLinks.setText("")
        if (viewModel.viewState.value!!.currentItem == 0) {
            if (fragmentSalesDay!!.isVisible) {
                Log.d("searchTG","   mandando text a fragment dia")
                (fragmentSalesDay as RefactorSalesDayFragment).searchChangeFromMainReport("")
            }
        } else if (viewModel.viewState.value!!.currentItem == 1) {
            if (fragmentSalesWeek!!.isVisible) {
                Log.d("searchTG","   mandando text a fragment semana")
                (fragmentSalesWeek as RefactorSalesWeekFragment).searchChangeFromMainReport("")
            }
        }
        viewModel.onIntent(RefactorMainReportIntent.PreviousPageViewPager)
    }

    override fun addNew(v: View) {
        // The new-order flag is cleared again on the main thread one second after the click
        ON_CLICK_NEW_ORDER = true
        // The one-second wait runs on an IO thread so the main thread keeps working; the reset is
        // posted back to Main, so ON_CLICK_NEW_ORDER reads true for about a second after the
        // click.
        CoroutineScope(Dispatchers.IO).launch {
            Thread.sleep(1000)
            CoroutineScope(Dispatchers.Main).launch {
                ON_CLICK_NEW_ORDER = false
            }
        }
        // CONTENT_ID stays -1 unless newInstance(contentId, deviceTypePaymentLinks) has run.
        replaceFragment(CONTENT_ID, RefactorCreateLinkDirectAccessFragment.newInstance())
    }
    /**
     * Does nothing when the fragment has no activity. The elvis reaches finish() only when
     * backButtonListener is null, since showDashboard returns Unit.
     */
    override fun finishPaymentLinks(v: View) {
        hideSoftKeyboard()
        activity?.let{
            backButtonListener?.showDashboard()
            ?:it.finish()
        }
    }

    /**
     * Resets the shared flags to individual orders and the day view, with no new-order click
     * pending.
     */
    fun setSelectedIndividualOrders() {
        IS_SELECTED_INDIVIDUAL_ORDERS = true
        IS_VISIBLE_DAY_VIEW = true
        ON_CLICK_NEW_ORDER = false
    }

    /**
     * Only text typed while the field has focus reaches a child. Example: typing "ab" on page 1
     * with the week fragment visible calls its searchChangeFromMainReport("ab"); on page 2 nothing
     * is relayed.
     */
    override fun onSearchTextChanged(
        text: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
        if(!viewBinding.edtSearchLinkMainReportPaymentLinks.hasFocus()) return
        Log.d("searchTG","onSearchTextChanged()")
        if (viewModel.viewState.value!!.currentItem == 0) {
            if (fragmentSalesDay!!.isVisible) {
                Log.d("searchTG","   mandando text a fragment dia")
                (fragmentSalesDay as RefactorSalesDayFragment).searchChangeFromMainReport(text.toString())
            }
        } else if (viewModel.viewState.value!!.currentItem == 1) {
            if (fragmentSalesWeek!!.isVisible) {
                Log.d("searchTG","   mandando text a fragment semana")
                (fragmentSalesWeek as RefactorSalesWeekFragment).searchChangeFromMainReport(text.toString())
            }
        }
    }

    /**
     * Required by RefactorMainReportEvents; all relaying happens in onSearchTextChanged.
     */
    override fun onAfterSearchTextChanged(s: Editable) {

    }

    /**
     * Checks this fragment's visibility, not the child's, before forwarding the filter click to
     * the day or week page; page 2 has no branch.
     */
    override fun onClickFilters(v: View) {
       if (viewModel.viewState.value!!.currentItem == 0) {
           if (this.isVisible){
               (fragmentSalesDay as RefactorSalesDayFragment).onClickFiltersFromMainReport()
           }
       } else if (viewModel.viewState.value!!.currentItem == 1) {
           if (this.isVisible){
               (fragmentSalesWeek as RefactorSalesWeekFragment).onClickFiltersFromMainReport()
           }
       }
    }

    /**
     * All three pages send the same intent; the child call itself happens in
     * notifyIndividualLinksSelected when the observer sees NotifyIndividualLinksSelected. A null
     * state does nothing.
     */
    override fun onClickIndividualLinks(v: View) {
        Log.e("Android_LM","onClickIndividualLinks")
        viewModel.viewState.value?.let {
            if (it.currentItem == 0) {
                if (this.isVisible){
                    Log.e("Android_LM","ITEM 0")
                    viewModel.onIntent(RefactorMainReportIntent.SelectIndividualLinks)
                }
            } else if (it.currentItem == 1) {
                if (this.isVisible){
                    Log.e("Android_LM","ITEM 1")
                    viewModel.onIntent(RefactorMainReportIntent.SelectIndividualLinks)
                }
            } else if (it.currentItem == 2) {
                Log.e("Android_LM","onClickMasivas item 2")
                if (this.isVisible){
                    viewModel.onIntent(RefactorMainReportIntent.SelectIndividualLinks)
                }
            }
        }
    }

    /**
     * Mirrors onClickIndividualLinks with SelectMassiveLinks; the child is reached through
     * notifyMassiveLinksSelected.
     */
    override fun onClickMassiveLinks(v: View) {
        viewModel.viewState.value?.let {
            if (it.currentItem == 0) {
                Log.e("Android_LM","onClickMasivas item 0")
                if (this.isVisible){
                    viewModel.onIntent(RefactorMainReportIntent.SelectMassiveLinks)
                }
            } else if (it.currentItem == 1) {
                Log.e("Android_LM","onClickMasivas item 1")
                if (this.isVisible){
                    viewModel.onIntent(RefactorMainReportIntent.SelectMassiveLinks)
                }
            } else if (it.currentItem == 2) {
                Log.e("Android_LM","onClickMasivas item 2")
                if (this.isVisible){
                    viewModel.onIntent(RefactorMainReportIntent.SelectMassiveLinks)
                }
            }
        }
    }

    /**
     * Sets IS_SELECTED_INDIVIDUAL_ORDERS to true before calling onClickIndividualLinks on the
     * child for the current page, including the month page.
     */
    private fun notifyIndividualLinksSelected() {
        viewModel.viewState.value?.let {
            if (it.currentItem == 0) {
                if (this.isVisible){
                    Log.e("Android_LM","ITEM 0")
                    IS_SELECTED_INDIVIDUAL_ORDERS = true
                    (fragmentSalesDay as RefactorSalesDayFragment).onClickIndividualLinks()
                }
            } else if (it.currentItem == 1) {
                if (this.isVisible){
                    Log.e("Android_LM","ITEM 1")
                    IS_SELECTED_INDIVIDUAL_ORDERS = true
                    (fragmentSalesWeek as RefactorSalesWeekFragment).onClickIndividualLinks()
                }
            } else if (it.currentItem == 2) {
                Log.e("Android_LM","onClickMasivas item 2")
                if (this.isVisible){
                    IS_SELECTED_INDIVIDUAL_ORDERS = true
                    (fragmentSalesMonth as RefactorSalesMonthFragment).onClickIndividualLinks()
                }
            }
        }
    }

    /**
     * Sets IS_SELECTED_INDIVIDUAL_ORDERS to false before calling onClickMassiveLinks on the child
     * for the current page.
     */
    private fun notifyMassiveLinksSelected() {
        viewModel.viewState.value?.let {
            if (it.currentItem == 0) {
                Log.e("Android_LM","onClickMasivas item 0")
                if (this.isVisible){
                    IS_SELECTED_INDIVIDUAL_ORDERS = false
                    (fragmentSalesDay as RefactorSalesDayFragment).onClickMassiveLinks()
                }
            } else if (it.currentItem == 1) {
                Log.e("Android_LM","onClickMasivas item 1")
                if (this.isVisible){
                    IS_SELECTED_INDIVIDUAL_ORDERS = false
                    (fragmentSalesWeek as RefactorSalesWeekFragment).onClickMassiveLinks()
                }
            } else if (it.currentItem == 2) {
                Log.e("Android_LM","onClickMasivas item 2")
                if (this.isVisible){
                    IS_SELECTED_INDIVIDUAL_ORDERS = false
                    (fragmentSalesMonth as RefactorSalesMonthFragment).onClickMassiveLinks()
                }
            }
        }

    }

    private fun subscribeObservers() {
        // Bound to viewLifecycleOwner, so the observer is removed at onDestroyView and one fresh
        // observer is added per view; a redelivered state repeats its intent action.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            showLoadingDialog(state.dataBinding.isLoading)
            // Intents other than the three handled here need no work from this fragment.
            when(state.intent) {
                is RefactorMainReportIntent.InitViewPager -> {
                    initViewPager()
                }
                is RefactorMainReportIntent.NotifyIndividualLinksSelected -> {
                    notifyIndividualLinksSelected()
                }
                is RefactorMainReportIntent.NotifyMassiveLinksSelected -> {
                    notifyMassiveLinksSelected()
                }
                else -> Unit
            }
        }
    }

    private fun initViewPager() {
        // Both !! require that the state already holds the pager and adapter that the view model
        // set up after OnViewCreated.
        val viewPager2: ViewPager2 = viewModel.viewState.value!!.viewPager2!!
        viewPager2.adapter = viewModel.viewState.value!!.viewPagerAdapter
    }

    private fun searchKeyBoard() {
        // The keyboard is hidden for every editor action. Search and done ask the day or week page
        // to load links for the field text and consume the event; other actions return false so
        // the default handling runs.
        viewBinding.edtSearchLinkMainReportPaymentLinks.setOnEditorActionListener { _, actionId, _ ->
            hideSoftKeyboard()
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH,
                EditorInfo.IME_ACTION_DONE -> {
                    if (viewModel.viewState.value!!.currentItem == 0) {
                        if (this.isVisible){
                            (fragmentSalesDay as RefactorSalesDayFragment).getLinks(viewBinding.edtSearchLinkMainReportPaymentLinks.text.toString())
                        }
                    } else if (viewModel.viewState.value!!.currentItem == 1) {
                        if (this.isVisible){
                            (fragmentSalesWeek as RefactorSalesWeekFragment).getLinks(viewBinding.edtSearchLinkMainReportPaymentLinks.text.toString())
                        }
                    }

                    // The labelled return exits only the listener lambda, marking the action as
                    // handled.
                    return@setOnEditorActionListener true
                }
                else -> false
            }
        }
    }

    /**
     * Uses the window token of the activity's focused view; with no focused view, or no activity,
     * nothing happens.
     */
    fun hideSoftKeyboard() {
        activity?.let{
            if (it.currentFocus != null) {
                val inputMethodManager = it.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(it.currentFocus!!.windowToken, 0)
            }
        }
    }

    interface ShowDashboardListener {
        fun showDashboard()
    }

    /**
     * The listener set here decides whether finishPaymentLinks shows the dashboard or finishes the
     * activity.
     */
    fun setOnDashboardListener(listener: ShowDashboardListener) {
        backButtonListener = listener
    }

    companion object {

        /**
         * Shared by all instances; -1 until the argument-taking newInstance runs.
         */
        var CONTENT_ID: Int = -1
        var DEVICE_TYPE: DeviceTypePaymentLinks? = null

        /**
         * true means individual orders are selected, false means massive ones; written by the
         * notify methods and setSelectedIndividualOrders.
         */
        var IS_SELECTED_INDIVIDUAL_ORDERS = true

        var IS_VISIBLE_DAY_VIEW = true

        var ON_CLICK_NEW_ORDER = false

        /**
         * Leaves CONTENT_ID and DEVICE_TYPE as they were set by any earlier call.
         */
        @JvmStatic
        fun newInstance() = RefactorMainReportFragment()


        /**
         * Stores its arguments in the companion rather than a Bundle, so the last call wins for
         * every instance.
         */
        @JvmStatic
        fun newInstance(
            contentId: Int,
            deviceTypePaymentLinks: DeviceTypePaymentLinks
        ): RefactorMainReportFragment {
            CONTENT_ID = contentId
            DEVICE_TYPE = deviceTypePaymentLinks
            return RefactorMainReportFragment()
        }

    }
}
