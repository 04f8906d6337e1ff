/*
 * Click handlers the layout binds to, all three implemented by the fragment.
 */
package com.fenlebex.paymentlinks.z_refactor.report.sale_map

import android.view.View

interface RefactorSaleMapEvents {
    fun openGoogleMaps(v: View)
    fun shareLocation(v: View)
    fun hideFragment(v: View)
}
