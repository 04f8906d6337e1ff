/*
 * Passes true to the fragment's enableDisableActivty, so callers need only hold the fragment
 * reference.
 */
package com.fenlebex.paymentlinks.mvi.version1.create.direct_access

/**
 * Action responsible for enabling activity.
 */
internal class EnableActivityAction(
    private val fragment: RefactorCreateLinkDirectAccessFragmentV1,
) {
    /**
     * Enable activity.
     */
    fun run() {
        fragment.enableDisableActivty(true)
    }
}
