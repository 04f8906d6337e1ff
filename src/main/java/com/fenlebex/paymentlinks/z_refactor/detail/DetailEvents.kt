/*
 * Click handlers for the detail screen, each receiving the clicked View; an implementer must
 * supply every one of them.
 */
package com.fenlebex.paymentlinks.z_refactor.detail

import android.view.View

interface DetailEvents {

    fun onClickFinishDetail(v: View)

    fun onClickShowTicket(v: View)

    fun onClickClientData(v: View)

    fun onClickBillingData(v: View)

    fun onClickSendData(v: View)

    fun onClickShowMap(v: View)

    fun onClickResendLink(v: View)

    fun onClickConfirmSend(v: View)

    fun onClickShowOptions(v: View)

    fun onClickEditOrder(v: View)

    fun onClickCheckProductReturn(v: View)

    fun onClickShowMassiveContacts(v: View)

}
