/*
 * Callback contract for view clicks; each action receives the View that triggered it.
 */
package com.fenlebex.paymentlinks.z_refactor.state

import android.view.View

interface RefactorLinkStateEvents {
    fun cancel(v: View)
    fun delete(v: View)
    fun showHideInfo(v: View)
    fun hideFragment(v: View)
    fun showVoucher(v: View)
}
