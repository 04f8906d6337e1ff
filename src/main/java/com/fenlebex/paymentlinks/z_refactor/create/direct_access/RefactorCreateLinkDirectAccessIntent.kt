/*
 * Declares the closed set of intent messages one screen's MVI flow can send, as subtypes of a
 * single sealed class. Cases with no data are singleton objects, and cases that carry input are
 * data classes holding strings, dates, flags, counts or recurrence data. Because the class is
 * sealed, a `when` over an instance can be exhaustive without an else branch. Adding a case here
 * then forces every such `when` to handle it. The file holds no behavior, so the order in which
 * these intents are sent and handled is set entirely by whatever dispatches them.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import com.fenlebex.paymentlinks.mvi.Intent
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.repository.io.paymentlinks.order_groups.groups.Customer

import java.util.Calendar

/**
 * Extends Intent through its no-argument constructor, so every case below is also an Intent and
 * can be passed wherever the base type is expected.
 */
sealed class RefactorCreateLinkDirectAccessIntent : Intent() {
    /**
     * As an object this is one shared instance, so a receiver can match it with either `is` or
     * `==` and get the same result.
     */
    object NoIntent : RefactorCreateLinkDirectAccessIntent()
    /**
     * Both strings are non-null, but the type still allows empty strings, so any emptiness check
     * belongs to the handler.
     */
    data class ValidForm(
        val sms: String,
        val email: String
    ) : RefactorCreateLinkDirectAccessIntent()

