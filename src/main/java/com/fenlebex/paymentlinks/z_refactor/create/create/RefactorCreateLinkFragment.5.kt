/*
 * Resets and fills the recurrent-delivery part of the create-link form by changing the visibility,
 * text, colors and enabled state of bound views. Two helpers put the mode controls into a fixed
 * state: the custom-date option checked and active, and the repetitions option unchecked and
 * greyed out. The reset and fill methods call these helpers first, then clear or set field values.
 * Each of them ends by sending ValidFormRegisterContactIntent to viewModel, so form validity is
 * recomputed from the new view state. Every method reads viewBinding, so none may run before it is
 * assigned.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.view.View
import androidx.core.content.ContextCompat
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorCreateLinkFragmentBinding
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.RefactorErrorLinkBottomSheet
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt annotation enables injection into this fragment, which is also its own focus listener
 * and error-sheet click handler.
 */
@AndroidEntryPoint
class RefactorCreateLinkFragment : Hilt_RefactorCreateLinkFragment(),
    RefactorCreateLinkEvents,
    RefactorErrorLinkBottomSheet.RefactorOnClickErrorLinkPaymentLinks,
    View.OnFocusChangeListener {

    /**
     * Assigned outside these methods; as a lateinit property, any read before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: RefactorCreateLinkFragmentBinding

    /**
     * Clears the interval and repetitions values and hides the end-date, description and
     * radio-option rows, leaving the interval label at its days text.
     */
    private fun resetRecurrentValuesIntent(){
        selectPersonalize()
        unselectRetitions()

        viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.GONE
        viewBinding.txvRepetitionsErrorPaymentlinks.visibility = View.GONE
        viewBinding.txvRecurrenceDescriptionPaymnetlinks.visibility = View.GONE
        viewBinding.edtEveryValuePaymentLinks.setText("")
        viewBinding.edtRepeticionesValuePaymentlinks.setText("")
        viewBinding.txvRecurrenceDescriptionPaymnetlinks.text = ""
        viewBinding.txvEveryTextValuePayentlinks.text =
            getString(R.string.txvDaysRecurrenceText)

        // Each option row is hidden as well as its container, because child visibility is
        // independent: a row left VISIBLE would reappear as soon as the container is shown again.
        viewBinding.constraintRadioButtonsContainerPaymenlinks.visibility = View.GONE
        viewBinding.ConstraintRadioButtonFirstOpc.visibility = View.GONE
        viewBinding.ConstraintRadioButtonSecondOpc.visibility = View.GONE
        viewBinding.ConstraintRadioButtonThirdOpc.visibility = View.GONE

        // Sent last so that validation sees the cleared fields rather than the old values.
        viewModel.onIntent(RefactorCreateLinkIntent.ValidFormRegisterContactIntent)
    }

    /**
     * Returns the recurrence section to its initial look. Dates show the placeholder format text
     * in the disabled color, and the period, loader, end-date and detail rows are hidden.
     */
    private fun initRecurrentViewDefault(recurrentDeliveryData: RecurrentDeliveryData?) {
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.GONE
        viewBinding.progressBarDatesCharging.visibility = View.GONE
        viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.GONE

        selectPersonalize()
        unselectRetitions()

        viewBinding.txvSingleShipentDate.setText(R.string.txvDateFormatText)
        viewBinding.txvSingleShipentDate.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.disableTextColorPaymentlinks)
        )
        viewBinding.txvRecurrenceDatePersonalizar.setText(R.string.txvDateFormatText)
        viewBinding.txvRecurrenceDatePersonalizar.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.disableTextColorPaymentlinks)
        )
        viewBinding.edtRepeticionesValuePaymentlinks.setText("")
        viewBinding.txvRepetitionsErrorPaymentlinks.setText("")
        viewBinding.txvFinalDateRecurrencePaymentlinks.setText("")
        viewBinding.constraintLinkDetailDates.visibility = View.GONE
        // Gives the interval input focus once the reset is done.
        viewBinding.edtEveryValuePaymentLinks.requestFocus()
        viewBinding.txvEveryTextValuePayentlinks.setText(R.string.txvDaysRecurrenceText)

        // Uses the same placeholder and disabled color as the two dates above; getString gives the
        // same text as the resource overload of setText.
        viewBinding.txvRecurrenceDateSend.text =   getString(R.string.txvDateFormatText)
        viewBinding.txvRecurrenceDateSend.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.disableTextColorPaymentlinks)
        )

        viewModel.onIntent(RefactorCreateLinkIntent.ValidFormRegisterContactIntent)
    }

    /**
     * Makes custom dates the active choice: the box is checked, and the input is enabled again
     * with the normal calendar background and icon. The repetition result rows are hidden.
     */
    private fun selectPersonalize() {
        viewBinding.checkBoxPersonalizarPaymentlinks.isChecked = true
        viewBinding.constraintLayoutPersonalizarDateRecurrencePaymentlinks
            .setBackgroundResource(R.drawable.background_calendar_input_paymentlinks)
        viewBinding.constraintLayoutPersonalizarDateRecurrencePaymentlinks.isEnabled = true
        viewBinding.imgvIcCalendarRecurrencePersonalizarPaymentlinks
            .setImageResource(R.drawable.ic_calendar_paymentlinks)
        viewBinding.txvRepetitionsErrorPaymentlinks.visibility = View.GONE
        viewBinding.txvFinalDateRecurrencePaymentlinks.visibility = View.GONE
        viewBinding.constraintLinkDetailDates.visibility = View.GONE
    }

    /**
     * Greys out the repetitions option. The box is unchecked, the input and tooltip are disabled,
     * and the error and final-date text are cleared and hidden. Background, divider, title and
     * input switch to the disabled palette, and enabling repetitions again means undoing each of
     * these changes.
     */
    private fun unselectRetitions() {
        viewBinding.checkBoxRepeticionesPaymentlinks.isChecked = false
        viewBinding.edtRepeticionesValuePaymentlinks.isEnabled = false
        viewBinding.imgvTooltipIterations.isEnabled = false
        viewBinding.txvRepetitionsErrorPaymentlinks.text = ""
        viewBinding.txvRepetitionsErrorPaymentlinks.visibility = View.GONE
        viewBinding.txvFinalDateRecurrencePaymentlinks.visibility = View.GONE
        viewBinding.txvFinalDateRecurrencePaymentlinks.text = ""
        viewBinding.constraintLayoutRepeticionesRecurrencePaymentlinks
            .setBackgroundResource(R.drawable.background_calendar_disable_paymentlinks)

        viewBinding.dividerRepeticionesPayentlinks.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.strokeGrayColorPaymentlinks
                )
            )

        viewBinding.txvRepeticionesTitlePayentLinks
            .setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.disableTextColorPaymentlinks
                )
            )

        viewBinding.edtRepeticionesValuePaymentlinks
            .setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.disableTextColorPaymentlinks
                )
            )
    }

    /**
     * Shows the chosen single send date and switches it from the placeholder's disabled color to
     * black. A null date leaves the text empty but still in the active color.
     */
    private fun showSendDateInViewIntent(date: String?) {
        viewBinding.txvSingleShipentDate.text = date
        viewBinding.txvSingleShipentDate.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.textColorBlackPaymentlinks)
        )
        // Revalidates after the date changes.
        viewModel.onIntent(RefactorCreateLinkIntent.ValidFormRegisterContactIntent)
    }

}
