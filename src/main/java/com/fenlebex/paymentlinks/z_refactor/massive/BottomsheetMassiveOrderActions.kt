/*
 * Shows a bottom sheet of actions for a massive order and forwards the tapped action to a host
 * listener. The factory packs order type, status and origin fragment into arguments, and onCreate
 * reads them back with defaults. onViewCreated expands the sheet and picks which action cards are
 * visible from status, type and origin. Each click handler dismisses the sheet, then calls the
 * recurrent or non-recurrent listener. Hosts register listeners through the two setters, and a
 * missing listener makes the tap only close the sheet.
 */
package com.fenlebex.paymentlinks.z_refactor.massive

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.BottomsheetMassiveOrderActionsBinding
import com.fenlebex.paymentlinks.z_refactor.customerPaymentLinksMassive.CustomerMassiveLinksFragment

/**
 * The layout binds its click handlers through the events variable, so the
 * MassiveOrderActionsEvents overrides below are the entry points for every card tap.
 */
class BottomsheetMassiveOrderActions: BottomSheetDialogFragment(), MassiveOrderActionsEvents {

    /**
     * Set in onCreateView; the config methods run from onViewCreated, so the binding is always
     * ready when they touch it.
     */
    private lateinit var viewBinding: BottomsheetMassiveOrderActionsBinding

    /**
     * Both listeners are optional and null by default; every dispatch uses a safe call, so a tap
     * with no listener registered just dismisses the sheet.
     */
    private var listenerRecurrent: MassiveRecurrentOrderActionsListener? = null
    private var listenerNoRecurrent: MassiveNoRecurrentOrderActionsListener? = null

    /**
     * Holds the status string that configBottomsheet matches against SCHEDULED, FINISHED or
     * ACTIVE.
     */
    private lateinit var orderStatus: String
    private lateinit var orderType: OrderType
    /**
     * Compared with the fully qualified class name of CustomerMassiveLinksFragment, so callers
     * must pass that exact name for the customer-specific layout to apply.
     */
    private lateinit var originFragment: String

    /**
     * Callbacks for recurrent orders, used when orderType is not NO_RECURRENT.
     */
    interface MassiveRecurrentOrderActionsListener{
        fun detailMassiveOrder()
        fun editMassiveOrder()
        fun cancelMassiveOrder()
        fun cancelRecurrences()
    }

    /**
     * Callbacks for non-recurrent orders, used when orderType is NO_RECURRENT.
     */
    interface MassiveNoRecurrentOrderActionsListener{
        fun detailMassiveOrder()
        fun cancelMassiveOrder()
        fun resendLinks()
        fun cancelLinks()
    }

