/*
 * Yields the ViewModelStore of an owner held behind a Lazy, as a () -> ViewModelStore.
 */
package com.fenlebex.paymentlinks.mvi.version1.create.direct_access

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Factory responsible for providing view model store.
 *
 * @param ownerDelegate [Lazy] ownerDelegate from which [ViewModelStore] will be provided.
 */
class ViewModelStoreProvider<T : ViewModelStoreOwner>(
    private val ownerDelegate: Lazy<T>,
) : () -> ViewModelStore {
    /**
     * Providing the view model store of the owner.
     */
    override fun invoke(): ViewModelStore {
        // Reading value initializes the lazy owner on the first call, so the owner is created only
        // when a store is first needed and is reused afterwards.
        return ownerDelegate.value.viewModelStore
    }
}
