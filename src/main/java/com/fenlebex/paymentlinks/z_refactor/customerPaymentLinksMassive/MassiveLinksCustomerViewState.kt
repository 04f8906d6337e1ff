/*
 * Immutable state for the massive customer links screen, combining binding flags, the pending
 * intent and effect, and the recurrence list's pagination, filters, visibility and result message.
 */
package com.fenlebex.paymentlinks.z_refactor.customerPaymentLinksMassive

import com.fenlebex.paymentlinks.z_refactor.recurrenceList.MessageResult
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFilters
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesPagination

/**
 * Every field has a default, so a no-argument instance is a neutral start: no intent, a no-op
 * effect, zeroed pagination, all eight filters off and the list shown.
 */
data class MassiveLinksCustomerViewState(
    val dataBinding:  MassiveLinksCustomerDataBinding= MassiveLinksCustomerDataBinding(),
    val intent: MassiveLinksCustomerIntent = MassiveLinksCustomerIntent.NoIntent ,
    val effect: MassiveLinksCustomerEffect = MassiveLinksCustomerEffect.DoNothingEffect,

    val pagination: RecurrencesPagination = RecurrencesPagination(0, 0L, 0L),
    val recurrencesFilters: RecurrencesFilters = RecurrencesFilters(false, false, false, false, false, false, false, false),
    val showFilters: Boolean = true,
    val messageResult: MessageResult = MessageResult(false, String())
)
