/*
 * Closed set of ResultIntent results for the direct access create-link flow: objects signal bare
 * events, data classes carry payloads, and an exhaustive when needs no else branch.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.graphics.drawable.Drawable
import com.fenlebex.paymentlinks.mvi.ResultIntent

// Result intents for the create-link direct access flow.
sealed class RefactorCreateLinkDirectAccessResultIntent: ResultIntent() {

    object ClearSmsVariables : RefactorCreateLinkDirectAccessResultIntent()

    object ClearEmailVariables : RefactorCreateLinkDirectAccessResultIntent()

    object GetAvailableDatesMonth : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * The two flags are independent, so the type allows both or neither to be selected; omitted
     * drawables stay null and omitted colours stay 0.
     */
    data class SelectedEmailOptionResultIntent(
        val selectedSms: Boolean,
        val selectedEmail: Boolean,
        val backgroundSmsOption: Drawable? = null,
        val backgroundEmailOption: Drawable? = null
        ,
        val textColorSmsOption: Int = 0,
        val textColorEmailOption: Int = 0
    ) : RefactorCreateLinkDirectAccessResultIntent()

    data class CreateLinkFailtureResultIntent(
        val message: String
    ) : RefactorCreateLinkDirectAccessResultIntent()

    data class CreateLinkSuccessResultIntent(
        val isOrderCreatedToday: Boolean
    ) : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Unlike the two message-bearing failure types around it, this one carries no text, so each
     * needs its own when branch.
     */
    object ErrorCreateLinkResultIntent : RefactorCreateLinkDirectAccessResultIntent()

    data class CreateLinkErrorResultIntent(
        val message: String
    ) : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * The amount is held as an unparsed String.
     */
    data class ChangeAmount (
        val newAmount: String
    ) : RefactorCreateLinkDirectAccessResultIntent()

}
