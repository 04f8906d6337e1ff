/*
 * Feeds a ViewPager2 with a list of fragments supplied by the caller, one page for each entry in
 * list order.
 */
package com.fenlebex.paymentlinks.z_refactor.report.main_report

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.stella.design.support.DesignSupportActivity
import java.util.ArrayList

class RefactorMainReportAdapter(
          activity: DesignSupportActivity, private val fragments: ArrayList<Fragment>
          ): FragmentStateAdapter(activity) {

          override fun getItemCount() = fragments.size
     
          /**
           * Returns the fragment instance already held at that index instead of building a new
           * one.
           */
          override fun createFragment(position: Int): Fragment{
               return fragments[position]
          }
     }
