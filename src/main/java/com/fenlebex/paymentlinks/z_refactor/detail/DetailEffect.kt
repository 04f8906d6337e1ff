/*
 * Closed set of detail effects: carry an error string, or signal nothing.
 */
package com.fenlebex.paymentlinks.z_refactor.detail

import com.fenlebex.paymentlinks.mvi.Effect

sealed class DetailEffect: Effect() {
    data class SetErrorComment(val error: String): DetailEffect()
    object DoNothingEffect: DetailEffect()
}
