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

import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.tomergoldst.tooltips.ToolTipsManager
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorFragmentCreateLinkDirectAccessBinding
import com.fenlebex.paymentlinks.utils.CustomAdapter
import com.fenlebex.paymentlinks.utils.TypePaymentAdapter
import com.fenlebex.paymentlinks.utils.hideKeyboard
import com.fenlebex.paymentlinks.utils.setSelectionFinal
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.RefactorErrorLinkBottomSheet
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Customer
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * Hilt injects this fragment through the generated base class, and viewModels() scopes the view
 * model to the fragment. The fragment also serves as the binding's event interface, as the error
 * sheet's click callback and as the focus listener for the description and concept fields.
 */
@AndroidEntryPoint
class RefactorCreateLinkDirectAccessFragment : Hilt_RefactorCreateLinkDirectAccessFragment(), RefactorCreateLinkDirectAccessEvents,
    RefactorErrorLinkBottomSheet.RefactorOnClickErrorLinkPaymentLinks,
    View.OnFocusChangeListener{

    //region private variables

    private val viewModel: RefactorCreateLinkDirectAccessViewModel by viewModels()
    /**
     * Called as getViewModel() elsewhere in the class; the JvmName keeps it apart from the
     * delegated property's own getter.
     */
    @JvmName("viewModelValue")
    private fun getViewModel() = viewModel

    private var currentAmount: String = ""
    private var currentAmountMax: String = ""
    private var currentAmountMin: String = ""
    private var linksReportListener: RefactorShowLinksReportDireccAccessListener? = null
    private var totalClients: Int? = null

    /**
     * This is only assigned in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: RefactorFragmentCreateLinkDirectAccessBinding

    private var groupIdSelected: Long? = null
    private var clientsAddedList = ArrayList<ClientAdded>()
    private var groupClientsList = ArrayList<Customer>()
    private var datesToSend: Array<Calendar>? = null
    private var lastDayTypeObject: LastDayTypeObject? = null
    private var tooltipsManager: ToolTipsManager? = null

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
        val TAG_FECHAS = "FECHAS_TG"

        @JvmStatic
        fun newInstance() = RefactorCreateLinkDirectAccessFragment()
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

}
