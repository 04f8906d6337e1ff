/*
 * Defines the closed set of result messages for the direct-access payment-link creation flow, as
 * subclasses of ResultIntent. Payload-free objects signal events such as clearing SMS or email
 * fields, a link-creation error or a request for a month's available dates. Data classes pair a
 * visibility flag or a nullable date array with a RecurrentDeliveryData value, so a single result
 * can both change what is shown and carry the recurrence settings.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import com.fenlebex.paymentlinks.mvi.ResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import java.util.Calendar

/**
 * Because the class is sealed, a when over these results can be exhaustive, and adding a case
 * makes such a when fail to compile until the case is handled.
 */
sealed class RefactorCreateLinkDirectAccessResultIntent : ResultIntent() {

    // Intent to result (clear variables) ==================================================================================================================
    object ClearSmsVariables : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * A singleton with no payload, so every emission is the same instance and compares equal to
     * the others.
     */
    object ClearEmailVariables : RefactorCreateLinkDirectAccessResultIntent()

    // Intent to result (recurrent payment data) ===========================================================================================================
    data class ShowEveryTextAndSaveRecurrentEvery(
        val shown: Boolean,
        val period: PeriodType,
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * The flag, the error text and the recurrence data travel together, so whoever handles this
     * result gets the text's visibility and the repetitions data from the same emission.
     */
    data class ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
        val shown: Boolean,
        val error: String,
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkDirectAccessResultIntent()

    // Intent to result (error creating payment link) ======================================================================================================
    object ErrorCreateLinkResultIntent : RefactorCreateLinkDirectAccessResultIntent()

    // Intent to result (get available dates month) ========================================================================================================
    object GetAvailableDatesMonth : RefactorCreateLinkDirectAccessResultIntent()

    // Intent to result (fill calendar final date) =========================================================================================================
    data class FillCalendarFinalDateResulIntent(
        val dates: Array<Calendar>?,
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkDirectAccessResultIntent()
}
