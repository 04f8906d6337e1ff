/*
 * Shows a confirmation bottom sheet for deleting a client. NewInstance puts a flag and a deletion
 * type into the fragment arguments, and onCreate reads them back. onCreateView then uses the type
 * to hide, replace or keep the description text. The confirm button calls the listener given to
 * setDeleteClientListener and then dismisses the dialog, so the listener has to be set before the
 * user taps. Separately, onCreateDialog restyles the sheet with rounded top corners once the
 * dialog is shown.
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
import com.fenlebex.paymentlinks.databinding.RefactorBottomsheetConfirmDeleteClientPaymentlinksBinding
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailViewModel

class RefactorDeleteClientBottomSheetPaymentLinks(private val viewModel: RefactorGroupsClientsViewModel? = null,
                                                  private val viewModelClientsDetailViewModel: RefactorClientsDetailViewModel? = null): BottomSheetDialogFragment() {
    private lateinit var viewBinding: RefactorBottomsheetConfirmDeleteClientPaymentlinksBinding
    /**
     * Read from the arguments in onCreate; it is false when the arguments or the key are missing.
     */
    private var fromGroupsAndClientsAdded: Boolean = false
    /**
     * Read from the arguments in onCreate; it is empty when missing, which falls to the else
     * branch and keeps the layout's own description visible.
     */
    private var deletedClientType: String = ""
    private var description : String = ""
    /**
     * Stays null until setDeleteClientListener is called; while null, tapping confirm only
     * dismisses the dialog.
     */
    private var listener: DeleteClientListener? = null

    interface DeleteClientListener{
        /**
         * Called once per tap on the confirm button, before the dialog is dismissed.
         */
        fun deleteClientt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys must match the ones NewInstance writes; any other key reads as the default.
        fromGroupsAndClientsAdded = arguments?.getBoolean("FROM_GROUPS_CLIENTS_ARG") ?: false
        deletedClientType = arguments?.getString("ARG_DELETED_TYPE") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = RefactorBottomsheetConfirmDeleteClientPaymentlinksBinding.inflate(inflater, container, false)
        // Giving the binding a lifecycle owner lets LiveData used in the layout's binding
        // expressions update the views.
        viewBinding.lifecycleOwner = this

        viewBinding.btnDeleteClientPaymentLinks.setOnClickListener {
            listener?.deleteClientt()
            dialog?.dismiss()
        }
        // Each type sets the description differently: "CREATED" hides it,
        // "EDITED_FROM_CREATE_ORDER" shows it with a fixed warning about scheduled recurring
        // payment links, and any other value, "" included, shows the text the layout already
        // defines.
        when(deletedClientType){
            "CREATED" -> {
                viewBinding.txvDeleteClientDescriptionPaymentLinks.visibility = View.GONE
            }
            "EDITED_FROM_CREATE_ORDER" -> {
                viewBinding.txvDeleteClientDescriptionPaymentLinks.visibility = View.VISIBLE
                viewBinding.txvDeleteClientDescriptionPaymentLinks.text = "Si eliminas este cliente, será borrado de todas las ligas de pago recurrentes que se han programado."
            }
            else -> {
                viewBinding.txvDeleteClientDescriptionPaymentLinks.visibility = View.VISIBLE
            }
        }
        return viewBinding.root
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view is looked up only once the dialog is showing; if findViewById returns
        // null, the styling is skipped and the default background stays.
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
                    // Copying the sheet's current elevation means the new background keeps the
                    // same shadow depth.
                    elevation = sheet.elevation // Mantiene la elevación original
                }

                // Establece el fondo del BottomSheet con las esquinas redondeadas
                sheet.background = shapeDrawable
            }
        }
        return dialog
    }
    fun setDeleteClientListener(listener: DeleteClientListener){
        this.listener = listener
    }
    companion object {
        @JvmField val TAG = RefactorDeleteClientBottomSheetPaymentLinks::class.java.name
        fun getTAG() : String{return TAG}

        @JvmStatic
        fun NewInstance(viewModel: RefactorGroupsClientsViewModel?,
                        viewModelClientsDetail: RefactorClientsDetailViewModel?,
                        fromGroupsAndClientsAdded: Boolean,
                        deletedClientType: String): RefactorDeleteClientBottomSheetPaymentLinks {
            val fragment = RefactorDeleteClientBottomSheetPaymentLinks(viewModel, viewModelClientsDetail)
            val args = Bundle()
            // The keys must match those read in onCreate; the view models go through the
            // constructor instead.
            args.putBoolean("FROM_GROUPS_CLIENTS_ARG", fromGroupsAndClientsAdded)
            args.putString("ARG_DELETED_TYPE", deletedClientType)
            fragment.arguments = args
            return fragment
        }
    }
}
