/*
 * The version-1 flow's name for RefactorBaseFragment.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.main_report

import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorBaseFragment

abstract class RefactorBaseFragmentV1 : RefactorBaseFragment()
