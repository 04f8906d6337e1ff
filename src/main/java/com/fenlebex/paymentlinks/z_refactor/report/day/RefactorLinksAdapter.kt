/*
 * Shows payment links in a RecyclerView and sends a tap on a link to the day view model as a
 * ShowLinkStateFragment intent. Data comes in through the dataSet setter, mergeLinks or
 * setLinkWithNewStatus, and each one replaces the whole list contents and redraws every row.
 * onBindViewHolder then hands each Link to a LinkHolder.
 */
package com.fenlebex.paymentlinks.z_refactor.report.day

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlebex.paymentlinks.databinding.RefactorItemLinkBinding
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorOnItemClickedListener
import com.fenlebex.repository.io.paymentlinks.get_links.Link

class RefactorLinksAdapter(
    private val viewModel: RefactorSalesDayViewModel
): RecyclerView.Adapter<LinkHolder>() {

    var dataSet: ArrayList<Link> = ArrayList()
        set(value) {
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }

    fun mergeLinks(links: List<Link>){
        dataSet.clear()
        // The argument must really be an ArrayList, or this cast throws.
        dataSet.addAll(links as ArrayList<Link>)
        notifyDataSetChanged()
    }

    fun setLinkWithNewStatus(links: List<Link>){
        dataSet.clear()
        dataSet.addAll(links)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkHolder {
        val binding = RefactorItemLinkBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LinkHolder(
            itemBinding = binding,
            itemClickListener = getOnItemClickListener()
        )
    }

    override fun getItemCount() = dataSet.size

    override fun onBindViewHolder(holder: LinkHolder, position: Int) {
        with(dataSet[position]){
            holder.bind(this)
        }
    }

    private fun getOnItemClickListener(): RefactorOnItemClickedListener<RefactorItemLinkClick> =
        object : RefactorOnItemClickedListener<RefactorItemLinkClick> {
            override fun onItemClick(value: RefactorItemLinkClick) {
                viewModel.onIntent(RefactorSalesDayIntent.ShowLinkStateFragment(value.link))
            }
        }
}
