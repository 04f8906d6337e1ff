/*
 * Holds the direct-access link form: the entered text, a validity flag per field, whether sending
 * is enabled, and the next intent and effect.
 */
package com.fenlebex.paymentlinks.mvi.version1.create.direct_access

/**
 * Defaults describe an untouched form: empty strings, all flags false, NoIntent and
 * DoNothingEffect. The four text fields are var, so they can change in place without copy, unlike
 * the rest.
 */
data class RefactorCreateLinkDirectAccessViewStateV1(
    val dataBinding: RefactorCreateLinkDirectAccessDataBindingV1 = RefactorCreateLinkDirectAccessDataBindingV1(),
    val nextIntent: RefactorCreateLinkDirectAccessIntentV1 = RefactorCreateLinkDirectAccessIntentV1.NoIntent,
    val createLinkEffect: RefactorCreateLinkDirectAccessEffectV1 = RefactorCreateLinkDirectAccessEffectV1.DoNothingEffect,
    val isSendButtonEnable: Boolean = false,
    val isValidConcept: Boolean = false,
    val isValidDescription: Boolean = false,
    val isValidEmail: Boolean = false,
    val isValidTelephone: Boolean = false,
    var concept: String = "",
    var description: String = "",
    var email: String = "",
    var telephone: String = ""
)
