/*
 * Defines the closed set of messages exchanged in the MVI flow for updating a payment link, each
 * one a subtype of Intent. Actions that carry nothing are singleton objects, compared by identity.
 * Intents that carry text, dates, server responses or flags are data classes, so their equals,
 * hashCode and copy depend only on their constructor properties. Because the hierarchy is sealed,
 * a when over UpdateLinkIntent can cover every subtype without an else branch, and adding a
 * subtype makes such a when fail to compile until it handles the new case. The types hold no logic
 * and no shared state; any ordering between them is decided by the code that sends and handles
 * them.
 */
package com.fenlebex.paymentlinks.z_refactor.detailOrder.update

import com.fenlebex.paymentlinks.mvi.Intent
import com.fenlebex.paymentlinks.z_refactor.detailOrder.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.detailOrder.PeriodType
import com.fenlebex.paymentlinks.z_refactor.detailOrder.RecurrentDeliveryData
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Customer
import com.fenlebex.repository.io.paymentlinks.payment_orders.order_by_id.FenlebexOrderByIdResponse
import com.fenlebex.repository.io.paymentlinks.update_payment_links.FenlebexUpdatePaymentLinkResponse

import java.util.ArrayList
import java.util.Calendar

/**
 * Every subtype is nested here, which is what lets the compiler know the full list of cases.
 */
sealed class UpdateLinkIntent: Intent() {
    object ShowResultCheckInViewIntent:UpdateLinkIntent()
    data class GetOrderById(val orderId: Long):UpdateLinkIntent()
    /**
     * Each instalment count has its own object rather than a parameter, so a handler matches each
     * count as a separate branch.
     */
    object SelectMsi3: UpdateLinkIntent()
    object SelectMsi6: UpdateLinkIntent()
    object SelectMsi9: UpdateLinkIntent()
    object SelectMsi12: UpdateLinkIntent()
    object SelectMsi18: UpdateLinkIntent()
    object SelectedTip: UpdateLinkIntent()
    object OnClickShippingIntent: UpdateLinkIntent()
    object OnClickTipIntent: UpdateLinkIntent()
    object UpdateOrder: UpdateLinkIntent()
    data class OnContactTypeOneChanged(val text:String): UpdateLinkIntent()
    data class OnContactTypeTwoChanged(val text: String): UpdateLinkIntent()
    data class OnNameChanged(val text: String): UpdateLinkIntent()
    data class OnContactOneChanged(val text: String): UpdateLinkIntent()
    data class OnContactTwoChanged(val text: String): UpdateLinkIntent()
    data class OnReferenceChanged(val text: String): UpdateLinkIntent()
    data class OnLastNameChange(val text: String): UpdateLinkIntent()
    data class OnConceptChange(val text: String): UpdateLinkIntent()
    object ValidFormUpdateOrder: UpdateLinkIntent()
    /**
     * Both update-result intents accept a null response, so a handler matching them cannot assume
     * a response body is present.
     */
    data class ShowFailureResultUpdateOrderInViewIntent(
        val responseUpdateOrder: FenlebexUpdatePaymentLinkResponse?
    ):UpdateLinkIntent()
    data class ShowResultUpdateOrderInViewIntent(
        val responseUpdateOrder: FenlebexUpdatePaymentLinkResponse?
    ):UpdateLinkIntent()


    /**
     * Unlike the update results above, this one requires a non-null order response.
     */
    data class ShowResultOrderInViewIntent(
        val responseOrder: FenlebexOrderByIdResponse
    ):UpdateLinkIntent()

    object NoIntent: UpdateLinkIntent()

