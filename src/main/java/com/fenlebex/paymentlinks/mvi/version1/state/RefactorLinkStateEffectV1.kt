/*
 * One-time effects: a toast that carries its message, or an effect that does nothing.
 */
package com.fenlebex.paymentlinks.mvi.version1.state

import com.fenlebex.paymentlinks.mvi.Effect

sealed class RefactorLinkStateEffectV1: Effect() {
  data class ShowToast(val message: String): RefactorLinkStateEffectV1()
  object DoNothingEffect: RefactorLinkStateEffectV1()
}
