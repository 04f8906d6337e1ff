/*
 * Passes a new refresh token, then a new JWT, to the view model's storeUserRepository update
 * calls.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import kotlinx.coroutines.coroutineScope

suspend fun RefactorCreateLinkDirectAccessViewModel.updateStoredTokens(
    newRefreshToken: String,
    newToken: String,
): Unit = coroutineScope {
    storeUserRepository.updateRefreshToken(newRefreshToken)
    storeUserRepository.updateJwt(newToken)
}
