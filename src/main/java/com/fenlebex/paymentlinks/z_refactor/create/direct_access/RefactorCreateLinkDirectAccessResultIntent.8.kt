/*
 * Defines the closed set of results for the direct-access link creation screen, each extending
 * ResultIntent. Object cases carry no data, while data classes carry amount bounds, tip selection
 * and a full snapshot of the Msi options.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.graphics.drawable.Drawable
import com.fenlebex.paymentlinks.mvi.ResultIntent

/**
 * Being sealed, a `when` over these results can be exhaustive, so adding a case forces every such
 * `when` to handle it.
 */
sealed class RefactorCreateLinkDirectAccessResultIntent : ResultIntent() {
    object ClearSmsVariables : RefactorCreateLinkDirectAccessResultIntent()

    object ClearEmailVariables : RefactorCreateLinkDirectAccessResultIntent()

    object ErrorCreateLinkResultIntent : RefactorCreateLinkDirectAccessResultIntent()

    object GetAvailableDatesMonth : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Each Msi option (3, 6, 9, 12, 18) gets a selected flag, an enabled flag, a background and a
     * text colour. Drawable does not override equals, so two instances compare equal only when
     * they share the same Drawable objects.
     */
    data class ConfigMsiResultIntent(
        val newAmount: Double,
        val isSelectedMsi3: Boolean,
        val isSelectedMsi6: Boolean,
        val isSelectedMsi9: Boolean,
        val isSelectedMsi12: Boolean,
        val isSelectedMsi18: Boolean,
        val isEnableMsi3: Boolean,
        val isEnableMsi6: Boolean,
        val isEnableMsi9: Boolean,
        val isEnableMsi12: Boolean,
        val isEnableMsi18: Boolean,
        val backgroundMsi3: Drawable,
        val backgroundMsi6: Drawable,
        val backgroundMsi9: Drawable,
        val backgroundMsi12: Drawable,
        val backgroundMsi18: Drawable,
        val textColorMsi3: Int,
        val textColorMsi6: Int,
        val textColorMsi9: Int,
        val textColorMsi12: Int,
        val textColorMsi18: Int
    ) : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * The min and max amounts are carried as String, unlike newAmount.
     */
    data class AmountMinResultIntent(val amount: String) : RefactorCreateLinkDirectAccessResultIntent()
    data class AmountMaxResultIntent(val amount: String) : RefactorCreateLinkDirectAccessResultIntent()
    data class SelectedTipResultIntent(val selectedTip: Boolean) : RefactorCreateLinkDirectAccessResultIntent()
}
