/*
 * Drives the recurrence section of the payment-link creation screen by toggling visibility,
 * colours and text on the bound views. It also forwards intents to the view model. A chosen send
 * date is shown through one method, which keeps the `LastDayTypeObject` in a field and asks for
 * either a preview or the available dates, depending on the view state. Other methods reset the
 * end-date block, switch between the repetitions and custom-date options, show the repetitions
 * message, and open a popup that lists dates.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.view.View
import androidx.core.content.ContextCompat
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorCreateLinkFragmentBinding
import com.fenlebex.paymentlinks.z_refactor.create.DatesDetailLinkPopup
import com.fenlebex.paymentlinks.z_refactor.create.LastDayType
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.RefactorErrorLinkBottomSheet
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RefactorCreateLinkFragment : Hilt_RefactorCreateLinkFragment(), RefactorCreateLinkEvents, RefactorErrorLinkBottomSheet.RefactorOnClickErrorLinkPaymentLinks, View.OnFocusChangeListener {

    // region:: -------------------------------- Fields --------------------------------
    // Data binding  - Data binding
    lateinit var viewBinding: RefactorCreateLinkFragmentBinding
    // endregion


    // ----------------------------- Object variables --------------------------------
    private var lastDayTypeObject: LastDayTypeObject? = null
    // -------------------------------------------------------------------------------

    private fun resetEndDate() {
        // Puts the end-date block back to its blank state: the container is shown, the date detail
        // and both messages are hidden and cleared, and the repetitions input is emptied.
        viewBinding.apply {
            constraintEndDateContainerPaymentlinks.visibility = View.VISIBLE
            constraintLinkDetailDates.visibility = View.GONE
            txvRepetitionsErrorPaymentlinks.visibility = View.GONE
            txvFinalDateRecurrencePaymentlinks.visibility = View.GONE
            txvRepetitionsErrorPaymentlinks.text = ""
            txvFinalDateRecurrencePaymentlinks.text = ""
            // Sets the custom date back to the placeholder string in the disabled colour, matching
            // how it looks when that option is unselected.
            txvRecurrenceDatePersonalizar.text = getString(R.string.txvDateFormatText)
            txvRecurrenceDatePersonalizar.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.disableTextColorPaymentlinks
                )
            )
            edtRepeticionesValuePaymentlinks.setText("")
        }

    }


    private fun selectRetitions() {
        viewBinding.apply {
            checkBoxRepeticionesPaymentlinks.isChecked = true
            edtRepeticionesValuePaymentlinks.isEnabled = true
            imgvTooltipIterations.isEnabled = true
            // Paints the repetitions box, divider, title and input in the purple active colour so
            // the selected option stands out.
            constraintLayoutRepeticionesRecurrencePaymentlinks.setBackgroundResource(R.drawable.background_calendar_input_paymentlinks)
            dividerRepeticionesPayentlinks.setBackgroundColor(ContextCompat.getColor(requireContext() , R.color.colorpurplePaymentLinks))
            txvRepeticionesTitlePayentLinks.setTextColor(ContextCompat.getColor(requireContext() , R.color.colorpurplePaymentLinks))
            // Moves input focus to the repetitions field so the user can type a count right away.
            edtRepeticionesValuePaymentlinks.requestFocus()
            edtRepeticionesValuePaymentlinks.setTextColor(ContextCompat.getColor(requireContext() , R.color.colorpurplePaymentLinks))
        }
    }


    private fun unselectPersonalize(){
        viewBinding.apply {
            checkBoxPersonalizarPaymentlinks.isChecked = false
            imgvIcCalendarRecurrencePersonalizarPaymentlinks.setImageResource(R.drawable.ic_calendar_disabled_paymentlinks)
            constraintLayoutPersonalizarDateRecurrencePaymentlinks.setBackgroundResource(R.drawable.background_calendar_disable_paymentlinks)
            // With the container disabled, it no longer responds to clicks until it is enabled
            // again.
            constraintLayoutPersonalizarDateRecurrencePaymentlinks.isEnabled = false
            txvRecurrenceDatePersonalizar.setTextColor(ContextCompat.getColor(requireContext() , R.color.disableTextColorPaymentlinks))
        }
    }

    private fun showSendDateInView(date: String? , lastDayTypeObject: LastDayTypeObject? = null) {
        // Keeps the value for later use; a call without it stores null.
        this.lastDayTypeObject = lastDayTypeObject

        val dateToShow = RefactorLinksUtils.formatDateToShowInView_yyyy_MM_dd(date , viewBinding.txvRecurrenceDateSend)

        viewBinding.apply {
            txvRecurrenceDateSend.text = dateToShow.toString()
            txvRecurrenceDateSend.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.textColorBlackPaymentlinks
                )
            )
            txvRecurrenceDatePersonalizar.text = getString(R.string.txvDateFormatText)
            txvRecurrenceDatePersonalizar.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.disableTextColorPaymentlinks
                )
            )
            // Only `TYPE2` and `TYPE3` change the options; a null object or any other type leaves
            // the options as they are.
            when (lastDayTypeObject?.lastDayType) {
                null -> {

                }
                LastDayType.TYPE2 -> configOptions2(lastDayTypeObject)
                LastDayType.TYPE3 -> configOptions3(lastDayTypeObject)
                else -> {

                }
            }
        }

        // Falls back to false when the view state or its recurrence data is missing, so a preview
        // is requested in that case.
        val selectedPersonalize = getViewModel().viewState.value?.recurrentDeliveryData?.isSelectedPersonalize ?: false

        when (selectedPersonalize) {
            false -> getViewModel().onIntent(RefactorCreateLinkIntent.GetPreviewIntent(lastDayTypeObject))
            true -> getViewModel().onIntent(RefactorCreateLinkIntent.GetAvaliableDatesIntent(lastDayTypeObject))
        }

    }

    /**
     * Wraps the list in a popup and shows it on the activity's fragment manager under the popup's
     * own tag.
     */
    private fun showDatesInPopupIntent(dates: ArrayList<String>) {
        val datesDetail = DatesDetailLinkPopup(dates)
        datesDetail.show(requireActivity().supportFragmentManager, DatesDetailLinkPopup.TAG)
    }


    private fun showErrorRepetitionsText(shown:Boolean,
                                         error: String){
        // A missing state or count counts as 0, so the date detail block is hidden when no valid
        // count exists.
        val iterations =  getViewModel().viewState.value?.recurrentDeliveryData?.iterations ?: 0

        if(iterations < 1){
            viewBinding.constraintLinkDetailDates.visibility = View.GONE
        }

        // Only the visibility depends on `shown`; the lines below run in both cases. They set the
        // text and always hide the final date and the date detail.
        if (shown)
            viewBinding.txvRepetitionsErrorPaymentlinks.visibility = View.VISIBLE
        else
            viewBinding.txvRepetitionsErrorPaymentlinks.visibility = View.GONE

            viewBinding.txvRepetitionsErrorPaymentlinks.text = error
            viewBinding.txvFinalDateRecurrencePaymentlinks.visibility = View.GONE
            viewBinding.constraintLinkDetailDates.visibility = View.GONE
            // The add-repetition prompt shares this view with real errors; it is told apart by
            // comparing the exact string and shown in grey, while any other text is shown in the
            // error colour.
            if(error == getString(R.string.txvAddRepetitionText))
                viewBinding.txvRepetitionsErrorPaymentlinks.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.textColorGrayRadioButtonsPaymentlinks))
            else
                viewBinding.txvRepetitionsErrorPaymentlinks.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.textColorErrorPaymentlinks))

    }

    private fun showEndDatesViewIntent() {
        // Shows all three end-date containers and hides the messages and date detail, then sets
        // which option is selected. The form is validated last, so the check sees the updated
        // selection.
        viewBinding.apply {
            constraintEndDateContainerPaymentlinks.visibility = View.VISIBLE
            constraintPersonalizarContainerPaymentlinks.visibility = View.VISIBLE
            constraintRepeticionesContainerPaymentlinks.visibility = View.VISIBLE
            txvRepetitionsErrorPaymentlinks.visibility = View.GONE
            txvFinalDateRecurrencePaymentlinks.visibility = View.GONE
            constraintLinkDetailDates.visibility = View.GONE
            selectPersonalize()
            unselectRetitions()
            getViewModel().onIntent(RefactorCreateLinkIntent.ValidFormRegisterContactIntent)
        }
    }

}
