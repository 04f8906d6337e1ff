/*
 * Binds one Link into a week-report row and reports taps on the row's card to the supplied
 * listener as the row's position plus that link.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.week

import androidx.recyclerview.widget.RecyclerView

import com.fenlebex.paymentlinks.databinding.RefactorItemLinkWeekV1Binding
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorOnItemClickedListener
import com.fenlebex.repository.io.paymentlinks.get_links.Link

class LinkHolder(
    private val itemBinding: RefactorItemLinkWeekV1Binding,
    private val itemClickListener: RefactorOnItemClickedListener<RefactorItemLinkClick>
) : RecyclerView.ViewHolder(itemBinding.root){

    fun bind(link: Link){
        itemBinding.link = link
        // The click handler is replaced on every bind, so a recycled holder always reports the
        // link it currently shows.
        itemBinding.cardViewLinkWeekPaymentLinks.setOnClickListener {
            itemClickListener.onItemClick(RefactorItemLinkClick(adapterPosition,link))
        }
    }
}
