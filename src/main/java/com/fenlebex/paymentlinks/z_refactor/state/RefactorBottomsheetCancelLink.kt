/*
 * Shows a bottom sheet that asks the user to confirm cancelling a link or to hide the sheet. The
 * layout's click bindings call this fragment through viewEvents. Each click closes the sheet and
 * reports one Boolean to the listener the caller set: true to cancel, false to hide.
 */
package com.fenlebex.paymentlinks.z_refactor.state

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlebex.paymentlinks.databinding.RefactorBottomsheetCancelLinkBinding
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorOnClickCancel

class RefactorBottomsheetCancelLink : BottomSheetDialogFragment(), RefactorCancelBottomSheetEvents {
  private lateinit var viewBinding: RefactorBottomsheetCancelLinkBinding
  /**
   * Set by setOnClickOkListerner after NewInstance; while it is null, both click handlers do
   * nothing and the sheet stays open.
   */
  private var listener: RefactorOnClickCancel? = null

  companion object {
    @JvmStatic
    fun NewInstance(): RefactorBottomsheetCancelLink {
      return RefactorBottomsheetCancelLink()
    }

    val TAG: String = RefactorBottomsheetCancelLink::class.java.simpleName
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // Inflated with attachToParent false because the fragment returns the root and the framework
    // attaches it.
    viewBinding = RefactorBottomsheetCancelLinkBinding.inflate(inflater, container, false)
    viewBinding.lifecycleOwner = this
    // Routes the layout's click expressions to onClickCancelLink and
    // onClickHideCancelBottomsheetLink.
    viewBinding.viewEvents = this

    return viewBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
  }

  override fun onClickCancelLink(v: View) {
    if (listener != null) {
      // Closes the sheet before reporting, so the listener's callback never runs while the sheet
      // is still open.
      dismiss()
      listener?.onClickCancel(true)
    }
  }

  override fun onClickHideCancelBottomsheetLink(v: View) {
    if (listener != null) {
      dismiss()
      // False means the user hid the sheet without confirming the cancel.
      listener?.onClickCancel(false)
    }
  }

  fun setOnClickOkListerner(listener: RefactorOnClickCancel) {
    this.listener = listener
  }
}
