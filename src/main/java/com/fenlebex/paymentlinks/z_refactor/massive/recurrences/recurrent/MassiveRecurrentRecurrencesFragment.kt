/*
 * Shows the recurrences of one recurrent mass order in two lists, one for scheduled or finished
 * references and one for active (sent and upcoming) ones. It also lets the user open the customers
 * for a send date, filter by dates and act on the whole order. The fragment reads its order data
 * from arguments in onCreate, then sends InitViewIntent once the view exists and again each time
 * it resumes after a pause. The view model answers through viewStateRecurrent, whose nextIntent
 * tells the fragment which view step to run. Most steps end by sending a follow-up intent back, so
 * fragment and view model form a loop of intents. The status field is shared state: list and
 * refresh results overwrite it, and every screen launched afterwards receives the latest value.
 */
package com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.FragmentMassiveRecurrencesBinding
import com.fenlebex.paymentlinks.utils.showLoadingDialog
import com.fenlebex.paymentlinks.z_refactor.detail.DetailActivity
import com.fenlebex.paymentlinks.z_refactor.detailOrder.OrderDetailActivity
import com.fenlebex.paymentlinks.z_refactor.massive.BottomsheetMassiveOrderActions
import com.fenlebex.paymentlinks.z_refactor.massive.DateFilterData
import com.fenlebex.paymentlinks.z_refactor.massive.MassiveCustomersActivity
import com.fenlebex.paymentlinks.z_refactor.massive.MassiveDatesFiltersPopup
import com.fenlebex.paymentlinks.z_refactor.massive.OrderType
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.paymentlinks.z_refactor.report.day.RefactorSalesDayFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements MassiveRecurrentRecurrencesEvents, whose click handlers the layout reaches because
 * onCreateView assigns this fragment as the binding's events.
 */
@AndroidEntryPoint(Fragment::class)
class MassiveRecurrentRecurrencesFragment : Hilt_MassiveRecurrentRecurrencesFragment(), MassiveRecurrentRecurrencesEvents {
    /**
     * Assigned in onCreateView, so it may only be read from onViewCreated or later callbacks;
     * earlier access throws.
     */
    private lateinit var viewBinding: FragmentMassiveRecurrencesBinding
    /**
     * Scoped to this fragment through viewModels(), so it outlives configuration changes of the
     * fragment's view.
     */
    private val viewModel: MassiveRecurrentRecurrencesViewModel by viewModels()

    /**
     * These defaults remain when the fragment has no arguments, because onCreate only overwrites
     * them inside arguments?.let.
     */
    private var orderId = 0L
    /**
     * Starts as the status argument, then is replaced by the order status carried in list and
     * refresh results, so the options sheet and launched activities see the newest value.
     */
    private var status = ""
    private var concept = ""
    private var isRecurrent = false
    private var isLastRecurrence = false
    private var hasExpired = false
    /**
     * Set in onPause and cleared in onResume, so the first resume after creation does not reload
     * twice; only a return from a paused state, such as closing a launched activity, re-sends
     * InitViewIntent.
     */
    private var onPause = false

    /**
     * Lazy because requireContext() throws before the fragment is attached; the first access
     * happens in onViewCreated.
     */
    private val adapterList: ScheduledFinishedAdapter by lazy {
        ScheduledFinishedAdapter(requireContext())
    }

    /**
     * Backs the active list; its click listener is replaced each time new items arrive.
     */
    private val adapterListSendAndNextRecurrences: ActiveAdapter by lazy {
        ActiveAdapter(requireContext())
    }

