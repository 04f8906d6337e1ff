/*
 * Defines every user action and internal event that can be sent on the payment-link creation
 * screen. Each action is a subtype of one sealed class built on the MVI Intent base. Objects are
 * signals with no data. Data classes carry the values the action needs, such as raw field text,
 * date parts, contact lists or a recurrence setting. These intents only describe what happened;
 * acting on them happens wherever they are received.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import com.fenlebex.paymentlinks.mvi.Intent
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RecurrenceViewTypeData
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Customer

import java.util.ArrayList

/**
 * Because the class is sealed, all its subtypes are known at compile time, so a `when` expression
 * over an intent can cover every case without an else branch, and adding a subtype here makes such
 * expressions fail to compile until they handle it.
 */
sealed class RefactorCreateLinkIntent : Intent() {
    object NoIntent : RefactorCreateLinkIntent()

    /**
     * Amount and tip arrive as unparsed strings, so any parsing or checking of their format
     * happens where this intent is handled.
     */
    data class OnViewCreated(
        val amount: String,
        val tip: String
    ) : RefactorCreateLinkIntent()

    object ValidFormSmsOption : RefactorCreateLinkIntent()
    object ValidFormRegisterContactIntent : RefactorCreateLinkIntent()
    object ValidFormEmailOption : RefactorCreateLinkIntent()

    /**
     * Both contact fields travel together, so one check can see the SMS and email values at the
     * same moment.
     */
    data class ValidForm(
        val sms : String, val email: String
    ) : RefactorCreateLinkIntent()

    data class RegisterNumberContactsIntent(
        val numberContacts: Int
    ) : RefactorCreateLinkIntent()

    data class DesignMsiButtons(
        // Whether or not the buttons should be redesigned.
        val redesignedButtons: Boolean,
        // Whether or not MSI 18 is enabled.
        val isEnabledMsi18: Boolean
    ) : RefactorCreateLinkIntent()

    /**
     * Only the five string fields are required. The four trailing fields default to null, so
     * callers without a group, clients or last-day setting can leave them out. The lists are
     * mutable java.util.ArrayList references held as passed in. Changing a list after the intent
     * is built therefore also changes this intent's equals and hashCode results.
     */
    data class OnCreateNewLink(val concep: String,
                               val description:String,
                               val email: String,
                               val telephone: String,
                               val tipValue: String,
                               val groupIdSelected: Long? = null,
                               val clientsAddedList: ArrayList<ClientAdded>? = null,
                               val groupClientsList: ArrayList<Customer>? = null,
                               val lastDayTypeObject: LastDayTypeObject? = null): RefactorCreateLinkIntent()

    /**
     * Each field has a pair of intents. The Change variant carries the new text, while the After
     * variant carries nothing, so whatever the After variant acts on has to come from state kept
     * outside the intent.
     */
    data class OnConceptChange(val text: String): RefactorCreateLinkIntent()
    object OnAfterConceptChange: RefactorCreateLinkIntent()
    data class OnDescriptionChange(val text: String): RefactorCreateLinkIntent()
    object OnAfterDescriptionChange: RefactorCreateLinkIntent()
    data class OnEmailChange(val text: String): RefactorCreateLinkIntent()
    object OnAfterEmailChange: RefactorCreateLinkIntent()
    data class OnTelephoneChange(val text: String): RefactorCreateLinkIntent()
    object OnAfterTelephoneChange: RefactorCreateLinkIntent()

    object GetPlugings: RefactorCreateLinkIntent()

    /**
     * Each instalment option is its own object with no parameter, so supporting another option
     * means adding another subtype here.
     */
    object ConfigMsi : RefactorCreateLinkIntent()
    object SelectMsi3 : RefactorCreateLinkIntent()
    object SelectMsi6 : RefactorCreateLinkIntent()
    object SelectMsi9 : RefactorCreateLinkIntent()
    object SelectMsi12 : RefactorCreateLinkIntent()
    object SelectMsi18 : RefactorCreateLinkIntent()

    object SelectedTip : RefactorCreateLinkIntent()
    object SelectedRequestAddress: RefactorCreateLinkIntent()
    object SelectedSmsOption : RefactorCreateLinkIntent()
    object SelectedEmailOption : RefactorCreateLinkIntent()
    object ClearSmsVariables : RefactorCreateLinkIntent()
    object ClearEmailVariables : RefactorCreateLinkIntent()
    object ValidFormRequestFocusEmail: RefactorCreateLinkIntent()
    data class OnTelephoneText(val text: String): RefactorCreateLinkIntent()
    data class OnEmailText(val text: String): RefactorCreateLinkIntent()

