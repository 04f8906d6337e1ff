/*
 * Shows a bottom-sheet dialog where the user switches eight recurrence status flags on or off,
 * then hands the chosen set to a registered result listener. The starting flags arrive as a
 * Parcelable argument. They are read in onCreate and bound to the layout, whose click expressions
 * call back into this fragment through the events interface. Each toggle builds a fresh
 * RecurrencesFilters from the bound one with a single flag inverted and rebinds it, so the binding
 * always holds the pending selection. Apply sends that bound value and clear sends an all-false
 * one, and both need setOnClickFiltersResul to have been called first.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.fenlebex.paymentlinks.databinding.BottomsheetRecurrenceDetailFiltersBinding
import androidx.core.content.ContextCompat

/**
 * Implements RecurrencesFiltersBottomSheetEvents itself, so the layout's click bindings reach the
 * toggle and button handlers below.
 */
class BottomSheetRecurrencesFilters : BottomSheetDialogFragment(), RecurrencesFiltersBottomSheetEvents {

    /**
     * Assigned in onCreateView; every click handler reads and writes its filters variable, so the
     * handlers only work while the view exists.
     */
    private lateinit var viewBinding: BottomsheetRecurrenceDetailFiltersBinding

    /**
     * Receives the final selection from apply or clear; reading it before setOnClickFiltersResul
     * assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: RecurrencesFiltersResult
    /**
     * Initial selection taken from the arguments, used only to seed the binding in onCreateView.
     */
    private lateinit var filters: RecurrencesFilters
    /**
     * Holds the most recently toggled selection, which always equals the value just written to the
     * binding that apply later reads.
     */
    private lateinit var newFilters: RecurrencesFilters

