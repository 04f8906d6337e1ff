/*
 * A new group's name; the answer carries its id.
 */
package com.fenlebex.repository.io.paymentlinks.order_groups.create_group

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class FenlebexCreateGroupRequestResponse(
    val groupName: String? = null,
    val id: Long? = null
)
