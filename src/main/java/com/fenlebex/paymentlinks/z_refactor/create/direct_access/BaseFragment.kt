/*
 * The earlier name of RefactorBaseFragment, kept for the code that still uses it.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

abstract class BaseFragment : RefactorBaseFragment()
