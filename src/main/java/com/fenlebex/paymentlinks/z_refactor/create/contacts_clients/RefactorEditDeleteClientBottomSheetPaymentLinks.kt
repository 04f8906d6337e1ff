/*
 * Presents an edit-or-delete choice for one client in a bottom sheet and remembers the list
 * position it was opened for. NewInstance stores that position in the arguments, and onCreate
 * reads it back. Clicks bound in the layout through viewEvents reach editClient or deleteClient,
 * which pass the stored position on to the OnEditDeleteListener set by setOnEditDeleteListener.
 * The show listener in onCreateDialog gives the sheet the same rounded top corners as the delete
 * confirmation sheet.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.fenlebex.paymentlinks.databinding.RefactorBottomsheetEditClientPaymentlinksBinding
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailViewModel

class RefactorEditDeleteClientBottomSheetPaymentLinks(private val viewModel: RefactorGroupsClientsViewModel? = null,
                                                      private val viewModelClientsDetail: RefactorClientsDetailViewModel? = null):BottomSheetDialogFragment(),
    OnClickEditDeleteClientListener {

    private lateinit var viewBinding: RefactorBottomsheetEditClientPaymentlinksBinding
    /**
     * Stays null until setOnEditDeleteListener is called; while null, the edit button does nothing
     * and the delete button only dismisses the dialog.
     */
    private var listener: OnEditDeleteListener? = null
    /*Para cliente Edit o delete en el BottonSheet*/
    private var positionSelected = -1


    interface OnEditDeleteListener{
        /**
         * The position is the value that was passed to NewInstance, unchanged.
         */
        fun editClient(position:Int)
        fun deleteClient(position: Int)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        positionSelected = arguments?.getInt("POSITION_ARG") ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = RefactorBottomsheetEditClientPaymentlinksBinding.inflate(inflater, container, false)
        viewBinding.lifecycleOwner = this
        // The layout's buttons call back through this object as an
        // OnClickEditDeleteClientListener, which routes their clicks to editClient and
        // deleteClient below.
        viewBinding.viewEvents = this
        return viewBinding.root
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The styling runs when the dialog is shown; if the sheet view is not found, the default
        // background is kept.
        dialog.setOnShowListener {
            // Encuentra el BottomSheet
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->

                // Crea el ShapeAppearanceModel para las esquinas redondeadas
                val shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, 24f) // Esquina superior izquierda semicircular
                    .setTopRightCorner(CornerFamily.ROUNDED, 24f) // Esquina superior derecha semicircular
                    .build()

                // Crea el MaterialShapeDrawable
                val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
                    fillColor = ContextCompat.getColorStateList(requireContext(), com.fenlebex.commons.R.color.fenlebex_color_bg_screen)
                    elevation = sheet.elevation // Mantiene la elevación original
                }

                // Establece el fondo del BottomSheet con las esquinas redondeadas
                sheet.background = shapeDrawable
            }
        }
        return dialog
    }
    override fun onDestroy() {
        super.onDestroy()
        if (!isStateSaved) dismiss()
    }

    /*Listener botones */
    override fun editClient(v: View) {
            // Edit does not dismiss the sheet itself, so the caller controls when the sheet closes
            // after an edit.
            listener?.editClient(positionSelected)
    }
    override fun deleteClient(v: View) {
        // The dialog is dismissed before the listener is notified, which is the reverse of the
        // order used by the confirm button in the delete sheet.
        dialog?.dismiss()
        listener?.deleteClient(positionSelected)
    }

    fun setOnEditDeleteListener(listener: OnEditDeleteListener){
        dialog?.dismiss()
        this.listener = listener
    }

    companion object{
        @JvmField val TAG = RefactorEditDeleteClientBottomSheetPaymentLinks::class.java.name
        fun getTAG() : String{return TAG}

        @JvmStatic
        fun NewInstance(viewModel: RefactorGroupsClientsViewModel?,
                        positionSelected:Int,
                        viewModelClientsDetail: RefactorClientsDetailViewModel?): RefactorEditDeleteClientBottomSheetPaymentLinks {
            val fragment = RefactorEditDeleteClientBottomSheetPaymentLinks(viewModel,viewModelClientsDetail)
            val args = Bundle()
            // This key must match the one read in onCreate; if it is missing, the position reads
            // as 0.
            args.putInt("POSITION_ARG", positionSelected)
            fragment.arguments = args
            return fragment
        }
    }
}
