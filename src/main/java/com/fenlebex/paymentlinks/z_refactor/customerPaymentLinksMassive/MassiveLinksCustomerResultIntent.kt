/*
 * Defines a closed set of result values, all subclasses of ResultIntent, for a customer
 * payment-links screen. Payload-free outcomes are singleton objects. Outcomes that carry data are
 * data classes holding filters, messages, ids or lists of CustomerPaymentLinksResponse. Because
 * the class is sealed, a Kotlin `when` over it can cover every case without an else branch.
 */
package com.fenlebex.paymentlinks.z_refactor.customerPaymentLinksMassive

import com.fenlebex.paymentlinks.mvi.ResultIntent
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.MessageResult
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFilters
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesPagination
import com.fenlebex.repository.io.paymentlinks.sendDate.CustomerPaymentLinksResponse

sealed class MassiveLinksCustomerResultIntent: ResultIntent() {
    /**
     * Objects are single instances, so a check against one of them matches by identity and carries
     * no state.
     */
    object InitView: MassiveLinksCustomerResultIntent()
    object ClearMessageResultIntent: MassiveLinksCustomerResultIntent()
    object EmptyRecurrenceData: MassiveLinksCustomerResultIntent()
    object CloseLoading: MassiveLinksCustomerResultIntent()
    data class ShowMessageResult(val message: String): MassiveLinksCustomerResultIntent()
    data class ShowToastResultIntent(val msg: String): MassiveLinksCustomerResultIntent()
    data class SendFiltersResultIntent(val filters: RecurrencesFilters): MassiveLinksCustomerResultIntent()
    data class SuccessGetReferenceResultIntent(val reference: String): MassiveLinksCustomerResultIntent()
    data class SuccessGetOrderIdResultIntent(val orderId: Long): MassiveLinksCustomerResultIntent()
    data class SuccessCancelRecurrence(val filters: RecurrencesFilters): MassiveLinksCustomerResultIntent()
    data class SuccessCancelOrderResultIntent(val filters: RecurrencesFilters, val messageResult: MessageResult): MassiveLinksCustomerResultIntent()
    /**
     * The message is nullable, and whether it is shown is decided by the separate flag, not by
     * whether the message is null.
     */
    data class SuccessCancelRecurrences(val filters: RecurrencesFilters, val message:String?, val showMessageResult: Boolean): MassiveLinksCustomerResultIntent()
    data class SuccessResendRecurrence(val filters: RecurrencesFilters): MassiveLinksCustomerResultIntent()
    data class SuccessResendRecurrences(val filters: RecurrencesFilters, val messageResult: MessageResult): MassiveLinksCustomerResultIntent()
    /**
     * The list is a mutable ArrayList. Data-class equality and hashCode read its current contents,
     * so changing the list after this result is created changes both.
     */
    data class ShowCustomerPaymentLinks(
        val list: ArrayList<CustomerPaymentLinksResponse>,
        val allInactive:Boolean,
        val allCanceled:Boolean,
        val orderStatus:String
    ): MassiveLinksCustomerResultIntent()
    data class ShowCustomerPaymentLinksFilters(val list: ArrayList<CustomerPaymentLinksResponse>): MassiveLinksCustomerResultIntent()
    /**
     * Carries pagination alongside filters, unlike the other filter-bearing results.
     */
    data class ClearRecurrenceListResultIntent(val filters: RecurrencesFilters, val pagination: RecurrencesPagination): MassiveLinksCustomerResultIntent()
}
