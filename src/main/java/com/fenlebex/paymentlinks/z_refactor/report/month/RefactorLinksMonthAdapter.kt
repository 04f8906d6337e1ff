/*
 * Lists month links in a RecyclerView, with one LinkHolder per RefactorMonthLink and every row
 * using the same layout.
 */
package com.fenlebex.paymentlinks.z_refactor.report.month

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlebex.paymentlinks.databinding.RefactorItemLinkMonthBinding

class RefactorLinksMonthAdapter(private val viewModel: RefactorSalesMonthViewModel)
    : RecyclerView.Adapter<LinkHolder>(){

    /**
     * The setter empties the held list, copies in the given elements and redraws, so the list
     * object itself never changes.
     */
    var dataSet = ArrayList<RefactorMonthLink>()
        set(value){
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkHolder {
        val itemBinding = RefactorItemLinkMonthBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return LinkHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: LinkHolder, position: Int) {
        holder.bind(dataSet[position])
    }
}
