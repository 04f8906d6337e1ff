/*
 * Screen state for creating a payment link: the defaults describe an empty form with every field
 * invalid, the send button off, no pending intent, no effect and blank delivery data.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.SingleDeliveryData

/**
 * As a data class, copy() yields updated states with structural equality; the four text fields and
 * numberContacts are var, so they can also change in place, which alters that instance's equals()
 * and hashCode().
 */
data class RefactorCreateLinkDirectAccessViewState(
    val dataBinding: RefactorCreateLinkDirectAccessDataBinding = RefactorCreateLinkDirectAccessDataBinding(),
    val nextIntent: RefactorCreateLinkDirectAccessIntent = RefactorCreateLinkDirectAccessIntent.NoIntent,
    val createLinkEffect: RefactorCreateLinkDirectAccessEffect = RefactorCreateLinkDirectAccessEffect.DoNothingEffect,
    val isSendButtonEnable: Boolean = false,
    val isValidConcept: Boolean = false,
    val isValidDescription: Boolean = false,
    val isValidEmail: Boolean = false,
    val isValidTelephone: Boolean = false,
    var concept: String = "",
    var description: String = "",
    var email: String = "",
    var telephone: String = "",
    var numberContacts: Int = 0,
    val isSelectedSingleShipment: Boolean = false,
    val singleDeliveryData: SingleDeliveryData = SingleDeliveryData(
        null
    ),
    val recurrentDeliveryData: RecurrentDeliveryData = RecurrentDeliveryData(null, null, null, null, null),
)
