/*
 * Declares the closed set of intents that a create-link direct-access screen can emit, each a
 * subclass of Intent. Events without data are singleton objects, and events that carry input are
 * data classes. Because the base type is sealed, a when over these intents can be exhaustive
 * without an else branch.
 */
package com.fenlebex.paymentlinks.mvi.version1.create.direct_access

import com.fenlebex.paymentlinks.mvi.Intent

/**
 * Sealed, so every subtype lives in this file, and adding one makes each exhaustive when over this
 * type need a new branch.
 */
sealed class RefactorCreateLinkDirectAccessIntentV1 : Intent() {
    // General
    object OnViewCreated : RefactorCreateLinkDirectAccessIntentV1()
    object NoIntent : RefactorCreateLinkDirectAccessIntentV1()

    /**
     * Data classes compare by their properties, so two ValidForm values with the same sms and
     * email are equal.
     */
    data class ValidForm(val sms: String, val email: String) : RefactorCreateLinkDirectAccessIntentV1()
    data class DesignMsiButtons(val redesignedButtons: Boolean) : RefactorCreateLinkDirectAccessIntentV1()
    object ValidFormSmsOption : RefactorCreateLinkDirectAccessIntentV1()
    object ValidFormEmailOption : RefactorCreateLinkDirectAccessIntentV1()
    /**
     * amount is a Double here, while OnAmountChange carries the amount as raw String text.
     */
    data class ChangePositionMsiButtons(val changeButtons: Boolean, val amount: Double) : RefactorCreateLinkDirectAccessIntentV1()
    /**
     * All four fields are plain Strings, including concep.
     */
    data class OnCreateNewLink(val concep: String, val description: String, val email: String, val telephone: String) : RefactorCreateLinkDirectAccessIntentV1()
    object DisableButton : RefactorCreateLinkDirectAccessIntentV1()
    // Screen data

    data class OnAmountChange(val amount: String): RefactorCreateLinkDirectAccessIntentV1()
    data class OnConceptChange(val text: String): RefactorCreateLinkDirectAccessIntentV1()
    object OnAfterConceptChange: RefactorCreateLinkDirectAccessIntentV1()
    data class OnDescriptionChange(val text: String): RefactorCreateLinkDirectAccessIntentV1()
    object OnAfterDescriptionChange: RefactorCreateLinkDirectAccessIntentV1()
    data class OnEmailChange(val text: String): RefactorCreateLinkDirectAccessIntentV1()
    /**
     * Same shape as OnEmailChange, but a distinct type, so a handler can tell the two apart.
     */
    data class OnEmailText(val text: String): RefactorCreateLinkDirectAccessIntentV1()
    object OnAfterEmailChange: RefactorCreateLinkDirectAccessIntentV1()

    data class OnTelephoneChange(val text: String): RefactorCreateLinkDirectAccessIntentV1()
    data class OnTelephoneText(val text: String): RefactorCreateLinkDirectAccessIntentV1()
    object OnAfterTelephoneChange: RefactorCreateLinkDirectAccessIntentV1()
    // Actions
    object GetPlugings: RefactorCreateLinkDirectAccessIntentV1()

    // MSI
    object ConfigMsi: RefactorCreateLinkDirectAccessIntentV1()
    /**
     * These carry no payload, and the number exists only in each object's name.
     */
    object SelectMsi3: RefactorCreateLinkDirectAccessIntentV1()
    object SelectMsi6: RefactorCreateLinkDirectAccessIntentV1()
    object SelectMsi9: RefactorCreateLinkDirectAccessIntentV1()
    object SelectMsi12: RefactorCreateLinkDirectAccessIntentV1()

    object SelectedTip: RefactorCreateLinkDirectAccessIntentV1()

    object SelectedRequestAddress: RefactorCreateLinkDirectAccessIntentV1()
    //Email and sms option
    object SelectedSmsOption: RefactorCreateLinkDirectAccessIntentV1()
    object SelectedEmailOption: RefactorCreateLinkDirectAccessIntentV1()
    object ClearSmsVariables: RefactorCreateLinkDirectAccessIntentV1()
    object ClearEmailVariables: RefactorCreateLinkDirectAccessIntentV1()
}
