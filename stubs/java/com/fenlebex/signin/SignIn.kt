/*
 * Stands in for the sign-in of the host app, which this module doesn't have: it signs the store
 * user of the sign_in_* settings (res/values/settings.xml, the same values the payment-links
 * server replacement is started with) in by trading the refresh token for a token pair through
 * SessionService, stores the signed-in StoreUser and then calls onSignedIn. When the server
 * refuses or can't be reached, the user is stored without a jwt and the screens' own refresh and
 * error handling take over.
 */
package com.fenlebex.signin

import android.app.Application
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.repository.io.ErrorResponse
import com.fenlebex.repository.io.Message
import com.fenlebex.repository.io.session.refresh_token.RefreshTokenResponse
import com.fenlebex.repository.servicies.session.SessionService
import com.fenlebex.repository.servicies.session.SessionServiceImpl
import kotlinx.coroutines.runBlocking
import retrofit2.Response

object SignIn {

    fun signIn(application: Application, onSignedIn: () -> Unit) {
        val repository = StoreUserRepository(application)
        val refreshToken = application.getString(R.string.sign_in_refresh_token)
        fun store(jwt: String, newRefreshToken: String) {
            val storeUser = StoreUser(
                jwt = jwt,
                refreshToken = newRefreshToken,
                storeId = application.getString(R.string.sign_in_store_id).toLong(),
                storeBranchId = application.getString(R.string.sign_in_store_branch_id).toLong()
            )
            runBlocking { repository.insert(storeUser) }
            onSignedIn()
        }
        SessionServiceImpl.INSTANCE.refreshToken("", refreshToken, object : SessionService.RefreshTokenListener {
            override fun onSuccess(response: Response<Message<RefreshTokenResponse>>) {
                val tokens = response.body()?.data
                store(tokens?.accessToken ?: "", tokens?.refreshToken ?: refreshToken)
            }

            override fun onError(error: ErrorResponse) = store("", refreshToken)

            override fun onFailure(t: Throwable) = store("", refreshToken)
        })
    }
}
