/*
 * Base of the refactored screens' fragments; RefactorBaseFragmentV1 and RefactorSalesMonthMainFragment
 * extend it. The helpers its subclasses call
 * (showLoadingDialog, showShortToast, replaceFragment) are Fragment extensions in utils/Fragment.kt,
 * so fragments with any superclass reach them.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import androidx.fragment.app.Fragment

abstract class RefactorBaseFragment : Fragment()
