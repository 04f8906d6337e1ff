/*
 * Supplies the view model store of a lazily resolved owner; the owner is resolved on the first
 * invoke, not at construction.
 */
package com.fenlebex.paymentlinks.z_refactor.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

//Internal class to create viewModels(ownerProducer)
class ViewModelsStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
