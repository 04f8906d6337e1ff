/*
 * Declares the closed set of result values the create-link screen's MVI flow can produce, each a
 * subtype of ResultIntent carrying only the data needed to redraw one part of the form. The
 * payloads cover form validation flags and error texts, selection flags paired with the drawables
 * and text colours that show them, delivery and recurrence data objects, and outcomes of the
 * plugin and link-creation requests. Because the class is sealed, a `when` over it can be
 * exhaustive, so adding a subtype forces every exhaustive `when` to handle it. Data classes
 * compare by their fields, and the `object` subtypes are single instances with no payload. No
 * state is shared and no call order is imposed here.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.graphics.drawable.Drawable
import com.fenlebex.paymentlinks.mvi.ResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.SingleDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RecurrenceViewTypeData
import java.util.ArrayList

/**
 * Clase que representa la información o datos de salida luego de que el usuario
 * ejecute una acción (intent) en la pantalla.
 */
sealed class RefactorCreateLinkResultIntent : ResultIntent() {

    /**
     * Every field has a default, so a caller can send only what it knows. Amounts arrive as
     * already formatted strings ("0.00" unless given), the colour ints fall back to 0 and the
     * drawables to null. The default SingleDeliveryData(null) is built fresh for each instance
     * that omits it.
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
        val singleDeliveryData: SingleDeliveryData = SingleDeliveryData(null)
    ) : RefactorCreateLinkResultIntent()

    /**
     * Carries only a time string and nothing else about the click.
     */
    data class OnDaleClick(val time: String) : RefactorCreateLinkResultIntent()

    /**
     * The count is a plain Int, and this type does not limit its range or sign.
     */
    data class RegisterNumberContactsResultIntent(val numberContacts: Int) :
        RefactorCreateLinkResultIntent()

    /**
     * Carries the full telephone text to put back into the input, not a change to it.
     */
    data class RefreshTelephoneInputResultIntent(val telephone: String) :
        RefactorCreateLinkResultIntent()

    /**
     * The flag and the error text are independent fields, and nothing here requires textError to
     * be null when isValid is true. Consumers should branch on isValid.
     */
    data class ValidConceptResultIntent(
        val isValid: Boolean,
        val textError: String?
    ) : RefactorCreateLinkResultIntent()

    /**
     * Resultado de la validación de descripción del formulario
     * de creación de link.
     */
    data class ValidDescriptionResultIntent(
        val isValid: Boolean,
        val textError: String?
    ) : RefactorCreateLinkResultIntent()

    /**
     * Unlike ValidEmailTextResultIntent, which carries only the flag, this one also carries an
     * optional error text to show.
     */
    data class ValidEmailResultIntent(
        val isValid: Boolean,
        val textError: String?
    ) : RefactorCreateLinkResultIntent()

    /**
     * Resultado de la validación del email.
     */
    data class ValidEmailTextResultIntent(
        val isValid: Boolean
    ) : RefactorCreateLinkResultIntent()

    /**
     * Resultado de la validación del número de teléfono.
     */
    data class ValidTelephoneResultIntent(
        val isValid: Boolean,
        val textError: String?
    ) : RefactorCreateLinkResultIntent()

    /**
     * Resultado de la validación del texto del teléfono.
     */
    data class ValidTelephoneTextResultIntent(val isValid: Boolean) :
        RefactorCreateLinkResultIntent()

    /**
     * Intent que indica que todo el formulario de crear link es valido.
     */
    data class ValidCreateLinkForm(val isValidCreateLinkForm: Boolean) :
        RefactorCreateLinkResultIntent()

    /**
     * Intent que recibe el mensaje de error al obtener los plugings.
     */
    data class GetPlugingsErrorResultIntent(val message: String) :
        RefactorCreateLinkResultIntent()

    /**
     * Intent que recibe el mensaje de fallo al obtener los plugings.
     */
    data class GetPlugingsFailureResultIntent(val message: String) :
        RefactorCreateLinkResultIntent()

    /**
     * Success, error and failure are three separate subtypes for the same plugin request. Only
     * success carries a Boolean, and the other two carry a message.
     */
    data class GetPlugingsSuccessResultIntent(val plugingsStore: Boolean) :
        RefactorCreateLinkResultIntent()

    /**
     * The drawable is non-null, so the emitter must resolve the background before building this
     * result. The flag, background and colour travel together so the chip's state and look cannot
     * drift apart.
     */
    data class SelectedMsi3ResultIntent(
        val value: Boolean,
        val backgroundMsi3: Drawable,
        val textColor: Int
    ) : RefactorCreateLinkResultIntent()

