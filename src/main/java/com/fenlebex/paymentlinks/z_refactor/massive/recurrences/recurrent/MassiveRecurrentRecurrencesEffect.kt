/*
 * One-off effects for the recurrences screen: show a toast with a message, or nothing.
 */
package com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent

//region Effect
sealed class MassiveRecurrentRecurrencesEffect {
    data class ShowToast(val message: String) : MassiveRecurrentRecurrencesEffect()
    object DoNothingEffect : MassiveRecurrentRecurrencesEffect()
}
//endregion
