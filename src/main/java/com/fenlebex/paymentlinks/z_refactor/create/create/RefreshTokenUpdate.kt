/*
 * Writes the new refresh token and then the new JWT through the view model's user repository, one
 * after the other, inside a coroutine.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

internal class RefreshTokenUpdate(private val viewModel: RefactorCreateLinkViewModel, private val newRefreshToken: String, private val newToken: String) {
    suspend fun execute() {
        viewModel.storeUserRepository.updateRefreshToken(newRefreshToken)
        // Runs only if the refresh-token write did not throw.
        viewModel.storeUserRepository.updateJwt(newToken)
    }
}
