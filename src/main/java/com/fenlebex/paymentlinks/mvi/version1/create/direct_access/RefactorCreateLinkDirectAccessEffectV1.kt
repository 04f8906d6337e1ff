/*
 * Defines a sealed set of screen effects extending Effect, so a when over them can be exhaustive
 * without an else branch.
 */
package com.fenlebex.paymentlinks.mvi.version1.create.direct_access

import com.fenlebex.paymentlinks.mvi.Effect

sealed class RefactorCreateLinkDirectAccessEffectV1 : Effect() {
    object DoNothingEffect : RefactorCreateLinkDirectAccessEffectV1()
    object ShowErrorCreateLink : RefactorCreateLinkDirectAccessEffectV1()
    object RequestSmsFocus : RefactorCreateLinkDirectAccessEffectV1()
    object RequestEmailFocus : RefactorCreateLinkDirectAccessEffectV1()

    /**
     * The only effect that carries data: each toast holds its own message text.
     */
    data class ShowToast(val message: String) : RefactorCreateLinkDirectAccessEffectV1()

    object ShowLinkCreatedScreen : RefactorCreateLinkDirectAccessEffectV1()
}
