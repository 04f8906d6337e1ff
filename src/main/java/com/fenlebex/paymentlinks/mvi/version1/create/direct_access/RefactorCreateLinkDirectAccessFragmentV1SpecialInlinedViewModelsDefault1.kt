/*
 * Wraps a fragment in a zero-argument function that returns it, so code expecting a () -> Fragment
 * can take this object.
 */
package com.fenlebex.paymentlinks.mvi.version1.create.direct_access

import androidx.fragment.app.Fragment

/**
 * Factory responsible for providing fragment object when require.
 *
 * @param fragment [Fragment] fragment to be provided.
 */
class FragmentProvider(private val fragment: Fragment) :
    () -> Fragment {
    /**
     * Providing required fragment.
     */
    override fun invoke(): Fragment {
        // Every call returns the same instance given to the constructor.
        return fragment
    }
}
