/*
 * Declares a sealed family of ResultIntent values for the payment-link update screen, each subtype
 * carrying only the values one outcome needs: form text, option flags, styling drawables and
 * colour ints, server responses, delivery-schedule data and customer lists. Because the hierarchy
 * is sealed, a when expression over UpdateLinkResultIntent can cover every subtype without an else
 * branch, so adding a subtype forces each exhaustive when to handle it. Variants with a payload
 * are data classes with value equality and copy(), while variants without one are singleton
 * objects compared by identity. Nothing here holds state, but the referenced Drawable, ArrayList
 * and delivery objects may themselves be mutable.
 */
package com.fenlebex.paymentlinks.z_refactor.detailOrder.update

import android.graphics.drawable.Drawable

import com.fenlebex.paymentlinks.mvi.ResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.paymentlinks.z_refactor.detailOrder.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.detailOrder.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.detailOrder.SingleDeliveryData
import com.fenlebex.repository.io.paymentlinks.payment_orders.order_by_id.FenlebexOrderByIdResponse
import com.fenlebex.repository.io.paymentlinks.update_payment_links.FenlebexUpdatePaymentLinkResponse

import java.util.ArrayList

sealed class UpdateLinkResultIntent: ResultIntent(){
    /**
     * Every parameter has a default, so OnViewCreatedResultIntent() with no arguments gives "0.00"
     * for amount, tip and total, tip disabled, colour ints of 0 and null backgrounds. As an ARGB
     * colour, 0 is fully transparent, so a consumer applying a default colour draws nothing
     * visible.
     */
    data class OnViewCreatedResultIntent(
        val amount: String = "0.00",
        val tip: String = "0.00",
        val total: String = "0.00",
        val enabledTip: Boolean = false,
        val textColorSmsOption: Int = 0,
        val backgroundSmsOption: Drawable? = null,
        val textColorEmailOption: Int = 0,
        val backgroundEmailOption: Drawable? = null,
        val isSelectedSingleShipment: Boolean = false,
        val singleDeliveryData: SingleDeliveryData = SingleDeliveryData(null),
    ):UpdateLinkResultIntent()

    /**
     * The order response is non-null here, while the update response below is nullable, so a
     * consumer of the update variant must handle a null payload.
     */
    data class ShowOrderResponseResultIntent(val fenlebexOrderByIdResponse: FenlebexOrderByIdResponse): UpdateLinkResultIntent()
    data class ShowUpdateOrderResponseResultIntent(val fenlebexUpdateOrderResponse: FenlebexUpdatePaymentLinkResponse?)
        : UpdateLinkResultIntent()

    data class OnDaleClick(val time: String):UpdateLinkResultIntent()
    data class RegisterNumberContactsResultIntent(val numberContacts: Int):UpdateLinkResultIntent()
    data class RefreshTelephoneInputResultIntent(val telephone: String):UpdateLinkResultIntent()

    data class ValidConceptResultIntent(val text: String):UpdateLinkResultIntent()
    data class ValidNameResultIntent(val name: String):UpdateLinkResultIntent()
    data class ValidContactResultIntent(val text: String):UpdateLinkResultIntent()
    data class ValidContactTwoResultIntent(val text: String):UpdateLinkResultIntent()
    data class OnReferenceResultIntent(val text: String):UpdateLinkResultIntent()
    data class ValidLastNameResultIntent(val text: String):UpdateLinkResultIntent()
    data class ValidDescriptionResultIntent(val text: String):UpdateLinkResultIntent()
    data class ValidCreateLinkForm(val isValidCreateLinkForm: Boolean):UpdateLinkResultIntent()
    /**
     * Has no payload, so every use is the same instance and it can be matched with `is` or `==`
     * alike.
     */
    object ValidUpdateOrder:UpdateLinkResultIntent()


