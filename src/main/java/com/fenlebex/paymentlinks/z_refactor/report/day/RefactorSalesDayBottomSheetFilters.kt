/*
 * Bottom-sheet dialog that lets the user toggle five link status filters and returns them when
 * continue is clicked. NewInstance packs the starting flags into arguments, onCreate copies them
 * into fields, and onCreateView pushes them into the data-bound layout, which sends clicks back
 * through the events interface. Each toggle flips its field and copies it into the binding, so
 * fields and view stay in step. Continue dismisses the sheet and passes a RefactorFilterStatus
 * built from the current fields to the listener, which must be set first.
 */
package com.fenlebex.paymentlinks.z_refactor.report.day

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
import com.fenlebex.commons.R as colorR
import com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersBinding
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorOnClickOk

class RefactorSalesDayBottomSheetFilters : BottomSheetDialogFragment(),
    RefactorFiltersBottomSheetEvents {

    private lateinit var viewBinding: RefactorBottomSheetLinkFiltersBinding

    /**
     * These are the current selection flags, one per status. They are seeded from arguments in
     * onCreate and changed only by the click handlers below.
     */
    private var paymentOut = false

    private var pending = false

    private var orderSent = false

    private var expired = false

    private var cancel = false

    /**
     * Set this through setOnClickOkListerner before continue can be clicked, because reading it
     * unset throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: RefactorOnClickOk<RefactorFilterStatus>

    companion object {
        val TAG = RefactorSalesDayBottomSheetFilters::class.java.simpleName

        private const val STATUS_PAYMENT_OUT = "STATUS_PAYMENT_OUT"

        private const val STATUS_PENDING = "STATUS_PENDING"

        private const val STATUS_ORDER_SENT = "STATUS_ORDER_SENT"

        private const val STATUS_EXPIRED = "STATUS_EXPIRED"

        private const val STATUS_CANCEL = "STATUS_CANCEL"

        @JvmStatic
        fun NewInstance(
            paymentOut: Boolean,
            pending: Boolean,
            orderSent: Boolean,
            expired: Boolean,
            cancel: Boolean
        ) =
            RefactorSalesDayBottomSheetFilters().apply {
                // The framework keeps arguments when it recreates the fragment, so the starting
                // flags are stored there rather than passed as constructor parameters.
                arguments = Bundle().apply {
                    putBoolean(STATUS_PAYMENT_OUT, paymentOut)
                    putBoolean(STATUS_PENDING, pending)
                    putBoolean(STATUS_ORDER_SENT, orderSent)
                    putBoolean(STATUS_EXPIRED, expired)
                    putBoolean(STATUS_CANCEL, cancel)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments every flag keeps its false default, and getBoolean also returns false
        // for a missing key.
        (savedInstanceState ?: arguments)?.let {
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
        viewBinding = RefactorBottomSheetLinkFiltersBinding.inflate(inflater, container, false)
        // The lifecycle owner lets observable values in the layout follow this fragment. Setting
        // viewEvents lets clicks in the layout call the handlers below.
        viewBinding.lifecycleOwner = this
        viewBinding.viewEvents = this

        viewBinding.paymentOut = paymentOut
        viewBinding.pending = pending
        viewBinding.sent = orderSent
        viewBinding.expired = expired
        viewBinding.cancel = cancel

        return viewBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view exists only once the dialog is shown, so styling waits for the show
        // listener. If the Material sheet id is not found, nothing is changed.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, 24f)
                    .setTopRightCorner(CornerFamily.ROUNDED, 24f)
                    .build()
                // Gives the sheet rounded top corners of 24 pixels and leaves the bottom corners
                // square. It fills the shape with the screen background color and copies the
                // sheet's elevation so the shadow stays the same.
                val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
                    fillColor = ContextCompat.getColorStateList(
                        requireContext(),
                        colorR.color.fenlebex_color_bg_screen
                    )
                    elevation = sheet.elevation
                }
                sheet.background = shapeDrawable
            }
        }
        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATUS_PAYMENT_OUT, paymentOut)
        outState.putBoolean(STATUS_PENDING, pending)
        outState.putBoolean(STATUS_ORDER_SENT, orderSent)
        outState.putBoolean(STATUS_EXPIRED, expired)
        outState.putBoolean(STATUS_CANCEL, cancel)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!isStateSaved) {
            dismiss()
        }
    }

    fun setOnClickOkListerner(listener: RefactorOnClickOk<RefactorFilterStatus>) {
        this.listener = listener
    }

    override fun onClickContinueFilters(v: View) {
        dismiss()
        listener.onClick(
            RefactorFilterStatus(
                paymentOut,
                pending,
                orderSent,
                expired,
                cancel
            )
        )
    }

    override fun onClickPaymentOutLink(v: View) {
        // Each toggle flips its flag, so pending false becomes true and a second click returns it
        // to false. It then writes the new value into the binding so the view updates.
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
     * Resets all five flags to false and refreshes the view but does not notify the listener. Only
     * continue reports the selection.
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
