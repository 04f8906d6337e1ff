/*
 * Reconfigures the recurrence part of the link-creation form for the recurrence layout described
 * by a RecurrenceViewTypeData. Each handler first makes its sections visible or gone, then fills
 * or keeps the every field. It then clears end-date state through resetEndDate or
 * resetEndDateAndHide and calls selectPersonalize and unselectRetitions. When data.showToast is
 * true it shows data.message through showFenlebexToastError. everyPeriodAndEndDate and
 * onlyEveryAndPeriod also send ValidFormRegisterContactIntent to viewModel as their last step.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorFragmentCreateLinkDirectAccessBinding
import com.fenlebex.paymentlinks.z_refactor.create.LastDayType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.RefactorErrorLinkBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RefactorCreateLinkDirectAccessFragment : Fragment(), RefactorCreateLinkDirectAccessEvents, RefactorErrorLinkBottomSheet.RefactorOnClickErrorLinkPaymentLinks, View.OnFocusChangeListener {
    /**
     * Every handler dereferences this binding, so none may run before it is assigned; an earlier
     * call throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: RefactorFragmentCreateLinkDirectAccessBinding

    /**
     * Restores saved recurrence values instead of presets; it leaves the end-date container's
     * visibility as it was and never shows a toast.
     */
    private fun onclickPeriodType(data: RecurrenceViewTypeData, recurrentDeliveryData: RecurrentDeliveryData){
        viewBinding.constrintRecurrenceDayWekkMonthContainer.visibility = View.VISIBLE
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.VISIBLE
        selectPersonalize()
        unselectRetitions()
        // A null every falls back to 1, so the field shows "1" rather than staying empty.
        viewBinding.edtEveryValuePaymentLinks.setText((recurrentDeliveryData.every ?: 1).toString())
        // The caret index is the length of the same string, which puts the cursor after the last
        // digit: every = 14 gives "14" and selection 2.
        viewBinding.edtEveryValuePaymentLinks.setSelection((recurrentDeliveryData.every ?: 1).toString().length)
        // The safe call turns a null lastDayTypeObject into null, which matches else, so the !! in
        // the branches only runs on a non-null object.
        when(recurrentDeliveryData.lastDayTypeObject?.lastDayType){
            LastDayType.MONTHLY -> configOptions2(recurrentDeliveryData.lastDayTypeObject!!)
            LastDayType.WEEKLY -> configOptions3(recurrentDeliveryData.lastDayTypeObject!!)
            else -> {}
        }
    }

    /**
     * Shows all three sections but, unlike the init handlers, keeps whatever the every field
     * already holds.
     */
    private fun everyPeriodAndEndDate(data: RecurrenceViewTypeData){
        viewBinding.constrintRecurrenceDayWekkMonthContainer.visibility = View.VISIBLE
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.VISIBLE
        viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.VISIBLE
        everyDescription()
        resetEndDate()
        selectPersonalize()
        unselectRetitions()
        if(data.showToast) {
            showFenlebexToastError(data.message)
        }
        // The intent goes out after any toast, and only this handler and onlyEveryAndPeriod send
        // it.
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.ValidFormRegisterContactIntent)
    }

    private fun init365Days(data: RecurrenceViewTypeData){
        viewBinding.constrintRecurrenceDayWekkMonthContainer.visibility = View.VISIBLE
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.VISIBLE
        viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.VISIBLE
        // The selection index must equal the preset's length ("365" is 3 characters); a longer
        // index than the text would make setSelection throw.
        viewBinding.edtEveryValuePaymentLinks.setText("365")
        viewBinding.edtEveryValuePaymentLinks.setSelection(3)
        everyDescription()
        resetEndDate()
        selectPersonalize()
        unselectRetitions()
        if(data.showToast) {
            showFenlebexToastError(data.message)
        }
    }
    private fun init52Weeks(data: RecurrenceViewTypeData){
        viewBinding.constrintRecurrenceDayWekkMonthContainer.visibility = View.VISIBLE
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.VISIBLE
        viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.VISIBLE
        // Same preset pattern as init365Days: "52" has 2 characters, so the caret lands after the
        // last digit.
        viewBinding.edtEveryValuePaymentLinks.setText("52")
        viewBinding.edtEveryValuePaymentLinks.setSelection(2)
        everyDescription()
        resetEndDate()
        selectPersonalize()
        unselectRetitions()
        if(data.showToast) {
            showFenlebexToastError(data.message)
        }
    }
    private fun init12Months(data: RecurrenceViewTypeData){
        viewBinding.constrintRecurrenceDayWekkMonthContainer.visibility = View.VISIBLE
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.VISIBLE
        viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.VISIBLE
        // "12" also has 2 characters, so selection 2 puts the caret at the end.
        viewBinding.edtEveryValuePaymentLinks.setText("12")
        viewBinding.edtEveryValuePaymentLinks.setSelection(2)
        everyDescription()
        resetEndDate()
        selectPersonalize()
        unselectRetitions()
        if(data.showToast) {
            showFenlebexToastError(data.message)
        }
    }
    /**
     * Uses resetEndDateAndHide, so the end-date section is hidden while the period section stays
     * visible.
     */
    private fun onlyEveryAndPeriod(data: RecurrenceViewTypeData){
        viewBinding.constrintRecurrenceDayWekkMonthContainer.visibility = View.VISIBLE
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.VISIBLE
        everyDescription()
        resetEndDateAndHide()
        selectPersonalize()
        unselectRetitions()
        if(data.showToast) {
            showFenlebexToastError(data.message)
        }
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.ValidFormRegisterContactIntent)

    }

    private fun onlyEvery(data: RecurrenceViewTypeData){
        viewBinding.constrintRecurrenceDayWekkMonthContainer.visibility = View.VISIBLE
        // Hides the period section and puts its date label back to the placeholder text in the
        // disabled colour.
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.GONE
        viewBinding.txvRecurrenceDateSend.text = getString(R.string.txvDateFormatText)
        viewBinding.txvRecurrenceDateSend.setTextColor(ContextCompat.getColor(requireContext(), R.color.disableTextColorPaymentlinks))

        everyDescription()
        resetEndDateAndHide()
        selectPersonalize()
        unselectRetitions()
        if(data.showToast) {
            showFenlebexToastError(data.message)
        }
    }

    /**
     * Matches resetEndDate step for step except that the end-date container becomes GONE, so
     * changes to one usually belong in both.
     */
    private fun resetEndDateAndHide(){
        viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.GONE
        viewBinding.constraintLinkDetailDates.visibility = View.GONE
        viewBinding.txvRepetitionsErrorPaymentlinks.visibility = View.GONE
        viewBinding.txvFinalDateRecurrencePaymentlinks.visibility = View.GONE
        // Clearing the text as well as hiding the views means they show no earlier error or final
        // date when made visible again.
        viewBinding.txvRepetitionsErrorPaymentlinks.text = ""
        viewBinding.txvFinalDateRecurrencePaymentlinks.text = ""
        // Returns the personalised date label to its placeholder text in the disabled colour.
        viewBinding.txvRecurrenceDatePersonalizar.text = getString(R.string.txvDateFormatText)
        viewBinding.txvRecurrenceDatePersonalizar.setTextColor(ContextCompat.getColor(requireContext(), R.color.disableTextColorPaymentlinks))
        // Empties the repetitions count so a value typed for a previous layout is not carried
        // over.
        viewBinding.edtRepeticionesValuePaymentlinks.setText("")
    }

    /**
     * Keeps the end-date container visible while clearing everything under it: the detail dates,
     * the repetitions error, the final date and the repetitions count.
     */
    private fun resetEndDate(){
        viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.VISIBLE
        viewBinding.constraintLinkDetailDates.visibility = View.GONE
        viewBinding.txvRepetitionsErrorPaymentlinks.visibility = View.GONE
        viewBinding.txvFinalDateRecurrencePaymentlinks.visibility = View.GONE
        viewBinding.txvRepetitionsErrorPaymentlinks.text = ""
        viewBinding.txvFinalDateRecurrencePaymentlinks.text = ""
        viewBinding.txvRecurrenceDatePersonalizar.text = getString(R.string.txvDateFormatText)
        viewBinding.txvRecurrenceDatePersonalizar.setTextColor(ContextCompat.getColor(requireContext(), R.color.disableTextColorPaymentlinks))
        viewBinding.edtRepeticionesValuePaymentlinks.setText("")
    }

}
