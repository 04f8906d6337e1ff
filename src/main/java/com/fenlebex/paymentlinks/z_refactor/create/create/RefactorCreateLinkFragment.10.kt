/*
 * Builds the screen for creating a payment link and applies each state that its view model
 * publishes. newInstance puts the amount, tip and content id into the fragment's arguments, keyed
 * by string resources. handleViewState reads one view state in three steps. It first sets the
 * loading dialog. It then either sends the pending intent back to the view model or runs a UI
 * method for it, and last it runs any one-shot effect. The radio-button helpers show two or three
 * day options from a LastDayTypeObject and keep at most one option checked.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.content.Context
import android.os.Bundle
import android.view.View
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorCreateLinkFragmentBinding
import com.fenlebex.paymentlinks.utils.showLoadingDialog
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.RefactorErrorLinkBottomSheet
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects into this fragment through the generated base class. Besides its own screen, it
 * handles the event contract, clicks in the error bottom sheet and focus changes.
 */
@AndroidEntryPoint
class RefactorCreateLinkFragment : Hilt_RefactorCreateLinkFragment(),
    RefactorCreateLinkEvents,
    RefactorErrorLinkBottomSheet.RefactorOnClickErrorLinkPaymentLinks, View.OnFocusChangeListener {

    //region DATA
    private var tip: String = "0.00"
    /**
     * Money values are kept as text, with "0.00" as the value until another one is set.
     */
    private var amount: String = "0.00"
    /**
     * This must be assigned before any helper below reads it. Reading a lateinit property before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: RefactorCreateLinkFragmentBinding

    companion object {
        /**
         * This lives in the companion, so every instance shares it. The value -1 means it has not
         * been set.
         */
        var CONTENT_ID : Int = -1
        @JvmStatic
        fun newInstance(context: Context, amount: String, tip: String, contentId : Int): RefactorCreateLinkFragment {
            val fragment = RefactorCreateLinkFragment()
            val args = Bundle()
            args.putString(context.getString(R.string.ARG_TIP), tip)
            args.putString(context.getString(R.string.ARG_AMOUNT), amount)
            args.putInt(context.getString(R.string.ARG_CONTENT_ID), contentId)
            fragment.arguments = args
            return fragment
        }

        // Routes the next intent and the effect of a view state to the fragment's actions.
        private fun handleViewState(fragment: RefactorCreateLinkFragment, viewState: RefactorCreateLinkViewState){
            // Inside this block, the calls resolve on the given fragment, so a static companion
            // function can reach its instance members.
            with(fragment) {
                // This runs for every state, so each emission shows or hides the dialog again.
                showLoadingDialog(viewState.dataBinding.isLoading)

                // Binding the subject smart-casts nextIntent, which lets the branches read fields
                // such as date or dates without a cast. Intents that the fragment does not draw
                // itself are passed back unchanged through onIntent.
                when (val nextIntent = viewState.nextIntent) {
                    is RefactorCreateLinkIntent.GetPlugings -> {
                        getViewModel().onIntent(viewState.nextIntent)
                    }
                    is RefactorCreateLinkIntent.GetAvailableDatesMonth -> {
                        // The old end date is cleared before the view model is asked for this
                        // month's available dates, so a stale date never stays next to the new
                        // ones.
                        clearEndDateText()
                        getViewModel().onIntent(viewState.nextIntent)
                    }
                    is RefactorCreateLinkIntent.NoIntent -> {
                        getViewModel().onIntent(viewState.nextIntent)
                    }
                    is RefactorCreateLinkIntent.ConfigMsi -> {
                        getViewModel().onIntent(viewState.nextIntent)
                    }
                    is RefactorCreateLinkIntent.DesignMsiButtons -> {
                        designMsiButtons(nextIntent.redesignedButtons, nextIntent.isEnabledMsi18)
                    }
                    is RefactorCreateLinkIntent.ValidFormRegisterContactIntent -> {
                        getViewModel().onIntent(viewState.nextIntent)
                    }
                    is RefactorCreateLinkIntent.ResetRecurrentValuesIntent -> {
                        resetRecurrentValuesIntent()
                    }
                    is RefactorCreateLinkIntent.InitRecurrentViewDefault -> {
                        initRecurrentViewDefault(nextIntent.recurrentDeliveryData)
                    }
                    is RefactorCreateLinkIntent.ShowSendDateInViewIntent -> {
                        showSendDateInViewIntent(nextIntent.date)
                    }
                    is RefactorCreateLinkIntent.ShowEndDateInViewIntent -> {
                        showEndDateInViewIntent(nextIntent.dateInView)
                    }
                    is RefactorCreateLinkIntent.ShowCalendarRecalculateDatesIntent -> {
                        //recalcular fechas enviadas
                        showCalendarRecalculateDatesIntent()
                    }
                    is RefactorCreateLinkIntent.ShowRecurrenceViewByType -> {
                        showRecurrenceViewByType(nextIntent.recurrenceDeliveryData, nextIntent.recurrenceViewTypeData)
                    }
                    is RefactorCreateLinkIntent.ShowSendDateInView -> {
                        showSendDateInView(nextIntent.date, nextIntent.lastDayTypeObject)
                    }
                    is RefactorCreateLinkIntent.ShowDatesInPopupIntent -> {
                        showDatesInPopupIntent(nextIntent.dates)
                    }
                    is RefactorCreateLinkIntent.ShowErrorRepetitionsText -> {
                        showErrorRepetitionsText(nextIntent.shown,nextIntent.error)
                    }
                    is RefactorCreateLinkIntent.ShowEndDatesViewIntent -> {
                        showEndDatesViewIntent()
                    }
                    else -> {}
                }

                // The effect is checked separately from the intent, so one state can cause both a
                // UI step and an effect.
                when (val createLinkEffect = viewState.createLinkEffect) {
                    is RefactorCreateLinkEffect.ShowToast -> {
                        showToast(createLinkEffect.message)
                    }
                    is RefactorCreateLinkEffect.ShowErrorCreateLink -> {
                        showErrorCreateLink()
                    }
                    is RefactorCreateLinkEffect.RequestSmsFocus -> {
                        requestSmsFocus()
                    }
                    is RefactorCreateLinkEffect.RequestEmailFocus -> {
                        requestEmailFocus()
                    }
                    is RefactorCreateLinkEffect.ShowLinkCreatedScreen -> {
                        // The flag for whether the order was created today is passed on to the
                        // status screen.
                        navigatePaymentLinkStatusFragment(createLinkEffect.isOrderCreatedToday)
                    }
                    else -> {}
                }
            }
        }
    }
    //endregion

    interface RefactorShowLinksReportListener {
        fun showLinksReport()
    }

    /**
     * This shows two options, and only once a send date exists in the current state. For example,
     * if the state's recurrentDeliveryData is null, the container is shown and then hidden again.
     */
    private fun configOptions2(lastDayTypeObject: LastDayTypeObject) {

        viewBinding.constraintRadioButtonsContainerPaymenlinks.visibility = View.VISIBLE
        // value is null before any state has been emitted, and the safe calls then give null,
        // which takes the hidden branch.
        var recurrentObject = getViewModel().viewState.value?.recurrentDeliveryData?.sendDate
        if (recurrentObject != null) {
            viewBinding.ConstraintRadioButtonFirstOpc.visibility = View.VISIBLE
            viewBinding.ConstraintRadioButtonSecondOpc.visibility = View.VISIBLE
            viewBinding.ConstraintRadioButtonThirdOpc.visibility = View.GONE

            viewBinding.txvFirstOptionDescription.text = lastDayTypeObject.option1
            viewBinding.txvSecondOptionDescription.text = lastDayTypeObject.option2
            // The third text is emptied so text left by an earlier three-option setup does not
            // stay behind the hidden row.
            viewBinding.txvThirdOptionDescription.text = ""


            // Option 1 is checked again every time the options are set up.
            selectOption1()
        }
        else {
            // The container becomes visible at the start of the method, so it is hidden again here
            // when there is no send date.
            viewBinding.constraintRadioButtonsContainerPaymenlinks.visibility = View.GONE
        }
    }

    /**
     * This works like configOptions2, but the third row is shown and filled from option3.
     */
    private fun configOptions3(lastDayTypeObject: LastDayTypeObject) {

        viewBinding.constraintRadioButtonsContainerPaymenlinks.visibility = View.VISIBLE
        var recurrentObject = getViewModel().viewState.value?.recurrentDeliveryData?.sendDate
        if (recurrentObject != null) {
            viewBinding.ConstraintRadioButtonFirstOpc.visibility = View.VISIBLE
            viewBinding.ConstraintRadioButtonSecondOpc.visibility = View.VISIBLE
            viewBinding.ConstraintRadioButtonThirdOpc.visibility = View.VISIBLE

            viewBinding.txvFirstOptionDescription.text = lastDayTypeObject.option1
            viewBinding.txvSecondOptionDescription.text = lastDayTypeObject.option2
            viewBinding.txvThirdOptionDescription.text = lastDayTypeObject.option3

            selectOption1()
        }
        else {
            viewBinding.constraintRadioButtonsContainerPaymenlinks.visibility = View.GONE
        }
    }

    /**
     * Each selector sets all three buttons, which leaves exactly one of them checked.
     */
    private fun selectOption1() {
        viewBinding.radioButtonFirstOption.isChecked = true
        viewBinding.radioButtonSecondOption.isChecked = false
        viewBinding.radioButtonThirdOption.isChecked = false
    }
    private fun selectOption2(){
        viewBinding.radioButtonFirstOption.isChecked = false
        viewBinding.radioButtonSecondOption.isChecked = true
        viewBinding.radioButtonThirdOption.isChecked = false
    }
    private fun selectOption3(){
        viewBinding.radioButtonFirstOption.isChecked = false
        viewBinding.radioButtonSecondOption.isChecked = false
        viewBinding.radioButtonThirdOption.isChecked = true

    }

    /**
     * This clears every option, so none of the three is checked.
     */
    private fun unselectAllOptionsRadioButtonsLastDayType() {
        viewBinding.radioButtonFirstOption.isChecked = false
        viewBinding.radioButtonSecondOption.isChecked = false
        viewBinding.radioButtonThirdOption.isChecked = false
    }

}
