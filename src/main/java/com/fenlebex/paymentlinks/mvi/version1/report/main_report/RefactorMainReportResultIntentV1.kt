/*
 * Lists, as a sealed set, the results the main report screen can receive, so a when over them is
 * exhaustive.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.main_report

import androidx.viewpager2.widget.ViewPager2
import com.fenlebex.paymentlinks.mvi.ResultIntent

sealed class RefactorMainReportResultIntentV1 : ResultIntent(){

    data class OnViewCreatedResultIntent(
        val screenTitle: String,
        val adapter: RefactorMainReportAdapterV1,
        val viewPager2: ViewPager2
    ) : RefactorMainReportResultIntentV1()

    /**
     * Carries only a new adapter, with no title or pager, unlike OnViewCreatedResultIntent.
     */
    data class OnViewRecreatedResultIntent(
        val adapter: RefactorMainReportAdapterV1
    ) : RefactorMainReportResultIntentV1()

    /**
     * Page-change results carry only a title string.
     */
    data class NextPage(
        val screenTitle: String
    ) : RefactorMainReportResultIntentV1()

    data class PreviousPage(
        val screenTitle: String
    ) : RefactorMainReportResultIntentV1()

}
