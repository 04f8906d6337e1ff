/*
 * Holds the state of the link update screen in one data class whose defaults describe an empty
 * form with no pending intent or effect. Two computed flags derive from orderType which link
 * section is shown.
 */
package com.fenlebex.paymentlinks.z_refactor.detailOrder.update

import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.paymentlinks.z_refactor.detailOrder.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.detailOrder.SingleDeliveryData

/**
 * copy() is shallow, so copies share the same clientsAdded list. The var text fields can also be
 * changed in place without making a new state.
 */
data class UpdateLinkViewState(
        val dataBinding: UpdateLinkDataBinding = UpdateLinkDataBinding(),
        val intent: UpdateLinkIntent = UpdateLinkIntent.NoIntent,
        val effect: UpdateLinkEffect = UpdateLinkEffect.DoNothingEffect,
        val isSendButtonEnable: Boolean = false,
        var concept: String = "",
        var description: String = "",
        var email: String = "",
        var telephone: String = "",
        var numberContacts: Int = 0,
        val isSelectedSingleShipment: Boolean = false,
        val singleDeliveryData: SingleDeliveryData = SingleDeliveryData(null),
        val recurrentDeliveryData: RecurrentDeliveryData = RecurrentDeliveryData(null, null, null, null, null),
        val groupId: Long = 0,
        val clientsAdded: ArrayList<ClientAdded> = arrayListOf(),
        val orderType: String = "INDIVIDUAL"
) {
    /**
     * Matches only the exact, case-sensitive string. With the default orderType this is true and
     * isVisibleMassiveLink is false.
     */
    val isVisibleIndividualLink: Boolean
        get() = orderType == "INDIVIDUAL"

    /**
     * Any orderType other than the two checked values makes both flags false, so neither section
     * shows.
     */
    val isVisibleMassiveLink: Boolean
        get() = orderType == "MASSIVE"
}
