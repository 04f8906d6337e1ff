/*
 * The body of an error answer (HTTP 4xx/5xx). statusCode is the HTTP code even when the body
 * can't be read.
 */
package com.fenlebex.repository.io

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class ErrorResponse(
    val status: String? = null,
    val statusCode: Int = 0,
    val message: String? = null
)