    companion object {
        /**
         * Each value is stored under a key read from string resources, so it must match the
         * getString keys that onCreate uses to read it back.
         */
        @JvmStatic
        fun newInstance(context: Context, orderId: Long, status: String, isRecurrent: Boolean, isLastRecurrence: Boolean, concept: String, hasExpired: Boolean) =
            MassiveRecurrentRecurrencesFragment().apply {
                arguments = Bundle().apply {
                    putLong(context.getString(R.string.ARG_MASSIVE_ORDER_ID), orderId)
                    putString(context.getString(R.string.ARG_MASSIVE_STATUS), status)
                    putBoolean(context.getString(R.string.ARG_MASSIVE_RECURRENT), isRecurrent)
                    putBoolean(context.getString(R.string.ARG_IS_LAST_RECURRENCE), isLastRecurrence)
                    putString(context.getString(R.string.ARG_CONCEPT), concept)
                    putBoolean(context.getString(R.string.ARG_HAS_EXPIRED), hasExpired)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys fall back to 0 and false, and missing strings become empty through orEmpty.
        arguments?.let {
            orderId = it.getLong(getString(R.string.ARG_MASSIVE_ORDER_ID))
            status = it.getString(getString(R.string.ARG_MASSIVE_STATUS)).orEmpty()
            concept = it.getString(getString(R.string.ARG_CONCEPT)).orEmpty()
            isRecurrent = it.getBoolean(getString(R.string.ARG_MASSIVE_RECURRENT))
            hasExpired = it.getBoolean(getString(R.string.ARG_HAS_EXPIRED))
            isLastRecurrence = it.getBoolean(getString(R.string.ARG_IS_LAST_RECURRENCE))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentMassiveRecurrencesBinding.inflate(inflater, container, false)
        // events routes layout clicks to the onClick methods below, and lifecycleOwner lets the
        // layout's bindings to viewModel follow this fragment's view lifecycle.
        viewBinding.events = this
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the load with the values read in onCreate; the results come back through the
        // observer registered on the next line.
        viewModel.onIntent(MassiveRecurrentRecurrencesIntent.InitViewIntent(orderId, status, isRecurrent, isLastRecurrence))

        subscribeObservers()

        viewBinding.rvMassiveRecurrencesPendingFinished.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        viewBinding.rvMassiveRecurrencesPendingFinished.adapter = adapterList
        viewBinding.rvMassiveRecurrencesActive.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        viewBinding.rvMassiveRecurrencesActive.adapter = adapterListSendAndNextRecurrences

        // The title shows the concept argument as passed, an empty string if it was missing.
        viewBinding.txvMassiveRecurrencesTitle.text = concept

        // A tap on a scheduled or finished row passes its send date, which is reformatted and sent
        // with the order's data to MassiveCustomersActivity. status is read at tap time, so it
        // holds the latest list result.
        adapterList.setOnReferenceListener(object : ScheduledFinishedAdapter.OnReferenceListener {
            override fun setReferenceData(sendDate: String) {
                val finalSendDate = RefactorLinksUtils.formatSendDate(sendDate)
                val intent = Intent(requireContext(), MassiveCustomersActivity::class.java)
                intent.putExtra(getString(R.string.ARG_MASSIVE_ORDER_ID), orderId)
                intent.putExtra(getString(R.string.ARG_MASSIVE_STATUS), status)
                intent.putExtra(getString(R.string.ARG_MASSIVE_SEND_DATE), finalSendDate)
                intent.putExtra(getString(R.string.ARG_MASSIVE_RECURRENT), isRecurrent)
                intent.putExtra(getString(R.string.ARG_HAS_EXPIRED), hasExpired)
                intent.putExtra(getString(R.string.ARG_IS_LAST_RECURRENCE), isLastRecurrence)
                startActivity(intent)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads with the original arguments after a pause, so changes made in a launched screen
        // show up when the user returns.
        if (onPause) {
            onPause = false
            viewModel.onIntent(MassiveRecurrentRecurrencesIntent.InitViewIntent(orderId, status, isRecurrent, isLastRecurrence))
        }
    }

    override fun onPause() {
        super.onPause()
        onPause = true
    }

    /**
     * Only asks the view model for the date options; the popup opens later, when the state carries
     * ShowDatesPopupIntent.
     */
    override fun onClickMassiveDatesFilters(v: View) {
        viewModel.onIntent(MassiveRecurrentRecurrencesIntent.GetDatesFiltersIntent)
    }

    /**
     * Finishes the whole host activity, not just this fragment.
     */
    override fun onClickMassiveRecurrencesFinish(v: View) {
        requireActivity().finish()
    }

    override fun onClickMassiveOptions(v: View) {
        // Passes OrderType.RECURRENT and the current status, with an empty last argument, and each
        // of the four actions below is handled through the attached listener.
        val massiveOptions = BottomsheetMassiveOrderActions.newInstance(requireContext(), OrderType.RECURRENT, status, "")
        massiveOptions.show(requireActivity().supportFragmentManager, BottomsheetMassiveOrderActions.TAG)
        massiveOptions.setOnRecurrentOrderActionsLister(object : BottomsheetMassiveOrderActions.MassiveRecurrentOrderActionsListener {
            // Opens the detail as an order with an empty reference id, carrying the current status
            // and the last-recurrence flag.
            override fun detailMassiveOrder() {
                val intent = Intent(requireContext(), DetailActivity::class.java)
                intent.putExtra(getString(R.string.ARG_IS_ORDER), true)
                intent.putExtra(getString(R.string.ARG_ORDER_ID), orderId)
                intent.putExtra(getString(R.string.ARG_REFERENCE_ID), "")
                intent.putExtra(getString(R.string.ARG_ORDER_STATUS), status)
                intent.putExtra(getString(R.string.ARG_IS_LAST_RECURRENCE), isLastRecurrence)
                startActivity(intent)
            }

            // The edit screen gets only the order id.
            override fun editMassiveOrder() {
                val intent = Intent(requireContext(), OrderDetailActivity::class.java)
                intent.putExtra(getString(R.string.ARG_ORDER_ID), orderId)
                startActivity(intent)
            }

            override fun cancelMassiveOrder() {
                Log.d("cancel_order_tg", "Usuario selecciono cancelar orden...")
                // Cancellation runs in the view model, and its outcome returns through
                // viewStateRecurrent.
                viewModel.onIntent(MassiveRecurrentRecurrencesIntent.CancelMassiveOrderIntent)
            }

            override fun cancelRecurrences() {
                viewModel.onIntent(MassiveRecurrentRecurrencesIntent.CancelRecurrencesIntent)
            }

        })
    }

    /**
     * Each emitted state first sets the loading dialog from dataBinding.isLoading, then acts on
     * nextIntent.
     */
    private fun subscribeObservers() {
        // Se observan los eventos de la vista principal
        viewModel.viewStateRecurrent.observe(viewLifecycleOwner) { viewState ->
            showLoadingDialog(viewState.dataBinding.isLoading)

            // Some branches update the view, while GetReferencesIntent and InitViewIntent go
            // straight back to the view model, which lets it chain loading steps through the
            // fragment; other intent types do nothing here.
            when (viewState.nextIntent) {
                is MassiveRecurrentRecurrencesIntent.ShowToastIntent -> {
                    showToast(viewState.nextIntent.message)
                }
                is MassiveRecurrentRecurrencesIntent.GetReferencesIntent -> {
                    viewModel.onIntent(viewState.nextIntent)
                }
                is MassiveRecurrentRecurrencesIntent.InitListIntent -> {
                    initList(viewState.nextIntent.items, viewState.nextIntent.orderStatus)
                }
                is MassiveRecurrentRecurrencesIntent.InitSendAndNextRecurrencesListIntent -> {
                    initSendAndNextRecurrencesListIntent(viewState.nextIntent.items, viewState.nextIntent.orderStatus)
                }
                is MassiveRecurrentRecurrencesIntent.RefreshViewIntent -> {
                    clearList(viewState.nextIntent.orderStatus)
                }
                is MassiveRecurrentRecurrencesIntent.ShowMessageResultInViewIntent -> {
                    showMessageResultInViewIntent(viewState.nextIntent.message)
                }
                is MassiveRecurrentRecurrencesIntent.ShowDatesPopupIntent -> {
                    showDatesPopup(viewState.nextIntent.items)
                }
                is MassiveRecurrentRecurrencesIntent.ClearScheduledFinisheListIntent -> {
                    clearScheduledFinisheList()
                }
                is MassiveRecurrentRecurrencesIntent.ClearActiveListIntent -> {
                    clearActiveList()
                }
                is MassiveRecurrentRecurrencesIntent.InitViewIntent -> {
                    viewModel.onIntent(viewState.nextIntent)
                }
                else -> Unit
            }

            viewState.uiEffect
        }
    }

    /**
     * The popup starts from the dates the view model supplied, and the user's chosen dates go back
     * as SaveDatesFiltersIntent.
     */
    private fun showDatesPopup(dates: ArrayList<DateFilterData>) {
        val massiveDatesFiltersPopup = MassiveDatesFiltersPopup(dates)
        massiveDatesFiltersPopup.show(requireActivity().supportFragmentManager, MassiveDatesFiltersPopup.TAG)
        massiveDatesFiltersPopup.setOnDatesFiltersListener(object : MassiveDatesFiltersPopup.OnDatesFilters {
            override fun getDatesFilters(dates: ArrayList<DateFilterData>) {
                viewModel.onIntent(MassiveRecurrentRecurrencesIntent.SaveDatesFiltersIntent(dates))
            }
        })
    }

    /**
     * Uses the long duration for every message, including results shown through
     * showMessageResultInViewIntent.
     */
    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * Unlike the active list, this always overwrites status, even with an empty string, then sends
     * ValidMessageIntent so the view model can take its next step.
     */
    private fun initList(items: ArrayList<ReferenceDataInView>, orderStatus: String) {
        status = orderStatus
        adapterList.initList(items)
        viewModel.onIntent(MassiveRecurrentRecurrencesIntent.ValidMessageIntent)
    }

    private fun initSendAndNextRecurrencesListIntent(items: ArrayList<ActiveData>, orderStatus: String) {
        // An empty result keeps the previous status: with status "X" and orderStatus "", status
        // stays "X".
        if (orderStatus.isNotEmpty()) {
            status = orderStatus
        }
        adapterListSendAndNextRecurrences.initList(items)
        // Replacing the listener on every call means only the latest object receives clicks; the
        // arrow scrolls the active list back to its first row.
        adapterListSendAndNextRecurrences.setOnClickArrow(object : ActiveAdapter.OnClickArrow {
            override fun setOnClickArrow() {
                viewBinding.rvMassiveRecurrencesActive.smoothScrollToPosition(0)
            }

            override fun referenceSendDate(date: String) {
                Log.d(RefactorSalesDayFragment.TAG_INC, "onClick sendAndNextRecurrences")
                // Same launch as the scheduled list's row tap, but for a row of the active list.
                val sendDate = RefactorLinksUtils.formatSendDate(date)
                val intent = Intent(requireContext(), MassiveCustomersActivity::class.java)
                intent.putExtra(getString(R.string.ARG_MASSIVE_ORDER_ID), orderId)
                intent.putExtra(getString(R.string.ARG_MASSIVE_STATUS), status)
                intent.putExtra(getString(R.string.ARG_MASSIVE_SEND_DATE), sendDate)
                intent.putExtra(getString(R.string.ARG_MASSIVE_RECURRENT), isRecurrent)
                intent.putExtra(getString(R.string.ARG_HAS_EXPIRED), hasExpired)
                intent.putExtra(getString(R.string.ARG_IS_LAST_RECURRENCE), isLastRecurrence)
                startActivity(intent)
            }

        })
        viewModel.onIntent(MassiveRecurrentRecurrencesIntent.ValidMessageIntent)
    }

    /**
     * Only updates status and requests the next message step; neither adapter is changed here.
     */
    private fun clearList(orderStatus: String) {
        Log.d("gftry", "Se cancelo liga correctamente")
        status = orderStatus
        viewModel.onIntent(MassiveRecurrentRecurrencesIntent.ValidMessageIntent)
    }

    /**
     * Shows the message, then sends ClearMessageResultIntent back to the view model.
     */
    private fun showMessageResultInViewIntent(message: String) {
        showToast(message)
        viewModel.onIntent(MassiveRecurrentRecurrencesIntent.ClearMessageResultIntent)
    }

    /**
     * Empties the scheduled and finished list before asking for references with the current
     * filters, so earlier rows do not stay visible while new ones load.
     */
    private fun clearScheduledFinisheList() {
        adapterList.clearList(arrayListOf())
        viewModel.onIntent(MassiveRecurrentRecurrencesIntent.GetReferencesWithFiltersIntent)

    }

    /**
     * Same as above for the active list: clear it first, then request references with the current
     * filters.
     */
    private fun clearActiveList() {
        adapterListSendAndNextRecurrences.clearList(arrayListOf())
        viewModel.onIntent(MassiveRecurrentRecurrencesIntent.GetReferencesWithFiltersIntent)
    }
}
