/*
 * Click callbacks that the delete-link sheet's layout invokes through data binding.
 */
package com.fenlebex.paymentlinks.z_refactor.state

import android.view.View

interface RefactorDeleteBottomSheetEvents {
  fun onClickDeleteLink(v: View)
  fun onClickHideDeleteBottomsheetLink(v: View)
}
