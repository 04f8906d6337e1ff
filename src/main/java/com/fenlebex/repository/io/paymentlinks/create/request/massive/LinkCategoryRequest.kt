/*
 * The category chosen for a new order (a category id).
 */
package com.fenlebex.repository.io.paymentlinks.create.request.massive

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class LinkCategoryRequest(
    val customName: Int? = null
)
