/*
 * Builds a payment link from a form: tip, amount and a content id come from the fragment
 * arguments, and the layout is bound to this fragment as its event handler and to
 * RefactorCreateLinkViewModel. Each user action becomes a RefactorCreateLinkIntent passed to the
 * view model. Creating a link blocks touch on the host activity for a short time and checks
 * connectivity before sending. Then it sends the form text, the tip label, the selected group, the
 * added clients and the last-day choice in one intent. Contacts are picked in
 * GroupsClientsActivity, which gets the current selection as JSON.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.fasterxml.jackson.databind.ObjectMapper
import com.tomergoldst.tooltips.ToolTipsManager
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorCreateLinkFragmentBinding
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.RefactorErrorLinkBottomSheet
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.GroupsClientsActivity
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Customer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Shared by all instances of the fragment
private var CONTENT_ID: Int = -1

/**
 * Hilt entry point that handles layout events, callbacks from the error bottom sheet and focus
 * changes.
 */
@AndroidEntryPoint
class RefactorCreateLinkFragment : Hilt_RefactorCreateLinkFragment(), RefactorCreateLinkEvents,
    RefactorErrorLinkBottomSheet.RefactorOnClickErrorLinkPaymentLinks, View.OnFocusChangeListener {

    interface RefactorShowLinksReportListener {
        fun showLinksReport()
    }

    /**
     * These defaults are replaced in onCreate when arguments exist; a missing key turns into the
     * text "null", because the string template is applied to a null value.
     */
    private var amount: String = "0.00"
    private var tip: String = "0.00"

    private var linksReportListener: RefactorShowLinksReportListener? = null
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
     */
    private var totalClients: Int? = null
    private var groupIdSelected: Long? = null
    private var clientsAddedList: ArrayList<ClientAdded> = arrayListOf()
    private var groupClientsList: ArrayList<Customer> = arrayListOf()

    private var tooltipsManager: ToolTipsManager? = null

    lateinit var viewBinding: RefactorCreateLinkFragmentBinding
    private var bottomsheetErrorLinkPaymentLinks: RefactorErrorLinkBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Argument keys are read from string resources, so the caller must use the same
            // resource strings.
            tip = "${it.getString(getString(R.string.ARG_TIP))}"
            amount = "${it.getString(getString(R.string.ARG_AMOUNT))}"
            // Writes the file-level CONTENT_ID, so the most recently created fragment sets it for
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
        CoroutineScope(Dispatchers.IO).launch {
            delay(1500)
            CoroutineScope(Dispatchers.Main).launch {
                enableDisableActivty(true)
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

}
