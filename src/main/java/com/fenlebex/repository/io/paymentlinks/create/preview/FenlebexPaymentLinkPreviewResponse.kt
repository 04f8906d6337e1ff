/*
 * The send dates (yyyy-MM-dd) of a previewed recurrence, the first one included.
 */
package com.fenlebex.repository.io.paymentlinks.create.preview

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexPaymentLinkPreviewResponse(
    val sendDates: ArrayList<String>? = null
)