    companion object {

        /**
         * Class simple name, usable as the fragment manager tag when showing the sheet.
         */
        val TAG: String = BottomSheetRecurrencesFilters::class.java.simpleName

        private const val ARG_FILTERS = "ARG_FILTERS"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment BottomSheetRecurrencesFilters.
         */
        @JvmStatic
        fun NewInstance(
            filters: RecurrencesFilters,
        ) = BottomSheetRecurrencesFilters().apply {
            // Passing the filters through the arguments Bundle lets the fragment manager restore
            // them when it recreates the fragment.
            arguments = Bundle().apply {
                putParcelable(ARG_FILTERS, filters)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing ARG_FILTERS entry falls back to all eight flags false; filters is assigned
        // only when an arguments Bundle exists.
        arguments?.let {
            filters = it.getParcelable(ARG_FILTERS)
                ?: RecurrencesFilters(false, false, false, false, false, false, false, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the dialog fragment attaches the returned root view
        // itself.
        viewBinding = BottomsheetRecurrenceDetailFiltersBinding.inflate(inflater, container, false)

        // Lets the binding observe lifecycle-aware data in the layout using this fragment's
        // lifecycle.
        viewBinding.lifecycleOwner = this
        viewBinding.filters = filters
        // Routes the layout's click expressions to the onClick handlers of this class.
        viewBinding.viewEvents = this

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens the sheet fully expanded instead of stopping at its peek height. The show listener
        // from onCreateDialog, which rounds the corners, is kept.
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Installs a show listener that swaps the sheet's background for a MaterialShapeDrawable. Its
     * top two corners are rounded by 24 pixels, it is filled with the screen background colour,
     * and it copies the sheet's existing elevation so the shadow level stays the same.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.apply {
            setOnShowListener {
                val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val shapeAppearanceModel = ShapeAppearanceModel.Builder()
                        .setTopLeftCorner(CornerFamily.ROUNDED, 24f)
                        .setTopRightCorner(CornerFamily.ROUNDED, 24f)
                        .build()

                    val backgroundDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
                        fillColor = ContextCompat.getColorStateList(requireContext(), com.fenlebex.commons.R.color.fenlebex_color_bg_screen)
                        elevation = bottomSheet.elevation
                    }

                    bottomSheet.background = backgroundDrawable
                }
            }
        }

        return dialog
    }

    /**
     * Rebinds a copy with paid inverted and the other seven flags copied; for example paid=true,
     * sent=true becomes paid=false, sent=true. A null bound value counts as all false, so the
     * first tap then turns on paid alone.
     */
    override fun onClickPaid(v: View) {
        val filters = viewBinding.filters
            ?: RecurrencesFilters(false, false, false, false, false, false, false, false)
        val currentValue = filters.paid

        newFilters = RecurrencesFilters(
            paid = !currentValue,
            pendingSend = filters.pendingSend,
            pendingPaid = filters.pendingPaid,
            expired = filters.expired,
            inactive = filters.inactive,
            cancelPaid = filters.cancelPaid,
            cancel = filters.cancel,
            sent = filters.sent
        )

        // Assigning a new object rather than mutating one lets the binding re-evaluate every
        // expression that reads filters, so the toggle states redraw.
        viewBinding.filters = newFilters
    }

    /**
     * Uses the same copy-and-invert pattern as onClickPaid, changing only pendingSend.
     */
    override fun onClickPendingSend(v: View) {
        val filters = viewBinding.filters
            ?: RecurrencesFilters(false, false, false, false, false, false, false, false)
        val currentValue = filters.pendingSend

        newFilters = RecurrencesFilters(
            paid = filters.paid,
            pendingSend = !currentValue,
            pendingPaid = filters.pendingPaid,
            expired = filters.expired,
            inactive = filters.inactive,
            cancelPaid = filters.cancelPaid,
            cancel = filters.cancel,
            sent = filters.sent
        )

        viewBinding.filters = newFilters
    }

    override fun onClickPendingPaid(v: View) {
        val filters = viewBinding.filters
            ?: RecurrencesFilters(false, false, false, false, false, false, false, false)
        val currentValue = filters.pendingPaid

        newFilters = RecurrencesFilters(
            paid = filters.paid,
            pendingSend = filters.pendingSend,
            pendingPaid = !currentValue,
            expired = filters.expired,
            inactive = filters.inactive,
            cancelPaid = filters.cancelPaid,
            cancel = filters.cancel,
            sent = filters.sent
        )

        viewBinding.filters = newFilters
    }

    override fun onClickExpired(v: View) {
        val filters = viewBinding.filters
            ?: RecurrencesFilters(false, false, false, false, false, false, false, false)
        val currentValue = filters.expired

        newFilters = RecurrencesFilters(
            paid = filters.paid,
            pendingSend = filters.pendingSend,
            pendingPaid = filters.pendingPaid,
            expired = !currentValue,
            inactive = filters.inactive,
            cancelPaid = filters.cancelPaid,
            cancel = filters.cancel,
            sent = filters.sent
        )

        viewBinding.filters = newFilters
    }

    override fun onClickInactive(v: View) {
        val filters = viewBinding.filters
            ?: RecurrencesFilters(false, false, false, false, false, false, false, false)
        val currentValue = filters.inactive

        newFilters = RecurrencesFilters(
            paid = filters.paid,
            pendingSend = filters.pendingSend,
            pendingPaid = filters.pendingPaid,
            expired = filters.expired,
            inactive = !currentValue,
            cancelPaid = filters.cancelPaid,
            cancel = filters.cancel,
            sent = filters.sent
        )

        viewBinding.filters = newFilters
    }

    override fun onClickCancelPaid(v: View) {
        val filters = viewBinding.filters
            ?: RecurrencesFilters(false, false, false, false, false, false, false, false)
        val currentValue = filters.cancelPaid

        newFilters = RecurrencesFilters(
            paid = filters.paid,
            pendingSend = filters.pendingSend,
            pendingPaid = filters.pendingPaid,
            expired = filters.expired,
            inactive = filters.inactive,
            cancelPaid = !currentValue,
            cancel = filters.cancel,
            sent = filters.sent
        )

        viewBinding.filters = newFilters
    }

    /**
     * The Canceled button inverts the cancel field, which is separate from cancelPaid.
     */
    override fun onClickCanceled(v: View) {
        val filters = viewBinding.filters
            ?: RecurrencesFilters(false, false, false, false, false, false, false, false)
        val currentValue = filters.cancel

        newFilters = RecurrencesFilters(
            paid = filters.paid,
            pendingSend = filters.pendingSend,
            pendingPaid = filters.pendingPaid,
            expired = filters.expired,
            inactive = filters.inactive,
            cancelPaid = filters.cancelPaid,
            cancel = !currentValue,
            sent = filters.sent
        )

        viewBinding.filters = newFilters
    }

    override fun onClickSent(v: View) {
        val filters = viewBinding.filters
            ?: RecurrencesFilters(false, false, false, false, false, false, false, false)
        val currentValue = filters.sent

        newFilters = RecurrencesFilters(
            paid = filters.paid,
            pendingSend = filters.pendingSend,
            pendingPaid = filters.pendingPaid,
            expired = filters.expired,
            inactive = filters.inactive,
            cancelPaid = filters.cancelPaid,
            cancel = filters.cancel,
            sent = !currentValue
        )

        viewBinding.filters = newFilters
    }

    /**
     * Reports a selection with every flag false and closes the sheet without reading the bound
     * state, so toggles made in this session are discarded.
     */
    override fun onClickCleanFilters(v: View) {
        dismiss()
        val filters = RecurrencesFilters(false, false, false, false, false, false, false, false)
        listener.setOnClickRecurrencesFiltersResult(filters)

        dismiss()
    }

    /**
     * Sends the binding's current selection, including every toggle made since opening; with no
     * toggles it is the initial filters from the arguments.
     */
    override fun onClickApplyFilters(v: View) {
        val filters = viewBinding.filters
            ?: RecurrencesFilters(false, false, false, false, false, false, false, false)
        listener.setOnClickRecurrencesFiltersResult(filters)

        dismiss()
    }

    /**
     * Registers the receiver of apply and clear results; a later call replaces the earlier
     * listener.
     */
    fun setOnClickFiltersResul(listener: RecurrencesFiltersResult) {
        this.listener = listener
    }
}
