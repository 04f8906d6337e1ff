/*
 * ToolTipsManager listener that ignores every tooltip dismissal, whether or not the user caused
 * it.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.view.View
import com.tomergoldst.tooltips.ToolTipsManager

class TooltipDismissListener : ToolTipsManager.TipListener {
    override fun onTipDismissed(view: View?, anchorViewId: Int, byUser: Boolean) {

    }
}
