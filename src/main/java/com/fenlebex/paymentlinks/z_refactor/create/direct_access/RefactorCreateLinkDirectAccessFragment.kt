/*
 * Drives the screen for creating a payment link through direct access. onCreateView inflates the
 * data-binding layout and hands it this fragment as its event handler plus the view model, so that
 * the layout can call back into it. onViewCreated then observes the view model's state, passing
 * each state with this fragment to handleViewState, and after that sends the OnViewCreated intent.
 * Text edits, dropdown picks and label taps are turned into RefactorCreateLinkDirectAccessIntent
 * values sent through viewModel.onIntent. viewBinding must be set in onCreateView before any other
 * method here touches it.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorFragmentCreateLinkDirectAccessBinding
import com.fenlebex.paymentlinks.utils.CustomAdapter
import com.fenlebex.paymentlinks.utils.TypePaymentAdapter
import com.fenlebex.paymentlinks.utils.hideKeyboard
import com.fenlebex.paymentlinks.utils.setSelectionFinal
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
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Customer
import com.tomergoldst.tooltips.ToolTip
import com.tomergoldst.tooltips.ToolTipsManager
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment through the generated base class, and viewModels() scopes the view
 * model to the fragment. The fragment also serves as the binding's event interface, as the error
 * sheet's click callback and as the focus listener for the description and concept fields.
 */
