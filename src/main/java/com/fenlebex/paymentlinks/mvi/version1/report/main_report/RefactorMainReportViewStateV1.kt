/*
 * Holds the immutable report screen state that the view model copies on every result: binding
 * data, pending intent, pager, adapter and page index.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.main_report

import androidx.viewpager2.widget.ViewPager2

data class RefactorMainReportViewStateV1(
    val dataBinding: RefactorMainReportDataBindingV1 = RefactorMainReportDataBindingV1(),
    val nextIntent: RefactorMainReportIntentV1 = RefactorMainReportIntentV1.NoIntent,
    val viewPager2: ViewPager2? = null,
    val viewPagerAdapter: RefactorMainReportAdapterV1? = null,
    val currentItem: Int = 0
)
