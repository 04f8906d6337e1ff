/*
 * Supplies CreationExtras on demand as a function object for ViewModel creation, reading a lazily
 * held owner only when it is needed.
 */
package com.fenlebex.paymentlinks.mvi.version1.create.direct_access

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

// Uses the given extras producer first, then the owner's default creation extras, then empty extras.
internal class RefactorCreateLinkDirectAccessFragmentV1SpecialExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The producer returns a non-null value, so the owner is resolved only when no producer
        // was given; an owner without default extras leads to Empty.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
