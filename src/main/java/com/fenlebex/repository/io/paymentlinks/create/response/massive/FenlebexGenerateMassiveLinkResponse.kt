/*
 * The id of the order just created.
 */
package com.fenlebex.repository.io.paymentlinks.create.response.massive

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexGenerateMassiveLinkResponse(
    val id: Long? = null
)
