/*
 * Defines the closed set of result types for the direct-access link creation flow, all extending
 * ResultIntent; because the hierarchy is sealed, a when over it can cover every case without an
 * else branch.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import com.fenlebex.paymentlinks.mvi.ResultIntent

sealed class RefactorCreateLinkDirectAccessResultIntent : ResultIntent() {
    /**
     * Cases without data are objects, so each is one shared instance and is matched by identity.
     */
    object ClearSmsVariables: RefactorCreateLinkDirectAccessResultIntent()
    object ClearEmailVariables: RefactorCreateLinkDirectAccessResultIntent()
    object ErrorCreateLinkResultIntent : RefactorCreateLinkDirectAccessResultIntent()
    object GetAvailableDatesMonth : RefactorCreateLinkDirectAccessResultIntent()
    /**
     * Each numbered variant carries one Boolean for its own option.
     */
    data class SelectedMsi3ResultIntent(val value: Boolean): RefactorCreateLinkDirectAccessResultIntent()
    data class SelectedMsi6ResultIntent(val value: Boolean): RefactorCreateLinkDirectAccessResultIntent()
    data class SelectedMsi9ResultIntent(val value: Boolean): RefactorCreateLinkDirectAccessResultIntent()
    data class SelectedMsi12ResultIntent(val value: Boolean): RefactorCreateLinkDirectAccessResultIntent()
    data class SelectedMsi18ResultIntent(val value: Boolean): RefactorCreateLinkDirectAccessResultIntent()
    /**
     * The validity flag and the error text are separate fields, and the error text may be null.
     */
    data class ValidConceptResultIntent(val isValid: Boolean, val textError: String?): RefactorCreateLinkDirectAccessResultIntent()
    data class ValidDescriptionResultIntent(val isValid: Boolean, val textError: String?): RefactorCreateLinkDirectAccessResultIntent()
    data class SelectedRequestAddresResultIntent(val selectedAddress: Boolean) : RefactorCreateLinkDirectAccessResultIntent()
}
