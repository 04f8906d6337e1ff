/*
 * Holds the week report's links in one list, inflates a row per link and sends row taps to the
 * view model as an intent to show that link's state. Every update path empties the list, refills
 * it and redraws all rows, so no partial change is computed.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.week

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenlebex.paymentlinks.databinding.RefactorItemLinkWeekV1Binding
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorOnItemClickedListener
import com.fenlebex.repository.io.paymentlinks.get_links.Link

class RefactorLinksWeekAdapterV1(private val viewModel: RefactorSalesWeekViewModelV1): RecyclerView.Adapter<LinkHolder>() {


    /**
     * Assigning replaces the contents of the existing list instead of swapping in the new object,
     * then redraws every row.
     */
    var dataSet: ArrayList<Link> = arrayListOf()
    set(value) {
        field.clear()
        field.addAll(value)
        notifyDataSetChanged()
    }

    fun mergeLinks(links: List<Link>) {
        dataSet.clear()
        dataSet.addAll(links as ArrayList<Link>)
        notifyDataSetChanged()
    }
    fun setLinkWithNewStatus(links: List<Link>) {
        dataSet.clear()
        dataSet.addAll(links)
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkHolder {
        val binding = RefactorItemLinkWeekV1Binding.inflate(
            LayoutInflater.from(parent.context),parent,false
        )
        // Every holder gets its own listener object, and all of them route to the same view model.
        return LinkHolder(binding,getOnItemClickListener())
    }

    override fun getItemCount(): Int{
        return dataSet.size
    }

    override fun onBindViewHolder(holder: LinkHolder, position: Int) {
        holder.bind(dataSet[position])
    }

    /**
     * Drops the clicked position and forwards only the link inside the intent.
     */
    private fun getOnItemClickListener(): RefactorOnItemClickedListener<RefactorItemLinkClick> =
        object : RefactorOnItemClickedListener<RefactorItemLinkClick> {
            override fun onItemClick(value: RefactorItemLinkClick) {
                viewModel.onIntent(RefactorSalesWeekIntentV1.ShowLinkStateFragment(value.link))
            }

        }
}
