/*
 * Declares the result intents of the direct-access link creation flow as one closed hierarchy
 * under ResultIntent. Results without data are singleton objects, while results with data are data
 * classes compared by value. ConfigMsiResultIntent holds newAmount and, for each of the terms 3,
 * 6, 9, 12 and 18, a selected flag, an enabled flag, a background Drawable and an Int text colour.
 * Its flags default to false, but the drawables and colours must always be supplied.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.graphics.drawable.Drawable
import com.fenlebex.paymentlinks.mvi.ResultIntent

/**
 * Because the class is sealed, a when over these results can be exhaustive without an else branch.
 */
sealed class RefactorCreateLinkDirectAccessResultIntent : ResultIntent() {

    /**
     * Result intent for clearing sms vars
     */
    object ClearSmsVariables: RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Result intent for clearing email vars
     */
    object ClearEmailVariables: RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Result intent para error al crear link de pago
     */
    object ErrorCreateLinkResultIntent: RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Carries no data, so one shared instance is reused every time this result is emitted.
     */
    object GetAvailableDatesMonth: RefactorCreateLinkDirectAccessResultIntent()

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

}
