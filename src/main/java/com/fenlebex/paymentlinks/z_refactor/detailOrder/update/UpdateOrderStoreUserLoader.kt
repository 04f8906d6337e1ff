/*
 * Loads the stored StoreUser through the view model's repository, suspending until the lookup
 * returns.
 */
package com.fenlebex.paymentlinks.z_refactor.detailOrder.update

import com.fenlebex.android.repository.database.entities.StoreUser

class UpdateOrderStoreUserLoader(
    private val viewModel: UpdateLinkDirectViewModel
) {
    suspend fun load(): StoreUser{
        return viewModel.storeUserRepository.getStoreUser()
    }
}
