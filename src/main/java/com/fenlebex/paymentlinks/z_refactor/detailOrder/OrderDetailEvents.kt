/*
 * Click handlers taking the clicked View, for finishing, shipping, tip and customer editing.
 */
package com.fenlebex.paymentlinks.z_refactor.detailOrder

import android.view.View

interface OrderDetailEvents {
    fun onClickFinishOrderDetail(v: View)
    fun onClickCheckShipping(v: View)
    fun onClickCheckTip(v: View)
    fun onClickEditCustomers(v: View)
}
