/*
 * One row of the scheduled/finished list, with display strings, paid and pending counts, and an
 * optional payment type and open-amount setting that default to null.
 */
package com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent

import com.fenlebex.repository.io.paymentlinks.create.request.massive.OpenAmountConfigurationRequest

data class ReferenceDataInView(
    val date: String,
    val amount: String,
    val linksValue: String,
    val paidReference : Int,
    val pendingPaymentReference : Int,
    val orderStatus: String,
    val paymentType: String? = null,
    val openAmountConfiguration: OpenAmountConfigurationRequest? = null
)
