/*
 * Refreshes the session over HTTP: sends the old jwt and the refresh token, answers with the new
 * pair. Storing the pair is up to the caller (StoreUserRepository).
 */
package com.fenlebex.repository.servicies.session

import com.fenlebex.repository.servicies.ServiceClient
import com.fenlebex.repository.servicies.ServiceClient.answer
import com.fenlebex.repository.servicies.ServiceClient.bearer

class SessionServiceImpl : SessionService {

    companion object {
        @JvmField
        val INSTANCE = SessionServiceImpl()
    }

    private val api: SessionApi by lazy { ServiceClient.create(SessionApi::class.java) }

    override fun refreshToken(jwt: String, refreshToken: String, listener: SessionService.RefreshTokenListener) =
        api.refresh(bearer(jwt), mapOf("refreshToken" to refreshToken))
            .answer(listener::onSuccess, listener::onError, listener::onFailure)
}
