/*
 * A contact of a group customer, with the dates it was created and last changed.
 */
package com.fenlebex.repository.io.paymentlinks.add_group

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class Contact(
    val date: Date? = null,
    val dateUpdate: Date? = null,
    val id: Long? = null,
    val contact: String? = null,
    val contactType: String? = null,
    val enabled: Boolean? = null
)
