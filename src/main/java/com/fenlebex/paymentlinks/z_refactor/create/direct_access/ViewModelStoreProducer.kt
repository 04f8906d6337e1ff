/*
 * Supplies a ViewModelStore on demand, so the owner is resolved only on the first call, not at
 * construction.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * Returns the ViewModelStore of the lazily resolved owner used by `by viewModels()`.
 */
internal class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Every call reads the same Lazy, so repeated calls give the store of one owner resolved once.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore
}
