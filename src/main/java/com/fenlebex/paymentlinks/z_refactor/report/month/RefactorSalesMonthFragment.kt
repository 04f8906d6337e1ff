/*
 * Shows monthly sales indicators in a vertical list, driven by a view model through intents. On
 * resume it sends OnViewCreated the first time, or ClearList after a pause. The observer then acts
 * on each state's nextIntent: GetIndicators goes back to the view model, InitRecyclerViewByMonth
 * fills the adapter, and ClearListInView empties it and sends GetIndicators again. A ShowToast
 * effect appears only while the fragment is visible.
 */
package com.fenlebex.paymentlinks.z_refactor.report.month

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlebex.paymentlinks.databinding.RefactorFragmentSalesMonthBinding
import com.fenlebex.paymentlinks.utils.showLoadingDialog
import com.fenlebex.paymentlinks.utils.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint(RefactorSalesMonthMainFragment::class)
class RefactorSalesMonthFragment : Hilt_RefactorSalesMonthFragment(), RefactorSalesMonthEvents {

    companion object {
        @JvmStatic
        fun newInstance() = RefactorSalesMonthFragment()
    }

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var viewBinding: RefactorFragmentSalesMonthBinding

    private val viewModel: RefactorSalesMonthViewModel by viewModels()

    /**
     * Created lazily so requireContext runs only after the fragment is attached; the same instance
     * is reused for every fill and clear.
     */
    private val adapterList: IndicatorsByMonthAdapter by lazy {
        IndicatorsByMonthAdapter(requireContext())
    }

    /**
     * Set in onPause and reset in onResume, where it decides which intent to send.
     */
    var inOnPause = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        viewBinding = RefactorFragmentSalesMonthBinding.inflate(inflater, container, false)
        // The layout sends its click events to this fragment and reads state from the view model;
        // the lifecycle owner lets the bound data update.
        viewBinding.viewEvents = this
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = this
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObservers()
    }

    override fun onResume() {
        super.onResume()
        // When the fragment is not visible, neither intent is sent and inOnPause keeps its value.
        if(isVisible){
            // Coming back from a pause clears the list instead of starting fresh
            if(inOnPause){
                inOnPause  = false
                viewModel.onIntent(RefactorSalesMonthIntent.ClearList)
            }else{
                viewModel.onIntent(RefactorSalesMonthIntent.OnViewCreated)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        inOnPause = true
    }

    private fun subscribeObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            showLoadingDialog(viewState.dataBinding.isLoading)
            // Runs for each new state. An intent of GetIndicators is passed straight back to
            // the view model; other types, such as NoIntent, cause no action.
            when(viewState.intent){
                is RefactorSalesMonthIntent.GetIndicators -> {
                    viewModel.onIntent(viewState.intent)
                }
                is RefactorSalesMonthIntent.InitRecyclerViewByDay -> {
                    initRecyclerView()
                }
                is RefactorSalesMonthIntent.InitRecyclerViewByMonth -> {
                    initRecyclerViewByMonth(viewState.intent.data)
                }
                is RefactorSalesMonthIntent.ClearListInView -> {
                    clearListInView()
                }
                else -> Unit
            }
            when(viewState.effect){
                is RefactorSalesMonthEffect.ShowToast ->{
                    if(isVisible) showShortToast(viewState.effect.message)
                }
                else -> Unit
            }
        }
    }

    private fun initRecyclerView() {

    }

    /**
     * Sets the layout manager and adapter each time a month list arrives, then hands the data to
     * the adapter.
     */
    private fun initRecyclerViewByMonth(data: ArrayList<MonthIndicatorsDataItem>) {
        val recyclerView = viewBinding.rvIndicatorsByMonth
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.adapter = this.adapterList
        adapterList.initList(data)
    }

    /**
     * Empties the adapter first, then sends GetIndicators to the view model.
     */
    override fun clearListInView() {
        val emptyData: ArrayList<MonthIndicatorsDataItem> = ArrayList()
        adapterList.clearList(emptyData)
        viewModel.onIntent(RefactorSalesMonthIntent.GetIndicators)
    }

    /**
     * Both link clicks send ClearList, the same intent sent when resuming after a pause.
     */
    override fun onClickIndividualLinks() {
        viewModel.onIntent(RefactorSalesMonthIntent.ClearList)
    }

    override fun onClickMassiveLinks() {
        viewModel.onIntent(RefactorSalesMonthIntent.ClearList)
    }


}
