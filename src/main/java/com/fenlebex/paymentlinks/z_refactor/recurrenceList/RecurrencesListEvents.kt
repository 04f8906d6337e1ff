/*
 * Click callbacks for the list screen's filter, edit and finish actions.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList

import android.view.View

interface RecurrencesListEvents {
    fun onClickFilters(v: View)
    fun onClickEdit(v: View)
    fun onClickFinish(v: View)
}
