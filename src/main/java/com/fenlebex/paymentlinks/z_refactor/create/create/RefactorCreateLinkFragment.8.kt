/*
 * Runs the recurrence part of a payment-link creation screen. It reads the recurrence settings
 * from the view model's current state, builds Spanish summary text with the start date, repetition
 * count and end date, and shows or hides the related views. Each handler that changes the form
 * sends ValidFormRegisterContactIntent so the view model checks the form again. Choosing the
 * personalize option also asks for the available dates, passing the stored lastDayTypeObject.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorCreateLinkFragmentBinding
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.RefactorErrorLinkBottomSheet
import com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkIntent.GetAvailableDatesFromSelectPersonalize
import com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkIntent.ValidFormRegisterContactIntent
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RecurrenceViewTypeData
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RefactorCreateLinkFragment : Fragment(),
    RefactorCreateLinkEvents, RefactorErrorLinkBottomSheet.RefactorOnClickErrorLinkPaymentLinks,
    View.OnFocusChangeListener {

    /**
     * Must be assigned before any method below runs, because reading a lateinit property before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: RefactorCreateLinkFragmentBinding

    /**
     * Stays null unless assigned; onClickPersonalize passes it to the view model as it is, null
     * included.
     */
    private var lastDayTypeObject: LastDayTypeObject? = null

    /**
     * Builds the summary text from the view model's current viewState, not from the two arguments.
     * The summary view is made visible first, whatever data turns out to be present.
     */
    private fun iterationsViewFromRequest(
        recurrenceDeliveryData: RecurrentDeliveryData,
        data: RecurrenceViewTypeData
    ) {
        viewBinding.txvFinalDateRecurrencePaymentlinks.visibility = View.VISIBLE
        // If the state or its recurrence data is null, every falls back to 0 and period to DAY.
        val everyTime = ((getViewModel().viewState.value as RefactorCreateLinkViewState?)?.recurrentDeliveryData?.every ?: 0)
        val everyPeriod = ((getViewModel().viewState.value as RefactorCreateLinkViewState?)?.recurrentDeliveryData?.period ?: PeriodType.DAY)

        // The singular word is chosen only when every is exactly 1: every 1 with DAY gives día,
        // and every 3 gives días.
        val everyPeriodLiteral = when(everyPeriod){
            PeriodType.KNOWN -> ""
            PeriodType.DAY -> if (everyTime == 1) "día" else "días"
            PeriodType.WEEK -> if (everyTime == 1) "semana" else "semanas"
            PeriodType.MONTH -> if (everyTime == 1) "mes" else "meses"
        }
        val recurrentEndDate = (getViewModel().viewState.value as RefactorCreateLinkViewState?)?.recurrentDeliveryData?.endDate
        val recurrentDate = (getViewModel().viewState.value as RefactorCreateLinkViewState?)?.recurrentDeliveryData?.sendDate
        val differentSelectedDates = (getViewModel().viewState.value as RefactorCreateLinkViewState?)?.recurrentDeliveryData?.datesPersonalizeCalendar
        var getQuantity = 0
        // The count is left at 0 unless there are personalized dates and both a send date and an
        // end date. In that case the text below reads 0 repeticiones.
        if(!differentSelectedDates.isNullOrEmpty() && recurrentDate != null && recurrentEndDate != null){
            val getMatchedDates = RefactorLinksUtils.getLinkDatesDetailToShow(
                differentSelectedDates,
                recurrentDate,
                recurrentEndDate,
                requireContext()
            )
            // The repetition count is the number of entries returned by getLinkDatesDetailToShow
            // for the personalized dates between the send date and the end date.
            getQuantity = getMatchedDates.size
        }

        // With no end date, the summary text keeps its old value and the detail container is not
        // made visible.
        if (recurrentEndDate != null) {

            // The day, month and year come from the yyyyMMdd-named helpers. The month number is
            // then turned into a localized name through the context.
            val finalDay = RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(recurrentEndDate)
            val finalMonth =
                RefactorLinksUtils.getMonthFromStringWithFormat_yyyyMMdd(recurrentEndDate)
            val finalYear =
                RefactorLinksUtils.getYearFromStringWithFormat_yyyyMMdd(recurrentEndDate)
            val finalMonthText = RefactorLinksUtils.getMonthName(finalMonth, requireContext())
            if (recurrentDate != null) {
                val initDay = RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(recurrentDate)
                val initMonth =
                    RefactorLinksUtils.getMonthFromStringWithFormat_yyyyMMdd(recurrentDate)
                val initYear =
                    RefactorLinksUtils.getYearFromStringWithFormat_yyyyMMdd(recurrentDate)
                val initMonthText = RefactorLinksUtils.getMonthName(initMonth, requireContext())
                // Only a count of exactly 1 uses the singular repetición; a count of 0 and counts
                // of 2 or more use repeticiones.
                if(getQuantity == 1){
                    viewBinding.txvFinalDateRecurrencePaymentlinks.text = "Tu liga de pago se enviará a partir del \n${initDay} de ${initMonthText} de ${initYear} por ${getQuantity} repetición y finaliza el día ${finalDay} de ${finalMonthText} de ${finalYear}."
                } else {
                    viewBinding.txvFinalDateRecurrencePaymentlinks.text = "Tu liga de pago se enviará a partir del \n${initDay} de ${initMonthText} de ${initYear} por ${getQuantity} repeticiones y finaliza el día ${finalDay} de ${finalMonthText} de ${finalYear}."
                }
            }
            // The detail container is shown whenever an end date exists, even when there is no
            // send date and the text was not rebuilt.
            viewBinding.constraintLinkDetailDates.visibility = View.VISIBLE
        }
        // The form is checked again after the summary changes.
        getViewModel().onIntent(ValidFormRegisterContactIntent)
    }

    /**
     * Hides both summary views and checks the form again; neither argument is read.
     */
    private fun iterationsFailure(recurrentDeliveryData: RecurrentDeliveryData, data: RecurrenceViewTypeData) {
        viewBinding.txvFinalDateRecurrencePaymentlinks.visibility = View.GONE
        viewBinding.constraintLinkDetailDates.visibility = View.GONE
        getViewModel().onIntent(ValidFormRegisterContactIntent)
    }

    /**
     * Switches the selection to personalize, clears the repetition error, the summary and the
     * repetitions field, then checks the form, and only after that asks the view model for the
     * available dates.
     */
    private fun onClickPersonalize(data: RecurrenceViewTypeData, recurrentDeliveryData: RecurrentDeliveryData) {
        selectPersonalize()
        unselectRetitions()
        viewBinding.txvRepetitionsErrorPaymentlinks.visibility = View.GONE
        viewBinding.txvFinalDateRecurrencePaymentlinks.visibility = View.GONE
        viewBinding.constraintLinkDetailDates.visibility = View.GONE
        viewBinding.edtRepeticionesValuePaymentlinks.setText("")
        getViewModel().onIntent(ValidFormRegisterContactIntent)
        getViewModel().onIntent(GetAvailableDatesFromSelectPersonalize(lastDayTypeObject))
    }

    /**
     * Shows a one-line description only when every is exactly 1 for DAY, WEEK or MONTH. Any other
     * count hides and empties the view, including the fallback 0 used when the state is missing.
     * KNOWN always hides it.
     */
    private fun everyDescription() {
        val everyTime = ((getViewModel().viewState.value as RefactorCreateLinkViewState?)?.recurrentDeliveryData?.every ?: 0)
        val everyPeriod = ((getViewModel().viewState.value as RefactorCreateLinkViewState?)?.recurrentDeliveryData?.period ?: PeriodType.DAY)
        val everyPeriodLiteral = when(everyPeriod){
            PeriodType.DAY -> {
                if(everyTime == 1){
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.text =  "Tu liga de pago se enviará diariamente."
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.visibility = View.VISIBLE
                }else{
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.text =  ""
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.visibility = View.GONE
                }
            }
            PeriodType.WEEK ->  {
                if(everyTime == 1){
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.text =  "Tu liga de pago se enviará semanalmente."
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.visibility = View.VISIBLE
                }else{
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.text =  ""
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.visibility = View.GONE
                }
            }
            PeriodType.MONTH ->  {
                if(everyTime == 1){
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.text = "Tu liga de pago se enviará mensualmente."
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.visibility = View.VISIBLE
                }else{
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.text =  ""
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.visibility = View.GONE
                }
            }
            PeriodType.KNOWN ->    {
                viewBinding.txvRecurrenceDescriptionPaymnetlinks.text =  ""
                viewBinding.txvRecurrenceDescriptionPaymnetlinks.visibility = View.GONE
            }
        }
    }

    /**
     * Hides the end-date container, the detail dates, the error and the summary, and clears their
     * texts. It puts the personalize date label back to its placeholder string in the disabled
     * colour and empties the repetitions field. No intent is sent to the view model here.
     */
    private fun resetEndDateAndHide() {
        viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.GONE
        viewBinding.constraintLinkDetailDates.visibility = View.GONE
        viewBinding.txvRepetitionsErrorPaymentlinks.visibility = View.GONE
        viewBinding.txvFinalDateRecurrencePaymentlinks.visibility = View.GONE
        viewBinding.txvRepetitionsErrorPaymentlinks.text = ""
        viewBinding.txvFinalDateRecurrencePaymentlinks.text = ""
        viewBinding.txvRecurrenceDatePersonalizar.text = getString(R.string.txvDateFormatText)
        viewBinding.txvRecurrenceDatePersonalizar.setTextColor(ContextCompat.getColor(
            requireContext(), R.color.disableTextColorPaymentlinks)
        )
        viewBinding.edtRepeticionesValuePaymentlinks.setText("")
    }

    /**
     * Shows the message for Toast.LENGTH_LONG. requireContext throws IllegalStateException if the
     * fragment is not attached.
     */
    private fun showFenlebexToastError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }
}
