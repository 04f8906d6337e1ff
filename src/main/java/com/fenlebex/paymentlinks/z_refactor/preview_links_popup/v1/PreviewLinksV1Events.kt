/*
 * What the version 1 links preview tells its host: the preview was closed, or the user chose the
 * version 2 links screen.
 */
package com.fenlebex.paymentlinks.z_refactor.preview_links_popup.v1

interface PreviewLinksV1Events {
    fun closePreview()
    fun goToLinksVersion2()
}
