/*
 * Click callbacks that the cancel-link sheet's layout invokes through data binding.
 */
package com.fenlebex.paymentlinks.z_refactor.state

import android.view.View

interface RefactorCancelBottomSheetEvents {
  fun onClickCancelLink(v: View)
  fun onClickHideCancelBottomsheetLink(v: View)
}
