/*
 * Shows a bottom sheet where the user toggles five link-status filters and returns the chosen set.
 * NewInstance packs the starting flags into arguments, onCreate copies them into fields, and
 * onCreateView pushes them into the binding. Each toggle flips a field and mirrors it to the
 * binding, so fields and view stay in step. Tapping continue closes the sheet and hands a
 * RefactorFilterStatusWeek built from the fields to the listener set through
 * setOnClickOkListerner.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.week

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersWeekV1Binding
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorOnClickOk

class RefactorSalesWeekBottomSheetFiltersV1(): BottomSheetDialogFragment(),
    RefactorFiltersWeekBottomSheetEvents {

    private lateinit var viewBinding: RefactorBottomSheetLinkFiltersWeekV1Binding
    /**
     * Must be set before continue is tapped, because it is read there with no check.
     */
    private lateinit var listener: RefactorOnClickOk<RefactorFilterStatusWeek>

    /**
     * Working filter state; the binding only displays it, and these fields are what continue
     * reports.
     */
    private var paymentOut: Boolean = false
    private var pending: Boolean = false
    private var orderSent: Boolean = false
    private var expired: Boolean = false
    private var cancel: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every flag stays false, and a missing key also reads as false.
        arguments?.let {
            paymentOut = it.getBoolean(
                    STATUS_PAYMENT_OUT)
            pending = it.getBoolean(
                STATUS_PENDING)
            orderSent = it.getBoolean(
                STATUS_ORDER_SENT)
            expired = it.getBoolean(STATUS_EXPIRED)
            cancel = it.getBoolean(STATUS_CANCEL)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = RefactorBottomSheetLinkFiltersWeekV1Binding.inflate(inflater, container, false)
        viewBinding.lifecycleOwner = this
        // Assigning viewEvents lets the layout's click bindings call the handler methods below.
        viewBinding.viewEvents = this
        viewBinding.paymentOut = paymentOut
        viewBinding.pending = pending
        // The binding names this variable sent, not orderSent.
        viewBinding.sent = orderSent
        viewBinding.expired = expired
        viewBinding.cancel = cancel
        return viewBinding.root
    }
    override fun onDestroy() {
        super.onDestroy()
        if (!isStateSaved) dismiss()
    }

    fun setOnClickOkListerner(listener: RefactorOnClickOk<RefactorFilterStatusWeek>){
        this.listener = listener
    }

    /**
     * Closes first, then reports; the snapshot is built from the fields, which keep their values
     * after the dismiss call.
     */
    override fun onClickContinueFilters(v: View) {
        this.dismiss()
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
    override fun onClickPaymentOutLink(v: View) {
        // Example: starting from true, one tap clears the box in the view, and continue then
        // reports paymentOut as false.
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
     * Resets only the local state and the view; nothing reaches the listener until continue is
     * tapped.
     */
    override fun onClickCleanFilters(v: View) {
        paymentOut = false
        pending = false
        cancel = false
        orderSent = false
        expired = false
        viewBinding.paymentOut = false
        viewBinding.pending = false
        viewBinding.cancel = false
        viewBinding.sent = false
        viewBinding.expired = false
    }
    companion object {
        /**
         * Factory that carries the initial flags in arguments, so the fragment can be recreated
         * with the same flags.
         */
        @JvmStatic
        fun NewInstance(paymentOut: Boolean,
                        pending: Boolean,
                        orderSent: Boolean,
                        expired: Boolean,
                        cancel: Boolean
                        ) = RefactorSalesWeekBottomSheetFiltersV1().apply {
            arguments = Bundle().apply {
                putBoolean(STATUS_PAYMENT_OUT, paymentOut)
                putBoolean(STATUS_PENDING, pending)
                putBoolean(STATUS_ORDER_SENT, orderSent)
                putBoolean(STATUS_EXPIRED, expired)
                putBoolean(STATUS_CANCEL, cancel)
            }
        }
        private const val STATUS_PAYMENT_OUT = "STATUS_PAYMENT_OUT"
        private const val STATUS_PENDING = "STATUS_PENDING"
        private const val STATUS_ORDER_SENT = "STATUS_ORDER_SENT"
        private const val STATUS_EXPIRED = "STATUS_EXPIRED"
        private const val STATUS_CANCEL = "STATUS_CANCEL"
        /**
         * Class-name tag, usable when showing the sheet through a fragment manager.
         */
        val TAG = RefactorSalesWeekBottomSheetFiltersV1::class.java.simpleName
    }
}