    /**
     * Same shape as the 3-term result, with its own field name so each term is a distinct type.
     */
    data class SelectedMsi6ResultIntent(
        val value: Boolean,
        val backgroundMsi6: Drawable,
        val textColor: Int
    ) : RefactorCreateLinkResultIntent()

    /**
     * Same pattern as the other MSI selections.
     */
    data class SelectedMsi9ResultIntent(
        val value: Boolean,
        val backgroundMsi9: Drawable,
        val textColor: Int
    ) : RefactorCreateLinkResultIntent()

    /**
     * Same pattern as the other MSI selections.
     */
    data class SelectedMsi12ResultIntent(
        val value: Boolean,
        val backgroundMsi12: Drawable,
        val textColor: Int
    ) : RefactorCreateLinkResultIntent()

    /**
     * Same pattern as the other MSI selections.
     */
    data class SelectedMsi18ResultIntent(
        val value: Boolean,
        val backgroundMsi18: Drawable,
        val textColor: Int
    ) : RefactorCreateLinkResultIntent()

    /**
     * Carries only the new tip selection flag.
     */
    data class SelectedTipResultIntent(val selectedTip: Boolean) :
        RefactorCreateLinkResultIntent()

    /**
     * Carries only whether the address request is selected.
     */
    data class SelectedRequestAddressResultIntent(val selectedAddress: Boolean) :
        RefactorCreateLinkResultIntent()

    /**
     * Carries the state and styling of both the SMS and email options, so one emission restyles
     * both toggles at once. Omitted styling falls back to null and 0.
     */
    data class SelectedSmsOptionResultIntent(
        val selectedSms: Boolean,
        val selectedEmail: Boolean,
        val backgroundSmsOption: Drawable? = null,
        val backgroundEmailOption: Drawable? = null,
        val textColorSmsOption: Int = 0,
        val textColorEmailOption: Int = 0
    ) : RefactorCreateLinkResultIntent()

    /**
     * Its fields match SelectedSmsOptionResultIntent, but generated equals checks the class, so
     * the two are never equal even with identical values.
     */
    data class SelectedEmailOptionResultIntent(
        val selectedSms: Boolean,
        val selectedEmail: Boolean,
        val backgroundSmsOption: Drawable? = null,
        val backgroundEmailOption: Drawable? = null,
        val textColorSmsOption: Int = 0,
        val textColorEmailOption: Int = 0
    ) : RefactorCreateLinkResultIntent()

    /**
     * Sets all five MSI terms in one emission. Each needs a non-null drawable and a colour even
     * when its flag is false.
     */
    data class ConfigMsiResultIntent(
        val msi3: Boolean,
        val msi6: Boolean,
        val msi9: Boolean,
        val msi12: Boolean,
        val msi18: Boolean,
        val drawableMsi3: Drawable,
        val textColorMsi3: Int,
        val drawableMsi6: Drawable,
        val textColorMsi6: Int,
        val drawableMsi9: Drawable,
        val textColorMsi9: Int,
        val drawableMsi12: Drawable,
        val textColorMsi12: Int,
        val drawableMsi18: Drawable,
        val textColorMsi18: Int,
    ) :
        RefactorCreateLinkResultIntent()

    /**
     * Intent que resulta en emitir un fallo al crear la liga.
     */
    data class CreateLinkFailtureResultIntent(val message: String) :
        RefactorCreateLinkResultIntent()

    /**
     * Intent que resulta en emitir un exito al crear la liga.
     */
    data class CreateLinkSuccessResultIntent(val isOrderCreatedToday: Boolean) :
        RefactorCreateLinkResultIntent()

    /**
     * Intent que resulta en emitir un error al crear la liga.
     */
    object ErrorCreateLinkResultIntent : RefactorCreateLinkResultIntent()

    /**
     * Intent que resulta en emitir un error con mensaje en la creacion de la liga.
     */
    data class CreateLinkErrorResultIntent(val message: String) :
        RefactorCreateLinkResultIntent()

    /**
     * A singleton with no payload, so every emission is the same instance.
     */
    object ClearSmsVariables : RefactorCreateLinkResultIntent()
    /**
     * The email counterpart of ClearSmsVariables, also a payload-free singleton.
     */
    object ClearEmailVariables : RefactorCreateLinkResultIntent()

