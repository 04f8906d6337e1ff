/*
 * Defines the closed set of results the direct-access create-link screen can emit, each carrying a
 * validation flag, a message, or ready-made Drawables and Int text colors for styling its option
 * chips. Because the class is sealed, a `when` over it can be exhaustive, so adding a subtype
 * makes every exhaustive match handle it. Styling is resolved before a result is built, so whoever
 * consumes it applies the values directly instead of looking them up.
 */
package com.fenlebex.paymentlinks.mvi.version1.create.direct_access

import android.graphics.drawable.Drawable
import com.fenlebex.paymentlinks.mvi.ResultIntent

sealed class RefactorCreateLinkDirectAccessResultIntentV1 : ResultIntent() {
    /**
     * Only the default text color and background are required; when a caller omits the SMS or
     * email styling, the Int fields are 0 and the Drawable fields null, so consumers must handle
     * both before applying them.
     */
    data class OnViewCreatedResultIntent(
        val textColorDefault: Int,
        val backgroundDefault: Drawable,
        val textColorSmsOption: Int = 0,
        val backgroundSmsOption: Drawable? = null,
        val textColorEmailOption: Int = 0,
        val backgroundEmailOption: Drawable? = null,
    ) : RefactorCreateLinkDirectAccessResultIntentV1()

    data class ChangeAmount(val newAmout: Double) : RefactorCreateLinkDirectAccessResultIntentV1()
    /**
     * Carries four parallel sets of selected flag, enabled flag, background and text color for the
     * 3, 6, 9 and 12 options. Flags default to false, so a result that sets only isEnableMsi3 =
     * true leaves the other three unselected and disabled, while every background and color must
     * still be passed.
     */
    data class ConfigMsiResultIntent(
        val newAmount: Double,
        val isSelectedMsi3: Boolean = false,
        val isSelectedMsi6: Boolean = false,
        val isSelectedMsi9: Boolean = false,
        val isSelectedMsi12: Boolean = false,
        val isEnableMsi3: Boolean = false,
        val isEnableMsi6: Boolean = false,
        val isEnableMsi9: Boolean = false,
        val isEnableMsi12: Boolean = false,
        val backgroundMsi3: Drawable,
        val backgroundMsi6: Drawable,
        val backgroundMsi9: Drawable,
        val backgroundMsi12: Drawable,
        val textColorMsi3: Int,
        val textColorMsi6: Int,
        val textColorMsi9: Int,
        val textColorMsi12: Int,
    ) : RefactorCreateLinkDirectAccessResultIntentV1()


    /**
     * Both selection flags travel together, so one result can turn email on and SMS off at once;
     * the SMS variant below has the same shape and the same 0 and null defaults.
     */
    data class SelectedEmailOptionResultIntent(
        val selectedSms: Boolean,
        val selectedEmail: Boolean,
        val backgroundSmsOption: Drawable? = null,
        val backgroundEmailOption: Drawable? = null,
        val textColorSmsOption: Int = 0,
        val textColorEmailOption: Int = 0
    ) : RefactorCreateLinkDirectAccessResultIntentV1()

    /**
     * Payload-free singletons, so every use is the same instance and a match on them needs no
     * fields.
     */
    object ClearEmailVariables : RefactorCreateLinkDirectAccessResultIntentV1()
    object ClearSmsVariables : RefactorCreateLinkDirectAccessResultIntentV1()

    data class SelectedSmsOptionResultIntent(
        val selectedSms: Boolean,
        val selectedEmail: Boolean,
        val backgroundSmsOption: Drawable? = null,
        val backgroundEmailOption: Drawable? = null,
        val textColorSmsOption: Int = 0,
        val textColorEmailOption: Int = 0
    ) : RefactorCreateLinkDirectAccessResultIntentV1()

    data class SelectedRequestAddresResultIntent(
        val selectedAddress: Boolean
    ) : RefactorCreateLinkDirectAccessResultIntentV1()


    data class SelectedTipResultIntent(
        val selectedTip: Boolean
    ) : RefactorCreateLinkDirectAccessResultIntentV1()


    /**
     * Unlike ConfigMsiResultIntent, these per-option results require styling, so each selection
     * change also supplies that option's new background and text color.
     */
    data class SelectedMsi12ResultIntent(
        val value: Boolean, val backgroundMsi12: Drawable,val textColor: Int
    ) : RefactorCreateLinkDirectAccessResultIntentV1()

    data class SelectedMsi9ResultIntent(
        val value: Boolean,val backgroundMsi9: Drawable,val textColor: Int
    ) : RefactorCreateLinkDirectAccessResultIntentV1()

    data class SelectedMsi6ResultIntent(
        val value: Boolean,val backgroundMsi6: Drawable,val textColor: Int
    ) : RefactorCreateLinkDirectAccessResultIntentV1()

    data class SelectedMsi3ResultIntent(
        val value: Boolean,val backgroundMsi3: Drawable,val textColor: Int
    ) : RefactorCreateLinkDirectAccessResultIntentV1()


    /**
     * Success carries only the aceptMsi flag, while the error and failure variants carry only a
     * message string.
     */
    data class GetPlugingsSuccessResultIntent(
        val aceptMsi: Boolean
    ) : RefactorCreateLinkDirectAccessResultIntentV1()

    data class GetPlugingsErrorResultIntent(
        val message: String
    ) : RefactorCreateLinkDirectAccessResultIntentV1()

    data class GetPlugingsFailureResultIntent(
        val message: String
    ) : RefactorCreateLinkDirectAccessResultIntentV1()


    data class ValidCreateLinkForm(
        val isValidCreateLinkForm: Boolean
    ) : RefactorCreateLinkDirectAccessResultIntentV1()

    /**
     * These carry a bare flag, whereas the variants from ValidTelephoneResultIntent onward add a
     * nullable textError that can be null when there is no message to show.
     */
    data class ValidEmailTextResultIntent(val isValid: Boolean) :
        RefactorCreateLinkDirectAccessResultIntentV1()

    data class ValidTelephoneTextResultIntent(val isValid: Boolean) :
        RefactorCreateLinkDirectAccessResultIntentV1()

    data class ValidTelephoneResultIntent(
        val isValid: Boolean,
        val textError: String?
    ) :
        RefactorCreateLinkDirectAccessResultIntentV1()

    data class ValidEmailResultIntent(val isValid: Boolean, val textError: String?) :
        RefactorCreateLinkDirectAccessResultIntentV1()

    data class ValidDescriptionResultIntent(val isValid: Boolean, val textError: String?) :
        RefactorCreateLinkDirectAccessResultIntentV1()

    data class ValidConceptResultIntent(val isValid: Boolean, val textError: String?) :
        RefactorCreateLinkDirectAccessResultIntentV1()


    /**
     * The create-link outcomes split into two message-carrying results and two payload-free
     * objects.
     */
    data class CreateLinkErrorResultIntent(val message: String) :
        RefactorCreateLinkDirectAccessResultIntentV1()

    object ErrorCreateLinkResultIntent : RefactorCreateLinkDirectAccessResultIntentV1()
    object CreateLinkSuccessResultIntent : RefactorCreateLinkDirectAccessResultIntentV1()
    data class CreateLinkFailtureResultIntent(val message: String) :
        RefactorCreateLinkDirectAccessResultIntentV1()

}
