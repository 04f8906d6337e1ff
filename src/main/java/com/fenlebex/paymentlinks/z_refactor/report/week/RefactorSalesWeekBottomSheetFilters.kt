/*
 * Shows a bottom sheet where the user toggles five link-status filters and returns them as a
 * RefactorFilterStatusWeek. NewInstance puts the starting flags in the arguments. onCreate copies
 * them to fields, and onCreateView pushes them into the data-binding layout. Each click handler
 * then flips one field and mirrors it to the binding. The caller must register a listener through
 * setOnClickOkListerner before the user presses continue.
 */
package com.fenlebex.paymentlinks.z_refactor.report.week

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
import com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekBinding
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorOnClickOk

class RefactorSalesWeekBottomSheetFilters : BottomSheetDialogFragment(),
                                            RefactorFiltersWeekBottomSheetEvents {

    companion object {

        /**
         * Simple class name of the sheet, usable as a fragment tag.
         */
        val TAG = RefactorSalesWeekBottomSheetFilters::class.java.simpleName

        /**
         * Bundle keys for the five starting flags: NewInstance writes them and onCreate reads them
         * back.
         */
        private const val STATUS_PAYMENT_OUT = "STATUS_PAYMENT_OUT"

        private const val STATUS_PENDING = "STATUS_PENDING"

        private const val STATUS_ORDER_SENT = "STATUS_ORDER_SENT"

        private const val STATUS_EXPIRED = "STATUS_EXPIRED"

        private const val STATUS_CANCEL = "STATUS_CANCEL"

        /**
         * Packs the starting filter state into the arguments Bundle, so the flags are still there
         * when the framework recreates the fragment from its arguments.
         */
        @JvmStatic
        fun NewInstance(
            paymentOut: Boolean,
            pending: Boolean,
            orderSent: Boolean,
            expired: Boolean,
            cancel: Boolean,
        ): RefactorSalesWeekBottomSheetFilters {
            val fragment = RefactorSalesWeekBottomSheetFilters()
            val args = Bundle()
            args.putBoolean(STATUS_PAYMENT_OUT, paymentOut)
            args.putBoolean(STATUS_PENDING, pending)
            args.putBoolean(STATUS_ORDER_SENT, orderSent)
            args.putBoolean(STATUS_EXPIRED, expired)
            args.putBoolean(STATUS_CANCEL, cancel)
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Assigned in onCreateView; every click handler writes to it, so they rely on the view having
     * been created.
     */
    private lateinit var viewBinding: RefactorBottomSheetLinkFiltersWeekBinding

    /**
     * Set only through setOnClickOkListerner; onClickContinueFilters reads it, and reading it
     * unset throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: RefactorOnClickOk<RefactorFilterStatusWeek>

    /**
     * Working copies of the flags: toggles change these fields and never the arguments, so a
     * recreated fragment starts again from the values NewInstance stored.
     */
    private var paymentOut: Boolean = false

    private var pending: Boolean = false

    private var orderSent: Boolean = false

    private var expired: Boolean = false

    private var cancel: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments every flag stays false, and getBoolean also yields false for a missing
        // key.
        arguments?.let {
            paymentOut = it.getBoolean(STATUS_PAYMENT_OUT)

            pending = it.getBoolean(STATUS_PENDING)

            orderSent = it.getBoolean(STATUS_ORDER_SENT)

            expired = it.getBoolean(STATUS_EXPIRED)

            cancel = it.getBoolean(STATUS_CANCEL)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = RefactorBottomSheetLinkFiltersWeekBinding.inflate(inflater, container, false).apply {
            // Lets the layout observe lifecycle-aware data and send its clicks to this fragment
            // through RefactorFiltersWeekBottomSheetEvents.
            lifecycleOwner = this@RefactorSalesWeekBottomSheetFilters
            viewEvents = this@RefactorSalesWeekBottomSheetFilters

            paymentOut = this@RefactorSalesWeekBottomSheetFilters.paymentOut

            pending = this@RefactorSalesWeekBottomSheetFilters.pending

            // The layout variable for the sent status is named sent, so it takes orderSent without
            // a qualifier.
            sent = orderSent

            expired = this@RefactorSalesWeekBottomSheetFilters.expired

            cancel = this@RefactorSalesWeekBottomSheetFilters.cancel
        }

        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        if (!isStateSaved) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The sheet container only exists once the dialog is shown, so its background is replaced
        // in the show listener.
        dialog.setOnShowListener {
            // Here R is the Material import, which is why the app colour below needs its full
            // package.
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                // Rounds only the top two corners, 24px each, leaving the bottom edge square.
                val shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, 24.0f)
                    .setTopRightCorner(CornerFamily.ROUNDED, 24.0f)
                    .build()
                val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
                    setFillColor(
                        ContextCompat.getColorStateList(requireContext(), com.fenlebex.commons.R.color.fenlebex_color_bg_screen)
                    )
                    // Carries the sheet's existing elevation over to the new drawable.
                    elevation = bottomSheet.elevation
                }
                bottomSheet.background = shapeDrawable
            }
        }
        return dialog
    }

    fun setOnClickOkListerner(listener: RefactorOnClickOk<RefactorFilterStatusWeek>) {
        this.listener = listener
    }

    override fun onClickContinueFilters(v: View) {
        // The listener gets a fresh RefactorFilterStatusWeek built from the fields, so dismissing
        // first does not change the values it reports.
        dismiss()

       listener.onClick(
           RefactorFilterStatusWeek(
               paymentOut = paymentOut,
               pending = pending,
               orderSent = orderSent,
               expired = expired,
               cancel = cancel
           )
       )
    }

    /**
     * Each toggle flips one field and writes it back so the layout redraws; for example,
     * paymentOut true becomes false and the binding shows it deselected.
     */
    override fun onClickPaymentOutLink(v: View) {
        paymentOut = !paymentOut

        viewBinding.paymentOut = paymentOut
    }

    override fun onClickPendingLink(v: View) {
        pending = !pending

        viewBinding.pending = pending
    }

    override fun onClickCancelLink(v: View) {
        cancel = !cancel

        viewBinding.cancel = cancel
    }

    override fun onClickSentLink(v: View) {
        orderSent = !orderSent

        viewBinding.sent = orderSent
    }

    override fun onClickExpiredLink(v: View) {
        expired = !expired

        viewBinding.expired = expired
    }

    /**
     * Sets all five flags to false and mirrors each one to the binding; the listener is not
     * called, so the cleared state reaches the caller only on continue.
     */
    override fun onClickCleanFilters(v: View) {
        paymentOut = false

        pending = false

        cancel = false

        orderSent = false

        expired = false

        viewBinding.paymentOut = paymentOut

        viewBinding.pending = pending

        viewBinding.cancel = cancel

        viewBinding.sent = orderSent

        viewBinding.expired = expired
    }

}
