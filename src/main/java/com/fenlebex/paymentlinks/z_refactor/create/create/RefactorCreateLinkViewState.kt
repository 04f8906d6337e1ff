/*
 * Holds one snapshot of the create-link screen: form text, per-field validity flags, send-button
 * state, pending intent and effect, and delivery data. With all defaults it is an empty form with
 * nothing valid and no pending intent or effect.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.SingleDeliveryData

/**
 * isSendButtonEnable is stored as given, not derived from the isValid flags. The text fields and
 * numberContacts are var, so they can change on an existing instance, and equals and copy use
 * their current values.
 */
data class RefactorCreateLinkViewState(
    val dataBinding: RefactorCreateLinkDataBinding = RefactorCreateLinkDataBinding(),

    val nextIntent: RefactorCreateLinkIntent = RefactorCreateLinkIntent.NoIntent,
    val createLinkEffect: RefactorCreateLinkEffect = RefactorCreateLinkEffect.DoNothingEffect,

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
    val singleDeliveryData: SingleDeliveryData = SingleDeliveryData(null),
    val recurrentDeliveryData: RecurrentDeliveryData = RecurrentDeliveryData(null, null, null, null, null),
)
