/*
 * Defines the closed set of ResultIntent subtypes for direct access link creation: objects carry
 * no data and mark plain events, while data classes carry validation or option-selection state.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.graphics.drawable.Drawable
import com.fenlebex.paymentlinks.mvi.ResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrenceViewType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.SingleDeliveryData
import java.util.ArrayList
import java.util.Calendar

// Sealed base class and result intents for the direct access create-link flow.
sealed class RefactorCreateLinkDirectAccessResultIntent : ResultIntent() {
    /**
     * Result intent para error al crear link de pago
     */
    object ErrorCreateLinkResultIntent: RefactorCreateLinkDirectAccessResultIntent()


    /**
     * textError is nullable, so a result can report validity with no message; as a data class, two
     * results with equal fields compare equal.
     */
    data class ValidTelephoneResultIntent(val isValid: Boolean, val textError: String?): RefactorCreateLinkDirectAccessResultIntent()

    data class ValidEmailResultIntent(val isValid: Boolean, val textError: String?): RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Unlike ValidTelephoneResultIntent, this carries only the flag and no error text.
     */
    data class ValidTelephoneTextResultIntent(val isValid: Boolean): RefactorCreateLinkDirectAccessResultIntent()

    data class ValidEmailTextResultIntent(val isValid: Boolean): RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Only the two selection flags are required; the drawables default to null and the text colors
     * to 0, so a caller may omit styling.
     */
    data class SelectedSmsOptionResultIntent(val selectedSms: Boolean, val selectedEmail: Boolean, val backgroundSmsOption: Drawable ?= null,val backgroundEmailOption: Drawable ?= null, val textColorSmsOption: Int = 0, val textColorEmailOption: Int = 0): RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Result intent for clearing sms vars
     */
    object ClearSmsVariables : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Result intent for clearing email vars
     */
    object ClearEmailVariables : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Carries no data, so one shared instance is reused every time this result is emitted.
     */
    object GetAvailableDatesMonth: RefactorCreateLinkDirectAccessResultIntent()

    /**
     * The two flags are independent, so the type allows both or neither to be selected; omitted
     * drawables stay null and omitted colours stay 0.
     */
    data class SelectedEmailOptionResultIntent(
        val selectedSms: Boolean,
        val selectedEmail: Boolean,
        val backgroundSmsOption: Drawable? = null,
        val backgroundEmailOption: Drawable? = null
        ,
        val textColorSmsOption: Int = 0,
        val textColorEmailOption: Int = 0
    ) : RefactorCreateLinkDirectAccessResultIntent()

    data class CreateLinkFailtureResultIntent(
        val message: String
    ) : RefactorCreateLinkDirectAccessResultIntent()

    data class CreateLinkSuccessResultIntent(
        val isOrderCreatedToday: Boolean
    ) : RefactorCreateLinkDirectAccessResultIntent()

    data class CreateLinkErrorResultIntent(
        val message: String
    ) : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * The amount is held as an unparsed String.
     */
    data class ChangeAmount (
        val newAmount: String
    ) : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * The count is a plain Int with no range check here.
     */
    data class RegisterNumberContactsResultIntent(val numberContacts: Int) :
        RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Pairs the structured delivery data with its string form for display.
     */
    data class UpdateSingleDateDelivery(
        val singleDeliveryData: SingleDeliveryData,
        val dateInView: String
    ) :
        RefactorCreateLinkDirectAccessResultIntent()

    /**
     * lastDayTypeObject may be null, so this result can carry no last-day type.
     */
    data class UpdateRecurrentSendDateDelivery(
        val recurrentDeliveryData: RecurrentDeliveryData,
        val dateToShowInView: String,
        val lastDayTypeObject: LastDayTypeObject?
    ) :
        RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Carries the same recurrent data and nullable last-day type as
     * UpdateRecurrentSendDateDelivery, but no display string.
     */
    data class SelectedOption1(
        val recurrentDeliveryData: RecurrentDeliveryData,
        val lastDayTypeObject: LastDayTypeObject?
    ) :
        RefactorCreateLinkDirectAccessResultIntent()

    /**
     * The LastDayTypeObject may be null, so consumers must handle its absence; SelectedOption3 has
     * the same shape.
     */
    data class SelectedOption2(
        val recurrentDeliveryData: RecurrentDeliveryData,
        val lastDayTypeObject: LastDayTypeObject?
    ) : RefactorCreateLinkDirectAccessResultIntent()

    data class SelectedOption3(
        val recurrentDeliveryData: RecurrentDeliveryData,
        val lastDayTypeObject: LastDayTypeObject?,
    ) : RefactorCreateLinkDirectAccessResultIntent()

    data class SaveDatesMonth(
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkDirectAccessResultIntent()

    data class UpdatePeriodTypeDelivery(
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkDirectAccessResultIntent()

    data class SelectPersonalizeOptionResultIntent(
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkDirectAccessResultIntent()

    // Intent to result (recurrent payment data) ===========================================================================================================
    data class ShowEveryTextAndSaveRecurrentEvery(
        val shown: Boolean,
        val period: PeriodType,
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * The flag, the error text and the recurrence data travel together, so whoever handles this
     * result gets the text's visibility and the repetitions data from the same emission.
     */
    data class ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
        val shown: Boolean,
        val error: String,
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkDirectAccessResultIntent()

    // Intent to result (fill calendar final date) =========================================================================================================
    data class FillCalendarFinalDateResulIntent(
        val dates: Array<Calendar>?,
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Only the default colors, default background and both lists are required; option fields fall
     * back to 0 or null, and singleDeliveryData to SingleDeliveryData(null).
     */
    data class OnViewCreatedResultIntent(
        val textColorDefault: Int,
        val backgroundDefault: Drawable,
        val textColorSmsOption: Int = 0,
        val backgroundSmsOption: Drawable? = null,
        val textColorEmailOption: Int = 0,
        val backgroundEmailOption: Drawable? = null,
        val isSelectedSingleShipment: Boolean = false,
        val singleDeliveryData: SingleDeliveryData = SingleDeliveryData(null),
        val typePaymentList: List<TypePayment>,
        val categoryList: List<Category>
    ) : RefactorCreateLinkDirectAccessResultIntent()

    data class GetPlugingsErrorResultIntent(
        val message: String
    ) : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Has the same shape as the error result, but as a separate type, so a consumer matching by
     * type can tell the two apart even when the messages are equal.
     */
    data class GetPlugingsFailureResultIntent(
        val message: String
    ) : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Result intent para conseguir la lista de plugins
     */
    data class GetPlugingsSuccessResultIntent(
        val aceptMsi: Boolean
    ): RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Result intent for configMsi
     */
    data class ConfigMsiResultIntent(
        val newAmount: Double,
        val isSelectedMsi3: Boolean = false,
        val isSelectedMsi6: Boolean = false,
        val isSelectedMsi9: Boolean = false,
        val isSelectedMsi12: Boolean = false,
        val isSelectedMsi18: Boolean = false,
        val isEnableMsi3: Boolean = false,
        val isEnableMsi6: Boolean = false,
        val isEnableMsi9: Boolean = false,
        val isEnableMsi12: Boolean = false,
        val isEnableMsi18: Boolean = false,
        val backgroundMsi3: Drawable,
        val backgroundMsi6: Drawable,
        val backgroundMsi9: Drawable,
        val backgroundMsi12: Drawable,
        val backgroundMsi18: Drawable,
        val textColorMsi3: Int,
        val textColorMsi6: Int,
        val textColorMsi9: Int,
        val textColorMsi12: Int,
        val textColorMsi18: Int,
    ): RefactorCreateLinkDirectAccessResultIntent()

    /**
     * The min and max amounts are carried as String, unlike newAmount.
     */
    data class AmountMinResultIntent(val amount: String) : RefactorCreateLinkDirectAccessResultIntent()
    data class AmountMaxResultIntent(val amount: String) : RefactorCreateLinkDirectAccessResultIntent()
    data class SelectedTipResultIntent(val selectedTip: Boolean) : RefactorCreateLinkDirectAccessResultIntent()
    /**
     * Each numbered variant carries one Boolean for its own option.
     */
    data class SelectedMsi3ResultIntent(val value: Boolean): RefactorCreateLinkDirectAccessResultIntent()
    data class SelectedMsi6ResultIntent(val value: Boolean): RefactorCreateLinkDirectAccessResultIntent()
    data class SelectedMsi9ResultIntent(val value: Boolean): RefactorCreateLinkDirectAccessResultIntent()
    data class SelectedMsi12ResultIntent(val value: Boolean): RefactorCreateLinkDirectAccessResultIntent()
    data class SelectedMsi18ResultIntent(val value: Boolean): RefactorCreateLinkDirectAccessResultIntent()
    /**
     * The validity flag and the error text are separate fields, and the error text may be null.
     */
    data class ValidConceptResultIntent(val isValid: Boolean, val textError: String?): RefactorCreateLinkDirectAccessResultIntent()
    data class ValidDescriptionResultIntent(val isValid: Boolean, val textError: String?): RefactorCreateLinkDirectAccessResultIntent()
    data class SelectedRequestAddresResultIntent(val selectedAddress: Boolean) : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Both the valid and the invalid form outcome arrive through this one type, told apart only by
     * the flag.
     */
    data class ValidCreateLinkForm(val isValidCreateLinkForm: Boolean) :
        RefactorCreateLinkDirectAccessResultIntent()

    /**
     * The visibility flag arrives together with the period, recurrent delivery data and view type
     * in one result.
     */
    data class ShowEveryText(
        val shown: Boolean,
        val period: PeriodType,
        val recurrentDeliveryData: RecurrentDeliveryData,
        val recurrenceViewType: RecurrenceViewType
    ) : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * The only variant that carries both single and recurrent delivery data.
     */
    data class NoSelectSingleShipmentDefault(
        val singleDeliveryData: SingleDeliveryData,
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkDirectAccessResultIntent()

    data class SelectSingleShipment(
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkDirectAccessResultIntent()

    data class SaveAvailableDatesAndShowEndDatesViewResultIntent(
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkDirectAccessResultIntent()

    data class SaveRecalculateAvailableDatesResultIntent(
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Keeps the display text dateInView next to the updated data, so the shown text need not be
     * rebuilt from it.
     */
    data class SaveEndDateAndShowInViewResultIntent(
        val recurrentDeliveryData: RecurrentDeliveryData,
        val dateInView: String
    ) : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * RestartEveryTo365, RestartEveryTo52 and RestartEveryTo12 have the same shape, and only the
     * subclass tells them apart.
     */
    data class RestartEveryTo365(
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkDirectAccessResultIntent()

    data class RestartEveryTo52(
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkDirectAccessResultIntent()

    data class RestartEveryTo12(
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkDirectAccessResultIntent()

    data class ShowRecurrenceViewByType(
        val recurrentDeliveryData: RecurrentDeliveryData,
        val recurrenceViewTypeData: RecurrenceViewTypeData
    ) : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Holds the dates as a java.util ArrayList of strings, which is mutable.
     */
    data class ShowDatesInPopupResultIntent(
        val dates: ArrayList<String>
    ) : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Has the same fields as ShowRecurrenceViewByType but is a distinct type, so a when can handle
     * the two separately.
     */
    data class SelectRepetitionsOptionResultIntent(
        val recurrentDeliveryData: RecurrentDeliveryData,
        val recurrenceViewTypeData: RecurrenceViewTypeData
    ) : RefactorCreateLinkDirectAccessResultIntent()

    data class PaymentTypeSelectedResultIntent(
        val paymentType: TypePayment
    ) : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * The chosen Category is carried in the field named paymentType.
     */
    data class CategorySelectedResultIntent(
        val paymentType: Category
    ) : RefactorCreateLinkDirectAccessResultIntent()
}
