/*
 * Drives the recurrence section of the screen that creates a payment link. It reads the current
 * RefactorCreateLinkViewState by casting viewModel.viewState.value, then writes labels, visibility
 * and a date picker into the view binding. User choices go back out as RefactorCreateLinkIntent
 * values through viewModel.onIntent. showRecurrenceViewByType routes each RecurrenceViewType to
 * its own handler. Handlers that change the end date or the period finish by sending
 * ValidFormRegisterContactIntent, so the view model checks whether the form is valid again.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorCreateLinkFragmentBinding
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrenceViewType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.RefactorErrorLinkBottomSheet
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RecurrenceViewTypeData
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale

/**
 * Lets Hilt inject dependencies into this fragment. Hilt also requires the hosting activity to
 * carry its entry-point annotation.
 */
@AndroidEntryPoint
class RefactorCreateLinkFragment : Fragment(), RefactorCreateLinkEvents, RefactorErrorLinkBottomSheet.RefactorOnClickErrorLinkPaymentLinks, View.OnFocusChangeListener {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so every
     * view access below must happen after the binding exists.
     */
    private lateinit var viewBinding: RefactorCreateLinkFragmentBinding

    /**
     * Shows the chosen end date in the dark text colour and builds the summary sentence. The
     * sentence gives the start date, the number of sends and the end date, all taken from
     * recurrentDeliveryData.
     */
    private fun showEndDateInViewIntent(date: String) {
        viewBinding.txvRecurrenceDatePersonalizar.text = date
        viewBinding.txvRecurrenceDatePersonalizar.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.textColorBlackPaymentlinks
            )
        )
        viewBinding.txvFinalDateRecurrencePaymentlinks.visibility = View.VISIBLE

        // Falls back to 0 when the state or its recurrence data is null, and 0 takes the plural
        // branch below.
        val everyCount =
            (viewModel.viewState.value as RefactorCreateLinkViewState?)?.recurrentDeliveryData?.every
                ?: 0

        // determina el texto a mostrar
        val periodText = when (
            (viewModel.viewState.value as RefactorCreateLinkViewState?)?.recurrentDeliveryData?.period
                ?: PeriodType.DAY
            ) {

            // The singular label is used only when every is exactly 1. For example, every = 3 with
            // DAY gives "días".
            PeriodType.DAY -> {
                if (everyCount == 1) "día" else "días"
            }

            PeriodType.WEEK -> {
                if (everyCount == 1) "semana" else "semanas"
            }

            PeriodType.MONTH -> {
                if (everyCount == 1) "mes" else "meses"
            }

            // KNOWN has no unit, so it maps to an empty label.
            PeriodType.KNOWN -> ""
        }

        val endDate =
            (viewModel.viewState.value as RefactorCreateLinkViewState?)?.recurrentDeliveryData?.endDate

        val sendDate =
            (viewModel.viewState.value as RefactorCreateLinkViewState?)?.recurrentDeliveryData?.sendDate

        val availableDates =
            (viewModel.viewState.value as RefactorCreateLinkViewState?)?.recurrentDeliveryData?.datesPersonalizeCalendar
        // Stays 0 unless the available dates are non-empty and both sendDate and endDate are
        // present. Otherwise it is the size of the list that getLinkDatesDetailToShow returns for
        // those three inputs.
        var repetitions = 0
        if (availableDates != null && availableDates.isNotEmpty() && sendDate != null && endDate != null) {
            val availableDatesFinal =
                RefactorLinksUtils.getLinkDatesDetailToShow(
                    availableDates, sendDate, endDate, requireContext()
                )

            repetitions = availableDatesFinal.size
        }

        // Splits the stored end date into day, month number and year with the yyyyMMdd helpers.
        // The month number is then turned into a display name using the context.
        if (endDate != null) {
            val day = RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(endDate)
            val month = RefactorLinksUtils.getMonthFromStringWithFormat_yyyyMMdd(endDate)
            val year = RefactorLinksUtils.getYearFromStringWithFormat_yyyyMMdd(endDate)
            val monthName = RefactorLinksUtils.getMonthName(month, requireContext())

            if (sendDate != null) {
                val daySendDate = RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(sendDate)
                val monthSendDate =
                    RefactorLinksUtils.getMonthFromStringWithFormat_yyyyMMdd(sendDate)
                val yearSendDate = RefactorLinksUtils.getYearFromStringWithFormat_yyyyMMdd(sendDate)
                val monthNameSendDate =
                    RefactorLinksUtils.getMonthName(monthSendDate, requireContext())

                // Only a count of exactly 1 uses "repetición". A count of 0 or of 2 or more uses
                // "repeticiones", so 5 reads "por 5 repeticiones".
                if (repetitions == 1) {
                    viewBinding.txvFinalDateRecurrencePaymentlinks.text = "Tu liga de pago se enviará a partir del $daySendDate de $monthNameSendDate de $yearSendDate por $repetitions repetición y finaliza el día $day de $monthName de $year."
                } else {
                    viewBinding.txvFinalDateRecurrencePaymentlinks.text = "Tu liga de pago se enviará a partir del $daySendDate de $monthNameSendDate de $yearSendDate por $repetitions repeticiones y finaliza el día $day de $monthName de $year."
                }
            }

            // The detail container appears whenever an end date exists. If sendDate is null, the
            // container still appears, but the summary text is left as it was.
            viewBinding.constraintLinkDetailDates.visibility = View.VISIBLE
        }


        // Runs after every end-date change so that form validity reflects the new date.
        viewModel.onIntent(RefactorCreateLinkIntent.ValidFormRegisterContactIntent)


    }

    /**
     * Opens the end-date picker limited to the dates in datesPersonalizeCalendar. If that list is
     * null or empty, nothing happens.
     */
    private fun showCalendarRecalculateDatesIntent() {
        val availableDates =
            (viewModel.viewState.value as RefactorCreateLinkViewState?)?.recurrentDeliveryData?.datesPersonalizeCalendar
        if (availableDates != null && availableDates.isNotEmpty()) {
            val calendar = Calendar.getInstance()
            val currentDateString =
                (viewModel.viewState.value as RefactorCreateLinkViewState?)?.recurrentDeliveryData?.endDate
            var personalizeDay: Int
            var personalizeMonth: Int
            var personalizeYear: Int

            // Preselects the stored end date when there is one. Otherwise it preselects the first
            // available date, and if that entry is null it falls back to day 1, month 1 and the
            // current year.
            if (currentDateString != null) {
                personalizeYear =
                    RefactorLinksUtils.getYearFromStringWithFormat_yyyyMMdd(currentDateString)
                personalizeMonth =
                    RefactorLinksUtils.getMonthFromStringWithFormat_yyyyMMdd(currentDateString)
                personalizeDay = RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(currentDateString)
            } else {
                personalizeDay = availableDates[0]?.get(Calendar.DAY_OF_MONTH) ?: 1
                personalizeMonth = availableDates[0]?.get(Calendar.MONTH) ?: 1
                personalizeYear = availableDates[0]?.get(Calendar.YEAR)
                    ?: Calendar.getInstance().get(Calendar.YEAR)
            }

            // The picker reports a zero-based month, as Calendar does, so one is added before
            // saving. Picking March arrives as 2 and is sent as month 3.
            val datePickerDialog = DatePickerDialog.newInstance({ view, year, monthOfYear, dayOfMonth ->
                viewModel.onIntent(
                    RefactorCreateLinkIntent.SaveEndDateIntent(
                        dayOfMonth, monthOfYear + 1, year
                    )
                )
            }, personalizeYear, personalizeMonth, personalizeDay)
            // Only the listed dates can be tapped. The minDate and maxDate below use the first and
            // last entries of the same list to bound which months can be browsed.
            datePickerDialog.selectableDays = availableDates

            datePickerDialog.version = DatePickerDialog.Version.VERSION_2
            datePickerDialog.accentColor = "#2D086D"
            // Forces Spanish (Mexico) month and weekday names in the picker, whatever the device
            // locale is.
            datePickerDialog.locale = Locale("es", "MX")


            datePickerDialog.title = getString(R.string.txvSelectDateTitlePaymentLinks)
            datePickerDialog.cancelText = getString(R.string.cancelTitle)
            datePickerDialog.okText = getString(R.string.acceptTitlePaymentLinks)

            datePickerDialog.minDate = availableDates[0]
            datePickerDialog.maxDate = availableDates[availableDates.size - 1]
            // Shown through the activity's fragment manager under a fixed tag.
            datePickerDialog.show(
                requireActivity().supportFragmentManager, "RecurrentDatePickerDialog"
            )
        }
    }

    /**
     * Updates the unit label after "every" for the chosen period, then shows or hides the one-word
     * recurrence description depending on the current every value.
     */
    private fun updateEveryView(periodType: PeriodType) {
        when (periodType) {
            PeriodType.DAY -> {
                viewBinding.txvEveryTextValuePayentlinks.text =
                    getString(R.string.txvDaysRecurrenceText)
                // DAY and WEEK hide the radio options and clear any selection in them. MONTH
                // instead selects the first option.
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

        // If the every field is empty, the method returns after changing only the unit label, and
        // the description keeps whatever it showed before.
        val every = viewBinding.edtEveryValuePaymentLinks.text.toString()
        if (every.isEmpty()) {
            return
        }

        val everyInt = every.toInt()
        // Only an every value of exactly 1 shows the daily, weekly or monthly description. Any
        // other number clears the text and hides the view; for example, 2 with WEEK shows nothing.
        if (everyInt == 1) {
            viewBinding.txvRecurrenceDescriptionPaymnetlinks.visibility = View.VISIBLE
            when (periodType) {
                PeriodType.DAY -> {
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.text = getString(R.string.txvDailyText)
                }

                PeriodType.WEEK -> {
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.text = getString(R.string.txvWeeklyText)
                }

                PeriodType.MONTH -> {
                    viewBinding.txvRecurrenceDescriptionPaymnetlinks.text = getString(R.string.txvMonthlyText)
                }

                else -> {}
            }
        } else {
            viewBinding.txvRecurrenceDescriptionPaymnetlinks.text = ""
            viewBinding.txvRecurrenceDescriptionPaymnetlinks.visibility = View.GONE
        }
    }

    /**
     * Dispatches on recurrenceViewType to the handler for that layout change. Handlers that need
     * the recurrence data also receive recurrenceDeliveryData, and unlisted types do nothing.
     */
    private fun showRecurrenceViewByType(
        recurrenceDeliveryData: RecurrentDeliveryData, recurrenceViewTypeData: RecurrenceViewTypeData
    ) {
        when (recurrenceViewTypeData.recurrenceViewType) {
            RecurrenceViewType.ONLY_EVERY_AND_PERIOD_TYPE -> onlyEveryAndPeriod(
                recurrenceViewTypeData
            )

            RecurrenceViewType.ONLY_EVERY -> onlyEvery(recurrenceViewTypeData)
            RecurrenceViewType.EVERY_PERIOD_AND_END_DATE_TYPE -> everyPeriodAndEndDate(
                recurrenceViewTypeData
            )

            RecurrenceViewType.INIT_365_DAYS_TYPE -> init365Days(recurrenceViewTypeData)
            RecurrenceViewType.INIT_52_WEEKS_TYPE -> init52Weeks(recurrenceViewTypeData)
            RecurrenceViewType.INIT_12_MONTHS_TYPE -> init12Months(recurrenceViewTypeData)
            RecurrenceViewType.ON_CLICK_PERIOD_TYPE -> onclickPeriodType(
                recurrenceViewTypeData, recurrenceDeliveryData
            )

            RecurrenceViewType.ON_CLICK_ITERATIONS -> onClickRepetitionsOptionView(
                recurrenceDeliveryData, recurrenceViewTypeData
            )

            RecurrenceViewType.ITERATIONS_FROM_REQUEST -> iterationsViewFromRequest(
                recurrenceDeliveryData, recurrenceViewTypeData
            )

            RecurrenceViewType.ITERATIONS_FAILURE -> iterationsFailure(
                recurrenceDeliveryData, recurrenceViewTypeData
            )

            RecurrenceViewType.ON_CLICK_PERSONALIZE -> onClickPersonalize(
                recurrenceViewTypeData, recurrenceDeliveryData
            )

            else -> {}
        }
    }

    // region Change View Recurrence
    private fun onlyEveryAndPeriod(data: RecurrenceViewTypeData) {
        // Shows the every and period containers and refreshes the every description. It then
        // clears and hides any end date, selects the personalize option and unselects repetitions,
        // so only the every-and-period inputs are left active.
        viewBinding.constrintRecurrenceDayWekkMonthContainer.visibility = View.VISIBLE
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.VISIBLE
        everyDescription()
        resetEndDateAndHide()


        selectPersonalize()
        unselectRetitions()
        // The error toast appears only when the view-type data asks for it, and it uses the
        // message carried with that data.
        if (data.showToast) {
            showFenlebexToastError(data.message)
        }
        // Revalidates because clearing the end date can change whether the form is complete.
        viewModel.onIntent(RefactorCreateLinkIntent.ValidFormRegisterContactIntent)
    }
    // endregion
}
