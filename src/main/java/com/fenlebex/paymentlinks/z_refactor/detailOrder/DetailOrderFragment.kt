/*
 * Shows an existing payment order and lets the user edit it through UpdateLinkDirectViewModel. The
 * order id comes from the fragment arguments, and onCreate asks the view model to load that order
 * before any view exists. Data binding routes clicks and text changes from the layout into the
 * overrides here, and each one becomes an UpdateLinkIntent. The observer in subscribeObservers
 * reacts to every new view state: it toggles the loading dialog, shows the success or failure
 * sheet, sends follow-up intents back to the view model and moves the cursor in amount fields. For
 * massive orders, editing customers opens GroupsClientsActivity, and coming back from it triggers
 * a reload in onResume.
 */
package com.fenlebex.paymentlinks.z_refactor.detailOrder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.DetailOrderFragmentBinding
import com.fenlebex.paymentlinks.utils.hideKeyboard
import com.fenlebex.paymentlinks.utils.setSelectionFinal
import com.fenlebex.paymentlinks.utils.showLoadingDialog
import com.fenlebex.paymentlinks.utils.showShortToast
import com.fenlebex.paymentlinks.z_refactor.SuccessOrFailureBottomSheet
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.GroupsClientsActivity
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ContactType
import com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkDirectViewModel
import com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEffect
import com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkEvent
import com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkIntent
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import com.fenlebex.repository.io.paymentlinks.OrderType
import com.fenlebex.repository.io.paymentlinks.payment_orders.order_by_id.FenlebexOrderByIdResponse
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat

