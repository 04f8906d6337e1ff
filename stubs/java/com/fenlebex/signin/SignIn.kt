/*
 * Stands in for the sign-in of the host app, which this module doesn't have: it stores the
 * signed-in StoreUser from the sign_in_* settings (res/values/settings.xml), the same values the
 * payment-links server replacement is started with. The jwt starts empty, so the first call gets
 * a 401 and the screen trades the refresh token for a new pair through SessionService.
 */
package com.fenlebex.signin

import android.app.Application
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import kotlinx.coroutines.runBlocking

object SignIn {

    fun signIn(application: Application) {
        val storeUser = StoreUser(
            jwt = "",
            refreshToken = application.getString(R.string.sign_in_refresh_token),
            storeId = application.getString(R.string.sign_in_store_id).toLong(),
            storeBranchId = application.getString(R.string.sign_in_store_branch_id).toLong()
        )
        runBlocking { StoreUserRepository(application).insert(storeUser) }
    }
}
