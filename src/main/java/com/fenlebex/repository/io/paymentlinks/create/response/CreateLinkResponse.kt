/*
 * The V1 link just created.
 */
package com.fenlebex.repository.io.paymentlinks.create.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Jackson skips undeclared fields of the answer; any field the answer omits stays null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CreateLinkResponse(
    val externalId: String? = null,
    val permanlink: String? = null,
    val orderNumber: String? = null
)
