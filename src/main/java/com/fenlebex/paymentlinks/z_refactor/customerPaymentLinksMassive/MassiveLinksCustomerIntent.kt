/*
 * Lists every intent value of MassiveLinksCustomerIntent, each a subtype of Intent from the mvi
 * package. Data classes carry the inputs an action needs, such as order id, send date, reference,
 * status, filters or message text, while objects stand for actions that need no input. Because the
 * class is sealed, a when over it can cover every case without an else branch.
 */
package com.fenlebex.paymentlinks.z_refactor.customerPaymentLinksMassive

import com.fenlebex.paymentlinks.mvi.Intent
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesFilters

sealed class MassiveLinksCustomerIntent : Intent() {
    data class ShowResultInViewFiltersIntent(val items: List<MassiveRecurrenceData>) : MassiveLinksCustomerIntent()
    /**
     * Unlike ShowResultInViewFiltersIntent, this intent also carries the all-inactive and
     * all-canceled flags and the order status along with the items.
     */
    data class ShowResultInViewIntent(val items: List<MassiveRecurrenceData>,
                                  val allInactive:Boolean,
                                  val orderStatus: String,
                                  val allCanceled:Boolean) : MassiveLinksCustomerIntent()

    /**
     * Objects are singletons, so each one has a single shared instance and compares by identity.
     */
    object NoIntent : MassiveLinksCustomerIntent()
    /**
     * Data classes compare by value, so two InitView values with the same orderId and sendDate are
     * equal.
     */
    data class InitView(val orderId: Long,
                        val sendDate : String) : MassiveLinksCustomerIntent()
    object InitRecurrencesList : MassiveLinksCustomerIntent()
    object GetRecurrences : MassiveLinksCustomerIntent()
    object GetRecurrencesFilters: MassiveLinksCustomerIntent()
    object GetCurrentFilters: MassiveLinksCustomerIntent()
    object RestartRecurrenceList : MassiveLinksCustomerIntent()
    object ValidMessageIntent : MassiveLinksCustomerIntent()
    object ClearMessageResultIntent : MassiveLinksCustomerIntent()
    data class ShowFilters(val filters: RecurrencesFilters) : MassiveLinksCustomerIntent()
    data class ClearRecurrenceList(val filters: RecurrencesFilters, val orderStatus: String) : MassiveLinksCustomerIntent()
    data class ShowToastIntent(val msg:String) : MassiveLinksCustomerIntent()
    /**
     * The single-item resend and cancel intents take a reference string.
     */
    data class ResendRecurrenceIntent(val reference:String) : MassiveLinksCustomerIntent()
    data class CancelRecurrenceIntent(val reference:String) : MassiveLinksCustomerIntent()
    /**
     * The bulk resend and cancel intents take a status string instead of a reference.
     */
    data class ResendRecurrencesIntent(val status:String) : MassiveLinksCustomerIntent()
    /**
     * Bulk cancel also carries the isSelectedNextRecurrences flag.
     */
    data class CancelRecurrencesIntent(val status:String, val isSelectedNextRecurrences:Boolean) : MassiveLinksCustomerIntent()
    data class CancelOrderIntent(val orderId:Long) : MassiveLinksCustomerIntent()
    data class ShowOrderDetailIntent(val orderId:Long) : MassiveLinksCustomerIntent()
    object GetReReferenceIntent: MassiveLinksCustomerIntent()
    object GetOrderIdToEditOrderIntent: MassiveLinksCustomerIntent()
    data class ShowReferenceDetailIntent(val reference:String): MassiveLinksCustomerIntent()
    data class ShowMessageResultInViewIntent(val message: String): MassiveLinksCustomerIntent()
}
