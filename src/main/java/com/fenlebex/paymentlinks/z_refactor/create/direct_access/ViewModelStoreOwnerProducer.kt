/*
 * Adapts an untyped owner producer into one typed as ViewModelStoreOwner.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the ViewModelStoreOwner given by the owner producer of `by viewModels()`.
 */
internal class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    /**
     * Hard cast: a producer returning anything that is not a ViewModelStoreOwner makes this throw
     * ClassCastException.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
