/*
 * Keeps the signed-in StoreUser on the device in the app's SharedPreferences. The host app's
 * sign-in stores the user; the screens read it before every service call and store the new
 * tokens after a refresh. Making one also hands the application context to the services, which
 * read their base URL setting from it.
 */
package com.fenlebex.android.repository.database.repository

import android.app.Application
import android.content.Context
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.repository.servicies.ServiceClient
import javax.inject.Inject

class StoreUserRepository @Inject constructor(application: Application) {

    companion object {
        private const val FILE = "store_user"
        private const val JWT = "jwt"
        private const val REFRESH_TOKEN = "refresh_token"
        private const val STORE_ID = "store_id"
        private const val STORE_BRANCH_ID = "store_branch_id"

        fun getInstance(application: Application) = StoreUserRepository(application)
    }

    private val preferences = application.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    init {
        ServiceClient.init(application)
    }

    suspend fun getStoreUser(): StoreUser = StoreUser(
        jwt = preferences.getString(JWT, null),
        refreshToken = preferences.getString(REFRESH_TOKEN, null),
        storeId = if (preferences.contains(STORE_ID)) preferences.getLong(STORE_ID, 0L) else null,
        storeBranchId = if (preferences.contains(STORE_BRANCH_ID)) preferences.getLong(STORE_BRANCH_ID, 0L) else null
    )

    /** Stores the whole user, as the sign-in does. */
    suspend fun insert(storeUser: StoreUser) {
        preferences.edit()
            .putString(JWT, storeUser.jwt)
            .putString(REFRESH_TOKEN, storeUser.refreshToken)
            .putLong(STORE_ID, storeUser.storeId ?: 0L)
            .putLong(STORE_BRANCH_ID, storeUser.storeBranchId ?: 0L)
            .commit()
    }

    suspend fun updateJwt(jwt: String) {
        preferences.edit().putString(JWT, jwt).commit()
    }

    suspend fun updateRefreshToken(refreshToken: String) {
        preferences.edit().putString(REFRESH_TOKEN, refreshToken).commit()
    }

    suspend fun updateTokens(jwt: String, refreshToken: String) {
        preferences.edit().putString(JWT, jwt).putString(REFRESH_TOKEN, refreshToken).commit()
    }

    suspend fun refreshToken(refreshToken: String, jwt: String) = updateTokens(jwt, refreshToken)
}