@AndroidEntryPoint(Fragment::class)
class RefactorCreateLinkDirectAccessFragment : Hilt_RefactorCreateLinkDirectAccessFragment(), RefactorCreateLinkDirectAccessEvents,
    RefactorErrorLinkBottomSheet.RefactorOnClickErrorLinkPaymentLinks,
    View.OnFocusChangeListener{

    //region private variables

    internal val viewModel: RefactorCreateLinkDirectAccessViewModel by viewModels()

    private var currentAmount: String = ""
    private var currentAmountMax: String = ""
    private var currentAmountMin: String = ""
    /**
     * When unset, finishing from the bottom sheet closes the whole activity instead of showing the
     * links report.
     */
    private var linksReportListener: RefactorShowLinksReportDireccAccessListener? = null
    /**
     * Count reported by the contacts screen; after a confirmed result it is never null, and it is
     * -1 when the result carried no extras.
     */
    private var totalClients: Int? = null

    /**
     * This is only assigned in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: RefactorFragmentCreateLinkDirectAccessBinding

    /**
     * Null until the first confirmed result; 0 when extras exist without the key (Bundle.getLong
     * default) and -1 when there are no extras.
     */
    private var groupIdSelected: Long? = null
    /**
     * Individually added clients; sent to GroupsClientsActivity as JSON and replaced by the list
     * it returns.
     */
    private var clientsAddedList: ArrayList<ClientAdded> = arrayListOf()
    /**
     * Customers of the chosen group, decoded from GROUP_CUSTOMERS_ARG; the whole list is replaced
     * on each confirmed result and passed unchanged to OnCreateNewLink.
     */
    private var groupClientsList: ArrayList<Customer> = arrayListOf()
    /**
     * Holds the last array passed to fillCalendarFinalDateIntent, even when that array is null or
     * empty, and its entries may be null.
     */
    private var datesToSend: Array<Calendar>? = null
    /**
     * Passed unchanged, possibly null, to the view model with the option-click intents and
     * every-text intents.
     */
    private var lastDayTypeObject: LastDayTypeObject? = null
    /**
     * Created the first time the iterations tooltip is opened and reused after that.
     */
    private var tooltipsManager: ToolTipsManager? = null
    /**
     * Starts on the TAG_FECHAS tab position.
     */
    private var currentTabPosition = TAG_FECHAS
    private var currentStatusMessage: String? = null
    private var currentPreviouslyStatusMessage: String? = null

    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = RefactorFragmentCreateLinkDirectAccessBinding.inflate(inflater, container, false)
        viewBinding.viewEvents = this
        viewBinding.viewModel = viewModel
        // Using the view's lifecycle lets LiveData-bound expressions in the layout stop updating
        // once the view is destroyed, even if the fragment lives on.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    //region override functions
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeObservers()
        viewBinding.edtDescriptionDirectAccessPaymentLinks.onFocusChangeListener = this
        viewBinding.edtSalesConceptDirectAccessPaymentLinks.onFocusChangeListener = this
        // The key listener counts presses of the delete key.
        var c = 0
        viewBinding.edtAmountDirectAccessPaymentLinks.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                c++
            }
            // Returning false leaves the key event unconsumed, so the deletion still reaches the
            // field.
            false
        }
        enterKeyboard()
        setupSetOnItemClickListener()
        setupOnClickListener()
    }

    private fun setupOnClickListener() {

        viewBinding.etAmountMin.setOnClickListener {
            viewBinding.etAmountMin.setSelectionFinal()
        }

        viewBinding.etAmountMax.setOnClickListener {
            viewBinding.etAmountMax.setSelectionFinal()
        }

        // Tapping the min or max label shows its hint through showToast, which also re-enables the
        // send button.
        viewBinding.txtTvAmountMax.setOnClickListener {
            showToast(getString(R.string.msg_amount_max))
        }
        viewBinding.txtTvAmountMin.setOnClickListener {
            showToast(getString(R.string.msg_amount_min))
        }

    }

    private fun setupSetOnItemClickListener() {

        // The keyboard is hidden before the pick is handled. The item is checked with is before
        // the cast, so an item of another type is ignored instead of throwing ClassCastException.
        viewBinding.spTypePayment.setOnItemClickListener { parent, _, position, _ ->
            hideKeyboard()
            if (parent.getItemAtPosition(position) is TypePayment) {
                val paymentType = parent.getItemAtPosition(position) as TypePayment
                viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.PaymentTypeSelected(paymentType))
            }
        }


        viewBinding.spCategory.setOnItemClickListener { parent, _, position, _ ->
            hideKeyboard()
            if (parent.getItemAtPosition(position) is Category) {
                val category = parent.getItemAtPosition(position) as Category
                viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.CategorySelected(category))
            }
        }
    }

    //endregion

    //region private functions

    private fun setupTypePayment(typePaymentList: List<TypePayment>) {
        // A new adapter replaces the old one each time, so the dropdown offers exactly the given
        // list, and an empty list leaves nothing to pick.
        val adapterCustom = TypePaymentAdapter(
            requireContext(), typePaymentList
        )
        viewBinding.spTypePayment.setAdapter(adapterCustom)
    }

    private fun loadCategory(categoryList: List<Category>) {
        val adapterCustom = CustomAdapter(requireContext(), categoryList)
        viewBinding.spCategory.setAdapter(adapterCustom)
    }


    private fun subscribeObservers() {
        // The observer is tied to viewLifecycleOwner, so states stop arriving after onDestroyView.
        // It is registered before the OnViewCreated intent is sent, so it receives whatever state
        // that intent produces.
        viewModel.viewState.observe(viewLifecycleOwner) { handleViewState(this, it) }
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.OnViewCreated)
    }

    private fun clearEndDateText() {
        // This resets the end-date label to its placeholder text in the disabled colour.
        viewBinding.txvRecurrenceDatePersonalizar.text = getString(R.string.txvDateFormatText)
        viewBinding.txvRecurrenceDatePersonalizar.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.disableTextColorPaymentlinks
            )
        )
    }

    // Re-enables the send button before showing the message
    private fun showToast(mesaage: String) {
        viewBinding.btnSendLinkDirectAccessPaymentLinks.isEnabled = true
        Toast.makeText(requireContext(), mesaage, Toast.LENGTH_SHORT).show()
    }

    /**
     * As a fun interface, a lambda can be passed wherever this listener is expected.
     */
    fun interface RefactorShowLinksReportDireccAccessListener {
        fun showLinksReportFromDirectAccess()
    }

    companion object {
        /**
         * Tag string equal to this class's simple name.
         */
        val TAG_FECHAS = "FECHAS_TG"

        // Routes the view state's next intent and effect to the matching handler
        private fun handleViewState(fragment: RefactorCreateLinkDirectAccessFragment, state: RefactorCreateLinkDirectAccessViewState) {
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
                // DoNothingEffect means the state carries no one-off action.
                RefactorCreateLinkDirectAccessEffect.DoNothingEffect -> { /*No effect*/ }
            }

        }

        @JvmStatic
        fun newInstance(): RefactorCreateLinkDirectAccessFragment {
            // Creates the fragment with no arguments bundle, so all form data comes from the view
            // model state.
            return RefactorCreateLinkDirectAccessFragment()
        }
    }

    //endregion

    //region override functions
    override fun onAmountTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Empty text is skipped. For example, deleting the only digit of "5" leaves "", and no
        // OnAmountChange is sent, so the view model never hears of the cleared field.
        if (s.isNotEmpty()) {
            viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.OnAmountChange(s.toString()))
        }
    }
    override fun onBeforeAmountTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    /**
     * Like the main amount, an empty minimum sends no intent.
     */
    override fun onAmountMinTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        if (text.isNotEmpty()){
            viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.OnAmountMinChange(text.toString()))
        }
    }

    /**
     * An empty maximum likewise sends no intent.
     */
    override fun onAmountMaxTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        if (text.isNotEmpty()) {
            viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.OnAmountMaxChange(text.toString()))
        }
    }

    override fun onAfterAmountTextChanged(s: Editable) {}

    override fun onConceptTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        // Unlike the amounts, the concept is sent on every change, including when it becomes
        // empty.
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.OnConceptChange(text.toString()))
    }
    override fun onBeforeConceptTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    /**
     * The after-change intent carries no text; it only signals that an edit of the concept
     * finished.
     */
    override fun onAfterConceptTextChanged(s: Editable) {
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.OnAfterConceptChange)
    }

    override fun onDescriptionTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        // The description is forwarded on every change, including when it is empty.
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.OnDescriptionChange(text.toString()))
    }
    override fun onBeforeDescriptionTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onAfterDescriptionTextChanged(e: Editable) {
        // As with the concept, the after-change intent carries no text.
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.OnAfterDescriptionChange)
    }


    override fun onClickHideKeyboard(v: View) {
        hideSoftKeyboard()
    }

    override fun createLink(v: View) {
        // Disabling the button and making the whole window ignore touches keeps the same link from
        // being submitted twice while the request is made.
        viewBinding.btnSendLinkDirectAccessPaymentLinks.isEnabled = false

        enableDisableActivty(false)

        //evita hacer doble click
        val hostActivity = requireActivity()
        CoroutineScope(Dispatchers.IO).launch {
            delay(1500)
            // View changes must run on the main thread, hence the switch out of the IO scope.
            CoroutineScope(Dispatchers.Main).launch {
                viewBinding.btnSendLinkDirectAccessPaymentLinks.isEnabled = true
                hostActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }

        hideSoftKeyboard()

        // With no network only a toast is shown and no intent reaches viewModel.
        if (!verifyAvailableNetwork()) {
            Toast.makeText(
                requireContext(),
                "Error de conexión",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // The edit texts are read at click time. The client lists and group id are whatever the
        // last confirmed contacts result left, or their initial empty and null values.
        viewModel.onIntent(
            RefactorCreateLinkDirectAccessIntent.OnCreateNewLink(
                concep = viewBinding.edtSalesConceptDirectAccessPaymentLinks.text.toString(),
                description = viewBinding.edtDescriptionDirectAccessPaymentLinks.text.toString(),
                email = "",
                telephone = "",
                groupIdSelected = groupIdSelected,
                clientsAddedList = clientsAddedList,
                groupClientsList = groupClientsList,
                lastDayTypeObject = lastDayTypeObject
            )
        )
    }

    /**
     * FLAG_NOT_TOUCHABLE is set on the host activity's window, so input is blocked for every view
     * in the activity, not just this fragment.
     */
    fun enableDisableActivty(isEnable: Boolean) {
        if (!isEnable) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    override fun onClickMsi3(v: View) {
        // Each installment handler hides the keyboard and then sends one fixed intent per option;
        // the selection itself is left to viewModel.
        hideKeyboard()
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.SelectMsi3)
    }

    override fun onClickMsi6(v: View) {
        hideKeyboard()
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.SelectMsi6)
    }

    override fun onClickMsi9(v: View) {
        hideKeyboard()
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.SelectMsi9)
    }

    override fun onClickMsi12(v: View) {
        hideKeyboard()
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.SelectMsi12)
    }

    override fun onClickMsi18(v: View) {
        hideKeyboard()
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.SelectMsi18)
    }

    override fun onClickTip(v: View) {
        hideKeyboard()
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.SelectedTip)
    }

    override fun onClickRequestAddress(v: View) {
        hideKeyboard()
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.SelectedRequestAddress)
    }

    override fun onClickBackButtonToolbar(v: View) {
        hideSoftKeyboard()
        // Pops the top entry of the activity's back stack; it is a no-op when the fragment has no
        // activity.
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun onClickAmount(v: View) {
        // Puts the cursor after the last character, so for text "150" the selection becomes 3 and
        // typing appends.
        viewBinding.edtAmountDirectAccessPaymentLinks.setSelection(
            viewBinding.edtAmountDirectAccessPaymentLinks.text.toString().length
        )
    }

    override fun onClickAddContacts(v: View) {
        val intent = Intent(requireContext(), GroupsClientsActivity::class.java)
        // A plain mapper is enough for writing; reading below registers the Kotlin module so the
        // Kotlin classes can be constructed.
        val mapper = ObjectMapper()

        val clientsAddedString = mapper.writeValueAsString(clientsAddedList)
        intent.putExtra("CLIENTS_ADDED_ARG", clientsAddedString)
        intent.putExtra("GROUP_ID_SELECTED_ARG", groupIdSelected)
        intent.putExtra(getString(R.string.ARG_CREATING_ORDER), true)

        // Request code 1000 must match the check in onActivityResult.
        startActivityForResult(intent, 1000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The result is processed only when the contacts screen set the static CONFIRM_CONTACTS
        // flag. The flag is reset first, so a later result without confirmation is ignored.
        if (RefactorGroupsClientsFragment.CONFIRM_CONTACTS) {
            RefactorGroupsClientsFragment.CONFIRM_CONTACTS = false
            if (requestCode == 1000) {
                // When extras exist but lack the key, Bundle.getInt yields 0; -1 appears only when
                // data or its extras are null.
                totalClients = data?.extras?.getInt("TOTAL_CLIENTS_ARG") ?: -1
                groupIdSelected = data?.extras?.getLong("GROUP_ID_SELECTED_ARG") ?: -1L
                val groupClientsArrayList = data?.extras?.getString("GROUP_CUSTOMERS_ARG")
                val clientsAddedString = data?.extras?.getString("CLIENTS_ADDED_ARG")
                val mapper = ObjectMapper().registerKotlinModule()
                // A missing string means the selection was emptied, so the current list is cleared
                // rather than kept.
                if (clientsAddedString != null) {
                    clientsAddedList =  mapper.readValue(clientsAddedString)
                } else {
                    if (clientsAddedList.isNotEmpty()) clientsAddedList.clear()
                }
                if (groupClientsArrayList != null) {
                    groupClientsList = mapper.readValue(groupClientsArrayList)
                } else {
                    if (groupClientsList.isNotEmpty()) groupClientsList.clear()
                }
                // Label choice: 1 gives "1 cliente agregado" and 5 gives "5 clientes agregados",
                // while 0 or -1 leaves the description blank. Every branch reports the count to
                // viewModel (-1 included) and sets the link text to "Ver y editar clientes".
                if (totalClients != null) {
                    if (totalClients != 1) {
                        if ((totalClients ?: 0) > 1) {
                            viewModel.onIntent(
                                RefactorCreateLinkDirectAccessIntent.RegisterNumberContactsIntent(
                                    totalClients ?: 0
                                )
                            )
                            viewBinding.txvAddClientsDescriptionDirectAccessPaymentLinks.text = "$totalClients clientes agregados"
                            viewBinding.txvAddClientsDirectAccessPaymentLinks.text = "Ver y editar clientes"
                        } else {
                            viewModel.onIntent(
                                RefactorCreateLinkDirectAccessIntent.RegisterNumberContactsIntent(
                                    totalClients ?: 0
                                )
                            )
                            viewBinding.txvAddClientsDescriptionDirectAccessPaymentLinks.text = ""
                            viewBinding.txvAddClientsDirectAccessPaymentLinks.text = "Ver y editar clientes"
                        }
                    } else {
                        viewModel.onIntent(
                            RefactorCreateLinkDirectAccessIntent.RegisterNumberContactsIntent(
                                totalClients ?: 0
                            )
                        )

                        viewBinding.txvAddClientsDescriptionDirectAccessPaymentLinks.text = "$totalClients cliente agregado"
                        viewBinding.txvAddClientsDirectAccessPaymentLinks.text = "Ver y editar clientes"
                    }
                } else {
                    viewModel.onIntent(
                        RefactorCreateLinkDirectAccessIntent.RegisterNumberContactsIntent(
                            0
                        )
                    )
                    viewBinding.txvAddClientsDescriptionDirectAccessPaymentLinks.text = ""
                    viewBinding.txvAddClientsDirectAccessPaymentLinks.text = "Ver y editar clientes"
                }


            }
        }
    }

    override fun onClickDayProgrammedDatePicker(v: View) {
    }

    override fun onClickExpiredRecurrenceDatePicker(v: View) {
    }

    override fun onClickSingleShipment(v: View) {
        // The single-shipment choice is held by viewModel; createLink itself always sends
        // single_shipment empty.
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.SelectSingleShipment)
    }

    override fun onClickNoSingleShipment(v: View) {
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.NoSelectSingleShipment)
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
        val currentDate = singleDeliveryData?.sendDate ?: "${cal.get(Calendar.YEAR)}-${cal.get(Calendar.MONTH) + 1}-${cal.get(Calendar.DAY_OF_MONTH)}"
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
        tooltipsManager = tooltipsManager ?: ToolTipsManager(object : ToolTipsManager.TipListener {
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
        val currentDate = recurrentData?.sendDate ?: "${cal.get(Calendar.YEAR)}-${cal.get(Calendar.MONTH) + 1}-${cal.get(Calendar.DAY_OF_MONTH)}"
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

    private fun fillCalendarFinalDateIntent(dates: Array<Calendar>?) {
        viewBinding.apply {
            progressBarDatesCharging.visibility = View.GONE
            constraintEndDateContainerPaymentlinks.visibility = View.VISIBLE

            // Because the test is != false, a null state or null flag counts as custom-date mode;
            // only an explicit false selects repetitions.
            if (this@RefactorCreateLinkDirectAccessFragment.viewModel.viewState.value?.recurrentDeliveryData?.isSelectedPersonalize != false) {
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
            this@RefactorCreateLinkDirectAccessFragment.viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.ValidFormRegisterContactIntent)
        }
    }

    private fun showSendDateInView(date: String? ,  lastDayTypeObject: LastDayTypeObject?) {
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
        // Only OPTIONS_2 and OPTIONS_3 get extra setup; null or any other type changes nothing here.
        when (lastDayTypeObject?.lastDayType) {
            LastDayType.OPTIONS_2 -> configOptions2(lastDayTypeObject)
            LastDayType.OPTIONS_3 -> configOptions3(lastDayTypeObject)
            else -> {}
        }

        if (viewModel.viewState.value?.recurrentDeliveryData?.isSelectedPersonalize != true) {
            viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.GetPreviewIntent(lastDayTypeObject))
        }else {

            viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.GetAvaliableDatesIntent(lastDayTypeObject))

        }

    }


    // Shows the first two last-day options; the third one is hidden.
    private fun configOptions2(lastDayTypeObject: LastDayTypeObject) {


        viewBinding.constraintRadioButtonsContainerPaymenlinks.visibility = View.VISIBLE
        // A null state, null delivery data or null send date all end in the else branch, which
        // hides the whole container shown just above.
        val sendDate = viewModel.viewState.value?.recurrentDeliveryData?.sendDate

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
        val sendDate = viewModel.viewState.value?.recurrentDeliveryData?.sendDate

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
        val periodValue = viewModel.viewState.value?.recurrentDeliveryData?.every ?: 0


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
        viewModel.onIntent(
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
        if ((viewModel.viewState.value?.recurrentDeliveryData?.iterations ?: 0) < 1) {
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


    /**
     * Returns the recurrence section to its default: personalize selected, repetitions unselected,
     * fields cleared and radio options hidden. Validation is requested last, so the view model
     * checks the form with the cleared values rather than the old ones.
     */
    private fun resetRecurrentValuesIntent() {
        selectPersonalize()
        unselectRetitions()
        viewBinding.constraintEndDateContainerPaymentlinks.visibility =
            View.GONE
        viewBinding.txvRepetitionsErrorPaymentlinks.visibility = View.GONE
        viewBinding.txvRecurrenceDescriptionPaymnetlinks.visibility =
            View.GONE
        viewBinding.edtEveryValuePaymentLinks.setText("")
        viewBinding.edtRepeticionesValuePaymentlinks.setText("")
        viewBinding.txvRecurrenceDescriptionPaymnetlinks.setText("")
        viewBinding.txvEveryTextValuePayentlinks.setText(
            getString(R.string.txvDaysRecurrenceText)
        )
        viewBinding.constraintRadioButtonsContainerPaymenlinks.visibility =
            View.GONE
        viewBinding.ConstraintRadioButtonFirstOpc.visibility = View.GONE
        viewBinding.ConstraintRadioButtonSecondOpc.visibility =
            View.GONE
        viewBinding.ConstraintRadioButtonThirdOpc.visibility = View.GONE

        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.ValidFormRegisterContactIntent)
    }

    /**
     * Re-enables the send button, since the sheet now offers the next action. The sheet is built
     * with true and the caller's today flag. This fragment is registered as the click listener
     * after show().
     */
    private fun navigatePaymentLinkStatusFragment(isOrderCreatedToday: Boolean){
        viewBinding.btnSendLinkDirectAccessPaymentLinks.isEnabled = true
        val bottomsheetErrorLinkPaymentLinks : RefactorErrorLinkBottomSheet = RefactorErrorLinkBottomSheet.NewInstance(true,isOrderCreatedToday)
        bottomsheetErrorLinkPaymentLinks.show(
            requireActivity().supportFragmentManager,
            RefactorErrorLinkBottomSheet.TAG
        )
        bottomsheetErrorLinkPaymentLinks.setOnClickErrorLinkListener(this)
    }

    /**
     * Same sheet as the status path, built with both flags false so it shows the plain error form.
     */
    private fun showErrorCreateLink(){
        viewBinding.btnSendLinkDirectAccessPaymentLinks.isEnabled = true
        val bottomsheetErrorLinkPaymentLinks : RefactorErrorLinkBottomSheet = RefactorErrorLinkBottomSheet.NewInstance(false,false)
        bottomsheetErrorLinkPaymentLinks.show(
            requireActivity().supportFragmentManager,
            RefactorErrorLinkBottomSheet.TAG
        )
        bottomsheetErrorLinkPaymentLinks.setOnClickErrorLinkListener(this)
    }

    fun hideSoftKeyboard() {
        // Validation runs with two empty strings before the keyboard is hidden.
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.ValidForm("",""))
        activity?.let {
            // The keyboard is hidden only when a view has focus, because its window token is
            // needed.
            if (it.currentFocus != null) {
                val inputMethodManager =
                    it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(it.currentFocus!!.windowToken, 0)
            }
        }
        tooltipsManager?.dismissAll()
    }

    private fun enterKeyboard() {
    }

    private fun requestEmailFocus() {
        // Waits 200 ms on the IO dispatcher, then switches to Main, because the focus action
        // touches views.
        CoroutineScope(Dispatchers.IO).launch {
            delay(200)
            CoroutineScope(Dispatchers.Main).launch {
                requestEmailFocusAction()
            }
        }
    }

    private fun requestSmsFocus() {
        CoroutineScope(Dispatchers.IO).launch {
            delay(200)
            CoroutineScope(Dispatchers.Main).launch {
                requestSmsFocusAction()
            }
        }
    }

    override fun onClickErrorLink(dialog: RefactorErrorLinkBottomSheet) {
        hideSoftKeyboard()
        // With no connection the retry stops at a toast and no intent is sent.
        if(!verifyAvailableNetwork()){
            Toast.makeText(requireContext(), "Error de conexión", Toast.LENGTH_SHORT).show()
            return
        }

        // The third and fourth arguments are always empty strings here; the rest come from the
        // text fields and the fragment's state.
        viewModel.onIntent(
            RefactorCreateLinkDirectAccessIntent.OnCreateNewLink(
                viewBinding.edtSalesConceptDirectAccessPaymentLinks.text.toString(),
                viewBinding.edtDescriptionDirectAccessPaymentLinks.text.toString(),
                "","",
                    groupIdSelected,
                clientsAddedList,
                    groupClientsList,
                lastDayTypeObject
            )
        )
    }

    override fun onClickFinishLink(dialog: RefactorErrorLinkBottomSheet) {
        dialog.dismiss()
        // The report listener takes priority over finishing the activity.
        if(linksReportListener!=null){
            linksReportListener!!.showLinksReportFromDirectAccess()
        }else{
            requireActivity().finish()
        }
    }

    fun verifyAvailableNetwork(): Boolean {
        val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // True only when an active network exists and reports itself connected; a missing network
        // gives false.
        return networkInfo != null && networkInfo.isConnected
    }

    fun setShowLinksReportListener(listener: RefactorShowLinksReportDireccAccessListener){
        linksReportListener = listener
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when(v?.id){
            R.id.edtDescriptionDirectAccessPaymentLinks -> {

            }
            R.id.edtSalesConceptDirectAccessPaymentLinks -> {

            }
            R.id.edtDescriptionDirectAccessPaymentLinks -> {

            }
        }
    }

    private fun revalidSmsOption() {
        // Same delayed hop as the focus helpers, but with a 250 ms wait, so it runs after a 200 ms
        // focus request started at the same time.
        CoroutineScope(Dispatchers.IO).launch {
            delay(250)
            CoroutineScope(Dispatchers.Main).launch {
                revalidSmsOptionAction()
            }
        }
    }

    private fun revalidEmailOption() {
        CoroutineScope(Dispatchers.IO).launch {
            delay(250)
            CoroutineScope(Dispatchers.Main).launch {
                revalidEmailOptionAction()
            }
        }
    }

    /**
     * Restores the recurrence form to its starting state: dependent containers hidden, personalize
     * selected, repetitions cleared and every date label back to the placeholder in gray.
     */
    private fun initRecurrentViewDefault(recurrentDeliveryData: RecurrentDeliveryData) {
        //Eliminando Views Dependientes
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.GONE //Eliminando periodo de renovación
        viewBinding.progressBarDatesCharging.visibility = View.GONE     //Eliminando progresBar para cagar iteraciones.
        viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.GONE //Ocultando contenedor de fecha final de recurrencia.
        // Calling selectPersonalize before unselectRetitions leaves the personalize filter marked
        // and repetitions unmarked, the same pair that showEndDatesViewIntent sets.
        selectPersonalize()
        unselectRetitions()    //Desmarcar el filtro de repeticiones
        //Definiendo el texto de las fechas de envió y de vigencia con el texto por defecto.
        viewBinding.txvSingleShipentDate.setText(R.string.txvDateFormatText) // El texto que dice fecha se le aplica al textview de fecha de envió.
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // reset must not run after detach.
        viewBinding.txvSingleShipentDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.disableTextColorPaymentlinks)) //Definiendo el color del texto
        viewBinding.txvRecurrenceDatePersonalizar.setText(R.string.txvDateFormatText) // El texto que dice fecha se le aplica al textview de fecha personalizada.
        viewBinding.txvRecurrenceDatePersonalizar.setTextColor(ContextCompat.getColor(requireContext(), R.color.disableTextColorPaymentlinks)) //Definiendo el color del texto

        //Definiendo el texto de los campos de "Cada" y "Repeticiones"
        viewBinding.edtRepeticionesValuePaymentlinks.setText("")
        viewBinding.txvRepetitionsErrorPaymentlinks.text = ""
        viewBinding.txvFinalDateRecurrencePaymentlinks.text = ""
        // Hidden here and shown again only by showEndDateInViewIntent once an end date exists.
        viewBinding.constraintLinkDetailDates.visibility = View.GONE
        viewBinding.edtEveryValuePaymentLinks.requestFocus() //Poniendo el foco sobre este control para que se vean sus indicadores.
        viewBinding.txvEveryTextValuePayentlinks.setText(R.string.txvDaysRecurrenceText) // configurando el texto del controlador "Cada".

        //Configurando el texto por defecto del textView de la fecha de envío de la recurrencia.
        viewBinding.txvRecurrenceDateSend.text = getString(R.string.txvDateFormatText)    //Reiniciarndo el contenido del textview para establecer que se encuentra vacio.
        viewBinding.txvRecurrenceDateSend.setTextColor(ContextCompat.getColor(requireContext(), R.color.disableTextColorPaymentlinks )) //Definiendo el color del texto como deshabilitado.
        // Sent after all view changes, so the validation works on the state just set.
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.ValidFormRegisterContactIntent) //Validando el formulario.

    }
