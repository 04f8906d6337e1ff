/*
 * Switches the recurrence section of the create-payment-link screen between its layouts as the
 * user picks an option. Each handler first sets which containers are visible (the "every" input,
 * the automatic send-after/then block, the end-date block), optionally prefills the every field,
 * and then calls shared helpers that reset dependent fields and toggle the personalize versus
 * repetitions option views. Handlers that leave the form in a new state finish by sending
 * ValidFormRegisterContactIntent to the view model, so validity is recomputed only after the UI
 * has been rearranged. Toast errors are shown only when the incoming RecurrenceViewTypeData asks
 * for one.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.view.View
import androidx.core.content.ContextCompat
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorCreateLinkFragmentBinding
import com.fenlebex.paymentlinks.z_refactor.create.LastDayType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.RefactorErrorLinkBottomSheet
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RecurrenceViewTypeData
import dagger.hilt.android.AndroidEntryPoint

/**
 * Acts as the event sink for the create-link screen, the click callback of the error bottom sheet
 * and a focus listener, so the recurrence handlers below all run on the same viewBinding.
 */
@AndroidEntryPoint
class RefactorCreateLinkFragment : Hilt_RefactorCreateLinkFragment(), RefactorCreateLinkEvents,
    RefactorErrorLinkBottomSheet.RefactorOnClickErrorLinkPaymentLinks,
    View.OnFocusChangeListener {
    //region Members
    lateinit var viewBinding: RefactorCreateLinkFragmentBinding//refactor_create_link_fragment
    //endregion

    private fun onlyEvery(data: RecurrenceViewTypeData) {
        // Shows only the every entry: the automatic send block is hidden and the send date is
        // reset to the placeholder in the disabled color, so no stale date looks active.
        viewBinding.constrintRecurrenceDayWekkMonthContainer.visibility = View.VISIBLE// entrada de every
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.GONE // container automatico send after/then
        viewBinding.txvRecurrenceDateSend.text = getString(R.string.txvDateFormatText)
        viewBinding.txvRecurrenceDateSend.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.disableTextColorPaymentlinks
            )
        )
        //Hide constraintEndDateContainerPaymentlinks (Container have information about end date)
        everyDescription()
        resetEndDateAndHide()
        //Change to secondary option view for recurrence
        selectPersonalize()
        unselectRetitions()
        //Show Toast error if needs
        if (data.showToast) {
            // The message comes straight from data and is shown only when data.showToast is true;
            // otherwise this handler changes the layout silently.
            showFenlebexToastError(data.message)
        }
    }

    /**
     * Unlike onlyEvery, this keeps the send block and the end-date block visible, and it clears
     * the end date without hiding it.
     */
    private fun everyPeriodAndEndDate(data: RecurrenceViewTypeData) {
        viewBinding.constrintRecurrenceDayWekkMonthContainer.visibility = View.VISIBLE// entrada de every
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.VISIBLE // container automatico send after/then
        viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.VISIBLE // container of end date
        everyDescription()
        resetEndDate()
        //Change to secondary option view for recurrence
        selectPersonalize()
        unselectRetitions()
        //Show Toast error if needs
        if (data.showToast) {
            showFenlebexToastError(data.message)
        }
        // Sent last so validation sees the reset end date and the personalize selection rather
        // than the previous state.
        getViewModel().onIntent(RefactorCreateLinkIntent.ValidFormRegisterContactIntent)
    }

    /**
     * Preset for a yearly period counted in days; it shows all three containers but, unlike
     * everyPeriodAndEndDate, sends no validation intent.
     */
    private fun init365Days(data: RecurrenceViewTypeData) {
        viewBinding.constrintRecurrenceDayWekkMonthContainer.visibility = View.VISIBLE// entrada de every
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.VISIBLE // container automatico send after/then
        viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.VISIBLE // container of end date
        // The selection index equals the text length ("365" has 3 characters), which puts the
        // cursor at the end of the prefilled value.
        viewBinding.edtEveryValuePaymentLinks.setText("365")
        viewBinding.edtEveryValuePaymentLinks.setSelection(3)//change selection
        everyDescription()
        resetEndDate()
        selectPersonalize()
        unselectRetitions()
        //Show Toast error if needs
        if (data.showToast) {
            showFenlebexToastError(data.message)
        }
    }

    private fun init52Weeks(data: RecurrenceViewTypeData) {
        viewBinding.constrintRecurrenceDayWekkMonthContainer.visibility = View.VISIBLE// entrada de every
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.VISIBLE // container automatico send after/then
        viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.VISIBLE // container of end date
        // Same cursor rule as the 365-day preset: "52" has length 2, so the selection index is 2.
        viewBinding.edtEveryValuePaymentLinks.setText("52")
        viewBinding.edtEveryValuePaymentLinks.setSelection(2)//change selection
        everyDescription()
        resetEndDate()
        selectPersonalize()
        unselectRetitions()
        //Show Toast error if needs
        if (data.showToast) {
            showFenlebexToastError(data.message)
        }
    }

    private fun init12Months(data: RecurrenceViewTypeData) {
        viewBinding.constrintRecurrenceDayWekkMonthContainer.visibility = View.VISIBLE// entrada de every
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.VISIBLE // container automatico send after/then
        viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.VISIBLE // container of end date
        // "12" has length 2, so the cursor again lands after the last digit.
        viewBinding.edtEveryValuePaymentLinks.setText("12")
        viewBinding.edtEveryValuePaymentLinks.setSelection(2)//change selection
        everyDescription()
        resetEndDate()
        //Change to secondary option view for recurrence
        selectPersonalize()
        unselectRetitions()
        //Show Toast error if needs
        if (data.showToast) {
            showFenlebexToastError(data.message)
        }
    }

    private fun onclickPeriodType(
        data: RecurrenceViewTypeData,
        recurrentDeliveryData: RecurrentDeliveryData
    ) {
        viewBinding.constrintRecurrenceDayWekkMonthContainer.visibility = View.VISIBLE// entrada de every
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.VISIBLE // container automatico send after/then
        //Change to secondary option view for recurrence
        selectPersonalize()
        unselectRetitions()
        // A null every falls back to 1; for example every = 4 writes "4", and the next line sets
        // the selection to 1, the end of that text.
        viewBinding.edtEveryValuePaymentLinks.setText((recurrentDeliveryData.every ?: 1).toString())
        // The same fallback is applied again so that the selection index always matches the length
        // of the text that was just written.
        viewBinding.edtEveryValuePaymentLinks.setSelection((recurrentDeliveryData.every ?: 1).toString().length)

        // The option config runs only when a last-day object exists; OPTION_1 is handled by
        // configOptions2 and OPTION_2 by configOptions3, and any other type leaves that config as
        // it was.
        recurrentDeliveryData.lastDayTypeObject?.let { lastDayTypeObject ->
            when (lastDayTypeObject.lastDayType) {
                LastDayType.OPTION_1 -> {
                    configOptions2(lastDayTypeObject)
                }

                LastDayType.OPTION_2 -> {
                    configOptions3(lastDayTypeObject)
                }

                else -> {}
            }
        }
    }

    /**
     * Moves the recurrence section to the repetitions option and clears everything the personalize
     * option had shown.
     */
    private fun onClickRepetitionsOptionView(
        recurrenceDeliveryData: RecurrentDeliveryData,
        recurrenceViewTypeData: RecurrenceViewTypeData
    ) {
        // Resets the personalize date to the placeholder in the disabled color, so a date picked
        // earlier does not stay visible after the switch.
        viewBinding.txvRecurrenceDatePersonalizar.text = getString(R.string.txvDateFormatText)
        viewBinding.txvRecurrenceDatePersonalizar.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.disableTextColorPaymentlinks
            )
        )
        selectRetitions()
        unselectPersonalize()
        //Clean data and ui of end data
        selectOption1()
        // The error text is emptied and hidden together, so a later validation starts from the
        // default, error-free state.
        viewBinding.txvRepetitionsErrorPaymentlinks.text = ""
        viewBinding.txvRepetitionsErrorPaymentlinks.visibility = View.GONE// set to default
        viewBinding.txvFinalDateRecurrencePaymentlinks.text = ""
        viewBinding.txvFinalDateRecurrencePaymentlinks.visibility = View.GONE
        //We hide end recurrence options
        viewBinding.constraintLinkDetailDates.visibility = View.GONE
        // Revalidation runs after all personalize-related fields and the end-date options have
        // been cleared and hidden.
        getViewModel().onIntent(RefactorCreateLinkIntent.ValidFormRegisterContactIntent)
    }
}
