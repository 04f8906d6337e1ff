/*
 * The session side of the payment-links server: trades the stored refresh token for a new token
 * pair. Answers like PaymentLinksService: onSuccess for 2xx, onError (401 for a refresh token the
 * server doesn't accept) and onFailure, on the main thread.
 */
package com.fenlebex.repository.servicies.session

import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.session.refresh_token.RefreshTokenResponse
import retrofit2.Response

interface SessionService {

    fun refreshToken(jwt: String, refreshToken: String, listener: RefreshTokenListener)

    interface RefreshTokenListener {
        fun onSuccess(response: Response<Message<RefreshTokenResponse>>)
        fun onError(error: ErrorResponse)
        fun onFailure(t: Throwable)
    }
}