    companion object {
        /**
         * Argument keys are resolved from string resources through the given Context, and onCreate
         * resolves the same resource ids, so writer and reader always agree on the keys.
         */
        @JvmStatic
        fun newInstance(context: Context, orderType: OrderType, orderStatus: String, originFragment: String) =
            BottomsheetMassiveOrderActions().apply {

                val arguments = Bundle()

                arguments.apply {
                    putParcelable(context.getString(R.string.ARG_RECURRENT), orderType)
                    putString(context.getString(R.string.ARG_STATUS), orderStatus)
                    putString(context.getString(R.string.ARG_ORIGIN_FRAGMENT), originFragment)
                }
                setArguments(arguments)
            }

        /**
         * Simple class name, suitable as a tag when showing the sheet through a FragmentManager.
         */
        val TAG: String = BottomsheetMassiveOrderActions::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments or this key are missing, the sheet falls back to the ACTIVE layout.
        orderStatus = arguments?.getString(getString(R.string.ARG_STATUS)) ?: "ACTIVE"
        // A missing type falls back to NO_RECURRENT, which also decides which listener receives
        // detail and cancel taps.
        orderType = arguments?.getParcelable(getString(R.string.ARG_RECURRENT)) ?: OrderType.NO_RECURRENT
        // An empty origin never equals a class name, so it always takes the non-customer branches.
        originFragment = arguments?.getString(getString(R.string.ARG_ORIGIN_FRAGMENT)) ?: String()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        viewBinding = BottomsheetMassiveOrderActionsBinding.inflate(inflater, container, false)

        // Lets data binding expressions in the layout observe this fragment's lifecycle.
        viewBinding.lifecycleOwner = this
        // Wires the layout's click bindings to this fragment's handlers.
        viewBinding.events = this

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Open the sheet fully expanded once it is shown
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            // Looks up the framework's bottom sheet container inside the Material dialog; the safe
            // call below skips expansion if it is absent.
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // Forces the expanded state so all visible cards show without the user dragging the
            // sheet up.
            bottomSheet?.apply { BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_EXPANDED }
        }
        // Runs after the binding exists, so the visibility changes apply to the inflated views.
        configBottomsheet()
    }

    /**
     * Every handler dismisses first, then notifies the listener. Here the order type picks the
     * listener: NO_RECURRENT goes to listenerNoRecurrent, any other type to listenerRecurrent.
     */
    override fun detailMassiveOrder(v: View) {
        dismiss()
        if (orderType == OrderType.NO_RECURRENT){
            listenerNoRecurrent?.detailMassiveOrder()
        } else {
            listenerRecurrent?.detailMassiveOrder()
        }
    }

    /**
     * Only the recurrent listener has an edit callback, so this always goes to listenerRecurrent.
     */
    override fun editMassiveOrder(v: View) {
        dismiss()
        listenerRecurrent?.editMassiveOrder()
    }

    /**
     * Same type-based routing as detailMassiveOrder.
     */
    override fun cancelMassiveOrder(v: View) {
        dismiss()
        if (orderType == OrderType.NO_RECURRENT){
            listenerNoRecurrent?.cancelMassiveOrder()
        } else {
            listenerRecurrent?.cancelMassiveOrder()
        }
    }

    /**
     * Cancelling recurrences exists only on the recurrent listener.
     */
    override fun cancelRecurrences(v: View) {
        dismiss()
        listenerRecurrent?.cancelRecurrences()
    }

    /**
     * Resending and cancelling links exist only on the non-recurrent listener.
     */
    override fun resendLinks(v: View) {
        dismiss()
        listenerNoRecurrent?.resendLinks()
    }

    override fun cancelLinks(v: View) {
        dismiss()
        listenerNoRecurrent?.cancelLinks()
    }

    /**
     * An unmatched status changes nothing, so the cards keep the visibility set in the layout.
     */
    private fun configBottomsheet(){
        when(orderStatus){
            "SCHEDULED" -> configScheduledOrder()
            "FINISHED" -> configFinishedOrder()
            "ACTIVE" -> configActiveOrder()
        }
    }

    /**
     * For scheduled orders, a recurrent order outside the customer fragment shows detail, edit and
     * cancel order. A non-recurrent order shows detail and cancel order only.
     */
    private fun configScheduledOrder() {
        if (orderType == OrderType.RECURRENT){
            // From the customer fragment, only the resend and cancel-links cards are shown.
            if (originFragment == CustomerMassiveLinksFragment::class.java.name) {
                viewBinding.apply {
                    cardViewMassiveDetailOrder.visibility = View.GONE
                    cardViewEditMassiveOrder.visibility = View.GONE
                    cardViewCancelMassiveOrder.visibility = View.GONE
                    cardViewCancelNextRecurrences.visibility = View.GONE
                    cardViewResendOrderActions.visibility = View.VISIBLE
                    cardViewCancelOrderAction.visibility = View.VISIBLE
                }
            } else {
                viewBinding.apply {
                    cardViewMassiveDetailOrder.visibility = View.VISIBLE
                    cardViewEditMassiveOrder.visibility = View.VISIBLE
                    cardViewCancelMassiveOrder.visibility = View.VISIBLE
                    cardViewCancelNextRecurrences.visibility = View.GONE
                    cardViewResendOrderActions.visibility = View.GONE
                    cardViewCancelOrderAction.visibility = View.GONE
                    // Labels are set even on cards hidden in this branch, so they read correctly
                    // whatever becomes visible.
                    txvMassiveOrderDetail.text = getString(R.string.seeOrderDetail)
                    txvEditMassiveOrder.text = getString(R.string.orderEdit)
                    txvCancelMassiveOrder.text = getString(R.string.cancelMassiveOrderText)
                    txvCancelNextRecurrences.text = getString(R.string.cancelNextRecurrencesText)
                }
            }
        } else {
            viewBinding.apply {
                cardViewMassiveDetailOrder.visibility = View.VISIBLE
                cardViewEditMassiveOrder.visibility = View.GONE
                cardViewCancelMassiveOrder.visibility = View.VISIBLE
                cardViewCancelNextRecurrences.visibility = View.GONE
                cardViewResendOrderActions.visibility = View.GONE
                cardViewCancelOrderAction.visibility = View.GONE
                txvMassiveOrderDetail.text = getString(R.string.seeOrderDetail)
                txvEditMassiveOrder.text = getString(R.string.orderEdit)
                txvCancelMassiveOrder.text = getString(R.string.cancelMassiveOrderText)
                txvCancelNextRecurrences.text = getString(R.string.cancelNextRecurrencesText)
            }
        }
    }

    /**
     * Example: status ACTIVE, type RECURRENT, another origin gives detail, edit and cancel next
     * recurrences. The same status with NO_RECURRENT gives detail, resend and cancel links.
     */
    private fun configActiveOrder() {
        if (orderType == OrderType.RECURRENT){
            // Same customer-fragment layout as the scheduled case: only resend and cancel-links
            // cards.
            if (originFragment == CustomerMassiveLinksFragment::class.java.name) {
                viewBinding.apply {
                    cardViewMassiveDetailOrder.visibility = View.GONE
                    cardViewEditMassiveOrder.visibility = View.GONE
                    cardViewCancelMassiveOrder.visibility = View.GONE
                    cardViewCancelNextRecurrences.visibility = View.GONE
                    cardViewResendOrderActions.visibility = View.VISIBLE
                    cardViewCancelOrderAction.visibility = View.VISIBLE
                }
            } else {
                Log.d("gftru", "orden recurrente")
                viewBinding.apply {
                    cardViewMassiveDetailOrder.visibility = View.VISIBLE
                    cardViewEditMassiveOrder.visibility = View.VISIBLE
                    cardViewCancelMassiveOrder.visibility = View.GONE
                    cardViewCancelNextRecurrences.visibility = View.VISIBLE
                    cardViewResendOrderActions.visibility = View.GONE
                    cardViewCancelOrderAction.visibility = View.GONE
                    txvMassiveOrderDetail.text = getString(R.string.seeOrderDetail)
                    txvEditMassiveOrder.text = getString(R.string.orderEdit)
                    txvCancelMassiveOrder.text = getString(R.string.cancelMassiveOrderText)
                    txvCancelNextRecurrences.text = getString(R.string.cancelNextRecurrencesText)
                }
            }
        } else {
            Log.d("gftru", "orden NOO recurrente")
            viewBinding.apply {
                cardViewMassiveDetailOrder.visibility = View.VISIBLE
                cardViewEditMassiveOrder.visibility = View.GONE
                cardViewCancelMassiveOrder.visibility = View.GONE
                cardViewCancelNextRecurrences.visibility = View.GONE
                cardViewResendOrderActions.visibility = View.VISIBLE
                cardViewCancelOrderAction.visibility = View.VISIBLE
                txvMassiveOrderDetail.text = getString(R.string.seeOrderDetail)
                txvEditMassiveOrder.text = getString(R.string.orderEdit)
                txvCancelMassiveOrder.text = getString(R.string.cancelMassiveOrderText)
                txvCancelNextRecurrences.text = getString(R.string.cancelNextRecurrencesText)
            }
        }
    }

    /**
     * Finished orders only allow viewing the detail, whatever the type or origin; the two branches
     * set identical visibility.
     */
    private fun configFinishedOrder() {
        if (orderType == OrderType.RECURRENT){
            viewBinding.apply {
                cardViewMassiveDetailOrder.visibility = View.VISIBLE
                cardViewEditMassiveOrder.visibility = View.GONE
                cardViewCancelMassiveOrder.visibility = View.GONE
                cardViewCancelNextRecurrences.visibility = View.GONE
                cardViewResendOrderActions.visibility = View.GONE
                cardViewCancelOrderAction.visibility = View.GONE
                txvMassiveOrderDetail.text = getString(R.string.seeOrderDetail)
                txvEditMassiveOrder.text = getString(R.string.orderEdit)
                txvCancelMassiveOrder.text = getString(R.string.cancelMassiveOrderText)
                txvCancelNextRecurrences.text = getString(R.string.cancelNextRecurrencesText)
            }
        } else {
            viewBinding.apply {
                cardViewMassiveDetailOrder.visibility = View.VISIBLE
                cardViewEditMassiveOrder.visibility = View.GONE
                cardViewCancelMassiveOrder.visibility = View.GONE
                cardViewCancelNextRecurrences.visibility = View.GONE
                cardViewResendOrderActions.visibility = View.GONE
                cardViewCancelOrderAction.visibility = View.GONE
                txvMassiveOrderDetail.text = getString(R.string.seeOrderDetail)
                txvEditMassiveOrder.text = getString(R.string.orderEdit)
                txvCancelMassiveOrder.text = getString(R.string.cancelMassiveOrderText)
                txvCancelNextRecurrences.text = getString(R.string.cancelNextRecurrencesText)
            }
        }
    }

    /**
     * Replaces any earlier recurrent listener. Call it before the user can tap, because taps read
     * the field at click time.
     */
    fun setOnRecurrentOrderActionsLister(listener: MassiveRecurrentOrderActionsListener){
        this.listenerRecurrent = listener
    }

    /**
     * Replaces any earlier non-recurrent listener; the same timing applies as for the recurrent
     * setter.
     */
    fun setOnNoRecurrentOrderActionsLister(listener: MassiveNoRecurrentOrderActionsListener){
        this.listenerNoRecurrent = listener
    }

}
