/*
 * Click callbacks for the options, date filter and finish views, each receiving the tapped view.
 */
package com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent

import android.view.View

//region Events
interface MassiveRecurrentRecurrencesEvents {
    fun onClickMassiveOptions(v: View)
    fun onClickMassiveDatesFilters(v: View)
    fun onClickMassiveRecurrencesFinish(v: View)
}
//endregion
