/*
 * Callbacks for picking a days, weeks or months recurrence, each given the tapped view.
 */
package com.fenlebex.paymentlinks.z_refactor.create

import android.view.View

interface RefactorRecurrenceTypeBottomSheetEvents {

    fun onClickDaysRecurrence(v: View)

    fun onClickWeeksRecurrence(v: View)

    fun onClickMonthsRecurrence(v: View)
}
