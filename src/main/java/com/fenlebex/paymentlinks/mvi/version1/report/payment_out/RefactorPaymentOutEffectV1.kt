/*
 * Effects the payment-out screen can emit: nothing at all, or a toast showing a message.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.payment_out

import com.fenlebex.paymentlinks.mvi.Effect

sealed class RefactorPaymentOutEffectV1 : Effect() {
    object DoNothingEffect : RefactorPaymentOutEffectV1()
    data class ShowToast(val message: String) : RefactorPaymentOutEffectV1()
}
