/*
 * Collects the amount, concept, description, email and phone number for a new payment link and
 * turns every edit, click and focus change into an intent for
 * RefactorCreateLinkDirectAccessViewModelV1. The view model answers through one viewState
 * LiveData, and subscribeObservers reads two parts of each state. The nextIntent part is either
 * passed back to the view model or triggers local layout and revalidation work. The
 * createLinkEffect part shows toasts, moves focus or opens RefactorErrorLinkBottomSheetV1. Link
 * creation reads the text fields directly, checks connectivity and sends OnCreateNewLink, and the
 * bottom sheet's retry button takes the same path.
 */
package com.fenlebex.paymentlinks.mvi.version1.create.direct_access

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorFragmentCreateLinkDirectAccessV1Binding
import com.fenlebex.paymentlinks.mvi.version1.create.RefactorErrorLinkBottomSheetV1

import com.fenlebex.paymentlinks.utils.showLoadingDialog
import dagger.hilt.android.AndroidEntryPoint

import java.text.NumberFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The layout's data binding calls this fragment through RefactorCreateLinkDirectAccessEventsV1.
 * The fragment also listens for the bottom sheet's buttons and for focus changes on four text
 * fields.
 */
@AndroidEntryPoint(Fragment::class)
class RefactorCreateLinkDirectAccessFragmentV1 : Hilt_RefactorCreateLinkDirectAccessFragmentV1(),
    RefactorCreateLinkDirectAccessEventsV1,
    RefactorErrorLinkBottomSheetV1.RefactorOnClickErrorLinkPaymentLinks, View.OnFocusChangeListener {

    /**
     * The host implements this to take over when the user finishes from the result sheet. If none
     * is set, onClickFinishLink finishes the whole activity instead.
     */
    interface RefactorShowLinksReportDireccAccessListener {
        fun showLinksReportFromDirectAccess()
    }

    companion object {
        /**
         * Takes no arguments, so the fragment starts without any Bundle state.
         */
        @JvmStatic
        fun newInstance() = RefactorCreateLinkDirectAccessFragmentV1()
    }

    /**
     * Assigned in onCreateView. Every handler reads the text fields through it, so no callback may
     * run before the view is inflated.
     */
    lateinit var viewBinding: RefactorFragmentCreateLinkDirectAccessV1Binding
    /**
     * viewModels() scopes the view model to this fragment, so it survives view recreation but not
     * removal of the fragment.
     */
    val viewModel: RefactorCreateLinkDirectAccessViewModelV1 by viewModels()
    /**
     * Holds the last formatted currency text written into the amount field. When that setText
     * fires onAmountTextChanged again, the text equals this value, so it is not formatted a second
     * time and the callback does not loop.
     */
    private var currentAmount = ""
    /**
     * Stays null until setShowLinksReportListener is called.
     */
    private var linksReportListener: RefactorShowLinksReportDireccAccessListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // viewEvents routes layout callbacks to this fragment, viewModel feeds the binding
        // expressions, and lifecycleOwner lets LiveData in the layout refresh the views.
        viewBinding = RefactorFragmentCreateLinkDirectAccessV1Binding.inflate(inflater, container, false).apply {
            viewEvents = this@RefactorCreateLinkDirectAccessFragmentV1
            viewModel = this@RefactorCreateLinkDirectAccessFragmentV1.viewModel
            lifecycleOwner = this@RefactorCreateLinkDirectAccessFragmentV1
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObservers()
        // All four fields share onFocusChange below, which branches on the view id.
        viewBinding.edtEmailLinkDirectAccessPaymentLinks .onFocusChangeListener = this
        viewBinding.edtSmsLinkDirectAccessPaymentLinks.onFocusChangeListener = this
        viewBinding.edtDescriptionDirectAccessPaymentLinks.onFocusChangeListener = this
        viewBinding.edtSalesConceptDirectAccessPaymentLinks.onFocusChangeListener = this

        // Counts delete-key presses on the amount field and logs the running total. The listener
        // returns false, so the key still reaches the field and the deletion happens.
        var valor = 0
        viewBinding.edtAmountDirectAccessPaymentLinks.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                valor++
                Log.e("VALOR", ": "+valor)
            }
            false
        }
        enterKeyboard()
        clickEdt()
    }

   private fun subscribeObservers() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. The
        // fragment itself can live on in the back stack.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->

            // DataBinding State
            showLoadingDialog(state.dataBinding.isLoading)

            // Next Intent
            val nextIntent = state.nextIntent
            // GetPlugings and NoIntent go straight back to the view model, so a state can schedule
            // the next step of the view model's own flow.
            if (nextIntent is RefactorCreateLinkDirectAccessIntentV1.GetPlugings) {
                viewModel.onIntent(state.nextIntent)
            } else if (nextIntent is RefactorCreateLinkDirectAccessIntentV1.ChangePositionMsiButtons) {
                changePositionsButtons(nextIntent.changeButtons, nextIntent.amount)
            } else if (nextIntent is RefactorCreateLinkDirectAccessIntentV1.NoIntent) {
                viewModel.onIntent(state.nextIntent)
            }

            else if (nextIntent is RefactorCreateLinkDirectAccessIntentV1.ValidFormSmsOption) {
                revalidSmsOption()
            }

            else if (nextIntent is RefactorCreateLinkDirectAccessIntentV1.ValidFormEmailOption) {
                revalidEmailOption()
            }

            // Create Link Effects
            val createLinkEffect = state.createLinkEffect
            // This chain is independent of the nextIntent chain above, so one state can carry both
            // an intent and an effect and both are handled.
            if (createLinkEffect is RefactorCreateLinkDirectAccessEffectV1.ShowToast) {
                showToast(createLinkEffect.message)
            } else if (createLinkEffect is RefactorCreateLinkDirectAccessEffectV1.ShowErrorCreateLink) {
                showErrorCreateLink()
            }

            else if (createLinkEffect is RefactorCreateLinkDirectAccessEffectV1.RequestSmsFocus) {
                requestSmsFocus()
            } else if (createLinkEffect is RefactorCreateLinkDirectAccessEffectV1.RequestEmailFocus) {
                requestEmailFocus()
            } else if (createLinkEffect is RefactorCreateLinkDirectAccessEffectV1.ShowLinkCreatedScreen) {
                navigatePaymentLinkStatusFragment()
            }
        }

        // Sent after the observer is registered, so the observer is already active when the first
        // state built for the new view arrives.
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntentV1.OnViewCreated)
    }

    /**
     * Re-enables the send button before showing the message.
     */
    private fun showToast(mesaage: String) {
        viewBinding.btnSendLinkDirectAccessPaymentLinks.isEnabled = true
        Toast.makeText(requireContext(), mesaage, Toast.LENGTH_SHORT).show()
    }

    /**
     * Every change is forwarded raw (an empty one too), then a non-empty one is reformatted as cents. For example, "$0.12"
     * plus a typed 3 gives "$0.123", which is stripped to "0123", parsed as 123.0, divided by 100
     * and written back as "$1.23". The currency is written in Mexico's format ($, comma and
     * period) whatever the device's locale, so it parses back. Any value below 1.0, such as
     * "$0.99", puts an error on the field.
     */
    override fun onAmountTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (s.isEmpty()) viewModel.onIntent(RefactorCreateLinkDirectAccessIntentV1.OnAmountChange(""))
        if (s.isNotEmpty()) {
            viewModel.onIntent(RefactorCreateLinkDirectAccessIntentV1.OnAmountChange(s.toString()))
            if (s.toString() != currentAmount) {
                val cleanString = s.replace("[$,.]".toRegex(), "")
                val parsed = cleanString.toDoubleOrNull() ?: 0.0
                val formatted: String = NumberFormat.getCurrencyInstance(Locale("es", "MX")).format(parsed / 100)
                currentAmount = formatted
                // Writing the text fires this callback again. Because the new text equals
                // currentAmount, that nested call only sends OnAmountChange with the formatted
                // string.
                viewBinding.edtAmountDirectAccessPaymentLinks.setText(formatted)
                // Keeps the cursor at the end, so digits keep entering at the cents position.
                viewBinding.edtAmountDirectAccessPaymentLinks.setSelection(formatted.length)
                val currentValue = formatted.replace("$", "").replace(",", "").toDouble()
                if (currentValue < 1.0) {
                    viewBinding.edtAmountDirectAccessPaymentLinks.error = "Cantidad no válida"
                } else {
                    viewBinding.edtAmountDirectAccessPaymentLinks.error = null
                }
            }
        }
    }



    override fun onAfterAmountTextChanged(s: Editable) { }

    override fun onConceptTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        // Sends the full current text on every keystroke. The after-change intents below carry no
        // text.
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntentV1.OnConceptChange(text.toString()))
    }

    override fun onAfterConceptTextChanged(s: Editable) {
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntentV1.OnAfterConceptChange)
    }

    override fun onDescriptionTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntentV1.OnDescriptionChange(text.toString()))
    }

    override fun onAfterDescriptionTextChanged(e: Editable) {
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntentV1.OnAfterDescriptionChange)
    }

    override fun onEmailTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntentV1.OnEmailText(text.toString()))
    }

    override fun onAfterEmailTextChanged(e: Editable) {

    }

    override fun onTelephoneTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntentV1.OnTelephoneText(text.toString()))
    }

    override fun onAfterTelephoneTextChanged(e: Editable) { }

    /**
     * Blocks touches on the whole activity window for 1500 ms on a timer, whether or not the
     * request has finished. The timer also runs when the network check below returns early.
     */
    override fun createLink(v: View) {
        enableDisableActivty(false)
        val hostActivity = requireActivity()
        CoroutineScope(Dispatchers.IO).launch {
            delay(1500)
            CoroutineScope(Dispatchers.Main).launch { hostActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) }
        }
        // hideSoftKeyboard also sends ValidForm with the current SMS and email text, so validation
        // is requested before OnCreateNewLink.
        hideSoftKeyboard()
        if (!verifyAvailableNetwork()) {
            Toast.makeText(requireContext(), "Error de conexión", Toast.LENGTH_SHORT).show()
            return
        }

        // The values are read from the fields at click time, not from view model state. The amount
        // is not sent here, only through OnAmountChange.
        val concept = viewBinding.edtSalesConceptDirectAccessPaymentLinks.text.toString()
        val description = viewBinding.edtDescriptionDirectAccessPaymentLinks.text.toString()
        val email = viewBinding.edtEmailLinkDirectAccessPaymentLinks.text.toString()
        val phoneNumber = viewBinding.edtSmsLinkDirectAccessPaymentLinks.text.toString()
        viewModel.onIntent(
            RefactorCreateLinkDirectAccessIntentV1.OnCreateNewLink(
                concept,
                description,
                email,
                phoneNumber
            )
        )
    }

    /**
     * FLAG_NOT_TOUCHABLE applies to the host activity's window, so it blocks input to every view
     * in the activity, not just this fragment.
     */
    fun enableDisableActivty(isEnable: Boolean) {
        if (!isEnable) {
            requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * Each MSI button sends only its own selection intent. Any change to the layout comes back
     * later as a ChangePositionMsiButtons state.
     */
    override fun onClickMsi3(v: View) {
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntentV1.SelectMsi3)
    }

    override fun onClickMsi6(v: View) {
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntentV1.SelectMsi6)
    }

    override fun onClickMsi9(v: View) {
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntentV1.SelectMsi9)
    }

    override fun onClickMsi12(v: View) {
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntentV1.SelectMsi12)
    }

    override fun onClickTelephoneNumber(v: View) {
        // Moves the cursor to the end of the phone text when the field is tapped.
        viewBinding.edtSmsLinkDirectAccessPaymentLinks.setSelection(viewBinding.edtSmsLinkDirectAccessPaymentLinks.text.toString().length)
    }

    override fun onClickTip(v: View) {
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntentV1.SelectedTip)
    }

    override fun onClickRequestAddress(v: View) {
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntentV1.SelectedRequestAddress)
    }

    override fun onClickBackButtonToolbar(v: View) {
        hideSoftKeyboard()
        // Pops the activity's fragment back stack. hideSoftKeyboard runs first, so a ValidForm
        // intent is sent even when leaving.
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun onClickAmount(v: View) {
        // Moves the cursor to the end, matching the right-to-left entry of digits in
        // onAmountTextChanged.
        viewBinding.edtAmountDirectAccessPaymentLinks.setSelection(viewBinding.edtAmountDirectAccessPaymentLinks.text.toString().length)
    }

    override fun onClickHideKeyboard(v: View) {
        hideSoftKeyboard()
    }

    override fun onClickSmsOption(v: View) {
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntentV1.SelectedSmsOption)
    }

    override fun onClickEmailOption(v: View) {
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntentV1.SelectedEmailOption)
    }

    /**
     * Opens the same bottom sheet as showErrorCreateLink, with true instead of false. Both use the
     * same tag and this fragment as the button listener.
     */
    private fun navigatePaymentLinkStatusFragment() {
        viewBinding.btnSendLinkDirectAccessPaymentLinks.isEnabled = true
        val bottomsheetErrorLinkPaymentLinks = RefactorErrorLinkBottomSheetV1.NewInstance(true)
        bottomsheetErrorLinkPaymentLinks.show(requireActivity().supportFragmentManager, RefactorErrorLinkBottomSheetV1.TAG)
        bottomsheetErrorLinkPaymentLinks.setOnClickErrorLinkListener(this)
    }

    private fun showErrorCreateLink() {
        viewBinding.btnSendLinkDirectAccessPaymentLinks.isEnabled = true
        val bottomsheetErrorLinkPaymentLinks = RefactorErrorLinkBottomSheetV1.NewInstance(false)
        bottomsheetErrorLinkPaymentLinks.show(requireActivity().supportFragmentManager, RefactorErrorLinkBottomSheetV1.TAG)
        bottomsheetErrorLinkPaymentLinks.setOnClickErrorLinkListener(this)
    }

    /**
     * ValidForm is sent on every call, even when no view has focus. The keyboard is hidden only
     * when the activity has a focused view to take the window token from.
     */
    fun hideSoftKeyboard() {
        val sms = viewBinding.edtSmsLinkDirectAccessPaymentLinks.text.toString()
        val email = viewBinding.edtEmailLinkDirectAccessPaymentLinks.text.toString()
        viewModel.onIntent(RefactorCreateLinkDirectAccessIntentV1.ValidForm(sms, email))
        activity?.let {
            if (it.currentFocus != null) {
                val inputMethodManager = it.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    it.currentFocus!!.windowToken, 0
                )
            }
        }
    }

    private fun enterKeyboard() {
        // Acts only on ACTION_UP, so one Enter press is handled once, not also on key down.
        // Returning false lets the field process the key too.
        viewBinding.edtSmsLinkDirectAccessPaymentLinks.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                hideSoftKeyboard()
                viewModel.onIntent(RefactorCreateLinkDirectAccessIntentV1.OnTelephoneChange(viewBinding.edtSmsLinkDirectAccessPaymentLinks.text.toString()))
            }
            false
        }
        viewBinding.edtEmailLinkDirectAccessPaymentLinks.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                hideSoftKeyboard()
                // Enter sends the same OnEmailChange that losing focus sends in onFocusChange.
                viewModel.onIntent(RefactorCreateLinkDirectAccessIntentV1.OnEmailChange(viewBinding.edtEmailLinkDirectAccessPaymentLinks.text.toString()))
            }
            false
        }
    }

    /**
     * Rearranges the MSI labels in a copy of the current constraints and applies it, so
     * constraints not cleared here stay as they were. An amount of 450 centres only the 3-month
     * label on guideline3, whatever result says. An amount of 700 with result true puts the 3- and
     * 6-month labels on either side of guideline, 8 px apart, and ends the 6-month label at
     * guideline2. With result false, both labels sit around guideline3 with 12 px margins.
     */
    private fun changePositionsButtons(result: Boolean, amount: Double) {
        val constraintSet = ConstraintSet()
        val constraintLayout = viewBinding.root.findViewById<ConstraintLayout>(R.id.constraintMsiDirectAccessPaymentLinks)
        val txvMonth3Link = viewBinding.root.findViewById<TextView>(R.id.txvMonth3LinkDirectAccessPaymnetLinks)
        val txvMonth6Link = viewBinding.root.findViewById<TextView>(R.id.txvMonth6LinkDirectAccessPaymentLinks)
        val guideline = viewBinding.root.findViewById<Guideline>(R.id.guidelineDirectAccessPaymentLinks)
        val guideline3 = viewBinding.root.findViewById<Guideline>(R.id.guideline3DirectAccessPaymentLinks)
        val guideline2 = viewBinding.root.findViewById<Guideline>(R.id.guideline2DirectAccessPaymentLinks)

        constraintSet.clone(constraintLayout)
        // This range is checked before result, so within it result has no effect.
        if (amount >= 300.0 && amount < 600.0) {
            constraintSet.clear(txvMonth3Link.id, ConstraintSet.START)
            constraintSet.clear(txvMonth3Link.id, ConstraintSet.END)
            constraintSet.connect(txvMonth3Link.id, ConstraintSet.END, guideline3.id, ConstraintSet.END)
            constraintSet.connect(txvMonth3Link.id, ConstraintSet.START, guideline3.id, ConstraintSet.START)
            constraintSet.applyTo(constraintLayout)
        } else {
            if (result) {
                constraintSet.clear(txvMonth3Link.id, ConstraintSet.START)
                constraintSet.clear(txvMonth3Link.id, ConstraintSet.END)
                constraintSet.clear(txvMonth6Link.id, ConstraintSet.START)
                constraintSet.clear(txvMonth6Link.id, ConstraintSet.END)
                constraintSet.connect(txvMonth3Link.id, ConstraintSet.END, guideline.id, ConstraintSet.START, 8)
                constraintSet.connect(txvMonth6Link.id, ConstraintSet.START, guideline.id, ConstraintSet.END, 8)
                constraintSet.connect(txvMonth6Link.id, ConstraintSet.END, guideline2.id, ConstraintSet.START, 8)
                constraintSet.applyTo(constraintLayout)
            } else {
                constraintSet.clear(txvMonth3Link.id, ConstraintSet.START)
                constraintSet.clear(txvMonth3Link.id, ConstraintSet.END)
                constraintSet.clear(txvMonth6Link.id, ConstraintSet.START)
                constraintSet.clear(txvMonth6Link.id, ConstraintSet.END)
                constraintSet.connect(txvMonth3Link.id, ConstraintSet.END, guideline3.id, ConstraintSet.START, 12)
                constraintSet.connect(txvMonth6Link.id, ConstraintSet.START, guideline3.id, ConstraintSet.END, 12)
                constraintSet.applyTo(constraintLayout)
            }
        }
    }

    /**
     * The 200 ms wait runs on an IO coroutine, and focus is then requested on the main thread,
     * since views may only be touched there.
     */
    private fun requestEmailFocus() {
        cleanAllFocus()
        CoroutineScope(Dispatchers.IO).launch {
            delay(200)
            CoroutineScope(Dispatchers.Main).launch {
                viewBinding.edtEmailLinkDirectAccessPaymentLinks.requestFocus()
            }
        }

    }

    /**
     * Same delayed focus request as requestEmailFocus, without calling cleanAllFocus first.
     */
    private fun requestSmsFocus() {
        CoroutineScope(Dispatchers.IO).launch {
            delay(200)
            CoroutineScope(Dispatchers.Main).launch {
                viewBinding.edtSmsLinkDirectAccessPaymentLinks.requestFocus()
            }
        }

    }

    /**
     * Retry from the error sheet repeats createLink's network check and field reading. It does not
     * block touches, and it does not dismiss the sheet here.
     */
    override fun onClickErrorLink(dialog: RefactorErrorLinkBottomSheetV1) {
        hideSoftKeyboard()
        if (!verifyAvailableNetwork()) {
            Toast.makeText(requireContext(), "Error de conexión", Toast.LENGTH_SHORT).show()
            return
        }
        val concept = viewBinding.edtSalesConceptDirectAccessPaymentLinks.text.toString()
        val description = viewBinding.edtDescriptionDirectAccessPaymentLinks.text.toString()
        val email = viewBinding.edtEmailLinkDirectAccessPaymentLinks.text.toString()
        val phoneNumber = viewBinding.edtSmsLinkDirectAccessPaymentLinks.text.toString()
        viewModel.onIntent(
            RefactorCreateLinkDirectAccessIntentV1.OnCreateNewLink(
                concept,
                description,
                email,
                phoneNumber
            )
        )
    }

    /**
     * Dismisses the sheet first, then either hands control to the host listener or closes the
     * activity.
     */
    override fun onClickFinishLink(dialog: RefactorErrorLinkBottomSheetV1) {
        dialog.dismiss()
        if (linksReportListener != null) {
            linksReportListener!!.showLinksReportFromDirectAccess()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected. With no active
     * network, activeNetworkInfo is null and the result is false.
     */
    fun verifyAvailableNetwork(): Boolean {
        val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * Can be called at any time before the user finishes from the sheet. The latest listener
     * replaces any earlier one.
     */
    fun setShowLinksReportListener(listener: RefactorShowLinksReportDireccAccessListener) {
        linksReportListener = listener
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {

        // A null view matches no branch and nothing happens.
        when(v?.id) {
            R.id.edtEmailLinkDirectAccessPaymentLinks -> {
                if (!hasFocus) {
                    // Losing focus submits the email text, so leaving the field by tapping
                    // elsewhere has the same effect as pressing Enter.
                    viewModel.onIntent(RefactorCreateLinkDirectAccessIntentV1.OnEmailChange(viewBinding.edtEmailLinkDirectAccessPaymentLinks.text.toString()))
                }
            }
            R.id.edtSmsLinkDirectAccessPaymentLinks -> {
                if (!hasFocus) {
                    // Losing focus on the phone field submits the number. Gaining focus only logs.
                    viewModel.onIntent(RefactorCreateLinkDirectAccessIntentV1.OnTelephoneChange(viewBinding.edtSmsLinkDirectAccessPaymentLinks.text.toString()))
                } else {
                    Log.e("TG", "FOCUS")

                }

            }
            // Focus changes on the description and concept fields send nothing. Their text reaches
            // the view model through the text-change callbacks.
            R.id.edtDescriptionDirectAccessPaymentLinks -> {

            }
            R.id.edtSalesConceptDirectAccessPaymentLinks -> {

            }
            R.id.edtDescriptionDirectAccessPaymentLinks -> {

            }
        }

    }

    private fun cleanAllFocus() {
    }

    private fun clickEdt() {
    }

    /**
     * Triggered by a ValidFormSmsOption state. After 250 ms it sends ValidForm with whatever the
     * SMS and email fields hold at that moment, not at the time of the state.
     */
    private fun revalidSmsOption() {
        CoroutineScope(Dispatchers.IO).launch {
            delay(250)
            CoroutineScope(Dispatchers.Main).launch {
                viewModel.onIntent(
                    RefactorCreateLinkDirectAccessIntentV1.ValidForm(
                        viewBinding.edtSmsLinkDirectAccessPaymentLinks.text.toString(),
                        viewBinding.edtEmailLinkDirectAccessPaymentLinks.text.toString()
                    )
                )
            }
        }
    }

    /**
     * Same as revalidSmsOption, triggered by a ValidFormEmailOption state.
     */
    private fun revalidEmailOption() {
        CoroutineScope(Dispatchers.IO).launch {
            delay(250)
            CoroutineScope(Dispatchers.Main).launch {
                viewModel.onIntent(
                    RefactorCreateLinkDirectAccessIntentV1.ValidForm(
                        viewBinding.edtSmsLinkDirectAccessPaymentLinks.text.toString(),
                        viewBinding.edtEmailLinkDirectAccessPaymentLinks.text.toString()
                    )
                )
            }
        }
    }

    /**
     * Clears focus and hides the cursor on the amount, concept, description and email fields. It
     * then gives focus to the SMS field, also with its cursor hidden.
     */
    private fun clearAllFocus() {
        viewBinding.edtAmountDirectAccessPaymentLinks.clearFocus()
        viewBinding.edtAmountDirectAccessPaymentLinks.isCursorVisible = false

        viewBinding.edtSalesConceptDirectAccessPaymentLinks.clearFocus()
        viewBinding.edtSalesConceptDirectAccessPaymentLinks.isCursorVisible = false

        viewBinding.edtDescriptionDirectAccessPaymentLinks.clearFocus()
        viewBinding.edtDescriptionDirectAccessPaymentLinks.isCursorVisible = false

        viewBinding.edtEmailLinkDirectAccessPaymentLinks.clearFocus()
        viewBinding.edtEmailLinkDirectAccessPaymentLinks.isCursorVisible = false

        viewBinding.edtSmsLinkDirectAccessPaymentLinks.requestFocus()
        viewBinding.edtSmsLinkDirectAccessPaymentLinks.isCursorVisible = false
    }
}
