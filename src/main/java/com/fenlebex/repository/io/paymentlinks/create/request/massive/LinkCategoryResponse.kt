/*
 * The category of an order or reference.
 */
package com.fenlebex.repository.io.paymentlinks.create.request.massive

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class LinkCategoryResponse(
    val id: Int? = null,
    val categoryName: String? = null,
    val enabled: Boolean? = null
)
