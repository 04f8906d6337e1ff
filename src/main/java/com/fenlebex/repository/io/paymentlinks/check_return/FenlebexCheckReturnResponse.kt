/*
 * Whether a reference is marked as a product return.
 */
package com.fenlebex.repository.io.paymentlinks.check_return

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexCheckReturnResponse(
    val productReturn: Boolean? = null
)
