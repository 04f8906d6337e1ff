/*
 * Defines the closed set of results the direct-access create-link flow can emit, so a when over
 * them can cover every case without an else branch.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.graphics.drawable.Drawable
import com.fenlebex.paymentlinks.mvi.ResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.SingleDeliveryData

/**
 * Result intents of the direct-access create-link screen: singleton states with no data,
 * and data-carrying states for the view setup and plugin loading results.
 */
sealed class RefactorCreateLinkDirectAccessResultIntent : ResultIntent() {

    //Start region clears
    object ClearSmsVariables : RefactorCreateLinkDirectAccessResultIntent()
    /**
     * Like ClearSmsVariables, a singleton object, so every emission is the same instance.
     */
    object ClearEmailVariables : RefactorCreateLinkDirectAccessResultIntent()
    //Finish region clears

    object GetAvailableDatesMonth : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Only the default colors, default background and both lists are required; option fields fall
     * back to 0 or null, and singleDeliveryData to SingleDeliveryData(null).
     */
    data class OnViewCreatedResultIntent(
        val textColorDefault: Int,
        val backgroundDefault: Drawable,
        val textColorSmsOption: Int = 0,
        val backgroundSmsOption: Drawable? = null,
        val textColorEmailOption: Int = 0,
        val backgroundEmailOption: Drawable? = null,
        val isSelectedSingleShipment: Boolean = false,
        val singleDeliveryData: SingleDeliveryData = SingleDeliveryData(null),
        val typePaymentList: List<TypePayment>,
        val categoryList: List<Category>
    ) : RefactorCreateLinkDirectAccessResultIntent()

    data class GetPlugingsErrorResultIntent(
        val message: String
    ) : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Has the same shape as the error result, but as a separate type, so a consumer matching by
     * type can tell the two apart even when the messages are equal.
     */
    data class GetPlugingsFailureResultIntent(
        val message: String
    ) : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Unlike the plugin results, carries no message.
     */
    object ErrorCreateLinkResultIntent : RefactorCreateLinkDirectAccessResultIntent()
}
