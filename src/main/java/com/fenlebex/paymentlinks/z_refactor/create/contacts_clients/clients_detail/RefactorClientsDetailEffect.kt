/*
 * One-shot screen effects on the shared Effect base: a no-op singleton or a toast carrying its
 * message.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail

import com.fenlebex.paymentlinks.mvi.Effect

sealed class RefactorClientsDetailEffect : Effect() {
    object DoNothingEffect: RefactorClientsDetailEffect()
    data class ShowToast(val message: String): RefactorClientsDetailEffect()
}
