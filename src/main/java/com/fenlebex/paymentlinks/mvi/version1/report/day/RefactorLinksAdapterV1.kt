/*
 * Feeds a RecyclerView of payment links from one mutable list whose whole contents are replaced on
 * each update. Each LinkHolder gets its own listener, made here, and a tap becomes a
 * ShowLinkStateFragment intent sent straight to the view model. The screen therefore reacts to
 * taps through the view model rather than through the adapter.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.day

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenlebex.paymentlinks.databinding.RefactorItemLinkV1Binding
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorOnItemClickedListener
import com.fenlebex.repository.io.paymentlinks.get_links.Link

class RefactorLinksAdapterV1(
    private val viewModel: RefactorSalesDayViewModelV1
): RecyclerView.Adapter<LinkHolder>() {

    var dataSet: ArrayList<Link> = arrayListOf()
        set(value) {
            dataSet.clear()
            dataSet.addAll(value)
            notifyDataSetChanged()
        }

    @SuppressLint("NotifyDataSetChanged")
    fun mergeLinks(links: List<Link>) {
        dataSet.clear()
        // The cast requires links to be an ArrayList at runtime; any other List implementation
        // throws ClassCastException.
        dataSet.addAll(links as ArrayList<Link>)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setLinkWithNewStatus(links: List<Link>) {
        dataSet.clear()
        dataSet.addAll(links)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkHolder {
        val itemBinding = RefactorItemLinkV1Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LinkHolder(itemBinding, getOnItemClickListener())
    }
    override fun getItemCount(): Int = dataSet.size
    override fun onBindViewHolder(holder: LinkHolder, position: Int) {
        val list = dataSet[position]
        holder.bind(list)
    }

    private fun getOnItemClickListener(): RefactorOnItemClickedListener<RefactorItemLinkClick> {
        return object : RefactorOnItemClickedListener<RefactorItemLinkClick> {
            override fun onItemClick(value: RefactorItemLinkClick) {
                // Only the link is forwarded; the row position carried in the click is dropped.
                viewModel.onIntent(
                    RefactorSalesDayIntentV1.ShowLinkStateFragment(
                        link = value.link
                    )
                )
            }
        }
    }

}
