/*
 * Shows a bottom sheet confirming that a group or client was created, edited, deleted or added.
 * The BottomsheetTypeStatus passed through NewInstance picks which of these it shows. onCreate
 * copies the arguments into fields, and onCreateView inflates the binding and fills its title and
 * status for that type. The dialog hooks then expand the sheet and style its background. Client
 * types stay cancelable and close themselves after five seconds. GROUP_CREATED is not cancelable
 * and waits for the finish button, which reports the name to the listener registered through
 * setOnSuccessCreateGroupListener.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.fenlebex.paymentlinks.databinding.RefactorBottomsheetGroupCreatedStatusPaymentlinksBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RefactorGroupOrClientCreatedBottomSheetPaymentLinks : BottomSheetDialogFragment() {

    private lateinit var viewBinding: RefactorBottomsheetGroupCreatedStatusPaymentlinksBinding
    private var nameToShow: String? = null
    private var succesGroupCreated: Boolean = false
    private var isGroup: Boolean = false
    private var bottomsheetType : BottomsheetTypeStatus? = null
    private var listener: SuccessCreateGroup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An absent name becomes an empty string, so the titles and the listener call never
        // receive null.
        nameToShow = arguments?.getString("GROUP_NAME_ARG") ?: ""
        succesGroupCreated = arguments?.getBoolean("SUCCESS_GROUP_CREATED_ARG") ?: false
        isGroup = arguments?.getBoolean("IS_GROUP_ARG") ?: false
        // The cast is to a non-null type, so the BOTTOMSHEET_TYPE argument must be present.
        // NewInstance always puts it there.
        bottomsheetType = arguments?.getSerializable("BOTTOMSHEET_TYPE") as BottomsheetTypeStatus
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = RefactorBottomsheetGroupCreatedStatusPaymentlinksBinding.inflate(
            inflater, container, false
        )

        // Every type wires this button, but only groupCreatedConfiguration sets it visible. A tap
        // passes the name to the listener, if one is set, then closes the dialog.
        viewBinding.btnFinishGroupCratedLinkPaymentLinks.setOnClickListener {
            listener?.showClientsDetail(nameToShow ?: "")
            dialog?.dismiss()
        }

        // Client types keep back and outside taps working and schedule their own close.
        // GROUP_CREATED turns cancelling off, so the user leaves through the finish button.
        // UNKNOWN or a null type leaves the binding unfilled.
        when(bottomsheetType){
            BottomsheetTypeStatus.CLIENT_EDITED -> {
                isCancelable = true
                clientEditedConfiguration()
                dismissBottomsheet()
            }
            BottomsheetTypeStatus.CLIENT_DELETED -> {
                isCancelable = true
                clientDeletedConfiguration()
                dismissBottomsheet()
            }
            BottomsheetTypeStatus.CLIENT_ADDED -> {
                isCancelable = true
                clientAddedConfiguration()
                dismissBottomsheet()
            }
            BottomsheetTypeStatus.GROUP_CREATED -> {
                isCancelable = false
                groupCreatedConfiguration()
            }
            else -> {
                //nothing
            }
        }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adjust the Bottom Sheet behavior; the show listener from onCreateDialog is kept.
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // On show, the sheet's background is replaced with a MaterialShapeDrawable. Its top
        // corners are rounded by 24 pixels, it is filled with the screen background colour, and it
        // keeps the sheet's own elevation.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.let { sheet ->
                val shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, 24f)
                    .setTopRightCorner(CornerFamily.ROUNDED, 24f)
                    .build()

                val backgroundDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
                    // Use the screen background color for the dialog background
                    fillColor =
                        ContextCompat.getColorStateList(requireContext(), com.fenlebex.commons.R.color.fenlebex_color_bg_screen)
                    elevation = sheet.elevation
                }
                sheet.background = backgroundDrawable
            }
        }
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!isStateSaved) dismiss()
    }

    companion object {

        /**
         * Uses the fully qualified class name, so the tag is unique to this fragment class.
         */
        val TAG = RefactorGroupOrClientCreatedBottomSheetPaymentLinks::class.java.name

        /**
         * The context parameter is not stored. Only the four values bundled below reach onCreate.
         */
        @JvmStatic
        fun NewInstance(
            nameToShow: String,
            successGroupCreated: Boolean,
            context: Context,
            isGroup: Boolean,
            bottomsheetType : BottomsheetTypeStatus
        ): RefactorGroupOrClientCreatedBottomSheetPaymentLinks =
            RefactorGroupOrClientCreatedBottomSheetPaymentLinks().apply {
                arguments = Bundle().apply {
                    putString("GROUP_NAME_ARG", nameToShow)
                    putBoolean("SUCCESS_GROUP_CREATED_ARG", successGroupCreated)
                    putBoolean("IS_GROUP_ARG", isGroup)
                    putSerializable("BOTTOMSHEET_TYPE",bottomsheetType)
                }
            }
    }

    enum class BottomsheetTypeStatus {
        GROUP_CREATED, CLIENT_EDITED,CLIENT_DELETED,CLIENT_ADDED,UNKNOWN
    }

    /**
     * Waits five seconds on the main thread, because dialog calls belong on the UI thread, then
     * dismisses. The wait ends with the view, and the safe call skips the dismiss if no dialog is
     * held by then.
     */
    private fun dismissBottomsheet(){
        viewLifecycleOwner.lifecycleScope.launch {
            delay(5000)
            dialog?.dismiss()
        }
    }

    private fun groupCreatedConfiguration() {
        viewBinding.apply {
            // title and status are binding variables read by the layout. Each variant sets status
            // to true and a Spanish title saying the name was created, deleted, edited or added
            // successfully.
            title = "$nameToShow ha sido creado correctamente"
            btnFinishGroupCratedLinkPaymentLinks.visibility = View.VISIBLE
            status = true
        }
    }

    private fun clientDeletedConfiguration(){
        viewBinding.apply {
            title = "$nameToShow ha sido eliminado correctamente"
            status = true
        }
    }

    private fun clientEditedConfiguration() {
        viewBinding.apply {
            title = "$nameToShow ha sido editado correctamente"
            status = true
        }
    }

    private fun clientAddedConfiguration(){
        viewBinding.apply {
            title = "$nameToShow ha sido agregado correctamente"
            status = true
        }
    }

    /**
     * The listener lives only in this field and not in the arguments, so it must be set again if
     * the fragment is recreated.
     */
    fun setOnSuccessCreateGroupListener(listener: SuccessCreateGroup) {
        this.listener = listener
    }


    interface SuccessCreateGroup {
        /**
         * Receives the shown name, empty if none was passed, when the finish button is tapped.
         */
        fun showClientsDetail(groupName: String)
    }

}
