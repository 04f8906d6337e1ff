/*
 * Turns view-model state into view visibility, text and colours for the direct-access create-link
 * screen. The option helpers read the recurrent delivery send date from the view model's current
 * state. Only when that date is set do they reveal two or three last-day radio rows and check the
 * first. The select helpers keep exactly one of the three radio buttons checked. The period
 * handler checks the every value, resets the send-period section and then always asks the view
 * model to revalidate the form.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorFragmentCreateLinkDirectAccessBinding
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.RefactorErrorLinkBottomSheet
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment through its generated base class. It also serves as the screen's
 * event sink, focus listener and error-sheet click handler.
 */
@AndroidEntryPoint
class RefactorCreateLinkDirectAccessFragment : Hilt_RefactorCreateLinkDirectAccessFragment(),
    RefactorCreateLinkDirectAccessEvents,
    View.OnFocusChangeListener,
    RefactorErrorLinkBottomSheet.RefactorOnClickErrorLinkPaymentLinks {

    /**
     * Must be set before any helper here runs; reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewBinding: RefactorFragmentCreateLinkDirectAccessBinding

    // Shows the first two last-day options; the third one is hidden.
    private fun configOptions2(lastDayTypeObject: LastDayTypeObject) {


        viewBinding.constraintRadioButtonsContainerPaymenlinks.visibility = View.VISIBLE
        // A null state, null delivery data or null send date all end in the else branch, which
        // hides the whole container shown just above.
        val sendDate = getViewModel().viewState.value?.recurrentDeliveryData?.sendDate

        if (sendDate != null) {

            viewBinding.ConstraintRadioButtonFirstOpc.visibility = View.VISIBLE
            viewBinding.ConstraintRadioButtonSecondOpc.visibility = View.VISIBLE
            viewBinding.ConstraintRadioButtonThirdOpc.visibility = View.GONE

            viewBinding.txvFirstOptionDescription.text = lastDayTypeObject.option1
            viewBinding.txvSecondOptionDescription.text = lastDayTypeObject.option2
            // Cleared so a third label left by configOptions3 does not remain in the hidden row.
            viewBinding.txvThirdOptionDescription.text = String()
            selectOption1()
        } else {
            viewBinding.constraintRadioButtonsContainerPaymenlinks.visibility = View.GONE

        }

    }

    /**
     * Works like configOptions2 but shows all three rows, filling each description from the
     * matching option of the LastDayTypeObject.
     */
    private fun configOptions3(lastDayTypeObject: LastDayTypeObject) {


        viewBinding.constraintRadioButtonsContainerPaymenlinks.visibility = View.VISIBLE
        val sendDate = getViewModel().viewState.value?.recurrentDeliveryData?.sendDate

        if (sendDate != null) {

            viewBinding.ConstraintRadioButtonFirstOpc.visibility = View.VISIBLE
            viewBinding.ConstraintRadioButtonSecondOpc.visibility = View.VISIBLE
            viewBinding.ConstraintRadioButtonThirdOpc.visibility = View.VISIBLE

            viewBinding.txvFirstOptionDescription.text = lastDayTypeObject.option1
            viewBinding.txvSecondOptionDescription.text = lastDayTypeObject.option2
            viewBinding.txvThirdOptionDescription.text = lastDayTypeObject.option3
            selectOption1()
        } else {
            viewBinding.constraintRadioButtonsContainerPaymenlinks.visibility = View.GONE
        }
    }

    /**
     * Each select helper sets all three flags explicitly, so the three buttons behave as one
     * exclusive group.
     */
    private fun selectOption1() {
        viewBinding.radioButtonFirstOption.isChecked = true
        viewBinding.radioButtonSecondOption.isChecked = false
        viewBinding.radioButtonThirdOption.isChecked = false
    }

    private fun selectOption2() {
        viewBinding.radioButtonFirstOption.isChecked = false
        viewBinding.radioButtonSecondOption.isChecked = true
        viewBinding.radioButtonThirdOption.isChecked = false
    }

    private fun selectOption3() {
        viewBinding.radioButtonFirstOption.isChecked = false
        viewBinding.radioButtonSecondOption.isChecked = false
        viewBinding.radioButtonThirdOption.isChecked = true
    }


    /**
     * Leaves no last-day option checked, unlike the select helpers, which always leave exactly one
     * checked.
     */
    private fun unselectAllOptionsRadioButtonsLastDayType() {
        viewBinding.radioButtonFirstOption.isChecked = false
        viewBinding.radioButtonSecondOption.isChecked = false
        viewBinding.radioButtonThirdOption.isChecked = false
    }


    private fun focusOnView(viewToShow: View) {
        // Posting defers the scroll until the pending layout pass has run, so viewToShow.bottom is
        // read after layout.
        viewBinding.scrollViewDirectAccessPaymentLinks.post {
            viewBinding.scrollViewDirectAccessPaymentLinks.smoothScrollTo(0, viewToShow.bottom)
        }
    }

    private fun getDatesOnClickNewPeriodIntent() {
        // A missing state or period counts as 0 and fails the check below. For example, every = 0
        // shows the toast, while every = 3 opens the period section.
        val periodValue = getViewModel().viewState.value?.recurrentDeliveryData?.every ?: 0


        if (periodValue < 1) {
            val message = getString(R.string.txvAddCyclesTitlePaymentLinks)
            showFenlebexToastError(message)
            // Focus returns to the every field so the value can be entered right away.
            viewBinding.edtEveryValuePaymentLinks.requestFocus()
        } else {

            viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility =
                View.VISIBLE

            // Resets the send-date label to the placeholder format text in the disabled colour.
            viewBinding.txvRecurrenceDateSend.text = getString(R.string.txvDateFormatText)
            viewBinding.txvRecurrenceDateSend.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.disableTextColorPaymentlinks
                )
            )

            viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.GONE
            selectPersonalize()
            unselectRetitions()
        }

        // Runs after both branches, so the form is revalidated whether or not the period was
        // accepted.
        getViewModel().onIntent(
            RefactorCreateLinkDirectAccessIntent.ValidFormRegisterContactIntent
        )

    }


    private fun showFenlebexToastError(message: String) {
        Toast.makeText(
            requireContext(),
            message,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * The shown flag toggles only the error label. The final date and the detail dates are hidden
     * in every case, and missing or zero iterations hide the detail dates first.
     */
    private fun showErrorRepetitionsText(shown: Boolean, error: String) {
        if ((getViewModel().viewState.value?.recurrentDeliveryData?.iterations ?: 0) < 1) {
            viewBinding.constraintLinkDetailDates.visibility = View.GONE
        }
        if (shown) {
            viewBinding.txvRepetitionsErrorPaymentlinks.visibility = View.VISIBLE
        } else {
            viewBinding.txvRepetitionsErrorPaymentlinks.visibility = View.GONE
        }
        // The text is set even when the label is hidden, so the colour chosen below always matches
        // the current message.
        viewBinding.txvRepetitionsErrorPaymentlinks.text = error
        viewBinding.txvFinalDateRecurrencePaymentlinks.visibility = View.GONE
        viewBinding.constraintLinkDetailDates.visibility = View.GONE
        // The "add repetitions" hint is shown in gray, any other message as an error.
        if (error == getString(R.string.txvAddRepetitionText)) {
            viewBinding.txvRepetitionsErrorPaymentlinks.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.textColorGrayRadioButtonsPaymentlinks
                )
            )
        } else {
            viewBinding.txvRepetitionsErrorPaymentlinks.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.textColorErrorPaymentlinks
                )
            )
        }
    }


}
