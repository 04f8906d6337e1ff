/*
 * Immutable state for the main report screen: binding data, the pending intent, the pager and its
 * adapter, the current page index and whether individual links are selected.
 */
package com.fenlebex.paymentlinks.z_refactor.report.main_report

import androidx.viewpager2.widget.ViewPager2

data class RefactorMainReportViewState(
    val dataBinding: RefactorMainReportDataBinding = RefactorMainReportDataBinding(),
    val intent: RefactorMainReportIntent = RefactorMainReportIntent.NoIntent,
    val viewPager2: ViewPager2? = null,
    val viewPagerAdapter: RefactorMainReportAdapter? = null,
    val currentItem: Int = 0,
    val isSelectedIndividualLinks: Boolean = true
)
