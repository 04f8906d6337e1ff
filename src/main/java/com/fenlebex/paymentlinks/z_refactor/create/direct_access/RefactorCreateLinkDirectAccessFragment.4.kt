/*
 * Drives the recurrence section of a payment-link creation screen: it reacts to text and period
 * changes by updating labels, visibility and the "every" field, and forwards each change to
 * viewModel as an intent. Repetition edits only reach the view model when the view state says
 * single shipment is not selected. The restartEveryTo helpers and showEveryText follow the same
 * order: they write the views, reset the custom date label to its placeholder format and disabled
 * colour, and then send an intent. That intent is either a request for available dates or preview,
 * or a form validation request.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.text.Editable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorFragmentCreateLinkDirectAccessBinding
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.RefactorErrorLinkBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RefactorCreateLinkDirectAccessFragment : Fragment(),
    RefactorCreateLinkDirectAccessEvents,
    RefactorErrorLinkBottomSheet.RefactorOnClickErrorLinkPaymentLinks,
    View.OnFocusChangeListener {
    lateinit var viewBinding: RefactorFragmentCreateLinkDirectAccessBinding
    /**
     * Null by default and sent unchanged with every repetitions intent, so the view model can
     * receive null when no last-day type is held.
     */
    private var lastDayTypeObject: LastDayTypeObject? = null

    // eventos
    override fun onRepetitionsTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        // A missing view state counts as single shipment, so no intent is sent until the state
        // exists and reports false.
        val isSelectedSingleShipment = viewModel.viewState.value?.isSelectedSingleShipment ?: true
        if (isSelectedSingleShipment) {
            return
        }
        viewModel.onIntent(
            RefactorCreateLinkDirectAccessIntent.ValidOnRepetitionsTextChangedIntent(text.toString(), lastDayTypeObject)
        )
    }

    /**
     * Left empty; only onRepetitionsTextChanged acts on repetition edits.
     */
    override fun onBeforeRepetitionsTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onAfterRepetitionsTextChanged(s: Editable?) {}

    /**
     * Labels are updated before the field is read, so the period text always changes even when the
     * function returns early for an empty field.
     */
    private fun updateEveryView(periodType: PeriodType) {
        when (periodType) {
            PeriodType.DAY -> {
                viewBinding.txvEveryTextValuePayentlinks.text =
                    getString(R.string.txvDaysRecurrenceText)
                // DAY and WEEK hide the last-day radio group and clear its choices, while MONTH
                // calls selectOption1 and leaves the group's visibility as it already is.
                viewBinding.constraintRadioButtonsContainerPaymenlinks.visibility = View.GONE
                unselectAllOptionsRadioButtonsLastDayType()
            }

            PeriodType.WEEK -> {
                viewBinding.txvEveryTextValuePayentlinks.text =
                    getString(R.string.txvWeeksRecurrenceText)
                viewBinding.constraintRadioButtonsContainerPaymenlinks.visibility = View.GONE
                unselectAllOptionsRadioButtonsLastDayType()
            }

            PeriodType.MONTH -> {
                viewBinding.txvEveryTextValuePayentlinks.text =
                    getString(R.string.txvMonthsRecurrenceText)
                selectOption1()
            }

            else -> {}
        }

        val every: String = viewBinding.edtEveryValuePaymentLinks.text.toString()

        // With an empty field the description keeps whatever text and visibility it had before.
        if (every.isEmpty()) {
            return
        }

        val everyInt = every.toInt()

        // For example, "1" with WEEK shows the weekly text, while "2" clears and hides the
        // description.
        if (everyInt == 1) {
            viewBinding.txvRecurrenceDescriptionPaymnetlinks.visibility = View.VISIBLE
            when (periodType) {
                PeriodType.DAY -> {
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.text =
                        getString(R.string.txvDailyText)
                }

                PeriodType.WEEK -> {
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.text =
                        getString(R.string.txvWeeklyText)
                }

                PeriodType.MONTH -> {
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.text =
                        getString(R.string.txvMonthlyText)
                }

                else -> {}
            }
        } else {
            viewBinding.txvRecurrenceDescriptionPaymnetlinks.text = ""
            viewBinding.txvRecurrenceDescriptionPaymnetlinks.visibility = View.GONE
        }
    }

    private fun restartEveryTo365Intent() {
        // The cursor goes to index 3, the end of "365", so further typing appends to the value.
        viewBinding.edtEveryValuePaymentLinks.setText("365")
        viewBinding.edtEveryValuePaymentLinks.setSelection(3)
        viewBinding.txvRecurrenceDatePersonalizar.text = getString(R.string.txvDateFormatText)
        viewBinding.txvRecurrenceDatePersonalizar.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.disableTextColorPaymentlinks
            )
        )
        // Sent only after the field and the date label are reset.
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.GetAvaliableDatesOrPreviewIntent)
    }

    private fun restartEveryTo52Intent() {
        // Same sequence as the 365 reset; selection 2 is the length of "52".
        viewBinding.edtEveryValuePaymentLinks.setText("52")
        viewBinding.edtEveryValuePaymentLinks.setSelection(2)
        viewBinding.txvRecurrenceDatePersonalizar.text = getString(R.string.txvDateFormatText)
        viewBinding.txvRecurrenceDatePersonalizar.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.disableTextColorPaymentlinks
            )
        )
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.GetAvaliableDatesOrPreviewIntent)
    }

    private fun restartEveryTo12Intent() {
        // Selection 2 puts the cursor after the two digits of "12".
        viewBinding.edtEveryValuePaymentLinks.setText("12")
        viewBinding.edtEveryValuePaymentLinks.setSelection(2)
        viewBinding.txvRecurrenceDatePersonalizar.text = getString(R.string.txvDateFormatText)
        viewBinding.txvRecurrenceDatePersonalizar.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.disableTextColorPaymentlinks
            )
        )
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.GetAvaliableDatesOrPreviewIntent)
    }

    /**
     * The period only chooses the description text, and shown alone controls its visibility, so a
     * non-empty text can still be hidden.
     */
    private fun showEveryText(shown: Boolean, period: PeriodType) {
        when (period) {
            PeriodType.DAY -> {
                viewBinding.txvRecurrenceDescriptionPaymnetlinks.text = getString(R.string.txvDailyText)
            }

            PeriodType.WEEK -> {
                viewBinding.txvRecurrenceDescriptionPaymnetlinks.text =
                    getString(R.string.txvWeeklyText)
            }

            PeriodType.MONTH -> {
                viewBinding.txvRecurrenceDescriptionPaymnetlinks.text =
                    getString(R.string.txvMonthlyText)
            }

            else -> {
                // Any other period also hides the dates progress bar and blanks the description.
                viewBinding.progressBarDatesCharging.visibility = View.GONE
                viewBinding.txvRecurrenceDescriptionPaymnetlinks.text = ""
            }
        }

        if (shown) {
            viewBinding.txvRecurrenceDescriptionPaymnetlinks.visibility = View.VISIBLE
        } else {
            viewBinding.txvRecurrenceDescriptionPaymnetlinks.visibility = View.GONE
        }

        // A null state or null recurrence data counts as 0, which hides both the send-period and
        // end-date containers.
        val every: Int = viewModel.viewState.value?.recurrentDeliveryData?.every ?: 0

        if (every >= 1) {
            viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.VISIBLE
            val sendDate: String? = viewModel.viewState.value?.recurrentDeliveryData?.sendDate
            // A null sendDate hides the end-date container, but a non-null one leaves that
            // container's visibility unchanged.
            if (sendDate == null) {
                viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.GONE
            }
        } else {
            viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.GONE
            viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.GONE
        }

        viewBinding.txvRecurrenceDatePersonalizar.text = getString(R.string.txvDateFormatText)
        viewBinding.txvRecurrenceDatePersonalizar.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.disableTextColorPaymentlinks
            )
        )
        // Both date labels return to the placeholder format and disabled colour whatever the
        // period is.
        viewBinding.txvRecurrenceDateSend.text = getString(R.string.txvDateFormatText)
        viewBinding.txvRecurrenceDateSend.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.disableTextColorPaymentlinks
            )
        )
        // Validation is requested last, after every view above has been updated.
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.ValidFormRegisterContactIntent)
    }

}
