/*
 * Extension on RefactorSalesWeekViewModel that stores both tokens through its storeUserRepository.
 */
package com.fenlebex.paymentlinks.z_refactor.report.week

// Persists the tokens received after a successful refresh: refresh token first, then the JWT.
internal suspend fun RefactorSalesWeekViewModel.saveTokens(newRefreshToken: String, newToken: String) {
    // The calls run one after the other; if this one throws, updateJwt is never reached.
    storeUserRepository.updateRefreshToken(newRefreshToken)
    storeUserRepository.updateJwt(newToken)
}
