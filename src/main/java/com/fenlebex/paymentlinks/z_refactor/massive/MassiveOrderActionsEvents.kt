/*
 * Click callbacks for a massive order's actions: detail, edit, cancel, stop recurrences, resend
 * links or cancel links.
 */
package com.fenlebex.paymentlinks.z_refactor.massive

import android.view.View

interface MassiveOrderActionsEvents {
    fun detailMassiveOrder(v: View)
    fun editMassiveOrder(v: View)
    fun cancelMassiveOrder(v: View)
    fun cancelRecurrences(v: View)
    fun resendLinks(v: View)
    fun cancelLinks(v: View)
}