//🟧🟧🟧🟧🟧🟧🟧🟧🟧🟧🟧🟧🟧 Solo muestra la fecha elegida en el control presionable sin recurrencia.
    private fun showSendDateInViewIntent(date: String) { // Este metodo recibe la información del texto que se va a mostrar al configurar la fecha de envió
        viewBinding.txvSingleShipentDate.text = date //Actualizando el recuadro en view con la fecha cuando se selecciona del dialog
        viewBinding.txvSingleShipentDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorBlackPaymentlinks ))  //Definiendo el color del texto a negro.
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.ValidFormRegisterContactIntent)
    }

/**
 * Opens the end date step. Unlike initRecurrentViewDefault, it keeps the date texts already shown
 * and only sets which containers are visible, hiding the error and the summary until a final date
 * is chosen.
 */
private fun showEndDatesViewIntent() {
    //Asegurando el estado inicial de los controles "periodo de envió personalizado", "Cada", "repetición" etc.
    viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.VISIBLE   //Activar el contenedor fecha final de recurrencia para que el usuario elija cuando debe terminar la recurrencia.
    viewBinding.constraintPersonalizarContainerPaymentlinks.visibility = View.VISIBLE    //Activar el check para el filtro de personalizar la fecha de vigencia final de la recurrencia.
    viewBinding.constraintRepeticionesContainerPaymentlinks.visibility = View.VISIBLE //Mostrar el contenedor de repeticiones.
    viewBinding.txvRepetitionsErrorPaymentlinks.visibility = View.GONE    //  Ocultar la alerta de error de repeticiones.
    viewBinding.txvFinalDateRecurrencePaymentlinks.visibility = View.GONE    // Ocultar el textView que informa la fecha final de vigencia de la recurrencia
    viewBinding.constraintLinkDetailDates.visibility = View.GONE  //Ocultar el contenedor del detalle de fechas
    //Marcar el filtro de personalizar y desmarcar el de repeticiones
    selectPersonalize()
    unselectRetitions()
    // Revalidates because the set of visible fields has just changed.
    viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.ValidFormRegisterContactIntent) //Validando el formulario.

}

    /**
     * Shows the chosen end date and writes the recurrence summary from viewModel's current state,
     * so that state must already hold the dates before this runs.
     */
    private fun showEndDateInViewIntent(date: String) { // Este metodo recibe la información del texto que se va a mostrar al configurar la fecha fina de recurrencia.
        viewBinding.txvRecurrenceDatePersonalizar.text = date // Actualizar el recuadro en view con la fecha cuando se selecciona del selector de fecha.
        viewBinding.txvRecurrenceDatePersonalizar.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorBlackPaymentlinks))  //Definiendo el color del texto a negro.
        viewBinding.txvFinalDateRecurrencePaymentlinks.visibility = View.VISIBLE // Habilitar el textView que muestra el resumen de la recurrencia.

        // Config para crear mensaje correcto sobre la alerta
        val selectedEvery = viewModel.viewState.value?.recurrentDeliveryData?.every ?: 0 // Configurando el valor "cada" seleccionado por el usuario.
        val selectedPeriod = viewModel.viewState.value?.recurrentDeliveryData?.period ?: PeriodType.DAY // Obteniendo el tipo de unidad seleccionado (día, semana o mes).
        // Picks the singular only when every is exactly 1. For example, every 1 with MONTH gives
        // "mes", every 3 with WEEK gives "semanas", and the fallback 0 with DAY gives "días".
        // KNOWN gives an empty word.
        val periodType = when (selectedPeriod) {
            PeriodType.DAY -> {
                if(selectedEvery == 1) "día"  else "días" // Dependiendo de si es un día o más el string cambia de día a días.
            }
            PeriodType.WEEK -> {
                if(selectedEvery == 1)"semana" else "semanas"  // Dependiendo de si es una semana o más el string cambia de semana a semanas.
            }
            PeriodType.MONTH -> {
                if(selectedEvery == 1) "mes" else "meses"  // Dependiendo de si es un mes o más el string cambia de mes a meses.
            }
            PeriodType.KNOWN -> ""

        }

        // Obteniendo las fechas de la recurrencia
        val endDate = viewModel.viewState.value?.recurrentDeliveryData?.endDate // Obteniendo la fecha final para establecer con cuantas iteraciones se largara la recurrencia
        val sendDate= viewModel.viewState.value?.recurrentDeliveryData?.sendDate // almacenando la fecha inicial
        // Dependiendo del seleccionado se obtendrá el número total de recurrencia.
        val availableDates = viewModel.viewState.value?.recurrentDeliveryData?.datesPersonalizeCalendar // Obteniendo la lista de todas las fechas recuerrencias disponibles.
        // The count is 0 when the date list is null or empty or when either bound is missing.
        // Otherwise it is the size of the list that getLinkDatesDetailToShow returns for the range
        // from sendDate to endDate; for example, 4 returned dates give a count of 4.
        val recurrentDates = if (availableDates.isNullOrEmpty() || sendDate == null || endDate == null) 0 else {
            val datesRangeFinalCalendar = RefactorLinksUtils.getLinkDatesDetailToShow(availableDates, sendDate, endDate, requireContext()) // Obteniendo las fechas de envío a mostrar
            datesRangeFinalCalendar.size // Número de repeticiones para mostrarlo en la alerta.
        }

        // Obteniendo día, mes y año de la fecha final
        if (endDate != null) { // Solo se ejecuta si la fecha final está disponible.
            // Each part comes from a RefactorLinksUtils helper that splits the stored date string.
            // The month number is turned into its name through getMonthName, which needs the
            // context.
            val endDateDd = RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(endDate)
            val endDateMM = RefactorLinksUtils.getMonthFromStringWithFormat_yyyyMMdd(endDate)
            val endDateyyyy = RefactorLinksUtils.getYearFromStringWithFormat_yyyyMMdd(endDate)
            val getMonthNameEndate = RefactorLinksUtils.getMonthName(endDateMM, requireContext())

            if (sendDate != null) { // Solo se ejecuta si la fecha inicial de recurrencia está disponible.

                // Obteniendo día, mes y año de la fecha de envío inicial
                val sendateInitialDd = RefactorLinksUtils.getDayFromStringWithFormat_yyyyMMdd(sendDate)
                val sendateInitialMM = RefactorLinksUtils.getMonthFromStringWithFormat_yyyyMMdd(sendDate)
                val sendateInitialyyyy = RefactorLinksUtils.getYearFromStringWithFormat_yyyyMMdd(sendDate)
                val getMonthNameSendate = RefactorLinksUtils.getMonthName(sendateInitialMM, requireContext())

                // Only a count of exactly 1 uses "repetición". Any other count uses the plural,
                // for example "por 4 repeticiones", and so does 0, which happens when the date
                // list is empty.
                if(recurrentDates == 1){ // La alerta cambia si solo es una repetición porque el singular no conincide.
                    val finalMessage = "Tu liga de pago se enviará a partir del $sendateInitialDd de $getMonthNameSendate de $sendateInitialyyyy por $recurrentDates repetición y finaliza el día $endDateDd de $getMonthNameEndate de $endDateyyyy."
                    viewBinding.txvFinalDateRecurrencePaymentlinks.text = finalMessage  // se actualiza el textView que menciona la cantidad de iteraciones con la fecha de vigencia final
                } else { // Si no es una sola repetición el mensaje usa el plural
                    val finalMessage = "Tu liga de pago se enviará a partir del $sendateInitialDd de $getMonthNameSendate de $sendateInitialyyyy por $recurrentDates repeticiones y finaliza el día $endDateDd de $getMonthNameEndate de $endDateyyyy."
                    viewBinding.txvFinalDateRecurrencePaymentlinks.text = finalMessage  // se actualiza el textView que menciona la cantidad de iteraciones con la fecha de vigencia final
                }
            }
            // Shown whenever endDate exists, even if sendDate is null. In that case the summary
            // text is left as it was.
            viewBinding.constraintLinkDetailDates.visibility = View.VISIBLE //Mostrando el contenedor del detalle de fechas.
        }
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.ValidFormRegisterContactIntent) //Validando el formulario.
    }
    /**
     * Routes the view type to its handler. The click, iterations and personalize cases also
     * receive the delivery data, while the others get only the view type data. Any other type
     * returns without changing the view.
     */
    private fun showRecurrenceViewByType(recurrenceDeliveryData: RecurrentDeliveryData, recurrenceViewTypeData: RecurrenceViewTypeData) { // Mostrar la vista de recurrencia según su tipo.
        val viewType = recurrenceViewTypeData.recurrenceViewType
        when (viewType) {
            RecurrenceViewType.ONLY_EVERY_AND_PERIOD_TYPE -> onlyEveryAndPeriod(recurrenceViewTypeData)
            RecurrenceViewType.ONLY_EVERY -> onlyEvery(recurrenceViewTypeData)
            RecurrenceViewType.EVERY_PERIOD_AND_END_DATE_TYPE -> everyPeriodAndEndDate(recurrenceViewTypeData)
            RecurrenceViewType.INIT_365_DAYS_TYPE -> init365Days(recurrenceViewTypeData)
            RecurrenceViewType.INIT_52_WEEKS_TYPE -> init52Weeks(recurrenceViewTypeData)
            RecurrenceViewType.INIT_12_MONTHS_TYPE -> init12Months(recurrenceViewTypeData)
            RecurrenceViewType.ON_CLICK_PERIOD_TYPE -> onclickPeriodType(recurrenceViewTypeData,  recurrenceDeliveryData)
            RecurrenceViewType.ON_CLICK_ITERATIONS -> onClickRepetitionsOptionView(recurrenceDeliveryData,recurrenceViewTypeData)
            RecurrenceViewType.ITERATIONS_FROM_REQUEST -> iterationsViewFromRequest(recurrenceDeliveryData,recurrenceViewTypeData)
            RecurrenceViewType.ITERATIONS_FAILURE ->  iterationsFailure(recurrenceDeliveryData,recurrenceViewTypeData)
            RecurrenceViewType.ON_CLICK_PERSONALIZE -> onClickPersonalize(recurrenceViewTypeData, recurrenceDeliveryData)
            else -> return
        }
    }


    /**
     * Restores saved recurrence values instead of presets; it leaves the end-date container's
     * visibility as it was and never shows a toast.
     */
    private fun onclickPeriodType(data: RecurrenceViewTypeData, recurrentDeliveryData: RecurrentDeliveryData){
        viewBinding.constrintRecurrenceDayWekkMonthContainer.visibility = View.VISIBLE
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.VISIBLE
        selectPersonalize()
        unselectRetitions()
        // A null every falls back to 1, so the field shows "1" rather than staying empty.
        viewBinding.edtEveryValuePaymentLinks.setText((recurrentDeliveryData.every ?: 1).toString())
        // The caret index is the length of the same string, which puts the cursor after the last
        // digit: every = 14 gives "14" and selection 2.
        viewBinding.edtEveryValuePaymentLinks.setSelection((recurrentDeliveryData.every ?: 1).toString().length)
        // The safe call turns a null lastDayTypeObject into null, which matches else, so the !! in
        // the branches only runs on a non-null object.
        when(recurrentDeliveryData.lastDayTypeObject?.lastDayType){
            LastDayType.OPTIONS_2 -> configOptions2(recurrentDeliveryData.lastDayTypeObject!!)
            LastDayType.OPTIONS_3 -> configOptions3(recurrentDeliveryData.lastDayTypeObject!!)
            else -> {}
        }
    }

    /**
     * Shows all three sections but, unlike the init handlers, keeps whatever the every field
     * already holds.
     */
    private fun everyPeriodAndEndDate(data: RecurrenceViewTypeData){
        viewBinding.constrintRecurrenceDayWekkMonthContainer.visibility = View.VISIBLE
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.VISIBLE
        viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.VISIBLE
        everyDescription()
        resetEndDate()
        selectPersonalize()
        unselectRetitions()
        if(data.showToast) {
            showFenlebexToastError(data.message)
        }
        // The intent goes out after any toast, and only this handler and onlyEveryAndPeriod send
        // it.
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.ValidFormRegisterContactIntent)
    }

    private fun init365Days(data: RecurrenceViewTypeData){
        viewBinding.constrintRecurrenceDayWekkMonthContainer.visibility = View.VISIBLE
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.VISIBLE
        viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.VISIBLE
        // The selection index must equal the preset's length ("365" is 3 characters); a longer
        // index than the text would make setSelection throw.
        viewBinding.edtEveryValuePaymentLinks.setText("365")
        viewBinding.edtEveryValuePaymentLinks.setSelection(3)
        everyDescription()
        resetEndDate()
        selectPersonalize()
        unselectRetitions()
        if(data.showToast) {
            showFenlebexToastError(data.message)
        }
    }
    private fun init52Weeks(data: RecurrenceViewTypeData){
        viewBinding.constrintRecurrenceDayWekkMonthContainer.visibility = View.VISIBLE
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.VISIBLE
        viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.VISIBLE
        // Same preset pattern as init365Days: "52" has 2 characters, so the caret lands after the
        // last digit.
        viewBinding.edtEveryValuePaymentLinks.setText("52")
        viewBinding.edtEveryValuePaymentLinks.setSelection(2)
        everyDescription()
        resetEndDate()
        selectPersonalize()
        unselectRetitions()
        if(data.showToast) {
            showFenlebexToastError(data.message)
        }
    }
    private fun init12Months(data: RecurrenceViewTypeData){
        viewBinding.constrintRecurrenceDayWekkMonthContainer.visibility = View.VISIBLE
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.VISIBLE
        viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.VISIBLE
        // "12" also has 2 characters, so selection 2 puts the caret at the end.
        viewBinding.edtEveryValuePaymentLinks.setText("12")
        viewBinding.edtEveryValuePaymentLinks.setSelection(2)
        everyDescription()
        resetEndDate()
        selectPersonalize()
        unselectRetitions()
        if(data.showToast) {
            showFenlebexToastError(data.message)
        }
    }
    /**
     * Uses resetEndDateAndHide, so the end-date section is hidden while the period section stays
     * visible.
     */
    private fun onlyEveryAndPeriod(data: RecurrenceViewTypeData){
        viewBinding.constrintRecurrenceDayWekkMonthContainer.visibility = View.VISIBLE
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.VISIBLE
        everyDescription()
        resetEndDateAndHide()
        selectPersonalize()
        unselectRetitions()
        if(data.showToast) {
            showFenlebexToastError(data.message)
        }
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntent.ValidFormRegisterContactIntent)

    }

    private fun onlyEvery(data: RecurrenceViewTypeData){
        viewBinding.constrintRecurrenceDayWekkMonthContainer.visibility = View.VISIBLE
        // Hides the period section and puts its date label back to the placeholder text in the
        // disabled colour.
        viewBinding.constraintPeriodToSendContainerPaymentlinks.visibility = View.GONE
        viewBinding.txvRecurrenceDateSend.text = getString(R.string.txvDateFormatText)
        viewBinding.txvRecurrenceDateSend.setTextColor(ContextCompat.getColor(requireContext(), R.color.disableTextColorPaymentlinks))

        everyDescription()
        resetEndDateAndHide()
        selectPersonalize()
        unselectRetitions()
        if(data.showToast) {
            showFenlebexToastError(data.message)
        }
    }

    /**
     * Matches resetEndDate step for step except that the end-date container becomes GONE, so
     * changes to one usually belong in both.
     */
    private fun resetEndDateAndHide(){
        viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.GONE
        viewBinding.constraintLinkDetailDates.visibility = View.GONE
        viewBinding.txvRepetitionsErrorPaymentlinks.visibility = View.GONE
        viewBinding.txvFinalDateRecurrencePaymentlinks.visibility = View.GONE
        // Clearing the text as well as hiding the views means they show no earlier error or final
        // date when made visible again.
        viewBinding.txvRepetitionsErrorPaymentlinks.text = ""
        viewBinding.txvFinalDateRecurrencePaymentlinks.text = ""
        // Returns the personalised date label to its placeholder text in the disabled colour.
        viewBinding.txvRecurrenceDatePersonalizar.text = getString(R.string.txvDateFormatText)
        viewBinding.txvRecurrenceDatePersonalizar.setTextColor(ContextCompat.getColor(requireContext(), R.color.disableTextColorPaymentlinks))
        // Empties the repetitions count so a value typed for a previous layout is not carried
        // over.
        viewBinding.edtRepeticionesValuePaymentlinks.setText("")
    }

    /**
     * Keeps the end-date container visible while clearing everything under it: the detail dates,
     * the repetitions error, the final date and the repetitions count.
     */
    private fun resetEndDate(){
        viewBinding.constraintEndDateContainerPaymentlinks.visibility = View.VISIBLE
        viewBinding.constraintLinkDetailDates.visibility = View.GONE
        viewBinding.txvRepetitionsErrorPaymentlinks.visibility = View.GONE
        viewBinding.txvFinalDateRecurrencePaymentlinks.visibility = View.GONE
        viewBinding.txvRepetitionsErrorPaymentlinks.text = ""
        viewBinding.txvFinalDateRecurrencePaymentlinks.text = ""
        viewBinding.txvRecurrenceDatePersonalizar.text = getString(R.string.txvDateFormatText)
        viewBinding.txvRecurrenceDatePersonalizar.setTextColor(ContextCompat.getColor(requireContext(), R.color.disableTextColorPaymentlinks))
        viewBinding.edtRepeticionesValuePaymentlinks.setText("")
    }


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
}
