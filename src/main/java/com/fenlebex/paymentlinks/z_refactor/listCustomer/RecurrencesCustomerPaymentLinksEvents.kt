/*
 * Click handlers for the filters, edit and finish views.
 */
package com.fenlebex.paymentlinks.z_refactor.listCustomer

import android.view.View

interface RecurrencesCustomerPaymentLinksEvents {
    fun onClickFilters(v: View)
    fun onClickEdit(v: View)
    fun onClickFinish(v: View)
}
