/*
 * Defines the closed set of result intents for the direct-access create-link flow; cases without a
 * payload are singleton objects, and data classes carry a RecurrentDeliveryData, so a when over
 * this sealed type can cover every case exhaustively.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import com.fenlebex.paymentlinks.mvi.ResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData

// Result intents for the recurrent delivery settings: clearing SMS and email variables,
// saving recalculated dates and end dates, and the restart-every options.
sealed class RefactorCreateLinkDirectAccessResultIntent : ResultIntent() {

    object ClearSmsVariables : RefactorCreateLinkDirectAccessResultIntent()

    object ClearEmailVariables : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Carries no failure detail; as an object, every error result is the same instance.
     */
    object ErrorCreateLinkResultIntent : RefactorCreateLinkDirectAccessResultIntent()

    object GetAvailableDatesMonth : RefactorCreateLinkDirectAccessResultIntent()

    data class SaveRecalculateAvailableDatesResultIntent(
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Keeps the display text dateInView next to the updated data, so the shown text need not be
     * rebuilt from it.
     */
    data class SaveEndDateAndShowInViewResultIntent(
        val recurrentDeliveryData: RecurrentDeliveryData,
        val dateInView: String
    ) : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * RestartEveryTo365, RestartEveryTo52 and RestartEveryTo12 have the same shape, and only the
     * subclass tells them apart.
     */
    data class RestartEveryTo365(
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkDirectAccessResultIntent()

    data class RestartEveryTo52(
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkDirectAccessResultIntent()

    data class RestartEveryTo12(
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkDirectAccessResultIntent()
}
