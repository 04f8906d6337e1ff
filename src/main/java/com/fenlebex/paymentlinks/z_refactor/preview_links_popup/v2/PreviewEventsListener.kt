/*
 * Tells the links preview's host that the preview was finished.
 */
package com.fenlebex.paymentlinks.z_refactor.preview_links_popup.v2

interface PreviewEventsListener {
    fun closePreview()
}
