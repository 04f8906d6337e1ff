/*
 * Hosts the screen for creating a payment link: it gathers recipients from a client-selection
 * result, opens date pickers and bottom sheets, and turns each user choice into a
 * RefactorCreateLinkIntent sent to the view model. Recipient data arrives in onActivityResult as
 * JSON strings and counts, which are stored in fields and shown in the two client labels. The date
 * handlers read the current dates from viewModel.viewState and use them to preset each picker.
 * Each picker callback returns the chosen day, a one-based month and the year as a new intent. The
 * view model owns all link state; the fragment only keeps the last recipient selection.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.content.Intent
import android.view.View
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorCreateLinkFragmentBinding
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.RefactorErrorLinkBottomSheet
import com.fenlebex.paymentlinks.z_refactor.create.RefactorRecurrenceTypeBottomSheetPaymentLinks
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsFragment
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Customer
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale

/**
 * Also serves as the click target for the layout's events, as the error bottom sheet's listener
 * and as a focus listener. Every handler reads state from viewModel.viewState and never changes it
 * directly.
 */
@AndroidEntryPoint
class RefactorCreateLinkFragment : Hilt_RefactorCreateLinkFragment(), RefactorCreateLinkEvents,
    RefactorErrorLinkBottomSheet.RefactorOnClickErrorLinkPaymentLinks,
    View.OnFocusChangeListener {

    /**
     * Declared lateinit, so it must be bound before any handler or result callback touches the
     * client labels, or access throws.
     */
    private lateinit var viewBinding: RefactorCreateLinkFragmentBinding
    /**
     * Stays null until the first confirmed contacts result. After that it holds the returned
     * count, or -1 when the result has no extras.
     */
    private var totalClients: Int? = null
    private var groupIdSelected: Long? = null
    /**
     * Replaced as a whole by each confirmed result and emptied when the result carries no clients,
     * so it never mixes two selections.
     */
    private var clientsAddedList: ArrayList<ClientAdded> = ArrayList()
    private var groupClientsList: ArrayList<Customer> = ArrayList()

    //region OVERRIDE METHODS
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // The static flag gates all handling: a result counts only when the contacts screen has
        // set it. Resetting it first means a later result without a new confirmation is ignored.
        if (RefactorGroupsClientsFragment.CONFIRM_CONTACTS) {
            RefactorGroupsClientsFragment.CONFIRM_CONTACTS = false
            if (requestCode == 1000) {
                val myData = data?.extras?.get("MI_DATO")
                // Bundle.getInt returns 0 for a missing key, so -1 appears only when data or its
                // extras are null.
                totalClients = data?.extras?.getInt("TOTAL_CLIENTS_ARG")
                    ?: -1
                groupIdSelected =
                    data?.extras?.getLong("GROUP_ID_SELECTED_ARG")
                        ?: -1

                val groupClientsArrayList =
                    data?.extras?.getString("GROUP_CUSTOMERS_ARG")
                val clientsAddedString =
                    data?.extras?.getString("CLIENTS_ADDED_ARG")
                // readValue infers its target type from the field it is assigned to, such as
                // ArrayList<ClientAdded>. A malformed JSON string throws here and stops the rest
                // of the update.
                val mapper = ObjectMapper().registerKotlinModule()
                if (clientsAddedString != null) {
                    clientsAddedList = mapper.readValue(clientsAddedString)
                } else {
                    if (!clientsAddedList.isNullOrEmpty()) clientsAddedList.clear()
                }
                if (groupClientsArrayList != null) {
                    groupClientsList = mapper.readValue(groupClientsArrayList)
                } else {
                    if (!groupClientsList.isNullOrEmpty()) groupClientsList.clear()
                }
                // The count picks the label text. With 3 the description reads "3 contactos
                // programados", and with 1 it uses the singular form. With 0 or -1 the description
                // is cleared and the action label reverts to adding clients. The view model is
                // told the count first, with null sent as 0.
                if (totalClients != null) {
                    viewModel.onIntent(RefactorCreateLinkIntent.RegisterNumberContactsIntent(totalClients ?: 0))
                    if (totalClients!=1){
                        if ((totalClients ?: 0)>1){
                            viewBinding.txvAddClientsDescriptionDirectAccessPaymentLinks.text =
                                "$totalClients contactos programados"
                            viewBinding.txvAddClientsDirectAccessPaymentLinks.text =
                                "Ver y editar clientes"
                        }else{
                            viewBinding.txvAddClientsDescriptionDirectAccessPaymentLinks.text =""
                            viewBinding.txvAddClientsDirectAccessPaymentLinks.text =
                                "Añadir clientes"
                        }
                    }else{
                        viewBinding.txvAddClientsDescriptionDirectAccessPaymentLinks.text =
                            "$totalClients contacto programado"
                        viewBinding.txvAddClientsDirectAccessPaymentLinks.text =
                            "Ver y editar clientes"
                    }
                } else {
                    viewModel.onIntent(RefactorCreateLinkIntent.RegisterNumberContactsIntent(0))
                    viewBinding.txvAddClientsDescriptionDirectAccessPaymentLinks.text =""
                    viewBinding.txvAddClientsDirectAccessPaymentLinks.text =
                        "Ver y editar clientes"
                }
            }
        }
    }

    //endregion

    //region EVENTS
    override fun onClickSingleShipment(v: View) {
        viewModel.onIntent(RefactorCreateLinkIntent.SelectSingleShipment)
    }

    override fun onClickNoSingleShipment(v: View) {
        viewModel.onIntent(RefactorCreateLinkIntent.NoSelectSingleShipment)
    }

    override fun onClickShowCalendarSingleDelivery(v: View) {

        // With no saved send date, a fallback string is built from today's fields. Calendar.MONTH
        // is zero-based, and the string goes through the same yyyy-MM-dd parsers as a stored date.
        val cal = Calendar.getInstance()
        val currentDateString =
            viewModel.viewState.value?.singleDeliveryData?.sendDate
                ?: "${cal.get(Calendar.YEAR)}-${cal.get(Calendar.MONTH)}-${cal.get(Calendar.DAY_OF_MONTH)}"
        val year =
            RefactorLinksUtils.getYearFromStringWithFormat_yyyyMMdd(
                currentDateString
            )
        val month =
            RefactorLinksUtils.getMonthFromStringWithFormat_yyyyMMdd(
                currentDateString
            )
        val day =
            RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(
                currentDateString
            )
        // The library reports a zero-based month, so the callback adds 1 before sending. For
        // example, picking March arrives as 2 and is sent as 3.
        val datePickerDialog =
            DatePickerDialog.newInstance({ view, yearPicker, monthOfYearPicker, dayOfMonthPicker ->
                viewModel.onIntent(
                    RefactorCreateLinkIntent.UpdateSingleDateDelivery(
                        dayOfMonthPicker,
                        monthOfYearPicker + 1,
                        yearPicker
                    )
                )
            }, year, month, day)

        datePickerDialog.version = DatePickerDialog.Version.VERSION_2

        // Customize the date picker colors
        datePickerDialog.setAccentColor("#2D086D")
        datePickerDialog.setLocale(Locale("es", "MX"))
        datePickerDialog.title = getString(R.string.txvSelectDateTitlePaymentLinks)
        datePickerDialog.setCancelText(getString(R.string.cancelTitle))
        datePickerDialog.setOkText(getString(R.string.acceptTitlePaymentLinks))
        // Set minimum date
        datePickerDialog.minDate = Calendar.getInstance()

        // Set the maximum date for the date picker (one year from today)
        val maxDate = Calendar.getInstance(Locale("es", "MX"))
        // The max date keeps today's day and month and adds one year. If today is the 15th, the
        // last selectable date is the 15th of the same month next year. Picking past dates is
        // blocked by minDate, which is set to now.
        maxDate.set(Calendar.DAY_OF_MONTH, Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
        maxDate.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH))
        maxDate.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) + 1)
        datePickerDialog.maxDate = maxDate

        datePickerDialog.show(
            requireActivity().supportFragmentManager,
            "SingleDeliveryDatePickerDialog"
        )
    }

    override fun onClickShowPersonalizeCalendar(v: View) {

        // The list of allowed end dates comes from the view model. When it is null or empty, no
        // picker opens and the view model is asked to recalculate the dates instead.
        val days = viewModel.viewState.value?.recurrentDeliveryData?.datesPersonalizeCalendar
        if (!days.isNullOrEmpty()) {
            val cal = Calendar.getInstance()
            val currentDate = viewModel.viewState.value?.recurrentDeliveryData?.endDate
            var defaultDay = 1
            var defaultMonth = 1
            var defaultYear = Calendar.getInstance().get(Calendar.YEAR)
            // The picker opens on the saved end date when one exists, and otherwise on the first
            // available date. A null first entry falls back to day 1, month 1 and the current
            // year.
            if (currentDate != null) {
                val year =
                    RefactorLinksUtils.getYearFromStringWithFormat_yyyyMMdd(currentDate)
                val month =
                    RefactorLinksUtils.getMonthFromStringWithFormat_yyyyMMdd(currentDate)
                val day =
                    RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(currentDate)
                defaultDay = day
                defaultMonth = month
                defaultYear = year
            } else {
                defaultDay = days[0]?.get(Calendar.DAY_OF_MONTH) ?: 1
                defaultMonth = days[0]?.get(Calendar.MONTH) ?: 1
                defaultYear = days[0]?.get(Calendar.YEAR) ?: Calendar.getInstance()
                    .get(Calendar.YEAR)
            }
            val datePickerDialog = DatePickerDialog.newInstance(
                { view, yearPicker, monthOfYearPicker, dayOfMonthPicker ->
                    viewModel.onIntent(
                        RefactorCreateLinkIntent.SaveEndDateIntent(
                            dayOfMonthPicker,
                            monthOfYearPicker + 1,
                            yearPicker
                        )
                    )
                },
                defaultYear,
                defaultMonth,
                defaultDay
            )

            // Only the listed days can be picked. Because the first and last entries become
            // minDate and maxDate, the list must be in ascending order, or valid days fall outside
            // the range.
            datePickerDialog.setSelectableDays(days)
            datePickerDialog.version = DatePickerDialog.Version.VERSION_2

            // Customize the date picker colors
            datePickerDialog.setAccentColor("#2D086D")
            datePickerDialog.setLocale(Locale("es", "MX"))
            datePickerDialog.title = getString(R.string.txvSelectDateTitlePaymentLinks)
            datePickerDialog.setCancelText(getString(R.string.cancelTitle))
            datePickerDialog.setOkText(getString(R.string.acceptTitlePaymentLinks))
            // Limit the range to the first and last available dates
            datePickerDialog.minDate = days[0]

            val indexEnd = days.size - 1

            datePickerDialog.maxDate = days[indexEnd]
            datePickerDialog.show(
                requireActivity().supportFragmentManager,
                "RecurrentDatePickerDialog"
            )
        } else {
            viewModel.onIntent(RefactorCreateLinkIntent.RecalculateAvaliableDatesIntent)
        }

    }

    override fun onClickRecurrenceType(v: View) {
        // A null cycle count is treated as 0, so the recurrence-type sheet opens only after at
        // least one cycle is entered. Otherwise an error toast is shown.
        val every = viewModel.viewState.value?.recurrentDeliveryData?.every ?: 0
        if (every >= 1) {
            val recurrenceTypeBottomsheet =
                RefactorRecurrenceTypeBottomSheetPaymentLinks.NewInstance()
            recurrenceTypeBottomsheet.show(
                requireActivity().supportFragmentManager,
                RefactorRecurrenceTypeBottomSheetPaymentLinks.TAG
            )
            // The listener is attached after show(). A choice first updates the every label
            // through updateEveryView and then sends the period type to the view model.
            recurrenceTypeBottomsheet.setOnRecurrenceTypeListener(object :
                RefactorRecurrenceTypeBottomSheetPaymentLinks.RecurrenceTypeListener {
                override fun onClickRecurrenceType(periodType: PeriodType) {
                    updateEveryView(periodType)
                    viewModel.onIntent(RefactorCreateLinkIntent.UpdateRecurrenceTypeValue(periodType))
                }
            })
        } else {
            showFenlebexToastError("Agregar número de ciclos")
        }
    }

    override fun onClickShowCalendarSendDateRecurrentDelivery(v: View) {
        val cal = Calendar.getInstance()
        // The same fallback and parsing are used as for the single-delivery picker, but the date
        // is read from the recurrent delivery data.
        val currentDateString =
            viewModel.viewState.value?.recurrentDeliveryData?.sendDate
                ?: "${cal.get(Calendar.YEAR)}-${cal.get(Calendar.MONTH)}-${cal.get(Calendar.DAY_OF_MONTH)}"
        val year =
            RefactorLinksUtils.getYearFromStringWithFormat_yyyyMMdd(
                currentDateString
            )
        val month =
            RefactorLinksUtils.getMonthFromStringWithFormat_yyyyMMdd(
                currentDateString
            )
        val day =
            RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(
                currentDateString
            )
        // The chosen date goes to UpdateRecurrentSendDateDelivery with a one-based month, so the
        // view model always receives months from 1 to 12.
        val recurrentDateSendPickerDialog =
            DatePickerDialog.newInstance({ view, yearPicker, monthOfYearPicker, dayOfMonthPicker ->
                viewModel.onIntent(
                    RefactorCreateLinkIntent.UpdateRecurrentSendDateDelivery(
                        dayOfMonthPicker,
                        monthOfYearPicker + 1,
                        yearPicker
                    )
                )
            }, year, month, day)

        recurrentDateSendPickerDialog.version = DatePickerDialog.Version.VERSION_2

        // Customize the date picker colors
        recurrentDateSendPickerDialog.setAccentColor("#2D086D")
        recurrentDateSendPickerDialog.setLocale(Locale("es", "MX"))
        // Unlike the single-delivery picker, this dialog's title and button labels are literal
        // strings, not string resources.
        recurrentDateSendPickerDialog.title = "Selecciona fecha"
        recurrentDateSendPickerDialog.setCancelText("Cancelar")
        recurrentDateSendPickerDialog.setOkText("Aceptar")
        // Set minimum date
        recurrentDateSendPickerDialog.minDate = Calendar.getInstance()
        // Set the maximum date for the date picker (one year from today)
        val maxDate = Calendar.getInstance(
            Locale("es", "MX")
        )
        // The bounds run from now to the same day one year ahead, built the same way as for the
        // single-delivery picker.
        maxDate.set(Calendar.DAY_OF_MONTH, Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
        maxDate.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH))
        maxDate.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) + 1)
        recurrentDateSendPickerDialog.maxDate = maxDate

        // This dialog is shown under the same fragment-manager tag as the single-delivery picker.
        recurrentDateSendPickerDialog.show(
            requireActivity().supportFragmentManager,
            "SingleDeliveryDatePickerDialog"
        )
    }


    override fun onClickPersonalizeOption(v: View) {
        // A missing recurrent state counts as personalize already selected, so the local
        // selectPersonalize path runs. Only an explicit false sends SelectPersonalizeOptionIntent.
        val personalize =
            viewModel.viewState.value?.recurrentDeliveryData?.isSelectedPersonalize ?: true
        if (personalize) {
            selectPersonalize()
        } else {
            viewModel.onIntent(RefactorCreateLinkIntent.SelectPersonalizeOptionIntent)
        }
    }

    //endregion

}
