/*
 * Wraps a fragment as a no-argument function that always returns it.
 */
package com.fenlebex.paymentlinks.z_refactor.detail

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
