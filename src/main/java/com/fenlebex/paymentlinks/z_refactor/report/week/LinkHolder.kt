/*
 * Binds one Link into a week-link row and reports taps on its card to the given listener as a
 * RefactorItemLinkClick. That click carries the row position and the link. The adapter supplies
 * the binding and listener when it creates the holder.
 */
package com.fenlebex.paymentlinks.z_refactor.report.week

import androidx.recyclerview.widget.RecyclerView
import com.fenlebex.paymentlinks.databinding.RefactorItemLinkWeekBinding
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorOnItemClickedListener
import com.fenlebex.repository.io.paymentlinks.get_links.Link

class LinkHolder(
    private val itemBinding: RefactorItemLinkWeekBinding,
    private val itemClickListener: RefactorOnItemClickedListener<RefactorItemLinkClick>
): RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(link: Link) {
        with(itemBinding) {
            setLink(link)
            // The click listener is reset on every bind, so a recycled holder reports the link it
            // currently shows. adapterPosition is read at tap time.
            cardViewLinkWeekPaymentLinks.setOnClickListener {
                itemClickListener.onItemClick(
                    RefactorItemLinkClick(adapterPosition, link)
                )
            }
        }
    }
}
