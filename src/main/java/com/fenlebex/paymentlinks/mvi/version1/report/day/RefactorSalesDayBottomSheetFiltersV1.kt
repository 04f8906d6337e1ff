/*
 * Bottom sheet that lets the user toggle five link-status filters and returns the result as a
 * RefactorFilterStatus. The starting flags travel in the argument Bundle built by NewInstance.
 * They are read into fields in onCreate and pushed into the binding in onCreateView. Each toggle
 * flips its field and mirrors it into the binding so the layout redraws, and clean resets all
 * five. The host must call setOnClickOkListerner before the user can press continue.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.day

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlebex.paymentlinks.databinding.RefactorBottomSheetLinkFiltersV1Binding
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorOnClickOk

class RefactorSalesDayBottomSheetFiltersV1
    : BottomSheetDialogFragment(),
    RefactorFiltersBottomSheetEvents {


    private lateinit var viewBinding: RefactorBottomSheetLinkFiltersV1Binding
    private lateinit var listener: RefactorOnClickOk<RefactorFilterStatus>

    private var paymentOut = false
    private var pending = false
    private var orderSent = false
    private var expired = false
    private var cancel = false

    companion object {

        val TAG = RefactorSalesDayBottomSheetFiltersV1::class.java.simpleName
        /**
         * Argument keys, each written in NewInstance and read back in onCreate, so the two places
         * must use the same keys.
         */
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
        ): RefactorSalesDayBottomSheetFiltersV1 = RefactorSalesDayBottomSheetFiltersV1().apply {
            this.arguments = Bundle().apply {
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
        // If there are no arguments, the flags stay false; an absent key also reads as false,
        // because getBoolean defaults to false.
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
        viewBinding = RefactorBottomSheetLinkFiltersV1Binding.inflate(inflater, container, false)
        // The fragment serves both as lifecycle owner and as the click handler that the layout's
        // viewEvents variable calls into.
        viewBinding.lifecycleOwner = this
        viewBinding.viewEvents = this
        viewBinding.paymentOut = paymentOut
        viewBinding.pending = pending
        // The layout names this flag sent, while the field is orderSent.
        viewBinding.sent = orderSent
        viewBinding.expired = expired
        viewBinding.cancel = cancel
        return viewBinding.root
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
        if (!isStateSaved) dismiss()
    }

    fun setOnClickOkListerner(listener: RefactorOnClickOk<RefactorFilterStatus>) {
        this.listener = listener
    }

    override fun onClickContinueFilters(v: View) {
        dismiss()
        // listener is lateinit, so reaching this point before setOnClickOkListerner has been
        // called throws UninitializedPropertyAccessException. The snapshot is built from the
        // current fields after dismiss has been requested.
        listener.onClick(RefactorFilterStatus(
            paymentOut = paymentOut,
            pending = pending,
            orderSent = orderSent,
            expired = expired,
            cancel = cancel))
    }

    override fun onClickPaymentOutLink(v: View) {
        // Each toggle flips the field, which is what continue reports, and writes it to the
        // binding, which is what the user sees; updating only one of them lets the two disagree.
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

    override fun onClickCleanFilters(v: View) {
        // Reset clears the selection in the fields and on screen only; nothing is reported until
        // continue is pressed.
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
}
