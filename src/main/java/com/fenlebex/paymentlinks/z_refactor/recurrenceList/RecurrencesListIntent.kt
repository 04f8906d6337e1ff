/*
 * Lists every intent the recurrences list screen can send or receive. Each one extends the shared
 * Intent base, so a `when` over them can cover all cases. The parameterless objects are
 * singletons. The data classes carry the values their handlers need and compare by value.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList

import com.fenlebex.paymentlinks.mvi.Intent
import java.util.ArrayList

sealed class RecurrencesListIntent : Intent() {
    // Up
    object NoIntent: RecurrencesListIntent()
    /**
     * Carries the order id, its status text and whether it recurs.
     */
    data class InitView(val orderId: Long, val status: String, val isRecurrent: Boolean) : RecurrencesListIntent()
    object InitRecurrencesList: RecurrencesListIntent()
    object GetRecurrences: RecurrencesListIntent()

    // Down
    object GetReReferenceIntent: RecurrencesListIntent()
    object GetOrderIdToEditOrderIntent: RecurrencesListIntent()
    object GetCurrentFilters: RecurrencesListIntent()
    object RestartRecurrenceList: RecurrencesListIntent()
    object ValidMessageIntent: RecurrencesListIntent()
    object ClearMessageResultIntent: RecurrencesListIntent()
    data class ShowFilters(val filters: RecurrencesFilters): RecurrencesListIntent()
    data class ShowOrderDetailIntent(val orderId: Long): RecurrencesListIntent()

    // Inner
    data class ClearRecurrenceList(val filters: RecurrencesFilters): RecurrencesListIntent()
    /**
     * The items are a mutable java.util.ArrayList, so the receiver holds the same list the sender
     * can still change; orderStatus may be null.
     */
    data class SendNewItemsIntent(val items: ArrayList<RecurrenceData>, val orderStatus: String?): RecurrencesListIntent()
    data class ShowToatsIntent(val msg: String): RecurrencesListIntent()
    data class ResendRecurrenceIntent(val reference: String): RecurrencesListIntent()
    data class CancelRecurrenceIntent(val reference: String): RecurrencesListIntent()
    /**
     * Unlike ResendRecurrenceIntent, which names one recurrence by reference, this plural form
     * carries only a status string.
     */
    data class ResendRecurrencesIntent(val status: String): RecurrencesListIntent()
    data class CancelRecurrencesIntent(val status: String, val isSelectedNextRecurrences: Boolean): RecurrencesListIntent()
    // Ui
    data class ShowResultInViewIntent(val message: String): RecurrencesListIntent()
    data class ShowReferenceDetailIntent(val reference: String): RecurrencesListIntent()
}
