/*
 * Defines the closed set of intents a main report screen can send, each a subtype of the mvi
 * Intent base, so a `when` over them can be exhaustive without an else branch.
 */
package com.fenlebex.paymentlinks.z_refactor.report.main_report

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.fenlebex.paymentlinks.mvi.Intent

sealed class RefactorMainReportIntent : Intent() {
    data class OnViewCreated(
        val activity: FragmentActivity,
        val viewPager2: ViewPager2,
        val fragmentDay: Fragment,
        val fragmentWeek: Fragment,
        val fragmentMonth: Fragment
    ) : RefactorMainReportIntent()

    /**
     * Carries the same host activity and day, week and month fragments as OnViewCreated but no
     * ViewPager2, so a handler gets no pager reference from this intent.
     */
    data class ReCreated(
        val activity: FragmentActivity,
        val fragmentDay: Fragment,
        val fragmentWeek: Fragment,
        val fragmentMonth: Fragment
        ) : RefactorMainReportIntent()

    /**
     * These objects carry no data, so each one is a single shared instance.
     */
    object NoIntent : RefactorMainReportIntent()
    object InitViewPager : RefactorMainReportIntent()
    object NextPageViewPager : RefactorMainReportIntent()
    object PreviousPageViewPager : RefactorMainReportIntent()
    object SelectIndividualLinks: RefactorMainReportIntent()
    object SelectMassiveLinks: RefactorMainReportIntent()
    object NotifyIndividualLinksSelected: RefactorMainReportIntent()
    object NotifyMassiveLinksSelected: RefactorMainReportIntent()
}
