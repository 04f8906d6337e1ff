/*
 * Click callbacks that the delete-link sheet's layout invokes through data binding.
 */
package com.fenlebex.paymentlinks.mvi.version1.state

import android.view.View

interface RefactorDeleteBottomSheetEvents {
  fun onClickDeleteLink(v: View)
  fun onClickHideDeleteBottomsheetLink(v: View)
}
