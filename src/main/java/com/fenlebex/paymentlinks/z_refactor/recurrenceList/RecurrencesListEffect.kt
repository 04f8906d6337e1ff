/*
 * Sealed effect type for the recurrence list with one no-op case.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList

import com.fenlebex.paymentlinks.mvi.Effect

sealed class RecurrencesListEffect : Effect() {
    object DoNothingEffect : RecurrencesListEffect()
}
