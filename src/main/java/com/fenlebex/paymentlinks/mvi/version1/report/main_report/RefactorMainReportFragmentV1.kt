/*
 * Hosts a three-tab sales report (day, week, month) whose pager is built by the view model, and
 * forwards toolbar actions from the data-bound layout to the child tab fragments. onViewCreated
 * subscribes to the view state, creates the three tab fragments and sends them with the pager in
 * an OnViewCreated intent. When the state's nextIntent is InitViewPager, the observer attaches the
 * view model's adapter. Search typing, keyboard search and filter clicks reach only the day tab
 * (item 0) or the week tab (item 1), chosen from the state's currentItem. Pause and
 * view-destruction flags decide whether onResume sends a ReCreated intent, and a static flag on
 * the payment-out screen triggers a link refresh.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.main_report

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.fenlebex.paymentlinks.databinding.RefactorFragmentMainReportV1Binding
import com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessFragmentV1
import com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayFragmentV1
import com.fenlebex.paymentlinks.mvi.version1.report.month.RefactorSalesMonthFragmentV1
import com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorFragmentPaymentOutV1
import com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorSalesWeekFragmentV1
import com.fenlebex.paymentlinks.utils.replaceFragment
import com.fenlebex.paymentlinks.utils.showLoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint(RefactorBaseFragmentV1::class)
class RefactorMainReportFragmentV1 : Hilt_RefactorMainReportFragmentV1(),
    RefactorMainReportEventsV1 {

    companion object {
        /**
         * Lives in the companion, so every instance shares it. It stays -1 until
         * newInstance(contentId) runs, the last call wins, and addNew uses it as the container id
         * for replaceFragment.
         */
        var CONTENT_ID = -1

        @JvmStatic
        fun newInstance(): RefactorMainReportFragmentV1 =
            RefactorMainReportFragmentV1()

        @JvmStatic
        fun newInstance(contentId: Int): RefactorMainReportFragmentV1 {
            // Stored before any instance exists, so this id also applies to instances created
            // later through the no-argument factory.
            CONTENT_ID = contentId
            return RefactorMainReportFragmentV1()
        }
    }

    // variables varias del uso de esta vista
    private lateinit var viewBinding: RefactorFragmentMainReportV1Binding
    private val viewModel: RefactorMainReportViewModelV1 by viewModels()
    /**
     * The tab fragments are kept so that search and filter events can be forwarded to them. They
     * are null until onViewCreated, and the !! and casts elsewhere depend on that call having run
     * first.
     */
    private var fragmentSalesDay: Fragment? = null
    private var fragmentSalesWeek: Fragment? = null
    private var fragmentSalesMonth: Fragment? = null
    /**
     * Both flags are set by onPause and onDestroyView and consumed in onResume to detect a view
     * rebuilt while paused.
     */
    private var insedeOnPause = false
    private var insedeOnDestroyView = false


    // ================================================================
    // Anulación de la interfaz desde aquí se sobreescribe y se crea el fragmento
    // ================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // creación del fragmento usando la configuración de binding con dataBinding
        viewBinding = RefactorFragmentMainReportV1Binding.inflate(inflater, container, false)
        // The layout calls this fragment's event methods and reads the view model. The lifecycle
        // owner lets bound LiveData refresh the views.
        viewBinding.viewEvents = this
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // nos suscribimos a los cambios
        subscribeObservers()
        // inicializamos los recursos a pasar
        fragmentSalesDay = RefactorSalesDayFragmentV1.newInstance()
        fragmentSalesWeek = RefactorSalesWeekFragmentV1.newInstance()
        fragmentSalesMonth = RefactorSalesMonthFragmentV1.newInstance()
        // ejecutamos el job para crear lo necesario para esta pantalla
        viewModel.onIntent(
            RefactorMainReportIntentV1.OnViewCreated(
                requireActivity(),
                viewBinding.viewPagerMainReportPaymentLinks,
                fragmentSalesDay!!,
                fragmentSalesWeek!!,
                fragmentSalesMonth!!
            )
        )
        // asignación de para editar desde el teclado los datos según el filtro del teclado
        searchKeyBoard()
        // al tocar el campo de búsqueda se vuelve enfocable
        viewBinding.edtSearchLinkMainReportPaymentLinks.setOnClickListener {
            // The search field becomes focusable only after a tap, so it does not grab focus when
            // the screen opens.
            viewBinding.edtSearchLinkMainReportPaymentLinks.isFocusableInTouchMode = true
            viewBinding.edtSearchLinkMainReportPaymentLinks.isFocusable = true
        }
    }

    override fun onPause() {
        super.onPause()
        insedeOnPause = true
    }

    override fun onResume() {
        super.onResume()
        // si la vista fue destruida mientras estaba en pausa, se recrean los recursos
        if (insedeOnPause) {
            insedeOnPause = false
            // ReCreated is sent only when the view was destroyed after a pause, for example pause,
            // then destroyView, then resume. Both flags are cleared, so it is sent once per such
            // cycle.
            if (insedeOnDestroyView) {
                insedeOnDestroyView = false
                viewModel.onIntent(
                    RefactorMainReportIntentV1.ReCreated(
                        requireActivity(),
                        fragmentSalesDay!!,
                        fragmentSalesWeek!!,
                        fragmentSalesMonth!!
                    )
                )
            }
        }
        // This static flag is raised by the payment-out screen. It is cleared before refreshing,
        // so one change causes one refresh.
        if (RefactorFragmentPaymentOutV1.Companion.changeLinkStatus) {
            RefactorFragmentPaymentOutV1.Companion.changeLinkStatus = false
            refreshCurrentLinks()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        insedeOnDestroyView = true
    }

    override fun onStop() {
        super.onStop()
    }

    // ================================================================
    // ANULACIÓN de los eventos y la interfaz desde aquí se sobreescribe y se crea el fragmento
    // ================================================================
    override fun nextPageViewPager(v: View) {
        // The search text is cleared before paging, so the next tab does not start with the
        // previous tab's search term.
        viewBinding.edtSearchLinkMainReportPaymentLinks.setText("")
        viewModel.onIntent(RefactorMainReportIntentV1.NextPageViewPager)
    }

    override fun previousPageViewPager(v: View) {
        viewBinding.edtSearchLinkMainReportPaymentLinks.setText("")
        viewModel.onIntent(RefactorMainReportIntentV1.PreviousPageViewPager)
    }

    override fun addNew(v: View) {
        replaceFragment(
            CONTENT_ID,
            RefactorCreateLinkDirectAccessFragmentV1.newInstance()
        )
    }

    override fun finishPaymentLinks(v: View) {
        hideSoftKeyboard()
        activity?.apply {
            // When a host has registered a listener, it returns to the dashboard. Otherwise the
            // whole activity is finished.
            if (this@RefactorMainReportFragmentV1.backButtonListener != null) {
                this@RefactorMainReportFragmentV1.backButtonListener!!.showDashboard()
            } else finish()
        }
    }

    override fun onSearchTextChanged(
        text: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
        // ahora depende de cual pestaña esté activa
        if (viewModel.viewState.value!!.currentItem == 0) {
            // currentItem 0 is the day tab and 1 is the week tab. Any other index, such as the
            // month tab, gets no search. Text is forwarded only while that child fragment is
            // visible.
            if (fragmentSalesDay!!.isVisible)
                (fragmentSalesDay as RefactorSalesDayFragmentV1).searchChangeFromMainReport(
                    text.toString()
                )
        } else if (viewModel.viewState.value!!.currentItem == 1) {
            if (fragmentSalesWeek!!.isVisible)
                (fragmentSalesWeek as RefactorSalesWeekFragmentV1).searchChangeFromMainReport(
                    text.toString()
                )
        }
    }

    override fun onAfterSearchTextChanged(s: Editable) {
        // nothing
    }

    override fun onClickFilters(v: View) {
        if (viewModel.viewState.value!!.currentItem == 0) {
            // The visibility checked here belongs to this host fragment, not to the child tab.
            if (isVisible)
                (fragmentSalesDay as RefactorSalesDayFragmentV1).onClickFiltersFromMainReport()
        } else if (viewModel.viewState.value!!.currentItem == 1) {
            if (isVisible)
                (fragmentSalesWeek as RefactorSalesWeekFragmentV1).onClickFiltersFromMainReport()
        }
    }


    // ================================================================
    // Utility y  FUNCIONES SOPORTE AL VIEW MODEL
    // ================================================================

    private fun subscribeObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            showLoadingDialog(viewState.dataBinding.isLoading)
            // The loading dialog follows every emission, but only an InitViewPager intent triggers
            // further work.
            when (viewState.nextIntent) {
                is RefactorMainReportIntentV1.InitViewPager -> {
                    initViewPager()
                }
                else -> {
                    // nothing
                }
            }
        }
    }

    private fun initViewPager() {
        // The pager and adapter both come from the view state, which holds the pager passed in
        // OnViewCreated.
        viewModel.viewState.value!!.viewPager2!!.adapter = viewModel.viewState.value!!.viewPagerAdapter
    }

    // filtra los links de la pestaña activa desde la acción del teclado
    private fun searchKeyBoard() {
        viewBinding.edtSearchLinkMainReportPaymentLinks.setOnEditorActionListener { _, actionId, _ ->
            hideSoftKeyboard()
            // The keyboard is hidden for every editor action. Search and Done return true to
            // consume the event, and other actions return false so the system still handles them.
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH,
                EditorInfo.IME_ACTION_DONE -> {
                    // ahora depende de cual pestaña esté activa
                    if (viewModel.viewState.value!!.currentItem == 0) {
                        if (isVisible)
                            (fragmentSalesDay as RefactorSalesDayFragmentV1).getLinks(
                                viewBinding.edtSearchLinkMainReportPaymentLinks.text.toString()
                            )
                    } else if (viewModel.viewState.value!!.currentItem == 1) {
                        if (isVisible)
                            (fragmentSalesWeek as RefactorSalesWeekFragmentV1).getLinks(
                                viewBinding.edtSearchLinkMainReportPaymentLinks.text.toString()
                            )
                    }
                    true
                }
                else -> false
            }
        }
    }

    private fun refreshCurrentLinks() {
        // Null-safe reads mean that a null text gives an empty search and a missing state falls
        // back to the day tab. Month (index 2) is not refreshed.
        val searchValue = viewBinding.edtSearchLinkMainReportPaymentLinks.text?.toString().orEmpty()
        when (viewModel.viewState.value?.currentItem ?: 0) {
            0 -> (fragmentSalesDay as? RefactorSalesDayFragmentV1)?.getLinks(searchValue)
            1 -> (fragmentSalesWeek as? RefactorSalesWeekFragmentV1)?.getLinks(searchValue)
        }
    }

    // ----------------------------------------
    // UTILITIES DEL VIEW
    // ----------------------------------------


    fun hideSoftKeyboard() {
        activity?.let { activityPayments ->
            if (activityPayments.currentFocus != null) {
                val inputMethodManager =
                    activityPayments.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    activityPayments.currentFocus!!.windowToken,
                    0
                )
            }
        }
    }

    //================================================
    // la variable que controla la acción para salirse de los eventListener
    // ================================================

    private var backButtonListener: ShowDashboardListener? = null

    interface ShowDashboardListener {
        fun showDashboard()
    }

    // inicializador del listener
    fun setOnDashboardListener(listener: ShowDashboardListener) {
        this.backButtonListener = listener
    }

}
