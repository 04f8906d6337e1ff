/*
 * Binds one payment link to an item layout and reports taps on its card to the click listener,
 * together with the holder's current adapter position.
 */
package com.fenlebex.paymentlinks.z_refactor.report.day

import androidx.recyclerview.widget.RecyclerView
import com.fenlebex.paymentlinks.databinding.RefactorItemLinkBinding
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorOnItemClickedListener
import com.fenlebex.repository.io.paymentlinks.get_links.Link

class LinkHolder(
    private val itemBinding: RefactorItemLinkBinding,
    private val itemClickListener: RefactorOnItemClickedListener<RefactorItemLinkClick>
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(link: Link){
        itemBinding.link = link
        // The position is read when the tap happens, not at bind time, so it follows any later
        // change in where the row sits.
        itemBinding.cardViewLinkDayPaymentLinks.setOnClickListener {
            itemClickListener.onItemClick(RefactorItemLinkClick(adapterPosition, link))
        }
    }
}
