/*
 * Shows month links in a list: each new row inflates a binding and is wrapped in a LinkHolder,
 * then gets the link at its position.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.month

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlebex.paymentlinks.databinding.RefactorItemLinkMonthV1Binding

class RefactorLinksMonthAdapterV1(
    private val viewModel: RefactorSalesMonthViewModelV1
) : RecyclerView.Adapter<LinkHolder>() {

    /**
     * Assigning copies the given items into the held list and redraws all rows, with no per-item
     * diff.
     */
    var dataSet = arrayListOf<RefactorMonthLink>()
        set(value) {
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkHolder {
        // False leaves attaching the row to the list itself.
        val itemBinding = RefactorItemLinkMonthV1Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LinkHolder(itemBinding)
    }

    override fun getItemCount() = dataSet.size

    override fun onBindViewHolder(holder: LinkHolder, position: Int) {
        val monthLink = dataSet[position]
        holder.bind(monthLink)
    }

}
