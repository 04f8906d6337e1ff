/*
 * Wraps a fragment in a function object that returns the same instance each call.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import androidx.fragment.app.Fragment

/**
 * Owner producer used by `by viewModels()`: returns the fragment itself.
 */
internal class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
