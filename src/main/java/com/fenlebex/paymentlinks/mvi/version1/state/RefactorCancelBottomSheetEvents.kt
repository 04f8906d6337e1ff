/*
 * Click callbacks that the cancel-link sheet's layout invokes through data binding.
 */
package com.fenlebex.paymentlinks.mvi.version1.state

import android.view.View

interface RefactorCancelBottomSheetEvents {
  fun onClickCancelLink(v: View)
  fun onClickHideCancelBottomsheetLink(v: View)
}
