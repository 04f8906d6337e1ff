/*
 * Adapts an untyped owner producer into one typed as ViewModelStoreOwner, calling it and casting
 * the result each time.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> Any?) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // If the producer returns null or a non-owner, this cast throws.
        return ownerProducer() as ViewModelStoreOwner
    }
}
