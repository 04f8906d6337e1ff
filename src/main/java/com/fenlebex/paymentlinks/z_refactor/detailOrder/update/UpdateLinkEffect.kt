package com.fenlebex.paymentlinks.z_refactor.detailOrder.update

import com.fenlebex.paymentlinks.mvi.Effect

/**
 * Closed set of one-shot signals for the update-link screen: an error, focus requests, a toast,
 * the link-created screen and amount notices. Being sealed, a when over it can be exhaustive.
 */
sealed class UpdateLinkEffect : Effect() {
    object DoNothingEffect: UpdateLinkEffect()
    object ShowErrorCreateLink: UpdateLinkEffect()
    object RequestSmsFocus : UpdateLinkEffect()
    object RequestEmailFocus : UpdateLinkEffect()
    data class ShowToast(val message: String) : UpdateLinkEffect()
    data class ShowLinkCreatedScreen(val isOrderCreatedToday: Boolean) : UpdateLinkEffect()
    object OnChangeAmount : UpdateLinkEffect()
    object OnChangeAmountMin : UpdateLinkEffect()
    object OnChangeAmountMax : UpdateLinkEffect()
}
