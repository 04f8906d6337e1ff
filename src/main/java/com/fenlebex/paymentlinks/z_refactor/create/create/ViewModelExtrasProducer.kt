/*
 * Produces the CreationExtras for a ViewModel request and never returns null, because an empty set
 * of extras is the final fallback.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * The owner is resolved only when there are no explicit extras. For example, if extrasProducer
     * is null or returns null, and the owner has no default factory, the result is
     * CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras {
        // Explicit extras first, then the owner's defaults, then empty extras
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