    /**
     * Indica si la primera opción "single shipment" fue seleccionada.
     */
    data class SelectSingleShipment(
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkResultIntent()

    /**
     * El usuario no ha seleccionado single shipment como opción predeterminada.
     */
    data class NoSelectSingleShipmentDefault(
        val singleDeliveryData: SingleDeliveryData,
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkResultIntent()

    /**
     * Sends the updated delivery data and its display string separately, so the consumer does not
     * have to format the date itself.
     */
    data class UpdateSingleDateDelivery(
        val singleDeliveryData: SingleDeliveryData,
        val dateInView: String
    ) : RefactorCreateLinkResultIntent()

    /**
     * Guarda los datos de recurrencia con la fecha de fin y la fecha a mostrar en la vista.
     */
    data class SaveEndDateAndShowInViewResultIntent(
        val recurrentDeliveryData: RecurrentDeliveryData,
        val dateInView: String
    ) : RefactorCreateLinkResultIntent()

    /**
     * Carries only the recurrence data, with no display string alongside it.
     */
    data class SaveRecalculateAvailableDatesResultIntent(
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkResultIntent()

    /**
     * Indica que la opción recurrencia fue seleccionada.
     */
    data class ShowRecurrenceViewByType(
        val recurrentDeliveryData: RecurrentDeliveryData,
        val recurrenceViewTypeData: RecurrenceViewTypeData
    ) : RefactorCreateLinkResultIntent()

    /**
     * Actualiza la fecha de envío recurrente y la fecha que se muestra en el input.
     *
     * @property recurrentDeliveryData: Objecto que contiene todos los datos de recurrencia del link.
     * @property dateToShowInView: Fecha que sera colocada en el input correspondiente.
     * @property lastDayTypeObject: Propiedad opcional, puede ser nula.
     */
    data class UpdateRecurrentSendDateDelivery(
        val recurrentDeliveryData: RecurrentDeliveryData,
        val dateToShowInView: String,
        val lastDayTypeObject: LastDayTypeObject?
    ) : RefactorCreateLinkResultIntent()

    /**
     * Same payload as ShowRecurrenceViewByType: the recurrence data plus the view type to show for
     * the repetitions option.
     */
    data class SelectRepetitionsOptionResultIntent(
        val recurrentDeliveryData: RecurrentDeliveryData,
        val recurrenceViewTypeData: RecurrenceViewTypeData
    ) : RefactorCreateLinkResultIntent()

    /**
     * Fechas de recurrencia a mostrar en el popup.
     *
     * @property dates: Lista con las fechas de recurrencia.
     */
    data class ShowDatesInPopupResultIntent(
        val dates: ArrayList<String>
    ) : RefactorCreateLinkResultIntent()

    /**
     * Muestra el error del campo de repeticiones y guarda los datos de recurrencia.
     *
     * @property shown: Indica si se muestra el mensaje de error.
     * @property error: Mensaje de error a mostrar.
     * @property recurrentDeliveryData: Objecto que contiene los datos de recurrencia del link.
     */
    data class ShowRepetitionsErrorTextAndSaveRecurrentRepetitions(
        val shown: Boolean,
        val error: String,
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkResultIntent()

    /**
     * Like SaveRecalculateAvailableDatesResultIntent, it carries only the recurrence data, and the
     * subtype alone selects the end-dates view.
     */
    data class SaveAvailableDatesAndShowEndDatesViewResultIntent(
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkResultIntent()

    /**
     * Primera opción para recurrencia mensual seleccionada.
     */
    data class SelectedOption1(
        val recurrentDeliveryData: RecurrentDeliveryData,
        val lastDayTypeObject: LastDayTypeObject?
    ) : RefactorCreateLinkResultIntent()

    /**
     * Segunda opción para recurrencia mensual seleccionada.
     */
    data class SelectedOption2(
        val recurrentDeliveryData: RecurrentDeliveryData,
        val lastDayTypeObject: LastDayTypeObject?
    ) : RefactorCreateLinkResultIntent()

    /**
     * Tercera opción para recurrencia mensual seleccionada.
     */
    data class SelectedOption3(
        val recurrentDeliveryData: RecurrentDeliveryData,
        val lastDayTypeObject: LastDayTypeObject?
    ) : RefactorCreateLinkResultIntent()

    /**
     * Carries only the recurrence data. It differs from GetAvailableDatesMonth, which is a
     * singleton with no payload.
     */
    data class SaveDatesMonth(
        val recurrentDeliveryData: RecurrentDeliveryData
    ) : RefactorCreateLinkResultIntent()

    /**
     * Consulta las fechas disponibles para recurrencia mensual.
     */
    object GetAvailableDatesMonth : RefactorCreateLinkResultIntent()
}
