/*
 * Side effects the screen can emit, of which only a no-op exists.
 */
package com.fenlebex.paymentlinks.z_refactor.customerPaymentLinksMassive

import com.fenlebex.paymentlinks.mvi.Effect

sealed class MassiveLinksCustomerEffect : Effect(){
    object  DoNothingEffect : MassiveLinksCustomerEffect()
}
