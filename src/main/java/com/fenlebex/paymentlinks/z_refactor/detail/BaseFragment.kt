/*
 * The earlier name of RefactorBaseFragment, kept for the code that still uses it.
 */
package com.fenlebex.paymentlinks.z_refactor.detail

import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorBaseFragment

abstract class BaseFragment : RefactorBaseFragment()