    object ValidFormFinished : RefactorCreateLinkDirectAccessIntent()
    data class DesignMsiButtons(val redesignedButtons: Boolean) : RefactorCreateLinkDirectAccessIntent()
    /**
     * Both fields are nullable and either may arrive as null, unlike ShowSendDateInViewIntent
     * further down, whose date is required.
     */
    data class ShowSendDateInView(
        val date: String?,
        val lastDayTypeObject: LastDayTypeObject?
    ) : RefactorCreateLinkDirectAccessIntent()
    object ValidFormSmsOption : RefactorCreateLinkDirectAccessIntent()
    object ValidFormEmailOption : RefactorCreateLinkDirectAccessIntent()
    /**
     * Only the four strings are required, and the rest default to null, so a caller may build this
     * from text fields alone. The ArrayList arguments are stored as the same references, not
     * copied. Later changes to a passed list therefore show through this intent and change its
     * equals and hashCode.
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
    ) : RefactorCreateLinkDirectAccessIntent()

    object DisableButton : RefactorCreateLinkDirectAccessIntent()
    object OnAfterConceptChange : RefactorCreateLinkDirectAccessIntent()
    data class OnDescriptionChange(val text: String) : RefactorCreateLinkDirectAccessIntent()
    object OnAfterDescriptionChange : RefactorCreateLinkDirectAccessIntent()
    data class OnEmailChange(val text: String) : RefactorCreateLinkDirectAccessIntent()
    data class OnEmailText(val text: String) : RefactorCreateLinkDirectAccessIntent()
    object OnAfterEmailChange : RefactorCreateLinkDirectAccessIntent()
    data class OnTelephoneChange(val text: String) : RefactorCreateLinkDirectAccessIntent()
    data class OnTelephoneText(val text: String) : RefactorCreateLinkDirectAccessIntent()
    object OnAfterTelephoneChange : RefactorCreateLinkDirectAccessIntent()

    object ConfigMsi : RefactorCreateLinkDirectAccessIntent()

    object SelectedSmsOption : RefactorCreateLinkDirectAccessIntent()
    object SelectedEmailOption : RefactorCreateLinkDirectAccessIntent()
    object ClearSmsVariables : RefactorCreateLinkDirectAccessIntent()
    object ClearEmailVariables : RefactorCreateLinkDirectAccessIntent()
    /**
     * This has the same three Int fields as UpdateRecurrentSendDateDelivery, yet the two are
     * distinct types. Data-class equality between them is therefore always false, and only the
     * type tells a receiver which date to update.
     */
    data class UpdateSingleDateDelivery(
        val day: Int,
        val month: Int,
        val year: Int
    ) : RefactorCreateLinkDirectAccessIntent()
    data class UpdateRecurrentSendDateDelivery(
        val day: Int,
        val month: Int,
        val year: Int
    ) : RefactorCreateLinkDirectAccessIntent()
    data class OnEveryTextChangedIntent(
        val text: String
    ) : RefactorCreateLinkDirectAccessIntent()
    data class OnRepetitionTextChangedIntent(
        val text: String
    ) : RefactorCreateLinkDirectAccessIntent()
    /**
     * The error string is required even when shown is false, so a hide request must still pass
     * some text.
     */
    data class ShowErrorRepetitionsText(
        val shown: Boolean,
        val error: String
    ) : RefactorCreateLinkDirectAccessIntent()
    /**
     * Generated equals and hashCode treat an array property by reference. Two instances built from
     * different arrays with equal Calendar contents therefore compare unequal, and a null array
     * equals only another null.
     */
    data class FillCalendarFinalDateIntent (
        val dates: Array<Calendar>?
    ) : RefactorCreateLinkDirectAccessIntent()
    data class UpdateRecurrenceTypeValue (
        val recurrenceType: PeriodType
    ) : RefactorCreateLinkDirectAccessIntent()
    object SelectRepetitionsOptionIntent : RefactorCreateLinkDirectAccessIntent()
    object ValidRepetitionsIntent : RefactorCreateLinkDirectAccessIntent()
    object SelectPersonalizeOptionIntent : RefactorCreateLinkDirectAccessIntent()
    object GetDatesOnClickNewPeriodIntent : RefactorCreateLinkDirectAccessIntent()
    object GetDatesIntent : RefactorCreateLinkDirectAccessIntent()
    object ResetRecurrentValuesIntent : RefactorCreateLinkDirectAccessIntent()
    data class ShowSendDateInViewIntent(
        val date: String
    ) : RefactorCreateLinkDirectAccessIntent()
    data class RegisterNumberContactsIntent(val numberContacts: Int) : RefactorCreateLinkDirectAccessIntent()
    object OnViewCreated: RefactorCreateLinkDirectAccessIntent()
    object GetPlugings : RefactorCreateLinkDirectAccessIntent()
    /**
     * The amount here and in the two cases after it stays a raw String, so parsing and range
     * checks fall to the handler.
     */
    data class OnAmountChange(val amount: String) : RefactorCreateLinkDirectAccessIntent()
    data class OnAmountMinChange(val amount: String) : RefactorCreateLinkDirectAccessIntent()
    data class OnAmountMaxChange(val amount: String) : RefactorCreateLinkDirectAccessIntent()
    /**
     * Unlike the String amount cases above, this one already holds a Double, alongside two
     * independent Boolean flags.
     */
    data class ChangePositionMsiButtons(
        val changeButtons: Boolean,
        val amount: Double,
        val isEnabledMsi18: Boolean
    ) : RefactorCreateLinkDirectAccessIntent()
    /**
     * Each count gets its own payload-free object, so choosing one is expressed by type alone
     * rather than by a number field.
     */
    object SelectMsi3 : RefactorCreateLinkDirectAccessIntent()
    object SelectMsi6 : RefactorCreateLinkDirectAccessIntent()
    object SelectMsi9 : RefactorCreateLinkDirectAccessIntent()
    object SelectMsi12 : RefactorCreateLinkDirectAccessIntent()
    object SelectMsi18 : RefactorCreateLinkDirectAccessIntent()
    object SelectedTip : RefactorCreateLinkDirectAccessIntent()
    data class OnConceptChange(val text: String) : RefactorCreateLinkDirectAccessIntent()
    object SelectedRequestAddress : RefactorCreateLinkDirectAccessIntent()
    object SelectSingleShipment : RefactorCreateLinkDirectAccessIntent()
    object NoSelectSingleShipment : RefactorCreateLinkDirectAccessIntent()
    data class InitRecurrentViewDefault(
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkDirectAccessIntent()
    object ValidFormRegisterContactIntent : RefactorCreateLinkDirectAccessIntent()
    /**
     * This is the same text as OnEveryTextChangedIntent plus a nullable lastDayTypeObject. The
     * same pattern holds for ValidOnRepetitionsTextChangedIntent against
     * OnRepetitionTextChangedIntent.
     */
    data class ValidOnEveryTextChangedIntent(
        val text: String,
        val lastDayTypeObject: LastDayTypeObject?
    ) : RefactorCreateLinkDirectAccessIntent()
    data class ValidOnRepetitionsTextChangedIntent(
        val text: String,
        val lastDayTypeObject: LastDayTypeObject?
    ) : RefactorCreateLinkDirectAccessIntent()
    data class ShowEveryText(
        val shown: Boolean,
        val periodType: PeriodType
    ) : RefactorCreateLinkDirectAccessIntent()
    /**
     * This has the same two fields as OnClickRepetitionsOptionResultIntent. Equal field values
     * still never make the two cases equal, because data-class equality also requires the same
     * class.
     */
    data class ShowRecurrenceViewByType(
        val recurrenceDeliveryData: RecurrentDeliveryData,
        val recurrenceViewTypeData: RecurrenceViewTypeData
    ) : RefactorCreateLinkDirectAccessIntent()
    data class OnClickRepetitionsOptionResultIntent(
        val recurrenceDeliveryData: RecurrentDeliveryData,
        val recurrenceViewTypeData: RecurrenceViewTypeData
    ) : RefactorCreateLinkDirectAccessIntent()
    /**
     * The dates arrive as ready-made strings in list order. An empty list is a legal value.
     */
    data class ShowDatesInPopupIntent(
        val dates: ArrayList<String>
    ) : RefactorCreateLinkDirectAccessIntent()
    /**
     * This takes separate day, month and year Ints like the delivery-date cases, while
     * ShowEndDateInViewIntent below carries an already formatted string.
     */
    data class SaveEndDateIntent(
        val day: Int,
        val month: Int,
        val year: Int
    ) : RefactorCreateLinkDirectAccessIntent()
    data class ShowEndDateInViewIntent(
        val dateInView: String
    ) : RefactorCreateLinkDirectAccessIntent()
    object ShowEndDatesViewIntent : RefactorCreateLinkDirectAccessIntent()
    object ShowCalendarRecalculateDatesIntent : RefactorCreateLinkDirectAccessIntent()
    object RestartEveryTo365Intent : RefactorCreateLinkDirectAccessIntent()
    object RestartEveryTo52Intent : RefactorCreateLinkDirectAccessIntent()
    object RestartEveryTo12Intent : RefactorCreateLinkDirectAccessIntent()
    /**
     * This carries nothing, whereas GetAvaliableDatesIntent and GetPreviewIntent each take a
     * nullable lastDayTypeObject that a handler must accept as null.
     */
    object GetAvaliableDatesOrPreviewIntent : RefactorCreateLinkDirectAccessIntent()
    data class GetAvaliableDatesIntent(val lastDayTypeObject: LastDayTypeObject?) : RefactorCreateLinkDirectAccessIntent()
    data class GetPreviewIntent(val lastDayTypeObject: LastDayTypeObject?) : RefactorCreateLinkDirectAccessIntent()
    object RecalculateAvaliableDatesIntent : RefactorCreateLinkDirectAccessIntent()
    object ShowLinksDates : RefactorCreateLinkDirectAccessIntent()
    /**
     * These three cases share one nullable field and differ only in type, so a `when` must branch
     * on the class to tell them apart.
     */
    data class OnClickOption1(val lastDayTypeObject: LastDayTypeObject?) : RefactorCreateLinkDirectAccessIntent()
    data class OnClickOption2(val lastDayTypeObject: LastDayTypeObject?) : RefactorCreateLinkDirectAccessIntent()
    data class OnClickOption3(val lastDayTypeObject: LastDayTypeObject?) : RefactorCreateLinkDirectAccessIntent()
    data class GetAvailableDatesMonth(
        val lastDayTypeObject: LastDayTypeObject?
    ) : RefactorCreateLinkDirectAccessIntent()
    data class GetAvailableDatesFromSelectPersonalize(
        val lastDayTypeObject: LastDayTypeObject?
    ) : RefactorCreateLinkDirectAccessIntent()
    /**
     * This wraps a single non-null TypePayment, and CategorySelected below does the same for a
     * Category.
     */
    data class PaymentTypeSelected(
        val typePayment: TypePayment
    ) : RefactorCreateLinkDirectAccessIntent()
    data class CategorySelected(
        val category: Category
    ) : RefactorCreateLinkDirectAccessIntent()
}
