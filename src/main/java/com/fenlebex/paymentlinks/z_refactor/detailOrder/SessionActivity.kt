/*
 * Base of the host app's screens that run inside a signed-in session: a DesignSupportActivity
 * that can hide its action bar.
 */
package com.fenlebex.paymentlinks.z_refactor.detailOrder

import com.stella.design.support.DesignSupportActivity

abstract class SessionActivity : DesignSupportActivity() {

    /**
     * Hides the support action bar; does nothing when the theme has none.
     */
    fun hideToolbar() {
        supportActionBar?.hide()
    }
}
