/*
 * Lists the one-shot effects the create-link flow can emit, from toasts and errors to field focus
 * and navigation.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import com.fenlebex.paymentlinks.mvi.Effect

sealed class RefactorCreateLinkEffect : Effect() {

    object DoNothingEffect : RefactorCreateLinkEffect()
    data class ShowToast(val message: String) : RefactorCreateLinkEffect()
    object ShowErrorCreateLink: RefactorCreateLinkEffect()
    object RequestSmsFocus: RefactorCreateLinkEffect()
    object RequestEmailFocus: RefactorCreateLinkEffect()
    /**
     * The flag tells the created-link screen whether the order was created today.
     */
    data class ShowLinkCreatedScreen(val isOrderCreatedToday: Boolean) : RefactorCreateLinkEffect()

}
