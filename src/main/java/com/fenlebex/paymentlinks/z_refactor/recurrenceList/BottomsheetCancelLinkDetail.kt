/*
 * Shows a bottom sheet with a single cancel action and reports a tap on it to a
 * ReferenceActionsListener before closing. The host gets an instance from newInstance and must
 * register the listener with setOnReferenceActionsLister before the card is tapped, while
 * onCreateView builds the binding that onViewCreated then wires. onCreateDialog installs a show
 * listener that rounds the sheet's top corners, and onViewCreated expands it through its behavior.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.BottomsheetCancelLinkDetailBinding

class BottomsheetCancelLinkDetail : BottomSheetDialogFragment() {

    private lateinit var viewBinding: BottomsheetCancelLinkDetailBinding
    /**
     * Because this is lateinit, tapping the cancel card before setOnReferenceActionsLister has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: ReferenceActionsListener
    private var status  = ""
    private var isRecurrent = false
    private var hasExpired = false

    companion object {
        val TAG: String = BottomsheetCancelLinkDetail::class.java.simpleName

        /**
         * Attaches no arguments bundle, so onCreate leaves status empty and both flags false.
         */
        @JvmStatic
        fun newInstance(): BottomsheetCancelLinkDetail {
            return BottomsheetCancelLinkDetail()
        }
    }

    interface ReferenceActionsListener{
        fun cancelOrder()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys are string resources, so the sender and this reader must resolve the same
        // resource; a null arguments bundle falls back to the defaults.
        status = arguments?.getString(getString(R.string.ARG_STATUS)) ?: ""
        isRecurrent = arguments?.getBoolean(getString(R.string.ARG_RECURRENT)) ?: false
        hasExpired  = arguments?.getBoolean(getString(R.string.ARG_HAS_EXPIRED)) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before onViewCreated, which reads viewBinding; attachToRoot is false because
        // the dialog fragment adds the returned root itself.
        viewBinding = BottomsheetCancelLinkDetailBinding.inflate(inflater, container, false)
        viewBinding.lifecycleOwner = this
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens the sheet at full height rather than its peek height; the show listener from
        // onCreateDialog, which rounds the corners, is kept.
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        viewBinding.cardViewCancelLinkAction.setOnClickListener {
            // The host is told before dismiss, while this fragment is still attached.
            listener.cancelOrder()
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                // Definir el ShapeAppearanceModel con esquinas redondeadas
                val shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, 24f) // Radio de 24px para esquinas superiores
                    .setTopRightCorner(CornerFamily.ROUNDED, 24f)
                    .build()

                // Crear un MaterialShapeDrawable
                val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
                    fillColor = ContextCompat.getColorStateList(requireContext(), com.fenlebex.commons.R.color.fenlebex_color_bg_screen)
                    // Keeps the sheet's own elevation so the replacement background casts the same
                    // shadow.
                    elevation = bottomSheet.elevation
                }

                bottomSheet.background = materialShapeDrawable
            }
        }

        return dialog
    }

    //SET LISTENER
    fun setOnReferenceActionsLister(listener: ReferenceActionsListener) {
        this.listener = listener
    }


}
