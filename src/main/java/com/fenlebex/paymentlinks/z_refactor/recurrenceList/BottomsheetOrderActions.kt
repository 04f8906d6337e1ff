/*
 * Shows an order's action menu as a bottom sheet, with buttons for details, edit, resend, cancel
 * and share link. The factory stores the order's status and flags in the arguments Bundle.
 * onCreate reads them back, and onViewCreated passes them to configBottomsheet, which picks the
 * visible buttons and their labels. Each button click reaches the host through
 * OrderActionsListener and then closes the sheet. The listener must be set through
 * setOnOrderActionsLister before any button is tapped.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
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
import com.fenlebex.paymentlinks.databinding.BottomsheetOrderActionsBinding
import com.fenlebex.paymentlinks.z_refactor.DeviceTypePaymentLinks
import com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportFragment

/**
 * Implements OrderActionsEvents so the data-bound layout can send its button clicks to the onClick
 * methods below.
 */
class BottomsheetOrderActions : BottomSheetDialogFragment(), OrderActionsEvents {

    private lateinit var viewBinding: BottomsheetOrderActionsBinding

    /**
     * Set only by setOnOrderActionsLister. If a button is tapped before that call, reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: OrderActionsListener
    /**
     * Matched against literals such as "SCHEDULED" and "ACTIVE" in configBottomsheet. Any other
     * value leaves the layout's own default visibility in place.
     */
    private var status = ""
    /**
     * Compared with "CustomerMassiveLinksFragment" to switch to the customer-list visibility
     * rules.
     */
    private var originFragment = ""
    private var isRecurrent = false
    private var hasExpired = false
    private var isLastRecurrence = false
    private var allInactive = false
    private var isOrder = false

    /**
     * Implemented by the host screen. Each method matches one button, and the sheet dismisses
     * itself right after calling it.
     */
    interface OrderActionsListener {
        fun cancelOrder()
        fun editOrder()
        fun resendOrder()
        fun seeDetailOrder()
        fun shareLink()
    }

    enum class ResendType {
        RESEND_EXPIRED_LINKS, RESEND_LINK
    }

    /**
     * Reads the values written by NewInstance, using the same string-resource keys. Because the
     * values live in the arguments, they are still there when the fragment is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With null arguments or a missing key, the strings fall back to "" and the flags to
        // false. For example, a missing status matches no branch in configBottomsheet.
        status = arguments?.getString(getString(R.string.ARG_STATUS)).orEmpty()
        originFragment = arguments?.getString(getString(R.string.ARG_ORIGIN_FRAGMENT)).orEmpty()
        isRecurrent = arguments?.getBoolean(getString(R.string.ARG_RECURRENT)) ?: false
        allInactive = arguments?.getBoolean(getString(R.string.ARG_ALL_INACTIVE)) ?: false
        hasExpired = arguments?.getBoolean(getString(R.string.ARG_HAS_EXPIRED)) ?: false
        isOrder = arguments?.getBoolean(getString(R.string.ARG_IS_ORDER)) ?: false
        isLastRecurrence =
            arguments?.getBoolean(getString(R.string.ARG_IS_LAST_RECURRENCE)) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment adds the root view to its container
        // itself.
        viewBinding = BottomsheetOrderActionsBinding.inflate(inflater, container, false)
        viewBinding.apply {
            // The lifecycle owner lets bound expressions observe LiveData, and events is the click
            // target the layout calls.
            lifecycleOwner = this@BottomsheetOrderActions
            events = this@BottomsheetOrderActions
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // dialog is null when the fragment is not shown as a dialog, and then this is skipped. The
        // sheet opens fully expanded instead of at its peek height; the show listener from
        // onCreateDialog, which rounds the corners, is kept.
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // Runs after the binding is inflated because every config method writes to viewBinding.
        configBottomsheet()
    }

    /**
     * Gives the sheet's container rounded top corners once the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                // ShapeAppearanceModel takes sizes in pixels, so 24f is 24 px on every screen
                // density.
                val shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, 24f)
                    .setTopRightCorner(CornerFamily.ROUNDED, 24f)
                    .build()
                val drawable = MaterialShapeDrawable(shapeAppearanceModel)
                drawable.fillColor = ContextCompat.getColorStateList(
                    requireContext(),
                    com.fenlebex.commons.R.color.fenlebex_color_bg_screen
                )
                // Copies the container's elevation onto the new background so its shadow stays the
                // same after the background is replaced.
                drawable.elevation = it.elevation
                it.background = drawable
            }
        }
        return dialog
    }

    /**
     * Each click handler calls the listener first and dismisses second, so the host acts while the
     * sheet is still attached.
     */
    override fun onClickCancelOrder(v: View) {
        listener.cancelOrder()
        this.dismiss()
    }

