/*
 * A fragment for the direct-access payment-link creation screen. It turns clicks and text edits
 * from its event interface into intents for the view model, reading the view model's current state
 * snapshot first to decide which intent to send or whether to act locally. Three handlers open
 * date pickers that share the same look and convert the picker's zero-based month before sending
 * it. One handler opens a tooltip. The view model owns the screen state; the fragment only keeps
 * the binding, a tooltip manager and a few fields.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.text.Editable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.tomergoldst.tooltips.ToolTip
import com.tomergoldst.tooltips.ToolTipsManager
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorFragmentCreateLinkDirectAccessBinding
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.RefactorErrorLinkBottomSheet
import com.fenlebex.paymentlinks.z_refactor.create.RefactorRecurrenceTypeBottomSheetPaymentLinks
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale

/**
 * Hilt injects the view model. The class also receives callbacks from the error bottom sheet and
 * focus changes from views.
 */
@AndroidEntryPoint
class RefactorCreateLinkDirectAccessFragment :
    BaseFragment(),
    RefactorCreateLinkDirectAccessEvents,
    RefactorErrorLinkBottomSheet.RefactorOnClickErrorLinkPaymentLinks, View.OnFocusChangeListener {

    /**
     * Variables and instancing
     */
    private val viewModel: RefactorCreateLinkDirectAccessViewModel by viewModels()
    private lateinit var viewBinding: RefactorFragmentCreateLinkDirectAccessBinding
    /**
     * Starts on the TAG_FECHAS tab position.
     */
    private var currentTabPosition = TAG_FECHAS
    private var currentStatusMessage: String? = null
    private var currentPreviouslyStatusMessage: String? = null
    /**
     * Passed unchanged, possibly null, to the view model with the option-click intents and
     * every-text intents.
     */
    private var lastDayTypeObject: LastDayTypeObject? = null
    /**
     * A new manager replaces this one each time the iterations tooltip is opened.
     */
    private var tooltipsManager: ToolTipsManager? = null

    companion object {
        @JvmStatic
        fun newInstance(): RefactorCreateLinkDirectAccessFragment {
            return RefactorCreateLinkDirectAccessFragment()
        }
    }

    /**
     * The recurrence-type sheet opens only once a cycle count has been entered; otherwise an error
     * toast is shown.
     */
    override fun onClickRecurrenceType(v: View) {
        val currentViewState: RefactorCreateLinkDirectAccessViewState? = viewModel.viewState.value
        val recurrentData = currentViewState?.recurrentDeliveryData
        // With no state or no recurrent data, the count falls back to 0, which takes the toast
        // branch.
        val currentEvery: Int = recurrentData?.every ?: 0
        if (currentEvery >= 1) {
            val recurrenceTypeBottomsheet =
                RefactorRecurrenceTypeBottomSheetPaymentLinks.NewInstance()
            recurrenceTypeBottomsheet.show(
                requireActivity().supportFragmentManager,
                RefactorRecurrenceTypeBottomSheetPaymentLinks.TAG
            )
            // The listener is attached after `show`. A chosen period type updates the "every" view
            // locally, then goes to the view model as an intent.
            recurrenceTypeBottomsheet.setOnRecurrenceTypeListener(
                object :
                    RefactorRecurrenceTypeBottomSheetPaymentLinks.RecurrenceTypeListener {
                    override fun onClickRecurrenceType(periodType: PeriodType) {
                        updateEveryView(periodType)
                        viewModel.onIntent(
                            RefactorCreateLinkDirectAccessIntent.UpdateRecurrenceTypeValue(
                                periodType
                            )
                        )
                    }
                }
            )
        } else {
            showFenlebexToastError("Agregar número de ciclos")
        }
    }

    /**
     * Opens the single-delivery date picker at the stored send date, or at today's date if none is
     * stored. The picked date is sent as an `UpdateSingleDateDelivery` intent.
     */
    override fun onClickShowCalendarSingleDelivery(v: View) {
        val cal = Calendar.getInstance()
        val currentViewState: RefactorCreateLinkDirectAccessViewState? = viewModel.viewState.value
        val singleDeliveryData = currentViewState?.singleDeliveryData
        // The fallback is built from today's Calendar fields, so the same parsing helpers can read
        // it as they would a stored date.
        val currentDate = singleDeliveryData?.sendDate ?: "${cal.get(Calendar.YEAR)}-${cal.get(Calendar.MONTH)}-${cal.get(Calendar.DAY_OF_MONTH)}"
        val year = RefactorLinksUtils.getYearFromStringWithFormat_yyyyMMdd(currentDate)
        val month = RefactorLinksUtils.getMonthFromStringWithFormat_yyyyMMdd(currentDate)
        val day = RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(currentDate)
        val datePickerDialog: DatePickerDialog = DatePickerDialog.newInstance(
            { _, selectedYear, selectedMonth, selectedDay ->
                viewModel.onIntent(
                    RefactorCreateLinkDirectAccessIntent.UpdateSingleDateDelivery(
                        selectedDay,
                        selectedMonth + 1,
                        selectedYear
                    )
                )
            },
            year,
            month,
            day
        )

        datePickerDialog.version = DatePickerDialog.Version.VERSION_2
        datePickerDialog.setAccentColor("#2D086D")
        datePickerDialog.locale = Locale("es", "MX")
        datePickerDialog.setTitle(getString(R.string.txvSelectDateTitlePaymentLinks))
        datePickerDialog.setCancelText(getString(R.string.cancelTitle))
        datePickerDialog.setOkText(getString(R.string.acceptTitlePaymentLinks))
        // Days before now cannot be picked.
        datePickerDialog.minDate = Calendar.getInstance()
        // Sets the upper limit to the same day and month one year ahead. For example, day 10 of
        // month index 6 in year Y gives day 10 of month index 6 in year Y+1.
        val calendar = Calendar.getInstance(Locale("es", "MX"))
        calendar.set(Calendar.DAY_OF_MONTH, Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
        calendar.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH))
        calendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) + 1)
        datePickerDialog.maxDate = calendar
        // The recurrent send-date picker is shown under this same tag.
        datePickerDialog.show(
            requireActivity().supportFragmentManager,
            "SingleDeliveryDatePickerDialog",
        )
    }

    /**
     * Opens the end-date picker, limited to the personalized dates, only when that list has
     * entries. With no dates, it asks the view model to recalculate them.
     */
    override fun onClickShowPersonalizeCalendar(v: View) {
        val currentViewState: RefactorCreateLinkDirectAccessViewState? = viewModel.viewState.value
        val recurrentData = currentViewState?.recurrentDeliveryData
        val personalizeCalendar = recurrentData?.datesPersonalizeCalendar
        // The list must be non-empty, which guarantees an element at index 0 and at size-1 below.
        if (personalizeCalendar != null && personalizeCalendar.isNotEmpty()) {
            Calendar.getInstance()
            val personalizeCalendarData = viewModel.viewState.value?.recurrentDeliveryData
            var currentDate = personalizeCalendarData?.endDate
            var day = 1
            var month = 1
            var year = Calendar.getInstance().get(Calendar.YEAR)
            // A stored end date sets the initial picker position. Without one, the first
            // personalized date is used, whose Calendar.MONTH is already zero-based as the picker
            // expects.
            if (currentDate != null) {
                year = RefactorLinksUtils.getYearFromStringWithFormat_yyyyMMdd(currentDate)
                month = RefactorLinksUtils.getMonthFromStringWithFormat_yyyyMMdd(currentDate)
                day = RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(currentDate)
            } else {
                day = personalizeCalendar[0]?.get(Calendar.DAY_OF_MONTH) ?: 1
                month = personalizeCalendar[0]?.get(Calendar.MONTH) ?: 1
                year = personalizeCalendar[0]?.get(Calendar.YEAR) ?: Calendar.getInstance().get(Calendar.YEAR)
            }

            val datePickerDialog: DatePickerDialog =
                DatePickerDialog.newInstance(
                    { _, selectedYear, selectedMonth, selectedDay ->
                        viewModel.onIntent(
                            RefactorCreateLinkDirectAccessIntent.SaveEndDateIntent(
                                selectedDay,
                                selectedMonth + 1,
                                selectedYear
                            )
                        )
                    },
                    year,
                    month,
                    day
                )

            // Only days in this list can be tapped.
            datePickerDialog.selectableDays = personalizeCalendar
            datePickerDialog.version = DatePickerDialog.Version.VERSION_2
            datePickerDialog.setAccentColor("#2D086D")
            datePickerDialog.locale = Locale("es", "MX")
            datePickerDialog.setTitle(getString(R.string.txvSelectDateTitlePaymentLinks))
            datePickerDialog.setCancelText(getString(R.string.cancelTitle))
            datePickerDialog.setOkText(getString(R.string.acceptTitlePaymentLinks))
            // The first and last entries of the list bound the picker.
            datePickerDialog.minDate = personalizeCalendar[0]
            datePickerDialog.maxDate = personalizeCalendar[personalizeCalendar.size-1]
            datePickerDialog.show(
                requireActivity().supportFragmentManager,
                "RecurrentDatePickerDialog",
            )
        } else {
            viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.RecalculateAvaliableDatesIntent)
        }
    }

    /**
     * With no state, personalize counts as already selected, so `selectPersonalize` runs locally.
     * Otherwise the view model is told to switch to the personalize option.
     */
    override fun onClickPersonalizeOption(v: View) {
        val currentViewState: RefactorCreateLinkDirectAccessViewState? = viewModel.viewState.value
        val selectedOptionPersonalize =
            currentViewState?.recurrentDeliveryData?.isSelectedPersonalize ?: true
        if (selectedOptionPersonalize) {
            selectPersonalize()
        } else {
            viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.SelectPersonalizeOptionIntent)
        }
    }

    /**
     * Mirrors the personalize handler. When personalize is selected or the state is missing, the
     * view model is told to switch to repetitions. Otherwise `selectRetitions` runs locally.
     */
    override fun onClickRepetitionsOption(v: View) {
        val currentViewState: RefactorCreateLinkDirectAccessViewState? = viewModel.viewState.value
        val selectedOptionPersonalize =
            currentViewState?.recurrentDeliveryData?.isSelectedPersonalize ?: true
        if (selectedOptionPersonalize) {
            viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.SelectRepetitionsOptionIntent)
        } else {
            selectRetitions()
        }
    }

    override fun onClickTooltipIterations(v: View) {
        // The dismissal listener takes no action.
        tooltipsManager = ToolTipsManager(object : ToolTipsManager.TipListener {
            override fun onTipDismissed(view: View?, anchorViewId: Int, byUser: Boolean) {
            }
        })

        tooltipsManager?.apply {
            // Removes any tooltip already shown for this anchor, so repeated taps do not stack
            // tooltips.
            this.findAndDismiss(viewBinding.imgvTooltipIterations)
            displayTooltip(
                4,
                0,
                this
            )
        }
    }

    /**
     * Builds a tooltip anchored on the iterations icon inside the end-date container. Position and
     * align are passed straight to the builder.
     */
    private fun displayTooltip(position: Int, align: Int, manager: ToolTipsManager) {
        val message = "Tu fecha final no puede ser mayor a un año a partir de tu fecha de envío."
        val builder = ToolTip.Builder(requireContext(), viewBinding.imgvTooltipIterations, viewBinding.constraintEndDateContainerPaymentlinks, message, position)
        builder.setAlign(align)
        builder.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.colorpurplePaymentLinks))
        manager.show(builder.build())
    }

    /**
     * Works like the single-delivery picker, with the same today and one-year limits. The texts
     * here are literals, and the picked date goes out as `UpdateRecurrentSendDateDelivery` with
     * the month shifted from zero-based to one-based.
     */
    override fun onClickShowCalendarSendDateRecurrentDelivery(v: View) {
        val cal = Calendar.getInstance()
        val currentViewState: RefactorCreateLinkDirectAccessViewState? = viewModel.viewState.value
        val recurrentData = currentViewState?.recurrentDeliveryData
        val currentDate = recurrentData?.sendDate ?: "${cal.get(Calendar.YEAR)}-${cal.get(Calendar.MONTH)}-${cal.get(Calendar.DAY_OF_MONTH)}"
        val year = RefactorLinksUtils.getYearFromStringWithFormat_yyyyMMdd(currentDate)
        val month = RefactorLinksUtils.getMonthFromStringWithFormat_yyyyMMdd(currentDate)
        val day = RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(currentDate)
        val recurrentDateSendPickerDialog: DatePickerDialog =
            DatePickerDialog.newInstance(
                { _, selectedYear, selectedMonth, selectedDay ->
                    viewModel.onIntent(
                        RefactorCreateLinkDirectAccessIntent.UpdateRecurrentSendDateDelivery(
                            selectedDay,
                            selectedMonth + 1,
                            selectedYear
                        )
                    )
                },
                year,
                month,
                day
            )

        recurrentDateSendPickerDialog.version = DatePickerDialog.Version.VERSION_2
        recurrentDateSendPickerDialog.setAccentColor("#2D086D")
        recurrentDateSendPickerDialog.locale = Locale("es", "MX")
        recurrentDateSendPickerDialog.setTitle("Selecciona fecha")
        recurrentDateSendPickerDialog.setCancelText("Cancelar")
        recurrentDateSendPickerDialog.setOkText("Aceptar")
        recurrentDateSendPickerDialog.minDate = Calendar.getInstance()
        val calendar = Calendar.getInstance(Locale("es", "MX"))
        calendar.set(Calendar.DAY_OF_MONTH, Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
        calendar.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH))
        calendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) + 1)
        recurrentDateSendPickerDialog.maxDate = calendar
        recurrentDateSendPickerDialog.show(
            requireActivity().supportFragmentManager,
            "SingleDeliveryDatePickerDialog",
        )
    }

    /**
     * Asks the view model to show the link dates; no state is read here.
     */
    override fun onClickShowLinkDetail(v: View) {
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.ShowLinksDates)
    }

    /**
     * `selectOption1` runs in both cases. The view model intent, which carries
     * `lastDayTypeObject`, is sent only when option 1 is not already selected, so repeat taps do
     * not resend it.
     */
    override fun onClickOption1(v: View) {
        val currentViewState: RefactorCreateLinkDirectAccessViewState? = viewModel.viewState.value
        // Missing state counts as not selected, so the intent is sent.
        val selectedOption1 = currentViewState?.recurrentDeliveryData?.selectedOption1 ?: false
        if (!selectedOption1) {
            viewModel.onIntent(
                RefactorCreateLinkDirectAccessIntent.OnClickOption1(
                    lastDayTypeObject
                )
            )
            selectOption1()
        } else {
            selectOption1()
        }
    }

    /**
     * Same pattern as option 1, for option 2.
     */
    override fun onClickOption2(v: View) {
        val currentViewState: RefactorCreateLinkDirectAccessViewState? = viewModel.viewState.value
        val selectedOption2 = currentViewState?.recurrentDeliveryData?.selectedOption2 ?: false
        if (!selectedOption2) {
            viewModel.onIntent(
                RefactorCreateLinkDirectAccessIntent.OnClickOption2(
                    lastDayTypeObject
                )
            )
            selectOption2()
        } else {
            selectOption2()
        }
    }

    /**
     * Same pattern as option 1, for option 3.
     */
    override fun onClickOption3(v: View) {
        val currentViewState: RefactorCreateLinkDirectAccessViewState? = viewModel.viewState.value
        val selectedOption3 = currentViewState?.recurrentDeliveryData?.selectedOption3 ?: false
        if (!selectedOption3) {
            viewModel.onIntent(
                RefactorCreateLinkDirectAccessIntent.OnClickOption3(
                    lastDayTypeObject
                )
            )
            selectOption3()
        } else {
            selectOption3()
        }
    }

    /**
     * Each change to the "every" text goes to the view model for validation, together with
     * `lastDayTypeObject`.
     */
    override fun onEveryTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        val currentViewState: RefactorCreateLinkDirectAccessViewState? =
            viewModel.viewState.value
        // When the state is missing, single shipment is assumed, so no intent is sent until state
        // exists.
        val selectedSingleShipment: Boolean = currentViewState?.isSelectedSingleShipment ?: true
        if (selectedSingleShipment) {
            return
        }
        viewModel.onIntent(
            RefactorCreateLinkDirectAccessIntent.ValidOnEveryTextChangedIntent(
                text.toString(),
                lastDayTypeObject
            )
        )
    }

    /**
     * Required by the event interface; nothing is done before a change.
     */
    override fun onBeforeEveryTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Required by the event interface; the text-changed handler already sends the validation
     * intent, so nothing more is done after a change.
     */
    override fun onAfterEveryTextChanged(s: Editable?) {
    }

}
