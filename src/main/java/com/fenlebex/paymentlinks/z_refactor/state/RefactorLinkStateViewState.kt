/*
 * Holds one immutable snapshot of the screen, with defaults giving an empty starting state.
 */
package com.fenlebex.paymentlinks.z_refactor.state

import com.fenlebex.repository.io.paymentlinks.customers.CustomersResponse
import com.fenlebex.repository.io.paymentlinks.get_links.Link

data class RefactorLinkStateViewState(
        val dataBinding: RefactorLinkStateDataBinding = RefactorLinkStateDataBinding(),
        val intent: RefactorLinkStateIntent = RefactorLinkStateIntent.NoIntent,
        val effect: RefactorLinkStateEffect = RefactorLinkStateEffect.DoNothingEffect,
        val link: Link? = null,
        val customersResponse: CustomersResponse? = null
)
