/*
 * Lists the one-off effects the view can receive, each a subclass of Effect: a toast carrying its
 * message text, or an effect that does nothing.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.week

import com.fenlebex.paymentlinks.mvi.Effect

/**
 * This sealed class defined for modifying basic UI
 * The difference between ViewState and ViewEffect is that
 * the ViewState is responsible for UI state controls.
 * ViewEffect is responsible for view behaviours.
 */
sealed class RefactorSalesWeekEffectV1 : Effect() {
    data class ShowToast(val message:String) : RefactorSalesWeekEffectV1()
    /**
     * A single shared instance, since it carries no data.
     */
    object DoNothingEffect : RefactorSalesWeekEffectV1()
}
