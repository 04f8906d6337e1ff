/*
 * Feeds a fixed list of prebuilt fragments to a ViewPager2, where the page count is the list size
 * and each position returns the fragment at that index.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.main_report

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.stella.design.support.DesignSupportActivity

class RefactorMainReportAdapterV1(activity: DesignSupportActivity, private val fragments: ArrayList<Fragment>): FragmentStateAdapter(activity) {

	override fun getItemCount(): Int = fragments.size

	override fun createFragment(position: Int): Fragment = fragments[position]
}