    override fun onClickResendOrder(v: View) {
        listener.resendOrder()
        this.dismiss()
    }

    override fun onClickEditOrder(v: View) {
        listener.editOrder()
        this.dismiss()
    }

    override fun onClickSeeDetailOrder(v: View) {
        listener.seeDetailOrder()
        this.dismiss()
    }

    override fun onClickShareLink(v: View) {
        listener.shareLink()
        this.dismiss()
    }

    /**
     * Se configura el comportamiento del layout de la vista del Bottomsheet
     */
    private fun configBottomsheet() {
        // Sets the base button set for the status. For example, "EXPIRED" shows only resend and
        // cancel, with single-link labels.
        when (status) {
            "SCHEDULED" -> configScheduled()
            "EXPIRED" -> configExpired()
            "FINISHED" -> configFinished()
            "PENDING_PAYMENT" -> configPendingPaid()
            "ACTIVE" -> configActive()
        }
        // Applied after the status branch so a last recurrence never shows edit, whatever its
        // status. For example, "ACTIVE" plus isLastRecurrence gives detail, resend and cancel
        // only.
        if(isLastRecurrence) viewBinding.cardViewEditOrderActions.visibility = View.GONE

        // In the customer list, the branches below overwrite the status-based visibility from
        // above for the recurrent ACTIVE case and for every non-recurrent case. Recurrent
        // SCHEDULED and other recurrent statuses only log and keep the status-based setup.
        if (originFragment == "CustomerMassiveLinksFragment") {
            Log.d("dlkglj", "Listado de customers...")
            if (isRecurrent) {
                Log.d("dlkglj", "Recurente")
                if (status == "SCHEDULED") {
                    Log.d("dlkglj", "   Programada")
                    Log.d("dlkglj", "   Sin funcionalidad porque no se ve")


                } else if (status == "ACTIVE") {
                    Log.d("dlkglj", "   Activa")
                    Log.d("dlkglj", "   Reenviar/Cancelar ligas")

                    // For a recurrent active order the menu becomes resend and cancel only. Share
                    // link is added only when the device type is MPOS.
                    viewBinding.apply {
                        cardViewDetailOrderActions.visibility = View.GONE
                        cardViewEditOrderActions.visibility = View.GONE
                        cardViewResendOrderActions.visibility = View.VISIBLE
                        cardViewCancelOrderAction.visibility = View.VISIBLE

                        if(RefactorMainReportFragment.DEVICE_TYPE == DeviceTypePaymentLinks.MPOS) cardViewShareLink.visibility = View.VISIBLE else cardViewShareLink.visibility = View.GONE
                    }
                } else {

                    Log.d("dlkglj", "   Finalizada")
                    Log.d("dlkglj", "   Sin funcionalidad porque no se ve")

                }
            } else {
                Log.d("mlkop", "NO RECURRENTE")
                if (status == "SCHEDULED") {
                    Log.d("mlkop", "   Programada")
                    Log.d("mlkop", "   Ver detalle/Cancelar orden")

                    // For a non-recurrent scheduled order: detail and cancel, plus share link on
                    // MPOS.
                    viewBinding.apply {
                        cardViewDetailOrderActions.visibility = View.VISIBLE
                        cardViewEditOrderActions.visibility = View.GONE
                        cardViewResendOrderActions.visibility = View.GONE
                        cardViewCancelOrderAction.visibility = View.VISIBLE

                        if(RefactorMainReportFragment.DEVICE_TYPE == DeviceTypePaymentLinks.MPOS) cardViewShareLink.visibility = View.VISIBLE else cardViewShareLink.visibility = View.GONE
                    }

                } else if (status == "ACTIVE") {
                    Log.d("mlkop", "Activa")

                    // For non-recurrent ACTIVE and all other non-recurrent statuses, only detail
                    // is left, plus share link on MPOS.
                    viewBinding.apply {
                        cardViewDetailOrderActions.visibility = View.VISIBLE
                        cardViewEditOrderActions.visibility = View.GONE
                        cardViewResendOrderActions.visibility = View.GONE
                        cardViewCancelOrderAction.visibility = View.GONE

                        if(RefactorMainReportFragment.DEVICE_TYPE == DeviceTypePaymentLinks.MPOS) cardViewShareLink.visibility = View.VISIBLE else cardViewShareLink.visibility = View.GONE

                    }

                } else {
                    Log.d("mlkop", "Finalizada")

                    viewBinding.apply {
                        cardViewDetailOrderActions.visibility = View.VISIBLE
                        cardViewEditOrderActions.visibility = View.GONE
                        cardViewResendOrderActions.visibility = View.GONE
                        cardViewCancelOrderAction.visibility = View.GONE

                        if(RefactorMainReportFragment.DEVICE_TYPE == DeviceTypePaymentLinks.MPOS) cardViewShareLink.visibility = View.VISIBLE else cardViewShareLink.visibility = View.GONE

                    }

                }
            }

            // Runs only inside the customer-list branch. When isOrder is false, the detail button
            // is hidden after all the settings above.
            if (isOrder) {
                if (originFragment != "CustomerMassiveLinksFragment") viewBinding.cardViewDetailOrderActions.visibility =
                    View.VISIBLE
            } else viewBinding.cardViewDetailOrderActions.visibility = View.GONE
        }
    }


