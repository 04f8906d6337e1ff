/*
 * Defines the closed set of result intents for the direct-access create-link flow; singleton
 * objects signal outcomes with no payload, while data classes carry the values a consumer needs.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import com.fenlebex.paymentlinks.mvi.ResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import java.util.ArrayList

/**
 * Being sealed, a when over these subclasses can be exhaustive without an else branch.
 */
sealed class RefactorCreateLinkDirectAccessResultIntent : ResultIntent() {
    object ClearSmsVariables : RefactorCreateLinkDirectAccessResultIntent()
    object ClearEmailVariables : RefactorCreateLinkDirectAccessResultIntent()

    object ErrorCreateLinkResultIntent : RefactorCreateLinkDirectAccessResultIntent()

    data class ShowRecurrenceViewByType(
        val recurrentDeliveryData: RecurrentDeliveryData,
        val recurrenceViewTypeData: RecurrenceViewTypeData
    ) : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Holds the dates as a java.util ArrayList of strings, which is mutable.
     */
    data class ShowDatesInPopupResultIntent(
        val dates: ArrayList<String>
    ) : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Has the same fields as ShowRecurrenceViewByType but is a distinct type, so a when can handle
     * the two separately.
     */
    data class SelectRepetitionsOptionResultIntent(
        val recurrentDeliveryData: RecurrentDeliveryData,
        val recurrenceViewTypeData: RecurrenceViewTypeData
    ) : RefactorCreateLinkDirectAccessResultIntent()

    object GetAvailableDatesMonth : RefactorCreateLinkDirectAccessResultIntent()

    data class PaymentTypeSelectedResultIntent(
        val paymentType: TypePayment
    ) : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * The chosen Category is carried in the field named paymentType.
     */
    data class CategorySelectedResultIntent(
        val paymentType: Category
    ) : RefactorCreateLinkDirectAccessResultIntent()
}
