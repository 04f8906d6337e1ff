/*
 * Click callbacks for the actions offered on an order, each given the clicked view.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList

import android.view.View

interface OrderActionsEvents {
    fun onClickShareLink(v: View)

    fun onClickEditOrder(v: View)

    fun onClickCancelOrder(v: View)

    fun onClickResendOrder(v: View)

    fun onClickSeeDetailOrder(v: View)
}
