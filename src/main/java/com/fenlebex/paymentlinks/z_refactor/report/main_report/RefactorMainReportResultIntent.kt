/*
 * Defines the closed set of results that the main report screen's MVI flow can produce. Each
 * result carries its own data: the full setup when the view is created, a new adapter when the
 * view is recreated, two text colors when a tab is selected, and a title when the page changes.
 */
package com.fenlebex.paymentlinks.z_refactor.report.main_report

import android.graphics.drawable.Drawable
import androidx.viewpager2.widget.ViewPager2
import com.fenlebex.paymentlinks.mvi.ResultIntent

sealed class RefactorMainReportResultIntent : ResultIntent() {
    /**
     * Pairs each background and text color with one of the two order tabs, and flags whether the
     * individual orders tab is the selected one.
     */
    data class OnViewCreatedResultIntent(val screenTitle: String, val adapter: RefactorMainReportAdapter,
                                         val viewPager2: ViewPager2, val backgroundIndividualOrders: Drawable?,
                                         val backgroundMassiveOrders: Drawable?, val textColorIndividualOrders: Int?,
                                         val textColorMassiveOrders: Int?, val isSelectedIndividualOrders: Boolean): RefactorMainReportResultIntent()
    data class OnViewRecreatedResultIntent(val adapter: RefactorMainReportAdapter): RefactorMainReportResultIntent()
    /**
     * Both colors are nullable, so code handling this result must deal with null.
     */
    data class SelectIndividualLinksResultIntent(val whiteTextColor: Int?, val purpleTextColor: Int?): RefactorMainReportResultIntent()
    data class SelectMassiveLinksResultIntent(val whiteTextColor: Int?, val purpleTextColor: Int?): RefactorMainReportResultIntent()
    /**
     * Page moves carry only the screen title, not a page index.
     */
    data class NextPage(val screenTitle: String): RefactorMainReportResultIntent()
    data class PreviousPage(val screenTitle: String): RefactorMainReportResultIntent()
}
