/*
 * Chooses the ViewModelProvider.Factory at creation time, reading the lazily held owner on each
 * call, so the owner is resolved only when a factory is actually requested.
 */
package com.fenlebex.paymentlinks.mvi.version1.create.direct_access

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

// Prefers the owner's default factory and falls back to the fragment's own default factory.
internal class RefactorCreateLinkDirectAccessFragmentV1SpecialFactoryProducer(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.let { hasDefaultViewModelProviderFactory ->
            return hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
        }
        // Reached only when the owner does not implement HasDefaultViewModelProviderFactory; the
        // factory then comes from the fragment passed in, even if the owner is a different
        // ViewModelStoreOwner.
        return thisViewModels.defaultViewModelProviderFactory
    }
}
