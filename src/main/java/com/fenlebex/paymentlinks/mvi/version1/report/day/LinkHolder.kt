/*
 * Binds one payment Link into a list row through data binding, and turns taps on the row's card
 * into a RefactorItemLinkClick for the listener the adapter supplies.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.day

import androidx.recyclerview.widget.RecyclerView

import com.fenlebex.paymentlinks.databinding.RefactorItemLinkV1Binding
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorOnItemClickedListener
import com.fenlebex.repository.io.paymentlinks.get_links.Link

class LinkHolder(
    private val itemBinding: RefactorItemLinkV1Binding,
    private val itemClickListener: RefactorOnItemClickedListener<RefactorItemLinkClick>
): RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(link: Link) {
        itemBinding.link = link
        itemBinding.cardViewLinkDayPaymentLinks.setOnClickListener {
            // adapterPosition is read when the tap happens, not at bind time, so a row that has
            // moved reports its current position.
            itemClickListener.onItemClick(
                RefactorItemLinkClick(adapterPosition, link)
            )
        }
    }



}
