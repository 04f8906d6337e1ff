/*
 * Click callbacks that the links preview sheet's layout invokes through data binding.
 */
package com.fenlebex.paymentlinks.z_refactor.preview_links_popup.v2

import android.view.View

interface PreviewEvents {
    fun nextPage(v: View)
    fun finishPreview(v: View)
}
