/*
 * Base of the month report fragment: declares the list and link-type handlers its subclass
 * implements.
 */
package com.fenlebex.paymentlinks.z_refactor.report.month

import com.fenlebex.paymentlinks.z_refactor.create.direct_access.RefactorBaseFragment

abstract class RefactorSalesMonthMainFragment : RefactorBaseFragment() {

    abstract fun clearListInView()

    abstract fun onClickIndividualLinks()

    abstract fun onClickMassiveLinks()
}
