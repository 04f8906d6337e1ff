/*
 * Shows a bottom sheet where the user picks a recurrence period (day, week or month), passes the
 * choice to a registered listener and then closes. The layout binding sends its click events back
 * to this fragment through the events interface. Each handler forwards one PeriodType value and
 * then dismisses the dialog. When the dialog is created, the sheet gets rounded top corners once
 * shown, and building the view asks for the sheet to open fully expanded. Callers create it with
 * NewInstance, set the listener, then show it.
 */
package com.fenlebex.paymentlinks.z_refactor.create

import android.app.Dialog
import android.os.Bundle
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
import com.fenlebex.paymentlinks.databinding.RefactorBottomsheetRecurrenceTypeBinding

import kotlin.jvm.JvmStatic

class RefactorRecurrenceTypeBottomSheetPaymentLinks : BottomSheetDialogFragment(),
  RefactorRecurrenceTypeBottomSheetEvents {

  /** Properties and Objects **/
  private lateinit var viewBinding: RefactorBottomsheetRecurrenceTypeBinding

  /**
   * Stays null until setOnRecurrenceTypeListener is called; the click handlers then skip the
   * callback but still dismiss the dialog.
   */
  private var listener: RecurrenceTypeListener? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    viewBinding = RefactorBottomsheetRecurrenceTypeBinding.inflate(inflater, container, false)

    // Setting the lifecycle owner and this fragment as viewEvents lets the layout's click bindings
    // reach the onClick…Recurrence methods below.
    viewBinding.lifecycleOwner = this
    viewBinding.viewEvents = this

    // Abrir modal al 100%
    showDialogExpanded()

    return viewBinding.root
  }


  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

    val dialog = super.onCreateDialog(savedInstanceState)
    dialog.setOnShowListener {
      val bottomSheet =
        dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

      // The sheet view is looked up only after the dialog is shown; if it is absent, the default
      // background stays. The 24f corner radius is in pixels, as the shape model takes it.
      bottomSheet?.let { sheet ->
        val model = ShapeAppearanceModel.Builder()
          .setTopLeftCorner(CornerFamily.ROUNDED, 24f)
          .setTopRightCorner(CornerFamily.ROUNDED, 24f)
          .build()

        val drawable = MaterialShapeDrawable(model).apply {
          fillColor = ContextCompat.getColorStateList(requireContext(), com.fenlebex.commons.R.color.fenlebex_color_bg_screen)
          // The new drawable takes the sheet's own elevation, so replacing the background keeps
          // the same elevation value.
          elevation = sheet.elevation
        }

        sheet.background = drawable
      }
    }
    return dialog
  }

  /** Interface **/
  override fun onClickDaysRecurrence(v: View) {
    listener?.onClickRecurrenceType(PeriodType.DAY)
      dialog?.dismiss()
  }

  override fun onClickWeeksRecurrence(v: View) {
    listener?.onClickRecurrenceType(PeriodType.WEEK)
    dialog?.dismiss()
  }

  override fun onClickMonthsRecurrence(v: View) {
    listener?.onClickRecurrenceType(PeriodType.MONTH)
    dialog?.dismiss()
  }

  /** Functions **/
  private fun showDialogExpanded() {
    // Sets STATE_EXPANDED on the dialog's sheet behavior, so the sheet opens at full height rather
    // than its default peek height. The show listener from onCreateDialog is kept.
    (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
  }

  /** Set Listener y Metodos de Interfaces **/
  interface RecurrenceTypeListener {
    fun onClickRecurrenceType(periodType: PeriodType)
  }

  fun setOnRecurrenceTypeListener(listener: RecurrenceTypeListener) {
    this.listener = listener
  }

  companion object {
    val TAG = RefactorRecurrenceTypeBottomSheetPaymentLinks::class.java.name


    /**
     * Attaches an empty arguments Bundle; no argument keys are set.
     */
    @JvmStatic
    fun NewInstance(): RefactorRecurrenceTypeBottomSheetPaymentLinks {
      val fragment = RefactorRecurrenceTypeBottomSheetPaymentLinks()
      val args = Bundle()
      fragment.arguments = args
      return fragment
    }
  }

}