    /**
     * These four variants share a String or Boolean payload shape; only the subtype tells a
     * consumer which outcome occurred.
     */
    data class GetErrorResultIntent(val message: String): UpdateLinkResultIntent()
    data class GetPlugingsErrorResultIntent(val message: String): UpdateLinkResultIntent()
    data class GetPlugingsFailureResultIntent(val message: String):UpdateLinkResultIntent()
    data class GetPlugingsSuccessResultIntent(val plugingsStore: Boolean):UpdateLinkResultIntent()

    /**
     * Each instalment term has its own variant with one Boolean, so setting two terms means
     * emitting two separate intents.
     */
    data class SelectedMsi3ResultIntent(val value: Boolean):UpdateLinkResultIntent()
    data class SelectedMsi6ResultIntent(val value: Boolean):UpdateLinkResultIntent()
    data class SelectedMsi9ResultIntent(val value: Boolean):UpdateLinkResultIntent()
    data class SelectedMsi12ResultIntent(val value: Boolean):UpdateLinkResultIntent()
    data class SelectedMsi18ResultIntent(val value: Boolean):UpdateLinkResultIntent()
    data class SelectedTipResultIntent(val selectedTip: Boolean):UpdateLinkResultIntent()

    data class SelectedShippingResultIntent(val selectedRequestAddress: Boolean):UpdateLinkResultIntent()
    data class SelectedRequestAddressResultIntent(val selectedAddress: Boolean): UpdateLinkResultIntent()

    /**
     * The ten selection and enable flags default to false, but the five drawables and five colour
     * ints have no default and must all be supplied. newAmount is a Double, unlike the String
     * amounts used by the other variants.
     */
    data class ConfigMsiResultIntent(
        val newAmount: Double,
        val isSelectedMsi3:Boolean = false,
        val isSelectedMsi6:Boolean = false,
        val isSelectedMsi9:Boolean = false,
        val isSelectedMsi12:Boolean = false,
        val isSelectedMsi18:Boolean = false,

        val isEnableMsi3:Boolean = false,
        val isEnableMsi6:Boolean = false,
        val isEnableMsi9:Boolean = false,
        val isEnableMsi12:Boolean = false,
        val isEnableMsi18:Boolean = false,

        val backgroundMsi3: Drawable ,
        val backgroundMsi6: Drawable ,
        val backgroundMsi9: Drawable ,
        val backgroundMsi12: Drawable ,
        val backgroundMsi18: Drawable,
        val textColorMsi3: Int,
        val textColorMsi6: Int,
        val textColorMsi9: Int,
        val textColorMsi12: Int,
        val textColorMsi18: Int,
    ):UpdateLinkResultIntent()

    data class CreateLinkFailtureResultIntent(val message: String):UpdateLinkResultIntent()

    /**
     * Only a Boolean travels with success; any order data must reach the consumer through other
     * variants.
     */
    data class CreateLinkSuccessResultIntent(val isOrderCreatedToday: Boolean):UpdateLinkResultIntent()

    object ErrorCreateLinkResultIntent:UpdateLinkResultIntent()

    data class CreateLinkErrorResultIntent(val message: String):UpdateLinkResultIntent()

    /**
     * Payload-free singletons, so two emissions of the same object are equal and
     * indistinguishable.
     */
    object ClearSmsVariables :UpdateLinkResultIntent()
    object ClearEmailVariables :UpdateLinkResultIntent()

    /**
     * Carries only the recurrent data, while NoSelectSingleShipmentDefault below carries both the
     * single and the recurrent data.
     */
    data class SelectSingleShipment(
        val recurrentDeliveryData: RecurrentDeliveryData
    ):UpdateLinkResultIntent()

    data class NoSelectSingleShipmentDefault (
        val singleDeliveryData: SingleDeliveryData,
        val recurrentDeliveryData: RecurrentDeliveryData
    ):UpdateLinkResultIntent()

