/*
 * Turns user actions on the create-link screen into intents sent to the view model, and shows
 * tooltips, toasts and error or finish bottom sheets. Clicks on the repetition option and options
 * 1 to 3, and text changes in the "every" and repetitions fields, read the current view state to
 * choose between sending an intent and calling a local select method. lastDayTypeObject is sent
 * with the option, text and creation intents. subscribeObservers needs a view lifecycle owner, so
 * it can only run once the view exists. The error sheet calls back into this fragment to retry
 * creation or to finish.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.content.Context
import android.net.ConnectivityManager
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.tomergoldst.tooltips.ToolTip
import com.tomergoldst.tooltips.ToolTipsManager
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorCreateLinkFragmentBinding
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.RefactorErrorLinkBottomSheet
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Customer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RefactorCreateLinkFragment : Fragment(), RefactorCreateLinkEvents,
    RefactorErrorLinkBottomSheet.RefactorOnClickErrorLinkPaymentLinks, View.OnFocusChangeListener {

    /**
     * Sent together with amount in OnViewCreated, as the starting tip value.
     */
    private var tip: String = "0.00"
    private var amount: String = "0.00"
    lateinit var viewBinding: RefactorCreateLinkFragmentBinding

    /**
     * When this is null, finishing closes the host activity instead of showing the links report.
     */
    private var linksReportListener: RefactorShowLinksReportListener? = null
    /**
     * groupIdSelected, clientsAddedList and groupClientsList are sent as they stand in the retry
     * creation intent from onClickErrorLink.
     */
    private var groupIdSelected: Long? = null
    private var clientsAddedList = arrayListOf<ClientAdded>()
    private var groupClientsList = arrayListOf<Customer>()



    /**
     * Replaced with a new manager on every tooltip tap.
     */
    private var tooltipsManager: ToolTipsManager? = null

    /**
     * Holds only the sheet from showErrorCreateLink. The finish-mode sheet in
     * navigatePaymentLinkStatusFragment is kept in a local variable, so it is never stored here.
     */
    var bottomsheetErrorLinkPaymentLinks: RefactorErrorLinkBottomSheet? = null
    private var lastDayTypeObject: LastDayTypeObject? = null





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
     * The dismiss listener does nothing. The tooltip is shown through the manager that was just
     * created.
     */
    override fun onClickTooltipIterations(v: View) {
        tooltipsManager = ToolTipsManager(object : ToolTipsManager.TipListener {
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
            handleViewState(it)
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
            RefactorErrorLinkBottomSheet.NewInstance(finishMode = true, isOrderCreatedToday = isOrderCreatedToday)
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
        bottomsheetErrorLinkPaymentLinks = RefactorErrorLinkBottomSheet.NewInstance(finishMode = false, isOrderCreatedToday = false)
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
                salesConcept = viewBinding.edtSalesConceptCreateLinkPaymentLinks.text.toString(),
                description = viewBinding.edtDescriptionCreateLinkPaymentLinks.text.toString(),
                customerName = String(),
                customerEmail = String(),
                amount = viewBinding.txvTipValueCreateLinkPaymentLinks.text.toString(),
                groupIdSelected = groupIdSelected,
                clientAdded = clientsAddedList,
                customerList = groupClientsList,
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

}
