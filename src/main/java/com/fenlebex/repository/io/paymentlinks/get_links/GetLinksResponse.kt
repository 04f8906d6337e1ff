/*
 * One page of V1 links and the total page count.
 */
package com.fenlebex.repository.io.paymentlinks.get_links

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class GetLinksResponse(
    val content: ArrayList<Link>? = null,
    val pages: Int? = null,
    val elements: Int? = null,
    val totalElements: Int? = null
)
