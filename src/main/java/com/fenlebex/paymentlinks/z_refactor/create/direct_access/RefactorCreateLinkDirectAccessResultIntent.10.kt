/*
 * Defines the closed set of outcomes the direct-access create-link screen can report. Because the
 * parent is sealed, a when over it can cover every variant without an else branch. Data classes
 * carry the values an outcome produced, while objects are payload-free signals compared by
 * identity.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import com.fenlebex.paymentlinks.mvi.ResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrenceViewType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.SingleDeliveryData

// Result-intent variants of the direct-access create-link screen, which carry the create-link
// form, delivery and recurrence state.
sealed class RefactorCreateLinkDirectAccessResultIntent : ResultIntent() {

    /**
     * A singleton with no payload, so an error outcome carries no detail of what failed.
     */
    object ErrorCreateLinkResultIntent : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Both the valid and the invalid form outcome arrive through this one type, told apart only by
     * the flag.
     */
    data class ValidCreateLinkForm(val isValidCreateLinkForm: Boolean) :
        RefactorCreateLinkDirectAccessResultIntent()

    /**
     * The visibility flag arrives together with the period, recurrent delivery data and view type
     * in one result.
     */
    data class ShowEveryText(
        val shown: Boolean,
        val period: PeriodType,
        val recurrentDeliveryData: RecurrentDeliveryData,
        val recurrenceViewType: RecurrenceViewType
    ) : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * The only variant that carries both single and recurrent delivery data.
     */
    data class NoSelectSingleShipmentDefault(
        val singleDeliveryData: SingleDeliveryData,
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkDirectAccessResultIntent()

    data class SelectSingleShipment(
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkDirectAccessResultIntent()

    data class SaveAvailableDatesAndShowEndDatesViewResultIntent(
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkDirectAccessResultIntent()

    object GetAvailableDatesMonth : RefactorCreateLinkDirectAccessResultIntent()

    object ClearEmailVariables : RefactorCreateLinkDirectAccessResultIntent()

    object ClearSmsVariables : RefactorCreateLinkDirectAccessResultIntent()
}
