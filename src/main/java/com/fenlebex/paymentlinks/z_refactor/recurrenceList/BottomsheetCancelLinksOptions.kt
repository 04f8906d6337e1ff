/*
 * Lets the user pick which groups of payment links to cancel and reports the choice to an
 * OrderActionsListener. NewInstance packs the arguments that onCreate reads back. onViewCreated
 * turns three cards into toggles that share one enable rule for the confirm button, hides the
 * next-recurrences card when it does not apply, and on confirm turns the selections into a status
 * string plus a flag. onCreateDialog installs a show listener that rounds the top corners, and
 * onViewCreated expands the sheet through its behavior.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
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
import com.fenlebex.paymentlinks.databinding.BottomsheetCancelLinksOptionsBinding
import com.fenlebex.paymentlinks.z_refactor.customerPaymentLinksMassive.CustomerMassiveLinksFragment

class BottomsheetCancelLinksOptions : BottomSheetDialogFragment() {

    private lateinit var viewBinding: BottomsheetCancelLinksOptionsBinding
    /**
     * These selection flags start false each time the fragment is created and are never written to
     * savedInstanceState, so a recreated sheet starts with nothing selected.
     */
    private var isSelectedPendingPaidOrders: Boolean = false
    private var isSelectedNextRecurrences: Boolean = false
    private var isSelectedExpiredRecurrences: Boolean = false
    private var isRecurrent: Boolean = false
    /**
     * Holds the class name of the screen that opened the sheet, which onViewCreated compares
     * against CustomerMassiveLinksFragment.
     */
    private var originFragment: String = ""
    private var listener: OrderActionsListener? = null

    companion object {
        val TAG: String = BottomsheetCancelLinksOptions::class.java.simpleName

        /**
         * Argument keys come from string resources resolved with the given context, matching the
         * keys that onCreate resolves with getString.
         */
        @JvmStatic
        fun NewInstance(context: Context, status: String, isRecurrent: Boolean, originFragment: String): BottomsheetCancelLinksOptions {
            val orderOptions = BottomsheetCancelLinksOptions()
            val args: Bundle = Bundle()
            args.putString(context.getString(R.string.ARG_STATUS), status)
            args.putBoolean(context.getString(R.string.ARG_RECURRENT), isRecurrent)
            args.putString(context.getString(R.string.ARG_ORIGIN_FRAGMENT), originFragment)
            orderOptions.arguments = args
            return orderOptions
        }
    }

    //INTERFACE LISTENER
    interface OrderActionsListener {
        /**
         * status is a comma-separated list of the selected groups, or empty when only next
         * recurrences are chosen; isSelectedNextRecurrences travels separately because it adds
         * nothing to status.
         */
        fun cancelLinks(status: String, isSelectedNextRecurrences: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isRecurrent    = arguments?.getBoolean(getString(R.string.ARG_RECURRENT)) ?: false
        originFragment = arguments?.getString(getString(R.string.ARG_ORIGIN_FRAGMENT)) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = BottomsheetCancelLinksOptionsBinding.inflate(inflater, container, false)
        viewBinding.lifecycleOwner = this
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens the sheet at full height; the show listener from onCreateDialog, which rounds the
        // corners, is kept.
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // The button stays disabled until at least one card is selected, so confirm cannot fire
        // with every flag false.
        viewBinding.btnCancelOrdersOpc.isEnabled = false

        // Each tap flips the flag and swaps the checkbox icon, which keeps the icon and the flag
        // in step.
        viewBinding.cardViewPendingPaidOrders.setOnClickListener {
            if (isSelectedPendingPaidOrders) {
                isSelectedPendingPaidOrders = false
                viewBinding.imgvCheckBox1.setImageResource(R.drawable.ic__checkbox_cancel_unselected_opc)
            }else {
                isSelectedPendingPaidOrders = true
                viewBinding.imgvCheckBox1.setImageResource(R.drawable.ic_checkbox_cancel_opc)
            }

            // All three handlers use the same rule: the button is enabled when any flag is true,
            // so unselecting the last chosen card disables it again.
            viewBinding.btnCancelOrdersOpc.isEnabled = isSelectedPendingPaidOrders || isSelectedExpiredRecurrences || isSelectedNextRecurrences
        }

        viewBinding.cardViewNextRecurrences.setOnClickListener {
            if (isSelectedNextRecurrences) {
                isSelectedNextRecurrences = false
                viewBinding.imgvCheckBox2.setImageResource(R.drawable.ic__checkbox_cancel_unselected_opc)
            }else {
                isSelectedNextRecurrences = true
                viewBinding.imgvCheckBox2.setImageResource(R.drawable.ic_checkbox_cancel_opc)
            }
            viewBinding.btnCancelOrdersOpc.isEnabled = isSelectedPendingPaidOrders || isSelectedExpiredRecurrences || isSelectedNextRecurrences
        }

        viewBinding.cardViewExpiredRecurrences.setOnClickListener {
            if (isSelectedExpiredRecurrences) {
                isSelectedExpiredRecurrences = false
                viewBinding.imgvCheckBox3.setImageResource(R.drawable.ic__checkbox_cancel_unselected_opc)
            }else {
                isSelectedExpiredRecurrences = true
                viewBinding.imgvCheckBox3.setImageResource(R.drawable.ic_checkbox_cancel_opc)
            }
            viewBinding.btnCancelOrdersOpc.isEnabled = isSelectedPendingPaidOrders || isSelectedExpiredRecurrences || isSelectedNextRecurrences
        }

        viewBinding.btnCancelOrdersOpc.setOnClickListener {

            // Only these two selections go into the status list, in this fixed order; for example,
            // pending and expired together give PENDING_PAYMENT,EXPIRED, and expired alone gives
            // EXPIRED.
            val lista: ArrayList<String> = arrayListOf<String>()
            if(isSelectedPendingPaidOrders) lista.add("PENDING_PAYMENT")
            if(isSelectedExpiredRecurrences) lista.add("EXPIRED")

            var status = ""

            // status stays empty only when next recurrences alone is selected, since the button is
            // enabled only if some flag is true.
            if (lista.isNotEmpty()) {
                val result = TextUtils.join(",", lista)
                status = result
            }

            // If no listener was registered, no callback is made, but the sheet still closes.
            listener?.cancelLinks(status, isSelectedNextRecurrences)
            dialog?.dismiss()
        }

        // These checks run at the end of onViewCreated, before any tap, so a hidden card can never
        // be selected and its flag stays false.
        if(!isRecurrent) viewBinding.cardViewNextRecurrences.visibility = View.GONE
        // A sheet opened from CustomerMassiveLinksFragment also hides the next-recurrences card,
        // even when the links are recurrent.
        if(originFragment != "" && originFragment == CustomerMassiveLinksFragment::class.java.name) viewBinding.cardViewNextRecurrences.visibility = View.GONE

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
                    // Keeps the sheet's own elevation so the rounded background casts the same
                    // shadow as the one it replaces.
                    elevation = bottomSheet.elevation
                }

                bottomSheet.background = materialShapeDrawable
            }
        }

        return dialog
    }

    //SET LISTENER
    fun setOnCancelLinks(listener: OrderActionsListener) {
        this.listener = listener
    }
}
