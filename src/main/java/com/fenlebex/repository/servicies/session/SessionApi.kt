/*
 * The session endpoint of the payment-links server.
 */
package com.fenlebex.repository.servicies.session

import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.session.refresh_token.RefreshTokenResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SessionApi {

    /**
     * Sends the old jwt, passed through bearer, in the Authorization header and the refresh token
     * as a JSON object {"refreshToken": ...}; SessionServiceImpl supplies both.
     */
    @POST("session/refresh")
    fun refresh(@Header("Authorization") auth: String, @Body body: Map<String, String>): Call<Message<RefreshTokenResponse>>
}
