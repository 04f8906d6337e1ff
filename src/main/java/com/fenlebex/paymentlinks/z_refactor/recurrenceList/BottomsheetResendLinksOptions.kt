/*
 * A bottom sheet that lets the user tick pending-payment links, expired links or both. When the
 * resend button is pressed, it hands the chosen statuses to a registered listener as one
 * comma-separated string. Two boolean flags hold the selection. Each card click flips its flag,
 * swaps its checkbox icon and recomputes whether the button is enabled. onCreateDialog installs a
 * show listener that gives the sheet rounded top corners, and onViewCreated opens it fully
 * expanded through its behavior.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.fenlebex.paymentlinks.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.fenlebex.paymentlinks.databinding.BottomsheetResendLinksOptionsBinding

import kotlin.jvm.JvmStatic

class BottomsheetResendLinksOptions : BottomSheetDialogFragment() {

    /**
     * Callback for the selected statuses, for example "EXPIRED,PENDING_PAYMENT" when both boxes
     * are ticked.
     */
    interface ResendLinksActionsListener {
        fun resendLinks(status: String)
    }

    private lateinit var viewBinding: BottomsheetResendLinksOptionsBinding
    /**
     * Both flags start false, so the sheet opens with nothing ticked and the resend button
     * disabled.
     */
    private var isSelectedPendingPaidLinks = false
    private var isSelectedExpiredLinks = false
    /**
     * Stays null until setOnResendLinks is called; while it is null, pressing resend delivers
     * nothing.
     */
    private var listener: ResendLinksActionsListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the dialog fragment adds the returned root view itself.
        viewBinding = BottomsheetResendLinksOptionsBinding.inflate(inflater, container, false)
        viewBinding.lifecycleOwner = this

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Expands the sheet so it does not stop at its peek height. The show listener from
        // onCreateDialog, which rounds the corners, is kept.
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // Disabled until a card is ticked, so a fresh sheet cannot send without a selection.
        viewBinding.btnResendLinksOpc.isEnabled = false

        viewBinding.cardViewPendingPaidLinks.setOnClickListener {
            if(isSelectedPendingPaidLinks) {
                isSelectedPendingPaidLinks = false
                viewBinding.imgvCheckBox1.setImageResource(R.drawable.ic__checkbox_cancel_unselected_opc)
            } else {
                isSelectedPendingPaidLinks = true
                viewBinding.imgvCheckBox1.setImageResource(R.drawable.ic_checkbox_cancel_opc)
            }
            // Recomputed from both flags, so unticking one box keeps the button enabled while the
            // other is still ticked.
            viewBinding.btnResendLinksOpc.isEnabled = isSelectedPendingPaidLinks || isSelectedExpiredLinks
        }

        viewBinding.cardViewExpiredLinks.setOnClickListener {
            if(isSelectedExpiredLinks) {
                isSelectedExpiredLinks = false
                viewBinding.imgvCheckBox2.setImageResource(R.drawable.ic__checkbox_cancel_unselected_opc)
            } else {
                isSelectedExpiredLinks = true
                viewBinding.imgvCheckBox2.setImageResource(R.drawable.ic_checkbox_cancel_opc)
            }

            viewBinding.btnResendLinksOpc.isEnabled = isSelectedPendingPaidLinks || isSelectedExpiredLinks
        }

        viewBinding.btnResendLinksOpc.setOnClickListener {
            // EXPIRED is always added before PENDING_PAYMENT, whatever order the cards were
            // clicked in.
            val collectedStatus = ArrayList<String?>()
            if(isSelectedExpiredLinks) collectedStatus.add("EXPIRED")
            if(isSelectedPendingPaidLinks) collectedStatus.add("PENDING_PAYMENT")

            // With both boxes ticked this yields "EXPIRED,PENDING_PAYMENT"; the empty-string
            // branch needs both flags false, which the button's disabled state keeps from being
            // clicked.
            val statusParam = if(collectedStatus.isNotEmpty()) TextUtils.join(",", collectedStatus) else ""
            listener?.resendLinks(statusParam)

            Log.d("escond_tg","escondiendo dialogo en BOTTOMSHEET")
            // Dismissed only after the listener returns, so the callback runs while the sheet is
            // still showing.
            dialog?.dismiss()
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bsDialog = super.onCreateDialog(savedInstanceState)
        bsDialog.setOnShowListener {
            val bottomSheet =
                bsDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheet?.also {
                // This value is passed straight to the shape builder as a pixel size, without dp
                // conversion.
                val radius = 24.0f
                val shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                    .setTopRightCorner(CornerFamily.ROUNDED, radius)
                    .build()

                val backgroundDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
                    fillColor = ContextCompat.getColorStateList(
                        requireContext(),
                        com.fenlebex.commons.R.color.fenlebex_color_bg_screen
                    )
                    // Copies the sheet's own elevation so the replacement background keeps the
                    // same elevation.
                    elevation = it.elevation
                }

                // Apply the drawable as the background of the bottom sheet
                it.background = backgroundDrawable
            }
        }

        return bsDialog
    }

    /**
     * Replaces any earlier listener; only one receiver is held at a time.
     */
    fun setOnResendLinks(listener: ResendLinksActionsListener) {
        this.listener = listener
    }

    companion object {
        @JvmStatic
        fun NewInstance(contex:Context, status: String): BottomsheetResendLinksOptions {
            val fragment = BottomsheetResendLinksOptions()
            val args = Bundle()
            // The argument key comes from a string resource, so the key text follows that
            // resource.
            args.putString(contex.getString(R.string.ARG_STATUS),status)
            fragment.arguments = args
            return fragment
        }

        /**
         * The class's simple name, for use as a fragment tag.
         */
        val TAG = BottomsheetResendLinksOptions::class.java.simpleName
    }
}
