/*
 * Callbacks that receive the Link after it is deleted or canceled.
 */
package com.fenlebex.paymentlinks.z_refactor.refactor_utils

import com.fenlebex.repository.io.paymentlinks.get_links.Link

interface RefactorSuccessCancelAndDeleteLink {
    fun deletedLink(link: Link)
    fun canceledLink(link: Link)
}
