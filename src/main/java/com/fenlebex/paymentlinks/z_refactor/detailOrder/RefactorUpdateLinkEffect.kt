/*
 * Declares the effects this feature can emit as a sealed set of Effect subtypes, so a when over
 * RefactorUpdateLinkEffect can cover every case without an else branch.
 */
package com.fenlebex.paymentlinks.z_refactor.detailOrder

import com.fenlebex.paymentlinks.mvi.Effect

sealed class RefactorUpdateLinkEffect : Effect(){
    object DoNothingEffect: RefactorUpdateLinkEffect()
    data class ShowToast(val message: String) : RefactorUpdateLinkEffect()
    object ShowErrorCreateLink : RefactorUpdateLinkEffect()
    object RequestSmsFocus : RefactorUpdateLinkEffect()
    object RequestEmailFocus : RefactorUpdateLinkEffect()
    data class ShowLinkCreatedScreen(val isOrderCreatedToday: Boolean) : RefactorUpdateLinkEffect()
}