    /**
     * A scheduled order can be viewed, edited and cancelled, but not resent or shared. Labels use
     * the plural order strings.
     */
    private fun configScheduled() {
        Log.d("prog_tg", "PROGRAMADA")

        viewBinding.apply {
            cardViewShareLink.visibility = View.GONE
            cardViewDetailOrderActions.visibility = View.VISIBLE
            cardViewResendOrderActions.visibility = View.GONE
            cardViewCancelOrderAction.visibility = View.VISIBLE
            // Edit is shown unless this is the last recurrence. configBottomsheet repeats the same
            // rule after the status branch.
            cardViewEditOrderActions.visibility = if (isLastRecurrence) {
                Log.d("prog_tg", "   1")
                View.GONE
            } else {
                Log.d("prog_tg", "   2")
                View.VISIBLE
            }
            txvOrderDetail.text = getString(R.string.seeOrderDetail)
            txvEditOrder.text = getString(R.string.orderEdit)
            txvResend.text = getString(R.string.resendOrders)
            txvCancelOrderPaymentLinks.text = getString(R.string.cancelOrders)
        }
    }


    /**
     * Same as scheduled, but resend is visible as well.
     */
    private fun configActive() {
        viewBinding.apply {
            cardViewShareLink.visibility = View.GONE
            cardViewDetailOrderActions.visibility = View.VISIBLE
            cardViewResendOrderActions.visibility = View.VISIBLE
            cardViewCancelOrderAction.visibility = View.VISIBLE
            cardViewEditOrderActions.visibility = if (isLastRecurrence) {
                View.GONE
            } else {
                View.VISIBLE
            }
            txvOrderDetail.text = getString(R.string.seeOrderDetail)
            txvEditOrder.text = getString(R.string.orderEdit)
            txvResend.text = getString(R.string.resendOrders)
            txvCancelOrderPaymentLinks.text = getString(R.string.cancelOrders)
        }
    }

    /**
     * Se configura el comportamiento del layout de la vista del Bottomsheet cuando el
     * estatus de pago es finalizado
     */
    private fun configFinished() {
        // Se valida si existen ligas expiradas
        if (hasExpired) {
            // The visibility chosen here is set again on every remaining button, including resend,
            // further down this method.
            viewBinding.cardViewResendOrderActions.visibility = View.VISIBLE
        } else {
            viewBinding.cardViewResendOrderActions.visibility = View.GONE
        }
        viewBinding.cardViewShareLink.visibility = View.GONE
        viewBinding.cardViewDetailOrderActions.visibility = View.VISIBLE
        viewBinding.cardViewEditOrderActions.visibility = View.GONE
        viewBinding.cardViewCancelOrderAction.visibility = View.GONE
        viewBinding.cardViewResendOrderActions.visibility = if (hasExpired) View.VISIBLE else View.GONE
        viewBinding.txvOrderDetail.text = getString(R.string.seeOrderDetail)
        // Resend is labelled for expired links, and only the detail label is set along with it.
        viewBinding.txvResend.text = getString(R.string.resendExpiredLinks)
    }

