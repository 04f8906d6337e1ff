/*
 * Click callbacks the date filter popup hands to its layout binding to clear or confirm
 * selections.
 */
package com.fenlebex.paymentlinks.z_refactor.massive

import android.view.View

interface DateFiltersEvents {
    fun clearFilters(v: View)
    fun confirmFilters(v: View)
}
