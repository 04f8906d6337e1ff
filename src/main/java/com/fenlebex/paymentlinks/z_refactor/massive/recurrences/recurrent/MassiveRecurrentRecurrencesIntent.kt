/*
 * Declares every intent this screen's code can emit, as one sealed hierarchy. Singleton objects
 * mark actions with no data, and data classes carry the order, status, message or list the action
 * needs. Because the class is sealed, a when over an intent can cover every case without an else
 * branch.
 */
package com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent

import com.fenlebex.paymentlinks.z_refactor.massive.DateFilterData

import java.util.ArrayList

sealed class MassiveRecurrentRecurrencesIntent {
    /**
     * An object is one shared instance, so checking against it compares identity.
     */
    object NoIntent: MassiveRecurrentRecurrencesIntent()
    /**
     * As a data class, two intents with equal orderId, status and both flags compare equal.
     */
    data class InitViewIntent(
        val orderId: Long,
        val status: String,
        val isRecurrent: Boolean,
        val isLastRecurrence: Boolean
    ): MassiveRecurrentRecurrencesIntent()
    object CancelRecurrencesIntent: MassiveRecurrentRecurrencesIntent()
    object CancelMassiveOrderIntent: MassiveRecurrentRecurrencesIntent()
    object EditMassiveOrderIntent: MassiveRecurrentRecurrencesIntent()
    object DetailMassiveOrderIntent: MassiveRecurrentRecurrencesIntent()
    object ClearScheduledFinisheListIntent: MassiveRecurrentRecurrencesIntent()
    object ClearActiveListIntent: MassiveRecurrentRecurrencesIntent()
    data class RefreshViewIntent(
        val orderStatus: String
    ): MassiveRecurrentRecurrencesIntent()
    object GetReferencesIntent: MassiveRecurrentRecurrencesIntent()
    object GetReferencesWithFiltersIntent: MassiveRecurrentRecurrencesIntent()
    object ValidMessageIntent: MassiveRecurrentRecurrencesIntent()
    object ClearMessageResultIntent: MassiveRecurrentRecurrencesIntent()
    object GetDatesFiltersIntent: MassiveRecurrentRecurrencesIntent()
    data class ShowToastIntent(
        val message: String
    ): MassiveRecurrentRecurrencesIntent()

    data class ShowMessageResultInViewIntent(
        val message: String
    ): MassiveRecurrentRecurrencesIntent()

    /**
     * items is a mutable java.util.ArrayList held by reference, so later changes to that list show
     * through this intent, and equals compares list contents.
     */
    data class InitListIntent(
        val items: ArrayList<ReferenceDataInView>,
        val orderStatus: String
    ): MassiveRecurrentRecurrencesIntent()

    data class InitSendAndNextRecurrencesListIntent(
        val items: ArrayList<ActiveData>,
        val orderStatus: String
    ): MassiveRecurrentRecurrencesIntent()

    data class ShowDatesPopupIntent(
        val items: ArrayList<DateFilterData>
    ): MassiveRecurrentRecurrencesIntent()

    /**
     * Holds the same kind of list as ShowDatesPopupIntent.
     */
    data class SaveDatesFiltersIntent(
        val items: ArrayList<DateFilterData>
    ): MassiveRecurrentRecurrencesIntent()
}
