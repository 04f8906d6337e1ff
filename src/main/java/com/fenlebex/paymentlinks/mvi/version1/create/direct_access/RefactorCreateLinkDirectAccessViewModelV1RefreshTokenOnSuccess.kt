/*
 * Suspend callback run after a token refresh succeeds, saving both tokens through the view model's
 * repository.
 */
package com.fenlebex.paymentlinks.mvi.version1.create.direct_access

// Stores the refreshed JWT and then the new refresh token.
internal class RefactorCreateLinkDirectAccessViewModelV1RefreshTokenOnSuccess(private val viewModel: RefactorCreateLinkDirectAccessViewModelV1, private val newToken: String, private val newRefreshToken: String) {

    suspend operator fun invoke() {
        viewModel.storeUserRepository.updateJwt(newToken)
        // Runs only after updateJwt completes; if that call throws, this write is skipped.
        viewModel.storeUserRepository.updateRefreshToken(newRefreshToken)
    }
}
