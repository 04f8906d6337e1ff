/*
 * A link category of the store (id, name, enabled).
 */
package com.fenlebex.repository.io.paymentlinks.create

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CategoryResponse(
    val id: Int = 0,
    val categoryName: String = "",
    val enabled: Boolean = false
)
