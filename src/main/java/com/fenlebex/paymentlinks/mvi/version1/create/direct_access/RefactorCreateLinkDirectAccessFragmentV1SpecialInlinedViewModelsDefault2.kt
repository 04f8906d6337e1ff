/*
 * Adapts a producer of any ViewModelStoreOwner subtype into a plain () -> ViewModelStoreOwner.
 */
package com.fenlebex.paymentlinks.mvi.version1.create.direct_access

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Factory responsible for providing owner producer function.
 *
 * @param ownerProducer [Function0] function to be provided.
 */
class ViewModelStoreOwnerProvider<T : ViewModelStoreOwner>(
    private val ownerProducer: () -> T,
) : () -> ViewModelStoreOwner {
    /**
     * Providing the owner created by the owner producer function.
     */
    override fun invoke(): ViewModelStoreOwner {
        // Each call runs the producer again and caches nothing, so whether the same owner comes
        // back is up to the producer.
        return ownerProducer.invoke()
    }
}
