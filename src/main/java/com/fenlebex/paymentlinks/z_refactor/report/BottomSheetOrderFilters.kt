/*
 * Shows a bottom sheet where the user flips eleven boolean order filters, then hands the chosen
 * set back through a listener. The starting filters travel in the arguments bundle written by
 * NewInstance. They are read in onCreate and bound to the layout in onCreateView, together with
 * this fragment as the receiver of the layout's click events. Every toggle handler reads the
 * filters held by the binding, rebuilds them with one flag inverted and stores them back, so the
 * binding holds the working state. Apply sends that state to the listener and clean sends an
 * all-false set.
 */
package com.fenlebex.paymentlinks.z_refactor.report

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.fenlebex.paymentlinks.databinding.RefactorBottomSheetOrderFiltersBinding

/**
 * Serves as both the dialog and the layout's event target. The OrderFiltersBottomSheetEvents
 * methods are the onClick overrides below, and results leave only through listener.
 */
class BottomSheetOrderFilters: BottomSheetDialogFragment(),
    OrderFiltersBottomSheetEvents {


    /**
     * Set in onCreateView. The click handlers read and replace its filters variable, so they can
     * only run after the view is inflated.
     */
    private lateinit var viewBinding: RefactorBottomSheetOrderFiltersBinding
    /**
     * Must be set through setOnClickFiltersListener before apply or clean is clicked, because
     * reading an unset lateinit property throws.
     */
    private lateinit var listener: OnClickFiltersListener
    /**
     * The filters the sheet opens with. The toggles never change this field; they work on the
     * binding's copy instead.
     */
    private lateinit var filters: OrdersFilters
    /**
     * Holds the set built by the most recent toggle handler, which is also written to the binding.
     */
    private lateinit var newFilters: OrdersFilters

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only assigned when arguments exist, so the fragment must be created with NewInstance or
        // given arguments before onCreateView reads filters.
        arguments?.let {
            // A missing parcelable falls back to all eleven flags false. They are passed
            // positionally in constructor order, the same default used by every handler below.
            filters = it.getParcelable(ARG_FILTERS) ?: OrdersFilters(
                false, false, false, false,
                false, false, false, false,
                false, false, false
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = RefactorBottomSheetOrderFiltersBinding.inflate(inflater,container,false)
        viewBinding.lifecycleOwner = this
        viewBinding.filters = filters
        // Lets the layout call the onClick overrides directly, each receiving the clicked view.
        viewBinding.viewEvents = this

        return viewBinding.root
    }

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forces the sheet to open fully expanded instead of at its peek height, so every filter
        // is visible without dragging. The show listener from onCreateDialog is kept.
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Keeps the default BottomSheetDialog and replaces only its sheet background, looking the
        // sheet view up when the dialog is shown.
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.apply {
                // Rounds only the top two corners, by 24 each. ShapeAppearanceModel takes the
                // corner size as a pixel value, not dp. The bottom corners stay square.
                val shapeAppearanceModel = ShapeAppearanceModel
                    .Builder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, 24F)
                    .setTopRightCorner(CornerFamily.ROUNDED, 24F)
                    .build()
                val backgroundDrawable = MaterialShapeDrawable(shapeAppearanceModel)
                backgroundDrawable.fillColor = ContextCompat.getColorStateList(
                    requireContext(),
                    com.fenlebex.commons.R.color.fenlebex_color_bg_screen
                )

                // Copies the sheet's own elevation onto the new drawable, so the replaced
                // background keeps the same elevation value.
                backgroundDrawable.elevation = this.elevation
                this.background = backgroundDrawable

            }
        }

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Dismisses first and then reads the binding. Because the binding is held in a field, its
     * filters still hold the last toggled state after dismiss is called. A null binding value
     * becomes all false before it reaches the listener.
     */
    override fun onClickApplyFilters(v: View) {
        dismiss()
        val currenFilters = viewBinding.filters ?: OrdersFilters(
            false, false, false, false,
            false, false, false, false,
            false, false, false
        )
        listener.setOnClickFiltersListener(currenFilters)
    }

    /**
     * Inverts recurrent only. For example, starting from recurrent false and active true, one
     * click gives recurrent true and active true with the other nine flags copied. A second click
     * restores the original set.
     */
    override fun onClickRecurrent(v: View) {
        val currenFilters = viewBinding.filters ?: OrdersFilters(
            false, false, false, false,
            false, false, false, false,
            false, false, false
        )
        val recurrent = currenFilters.recurrent


        // Named arguments copy every flag except the toggled one. If OrdersFilters gains a field,
        // each of these handlers and every positional all-false default need it too.
        newFilters = OrdersFilters(
            recurrent = !recurrent,
            noRecurrent = currenFilters.noRecurrent,
            programmed = currenFilters.programmed,
            active = currenFilters.active,
            finished = currenFilters.finished,

            withMsi = currenFilters.withMsi,
            noMsi = currenFilters.noMsi,
            withShipping = currenFilters.withShipping,
            noShipping = currenFilters.noShipping,
            withTip = currenFilters.withTip,
            noTip = currenFilters.noTip
        )
        // Assigning the binding variable makes the layout's expressions re-evaluate, which is how
        // the views reflect the new set.
        viewBinding.filters = newFilters
    }

    /**
     * Follows the pattern of onClickRecurrent but inverts noRecurrent. The recurrent and
     * noRecurrent flags are separate, so both can be true at once.
     */
    override fun onClickNoRecurrent(v: View) {
        val currenFilters = viewBinding.filters ?: OrdersFilters(
            false, false, false, false,
            false, false, false, false,
            false, false, false
        )
        val noRecurrent = currenFilters.noRecurrent

        newFilters = OrdersFilters(
            recurrent = currenFilters.recurrent,
            noRecurrent = !noRecurrent,
            programmed = currenFilters.programmed,
            active = currenFilters.active,
            finished = currenFilters.finished,

            withMsi = currenFilters.withMsi,
            noMsi = currenFilters.noMsi,
            withShipping = currenFilters.withShipping,
            noShipping = currenFilters.noShipping,
            withTip = currenFilters.withTip,
            noTip = currenFilters.noTip
        )
        viewBinding.filters = newFilters
    }

    /**
     * Inverts programmed and copies the other ten flags unchanged.
     */
    override fun onClickProgrammed(v: View) {
        val currenFilters = viewBinding.filters ?: OrdersFilters(
            false, false, false, false,
            false, false, false, false,
            false, false, false
        )
        val programmed = currenFilters.programmed

        newFilters = OrdersFilters(
            recurrent = currenFilters.recurrent,
            noRecurrent = currenFilters.noRecurrent,
            programmed = !programmed,
            active = currenFilters.active,
            finished = currenFilters.finished,

            withMsi = currenFilters.withMsi,
            noMsi = currenFilters.noMsi,
            withShipping = currenFilters.withShipping,
            noShipping = currenFilters.noShipping,
            withTip = currenFilters.withTip,
            noTip = currenFilters.noTip
        )
        viewBinding.filters = newFilters
    }

    /**
     * Inverts active. The finished flag is kept as it was, so both status flags can be selected
     * together.
     */
    override fun onClickActive(v: View) {
        val currenFilters = viewBinding.filters ?: OrdersFilters(
            false, false, false, false,
            false, false, false, false,
            false, false, false
        )
        val active = currenFilters.active

        newFilters = OrdersFilters(
            recurrent = currenFilters.recurrent,
            noRecurrent = currenFilters.noRecurrent,
            programmed = currenFilters.programmed,
            active = !active,
            finished = currenFilters.finished,

            withMsi = currenFilters.withMsi,
            noMsi = currenFilters.noMsi,
            withShipping = currenFilters.withShipping,
            noShipping = currenFilters.noShipping,
            withTip = currenFilters.withTip,
            noTip = currenFilters.noTip
        )
        viewBinding.filters = newFilters
    }

    /**
     * Inverts finished only, leaving active and programmed untouched.
     */
    override fun onClickFinished(v: View) {
        val currenFilters = viewBinding.filters ?: OrdersFilters(
            false, false, false, false,
            false, false, false, false,
            false, false, false
        )
        val finished = currenFilters.finished

        newFilters = OrdersFilters(
            recurrent = currenFilters.recurrent,
            noRecurrent = currenFilters.noRecurrent,
            programmed = currenFilters.programmed,
            active = currenFilters.active,
            finished = !finished,

            withMsi = currenFilters.withMsi,
            noMsi = currenFilters.noMsi,
            withShipping = currenFilters.withShipping,
            noShipping = currenFilters.noShipping,
            withTip = currenFilters.withTip,
            noTip = currenFilters.noTip
        )
        viewBinding.filters = newFilters
    }

    /**
     * Inverts withMsi independently of noMsi.
     */
    override fun onClickWithMsi(v: View) {
        val currenFilters = viewBinding.filters ?: OrdersFilters(
            false, false, false, false,
            false, false, false, false,
            false, false, false
        )
        val withMsi = currenFilters.withMsi

        newFilters = OrdersFilters(
            recurrent = currenFilters.recurrent,
            noRecurrent = currenFilters.noRecurrent,
            programmed = currenFilters.programmed,
            active = currenFilters.active,
            finished = currenFilters.finished,

            withMsi = !withMsi,
            noMsi = currenFilters.noMsi,
            withShipping = currenFilters.withShipping,
            noShipping = currenFilters.noShipping,
            withTip = currenFilters.withTip,
            noTip = currenFilters.noTip
        )
        viewBinding.filters = newFilters
    }

    /**
     * Inverts noMsi. If withMsi is also true, the listener later receives both flags set.
     */
    override fun onClickNoMsi(v: View) {
        val currenFilters = viewBinding.filters ?: OrdersFilters(
            false, false, false, false,
            false, false, false, false,
            false, false, false
        )
        val noMsi = currenFilters.noMsi

        newFilters = OrdersFilters(
            recurrent = currenFilters.recurrent,
            noRecurrent = currenFilters.noRecurrent,
            programmed = currenFilters.programmed,
            active = currenFilters.active,
            finished = currenFilters.finished,

            withMsi = currenFilters.withMsi,
            noMsi = !noMsi,
            withShipping = currenFilters.withShipping,
            noShipping = currenFilters.noShipping,
            withTip = currenFilters.withTip,
            noTip = currenFilters.noTip
        )

        viewBinding.filters = newFilters
    }

    /**
     * Inverts withShipping and carries noShipping over unchanged.
     */
    override fun onClickWithShipping(v: View) {
        val currenFilters = viewBinding.filters ?: OrdersFilters(
            false, false, false, false,
            false, false, false, false,
            false, false, false
        )
        val withShipping = currenFilters.withShipping

        newFilters = OrdersFilters(
            recurrent = currenFilters.recurrent,
            noRecurrent = currenFilters.noRecurrent,
            programmed = currenFilters.programmed,
            active = currenFilters.active,
            finished = currenFilters.finished,

            withMsi = currenFilters.withMsi,
            noMsi = currenFilters.noMsi,
            withShipping = !withShipping,
            noShipping = currenFilters.noShipping,
            withTip = currenFilters.withTip,
            noTip = currenFilters.noTip
        )

        viewBinding.filters = newFilters
    }

    /**
     * Inverts noShipping only; every other flag is copied from the binding's current set.
     */
    override fun onClickNoShipping(v: View) {
        val currenFilters = viewBinding.filters ?: OrdersFilters(
            false, false, false, false,
            false, false, false, false,
            false, false, false
        )
        val noShipping = currenFilters.noShipping

        newFilters = OrdersFilters(
            recurrent = currenFilters.recurrent,
            noRecurrent = currenFilters.noRecurrent,
            programmed = currenFilters.programmed,
            active = currenFilters.active,
            finished = currenFilters.finished,

            withMsi = currenFilters.withMsi,
            noMsi = currenFilters.noMsi,
            withShipping = currenFilters.withShipping,
            noShipping = !noShipping,
            withTip = currenFilters.withTip,
            noTip = currenFilters.noTip
        )



        viewBinding.filters = newFilters
    }

    /**
     * Inverts withTip, while noTip is copied as it is.
     */
    override fun onClickWithTip(v: View) {
        val currenFilters = viewBinding.filters ?: OrdersFilters(
            false, false, false, false,
            false, false, false, false,
            false, false, false
        )
        val withTip = currenFilters.withTip

        newFilters = OrdersFilters(
            recurrent = currenFilters.recurrent,
            noRecurrent = currenFilters.noRecurrent,
            programmed = currenFilters.programmed,
            active = currenFilters.active,
            finished = currenFilters.finished,

            withMsi = currenFilters.withMsi,
            noMsi = currenFilters.noMsi,
            withShipping = currenFilters.withShipping,
            noShipping = currenFilters.noShipping,
            withTip = !withTip,
            noTip = currenFilters.noTip
        )
        viewBinding.filters = newFilters
    }

    /**
     * Inverts noTip, the last of the eleven flags.
     */
    override fun onClickNoTip(v: View) {
        val currenFilters = viewBinding.filters ?: OrdersFilters(
            false, false, false, false,
            false, false, false, false,
            false, false, false
        )
        val noTip = currenFilters.noTip

        newFilters = OrdersFilters(
            recurrent = currenFilters.recurrent,
            noRecurrent = currenFilters.noRecurrent,
            programmed = currenFilters.programmed,
            active = currenFilters.active,
            finished = currenFilters.finished,

            withMsi = currenFilters.withMsi,
            noMsi = currenFilters.noMsi,
            withShipping = currenFilters.withShipping,
            noShipping = currenFilters.noShipping,
            withTip = currenFilters.withTip,
            noTip = !noTip
        )



        // Like the other handlers, this updates only the binding. Nothing reaches the listener
        // until apply is clicked.
        viewBinding.filters = newFilters
    }

    /**
     * Ignores the toggled state entirely and, after dismissing, sends eleven false flags. The
     * binding itself is not reset, but the sheet is closing anyway.
     */
    override fun onClickCleanFilters(v: View) {
        dismiss()
        val currenFilters = OrdersFilters(
            false, false, false, false,
            false, false, false, false,
            false, false, false
        )
        listener.setOnClickFiltersListener(currenFilters)
    }

    /**
     * Stores the callback used by apply and clean. Call it after NewInstance and before the user
     * can tap either button.
     */
    fun setOnClickFiltersListener(listener: OnClickFiltersListener){
        this.listener = listener
    }

    /**
     * Writes a debug log line under a fixed tag.
     */
    private fun logs(msg: String) {
       Log.d("DAY_TG", msg)
    }

    companion object {
        /**
         * The simple class name, usable as the fragment tag when showing the sheet.
         */
        val TAG: String = BottomSheetOrderFilters::class.java.simpleName
        /**
         * Bundle key shared by NewInstance and onCreate, so both must use this same string.
         */
        private const val ARG_FILTERS = "ARG_FILTERS"

        /**
         * Factory that puts the filters into the arguments bundle. Arguments are kept by the
         * fragment manager, so onCreate can read them back even when the fragment is recreated.
         */
        @JvmStatic
        fun NewInstance(
            filters: OrdersFilters,
        ): BottomSheetOrderFilters =
            BottomSheetOrderFilters().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_FILTERS, filters)
                }
            }
    }
}
