/*
 * Supplies the ViewModelStore of a lazily resolved owner, which is first resolved when invoke runs
 * rather than when this object is built.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
