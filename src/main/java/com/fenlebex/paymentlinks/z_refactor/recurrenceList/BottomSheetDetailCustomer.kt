/*
 * Shows one ClientAdded customer in a bottom sheet dialog. newInstance puts the customer into the
 * arguments bundle, onCreate reads it back into customerData, and onViewCreated fills the inflated
 * binding from it through initDataCustomer. onCreateDialog registers a show listener to restyle the
 * sheet, and onViewCreated expands it through the dialog's behavior.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.fenlebex.paymentlinks.databinding.BottomSheetDetailCustomerBinding
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded

class BottomSheetDetailCustomer : BottomSheetDialogFragment() {
    /**
     * Stays null when no arguments bundle is set; it is public, so a caller can also assign it
     * before the view is created.
     */
    var customerData: ClientAdded? = null
    /**
     * Assigned in onCreateView, so initDataCustomer must run after that, which is why it is called
     * from onViewCreated.
     */
    private lateinit var viewBinding: BottomSheetDetailCustomerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast is to a non-null type, so when arguments exist, the value under the literal
            // key "ARG_CUSTOMER" must be a ClientAdded.
            customerData = it.getSerializable("ARG_CUSTOMER") as ClientAdded
        }


    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = BottomSheetDetailCustomerBinding.inflate(inflater,container,false)
        // Makes this fragment the lifecycle owner for the binding, so lifecycle-aware data in the
        // layout follows the fragment.
        viewBinding.lifecycleOwner = this@BottomSheetDetailCustomer
        return viewBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDataCustomer()
        // El bottom sheet se abre completamente expandido; se conserva el show
        // listener de onCreateDialog.
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Obtén el Dialog por defecto
        val dialog = super.onCreateDialog(savedInstanceState)

        // Configura el Dialog antes de que se muestre
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // Without the container there is nothing to restyle, so the default background stays.
            if (bottomSheet != null) {
                // Esquinas superiores redondeadas
                val shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, 24f)
                    .setTopRightCorner(CornerFamily.ROUNDED, 24f)
                    .build()

                // Only the top corners are rounded, at 24 px because shape sizes are in pixels, so
                // the bottom edge stays flush with the screen.
                val bottomSheetMaterialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
                bottomSheetMaterialShapeDrawable.fillColor =
                    ContextCompat.getColorStateList(
                        requireContext(),
                        com.fenlebex.commons.R.color.fenlebex_color_bg_screen
                    ) //Color de fondo
                // Gives the new drawable the sheet's current elevation before it replaces the
                // background.
                bottomSheetMaterialShapeDrawable.elevation = bottomSheet.elevation
                bottomSheet.background = bottomSheetMaterialShapeDrawable
            }
        }
        return dialog
    }
    private fun initDataCustomer(){
        // Joins first and last name with a space on one line.
        viewBinding.txvNameDetailCustomer.text = "${customerData?.name} ${customerData?.lastName}"
        viewBinding.txvContactOneDetailCustomer.text = customerData?.contact1
        // A null or empty second contact hides both the value and its hint label, and the text set
        // below stays hidden.
        if (customerData?.contact2.isNullOrEmpty())
        {
            viewBinding.txvContactTwoDetailCustomer.visibility = View.GONE
            viewBinding.txvContactTwoHintDetailCustomer.visibility = View.GONE
        }
        viewBinding.txvContactTwoDetailCustomer.text = customerData?.contact2

        // This branch also sets both views to VISIBLE, so the reference and its hint show only
        // when a reference exists.
        if (customerData?.reference.isNullOrEmpty()){
            viewBinding.txvReferenceDetailCustomer.visibility = View.GONE
            viewBinding.txvReferenceHintDetailCustomer.visibility = View.GONE
        }else{
            viewBinding.txvReferenceDetailCustomer.visibility = View.VISIBLE
            viewBinding.txvReferenceHintDetailCustomer.visibility = View.VISIBLE
            viewBinding.txvReferenceDetailCustomer.text = customerData?.reference
        }
    }
    companion object {

        /**
         * Lets Java callers call newInstance on the class itself.
         */
        @JvmStatic
        fun newInstance(context: Context, customerData: ClientAdded) =
            BottomSheetDetailCustomer().apply {
                arguments = Bundle().apply {
                    // The key is the text of the ARG_CUSTOMER string resource, which is why a
                    // Context is needed.
                    putSerializable(context.getString(com.fenlebex.paymentlinks.R.string.ARG_CUSTOMER), customerData)
                }
            }
        /**
         * The simple class name, used as a tag when the sheet is shown.
         */
        val TAG: String = BottomSheetDetailCustomer::class.java.simpleName

    }
}
