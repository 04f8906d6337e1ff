/*
 * Collects a new group name in a bottom sheet and forwards it to the shared groups-and-clients
 * view model as a create-group intent. The view model comes in through the constructor, and the
 * binding is given this fragment as its event handler, so createGroup is reached from the layout.
 * The name field's background switches to red when setErrorEditText is called and returns to gray
 * on focus or on non-empty text.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorBottomsheetNewGroupPaymentlinksBinding

/**
 * NewInstance passes the view model only to this constructor; the arguments bundle it sets is
 * empty.
 */
class RefactorNewGroupBottomSheetPaymentLinks(
    private val viewModel : RefactorGroupsClientsViewModel? = null
) : BottomSheetDialogFragment() , OnClickCreateGroupListener {

    private lateinit var viewBinding : RefactorBottomsheetNewGroupPaymentlinksBinding

    override fun onCreate( savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating2);
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        viewBinding=RefactorBottomsheetNewGroupPaymentlinksBinding.inflate(inflater, container , false)

        // With this fragment as lifecycle owner, data binding can observe LiveData expressions in
        // the layout for as long as the fragment lives.
        viewBinding.lifecycleOwner = this
        viewBinding.viewEvents = this
        // The listeners are attached before the view is returned, so they are active from the
        // first keystroke.
        focusGroupEditText()

        // Open the sheet fully expanded once the dialog is shown
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
            bottomSheet?.let { BottomSheetBehavior.from(it).setState(BottomSheetBehavior.STATE_EXPANDED) }
        }
        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!isStateSaved) dismiss()
    }

    override fun createGroup(v: View) {
        // The text is read when the click happens and sent as is, even if it is empty, so any name
        // check is up to the view model.
        viewModel?.onIntent(RefactorGroupsClientsIntent.CreateGroupIntent(viewBinding.edtGroupNamePaymentlinks.text.toString()))
    }

    private fun focusGroupEditText(){

        // Gaining focus clears both the red background and the error text that an earlier failure
        // left.
        viewBinding.edtGroupNamePaymentlinks.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->

            if (hasFocus) {
                viewBinding.edtGroupNamePaymentlinks.setBackgroundResource(R.drawable.rounded_edittext_gray)
                viewBinding.edtGroupNamePaymentlinks.error=null
            }

        }

        viewBinding.edtGroupNamePaymentlinks.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Only non-empty text resets the background; erasing the field keeps its current look.
            override fun afterTextChanged(s: Editable?) {

                if(s?.isNotEmpty()==true){
                    viewBinding.edtGroupNamePaymentlinks.setBackgroundResource(R.drawable.rounded_edittext_gray)
                }

            }
        })

    }


    /**
     * The red background stays until the field gains focus again or holds some text.
     */
    fun setErrorEditText(message: String){

        viewBinding.edtGroupNamePaymentlinks.setBackgroundResource(R.drawable.rounded_edittext_red)

    }

    companion object {
        /**
         * The fully qualified class name, usable as a fragment tag.
         */
        val TAG = RefactorNewGroupBottomSheetPaymentLinks::class.java.name

        @JvmStatic
        fun NewInstance(viewModel : RefactorGroupsClientsViewModel) = RefactorNewGroupBottomSheetPaymentLinks(viewModel).apply {
            arguments = Bundle().apply {
            }
        }
    }



}