    /**
     * The sms and email strings are passed as given; nothing here checks their format or whether
     * they are empty.
     */
    data class ValidForm(val sms:String, val email:String):UpdateLinkIntent()
    data class DesignMsiButtons(val redesignedButtons: Boolean):UpdateLinkIntent()
    data class ShowSendDateInView(val date: String?, val lastDayTypeObject: LastDayTypeObject?):UpdateLinkIntent()
    object ValidFormSmsOption: UpdateLinkIntent()
    object ValidFormEmailOption: UpdateLinkIntent()
    /**
     * Only the four text fields are required, and the group and list fields default to null when
     * omitted. The unqualified ClientAdded type is not imported, so it resolves through this
     * package rather than the create package named explicitly further down.
     */
    data class OnCreateNewLink(
        val concep: String,
        val description: String,
        val email: String,
        val telephone: String,
        val groupIdSelected: Long? = null,
        val clientsAddedList: ArrayList<ClientAdded>? = null,
        val groupClientsList: ArrayList<Customer>? = null,
        val lastDayTypeObject: LastDayTypeObject? = null
    ): UpdateLinkIntent()
    object DisableButton: UpdateLinkIntent()
    data class OnDescriptionChange(val text:String): UpdateLinkIntent()
    object ConfigMsi: UpdateLinkIntent()
    /**
     * The date parts are plain Ints with no range check, and this class does not fix whether month
     * counts from zero or one.
     */
    data class UpdateSingleDateDelivery(val day:Int, val month:Int, val year:Int): UpdateLinkIntent()
    data class UpdateRecurrentSendDateDelivery(val day:Int, val month:Int, val year:Int): UpdateLinkIntent()
    data class OnEveryTextChangedIntent(val text: String): UpdateLinkIntent()
    data class OnRepetitionTextChangedIntent(val text: String): UpdateLinkIntent()
    data class ShowErrorRepetitionsText(val shown: Boolean, val error: String):UpdateLinkIntent()
    /**
     * Arrays in a data class are compared by reference, so two of these intents with equal date
     * contents are not equal unless they share the same array instance.
     */
    data class FillCalendarFinalDateIntent(val dates: Array<Calendar>?):UpdateLinkIntent()
    data class UpdateRecurrenceTypeValue(val recurrenceType: PeriodType):UpdateLinkIntent()
    object SelectRepetitionsOptionIntent: UpdateLinkIntent()
    object ValidRepetitionsIntent: UpdateLinkIntent()
    object SelectPersonalizeOptionIntent: UpdateLinkIntent()
    object GetDatesOnClickNewPeriodIntent:UpdateLinkIntent()
    object GetDatesIntent:UpdateLinkIntent()
    object ResetRecurrentValuesIntent: UpdateLinkIntent()
    data class ShowSendDateInViewIntent(val date:String): UpdateLinkIntent()
    data class RegisterNumberContactsIntent(val numberContacts: Int): UpdateLinkIntent()
    object OnViewCreated: UpdateLinkIntent()
    object GetPlugings: UpdateLinkIntent()
    /**
     * Amounts from text input arrive as raw strings; parsing and rejecting bad input happen
     * wherever the intent is handled.
     */
    data class OnAmountChange(val amount:String): UpdateLinkIntent()
    /**
     * Here the amount is already a Double, unlike the string form carried by OnAmountChange.
     */
    data class ChangePositionMsiButtons(
        val changeButtons: Boolean,
        val amount: Double,
        val isEnabledMsi18: Boolean
    ): UpdateLinkIntent()
    object SelectedRequestAddress: UpdateLinkIntent()
    object SelectSingleShipment: UpdateLinkIntent()
    object NoSelectSingleShipment: UpdateLinkIntent()
    data class InitRecurrentViewDefault(val recurrentDeliveryData: RecurrentDeliveryData): UpdateLinkIntent()
    object ValidFormRegisterContactIntent: UpdateLinkIntent()
    /**
     * This pairs the raw text with an optional LastDayTypeObject, which may be null, so a handler
     * can validate the text against that object when it is present.
     */
    data class ValidOnEveryTextChangedIntent(
        val text: String,
        val lastDayTypeObject: LastDayTypeObject?
    ): UpdateLinkIntent()
    data class ValidOnRepetitionsTextChangedIntent(
        val text: String,
        val lastDayTypeObject: LastDayTypeObject?
    ): UpdateLinkIntent()
    data class ShowEveryText(val shown: Boolean, val periodType: PeriodType):UpdateLinkIntent()
    data class ShowRecurrenceViewByType(
        val recurrenceDeliveryData: RecurrentDeliveryData,
        val recurrenceViewTypeData: RecurrenceViewTypeData
    ):UpdateLinkIntent()
    data class OnClickRepetitionsOptionResultIntent(
        val recurrenceDeliveryData: RecurrentDeliveryData,
        val recurrenceViewTypeData: RecurrenceViewTypeData
    ):UpdateLinkIntent()
    data class ShowDatesInPopupIntent(val dates: ArrayList<String>):UpdateLinkIntent()
    data class SaveEndDateIntent(val day:Int, val month:Int, val year:Int): UpdateLinkIntent()
    data class ShowEndDateInViewIntent(val dateInView:String): UpdateLinkIntent()
    object ShowEndDatesViewIntent: UpdateLinkIntent()
    object ShowCalendarRecalculateDatesIntent: UpdateLinkIntent()
    object RestartEveryTo365Intent: UpdateLinkIntent()
    object RestartEveryTo52Intent: UpdateLinkIntent()
    object RestartEveryTo12Intent: UpdateLinkIntent()
    object GetAvaliableDatesOrPreviewIntent: UpdateLinkIntent()
    data class GetAvaliableDatesIntent(val lastDayTypeObject: LastDayTypeObject?): UpdateLinkIntent()
    data class GetPreviewIntent(val lastDayTypeObject: LastDayTypeObject?): UpdateLinkIntent()
    object RecalculateAvaliableDatesIntent: UpdateLinkIntent()
    object ShowLinksDates: UpdateLinkIntent()
    data class OnClickOption1(val lastDayTypeObject: LastDayTypeObject?): UpdateLinkIntent()
    data class OnClickOption2(val lastDayTypeObject: LastDayTypeObject?): UpdateLinkIntent()
    data class OnClickOption3(val lastDayTypeObject: LastDayTypeObject?): UpdateLinkIntent()
    data class GetAvailableDatesMonth(val lastDayTypeObject: LastDayTypeObject?): UpdateLinkIntent()
    data class GetAvailableDatesFromSelectPersonalize(val lastDayTypeObject: LastDayTypeObject?): UpdateLinkIntent()
    object ShowClientsIntent: UpdateLinkIntent()
    /**
     * This ClientAdded type is fully qualified from the create package, so its list is typed
     * separately from the one in OnCreateNewLink.
     */
    data class ShowEditCustomersIntent(
        val groupId:Long,
        val clientsAdded: ArrayList<com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded>
    ): UpdateLinkIntent()
    data class UpdateOrderById(val orderId:Long): UpdateLinkIntent()
    /**
     * A plain UpdateCustomersInView() carries a total of 0.
     */
    data class UpdateCustomersInView(val totalCustomers:Int = 0): UpdateLinkIntent()
    data class OnAmountMinChange(val amount: String): UpdateLinkIntent()
    data class OnAmountMaxChange(val amount: String): UpdateLinkIntent()
}
