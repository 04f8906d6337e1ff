/*
 * A screen for creating a payment link without going through the usual flow: it collects the sales
 * concept and description, plus a selected group, added clients, group customers and a last-day
 * setting. A send attempt ends in a bottom sheet, either the error form or the status form. Its
 * retry button re-checks connectivity and sends a create-link intent to the view model. Its finish
 * button either hands control to a registered report listener or closes the activity. Focus and
 * revalidation helpers wait briefly off the main thread, then run their action on the main thread.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.tomergoldst.tooltips.ToolTipsManager
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorFragmentCreateLinkDirectAccessBinding
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.RefactorErrorLinkBottomSheet
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Customer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Serves as its own bottom-sheet click callback and focus listener, so both sheets report back to
 * this instance.
 */
@AndroidEntryPoint
class  RefactorCreateLinkDirectAccessFragment: Hilt_RefactorCreateLinkDirectAccessFragment() , RefactorCreateLinkDirectAccessEvents, RefactorErrorLinkBottomSheet.RefactorOnClickErrorLinkPaymentLinks, View.OnFocusChangeListener{

    private lateinit var viewBinding: RefactorFragmentCreateLinkDirectAccessBinding

    /**
     * When unset, finishing from the bottom sheet closes the whole activity instead of showing the
     * links report.
     */
    private var linksReportListener: RefactorShowLinksReportDireccAccessListener? = null

    /**
     * Passed to the create intent as is, so null means no group was chosen.
     */
    private var groupIdSelected: Long? = null

    /**
     * Passed by reference in the create intent together with groupClientsList, so later changes to
     * either list are visible wherever the intent keeps them.
     */
    private var clientsAddedList: ArrayList<ClientAdded> = ArrayList()

    private var groupClientsList: ArrayList<Customer> = ArrayList()

    private var lastDayTypeObject: LastDayTypeObject? = null

    private var tooltipsManager: ToolTipsManager? = null

    interface RefactorShowLinksReportDireccAccessListener{
        public  fun showLinksReportFromDirectAccess()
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
                requestEmailFocusAction(this@RefactorCreateLinkDirectAccessFragment)
            }
        }
    }

    private fun requestSmsFocus() {
        CoroutineScope(Dispatchers.IO).launch {
            delay(200)
            CoroutineScope(Dispatchers.Main).launch {
                requestSmsFocusAction(this@RefactorCreateLinkDirectAccessFragment)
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
                revalidSmsOptionAction(this@RefactorCreateLinkDirectAccessFragment)
            }
        }
    }

    private fun revalidEmailOption() {
        CoroutineScope(Dispatchers.IO).launch {
            delay(250)
            CoroutineScope(Dispatchers.Main).launch {
                revalidEmailOptionAction(this@RefactorCreateLinkDirectAccessFragment)
            }
        }
    }
}
