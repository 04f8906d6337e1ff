/*
 * Zero-argument function that always returns the fragment it was built with, for use as a
 * ViewModel owner producer.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import androidx.fragment.app.Fragment

class ViewModelFragmentProducer(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