    data class UpdateSingleDateDelivery(
        val singleDeliveryData: SingleDeliveryData,
        val dateInView: String
    ):UpdateLinkResultIntent()

    data class SaveEndDateAndShowInViewResultIntent(
        val recurrentDeliveryData: RecurrentDeliveryData,
        val dateInView: String
    ):UpdateLinkResultIntent()

    data class SaveRecalculateAvailableDatesResultIntent(
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : UpdateLinkResultIntent()

    data class ShowRecurrenceViewByType(
        val recurrentDeliveryData: RecurrentDeliveryData,
        val recurrenceViewTypeData: RecurrenceViewTypeData
    ):UpdateLinkResultIntent()
    /**
     * lastDayTypeObject may be null, so consumers must handle its absence, as in SelectedOption1
     * to SelectedOption3.
     */
    data class UpdateRecurrentSendDateDelivery(
        val recurrentDeliveryData: RecurrentDeliveryData,
        val dateToShowInView: String,
        val lastDayTypeObject: LastDayTypeObject?
    ):UpdateLinkResultIntent()

    data class SelectRepetitionsOptionResultIntent(
        val recurrentDeliveryData: RecurrentDeliveryData,
        val recurrenceViewTypeData: RecurrenceViewTypeData
    ) : UpdateLinkResultIntent()

    /**
     * The list is stored by reference, not copied. Changing it after construction changes what
     * consumers see, and equals compares list contents element by element.
     */
    data class ShowDatesInPopupResultIntent(
        val dates: ArrayList<String>
    ):UpdateLinkResultIntent()

    /**
     * shown and error travel together, so one intent can both hide the error (shown false) and
     * still save the recurrent data.
     */
    data class ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
        val shown: Boolean,
        val error: String,
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : UpdateLinkResultIntent()

    data class SaveAvailableDatesAndShowEndDatesViewResultIntent(
        val recurrentDeliveryData: RecurrentDeliveryData
    ):UpdateLinkResultIntent()

    /**
     * SelectedOption1, SelectedOption2 and SelectedOption3 have identical fields; a consumer can
     * tell them apart only by type.
     */
    data class SelectedOption1(
        val recurrentDeliveryData: RecurrentDeliveryData,
        val lastDayTypeObject: LastDayTypeObject?
    ):UpdateLinkResultIntent()
    data class SelectedOption2(
        val recurrentDeliveryData: RecurrentDeliveryData,
        val lastDayTypeObject: LastDayTypeObject?
    ):UpdateLinkResultIntent()
    data class SelectedOption3(
        val recurrentDeliveryData: RecurrentDeliveryData,
        val lastDayTypeObject: LastDayTypeObject?
    ):UpdateLinkResultIntent()

    data class SaveDatesMonth(val recurrentDeliveryData: RecurrentDeliveryData):UpdateLinkResultIntent()
    object GetAvailableDatesMonth:UpdateLinkResultIntent()
    /**
     * These amounts are kept as raw Strings, so parsing and formatting fall to whoever produces or
     * consumes them.
     */
    data class ChangeAmountResultIntent(val amount: String):UpdateLinkResultIntent()
    data class AmountMinResultIntent(val amount: String): UpdateLinkResultIntent()
    data class AmountMaxResultIntent(val amount: String): UpdateLinkResultIntent()

    /*Editar contactos*/
    data class ShowEditCustomers(
        val groupId: Long,
        val clientsAdded: ArrayList<ClientAdded>
    ) : UpdateLinkResultIntent()
    /**
     * The parameter order differs from ShowEditCustomers (list first, then groupId), so named
     * arguments avoid swapping values. Nothing here ties totalCustomers to clientsAdded.size; the
     * two can disagree.
     */
    data class UpdateCustomersResultIntent(
        val clientsAdded: ArrayList<ClientAdded>,
        val groupId: Long,
        val totalCustomers: Int
    ) : UpdateLinkResultIntent()
}
