/*
 * Wraps one inflated month row so the adapter can reuse it for any link.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.month

import androidx.recyclerview.widget.RecyclerView
import com.fenlebex.paymentlinks.databinding.RefactorItemLinkMonthV1Binding

class LinkHolder(private val itemBinding: RefactorItemLinkMonthV1Binding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(link: RefactorMonthLink) {
        // Assigning the variable lets the generated binding refresh the row's views.
        itemBinding.linkMonth = link
    }
}
