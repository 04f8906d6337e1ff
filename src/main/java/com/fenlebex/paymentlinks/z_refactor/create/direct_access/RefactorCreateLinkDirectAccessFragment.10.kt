/*
 * Keeps the recurrence section of the create-link screen in step with the view model's
 * recurrentDeliveryData, filling in Spanish summary texts and showing or hiding views. Each helper
 * reads viewModel.viewState.value directly and falls back to every 0 and period DAY when the state
 * or its delivery data is null. The repetitions, summary and failure handlers each set or clear
 * the final-date text and the detail-dates container, then send ValidFormRegisterContactIntent so
 * the view model re-checks the form. viewBinding is lateinit, so it must be assigned before any of
 * these helpers run.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorFragmentCreateLinkDirectAccessBinding
import com.fenlebex.paymentlinks.z_refactor.create.DatesDetailLinkPopup
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.RefactorErrorLinkBottomSheet
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Takes the screen's events, field focus changes and error-sheet clicks through the interfaces it
 * implements.
 */
@AndroidEntryPoint
class RefactorCreateLinkDirectAccessFragment :
    Fragment(),
    RefactorCreateLinkDirectAccessEvents,
    View.OnFocusChangeListener,
    RefactorErrorLinkBottomSheet.RefactorOnClickErrorLinkPaymentLinks{

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: RefactorFragmentCreateLinkDirectAccessBinding

    /**
     * The recurrence hint is shown only when every is exactly 1; any other count, including the
     * default 0 for missing state, clears and hides it. For example, WEEK with every 1 shows the
     * weekly sentence, while WEEK with every 2 hides the view.
     */
    private fun everyDescription() {
        val every1 = viewModel.viewState.value?.recurrentDeliveryData?.every ?: 0
        val period1 = viewModel.viewState.value?.recurrentDeliveryData?.period ?: PeriodType.DAY

        when (period1) {

            PeriodType.DAY -> {

                if (every1 == 1) {
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.text = "Tu liga de pago se enviará diariamente."
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.visibility = View.VISIBLE
                } else {
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.text = ""
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.visibility = View.GONE
                }

            }

            PeriodType.WEEK -> {

                if (every1 == 1) {
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.text = "Tu liga de pago se enviará semanalmente."
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.visibility = View.VISIBLE
                } else {
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.text = ""
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.visibility = View.GONE
                }

            }

            PeriodType.MONTH -> {

                if (every1 == 1) {
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.text = "Tu liga de pago se enviará mensualmente."
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.visibility = View.VISIBLE
                } else {
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.text = ""
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.visibility = View.GONE
                }

            }

            // KNOWN always hides the hint, whatever every holds.
            PeriodType.KNOWN -> {
                viewBinding.txvRecurrenceDescriptionPaymnetlinks.text = ""
                viewBinding.txvRecurrenceDescriptionPaymnetlinks.visibility = View.GONE
            }

        }


    }


    /**
     * Shows the given dates in a popup on the activity's fragment manager, tagged with
     * DatesDetailLinkPopup.TAG.
     */
    private fun showDatesInPopupIntent(dates : ArrayList<String>) {

        val datesDetail = DatesDetailLinkPopup(dates)
        datesDetail.show(
            requireActivity().supportFragmentManager,
            DatesDetailLinkPopup.TAG,
        )

    }


    /**
     * Switches the form to the repetitions option: it resets the personalize date label to its
     * format placeholder in the disabled color and marks the selection. It also clears any
     * repetitions error, clears the end-date summary and hides the dates detail.
     */
    private fun onClickRepetitionsOptionView(

        recurrenceDeliveryData : RecurrentDeliveryData,
        recurrenceViewTypeData : RecurrenceViewTypeData

    ) {


        viewBinding.txvRecurrenceDatePersonalizar.text = getString(R.string.txvDateFormatText)
        viewBinding.txvRecurrenceDatePersonalizar.setTextColor(ContextCompat.getColor(requireContext(),R.color.disableTextColorPaymentlinks))

        selectRetitions()
        unselectPersonalize()
        selectOption1()

        viewBinding.txvRepetitionsErrorPaymentlinks.text = ""
        viewBinding.txvRepetitionsErrorPaymentlinks.visibility = View.GONE


        viewBinding.txvFinalDateRecurrencePaymentlinks.text = ""
        viewBinding.txvFinalDateRecurrencePaymentlinks.visibility = View.GONE

        viewBinding.constraintLinkDetailDates.visibility = View.GONE


        // Revalidates the form after the option change so its validity reflects the new selection.
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.ValidFormRegisterContactIntent)

    }


    /**
     * Writes the start and end summary and shows the dates detail from the stored send date, end
     * date and calendar dates.
     */
    private fun iterationsViewFromRequest(
        recurrenceDeliveryData : RecurrentDeliveryData,
        data : RecurrenceViewTypeData
    ) {


        viewBinding.txvFinalDateRecurrencePaymentlinks.visibility = View.VISIBLE
        val every1 = viewModel.viewState.value?.recurrentDeliveryData?.every ?: 0
        val period1 = viewModel.viewState.value?.recurrentDeliveryData?.period ?: PeriodType.DAY


        val period =
            when (period1) {
                PeriodType.DAY -> if (every1 == 1) "día" else "días"
                PeriodType.WEEK -> if (every1 == 1) "semana" else "semanas"
                PeriodType.MONTH -> if (every1 == 1) "mes" else "meses"
                PeriodType.KNOWN -> ""

            }



        val dateEnd = viewModel.viewState.value?.recurrentDeliveryData?.endDate
        val dateSend = viewModel.viewState.value?.recurrentDeliveryData?.sendDate
        val availableDates = viewModel.viewState.value?.recurrentDeliveryData?.datesPersonalizeCalendar

        // Number of delivery dates between the send date and the end date
        var repetitions = 0


        // repetitions stays 0 unless the calendar dates are non-empty and both dates exist.
        // Otherwise it is the size of the list that getLinkDatesDetailToShow builds from those
        // dates for the send to end range.
        if(
            !availableDates.isNullOrEmpty() && dateSend != null && dateEnd !=null
        )
        {
            val availableDatesFinal = RefactorLinksUtils.getLinkDatesDetailToShow(availableDates,dateSend,dateEnd,requireContext())
            repetitions = availableDatesFinal.size

        }


        // Without an end date, no summary is written and the detail container keeps its earlier
        // visibility.
        if(dateEnd!=null)
        {

            // The end date is split into day, month and year by the helpers, and the month number
            // is turned into a month name with the context.
            val dayView = RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(dateEnd)
            val monthView = RefactorLinksUtils.getMonthFromStringWithFormat_yyyyMMdd(dateEnd)
            val yearView = RefactorLinksUtils.getYearFromStringWithFormat_yyyyMMdd(dateEnd)
            val monthNameView = RefactorLinksUtils.getMonthName(monthView,requireContext())



            // If only the send date is missing, the text view, already made visible above, keeps
            // whatever text it held before, yet the container below is still shown.
            if(dateSend!=null)
            {

                val dayViewSendDate = RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(dateSend)
                val monthViewSendDate = RefactorLinksUtils.getMonthFromStringWithFormat_yyyyMMdd(dateSend)
                val yearViewSendDate = RefactorLinksUtils.getYearFromStringWithFormat_yyyyMMdd(dateSend)
                val monthNameViewSendDate = RefactorLinksUtils.getMonthName(monthViewSendDate,requireContext())


                // The singular "repetición" is used only for exactly 1; 0 takes the plural. For
                // example, 3 dates give "por 3 repeticiones".
                if (repetitions == 1)
                    viewBinding.txvFinalDateRecurrencePaymentlinks.text ="Tu liga de pago se enviará a partir del \n"+dayViewSendDate+" de "+monthNameViewSendDate+" de "+yearViewSendDate+" por "+repetitions+" repetición y finaliza el día "+dayView+" de "+monthNameView+" de "+yearView+"."
                else
                    viewBinding.txvFinalDateRecurrencePaymentlinks.text ="Tu liga de pago se enviará a partir del \n"+dayViewSendDate+" de "+monthNameViewSendDate+" de "+yearViewSendDate+" por "+repetitions+" repeticiones y finaliza el día "+dayView+" de "+monthNameView+" de "+yearView+"."

            }


            viewBinding.constraintLinkDetailDates.visibility = View.VISIBLE

        }


        // Revalidation runs whether or not a summary was written.
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.ValidFormRegisterContactIntent)

    }

    /**
     * Hides the summary and the dates detail but leaves the summary text in place, then
     * revalidates the form.
     */
    private fun iterationsFailure(
        recurrentDeliveryData : RecurrentDeliveryData,
        data : RecurrenceViewTypeData
    ) {


        viewBinding.txvFinalDateRecurrencePaymentlinks.visibility = View.GONE
        viewBinding.constraintLinkDetailDates.visibility = View.GONE

        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.ValidFormRegisterContactIntent)

    }


}
