/*
 * The new token pair handed out by the session refresh.
 */
package com.fenlebex.repository.io.session.refresh_token

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class RefreshTokenResponse(
    val accessToken: String? = null,
    val refreshToken: String? = null
)
