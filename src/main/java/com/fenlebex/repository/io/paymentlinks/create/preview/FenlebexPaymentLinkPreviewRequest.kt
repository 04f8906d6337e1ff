/*
 * Request body for the send dates of a recurrence. Screens name the count iterations or
 * totalRegisters and the period period or periodType; the server takes whichever is set.
 */
package com.fenlebex.repository.io.paymentlinks.create.preview

import com.fenlebex.repository.io.paymentlinks.create.request.massive.SpecialRecurrence

data class FenlebexPaymentLinkPreviewRequest(
    val every: Int,
    val sendDate: String? = null,
    val period: String? = null,
    val iterations: Int? = null,
    val specialRecurrence: SpecialRecurrence? = null,
    val totalRegisters: Int? = null,
    val periodType: String? = null
)
