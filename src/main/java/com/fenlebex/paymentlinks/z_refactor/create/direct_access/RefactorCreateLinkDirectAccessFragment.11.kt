/*
 * Builds the payment-link creation form as an intent-and-state screen. User actions become intents
 * sent through viewModel.onIntent. The private companion renderViewState reads each new state's
 * nextIntent and createLinkEffect, then either sends the intent back to the view model or calls
 * the matching fragment method. Recurrence dates live in recurrentDeliveryData as yyyyMMdd
 * strings, and months are sent one higher than the 0-based values that Calendar and the date
 * picker use.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.view.View
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorFragmentCreateLinkDirectAccessBinding
import com.fenlebex.paymentlinks.utils.setSelectionFinal
import com.fenlebex.paymentlinks.utils.showLoadingDialog
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.RefactorErrorLinkBottomSheet
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class RefactorCreateLinkDirectAccessFragment : RefactorBaseFragment(),
    RefactorCreateLinkDirectAccessEvents,
    View.OnFocusChangeListener, RefactorErrorLinkBottomSheet.RefactorOnClickErrorLinkPaymentLinks {
    /**
     * Holds the generated view binding; it must be assigned before any handler or render pass
     * touches a view, because reading a lateinit property early throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding : RefactorFragmentCreateLinkDirectAccessBinding

    /**
     * Single-method callback that a host can implement to be asked to show the links report.
     */
    interface RefactorShowLinksReportDireccAccessListener {
        fun showLinksReportFromDirectAccess()
    }

    /**
     * Switches the recurrence form to the personalized mode: it flips the option selection, hides
     * the repetition error, final date and date-detail views, empties the repetitions field, asks
     * for form revalidation, and then sends the stored send date back as an update.
     */
    private fun onClickPersonalize(data: RecurrenceViewTypeData, recurrentDeliveryData: RecurrentDeliveryData) {
        selectPersonalize()
        unselectRetitions()

        viewBinding.txvRepetitionsErrorPaymentlinks.visibility = View.GONE
        viewBinding.txvFinalDateRecurrencePaymentlinks.visibility = View.GONE
        viewBinding.constraintLinkDetailDates.visibility =  View.GONE
        viewBinding.edtRepeticionesValuePaymentlinks.setText("")
        // Revalidation comes after the repetitions field is cleared, so the form check sees the
        // empty value.
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.ValidFormRegisterContactIntent)

        val currentDateString = viewModel.viewState.value?.recurrentDeliveryData?.sendDate
        // Fallback of the current year, month 1 and day 1, which is used only when the state has
        // no sendDate.
        var (year, month, day) = Triple(Calendar.getInstance().get(Calendar.YEAR), 1, 1)

        if (currentDateString != null) {
            year = RefactorLinksUtils.getYearFromStringWithFormat_yyyyMMdd(currentDateString)
            month = RefactorLinksUtils.getMonthFromStringWithFormat_yyyyMMdd(currentDateString)
            day = RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(currentDateString)
        }

        // Sends the month as the parsed value plus one, so a parsed month of 2 goes out as 3; day
        // and year pass through unchanged.
        viewModel.onIntent(
            RefactorCreateLinkDirectAccessIntent.UpdateRecurrentSendDateDelivery(
                day,
                month + 1,
                year
            )
        )
    }

    /**
     * Shows the date picker to choose the final date among the available dates
     */

    private fun showCalendarRecalculateDatesIntent() {
        // Dates the user may choose as an end date; when the list is null or empty the method does
        // nothing and no picker opens.
        val availableDates = viewModel.viewState.value?.recurrentDeliveryData?.datesPersonalizeCalendar

        if (!availableDates.isNullOrEmpty()) {
            Calendar.getInstance()
            val currentDateString = viewModel.viewState.value?.recurrentDeliveryData?.endDate
            // The picker opens on the stored endDate when there is one, otherwise on the first
            // available date.
            var (year, month, day) = Triple(Calendar.getInstance().get(Calendar.YEAR), 1, 1)

            if (currentDateString != null) {
                year = RefactorLinksUtils.getYearFromStringWithFormat_yyyyMMdd(currentDateString)
                month = RefactorLinksUtils.getMonthFromStringWithFormat_yyyyMMdd(currentDateString)
                day = RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(currentDateString)

            } else {
                // List entries can be null, so each field falls back to 1, or to the current year
                // for the year.
                day = availableDates[0]?.get(Calendar.DAY_OF_MONTH) ?: 1
                month = availableDates[0]?.get(Calendar.MONTH) ?: 1
                year = availableDates[0]?.get(Calendar.YEAR) ?: Calendar.getInstance().get(Calendar.YEAR)
            }

            // The picker reports a 0-based month, so choosing the third month gives index 2 and
            // SaveEndDateIntent receives 3.
            val datePickerDialog = DatePickerDialog.newInstance({ _, yearPicker, monthOfYearPicker, dayOfMonthPicker ->
                viewModel.onIntent(
                    RefactorCreateLinkDirectAccessIntent.SaveEndDateIntent(
                        dayOfMonthPicker,
                        monthOfYearPicker + 1,
                        yearPicker
                    )
                )
            }, year, month, day)

            // Only the dates in availableDates can be tapped in the picker.
            datePickerDialog.setSelectableDays(availableDates)

            datePickerDialog.run {
                setVersion(DatePickerDialog.Version.VERSION_2)
                setAccentColor("#2D086D")
                // Month and day names appear in Spanish for the Mexico locale.
                setLocale(Locale("es", "MX"))
                setTitle(this@RefactorCreateLinkDirectAccessFragment.getString(R.string.txvSelectDateTitlePaymentLinks))
                setCancelText(this@RefactorCreateLinkDirectAccessFragment.getString(R.string.cancelTitle))
                setOkText(this@RefactorCreateLinkDirectAccessFragment.getString(R.string.acceptTitlePaymentLinks))
                // The bounds come from the first and last entries, so the min and max range
                // matches the selectable dates only when the list is in ascending order.
                setMinDate(availableDates[0])
                setMaxDate(availableDates[availableDates.size - 1])
                // The dialog is shown through the activity's fragment manager under the tag
                // RecurrentDatePickerDialog.
                show(this@RefactorCreateLinkDirectAccessFragment.requireActivity().supportFragmentManager, "RecurrentDatePickerDialog");
            }

        }
    }

    companion object {
        /**
         * Tag string equal to this class's simple name.
         */
        val TAG_FECHAS: String = RefactorCreateLinkDirectAccessFragment::class.java.simpleName

        // Routes the view state's next intent and effect to the matching handler
        private fun renderViewState(fragment: RefactorCreateLinkDirectAccessFragment, state: RefactorCreateLinkDirectAccessViewState) {
            // The loading dialog, payment types and categories are refreshed on every render,
            // before any intent or effect is handled.
            fragment.showLoadingDialog(state.dataBinding.isLoading)
            fragment.setupTypePayment(state.dataBinding.typePaymentList)
            fragment.loadCategory(state.dataBinding.categoryList)

            // Intents such as GetPlugings, ValidFormFinished and NoIntent are sent straight back
            // to the view model, which chains a follow-up step after the render; the others run
            // fragment UI methods, and any intent not listed falls into else and is ignored.
            when(state.nextIntent){

                is RefactorCreateLinkDirectAccessIntent.GetPlugings -> {
                    fragment.viewModel.onIntent(
                        state.nextIntent
                    )
                }

                is RefactorCreateLinkDirectAccessIntent.ValidFormFinished -> {
                    fragment.viewModel.onIntent(
                        state.nextIntent
                    )
                }

                is RefactorCreateLinkDirectAccessIntent.GetAvailableDatesMonth -> {
                    // The displayed end date is cleared before new month dates are requested, so a
                    // date from the old range is not left on screen.
                    fragment.clearEndDateText()
                    fragment.viewModel.onIntent(
                        state.nextIntent
                    )
                }

                is RefactorCreateLinkDirectAccessIntent.ValidFormRegisterContactIntent -> {
                    fragment.viewModel.onIntent(
                        state.nextIntent
                    )
                }

                is RefactorCreateLinkDirectAccessIntent.NoIntent -> { fragment.viewModel.onIntent(
                    state.nextIntent
                ) }
                is RefactorCreateLinkDirectAccessIntent.ValidFormSmsOption -> fragment.revalidSmsOption()
                is RefactorCreateLinkDirectAccessIntent.ValidFormEmailOption -> fragment.revalidEmailOption()
                is RefactorCreateLinkDirectAccessIntent.InitRecurrentViewDefault -> {
                    // Hands the intent's own recurrentDeliveryData to the default recurrence
                    // setup.
                    fragment.initRecurrentViewDefault(state.nextIntent.recurrentDeliveryData)
                }
                is RefactorCreateLinkDirectAccessIntent.RestartEveryTo365Intent -> fragment.restartEveryTo365Intent()
                is RefactorCreateLinkDirectAccessIntent.RestartEveryTo52Intent -> fragment.restartEveryTo52Intent()
                is RefactorCreateLinkDirectAccessIntent.RestartEveryTo12Intent -> fragment.restartEveryTo12Intent()
                is RefactorCreateLinkDirectAccessIntent.FillCalendarFinalDateIntent -> fragment.fillCalendarFinalDateIntent(state.nextIntent.dates)
                is RefactorCreateLinkDirectAccessIntent.GetDatesOnClickNewPeriodIntent -> fragment.getDatesOnClickNewPeriodIntent()
                is RefactorCreateLinkDirectAccessIntent.ShowErrorRepetitionsText -> fragment.showErrorRepetitionsText(state.nextIntent.shown, state.nextIntent.error)
                is RefactorCreateLinkDirectAccessIntent.ResetRecurrentValuesIntent -> fragment.resetRecurrentValuesIntent()
                is RefactorCreateLinkDirectAccessIntent.ShowSendDateInView -> fragment.showSendDateInView(state.nextIntent.date, state.nextIntent.lastDayTypeObject)
                is RefactorCreateLinkDirectAccessIntent.ShowSendDateInViewIntent -> fragment.showSendDateInViewIntent(state.nextIntent.date)
                is RefactorCreateLinkDirectAccessIntent.ShowEveryText -> fragment.showEveryText(state.nextIntent.shown, state.nextIntent.periodType)
                is RefactorCreateLinkDirectAccessIntent.ShowEndDatesViewIntent -> fragment.showEndDatesViewIntent()
                is RefactorCreateLinkDirectAccessIntent.ShowCalendarRecalculateDatesIntent -> fragment.showCalendarRecalculateDatesIntent()
                is RefactorCreateLinkDirectAccessIntent.ShowDatesInPopupIntent -> fragment.showDatesInPopupIntent(state.nextIntent.dates)
                is RefactorCreateLinkDirectAccessIntent.ShowEndDateInViewIntent -> fragment.showEndDateInViewIntent(state.nextIntent.dateInView)
                is RefactorCreateLinkDirectAccessIntent.ShowRecurrenceViewByType -> fragment.showRecurrenceViewByType(state.nextIntent.recurrenceDeliveryData, state.nextIntent.recurrenceViewTypeData)
                else -> {}
            }

            // The effect is handled separately from nextIntent in the same render, so one state
            // can trigger both.
            when(state.createLinkEffect){

                is RefactorCreateLinkDirectAccessEffect.ShowToast -> fragment.showToast(state.createLinkEffect.message )
                is RefactorCreateLinkDirectAccessEffect.ShowErrorCreateLink -> fragment.showErrorCreateLink()
                is RefactorCreateLinkDirectAccessEffect.RequestSmsFocus -> fragment.requestSmsFocus()
                is RefactorCreateLinkDirectAccessEffect.RequestEmailFocus -> fragment.requestEmailFocus()
                is RefactorCreateLinkDirectAccessEffect.ShowLinkCreatedScreen -> {
                    // The flag isOrderCreatedToday from the effect is passed to the navigation to
                    // the link status screen.
                    fragment.navigatePaymentLinkStatusFragment(state.createLinkEffect.isOrderCreatedToday)
                }
                // These three amount effects call setSelectionFinal on the amount, minimum and
                // maximum fields in turn.
                RefactorCreateLinkDirectAccessEffect.OnChangeAmount -> fragment.viewBinding.edtAmountDirectAccessPaymentLinks.setSelectionFinal()
                RefactorCreateLinkDirectAccessEffect.OnChangeAmountMin -> fragment.viewBinding.etAmountMin.setSelectionFinal()
                RefactorCreateLinkDirectAccessEffect.OnChangeAmountMax -> fragment.viewBinding.etAmountMax.setSelectionFinal()
                // A null effect means the state carries no one-off action.
                null -> { /*No effect*/ }
            }

        }

        @JvmStatic
        fun newInstance(): RefactorCreateLinkDirectAccessFragment {
            // Creates the fragment with no arguments bundle, so all form data comes from the view
            // model state.
            val fragment: RefactorCreateLinkDirectAccessFragment =
                RefactorCreateLinkDirectAccessFragment()

            return fragment
        }
    }
}
