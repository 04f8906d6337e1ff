/*
 * The envelope of every success answer of the payment-links server: status "OK", the HTTP code,
 * a free text and the answer's data.
 */
package com.fenlebex.repository.io

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Message<T>(
    val status: String = "",
    val statusCode: Int = 0,
    val message: String? = null,
    val data: T? = null
)
