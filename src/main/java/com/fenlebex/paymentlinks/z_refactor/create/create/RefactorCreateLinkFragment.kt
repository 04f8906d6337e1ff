/*
 * Builds a payment link from a form: tip, amount and a content id come from the fragment
 * arguments, and the layout is bound to this fragment as its event handler and to
 * RefactorCreateLinkViewModel. Each user action becomes a RefactorCreateLinkIntent passed to the
 * view model. Creating a link blocks touch on the host activity for a short time and checks
 * connectivity before sending. Then it sends the form text, the tip label, the selected group, the
 * added clients and the last-day choice in one intent. Contacts are picked in
 * GroupsClientsActivity, which gets the current selection as JSON.
 *
 * Hosts the screen for creating a payment link: it gathers recipients from a client-selection
 * result, opens date pickers and bottom sheets, and turns each user choice into a
 * RefactorCreateLinkIntent sent to the view model. Recipient data arrives in onActivityResult as
 * JSON strings and counts, which are stored in fields and shown in the two client labels. The date
 * handlers read the current dates from viewModel.viewState and use them to preset each picker.
 * Each picker callback returns the chosen day, a one-based month and the year as a new intent. The
 * view model owns all link state; the fragment only keeps the last recipient selection.
 *
 * Turns user actions on the create-link screen into intents sent to the view model, and shows
 * tooltips, toasts and error or finish bottom sheets. Clicks on the repetition option and options
 * 1 to 3, and text changes in the "every" and repetitions fields, read the current view state to
 * choose between sending an intent and calling a local select method. lastDayTypeObject is sent
 * with the option, text and creation intents. subscribeObservers needs a view lifecycle owner, so
 * it can only run once the view exists. The error sheet calls back into this fragment to retry
 * creation or to finish.
 *
 * Sets up part of the payment link creation screen: it repositions the MSI month buttons according
 * to the total of amount plus tip, and manages the cursor on the amount, sales concept and
 * description fields. The amount and tip strings are the shared state the layout logic reads, and
 * both must hold numbers, optionally with "$", commas or spaces. The email and SMS focus methods
 * run the same flow. When neither text field has focus, they wait 200 ms, then on the main thread
 * read the amount, restyle its field and install a keyboard-action listener that passes the amount
 * to the matching validation. onFocusChange only turns the cursor on when one of the two text
 * fields gains focus.
 *
 * Resets and fills the recurrent-delivery part of the create-link form by changing the visibility,
 * text, colors and enabled state of bound views. Two helpers put the mode controls into a fixed
 * state: the custom-date option checked and active, and the repetitions option unchecked and
 * greyed out. The reset and fill methods call these helpers first, then clear or set field values.
 * Each of them ends by sending ValidFormRegisterContactIntent to viewModel, so form validity is
 * recomputed from the new view state. Every method reads viewBinding, so none may run before it is
 * assigned.
 *
 * Drives the recurrence section of the screen that creates a payment link. It reads the current
 * RefactorCreateLinkViewState by casting viewModel.viewState.value, then writes labels, visibility
 * and a date picker into the view binding. User choices go back out as RefactorCreateLinkIntent
 * values through viewModel.onIntent. showRecurrenceViewByType routes each RecurrenceViewType to
 * its own handler. Handlers that change the end date or the period finish by sending
 * ValidFormRegisterContactIntent, so the view model checks whether the form is valid again.
 *
 * Switches the recurrence section of the create-payment-link screen between its layouts as the
 * user picks an option. Each handler first sets which containers are visible (the "every" input,
 * the automatic send-after/then block, the end-date block), optionally prefills the every field,
 * and then calls shared helpers that reset dependent fields and toggle the personalize versus
 * repetitions option views. Handlers that leave the form in a new state finish by sending
 * ValidFormRegisterContactIntent to the view model, so validity is recomputed only after the UI
 * has been rearranged. Toast errors are shown only when the incoming RecurrenceViewTypeData asks
 * for one.
 *
 * Runs the recurrence part of a payment-link creation screen. It reads the recurrence settings
 * from the view model's current state, builds Spanish summary text with the start date, repetition
 * count and end date, and shows or hides the related views. Each handler that changes the form
 * sends ValidFormRegisterContactIntent so the view model checks the form again. Choosing the
 * personalize option also asks for the available dates, passing the stored lastDayTypeObject.
 *
 * Drives the recurrence section of the payment-link creation screen by toggling visibility,
 * colours and text on the bound views. It also forwards intents to the view model. A chosen send
 * date is shown through one method, which keeps the `LastDayTypeObject` in a field and asks for
 * either a preview or the available dates, depending on the view state. Other methods reset the
 * end-date block, switch between the repetitions and custom-date options, show the repetitions
 * message, and open a popup that lists dates.
 *
 * Builds the screen for creating a payment link and applies each state that its view model
 * publishes. newInstance puts the amount, tip and content id into the fragment's arguments, keyed
 * by string resources. handleViewState reads one view state in three steps. It first sets the
 * loading dialog. It then either sends the pending intent back to the view model or runs a UI
 * method for it, and last it runs any one-shot effect. The radio-button helpers show two or three
 * day options from a LastDayTypeObject and keep at most one option checked.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorCreateLinkFragmentBinding
import com.fenlebex.paymentlinks.utils.moveFieldDown
import com.fenlebex.paymentlinks.utils.setAutoSizeOff
import com.fenlebex.paymentlinks.utils.showLoadingDialog
import com.fenlebex.paymentlinks.z_refactor.create.DatesDetailLinkPopup
import com.fenlebex.paymentlinks.z_refactor.create.LastDayType
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrenceViewType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.RefactorErrorLinkBottomSheet
import com.fenlebex.paymentlinks.z_refactor.create.RefactorRecurrenceTypeBottomSheetPaymentLinks
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.GroupsClientsActivity
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsFragment
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkIntent.GetAvailableDatesFromSelectPersonalize
import com.fenlebex.paymentlinks.z_refactor.create.create.RefactorCreateLinkIntent.ValidFormRegisterContactIntent
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RecurrenceViewTypeData
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Customer
import com.tomergoldst.tooltips.ToolTip
import com.tomergoldst.tooltips.ToolTipsManager
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt entry point that handles layout events, callbacks from the error bottom sheet and focus
 * changes.
 *
 * Also serves as the click target for the layout's events, as the error bottom sheet's listener
 * and as a focus listener. Every handler reads state from viewModel.viewState and never changes it
 * directly.
 *
 * Hilt injects this fragment. Besides its screen events, it reacts to clicks from the error bottom
 * sheet and to focus changes on its fields.
 *
 * The Hilt annotation enables injection into this fragment, which is also its own focus listener
 * and error-sheet click handler.
 *
 * Lets Hilt inject dependencies into this fragment. Hilt also requires the hosting activity to
 * carry its entry-point annotation.
 *
 * Acts as the event sink for the create-link screen, the click callback of the error bottom sheet
 * and a focus listener, so the recurrence handlers below all run on the same viewBinding.
 *
 * Hilt injects into this fragment through the generated base class. Besides its own screen, it
 * handles the event contract, clicks in the error bottom sheet and focus changes.
 */
