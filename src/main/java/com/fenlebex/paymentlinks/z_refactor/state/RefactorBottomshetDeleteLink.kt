/*
 * Shows a bottom sheet that asks the user to confirm deleting a link or to dismiss the sheet. The
 * layout reaches this fragment through the viewEvents binding variable. Either click closes the
 * sheet and passes one flag to the RefactorOnClickDelete listener: true to delete, false to hide.
 */
package com.fenlebex.paymentlinks.z_refactor.state

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlebex.paymentlinks.databinding.RefactorBottomsheetDeleteLinkBinding
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorOnClickDelete

class RefactorBottomshetDeleteLink : BottomSheetDialogFragment(), RefactorDeleteBottomSheetEvents {
  private lateinit var viewBinding: RefactorBottomsheetDeleteLinkBinding
  /**
   * Stays null until setOnClickOkListerner runs; without it, clicks neither dismiss the sheet nor
   * report anything.
   */
  private var listener: RefactorOnClickDelete? = null

  companion object {
    @JvmStatic
    fun NewInstance(): RefactorBottomshetDeleteLink {
      return RefactorBottomshetDeleteLink()
    }

    val TAG: String = RefactorBottomshetDeleteLink::class.java.simpleName
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // The binding is created here, so viewBinding must not be read before onCreateView runs.
    viewBinding = RefactorBottomsheetDeleteLinkBinding.inflate(inflater, container, false)
    viewBinding.lifecycleOwner = this
    // Lets data-bound click attributes in the layout invoke the delete and hide handlers below.
    viewBinding.viewEvents = this
    return viewBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
  }

  override fun onClickDeleteLink(v: View) {
    if (listener != null) {
      // Dismissal comes first, then the listener learns the user chose to delete.
      dismiss()
      listener?.onClickDelete(true)
    }
  }

  override fun onClickHideDeleteBottomsheetLink(v: View) {
    if (listener != null) {
      dismiss()
      // False reports that the sheet was closed without deleting.
      listener?.onClickDelete(false)
    }
  }

  fun setOnClickOkListerner(listener: RefactorOnClickDelete) {
    this.listener = listener
  }
}
