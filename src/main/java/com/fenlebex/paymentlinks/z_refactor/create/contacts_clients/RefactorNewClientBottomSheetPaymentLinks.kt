/*
 * Shows a bottom sheet form for creating a new client or editing an existing one: name, last name,
 * up to two contacts and a reference. NewInstance packs the values into the fragment arguments,
 * onCreate reads them back into fields, and onViewCreated attaches per-field watchers and, in edit
 * mode, prefills the inputs. The layout calls createClient through the data-binding viewEvents
 * variable. createClient checks the fields in order, marks only the first bad one red, and
 * otherwise builds a DataItem.ClientAdded and passes it to the NewClientListener as an add or an
 * update before closing the dialog.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorBottomsheetAddClientPaymentlinksBinding
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ContactType
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailViewModel
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV.DataItem
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils

/**
 * Both view models are held only through the constructor, so they are not restored from arguments
 * the way the form values are.
 */
class RefactorNewClientBottomSheetPaymentLinks(
    private val viewModel: RefactorGroupsClientsViewModel? = null,
    private val viewModelClientsDetail: RefactorClientsDetailViewModel? = null
) : BottomSheetDialogFragment(), OnClickCreateClientListener{

    companion object {
        val TAG: String = RefactorNewClientBottomSheetPaymentLinks::class.java.name

        /**
         * Every form value and id goes into the argument Bundle under fixed keys, and onCreate
         * reads them back with the same keys. Any key renamed here must also be renamed there.
         */
        @JvmStatic
        fun NewInstance(
            viewModel: RefactorGroupsClientsViewModel?,
            viewModelClientsDetail: RefactorClientsDetailViewModel?,
            name: String?,
            lastName: String?,
            contact1: String?,
            contact2: String?,
            reference: String?,
            isEditable: Boolean,
            clientId: Long,
            contact1Id: Long,
            contact2Id: Long
        ): RefactorNewClientBottomSheetPaymentLinks {
            val args = Bundle()
            args.putString("NAME_ARG", name)
            args.putString("LAST_NAME_ARG", lastName)
            args.putString("CONTACT1_ARG", contact1)
            args.putString("CONTACT2_ARG", contact2)
            args.putString("REFERENCE_ARG", reference)
            args.putBoolean("IS_EDITABLE_ARG", isEditable)
            // The ids go in as given. In create mode the caller decides which placeholder they
            // carry, and createClient forwards them unchanged.
            args.putLong("CLIENT_ID_ARG", clientId)
            args.putLong("CONTACT1_ID_ARG", contact1Id)
            args.putLong("CONTACT2_ID_ARG", contact2Id)
            val newInstance = RefactorNewClientBottomSheetPaymentLinks(viewModel, viewModelClientsDetail)
            newInstance.arguments = args
            return newInstance
        }
    }

    /**
     * The binding is set in onCreateView, so every method that touches it can only run after the
     * view exists.
     */
    private lateinit var viewBinding: RefactorBottomsheetAddClientPaymentlinksBinding
    private var listener: NewClientListener? = null

    private var name: String? = null
    private var lastName: String? = null
    private var contact1: String? = null
    private var contact2: String? = null
    private var reference: String? = null
    private var isEditable: Boolean = false
    /**
     * The -1 defaults hold only until onCreate overwrites them from the arguments.
     */
    private var clientId: Long = -1
    private var contact1Id: Long = -1
    private var contact2Id: Long = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built in onCreateDialog, or it
        // has no effect on that dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating2)
        name = getArguments()?.getString("NAME_ARG")
        lastName = getArguments()?.getString("LAST_NAME_ARG")
        contact1 = getArguments()?.getString("CONTACT1_ARG")
        contact2 = getArguments()?.getString("CONTACT2_ARG")
        reference = getArguments()?.getString("REFERENCE_ARG")
        // The -1 fallback applies only when there are no arguments at all. If a Bundle exists but
        // lacks the key, getLong returns 0 instead.
        clientId = getArguments()?.getLong("CLIENT_ID_ARG") ?: -1
        contact1Id = getArguments()?.getLong("CONTACT1_ID_ARG") ?: -1
        contact2Id = getArguments()?.getLong("CONTACT2_ID_ARG") ?: -1
        isEditable = getArguments()?.getBoolean("IS_EDITABLE_ARG") ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = RefactorBottomsheetAddClientPaymentlinksBinding.inflate(inflater, container, false)
        // Binding the lifecycle owner and this fragment as viewEvents lets layout click bindings
        // reach createClient.
        viewBinding.lifecycleOwner = this
        viewBinding.viewEvents = this
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Expand the bottom sheet fully through the dialog's behavior; the show listener from
        // onCreateDialog is kept.
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // The watchers are attached before the edit-mode setText calls below, so the prefill also
        // fires them. That resets the backgrounds to gray and sets the contact length filters to
        // match the prefilled text.
        nameClientEditText()
        lastNameClientEditText()
        contact1ClientEditText()
        contact2ClientEditText()
        referenceEditText()

        // In edit mode the title and button text change, the stored values are copied into the
        // fields, and focus goes to the name field.
        if (isEditable){
            viewBinding.edtNamePaymentlinks.setText(name, TextView.BufferType.EDITABLE)
            viewBinding.txvEditClientPaymentLinks.setText("Edición de cliente",TextView.BufferType.EDITABLE)
            viewBinding.btnCreateClientPaymentLinks.setText("Guardar", TextView.BufferType.EDITABLE)
            viewBinding.edtLastNamePaymentlinks.setText(lastName, TextView.BufferType.EDITABLE)
            viewBinding.edtContact1Paymentlinks.setText(contact1, TextView.BufferType.EDITABLE)
            viewBinding.edtContact2Paymentlinks.setText(contact2, TextView.BufferType.EDITABLE)
            viewBinding.edtReferencePaymentlinks.setText(reference, TextView.BufferType.EDITABLE)

            viewBinding.edtNamePaymentlinks.requestFocus()
            viewBinding.edtNamePaymentlinks.isCursorVisible = true
        }
    }

    /**
     * The dialog is dismissed from onDestroy (unless state was saved) as well as after a successful submit.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!isStateSaved) dismiss()
    }

    /**
     * The checks run in a fixed order and return at the first failure. Each failing field gets a
     * red background and no listener call is made. Contact 2 is optional: it is checked only if
     * non-empty, and then it must have at least 3 characters and a known ContactType. For example,
     * "ab" fails on length, and a 3+ character value whose type is UNKNOWN fails the second check.
     */
    override fun createClient(v: View) {
        val utils = RefactorLinksUtils
        if(!utils.isValidName(viewBinding.edtNamePaymentlinks.text.toString())) {
            viewBinding.edtNamePaymentlinks.setBackgroundResource(R.drawable.rounded_edittext_red)
            // A name or last name failure scrolls to the scroll view's top coordinate so those
            // upper fields are visible. Contact failures do not scroll.
            viewBinding.nestedScrollViewAddClienPaymentLinks.scrollTo(0, viewBinding.nestedScrollViewAddClienPaymentLinks.top)
            return
        }else if (!utils.isValidLastName(viewBinding.edtLastNamePaymentlinks.text.toString())){
            viewBinding.edtLastNamePaymentlinks.setBackgroundResource(R.drawable.rounded_edittext_red)
            viewBinding.nestedScrollViewAddClienPaymentLinks.scrollTo(0, viewBinding.nestedScrollViewAddClienPaymentLinks.top)
            return
        }else if(utils.isEmptyContact1(viewBinding.edtContact1Paymentlinks.text.toString())){
            viewBinding.edtContact1Paymentlinks.setBackgroundResource(R.drawable.rounded_edittext_red)
            return
        }else if (utils.getContactType(viewBinding.edtContact1Paymentlinks.text.toString()) == ContactType.UNKNOWN){
            viewBinding.edtContact1Paymentlinks.setBackgroundResource(R.drawable.rounded_edittext_red)
            return
        }else if (viewBinding.edtContact2Paymentlinks.text.toString().isNotEmpty()){
            if (viewBinding.edtContact2Paymentlinks.text.toString().length < 3 ){
                viewBinding.edtContact2Paymentlinks.setBackgroundResource(R.drawable.rounded_edittext_red)
                return
            }else if (utils.getContactType(viewBinding.edtContact2Paymentlinks.text.toString()) == ContactType.UNKNOWN){
                viewBinding.edtContact2Paymentlinks.setBackgroundResource(R.drawable.rounded_edittext_red)
                return
            }
        }

        // The text is read raw, with no trimming, and all three ids are passed through from the
        // arguments.
        val addCli = DataItem.ClientAdded(
            viewBinding.edtNamePaymentlinks.text.toString(),
            viewBinding.edtLastNamePaymentlinks.text.toString(),
            viewBinding.edtContact1Paymentlinks.text.toString(),
            viewBinding.edtContact2Paymentlinks.text.toString(),
            viewBinding.edtReferencePaymentlinks.text.toString(),
            clientId,
            contact1Id,
            contact2Id
        )
        // isEditable chooses the callback: addClient for a new client, updateClientEdited for an
        // edit. If setNewClientListener was never called, the item is dropped and the sheet still
        // closes.
        if (!isEditable){
            listener?.addClient(addCli)
        }else{
            listener?.updateClientEdited(addCli)
        }

        val dialog = dialog
        dialog?.dismiss()
    }


    /**
     * Once the dialog is shown, its sheet background is replaced with a shape drawable that has
     * 24-unit rounded top corners, the screen background color, and the sheet's current elevation.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

            if (bottomSheet != null) {
                val shapeAppearanceModelBuilder = ShapeAppearanceModel.Builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, 24f)
                    .setTopRightCorner(CornerFamily.ROUNDED, 24f)

                val bottomSheetBackgroundDrawable = MaterialShapeDrawable(shapeAppearanceModelBuilder.build()).apply {
                    fillColor = ContextCompat.getColorStateList(requireContext(), com.fenlebex.commons.R.color.fenlebex_color_bg_screen)
                    elevation = bottomSheet.elevation
                }
                bottomSheet.background = bottomSheetBackgroundDrawable
            }
        }
        return dialog
    }

    private fun nameClientEditText(){
        // This focus listener is empty, so it only replaces any listener set earlier on the field.
        viewBinding.edtNamePaymentlinks.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
        }
        viewBinding.edtNamePaymentlinks.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // A field marked red by createClient goes back to gray on the first non-empty text.
            // Clearing the field does not turn it red again; only the next submit does that.
            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().isNotEmpty()){
                    viewBinding.edtNamePaymentlinks.setBackgroundResource(R.drawable.rounded_edittext_gray)
                }
            }
        })
    }

    private fun lastNameClientEditText(){
        viewBinding.edtLastNamePaymentlinks.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
        }
        viewBinding.edtLastNamePaymentlinks.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().isNotEmpty()){
                    viewBinding.edtLastNamePaymentlinks.setBackgroundResource(R.drawable.rounded_edittext_gray)
                }
            }
        })
    }

    private fun contact1ClientEditText(){
        viewBinding.edtContact1Paymentlinks.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus){
                setScrollDown()
            }
        }
        viewBinding.edtContact1Paymentlinks.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // The cap depends on the text after each edit. For "5512345678" (10 digits) the filter
            // becomes 10, which blocks an 11th character. For "551234567a" or any other length it
            // becomes 100. setFilters replaces every filter on the field, including any max length
            // set in the layout.
            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().isNotEmpty()){
                    viewBinding.edtContact1Paymentlinks.setBackgroundResource(R.drawable.rounded_edittext_gray)
                    // A 10-digit number is capped at 10 characters, anything else at 100
                    if (p0.toString().length == 10 && isNumeric(p0.toString())){
                        viewBinding.edtContact1Paymentlinks.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(10)))
                    }else{
                        viewBinding.edtContact1Paymentlinks.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(100)))
                    }
                }
            }
        })
    }

    /**
     * Only ASCII '0' to '9' count as digits. "0123" gives true and "12-3" gives false. An empty
     * string gives true because all() is vacuously true, but the callers only pass non-empty text.
     */
    fun isNumeric(str: String): Boolean {
        return str.all { it in '0'..'9' }
    }

    private fun contact2ClientEditText(){
        viewBinding.edtContact2Paymentlinks.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus){
                setScrollDown()
            }
        }
        viewBinding.edtContact2Paymentlinks.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Unlike the contact 1 watcher, this one checks p0 for null before reading it. The
                // length-filter rule is the same: 10 for exactly ten digits, 100 otherwise.
                if (p0 != null && p0.toString().isNotEmpty()){
                    viewBinding.edtContact2Paymentlinks.setBackgroundResource(R.drawable.rounded_edittext_gray)
                    if (p0.toString().length == 10 && isNumeric(p0.toString())){
                        viewBinding.edtContact2Paymentlinks.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(10)))
                    }else{
                        viewBinding.edtContact2Paymentlinks.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(100)))
                    }
                }
            }
        })
    }

    /**
     * The reference field has no text watcher, because createClient never validates it and so
     * never marks it red.
     */
    private fun referenceEditText(){
        viewBinding.edtReferencePaymentlinks.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus){
                setScrollDown()
            }
        }
    }

    /**
     * This must be called before the user submits, since createClient is the only reader of the
     * listener.
     */
    fun setNewClientListener(listener: NewClientListener) {
        this.listener = listener
    }

    /**
     * Scrolling to the scroll view's bottom coordinate when a lower field gains focus keeps the
     * contact and reference inputs in view.
     */
    private fun setScrollDown(){
        viewBinding.nestedScrollViewAddClienPaymentLinks.scrollTo(0, viewBinding.nestedScrollViewAddClienPaymentLinks.bottom)
    }
}