@AndroidEntryPoint(Fragment::class)
class RefactorCreateLinkFragment : Hilt_RefactorCreateLinkFragment(), RefactorCreateLinkEvents,
    RefactorErrorLinkBottomSheet.RefactorOnClickErrorLinkPaymentLinks, View.OnFocusChangeListener {

    /**
     * These defaults are replaced in onCreate when arguments exist; a missing key turns into the
     * text "null", because the string template is applied to a null value.
     *
     * Sent together with amount in OnViewCreated, as the starting tip value.
     *
     * Starts at "0.00" so designMsiButtons can parse it before any input. It may carry "$", commas
     * and spaces, which the parser strips.
     *
     * Uses the same format as amount and is added to it to get the total that picks the MSI button
     * layout.
     *
     * Money values are kept as text, with "0.00" as the value until another one is set.
     */
    private var amount: String = "0.00"
    private var tip: String = "0.00"

    private val viewModel: RefactorCreateLinkViewModel by viewModels()
    /**
     * Called as getViewModel() elsewhere in the class; the JvmName keeps it apart from the
     * delegated property's own getter.
     */
    @JvmName("viewModelValue")
    private fun getViewModel() = viewModel

    /**
     * Group and client selection state; it is passed to GroupsClientsActivity and into every
     * create-link intent.
     *
     * Stays null until the first confirmed contacts result. After that it holds the returned
     * count, or -1 when the result has no extras.
     *
     * Replaced as a whole by each confirmed result and emptied when the result carries no clients,
     * so it never mixes two selections.
     *
     * groupIdSelected, clientsAddedList and groupClientsList are sent as they stand in the retry
     * creation intent from onClickErrorLink.
     */
    private var totalClients: Int? = null
    private var groupIdSelected: Long? = null
    private var clientsAddedList: ArrayList<ClientAdded> = arrayListOf()
    private var groupClientsList: ArrayList<Customer> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Argument keys are read from string resources, so the caller must use the same
            // resource strings.
            tip = "${it.getString(getString(R.string.ARG_TIP))}"
            amount = "${it.getString(getString(R.string.ARG_AMOUNT))}"
            // Writes the companion's CONTENT_ID, so the most recently created fragment sets it for
            // all instances; Bundle.getInt gives 0 when the key is absent.
            CONTENT_ID = it.getInt(getString(R.string.ARG_CONTENT_ID))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        viewBinding = RefactorCreateLinkFragmentBinding.inflate(inflater, container, false)
        viewBinding.viewEvents = this
        viewBinding.viewModel = viewModel
        // Lets LiveData expressions in the layout refresh while this owner is active.
        viewBinding.lifecycleOwner = this

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObservers()
    }

    override fun createLink(v: View) {
        // Disabling the button and blocking window touches stops a double tap from sending two
        // create requests.
        viewBinding.btnSendLinkCreateLinkPaymentLinks.isEnabled = false
        enableDisableActivty(false)
        // The IO coroutine only waits; touch is restored on Main because window flags must change
        // on the UI thread, so input stays blocked for about 1.5 s whatever the result.
        val hostActivity = requireActivity()
        CoroutineScope(Dispatchers.IO).launch {
            delay(1500)
            CoroutineScope(Dispatchers.Main).launch {
                hostActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }
        hideSoftKeyboard()

        // When offline, only the button is re-enabled here; the touch block still lifts after the
        // delay.
        if (!verifyAvailableNetwork()) {
            viewBinding.btnSendLinkCreateLinkPaymentLinks.isEnabled = true
            Toast.makeText(this.requireContext(), getString(R.string.conectionError), Toast.LENGTH_SHORT).show()
            return
        }

        val email: String
        val phone: String

        val conceptText = "${viewBinding.edtSalesConceptCreateLinkPaymentLinks.text}"
        val descriptionText = "${viewBinding.edtDescriptionCreateLinkPaymentLinks.text}"
        // Email and phone are always sent empty from this screen.
        email = ""
        phone = ""

        // The tip is taken from the displayed tip label, not from the tip field read in onCreate.
        viewModel.onIntent(
            RefactorCreateLinkIntent.OnCreateNewLink(
                conceptText,
                descriptionText,
                email,
                phone,
                viewBinding.txvTipValueCreateLinkPaymentLinks.text.toString(),
                groupIdSelected,
                clientsAddedList,
                groupClientsList,
                lastDayTypeObject
            )
        )
    }

    /**
     * Sent as it is in the create intent, and may be null.
     *
     * Stays null unless assigned; onClickPersonalize passes it to the view model as it is, null
     * included.
     */
    private var lastDayTypeObject: LastDayTypeObject? = null

    // Blocks touch input on the activity window while disabled
    internal fun enableDisableActivty(isEnable: Boolean) {
        if (!isEnable) {
            // Using the flag itself as the mask changes only FLAG_NOT_TOUCHABLE and leaves the
            // other window flags as they are.
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    override fun onClickMsi3(v: View) {
        hideSoftKeyboard()
        viewModel.onIntent(RefactorCreateLinkIntent.SelectMsi3)
    }

    override fun onClickMsi6(v: View) {
        viewModel.onIntent(RefactorCreateLinkIntent.SelectMsi6)
    }

    override fun onClickMsi9(v: View) {
        viewModel.onIntent(RefactorCreateLinkIntent.SelectMsi9)
    }

    override fun onClickMsi12(v: View) {
        viewModel.onIntent(RefactorCreateLinkIntent.SelectMsi12)
    }

    override fun onClickMsi18(v: View) {
        viewModel.onIntent(RefactorCreateLinkIntent.SelectMsi18)
    }

    override fun onConceptTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Each change sends the whole current text, so the view model always holds the latest
        // concept.
        viewModel.onIntent(RefactorCreateLinkIntent.OnConceptChange(s.toString()))
    }

    override fun onAfterConceptTextChanged(s: Editable) {
        viewModel.onIntent(RefactorCreateLinkIntent.OnAfterConceptChange)
    }

    /**
     * Required by the events interface; nothing happens before a change.
     */
    override fun onBeforeConceptTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onDescriptionTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        viewModel.onIntent(RefactorCreateLinkIntent.OnDescriptionChange(s.toString()))
    }

    override fun onAfterDescriptionTextChanged(s: Editable) {
        viewModel.onIntent(RefactorCreateLinkIntent.OnAfterDescriptionChange)
    }

    override fun onBeforeDescriptionTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onClickTip(v: View) {
        viewModel.onIntent(RefactorCreateLinkIntent.SelectedTip)
    }

    override fun onClickBackButtonToolbar(v: View) {
        // Finishes the whole host activity instead of popping this fragment.
        requireActivity().finish()
    }

    override fun onClickRequestAddress(v: View) {
        viewModel.onIntent(RefactorCreateLinkIntent.SelectedRequestAddress)
    }

    override fun onClickHideKeyboard(v: View) {
        hideSoftKeyboard()
    }

    override fun onClickAddContacts(v: View) {
        val intent = Intent(this.requireContext(), GroupsClientsActivity::class.java)
        val objectMapper = ObjectMapper()
        // Jackson turns the client list into a JSON string, so the selection goes through the
        // Intent as plain text.
        val json = objectMapper.writeValueAsString(clientsAddedList)
        intent.putExtra("CLIENTS_ADDED_ARG", json)
        intent.putExtra("GROUP_ID_SELECTED_ARG", groupIdSelected)
        intent.putExtra(getString(R.string.ARG_CREATING_ORDER), true)
        // Request code 1000 tags the result that comes back from the contacts screen.
        startActivityForResult(intent, 1000)
    }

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
        // is zero-based, so one is added, and the string goes through the same yyyy-MM-dd parsers
        // as a stored date.
        val cal = Calendar.getInstance()
        val currentDateString =
            viewModel.viewState.value?.singleDeliveryData?.sendDate
                ?: "${cal.get(Calendar.YEAR)}-${cal.get(Calendar.MONTH) + 1}-${cal.get(Calendar.DAY_OF_MONTH)}"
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
        datePickerDialog.setTitle(getString(R.string.txvSelectDateTitlePaymentLinks))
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
            datePickerDialog.setTitle(getString(R.string.txvSelectDateTitlePaymentLinks))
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
                ?: "${cal.get(Calendar.YEAR)}-${cal.get(Calendar.MONTH) + 1}-${cal.get(Calendar.DAY_OF_MONTH)}"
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
        recurrentDateSendPickerDialog.setTitle("Selecciona fecha")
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

    /**
     * When this is null, finishing closes the host activity instead of showing the links report.
     */
    private var linksReportListener: RefactorShowLinksReportListener? = null
    /**
     * Created on the first tooltip tap and reused on later taps.
     */
    private var tooltipsManager: ToolTipsManager? = null

    /**
     * Holds only the sheet from showErrorCreateLink. The finish-mode sheet in
     * navigatePaymentLinkStatusFragment is kept in a local variable, so it is never stored here.
     */
    var bottomsheetErrorLinkPaymentLinks: RefactorErrorLinkBottomSheet? = null

    /**
     * If the view state or its recurrent delivery data is missing, personalize defaults to true,
     * so the intent path is taken rather than selectRetitions.
     */
    override fun onClickRepetitionsOption(v: View) {
        val personalize = getViewModel().viewState.value?.recurrentDeliveryData?.isSelectedPersonalize ?: true
        if (personalize){
            getViewModel().onIntent(
                RefactorCreateLinkIntent.SelectRepetitionsOptionIntent
            )
        }else{
            selectRetitions()
        }
    }

    /**
     * The dismiss listener does nothing. The tooltip is shown through the stored manager, which is
     * created on first use.
     */
    override fun onClickTooltipIterations(v: View) {
        tooltipsManager = tooltipsManager ?: ToolTipsManager(object : ToolTipsManager.TipListener {
            override fun onTipDismissed(view: View?, anchorViewId: Int, byUser: Boolean) = Unit
        })
        tooltipsManager?.findAndDismiss(viewBinding.imgvTooltipIterations)
        displayTooltip(4, 0, tooltipsManager!!)
    }

    /**
     * The message says the end date cannot be more than one year after the send date. It is
     * anchored to the tooltip icon and drawn inside the end-date container, in the purple color
     * resource.
     */
    private fun displayTooltip(position: Int, align: Int, manager: ToolTipsManager) {
        val message = "Tu fecha final no puede ser mayor a un año a partir de tu fecha de envío."
        val builder = ToolTip.Builder(
            requireContext(),
            viewBinding.imgvTooltipIterations,
            viewBinding.constraintEndDateContainerPaymentlinks,
            message,
            position
        )
        builder.setAlign(align)
        builder.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorpurplePaymentLinks))
        manager.show(builder.build())
    }

    override fun onClickShowLinkDetail(v: View) {
        getViewModel().onIntent(RefactorCreateLinkIntent.ShowLinksDates)
    }

    /**
     * The intent is sent only when option 1 is not yet selected, and a missing state counts as not
     * selected. selectOption1 runs on both branches, so a repeated tap re-runs the local selection
     * without notifying the view model again. Options 2 and 3 follow the same pattern.
     */
    override fun onClickOption1(v: View){
        val isSelectedOption1 = getViewModel().viewState.value?.recurrentDeliveryData?.selectedOption1 ?: false
        if (!isSelectedOption1) {
            getViewModel().onIntent(
                RefactorCreateLinkIntent.OnClickOption1(lastDayTypeObject)
            )
            selectOption1()
        }else{
            selectOption1()
        }
    }

    override fun onClickOption2(v: View){
        val isSelectedOption2 = getViewModel().viewState.value?.recurrentDeliveryData?.selectedOption2 ?: false
        if (!isSelectedOption2) {
            getViewModel().onIntent(
                RefactorCreateLinkIntent.OnClickOption2(lastDayTypeObject)
            )
            selectOption2()
        }else{
            selectOption2()
        }
    }
    override fun onClickOption3(v: View){
        val isSelectedOption3 = getViewModel().viewState.value?.recurrentDeliveryData?.selectedOption3 ?: false

        if (!isSelectedOption3) {
            getViewModel().onIntent(
                RefactorCreateLinkIntent.OnClickOption3(lastDayTypeObject)
            )
            selectOption3()
        }else{
            selectOption3()
        }
    }

    /**
     * Ignored while single shipment is selected. A missing state defaults to true, so validation
     * only happens once recurrent delivery is active.
     */
    override fun onEveryTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        val isSelectedSingleShipment = getViewModel().viewState.value?.isSelectedSingleShipment ?: true
        if (isSelectedSingleShipment) return
        getViewModel().onIntent(
            RefactorCreateLinkIntent.ValidOnEveryTextChangedIntent(
                text = text.toString(),
                lastDayTypeObject
            )
        )
    }
    /**
     * These before and after callbacks do nothing. Only the on-changed callbacks send intents.
     */
    override fun onBeforeEveryTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onAfterEveryTextChanged(s: Editable?) = Unit

    override fun onRepetitionsTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        val isSelectedSingleShipment = getViewModel().viewState.value?.isSelectedSingleShipment ?: true
        if (isSelectedSingleShipment) return
        getViewModel().onIntent(
            RefactorCreateLinkIntent.ValidOnRepetitionsTextChangedIntent(
                text = text.toString(),
                lastDayTypeObject
            )
        )
    }
    override fun onBeforeRepetitionsTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) = Unit
    override fun onAfterRepetitionsTextChanged(s: Editable?) = Unit

    /**
     * The observer is registered before OnViewCreated is sent, so the state produced in response
     * to that intent reaches handleViewState. viewLifecycleOwner throws if there is no view, so
     * call this only after the view is created.
     */
    private fun subscribeObservers() {
        getViewModel().viewState.observe(viewLifecycleOwner) {
            handleViewState(this, it)
        }
        getViewModel().onIntent(RefactorCreateLinkIntent.OnViewCreated(amount, tip))
    }
    /**
     * Puts back the placeholder date text and the disabled text color.
     */
    private fun clearEndDateText() {
        viewBinding.txvRecurrenceDatePersonalizar.text = getString(R.string.txvDateFormatText)
        viewBinding.txvRecurrenceDatePersonalizar.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.disableTextColorPaymentlinks)
        )
    }
    /**
     * Re-enables the send button and opens the sheet in finish mode. This fragment is set as the
     * click listener after show.
     */
    private fun navigatePaymentLinkStatusFragment(isOrderCreatedToday: Boolean) {
        viewBinding.btnSendLinkCreateLinkPaymentLinks.isEnabled = true
        val bottomsheetErrorLinkPaymentLinks =
            RefactorErrorLinkBottomSheet.NewInstance(result = true, createdToday = isOrderCreatedToday)
        bottomsheetErrorLinkPaymentLinks.show(
            requireActivity().supportFragmentManager,
            RefactorErrorLinkBottomSheet.TAG
        )
        bottomsheetErrorLinkPaymentLinks.setOnClickErrorLinkListener(this)
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
    /**
     * Re-enables the send button. If an error sheet is already visible, no second one is stacked
     * on top.
     */
    private fun showErrorCreateLink() {
        viewBinding.btnSendLinkCreateLinkPaymentLinks.isEnabled = true
        if (bottomsheetErrorLinkPaymentLinks?.isVisible == true) return
        bottomsheetErrorLinkPaymentLinks = RefactorErrorLinkBottomSheet.NewInstance(result = false, createdToday = false)
        bottomsheetErrorLinkPaymentLinks?.show(
            requireActivity().supportFragmentManager, RefactorErrorLinkBottomSheet.TAG
        )
        bottomsheetErrorLinkPaymentLinks?.setOnClickErrorLinkListener(this)
    }

    /**
     * Does nothing when no view in the activity has focus.
     */
    fun hideSoftKeyboard() {
        val view = activity?.currentFocus
        view?.let {
            val inputManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * Retries creation. The sheet is dismissed and the field cleared, so a later error can open a
     * new sheet. With no network, a toast is shown and no intent is sent. Customer name and email
     * go out as empty strings, and amount is read from the tip value text view.
     */
    override fun onClickErrorLink(dialog: RefactorErrorLinkBottomSheet) {
        bottomsheetErrorLinkPaymentLinks?.dismiss()
        bottomsheetErrorLinkPaymentLinks = null
        if (!verifyAvailableNetwork()) {
            Toast.makeText(requireContext(), "Error de conexión", Toast.LENGTH_SHORT).show()
            return
        }
        getViewModel().onIntent(
            RefactorCreateLinkIntent.OnCreateNewLink(
                concep = viewBinding.edtSalesConceptCreateLinkPaymentLinks.text.toString(),
                description = viewBinding.edtDescriptionCreateLinkPaymentLinks.text.toString(),
                email = String(),
                telephone = String(),
                tipValue = viewBinding.txvTipValueCreateLinkPaymentLinks.text.toString(),
                groupIdSelected = groupIdSelected,
                clientsAddedList = clientsAddedList,
                groupClientsList = groupClientsList,
                lastDayTypeObject = lastDayTypeObject
            )
        )
    }

    /**
     * Dismisses the stored sheet and either shows the links report through the listener or
     * finishes the host activity.
     */
    override fun onClickFinishLink(dialog: RefactorErrorLinkBottomSheet) {
        bottomsheetErrorLinkPaymentLinks?.dismiss()
        bottomsheetErrorLinkPaymentLinks = null
        if (linksReportListener != null) {
            linksReportListener?.showLinksReport()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected. A null
     * activeNetworkInfo counts as offline.
     */
    fun verifyAvailableNetwork(): Boolean {
        val connectivityManager =
            requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected()
    }

    /**
     * Sets the listener that onClickFinishLink uses in place of finishing the activity.
     */
    fun setShowLinksReportListener(listener: RefactorShowLinksReportListener) {
        this.linksReportListener = listener
    }

    /**
     * Implemented by whatever is registered through setShowLinksReportListener.
     */
    interface RefactorShowLinksReportListener {
        fun showLinksReport()
    }

    // Ajuste dinámico de botones MSI según el total (monto + propina).
    private fun designMsiButtons(designButtons: Boolean, isEnabledMsi18: Boolean) {
        // Strips "$", commas and spaces before parsing, so "$ 1,500.00" becomes 1500.00. Text that
        // is still not numeric makes the BigDecimal constructor throw NumberFormatException.
        val amountBigDecimal = BigDecimal(amount.replace("\$", "").replace(",", "").replace(" ", ""))
        val tipBigDecimal = BigDecimal(tip.replace("\$", "").replace(",", "").replace(" ", ""))
        val total = amountBigDecimal.add(tipBigDecimal)
        // The comparisons use compareTo, so scale does not matter and 300.00 counts as 300. A
        // total of 450 takes the first branch and 2000 takes the second. Totals of 100 or 1300
        // match neither and fall through to the designButtons check.
        when {
            total >= BigDecimal.valueOf(300L) && total < BigDecimal.valueOf(600L) -> {
                val maxBtn1 = R.id.txvMonth3LinkCreateLinkPaymentLinks
                val parentLayoutBtns = R.id.constraintMSICreateLinkPaymentLinks
                val viewParent = viewBinding.root
                val constraintMsi: ConstraintLayout = viewParent.findViewById(parentLayoutBtns)
                val constraint1: TextView = viewParent.findViewById(maxBtn1)
                val guideline3: Guideline = viewParent.findViewById(R.id.guideline3CreateLinkPaymentLinks)

                // Clones the container's current constraints, re-anchors only the 3-month button
                // so it is centred on guideline3, and applies the result. The other buttons keep
                // their existing constraints.
                val constraintSet = ConstraintSet()
                constraintSet.clone(constraintMsi)
                constraintSet.clear(constraint1.id, ConstraintSet.END)
                constraintSet.clear(constraint1.id, ConstraintSet.START)
                constraintSet.connect(constraint1.id, ConstraintSet.END, guideline3.id, ConstraintSet.END)
                constraintSet.connect(constraint1.id, ConstraintSet.START, guideline3.id, ConstraintSet.START)
                constraintSet.applyTo(constraintMsi)
                return
            }

            total >= BigDecimal.valueOf(1800L) -> {
                val maxBtn1 = R.id.txvMonth3LinkCreateLinkPaymentLinks
                val maxBtn2 = R.id.txvMonth6LinkCreateLinkPaymentLinks
                val maxBtn3 = R.id.txvMonth12LinkCreateLinkPaymentLinks
                val viewParent = viewBinding.root
                val parentLayoutBtns = R.id.constraintMSICreateLinkPaymentLinks
                val constraintMsi: ConstraintLayout = viewParent.findViewById(parentLayoutBtns)
                // In this branch guideline3 holds the view R.id.guideline, not
                // guideline3CreateLinkPaymentLinks as in the other two layouts.
                val guideline3: Guideline = viewParent.findViewById(R.id.guideline)
                val constraint1: TextView = viewParent.findViewById(maxBtn1)
                val constraint2: TextView = viewParent.findViewById(maxBtn2)
                val constraint3: TextView = viewParent.findViewById(maxBtn3)
                constraintMsi.let {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(it)
                    constraintSet.clear(constraint3.id, ConstraintSet.START)
                    constraintSet.clear(constraint3.id, ConstraintSet.END)
                    constraintSet.clear(constraint1.id, ConstraintSet.END)
                    constraintSet.clear(constraint2.id, ConstraintSet.START)
                    constraintSet.clear(constraint2.id, ConstraintSet.END)
                    // Margins passed to connect are in pixels. The 3- and 6-month buttons sit 8 px
                    // on either side of the guideline, the 6-month button also ends 8 px before
                    // guideline2, and the 12-month button is centred on the guideline.
                    constraintSet.connect(constraint1.id, ConstraintSet.END, guideline3.id, ConstraintSet.START, 8)
                    constraintSet.connect(constraint2.id, ConstraintSet.START, guideline3.id, ConstraintSet.END, 8)
                    constraintSet.connect(constraint2.id, ConstraintSet.END, viewBinding.guideline2.id, ConstraintSet.START, 8)
                    constraintSet.connect(constraint3.id, ConstraintSet.END, guideline3.id, ConstraintSet.END)
                    constraintSet.connect(constraint3.id, ConstraintSet.START, guideline3.id, ConstraintSet.START)
                    constraintSet.applyTo(it)
                }
                return
            }
        }

        // Reached only for totals below 300, or from 600 up to but not including 1800. When
        // designButtons is true, the layout is left as it is.
        if (designButtons) {
            return
        }
        val maxBtn1 = R.id.txvMonth3LinkCreateLinkPaymentLinks
        val maxBtn2 = R.id.txvMonth6LinkCreateLinkPaymentLinks
        val maxBtn3 = R.id.txvMonth12LinkCreateLinkPaymentLinks
        val viewParent = viewBinding.root
        val parentLayoutBtns = R.id.constraintMSICreateLinkPaymentLinks
        val constraintMsi: ConstraintLayout = viewParent.findViewById(parentLayoutBtns)
        val guideline3: Guideline = viewParent.findViewById(R.id.guideline3CreateLinkPaymentLinks)

        val constraint1: TextView = viewParent.findViewById(maxBtn1)
        val constraint2: TextView = viewParent.findViewById(maxBtn2)
        val constraint3: TextView = viewParent.findViewById(maxBtn3)
        constraintMsi.let {
            val constraintSet = ConstraintSet()
            constraintSet.clone(it)
            constraintSet.clear(constraint1.id, ConstraintSet.END)
            constraintSet.clear(constraint2.id, ConstraintSet.END)
            constraintSet.clear(constraint2.id, ConstraintSet.START)
            constraintSet.clear(constraint3.id, ConstraintSet.START)
            constraintSet.clear(constraint3.id, ConstraintSet.END)
            // Uses the same arrangement as the 1800 branch, but with 12 px gaps, no end anchor for
            // the 6-month button, and guideline3CreateLinkPaymentLinks as the centre.
            constraintSet.connect(constraint1.id, ConstraintSet.END, guideline3.id, ConstraintSet.START, 12)
            constraintSet.connect(constraint2.id, ConstraintSet.START, guideline3.id, ConstraintSet.END, 12)
            constraintSet.connect(constraint3.id, ConstraintSet.END, guideline3.id, ConstraintSet.END)
            constraintSet.connect(constraint3.id, ConstraintSet.START, guideline3.id, ConstraintSet.START)
            constraintSet.applyTo(it)
        }
    }

    /**
     * When neither the sales concept nor the description field has focus, the amount field is
     * prepared for email validation. Otherwise only the focused field's cursor is made visible.
     */
    private fun requestEmailFocus() {
        if (!viewBinding.edtSalesConceptCreateLinkPaymentLinks.hasFocus() && !viewBinding.edtDescriptionCreateLinkPaymentLinks.hasFocus()) {
            CoroutineScope(Dispatchers.IO).launch {
                // Waits 200 ms on the IO dispatcher, then moves to Main, because views may only be
                // touched on the main thread.
                delay(100 * 2L)
                CoroutineScope(Dispatchers.Main).launch {

                    // Removes commas, zero-width spaces and left-to-right marks, and turns empty
                    // text into "0", so "1,200" yields "1200". The listener below reads the
                    // value through this function at the moment of the key press.
                    val resultAmount = { viewBinding.edtAmountCreateLinkPaymentLinks.text.toString()
                        .replace(",", "")
                        .replace("\u200B", "")
                        .replace("\u200E", "")
                        .ifEmpty { "0" } }

                    // Mover campo grande hacia abajo.
                    viewBinding.edtAmountCreateLinkPaymentLinks.setAutoSizeOff()
                    viewBinding.edtAmountCreateLinkPaymentLinks.moveFieldDown()

                    // Validar el monto al pulsar la acción del teclado.
                    viewBinding.edtAmountCreateLinkPaymentLinks.setOnEditorActionListener { _, actionId, event ->
                        when (actionId) {
                            // Any of these five actions sends the current amount to
                            // validationAmountPayment. Every branch returns true, so the field
                            // reports each editor action as handled. Each call replaces any
                            // listener set by an earlier call.
                            EditorInfo.IME_ACTION_GO,
                            EditorInfo.IME_ACTION_DONE,
                            EditorInfo.IME_ACTION_NEXT,
                            EditorInfo.IME_ACTION_SEND,
                            EditorInfo.IME_ACTION_SEARCH -> {
                                validationAmountPayment(resultAmount())
                                true
                            }

                            else -> true
                        }
                    }
                }
            }
        } else {
            // With the sales concept or description field focused, nothing is scheduled and the
            // focused field just gets a visible cursor.
            if (viewBinding.edtSalesConceptCreateLinkPaymentLinks.hasFocus()) {
                viewBinding.edtSalesConceptCreateLinkPaymentLinks.isCursorVisible = true
            }
            if (viewBinding.edtDescriptionCreateLinkPaymentLinks.hasFocus()) {
                viewBinding.edtDescriptionCreateLinkPaymentLinks.isCursorVisible = true
            }
        }
    }

    /**
     * The amount confirmed from the keyboard becomes the screen's amount, which designMsiButtons
     * reads; the SMS version does the same.
     */
    private fun validationAmountPayment(amount: String) {
        this.amount = amount
    }

    private fun validationSmsAmountPayment(amount: String) = validationAmountPayment(amount)

    // Versión para SMS de requestEmailFocus.
    private fun requestSmsFocus() {
        // Follows the same flow as requestEmailFocus, differing only in calling
        // validationSmsAmountPayment.
        if (!viewBinding.edtSalesConceptCreateLinkPaymentLinks.hasFocus() && !viewBinding.edtDescriptionCreateLinkPaymentLinks.hasFocus()) {
            CoroutineScope(Dispatchers.IO).launch {
                delay(100 * 2L)
                CoroutineScope(Dispatchers.Main).launch {
                    // Applies the same cleanup as the email path: commas and the two invisible
                    // marks are stripped, and empty text becomes "0".
                    val resultAmount = { viewBinding.edtAmountCreateLinkPaymentLinks.text.toString()
                        .replace(",", "")
                        .replace("\u200B", "")
                        .replace("\u200E", "")
                        .ifEmpty { "0" } }
                    viewBinding.edtAmountCreateLinkPaymentLinks.setAutoSizeOff()
                    viewBinding.edtAmountCreateLinkPaymentLinks.moveFieldDown()

                    viewBinding.edtAmountCreateLinkPaymentLinks.setOnEditorActionListener { _, actionId, event ->
                        when (actionId) {
                            EditorInfo.IME_ACTION_GO,
                            EditorInfo.IME_ACTION_DONE,
                            EditorInfo.IME_ACTION_NEXT,
                            EditorInfo.IME_ACTION_SEND,
                            EditorInfo.IME_ACTION_SEARCH -> {
                                // Every listed action triggers the SMS validation with the amount
                                // read at the moment of the action. All other actions are
                                // consumed as well.
                                validationSmsAmountPayment(resultAmount())
                                true
                            }

                            else -> true
                        }
                    }
                }
            }
        } else {
            if (viewBinding.edtSalesConceptCreateLinkPaymentLinks.hasFocus()) {
                viewBinding.edtSalesConceptCreateLinkPaymentLinks.isCursorVisible = true
            }
            if (viewBinding.edtDescriptionCreateLinkPaymentLinks.hasFocus()) {
                viewBinding.edtDescriptionCreateLinkPaymentLinks.isCursorVisible = true
            }
        }
    }

    /**
     * Only ever switches the cursor on, for the two text fields when they gain focus. Losing
     * focus, a null view or any other view id changes nothing.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            R.id.edtSalesConceptCreateLinkPaymentLinks -> {
                if (hasFocus) {
                    viewBinding.edtSalesConceptCreateLinkPaymentLinks.isCursorVisible = true
                }
            }

            R.id.edtDescriptionCreateLinkPaymentLinks -> {
                if (hasFocus) {
                    viewBinding.edtDescriptionCreateLinkPaymentLinks.isCursorVisible = true
                }
            }
        }
    }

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
            viewModel.viewState.value?.recurrentDeliveryData?.every
                ?: 0

        // determina el texto a mostrar
        val periodText = when (
            viewModel.viewState.value?.recurrentDeliveryData?.period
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
            viewModel.viewState.value?.recurrentDeliveryData?.endDate

        val sendDate =
            viewModel.viewState.value?.recurrentDeliveryData?.sendDate

        val availableDates =
            viewModel.viewState.value?.recurrentDeliveryData?.datesPersonalizeCalendar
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
            viewModel.viewState.value?.recurrentDeliveryData?.datesPersonalizeCalendar
        if (availableDates != null && availableDates.isNotEmpty()) {
            val calendar = Calendar.getInstance()
            val currentDateString =
                viewModel.viewState.value?.recurrentDeliveryData?.endDate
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
            datePickerDialog.setAccentColor("#2D086D")
            // Forces Spanish (Mexico) month and weekday names in the picker, whatever the device
            // locale is.
            datePickerDialog.locale = Locale("es", "MX")

            datePickerDialog.setTitle(getString(R.string.txvSelectDateTitlePaymentLinks))
            datePickerDialog.setCancelText(getString(R.string.cancelTitle))
            datePickerDialog.setOkText(getString(R.string.acceptTitlePaymentLinks))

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
    private fun onlyEvery(data: RecurrenceViewTypeData) {
        // Shows only the every entry: the automatic send block is hidden and the send date is
        // reset to the placeholder in the disabled color, so no stale date looks active.
        viewBinding.constrintRecurrenceDayWekkMonthContainer.visibility = View.VISIBLE// entrada de every
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.GONE // container automatico send after/then
        viewBinding.txvRecurrenceDateSend.text = getString(R.string.txvDateFormatText)
        viewBinding.txvRecurrenceDateSend.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.disableTextColorPaymentlinks
            )
        )
        //Hide constraintEndDateContainerPaymentlinks (Container have information about end date)
        everyDescription()
        resetEndDateAndHide()
        //Change to secondary option view for recurrence
        selectPersonalize()
        unselectRetitions()
        //Show Toast error if needs
        if (data.showToast) {
            // The message comes straight from data and is shown only when data.showToast is true;
            // otherwise this handler changes the layout silently.
            showFenlebexToastError(data.message)
        }
    }

    /**
     * Unlike onlyEvery, this keeps the send block and the end-date block visible, and it clears
     * the end date without hiding it.
     */
    private fun everyPeriodAndEndDate(data: RecurrenceViewTypeData) {
        viewBinding.constrintRecurrenceDayWekkMonthContainer.visibility = View.VISIBLE// entrada de every
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.VISIBLE // container automatico send after/then
        viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.VISIBLE // container of end date
        everyDescription()
        resetEndDate()
        //Change to secondary option view for recurrence
        selectPersonalize()
        unselectRetitions()
        //Show Toast error if needs
        if (data.showToast) {
            showFenlebexToastError(data.message)
        }
        // Sent last so validation sees the reset end date and the personalize selection rather
        // than the previous state.
        getViewModel().onIntent(RefactorCreateLinkIntent.ValidFormRegisterContactIntent)
    }

    /**
     * Preset for a yearly period counted in days; it shows all three containers but, unlike
     * everyPeriodAndEndDate, sends no validation intent.
     */
    private fun init365Days(data: RecurrenceViewTypeData) {
        viewBinding.constrintRecurrenceDayWekkMonthContainer.visibility = View.VISIBLE// entrada de every
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.VISIBLE // container automatico send after/then
        viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.VISIBLE // container of end date
        // The selection index equals the text length ("365" has 3 characters), which puts the
        // cursor at the end of the prefilled value.
        viewBinding.edtEveryValuePaymentLinks.setText("365")
        viewBinding.edtEveryValuePaymentLinks.setSelection(3)//change selection
        everyDescription()
        resetEndDate()
        selectPersonalize()
        unselectRetitions()
        //Show Toast error if needs
        if (data.showToast) {
            showFenlebexToastError(data.message)
        }
    }

    private fun init52Weeks(data: RecurrenceViewTypeData) {
        viewBinding.constrintRecurrenceDayWekkMonthContainer.visibility = View.VISIBLE// entrada de every
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.VISIBLE // container automatico send after/then
        viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.VISIBLE // container of end date
        // Same cursor rule as the 365-day preset: "52" has length 2, so the selection index is 2.
        viewBinding.edtEveryValuePaymentLinks.setText("52")
        viewBinding.edtEveryValuePaymentLinks.setSelection(2)//change selection
        everyDescription()
        resetEndDate()
        selectPersonalize()
        unselectRetitions()
        //Show Toast error if needs
        if (data.showToast) {
            showFenlebexToastError(data.message)
        }
    }

    private fun init12Months(data: RecurrenceViewTypeData) {
        viewBinding.constrintRecurrenceDayWekkMonthContainer.visibility = View.VISIBLE// entrada de every
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.VISIBLE // container automatico send after/then
        viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.VISIBLE // container of end date
        // "12" has length 2, so the cursor again lands after the last digit.
        viewBinding.edtEveryValuePaymentLinks.setText("12")
        viewBinding.edtEveryValuePaymentLinks.setSelection(2)//change selection
        everyDescription()
        resetEndDate()
        //Change to secondary option view for recurrence
        selectPersonalize()
        unselectRetitions()
        //Show Toast error if needs
        if (data.showToast) {
            showFenlebexToastError(data.message)
        }
    }

    private fun onclickPeriodType(
        data: RecurrenceViewTypeData,
        recurrentDeliveryData: RecurrentDeliveryData
    ) {
        viewBinding.constrintRecurrenceDayWekkMonthContainer.visibility = View.VISIBLE// entrada de every
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.VISIBLE // container automatico send after/then
        //Change to secondary option view for recurrence
        selectPersonalize()
        unselectRetitions()
        // A null every falls back to 1; for example every = 4 writes "4", and the next line sets
        // the selection to 1, the end of that text.
        viewBinding.edtEveryValuePaymentLinks.setText((recurrentDeliveryData.every ?: 1).toString())
        // The same fallback is applied again so that the selection index always matches the length
        // of the text that was just written.
        viewBinding.edtEveryValuePaymentLinks.setSelection((recurrentDeliveryData.every ?: 1).toString().length)

        // The option config runs only when a last-day object exists; OPTION_1 is handled by
        // configOptions2 and OPTION_2 by configOptions3, and any other type leaves that config as
        // it was.
        recurrentDeliveryData.lastDayTypeObject?.let { lastDayTypeObject ->
            when (lastDayTypeObject.lastDayType) {
                LastDayType.OPTIONS_2 -> {
                    configOptions2(lastDayTypeObject)
                }

                LastDayType.OPTIONS_3 -> {
                    configOptions3(lastDayTypeObject)
                }

                else -> {}
            }
        }
    }

    /**
     * Moves the recurrence section to the repetitions option and clears everything the personalize
     * option had shown.
     */
    private fun onClickRepetitionsOptionView(
        recurrenceDeliveryData: RecurrentDeliveryData,
        recurrenceViewTypeData: RecurrenceViewTypeData
    ) {
        // Resets the personalize date to the placeholder in the disabled color, so a date picked
        // earlier does not stay visible after the switch.
        viewBinding.txvRecurrenceDatePersonalizar.text = getString(R.string.txvDateFormatText)
        viewBinding.txvRecurrenceDatePersonalizar.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.disableTextColorPaymentlinks
            )
        )
        selectRetitions()
        unselectPersonalize()
        //Clean data and ui of end data
        selectOption1()
        // The error text is emptied and hidden together, so a later validation starts from the
        // default, error-free state.
        viewBinding.txvRepetitionsErrorPaymentlinks.text = ""
        viewBinding.txvRepetitionsErrorPaymentlinks.visibility = View.GONE// set to default
        viewBinding.txvFinalDateRecurrencePaymentlinks.text = ""
        viewBinding.txvFinalDateRecurrencePaymentlinks.visibility = View.GONE
        //We hide end recurrence options
        viewBinding.constraintLinkDetailDates.visibility = View.GONE
        // Revalidation runs after all personalize-related fields and the end-date options have
        // been cleared and hidden.
        getViewModel().onIntent(RefactorCreateLinkIntent.ValidFormRegisterContactIntent)
    }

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
        val everyTime = (getViewModel().viewState.value?.recurrentDeliveryData?.every ?: 0)
        val everyPeriod = (getViewModel().viewState.value?.recurrentDeliveryData?.period ?: PeriodType.DAY)

        // The singular word is chosen only when every is exactly 1: every 1 with DAY gives día,
        // and every 3 gives días.
        val everyPeriodLiteral = when(everyPeriod){
            PeriodType.KNOWN -> ""
            PeriodType.DAY -> if (everyTime == 1) "día" else "días"
            PeriodType.WEEK -> if (everyTime == 1) "semana" else "semanas"
            PeriodType.MONTH -> if (everyTime == 1) "mes" else "meses"
        }
        val recurrentEndDate = getViewModel().viewState.value?.recurrentDeliveryData?.endDate
        val recurrentDate = getViewModel().viewState.value?.recurrentDeliveryData?.sendDate
        val differentSelectedDates = getViewModel().viewState.value?.recurrentDeliveryData?.datesPersonalizeCalendar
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
        val everyTime = (getViewModel().viewState.value?.recurrentDeliveryData?.every ?: 0)
        val everyPeriod = (getViewModel().viewState.value?.recurrentDeliveryData?.period ?: PeriodType.DAY)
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

    private fun resetEndDate() {
        // Puts the end-date block back to its blank state: the container is shown, the date detail
        // and both messages are hidden and cleared, and the repetitions input is emptied.
        viewBinding.apply {
            constraintEndDateContainerPaymentlinks.visibility = View.VISIBLE
            constraintLinkDetailDates.visibility = View.GONE
            txvRepetitionsErrorPaymentlinks.visibility = View.GONE
            txvFinalDateRecurrencePaymentlinks.visibility = View.GONE
            txvRepetitionsErrorPaymentlinks.text = ""
            txvFinalDateRecurrencePaymentlinks.text = ""
            // Sets the custom date back to the placeholder string in the disabled colour, matching
            // how it looks when that option is unselected.
            txvRecurrenceDatePersonalizar.text = getString(R.string.txvDateFormatText)
            txvRecurrenceDatePersonalizar.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.disableTextColorPaymentlinks
                )
            )
            edtRepeticionesValuePaymentlinks.setText("")
        }

    }

    private fun selectRetitions() {
        viewBinding.apply {
            checkBoxRepeticionesPaymentlinks.isChecked = true
            edtRepeticionesValuePaymentlinks.isEnabled = true
            imgvTooltipIterations.isEnabled = true
            // Paints the repetitions box, divider, title and input in the purple active colour so
            // the selected option stands out.
            constraintLayoutRepeticionesRecurrencePaymentlinks.setBackgroundResource(R.drawable.background_calendar_input_paymentlinks)
            dividerRepeticionesPayentlinks.setBackgroundColor(ContextCompat.getColor(requireContext() , R.color.colorpurplePaymentLinks))
            txvRepeticionesTitlePayentLinks.setTextColor(ContextCompat.getColor(requireContext() , R.color.colorpurplePaymentLinks))
            // Moves input focus to the repetitions field so the user can type a count right away.
            edtRepeticionesValuePaymentlinks.requestFocus()
            edtRepeticionesValuePaymentlinks.setTextColor(ContextCompat.getColor(requireContext() , R.color.colorpurplePaymentLinks))
        }
    }

    private fun unselectPersonalize(){
        viewBinding.apply {
            checkBoxPersonalizarPaymentlinks.isChecked = false
            imgvIcCalendarRecurrencePersonalizarPaymentlinks.setImageResource(R.drawable.ic_calendar_disabled_paymentlinks)
            constraintLayoutPersonalizarDateRecurrencePaymentlinks.setBackgroundResource(R.drawable.background_calendar_disable_paymentlinks)
            // With the container disabled, it no longer responds to clicks until it is enabled
            // again.
            constraintLayoutPersonalizarDateRecurrencePaymentlinks.isEnabled = false
            txvRecurrenceDatePersonalizar.setTextColor(ContextCompat.getColor(requireContext() , R.color.disableTextColorPaymentlinks))
        }
    }

    private fun showSendDateInView(date: String? , lastDayTypeObject: LastDayTypeObject? = null) {
        // Keeps the value for later use; a call without it stores null.
        this.lastDayTypeObject = lastDayTypeObject

        val dateToShow = RefactorLinksUtils.formatDateToShowInView_yyyy_MM_dd(date , viewBinding.txvRecurrenceDateSend)

        viewBinding.apply {
            txvRecurrenceDateSend.text = dateToShow.toString()
            txvRecurrenceDateSend.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.textColorBlackPaymentlinks
                )
            )
            txvRecurrenceDatePersonalizar.text = getString(R.string.txvDateFormatText)
            txvRecurrenceDatePersonalizar.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.disableTextColorPaymentlinks
                )
            )
            // Only `TYPE2` and `TYPE3` change the options; a null object or any other type leaves
            // the options as they are.
            when (lastDayTypeObject?.lastDayType) {
                null -> {

                }
                LastDayType.OPTIONS_2 -> configOptions2(lastDayTypeObject)
                LastDayType.OPTIONS_3 -> configOptions3(lastDayTypeObject)
                else -> {

                }
            }
        }

        // Falls back to false when the view state or its recurrence data is missing, so a preview
        // is requested in that case.
        val selectedPersonalize = getViewModel().viewState.value?.recurrentDeliveryData?.isSelectedPersonalize ?: false

        when (selectedPersonalize) {
            false -> getViewModel().onIntent(RefactorCreateLinkIntent.GetPreviewIntent(lastDayTypeObject))
            true -> getViewModel().onIntent(RefactorCreateLinkIntent.GetAvaliableDatesIntent(lastDayTypeObject))
        }

    }

    /**
     * Wraps the list in a popup and shows it on the activity's fragment manager under the popup's
     * own tag.
     */
    private fun showDatesInPopupIntent(dates: ArrayList<String>) {
        val datesDetail = DatesDetailLinkPopup(dates)
        datesDetail.show(requireActivity().supportFragmentManager, DatesDetailLinkPopup.TAG)
    }

    private fun showErrorRepetitionsText(shown:Boolean,
                                         error: String){
        // A missing state or count counts as 0, so the date detail block is hidden when no valid
        // count exists.
        val iterations =  getViewModel().viewState.value?.recurrentDeliveryData?.iterations ?: 0

        if(iterations < 1){
            viewBinding.constraintLinkDetailDates.visibility = View.GONE
        }

        // Only the visibility depends on `shown`; the lines below run in both cases. They set the
        // text and always hide the final date and the date detail.
        if (shown)
            viewBinding.txvRepetitionsErrorPaymentlinks.visibility = View.VISIBLE
        else
            viewBinding.txvRepetitionsErrorPaymentlinks.visibility = View.GONE

            viewBinding.txvRepetitionsErrorPaymentlinks.text = error
            viewBinding.txvFinalDateRecurrencePaymentlinks.visibility = View.GONE
            viewBinding.constraintLinkDetailDates.visibility = View.GONE
            // The add-repetition prompt shares this view with real errors; it is told apart by
            // comparing the exact string and shown in grey, while any other text is shown in the
            // error colour.
            if(error == getString(R.string.txvAddRepetitionText))
                viewBinding.txvRepetitionsErrorPaymentlinks.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.textColorGrayRadioButtonsPaymentlinks))
            else
                viewBinding.txvRepetitionsErrorPaymentlinks.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.textColorErrorPaymentlinks))

    }

    private fun showEndDatesViewIntent() {
        // Shows all three end-date containers and hides the messages and date detail, then sets
        // which option is selected. The form is validated last, so the check sees the updated
        // selection.
        viewBinding.apply {
            constraintEndDateContainerPaymentlinks.visibility = View.VISIBLE
            constraintPersonalizarContainerPaymentlinks.visibility = View.VISIBLE
            constraintRepeticionesContainerPaymentlinks.visibility = View.VISIBLE
            txvRepetitionsErrorPaymentlinks.visibility = View.GONE
            txvFinalDateRecurrencePaymentlinks.visibility = View.GONE
            constraintLinkDetailDates.visibility = View.GONE
            selectPersonalize()
            unselectRetitions()
            getViewModel()?.onIntent(RefactorCreateLinkIntent.ValidFormRegisterContactIntent)
        }
    }

    //region DATA
    /**
     * This must be assigned before any helper below reads it. Reading a lateinit property before
     * that throws UninitializedPropertyAccessException.
     *
     * Declared lateinit, so it must be bound before any handler or result callback touches the
     * client labels, or access throws.
     *
     * This is lateinit, so it must be assigned before any method here runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     *
     * Assigned outside these methods; as a lateinit property, any read before assignment throws
     * UninitializedPropertyAccessException.
     *
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so every
     * view access below must happen after the binding exists.
     *
     * Must be assigned before any method below runs, because reading a lateinit property before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: RefactorCreateLinkFragmentBinding

    companion object {
        /**
         * This lives in the companion, so every instance shares it. The value -1 means it has not
         * been set.
         */
        var CONTENT_ID : Int = -1
        @JvmStatic
        fun newInstance(context: Context, amount: String, tip: String, contentId : Int): RefactorCreateLinkFragment {
            val fragment = RefactorCreateLinkFragment()
            val args = Bundle()
            args.putString(context.getString(R.string.ARG_TIP), tip)
            args.putString(context.getString(R.string.ARG_AMOUNT), amount)
            args.putInt(context.getString(R.string.ARG_CONTENT_ID), contentId)
            fragment.arguments = args
            return fragment
        }

        // Routes the next intent and the effect of a view state to the fragment's actions.
        private fun handleViewState(fragment: RefactorCreateLinkFragment, viewState: RefactorCreateLinkViewState){
            // Inside this block, the calls resolve on the given fragment, so a static companion
            // function can reach its instance members.
            with(fragment) {
                // This runs for every state, so each emission shows or hides the dialog again.
                showLoadingDialog(viewState.dataBinding.isLoading)

                // Binding the subject smart-casts nextIntent, which lets the branches read fields
                // such as date or dates without a cast. Intents that the fragment does not draw
                // itself are passed back unchanged through onIntent.
                when (val nextIntent = viewState.nextIntent) {
                    is RefactorCreateLinkIntent.GetPlugings -> {
                        getViewModel().onIntent(viewState.nextIntent)
                    }
                    is RefactorCreateLinkIntent.GetAvailableDatesMonth -> {
                        // The old end date is cleared before the view model is asked for this
                        // month's available dates, so a stale date never stays next to the new
                        // ones.
                        clearEndDateText()
                        getViewModel().onIntent(viewState.nextIntent)
                    }
                    is RefactorCreateLinkIntent.NoIntent -> {
                        getViewModel().onIntent(viewState.nextIntent)
                    }
                    is RefactorCreateLinkIntent.ConfigMsi -> {
                        getViewModel().onIntent(viewState.nextIntent)
                    }
                    is RefactorCreateLinkIntent.DesignMsiButtons -> {
                        designMsiButtons(nextIntent.redesignedButtons, nextIntent.isEnabledMsi18)
                    }
                    is RefactorCreateLinkIntent.ValidFormRegisterContactIntent -> {
                        getViewModel().onIntent(viewState.nextIntent)
                    }
                    is RefactorCreateLinkIntent.ResetRecurrentValuesIntent -> {
                        resetRecurrentValuesIntent()
                    }
                    is RefactorCreateLinkIntent.InitRecurrentViewDefault -> {
                        initRecurrentViewDefault(nextIntent.recurrentDeliveryData)
                    }
                    is RefactorCreateLinkIntent.ShowSendDateInViewIntent -> {
                        showSendDateInViewIntent(nextIntent.date)
                    }
                    is RefactorCreateLinkIntent.ShowEndDateInViewIntent -> {
                        showEndDateInViewIntent(nextIntent.dateInView)
                    }
                    is RefactorCreateLinkIntent.ShowCalendarRecalculateDatesIntent -> {
                        //recalcular fechas enviadas
                        showCalendarRecalculateDatesIntent()
                    }
                    is RefactorCreateLinkIntent.ShowRecurrenceViewByType -> {
                        showRecurrenceViewByType(nextIntent.recurrenceDeliveryData, nextIntent.recurrenceViewTypeData)
                    }
                    is RefactorCreateLinkIntent.ShowSendDateInView -> {
                        showSendDateInView(nextIntent.date, nextIntent.lastDayTypeObject)
                    }
                    is RefactorCreateLinkIntent.ShowDatesInPopupIntent -> {
                        showDatesInPopupIntent(nextIntent.dates)
                    }
                    is RefactorCreateLinkIntent.ShowErrorRepetitionsText -> {
                        showErrorRepetitionsText(nextIntent.shown,nextIntent.error)
                    }
                    is RefactorCreateLinkIntent.ShowEndDatesViewIntent -> {
                        showEndDatesViewIntent()
                    }
                    else -> {}
                }

                // The effect is checked separately from the intent, so one state can cause both a
                // UI step and an effect.
                when (val createLinkEffect = viewState.createLinkEffect) {
                    is RefactorCreateLinkEffect.ShowToast -> {
                        showToast(createLinkEffect.message)
                    }
                    is RefactorCreateLinkEffect.ShowErrorCreateLink -> {
                        showErrorCreateLink()
                    }
                    is RefactorCreateLinkEffect.RequestSmsFocus -> {
                        requestSmsFocus()
                    }
                    is RefactorCreateLinkEffect.RequestEmailFocus -> {
                        requestEmailFocus()
                    }
                    is RefactorCreateLinkEffect.ShowLinkCreatedScreen -> {
                        // The flag for whether the order was created today is passed on to the
                        // status screen.
                        navigatePaymentLinkStatusFragment(createLinkEffect.isOrderCreatedToday)
                    }
                    else -> {}
                }
            }
        }
    }
    //endregion

    /**
     * This shows two options, and only once a send date exists in the current state. For example,
     * if the state's recurrentDeliveryData is null, the container is shown and then hidden again.
     */
    private fun configOptions2(lastDayTypeObject: LastDayTypeObject) {

        viewBinding.constraintRadioButtonsContainerPaymenlinks.visibility = View.VISIBLE
        // value is null before any state has been emitted, and the safe calls then give null,
        // which takes the hidden branch.
        var recurrentObject = getViewModel().viewState.value?.recurrentDeliveryData?.sendDate
        if (recurrentObject != null) {
            viewBinding.ConstraintRadioButtonFirstOpc.visibility = View.VISIBLE
            viewBinding.ConstraintRadioButtonSecondOpc.visibility = View.VISIBLE
            viewBinding.ConstraintRadioButtonThirdOpc.visibility = View.GONE

            viewBinding.txvFirstOptionDescription.text = lastDayTypeObject.option1
            viewBinding.txvSecondOptionDescription.text = lastDayTypeObject.option2
            // The third text is emptied so text left by an earlier three-option setup does not
            // stay behind the hidden row.
            viewBinding.txvThirdOptionDescription.text = ""

            // Option 1 is checked again every time the options are set up.
            selectOption1()
        }
        else {
            // The container becomes visible at the start of the method, so it is hidden again here
            // when there is no send date.
            viewBinding.constraintRadioButtonsContainerPaymenlinks.visibility = View.GONE
        }
    }

    /**
     * This works like configOptions2, but the third row is shown and filled from option3.
     */
    private fun configOptions3(lastDayTypeObject: LastDayTypeObject) {

        viewBinding.constraintRadioButtonsContainerPaymenlinks.visibility = View.VISIBLE
        var recurrentObject = getViewModel().viewState.value?.recurrentDeliveryData?.sendDate
        if (recurrentObject != null) {
            viewBinding.ConstraintRadioButtonFirstOpc.visibility = View.VISIBLE
            viewBinding.ConstraintRadioButtonSecondOpc.visibility = View.VISIBLE
            viewBinding.ConstraintRadioButtonThirdOpc.visibility = View.VISIBLE

            viewBinding.txvFirstOptionDescription.text = lastDayTypeObject.option1
            viewBinding.txvSecondOptionDescription.text = lastDayTypeObject.option2
            viewBinding.txvThirdOptionDescription.text = lastDayTypeObject.option3

            selectOption1()
        }
        else {
            viewBinding.constraintRadioButtonsContainerPaymenlinks.visibility = View.GONE
        }
    }

    /**
     * Each selector sets all three buttons, which leaves exactly one of them checked.
     */
    private fun selectOption1() {
        viewBinding.radioButtonFirstOption.isChecked = true
        viewBinding.radioButtonSecondOption.isChecked = false
        viewBinding.radioButtonThirdOption.isChecked = false
    }
    private fun selectOption2(){
        viewBinding.radioButtonFirstOption.isChecked = false
        viewBinding.radioButtonSecondOption.isChecked = true
        viewBinding.radioButtonThirdOption.isChecked = false
    }
    private fun selectOption3(){
        viewBinding.radioButtonFirstOption.isChecked = false
        viewBinding.radioButtonSecondOption.isChecked = false
        viewBinding.radioButtonThirdOption.isChecked = true

    }

    /**
     * This clears every option, so none of the three is checked.
     */
    private fun unselectAllOptionsRadioButtonsLastDayType() {
        viewBinding.radioButtonFirstOption.isChecked = false
        viewBinding.radioButtonSecondOption.isChecked = false
        viewBinding.radioButtonThirdOption.isChecked = false
    }
}