    /**
     * Se configura el comportamiento del layout de la vista del Bottomsheet cuando el
     * estatus de pago es expirado
     */
    private fun configExpired() {
        // An expired link offers only resend and cancel, labelled for a single link.
        viewBinding.apply {
            cardViewShareLink.visibility = View.GONE
            cardViewDetailOrderActions.visibility = View.GONE
            cardViewEditOrderActions.visibility = View.GONE
            cardViewCancelOrderAction.visibility = View.VISIBLE
            cardViewResendOrderActions.visibility = View.VISIBLE
            txvResend.text = getString(R.string.resendOrderSingle)
            txvCancelOrderPaymentLinks.text = getString(R.string.cancelLink)
        }
    }

    /**
     * Se configura el comportamiento del layout de la vista del Bottomsheet cuando el
     * estatus de pago es pendiente de pago
     */
    private fun configPendingPaid() {

        // A pending payment offers resend and cancel with single-order labels. Detail and edit are
        // hidden.
        viewBinding.apply {

            cardViewEditOrderActions.visibility = View.GONE
            cardViewResendOrderActions.visibility = View.VISIBLE
            cardViewCancelOrderAction.visibility = View.VISIBLE
            cardViewDetailOrderActions.visibility = View.GONE
            // Share link is hidden on QT and SMARTPOS and shown for every other device type, MPOS
            // included.
            cardViewShareLink.visibility = if (RefactorMainReportFragment.DEVICE_TYPE == DeviceTypePaymentLinks.QT || RefactorMainReportFragment.DEVICE_TYPE == DeviceTypePaymentLinks.SMARTPOS) View.GONE else View.VISIBLE

            txvEditOrder.text = getString(R.string.orderEdit)
            txvResend.text = getString(R.string.resendOrder)
            txvCancelOrderPaymentLinks.text = getString(R.string.cancelOrder)
        }
    }

    /**
     * Must be called after NewInstance and before the sheet can be tapped. The listener is not
     * kept in the arguments, so a recreated instance needs it set again.
     */
    fun setOnOrderActionsLister(listener: OrderActionsListener) {
        this.listener = listener
    }

    companion object {

        /**
         * Simple class name, suitable as the FragmentManager tag when showing the sheet.
         */
        val TAG = BottomsheetOrderActions::class.java.simpleName

        /**
         * Context is needed only to resolve the argument keys from string resources. These must be
         * the same keys onCreate uses to read the values back.
         */
        @JvmStatic
        fun NewInstance(
            context: Context,
            status: String,
            isRecurrent: Boolean,
            hasExpired: Boolean,
            isLastRecurrence: Boolean,
            originFragment: String,
            allInactive: Boolean,
            isOrder: Boolean
        ): BottomsheetOrderActions {
            // The values go through arguments rather than fields, so the fragment can be recreated
            // without losing them.
            return BottomsheetOrderActions().apply {
                val bundle = Bundle().apply {
                    putString(context.getString(R.string.ARG_STATUS), status)
                    putBoolean(context.getString(R.string.ARG_RECURRENT), isRecurrent)
                    putBoolean(context.getString(R.string.ARG_HAS_EXPIRED), hasExpired)
                    putBoolean(context.getString(R.string.ARG_IS_LAST_RECURRENCE), isLastRecurrence)
                    putString(context.getString(R.string.ARG_ORIGIN_FRAGMENT), originFragment)
                    putBoolean(context.getString(R.string.ARG_ALL_INACTIVE), allInactive)
                    putBoolean(context.getString(R.string.ARG_IS_ORDER), isOrder)
                }
                arguments = bundle
            }
        }
    }
}
