/*
 * Adapts an untyped producer to supply a ViewModelStoreOwner, casting every result; a non-owner
 * result throws ClassCastException.
 */
package com.fenlebex.paymentlinks.z_refactor.detail

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
