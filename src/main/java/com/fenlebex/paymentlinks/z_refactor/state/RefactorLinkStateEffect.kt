/*
 * Closed set of one-off effects: either do nothing, or show a toast carrying a message.
 */
package com.fenlebex.paymentlinks.z_refactor.state

import com.fenlebex.paymentlinks.mvi.Effect

sealed class RefactorLinkStateEffect : Effect() {
    object DoNothingEffect : RefactorLinkStateEffect()
    data class ShowToast(val message: String) : RefactorLinkStateEffect()
}
