/*
 * Defines the closed set of ResultIntent subtypes for direct access link creation: objects carry
 * no data and mark plain events, while data classes carry validation or option-selection state.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.graphics.drawable.Drawable
import com.fenlebex.paymentlinks.mvi.ResultIntent

// Sealed base class and result intents for the direct access create-link flow.
internal sealed class RefactorCreateLinkDirectAccessResultIntent : ResultIntent() {
    object ErrorCreateLinkResultIntent: RefactorCreateLinkDirectAccessResultIntent()


    /**
     * textError is nullable, so a result can report validity with no message; as a data class, two
     * results with equal fields compare equal.
     */
    data class ValidTelephoneResultIntent(val isValid: Boolean, val textError: String?): RefactorCreateLinkDirectAccessResultIntent()

    data class ValidEmailResultIntent(val isValid: Boolean, val textError: String?): RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Unlike ValidTelephoneResultIntent, this carries only the flag and no error text.
     */
    data class ValidTelephoneTextResultIntent(val isValid: Boolean): RefactorCreateLinkDirectAccessResultIntent()

    data class ValidEmailTextResultIntent(val isValid: Boolean): RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Only the two selection flags are required; the drawables default to null and the text colors
     * to 0, so a caller may omit styling.
     */
    data class SelectedSmsOptionResultIntent(val selectedSms: Boolean, val selectedEmail: Boolean, val backgroundSmsOption: Drawable ?= null,val backgroundEmailOption: Drawable ?= null, val textColorSmsOption: Int = 0, val textColorEmailOption: Int = 0): RefactorCreateLinkDirectAccessResultIntent()

    object ClearSmsVariables : RefactorCreateLinkDirectAccessResultIntent()

    object ClearEmailVariables : RefactorCreateLinkDirectAccessResultIntent()

    object GetAvailableDatesMonth: RefactorCreateLinkDirectAccessResultIntent()
}
