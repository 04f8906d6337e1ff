/*
 * Lists the one-off effects the create-link screen can emit: errors, toasts, focus requests, the
 * link-created screen and amount-change signals.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import com.fenlebex.paymentlinks.mvi.Effect

sealed class RefactorCreateLinkDirectAccessEffect : Effect() {

    /**
     * Effects without data are objects, so the same single instance is emitted each time and
     * equality is by identity.
     */
    object DoNothingEffect : RefactorCreateLinkDirectAccessEffect()
    object ShowErrorCreateLink : RefactorCreateLinkDirectAccessEffect()
    object RequestSmsFocus : RefactorCreateLinkDirectAccessEffect()
    object RequestEmailFocus : RefactorCreateLinkDirectAccessEffect()

    data class ShowToast(val message: String) : RefactorCreateLinkDirectAccessEffect()

    data class ShowLinkCreatedScreen(val isOrderCreatedToday: Boolean) :
        RefactorCreateLinkDirectAccessEffect()

    object OnChangeAmount : RefactorCreateLinkDirectAccessEffect()
    object OnChangeAmountMin : RefactorCreateLinkDirectAccessEffect()
    object OnChangeAmountMax : RefactorCreateLinkDirectAccessEffect()
}
