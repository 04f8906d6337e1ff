/*
 * Click handlers that a link screen's layout calls, one for each of its actions.
 */
package com.fenlebex.paymentlinks.mvi.version1.state

import android.view.View

interface RefactorLinkStateEventsV1 {
  fun cancel(v: View)
  fun delete(v: View)
  fun showHideInfo(v: View)
  fun hideFragment(v: View)
  fun showVoucher(v: View)
}
