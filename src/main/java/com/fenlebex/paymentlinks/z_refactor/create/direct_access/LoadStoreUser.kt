/*
 * Suspending view model helper that returns the repository's stored store user.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

internal suspend fun RefactorCreateLinkDirectAccessViewModel.loadStoreUser() =
     storeUserRepository.getStoreUser()
