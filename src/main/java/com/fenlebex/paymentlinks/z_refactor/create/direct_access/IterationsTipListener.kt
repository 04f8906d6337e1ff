/*
 * ToolTipsManager listener that ignores every tooltip dismissal, whether the user caused it or
 * not.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.view.View

import com.tomergoldst.tooltips.ToolTipsManager

internal class IterationsTipListener : ToolTipsManager.TipListener {
    override fun onTipDismissed(view: View, anchorViewId: Int, byUser: Boolean) {
    }
}