@AndroidEntryPoint(Fragment::class)
class DetailOrderFragment : Hilt_DetailOrderFragment(), OrderDetailEvents, UpdateLinkEvent,
    View.OnFocusChangeListener, SuccessOrFailureBottomSheet.RefactorOnClickErrorLinkPaymentLinks {

    /**
     * Assigned in onCreateView; it is lateinit, so reading it before the view is inflated throws.
     */
    private lateinit var viewBinding: DetailOrderFragmentBinding
    private var currentAmount = ""
    private val viewModel: UpdateLinkDirectViewModel by viewModels()
    /**
     * Read from the arguments in onCreate and stays 0 when the argument is missing; that 0 is
     * still sent to the view model and passed on to GroupsClientsActivity.
     */
    private var orderId: Long = 0
    /**
     * Set on every pause and read by onResume, so the first resume after creation does nothing and
     * only a resume that follows a pause can reload.
     */
    private var onPause = false
    /**
     * Overwritten from every view state in the observer, so it follows the view model's orderType;
     * onResume reads it to decide whether to reload.
     */
    private var orderTypeConfig: OrderType = OrderType.INDIVIDUAL
    /**
     * True only while updateViewData is filling the fields, and false at all other times.
     */
    private var isDataByOrderId: Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            orderId: Long
        ): DetailOrderFragment {
            // The argument key is a string resource, and onCreate and showEditCustomers read it
            // with the same resource; the Context is needed only to resolve that string.
            return DetailOrderFragment().apply {
                val args = Bundle()
                args.putLong(context.getString(R.string.ARG_ORDER_ID), orderId)
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null arguments and a missing key both give 0.
        orderId = arguments?.getLong(getString(R.string.ARG_ORDER_ID), 0) ?: 0
        // Loading is requested here, not in onViewCreated, so it runs once per fragment instance
        // and not again each time the view is recreated. The result reaches the UI through the
        // observer that is attached later.
        viewModel.onIntent(UpdateLinkIntent.GetOrderById(orderId))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DetailOrderFragmentBinding.inflate(inflater, container, false)

        // Both binding variables get this fragment, so the layout's click and text-change
        // expressions call the overrides below.
        viewBinding.viewEvents = this
        viewBinding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout expressions would not refresh the
        // bound views.
        viewBinding.lifecycleOwner = this
        viewBinding.events = this
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers and text watchers are attached before the other listeners, and
        // subscribeObservers itself sends OnViewCreated only after the observer exists.
        subscribeObservers()
        viewBinding.constraintContainerBackButtonOrderDetail.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        viewBinding.edtDescriptionEdit.onFocusChangeListener = this
        viewBinding.edtConceptEdit.onFocusChangeListener = this
        var deleteCount = 0
        // The listener returns false, so the key event is not consumed and deletes still edit the
        // text normally.
        viewBinding.edtAmountUpdatePaymentLinks.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                deleteCount++
            }
            false
        }
        setupOnClickListener()
    }

    private fun setupOnClickListener() {
        // Tapping any of the three amount fields runs setSelectionFinal on that field, the same
        // call the view-state effects make after an amount changes.
        viewBinding.etAmountMin.setOnClickListener {
            viewBinding.etAmountMin.setSelectionFinal()
        }
        viewBinding.etAmountMax.setOnClickListener {
            viewBinding.etAmountMax.setSelectionFinal()
        }
        viewBinding.edtAmountUpdatePaymentLinks.setOnClickListener {
            viewBinding.edtAmountUpdatePaymentLinks.setSelectionFinal()
        }
        // The max and min labels only show a short message and change no value.
        viewBinding.txtTvAmountMax.setOnClickListener {
            showShortToast(getString(R.string.msg_amount_max))
        }
        viewBinding.txtTvAmountMin.setOnClickListener {
            showShortToast(getString(R.string.msg_amount_min))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only after a pause and only for massive orders, which is the path taken when
        // returning from GroupsClientsActivity. For individual orders the flag is never reset, so
        // this check simply repeats on every later resume.
        if (onPause) {
            if (orderTypeConfig == OrderType.MASSIVE) {
                onPause = false
                viewModel.onIntent(UpdateLinkIntent.UpdateOrderById(orderId))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        onPause = true
    }

    private fun subscribeObservers() {
        // Runs on every onViewCreated, so each newly inflated view gets its own text watchers.
        initChangedListener()
        // Uses viewLifecycleOwner so the observer goes away with the view, and a recreated view
        // registers a fresh one without duplicates.
        viewModel.getViewState().observe(viewLifecycleOwner) { state ->

            showLoadingDialog(state.dataBinding.isLoading)
            // valueOf throws IllegalArgumentException when state.orderType is not exactly the name
            // of an OrderType constant.
            orderTypeConfig = OrderType.valueOf(state.orderType)
            // intent is a one-off action requested by the view model. LiveData redelivers the
            // latest state to a new observer, so the same action can run again after the view is
            // recreated.
            when (state.intent) {
                is UpdateLinkIntent.ShowFailureResultUpdateOrderInViewIntent -> {
                    // The second argument is false here and true in the success branch below,
                    // which is the only difference between the two sheets.
                    val bottomSheetErrorLinkPaymentLinks = SuccessOrFailureBottomSheet.NewInstance(
                        true,
                        false
                    )
                    bottomSheetErrorLinkPaymentLinks.show(
                        requireActivity().supportFragmentManager,
                        SuccessOrFailureBottomSheet.TAG
                    )
                    // The listener is attached right after show, and the sheet reports back
                    // through onClickErrorLink or onClickFinishLink.
                    bottomSheetErrorLinkPaymentLinks.setOnClickErrorLinkListener(this@DetailOrderFragment)
                }

                is UpdateLinkIntent.ShowResultUpdateOrderInViewIntent -> {
                    val responseUpdate =
                        state.intent.responseUpdateOrder
                    val bottomSheetErrorLinkPaymentLinks = SuccessOrFailureBottomSheet.NewInstance(
                        true,
                        true
                    )
                    bottomSheetErrorLinkPaymentLinks.show(
                        requireActivity().supportFragmentManager,
                        SuccessOrFailureBottomSheet.TAG
                    )
                    bottomSheetErrorLinkPaymentLinks.setOnClickErrorLinkListener(this@DetailOrderFragment)
                }

                is UpdateLinkIntent.GetPlugings -> {
                    // These intents are passed straight back to the view model, so the fragment
                    // relays steps that the view model schedules for itself.
                    viewModel.onIntent(state.intent)
                }

                is UpdateLinkIntent.ValidFormRegisterContactIntent -> {
                    viewModel.onIntent(state.intent)
                }

                is UpdateLinkIntent.NoIntent -> {
                    viewModel.onIntent(state.intent)
                }

                is UpdateLinkIntent.UpdateCustomersInView -> {
                    // The count text is rebuilt from the number in the intent, using the same
                    // wording as updateViewData.
                    updateCustomersInview(state.intent.totalCustomers)
                }

                is UpdateLinkIntent.ShowEditCustomersIntent -> {
                    showEditCustomers(
                        state.intent.groupId,
                        state.intent.clientsAdded
                    )
                }

                else -> Unit
            }
            // Effects are checked on every emitted state, independently of intent, and each
            // one puts the cursor back in the amount field that just changed.
            when (state.effect) {
                UpdateLinkEffect.OnChangeAmount -> {
                    viewBinding.edtAmountUpdatePaymentLinks.setSelectionFinal()
                }

                UpdateLinkEffect.OnChangeAmountMin -> {
                    viewBinding.etAmountMin.setSelectionFinal()
                }

                UpdateLinkEffect.OnChangeAmountMax -> {
                    viewBinding.etAmountMax.setSelectionFinal()
                }

                else -> Unit
            }
        }
        // Sent only after the observer is in place, so the state the view model produces in reply
        // is not missed.
        viewModel.onIntent(UpdateLinkIntent.OnViewCreated)
    }


    /**
     * Fills the contact fields or the scheduled-customer count from a loaded order. A null
     * customers list becomes empty, and first() then throws NoSuchElementException. For INDIVIDUAL
     * orders, only contact lists of size 1 or 2 are shown, and other sizes leave both fields as
     * they were. Any other non-empty type is treated as MASSIVE, and a null or empty type changes
     * nothing.
     */
    private fun updateViewData(responseOrder: FenlebexOrderByIdResponse) {
        isDataByOrderId = true
        val contact = responseOrder.customers ?: emptyList()
        val customer = contact.first()
        val type = responseOrder.orderType ?: ""
        if (type.isNotEmpty()) {
            if (type == "INDIVIDUAL") {
                orderTypeConfig = OrderType.INDIVIDUAL
                val listContacts = customer.contacts ?: emptyList()
                when (listContacts.size) {
                    1 -> {
                        val firsContact = listContacts[0].contact.toString()
                        // replace removes the literal "+52" wherever it appears, e.g.
                        // "+521234567890" becomes "1234567890".
                        viewBinding.edtContact1Edit.setText(firsContact.replace("+52", ""))
                    }

                    2 -> {
                        val firsContact = listContacts[0].contact.toString()
                        viewBinding.edtContact1Edit.setText(firsContact.replace("+52", ""))
                        val secondContact = listContacts[1].contact.toString()
                        viewBinding.edtContact2Edit.setText(secondContact.replace("+52", ""))
                    }

                }
            } else {
                orderTypeConfig = OrderType.MASSIVE
                // The count is the size of the customers list, or 0 when it is null.
                val totalCustomers = responseOrder.customers?.size ?: 0
                viewBinding.txvClientsScheduledValuePaymentLinksEdit.text =
                    "$totalCustomers clientes programados"
            }
        }
        isDataByOrderId = false
    }

    override fun onClickFinishOrderDetail(v: View) {
        // Finishes the whole host activity, not just this fragment.
        requireActivity().finish()
    }

    override fun onClickCheckShipping(v: View) {
        // The keyboard is hidden before the toggle is sent to the view model.
        hideKeyboard()
        viewModel.onIntent(UpdateLinkIntent.OnClickShippingIntent)
    }

    override fun onClickCheckTip(v: View) {
        hideKeyboard()
        viewModel.onIntent(UpdateLinkIntent.OnClickTipIntent)
    }

    override fun onClickEditCustomers(v: View) {
        // The view model answers with ShowEditCustomersIntent, and the observer then calls
        // showEditCustomers.
        viewModel.onIntent(UpdateLinkIntent.ShowClientsIntent)
    }

    /**
     * Serializes the clients with Jackson into one JSON string extra, so GroupsClientsActivity has
     * to parse the same shape. ARG_CREATING_ORDER set to false and the orderId extra tell it that
     * an existing order is being edited and which one.
     */
    private fun showEditCustomers(groupId: Long, clients: ArrayList<ClientAdded>) {
        val intent = Intent(requireContext(), GroupsClientsActivity::class.java)
        val mapper = ObjectMapper()
        val clientsAddedString = mapper.writeValueAsString(clients)
        intent.putExtra(getString(R.string.CLIENTS_ADDED_ARG), clientsAddedString)
        intent.putExtra(getString(R.string.GROUP_ID_SELECTED_ARG), groupId)
        intent.putExtra(getString(R.string.ARG_CREATING_ORDER), false)
        intent.putExtra(getString(R.string.ARG_ORDER_ID), orderId)
        startActivity(intent)
    }

    private fun updateCustomersInview(totalCustomers: Int) {
        viewBinding.txvClientsScheduledValuePaymentLinksEdit.text =
            "$totalCustomers clientes programados"
    }

    /**
     * Forwarded only while this field has focus, so text changes made while another view has
     * focus, such as values pushed in by binding, are not sent back as user input.
     */
    override fun onAmountTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        if (viewBinding.edtAmountUpdatePaymentLinks.hasFocus()) {
            viewModel.onIntent(UpdateLinkIntent.OnAmountChange(text.toString()))
        }
    }

    override fun onAmountMinTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        if (viewBinding.etAmountMin.hasFocus()) {
            viewModel.onIntent(UpdateLinkIntent.OnAmountMinChange(text.toString()))
        }
    }

    override fun onAmountMaxTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        if (viewBinding.etAmountMax.hasFocus()) {
            viewModel.onIntent(UpdateLinkIntent.OnAmountMaxChange(text.toString()))
        }
    }

    private fun getAmountFormatted(str: String): String {
        return NumberFormat.getCurrencyInstance().format((str).toDouble())
    }

    override fun onClickAmount(v: View) {
        viewBinding.edtAmountUpdatePaymentLinks.setSelectionFinal()
    }

    /**
     * Unlike the amount fields, name, concept, description, contact and reference changes are
     * forwarded whether or not the field has focus.
     */
    override fun onLastNameTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        viewModel.onIntent(UpdateLinkIntent.OnLastNameChange(text.toString()))
    }

    override fun onConceptTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        viewModel.onIntent(UpdateLinkIntent.OnConceptChange(text.toString()))
    }

    override fun onDescriptionTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        viewModel.onIntent(UpdateLinkIntent.OnDescriptionChange(text.toString()))
    }

    /**
     * Each field's background turns red when its text is empty and gray otherwise. The concept
     * field gets two identical watchers, so its background is simply set twice.
     */
    private fun initChangedListener() {
        viewBinding.edtConceptEdit.addTextChangedListener(afterTextChanged = {
            viewBinding.edtConceptEdit.setBackgroundResource(
                getBackground(it.toString())
            )
        })

        viewBinding.edtDescriptionEdit.addTextChangedListener(afterTextChanged = {
            viewBinding.edtDescriptionEdit.setBackgroundResource(
                getBackground(it.toString())
            )
        })

        viewBinding.edtConceptEdit.addTextChangedListener(afterTextChanged = {
            viewBinding.edtConceptEdit.setBackgroundResource(
                getBackground(it.toString())
            )
        })

        viewBinding.edtNameEdit.addTextChangedListener(afterTextChanged = {
            viewBinding.edtNameEdit.setBackgroundResource(
                getBackground(it.toString())
            )
        })

        viewBinding.edtLastNameEdit.addTextChangedListener(afterTextChanged = {
            viewBinding.edtLastNameEdit.setBackgroundResource(
                getBackground(it.toString())
            )
        })

        // Contact one turns gray only when it has text and never turns red from here, so clearing
        // it keeps whatever background it already had. Exactly ten digits caps the length at 10,
        // so an 11th character cannot be typed until the text is shortened. Anything else, e.g. an
        // email address, allows up to 100.
        viewBinding.edtContact1Edit.addTextChangedListener(afterTextChanged = {
            if (it.toString().isNotEmpty()) {
                viewBinding.edtContact1Edit.setBackgroundResource(R.drawable.rounded_edittext_gray)
                if (it.toString().length == 10 && it.toString().isNumeric()) {
                    viewBinding.edtContact1Edit.filters =
                        arrayOf(InputFilter.LengthFilter(10))
                } else {
                    viewBinding.edtContact1Edit.filters =
                        arrayOf(InputFilter.LengthFilter(100))
                }
            }
        })

        // Unlike contact one, contact two turns gray on every change, even when it is emptied. It
        // then applies the same 10 or 100 length cap.
        viewBinding.edtContact2Edit.addTextChangedListener(afterTextChanged = {
            viewBinding.edtContact2Edit.setBackgroundResource(
                R.drawable.rounded_edittext_gray
            )
            if (it.isNullOrEmpty()
                    .not()
            ) {
                if (it.toString().length == 10 && it.toString().isNumeric()) {
                    viewBinding.edtContact2Edit.filters =
                        arrayOf(InputFilter.LengthFilter(10))
                } else {
                    viewBinding.edtContact2Edit.filters =
                        arrayOf(InputFilter.LengthFilter(100))
                }
            }
        })
    }

    /**
     * Accepts only the ASCII digits 0 to 9, and returns true for an empty string because all()
     * holds on no characters.
     */
    private fun String.isNumeric() = all { it in '0'..'9' }

    private fun getBackground(text: String): Int {
        return if (text.isNotEmpty()) R.drawable.rounded_edittext_gray else R.drawable.rounded_edittext_red
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, so at most one field is
     * turned red per call. A contact type is sent to the view model only when that contact passes.
     */
    private fun validateFields() {
        if (RefactorLinksUtils.isValidName(viewBinding.edtConceptEdit.text.toString()).not()) {
            viewBinding.edtConceptEdit.setBackgroundResource(R.drawable.rounded_edittext_red)
            return
        }
        if (RefactorLinksUtils.isValidName(viewBinding.edtDescriptionEdit.text.toString()).not()) {
            viewBinding.edtDescriptionEdit.setBackgroundResource(R.drawable.rounded_edittext_red)
            return
        }
        if (RefactorLinksUtils.isValidName(viewBinding.edtNameEdit.text.toString()).not()) {
            viewBinding.edtNameEdit.setBackgroundResource(R.drawable.rounded_edittext_red)
            return
        }

        if (RefactorLinksUtils.isValidLastName(viewBinding.edtLastNameEdit.text.toString())
                .not()
        ) {
            viewBinding.edtLastNameEdit.setBackgroundResource(R.drawable.rounded_edittext_red)
            return
        }

        if (RefactorLinksUtils.isEmptyContact1(viewBinding.edtContact1Edit.text.toString())) {
            viewBinding.edtContact1Edit.setBackgroundResource(R.drawable.rounded_edittext_red)
            return
        }

        val contactType1 =
            RefactorLinksUtils.getContactType(viewBinding.edtContact1Edit.text.toString())
        if (contactType1 == ContactType.UNKNOWN) {
            viewBinding.edtContact1Edit.setBackgroundResource(R.drawable.rounded_edittext_red)
            return
        } else {
            viewModel.onIntent(UpdateLinkIntent.OnContactTypeOneChanged(contactType1.name))
        }

        // Contact two is optional. When it has text, it needs at least 3 characters and a known
        // contact type.
        if (viewBinding.edtContact2Edit.text.toString().isNotEmpty()) {
            if (viewBinding.edtContact2Edit.text.toString().length < 3) {
                viewBinding.edtContact2Edit.setBackgroundResource(R.drawable.rounded_edittext_red)
                return
            }
            val contactType2 =
                RefactorLinksUtils.getContactType(viewBinding.edtContact2Edit.text.toString())
            if (contactType2 == ContactType.UNKNOWN) {
                viewBinding.edtContact2Edit.setBackgroundResource(R.drawable.rounded_edittext_red)
                return
            } else {
                viewModel.onIntent(UpdateLinkIntent.OnContactTypeTwoChanged(contactType2.name))
            }
        }
    }

    override fun onNameTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        viewModel.onIntent(UpdateLinkIntent.OnNameChanged(text.toString()))
    }

    override fun onContactOneTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        viewModel.onIntent(UpdateLinkIntent.OnContactOneChanged(text.toString()))
    }

    override fun onContactTwoTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        viewModel.onIntent(UpdateLinkIntent.OnContactTwoChanged(text.toString()))
    }

    override fun onReferenceTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        viewModel.onIntent(UpdateLinkIntent.OnReferenceChanged(text.toString()))
    }

    override fun updateOrder(v: View) {
        // The outcome comes back as ShowResultUpdateOrderInViewIntent or
        // ShowFailureResultUpdateOrderInViewIntent and is handled in the observer.
        viewModel.onIntent(UpdateLinkIntent.UpdateOrder)
    }

    /**
     * The icon and contentDescription are changed together, so accessibility services announce the
     * same state that is shown.
     */
    private fun checkUnselected(ivCheck: ImageView) {
        ivCheck.setImageResource(R.drawable.ic__checkbox_cancel_unselected_opc)
        ivCheck.contentDescription =
            getString(R.string.content_description_check_cancel_unselected)
    }

    private fun checkSelected(ivCheck: ImageView) {
        ivCheck.setImageResource(R.drawable.ic_checkbox_cancel_opc)
        ivCheck.contentDescription = getString(R.string.content_description_check_cancel)
    }

    override fun onClickMsi3(v: View) {
        // The view model handles each MSI option; this fragment only reports which one was tapped.
        viewModel.onIntent(UpdateLinkIntent.SelectMsi3)
    }

    override fun onClickMsi6(v: View) {
        viewModel.onIntent(UpdateLinkIntent.SelectMsi6)
    }

    override fun onClickMsi9(v: View) {
        viewModel.onIntent(UpdateLinkIntent.SelectMsi9)
    }

    override fun onClickMsi12(v: View) {
        viewModel.onIntent(UpdateLinkIntent.SelectMsi12)
    }

    override fun onClickMsi18(v: View) {
        viewModel.onIntent(UpdateLinkIntent.SelectMsi18)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when {
            v?.id == R.id.edtDescriptionEdit -> {
            }

            v?.id == R.id.edtConceptEdit -> {
            }

            v?.id == R.id.edtDescriptionEdit -> {
            }
        }
    }

    override fun onClickErrorLink(dialog: SuccessOrFailureBottomSheet) {
    }

    override fun onClickFinishLink(dialog: SuccessOrFailureBottomSheet) {
        // Ends the host activity after the result sheet's finish action, the same way
        // onClickFinishOrderDetail does.
        requireActivity().finish()
    }
}
