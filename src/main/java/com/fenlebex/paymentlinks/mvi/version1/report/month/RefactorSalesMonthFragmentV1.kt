/*
 * Drives the monthly sales screen: the layout is bound to this fragment as its event handler and
 * to the view model, and user actions and lifecycle points become intents sent to that view model.
 * One LiveData observer of the view state shows or hides the loading dialog, runs the next intent
 * the state asks for, and shows toast effects. The list adapter comes from the view state and is
 * attached only when the state asks for it, which also marks the list as set up for later resumes.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.month

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlebex.paymentlinks.databinding.RefactorFragmentSalesMonthV1Binding
import com.fenlebex.paymentlinks.utils.showLoadingDialog
import com.fenlebex.paymentlinks.utils.showShortToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class RefactorSalesMonthFragmentV1 : Hilt_RefactorSalesMonthFragmentV1(), RefactorSalesMonthEventsV1 {

    companion object {
        @JvmStatic
        fun newInstance() = RefactorSalesMonthFragmentV1()
    }

    private lateinit var viewBinding: RefactorFragmentSalesMonthV1Binding
    private val viewModel: RefactorSalesMonthViewModelV1 by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = RefactorFragmentSalesMonthV1Binding.inflate(inflater, container, false)

        viewBinding.viewEvents = this
        viewBinding.viewModel = viewModel
        // A lifecycle owner lets binding expressions that read LiveData from the view model
        // refresh on their own.
        viewBinding.lifecycleOwner = this
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /** Subscribe to observers */
        subscribeObservers()

        viewModel.onIntent(RefactorSalesMonthIntentV1.OnViewCreated)
    }

    override fun onResume() {
        super.onResume()

        // Request indicators only while the list has not been set up yet
        if (viewBinding.rvSalesMonthTotalPaymentLinks.adapter == null) {
            viewModel.onIntent(RefactorSalesMonthIntentV1.GetIndicators)
        }
    }


    private fun subscribeObservers() {
        viewModel.viewState.observe(viewLifecycleOwner, Observer { stateValue ->

            showLoadingDialog(stateValue.dataBinding.isLoading)

            // GetIndicators is sent back to the view model, InitRecyclerViewByDay builds the list,
            // and any other next intent does nothing here.
            when (stateValue.nextIntent) {
                is RefactorSalesMonthIntentV1.GetIndicators -> viewModel.onIntent(stateValue.nextIntent!!)
                is RefactorSalesMonthIntentV1.InitRecyclerViewByDay -> initRecyclerView()
                else -> {}
            }

            if (stateValue.salesMonthEffect is RefactorSalesMonthEffectV1.ShowToast) {
                // A toast effect is shown only while the fragment is visible.
                if (isVisible) {

                    val currentEffect = stateValue.salesMonthEffect
                    showShortToast(currentEffect.message)
                }
            }
        })
    }

    private fun initRecyclerView() {
        viewBinding.rvSalesMonthTotalPaymentLinks.layoutManager = LinearLayoutManager(requireContext())
        // This runs from the observer, so the view state already holds a value and the non-null
        // assertion holds.
        viewBinding.rvSalesMonthTotalPaymentLinks.adapter = viewModel.viewState.value!!.adapter

        // Links are forwarded only when the state has them; with null links the adapter is
        // attached unchanged.
        viewModel.viewState.value!!.linksMonth?.let { links ->
          viewModel.onIntent(RefactorSalesMonthIntentV1.UpdateLinks(links))
        }
    }

}