    object SelectSingleShipment: RefactorCreateLinkIntent()
    object ResetRecurrentValuesIntent: RefactorCreateLinkIntent()
    object NoSelectSingleShipment: RefactorCreateLinkIntent()
    data class InitRecurrentViewDefault(val recurrentDeliveryData: RecurrentDeliveryData): RefactorCreateLinkIntent()
    /**
     * Day, month and year are separate Ints with no range check in this type. A value such as
     * month 13 still builds an intent, and this type does not fix whether months count from zero
     * or one.
     */
    data class UpdateSingleDateDelivery(val day: Int, val month: Int, val year: Int) : RefactorCreateLinkIntent()
    data class ShowSendDateInViewIntent(val date: String) : RefactorCreateLinkIntent()
    data class SaveEndDateIntent(val day: Int, val month: Int, val year: Int) : RefactorCreateLinkIntent()
    data class ShowEndDateInViewIntent(val dateInView: String) : RefactorCreateLinkIntent()
    object RecalculateAvaliableDatesIntent : RefactorCreateLinkIntent()
    object ShowCalendarRecalculateDatesIntent : RefactorCreateLinkIntent()
    data class UpdateRecurrenceTypeValue(val recurrenceType: PeriodType): RefactorCreateLinkIntent()
    data class ShowRecurrenceViewByType(val recurrenceDeliveryData: RecurrentDeliveryData, val recurrenceViewTypeData: RecurrenceViewTypeData): RefactorCreateLinkIntent()
    data class UpdateRecurrentSendDateDelivery(val day: Int, val month: Int, val year: Int) : RefactorCreateLinkIntent()
    /**
     * The date is nullable here, unlike ShowSendDateInViewIntent, whose date string is always
     * present.
     */
    data class ShowSendDateInView(val date: String?, val lastDayTypeObject: LastDayTypeObject?) : RefactorCreateLinkIntent()
    object SelectPersonalizeOptionIntent : RefactorCreateLinkIntent()
    object SelectRepetitionsOptionIntent : RefactorCreateLinkIntent()
    object ShowLinksDates : RefactorCreateLinkIntent()
    /**
     * The dates arrive as strings, so they are already formatted when the intent is built.
     */
    data class ShowDatesInPopupIntent(val dates: ArrayList<String>) : RefactorCreateLinkIntent()
    /**
     * The last-day setting is nullable in this and the following intents, so handlers must accept
     * null as a valid input.
     */
    data class ValidOnEveryTextChangedIntent(val text: String, val lastDayTypeObject: LastDayTypeObject?) : RefactorCreateLinkIntent()
    data class ValidOnRepetitionsTextChangedIntent(val text: String, val lastDayTypeObject: LastDayTypeObject?) : RefactorCreateLinkIntent()
    /**
     * The flag and the message come together, so the message can be supplied even when shown is
     * false.
     */
    data class ShowErrorRepetitionsText(val shown: Boolean, val error: String) : RefactorCreateLinkIntent()
    data class GetPreviewIntent(val lastDayTypeObject: LastDayTypeObject?) : RefactorCreateLinkIntent()
    data class GetAvaliableDatesIntent(val lastDayTypeObject: LastDayTypeObject?) : RefactorCreateLinkIntent()
    object ShowEndDatesViewIntent : RefactorCreateLinkIntent()
    /**
     * These three intents have the same shape and differ only in their type, so the option chosen
     * is known only from which subtype was sent.
     */
    data class OnClickOption1(val lastDayTypeObject: LastDayTypeObject?) : RefactorCreateLinkIntent()
    data class OnClickOption2(val lastDayTypeObject: LastDayTypeObject?) : RefactorCreateLinkIntent()
    data class OnClickOption3(val lastDayTypeObject: LastDayTypeObject?) : RefactorCreateLinkIntent()
    data class GetAvailableDatesMonth(val lastDayTypeObject: LastDayTypeObject?) : RefactorCreateLinkIntent()
    /**
     * Like its neighbours, this carries just the nullable last-day setting. Its meaning comes
     * entirely from its type.
     */
    data class GetAvailableDatesFromSelectPersonalize(val lastDayTypeObject: LastDayTypeObject?) : RefactorCreateLinkIntent()
}
