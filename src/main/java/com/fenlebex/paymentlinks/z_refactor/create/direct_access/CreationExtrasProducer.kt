/*
 * Chooses the CreationExtras for view-model creation in a fixed priority order, touching the
 * lazily resolved owner only when no explicit producer is given.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

/**
 * Returns the CreationExtras used by `by viewModels()`: those of the given
 * producer, else the owner's default ones, else empty extras.
 */
internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A supplied producer always wins, because its result is non-null; the owner Lazy is then
        // never read.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        // Owners that do not implement HasDefaultViewModelProviderFactory fall through to
        // CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
