/*
 * Closed set of one-off effects: a no-op, or a toast carrying message text.
 */
package com.fenlebex.paymentlinks.z_refactor.listCustomer

import com.fenlebex.paymentlinks.mvi.Effect

sealed class CustomerPaymentLinksEffect: Effect() {

    object DoNothingEffect: CustomerPaymentLinksEffect()
    data class ShowToast(val message: String): CustomerPaymentLinksEffect()


}
