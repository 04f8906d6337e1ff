/*
 * Drives a recurrence form where the user either picks a custom end date or enters a repetition
 * count. The two modes are mutually exclusive: each has a select and an unselect helper that
 * restyle checkboxes, backgrounds, text colors and enabled state, and the two helpers are always
 * called as a pair. fillCalendarFinalDateIntent applies the mode held in the view model state and
 * stores the received dates. It then shows the first date as the end date and asks the view model
 * to validate the form. showSendDateInView shows the chosen send date and keeps the last-day
 * option. It then asks the view model for a preview or for the available dates, depending on the
 * mode.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorFragmentCreateLinkDirectAccessBinding
import com.fenlebex.paymentlinks.z_refactor.create.LastDayType
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.RefactorErrorLinkBottomSheet
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class RefactorCreateLinkDirectAccessFragment : Fragment() ,
    RefactorCreateLinkDirectAccessEvents ,
    RefactorErrorLinkBottomSheet.RefactorOnClickErrorLinkPaymentLinks,
    View.OnFocusChangeListener {

    /**
     * Must be assigned before any helper runs, since a lateinit read before assignment throws.
     */
    private lateinit var viewBinding: RefactorFragmentCreateLinkDirectAccessBinding
    /**
     * Holds the last array passed to fillCalendarFinalDateIntent, even when that array is null or
     * empty, and its entries may be null.
     */
    private var datesToSend: Array<Calendar?>? = null
    /**
     * Set only by showSendDateInView, so it always reflects the most recent send date choice.
     */
    private var lastDayTypeObject: LastDayTypeObject? = null

    /**
     * Besides enabling the calendar box, hides the repetition error, the final-date text and the
     * date detail container so output from repetitions mode does not stay on screen.
     */
    private fun selectPersonalize() {
        viewBinding.apply {

            checkBoxPersonalizarPaymentlinks.isChecked = true
            constraintLayoutPersonalizarDateRecurrencePaymentlinks.setBackgroundResource(R.drawable.background_calendar_input_paymentlinks)
            constraintLayoutPersonalizarDateRecurrencePaymentlinks.isEnabled = true
            imgvIcCalendarRecurrencePersonalizarPaymentlinks.setImageResource(R.drawable.ic_calendar_paymentlinks)
            txvRepetitionsErrorPaymentlinks.visibility = View.GONE
            txvFinalDateRecurrencePaymentlinks.visibility = View.GONE
            constraintLinkDetailDates.visibility = View.GONE
        }

    }

    /**
     * Enables the count field and its tooltip and paints the group purple.
     */
    private fun selectRetitions() {
        viewBinding.apply {
            checkBoxRepeticionesPaymentlinks.isChecked = true
            edtRepeticionesValuePaymentlinks.isEnabled = true
            imgvTooltipIterations.isEnabled = true
            constraintLayoutRepeticionesRecurrencePaymentlinks.setBackgroundResource(R.drawable.background_calendar_input_paymentlinks)
            dividerRepeticionesPayentlinks.setBackgroundColor(ContextCompat.getColor(requireContext() , R.color.colorpurplePaymentLinks))
            txvRepeticionesTitlePayentLinks.setTextColor(ContextCompat.getColor(requireContext() , R.color.colorpurplePaymentLinks))
            // Focus moves to the count field so the user can type right away.
            edtRepeticionesValuePaymentlinks.requestFocus()
            edtRepeticionesValuePaymentlinks.setTextColor(ContextCompat.getColor(requireContext() , R.color.colorpurplePaymentLinks))
        }
    }

    private fun unselectPersonalize() {
     viewBinding.apply {
         checkBoxPersonalizarPaymentlinks.isChecked = false
         imgvIcCalendarRecurrencePersonalizarPaymentlinks.setImageResource(R.drawable.ic_calendar_disabled_paymentlinks)
         constraintLayoutPersonalizarDateRecurrencePaymentlinks.setBackgroundResource(R.drawable.background_calendar_disable_paymentlinks)
         constraintLayoutPersonalizarDateRecurrencePaymentlinks.isEnabled = false
         txvRecurrenceDatePersonalizar.setTextColor(ContextCompat.getColor(requireContext() , R.color.disableTextColorPaymentlinks))
     }
    }

    /**
     * The error and final-date texts are cleared as well as hidden, so stale values cannot
     * reappear when this mode is selected again.
     */
    private fun unselectRetitions() {
        viewBinding.apply {
         checkBoxRepeticionesPaymentlinks.isChecked = false
         edtRepeticionesValuePaymentlinks.isEnabled = false
         imgvTooltipIterations.isEnabled = false
         txvRepetitionsErrorPaymentlinks.text = ""
         txvRepetitionsErrorPaymentlinks.visibility = View.GONE
         txvFinalDateRecurrencePaymentlinks.visibility = View.GONE
         txvFinalDateRecurrencePaymentlinks.text = ""
         constraintLayoutRepeticionesRecurrencePaymentlinks.setBackgroundResource(R.drawable.background_calendar_disable_paymentlinks)
         dividerRepeticionesPayentlinks.setBackgroundColor(ContextCompat.getColor(requireContext() , R.color.strokeGrayColorPaymentlinks))
         txvRepeticionesTitlePayentLinks.setTextColor(ContextCompat.getColor(requireContext() , R.color.disableTextColorPaymentlinks))
         edtRepeticionesValuePaymentlinks.setTextColor(ContextCompat.getColor(requireContext() , R.color.disableTextColorPaymentlinks))
     }
    }

    private fun fillCalendarFinalDateIntent(dates: Array<Calendar?>?) {
        viewBinding.apply {
            progressBarDatesCharging.visibility = View.GONE
            constraintEndDateContainerPaymentlinks.visibility = View.VISIBLE

            // Because the test is != false, a null state or null flag counts as custom-date mode;
            // only an explicit false selects repetitions.
            if (viewModel.viewState.value?.recurrentDeliveryData?.isSelectedPersonalize != false) {
                selectPersonalize()
                unselectRetitions()
            }else {
                selectRetitions()
                unselectPersonalize()
            }

            datesToSend = dates

            dates?.let {
                if (it.isNotEmpty()) {
                    // Only the first date is shown, and a null first entry skips the display and
                    // the focus change.
                    val date = it[0]
                    val day = date?.get(Calendar.DAY_OF_MONTH)
                    val month = date?.get(Calendar.MONTH)
                    val year = date?.get(Calendar.YEAR)
                    if (day != null && month != null && year != null) {

                        var dayString = day.toString()
                        // Calendar.MONTH is zero-based, hence +1; day 7 with MONTH 0 becomes "07"
                        // and "01" after padding.
                        var monthString = (month+1).toString()
                        val yearString = year.toString()

                        if (dayString.length < 2) dayString = "0$dayString"
                        if (monthString.length < 2) monthString = "0$monthString"

                        // Assembled in year-month-day order to match the yyyy_MM_dd formatter that
                        // follows.
                        var date = "$yearString-$monthString-$dayString"

                        date = RefactorLinksUtils.formatDateToShowInView_yyyy_MM_dd(date , txvRecurrenceDatePersonalizar)


                        txvRecurrenceDatePersonalizar.text = date
                        // Llamado al boton enviar
                        focusOnView(btnSendLinkDirectAccessPaymentLinks)
                        hideSoftKeyboard()

                    }
                }

            }
            // Sent even when no date was shown, so validation runs for a null or empty array too.
            viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.ValidFormRegisterContactIntent)
        }
    }

    private fun showSendDateInView(date: String ,  lastDayTypeObject: LastDayTypeObject?) {
        // Stored before the option branch so the field is current whatever path follows.
        this.lastDayTypeObject = lastDayTypeObject
        val date = RefactorLinksUtils.formatDateToShowInView_yyyy_MM_dd(date , viewBinding.txvRecurrenceDateSend)
        viewBinding.apply {
        txvRecurrenceDateSend.text = date.toString()
        txvRecurrenceDateSend.setTextColor(ContextCompat.getColor(requireContext() , R.color.textColorBlackPaymentlinks))
        // The custom end date goes back to the placeholder text in grey, so an end date chosen for
        // an earlier send date is no longer shown.
        txvRecurrenceDatePersonalizar.text = getString(R.string.txvDateFormatText)
        txvRecurrenceDatePersonalizar.setTextColor(ContextCompat.getColor(requireContext() , R.color.disableTextColorPaymentlinks))
        }
        // Only OPTION_2 and OPTION_3 get extra setup; null or any other type changes nothing here.
        when (lastDayTypeObject?.lastDayType) {
            LastDayType.OPTION_2 -> configOptions2(lastDayTypeObject)
            LastDayType.OPTION_3 -> configOptions3(lastDayTypeObject)
            else -> {}
        }

        if (viewModel.viewState.value?.recurrentDeliveryData?.isSelectedPersonalize != true) {
            viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.GetPreviewIntent(lastDayTypeObject))
        }else {

            viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.GetAvaliableDatesIntent(lastDayTypeObject))

        }

    }


}
