/*
 * Lists every result the recurrence list can emit as ResultIntent subclasses; data classes carry
 * filters, pagination, items, IDs or message text, while objects are signals with no data.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList

import com.fenlebex.paymentlinks.mvi.ResultIntent

/**
 * Being sealed, a when over these results can be exhaustive, so a new subclass must be handled by
 * every such when.
 */
sealed class RecurrencesListResultIntent : ResultIntent() {
    object InitView : RecurrencesListResultIntent()
    data class ClearRecurrenceListResultIntent(
        val filters: RecurrencesFilters,
        val pagination: RecurrencesPagination
    ) : RecurrencesListResultIntent()
    /**
     * items is a mutable ArrayList, so equality compares its contents when checked; orderStatus
     * may be null.
     */
    data class SendNewItemsResultIntent(
        val items: java.util.ArrayList<RecurrenceData>,
        val pagination: RecurrencesPagination,
        val orderStatus: String?
    ) : RecurrencesListResultIntent()
    data class SendFiltersResultIntent(val filters: RecurrencesFilters) : RecurrencesListResultIntent()
    data class SuccessGetOrderIdResultIntent(val orderId: Long) : RecurrencesListResultIntent()
    data class ShowMessageResult(
        val message: String
    ) : RecurrencesListResultIntent()
    data class SuccessGetReferenceResultIntent(val reference: String) : RecurrencesListResultIntent()
    /**
     * message is nullable, so it travels with a separate Boolean.
     */
    data class SuccessCancelRecurrences(
        val filters: RecurrencesFilters,
        val message: String?,
        val showMessageResult: Boolean

    ) : RecurrencesListResultIntent()
    data class SuccessCancelRecurrence(val filters: RecurrencesFilters) : RecurrencesListResultIntent()
    data class SuccessResendRecurrences(
        val filters: RecurrencesFilters,
        val messageResult: MessageResult
    ) : RecurrencesListResultIntent()

    data class SuccessResendRecurrence(val filters: RecurrencesFilters) : RecurrencesListResultIntent()

    /**
     * Data-free results are singletons, compared by identity.
     */
    object ClearMessageResultIntent : RecurrencesListResultIntent()
    object CloseLoading : RecurrencesListResultIntent()
    object EmptyRecurrenceData : RecurrencesListResultIntent()
    data class ShowToastResultIntent(
        val msg: String
    ) : RecurrencesListResultIntent()
}
