package com.fenlebex.paymentlinks.z_refactor.report.day

import com.fenlebex.android.repository.database.repository.StoreUserRepository

/**
 * Stores the new refresh token and then the new JWT through the repository, in that order. Both
 * calls suspend, so this function must run inside a coroutine.
 */
suspend fun updateRefreshTokenAndJwt(
    storeUserRepository: StoreUserRepository,
    newRefreshToken: String,
    newToken: String,
) {
    storeUserRepository.updateRefreshToken(newRefreshToken)
    storeUserRepository.updateJwt(newToken)
}
