/*
 * Serves as a ViewModel factory producer: each call resolves the lazy owner and returns that
 * owner's default ViewModel factory, or the fragment's if the owner has none.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Provides the owner's default ViewModel factory, falling back to the fragment's default factory.
 */
class DirectAccessViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call, and later calls reuse that same
        // owner.
        val owner = ownerDelegate.value
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        val defaultFactory = hasDefault?.defaultViewModelProviderFactory
        if (defaultFactory != null) {
            return defaultFactory
        }
        // Reached when the owner does not implement HasDefaultViewModelProviderFactory or its
        // factory is null.
        return fragment.defaultViewModelProviderFactory
    }
}
