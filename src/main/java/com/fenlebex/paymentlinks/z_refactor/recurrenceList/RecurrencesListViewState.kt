/*
 * Holds one immutable snapshot of the recurrence list screen: binding data, pending intent and
 * effect, paging, filters, list visibility, order status and a message result.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList

data class RecurrencesListViewState(
    val dataBinding: RecurrencesListDatabinding = RecurrencesListDatabinding(),
    val intent: RecurrencesListIntent = RecurrencesListIntent.NoIntent,
    val effect: RecurrencesListEffect = RecurrencesListEffect.DoNothingEffect,
    val recurrencesPagination: RecurrencesPagination = RecurrencesPagination(),
    val recurrencesFilters: RecurrencesFilters = RecurrencesFilters(false, false, false, false, false, false, false, false),
    val isVisibleRecurrenceList: Boolean = true,
    val orderStatus: String? = "",
    val messageResult: MessageResult = MessageResult(false, "")
)
