/*
 * Supplies a fixed list of ready-made fragments to a ViewPager2, one page per list entry, in list
 * order.
 */
package com.fenlebex.paymentlinks.z_refactor.preview_links_popup.v2

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.stella.design.support.DesignSupportActivity

class ViewPagerPreviewLinksV2Adapter (
    activity: DesignSupportActivity,
    private val fragments: ArrayList<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Returns the prebuilt instance at position instead of creating a new fragment.
     */
    override fun createFragment(position: Int) = fragments[position]
}
