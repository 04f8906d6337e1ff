/*
 * The envelope of a success answer that carries no data.
 */
package com.fenlebex.repository.io

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class MessageEmpty(
    val status: String = "",
    val statusCode: Int = 0,
    val message: String? = null
)
