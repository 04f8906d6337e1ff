/*
 * Declares the closed set of result intents for the direct-access create-link flow: payload-free
 * objects act as plain signals, while data classes carry a RecurrentDeliveryData snapshot, plus an
 * optional LastDayTypeObject for the option-selection cases.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import com.fenlebex.paymentlinks.mvi.ResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData

/**
 * Being sealed, any exhaustive `when` over this type must be updated whenever a case is added.
 */
sealed class RefactorCreateLinkDirectAccessResultIntent : ResultIntent() {

    /**
     * Object cases are single shared instances with no payload, so they compare by identity.
     */
    object ClearSmsVariables : RefactorCreateLinkDirectAccessResultIntent()

    object ClearEmailVariables : RefactorCreateLinkDirectAccessResultIntent()

    //Fetch Error Create link
    object ErrorCreateLinkResultIntent : RefactorCreateLinkDirectAccessResultIntent()

    object GetAvailableDatesMonth : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * The LastDayTypeObject may be null, so consumers must handle its absence; SelectedOption3 has
     * the same shape.
     */
    data class SelectedOption2(
        val recurrentDeliveryData: RecurrentDeliveryData,
        val lastDayTypeObject: LastDayTypeObject?
    ) : RefactorCreateLinkDirectAccessResultIntent()

    data class SelectedOption3(
        val recurrentDeliveryData: RecurrentDeliveryData,
        val lastDayTypeObject: LastDayTypeObject?,
    ) : RefactorCreateLinkDirectAccessResultIntent()

    data class SaveDatesMonth(
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkDirectAccessResultIntent()

    data class UpdatePeriodTypeDelivery(
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkDirectAccessResultIntent()

    data class SelectPersonalizeOptionResultIntent(
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkDirectAccessResultIntent()
}
