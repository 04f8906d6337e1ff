/*
 * Defines the closed set of results for the direct-access link-creation flow as subclasses of
 * ResultIntent. Objects carry no data, while data classes carry the values for one update. Because
 * the class is sealed, a when over these results can cover every case without an else branch.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import com.fenlebex.paymentlinks.mvi.ResultIntent
import com.fenlebex.paymentlinks.z_refactor.create.LastDayTypeObject
import com.fenlebex.paymentlinks.z_refactor.create.RecurrentDeliveryData
import com.fenlebex.paymentlinks.z_refactor.create.SingleDeliveryData

sealed class RefactorCreateLinkDirectAccessResultIntent : ResultIntent() {

    object ClearSmsVariables : RefactorCreateLinkDirectAccessResultIntent()
    object ClearEmailVariables : RefactorCreateLinkDirectAccessResultIntent()
    object ErrorCreateLinkResultIntent : RefactorCreateLinkDirectAccessResultIntent()

    object GetAvailableDatesMonth : RefactorCreateLinkDirectAccessResultIntent()

    /**
     * The count is a plain Int with no range check here.
     */
    data class RegisterNumberContactsResultIntent(val numberContacts: Int) :
        RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Pairs the structured delivery data with its string form for display.
     */
    data class UpdateSingleDateDelivery(
        val singleDeliveryData: SingleDeliveryData,
        val dateInView: String
    ) :
        RefactorCreateLinkDirectAccessResultIntent()

    /**
     * lastDayTypeObject may be null, so this result can carry no last-day type.
     */
    data class UpdateRecurrentSendDateDelivery(
        val recurrentDeliveryData: RecurrentDeliveryData,
        val dateToShowInView: String,
        val lastDayTypeObject: LastDayTypeObject?
    ) :
        RefactorCreateLinkDirectAccessResultIntent()

    /**
     * Carries the same recurrent data and nullable last-day type as
     * UpdateRecurrentSendDateDelivery, but no display string.
     */
    data class SelectedOption1(
        val recurrentDeliveryData: RecurrentDeliveryData,
        val lastDayTypeObject: LastDayTypeObject?
    ) :
        RefactorCreateLinkDirectAccessResultIntent()

}
