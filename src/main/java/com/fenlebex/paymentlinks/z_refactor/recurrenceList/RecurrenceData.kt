/*
 * Models recurrence list entries as a sealed hierarchy, so a when over RecurrenceData can cover
 * all three cases without an else branch.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList

import com.fenlebex.repository.io.paymentlinks.create.request.massive.LinkCategoryResponse
import com.fenlebex.repository.io.paymentlinks.create.request.massive.OpenAmountConfigurationRequest

sealed class RecurrenceData {
    /**
     * All fields have defaults, so it can be built with no arguments; amount is display text that
     * defaults to "$0.00".
     */
    data class MassiveRecurrenceData (
        val sendDate: String = "",
        val expiredDate: String = "",
        val isViewed: Boolean = false,
        val amount: String = "$0.00",
        val status: String = "",
        val id: String = ""
    ) : RecurrenceData()

    /**
     * Keeps expiredDateInView and expiredDate as separate fields; the last three fields stay null
     * unless supplied.
     */
    data class IndividualRecurrenceData(
        val customerName: String = "",
        val contact1: String = "",
        val contact2: String = "",
        val sendDate: String = "",
        val expiredDateInView : String = "",
        val isViewed: Boolean = false,
        val amount: String = "$0.00",
        val status: String = "",
        val id: String = "",
        val expiredDate: String = "",
        val paymentType: String? = null,
        val linkCategory: LinkCategoryResponse? = null,
        val openAmountConfiguration: OpenAmountConfigurationRequest? = null
    ) : RecurrenceData()

    /**
     * Carries only a message, which defaults to empty.
     */
    data class EmptyRecurrenceData(
        val message: String = ""
    ) : RecurrenceData()
}
