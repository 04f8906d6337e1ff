/*
 * The send dates of a massive order, one row each.
 */
package com.fenlebex.repository.io.paymentlinks.referencesGroup

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexReferencesGroupResponse(
    val content: ArrayList<Reference>? = null,
    val pages: Long? = null,
    val elements: Long? = null,
    val totalElements: Long? = null
)
