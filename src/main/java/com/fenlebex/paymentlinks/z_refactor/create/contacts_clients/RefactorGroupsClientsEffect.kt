/*
 * Sealed set of one-off effects, so code matching on them can cover every case.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import com.fenlebex.paymentlinks.mvi.Effect

sealed class RefactorGroupsClientsEffect: Effect() {

    /**
     * Payload-free singleton, compared by identity.
     */
    object DoNothingEffect: RefactorGroupsClientsEffect()
    data class ShowToast(val message: String): RefactorGroupsClientsEffect()
    data class SetErrorGroupNameEmpty(val message: String): RefactorGroupsClientsEffect()

}
