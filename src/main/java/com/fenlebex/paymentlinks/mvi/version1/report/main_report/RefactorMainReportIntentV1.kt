/*
 * Lists, as a sealed set, the events the main report screen can send, so a when over them is
 * exhaustive. Events with data carry the activity and the day, week and month fragments, and the
 * pager where one is needed.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.main_report

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.fenlebex.paymentlinks.mvi.Intent

sealed class RefactorMainReportIntentV1 : Intent() {

    data class OnViewCreated(
        val activity: FragmentActivity,
        val viewPager2: ViewPager2,
        val fragmentDay: Fragment,
        val fragmentWeek: Fragment,
        val fragmentMonth: Fragment
    ) : RefactorMainReportIntentV1()

    /**
     * Same fragments as OnViewCreated but without a ViewPager2.
     */
    data class ReCreated(
        val activity: FragmentActivity,
        val fragmentDay: Fragment,
        val fragmentWeek: Fragment,
        val fragmentMonth: Fragment
    ) :RefactorMainReportIntentV1()

    /**
     * Data-free events are objects, so each is one shared instance matched by identity.
     */
    object NoIntent : RefactorMainReportIntentV1()

    object InitViewPager : RefactorMainReportIntentV1()

    object NextPageViewPager : RefactorMainReportIntentV1()

    object PreviousPageViewPager : RefactorMainReportIntentV1()
}
