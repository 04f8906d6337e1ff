/*
 * The order after an update.
 */
package com.fenlebex.repository.io.paymentlinks.update_payment_links

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Only id is read, and every other key of the answer is skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexUpdatePaymentLinkResponse(
    val id: Long? = null
)
