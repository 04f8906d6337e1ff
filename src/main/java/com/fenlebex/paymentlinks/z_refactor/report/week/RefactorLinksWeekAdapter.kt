/*
 * Feeds a list of Link rows into a RecyclerView and creates a LinkHolder for each row. Every row
 * tap goes back to RefactorSalesWeekViewModel as a ShowLinkStateFragment intent. The dataSet
 * setter, mergeLinks and setLinkWithNewStatus all clear and refill the same backing ArrayList.
 * Each then redraws every row with notifyDataSetChanged, since no per-item changes are reported.
 */
package com.fenlebex.paymentlinks.z_refactor.report.week

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlebex.paymentlinks.databinding.RefactorItemLinkWeekBinding
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorOnItemClickedListener
import com.fenlebex.repository.io.paymentlinks.get_links.Link

class RefactorLinksWeekAdapter(
    private val viewModel: RefactorSalesWeekViewModel
) : RecyclerView.Adapter<LinkHolder>(){

    // Assigning replaces the contents of the existing list instead of the list itself
    var dataSet = arrayListOf<Link>()
        set(value) {
            with(field) {
                clear()
                addAll(value)
            }
            notifyDataSetChanged()
        }

    fun mergeLinks(links: List<Link>) {
        with(dataSet) {
            clear()
            addAll(links as ArrayList<Link>)
        }

        notifyDataSetChanged()
    }

    fun setLinkWithNewStatus(links: List<Link>) {
        with(dataSet) {
            clear()
            addAll(links)
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkHolder {
        return LinkHolder(
            RefactorItemLinkWeekBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            getOnItemClickListener()
        )
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(holder: LinkHolder, position: Int) {
        // This runs for each shown position, so each rebind also gives the holder a click listener
        // for this link.
        holder.bind(dataSet[position])
    }

    /**
     * One listener object is built per holder. It ignores the row position and passes only the
     * link to the view model.
     */
    private fun getOnItemClickListener(): RefactorOnItemClickedListener<RefactorItemLinkClick> {
        return object : RefactorOnItemClickedListener<RefactorItemLinkClick> {
            override fun onItemClick(value: RefactorItemLinkClick) {
                viewModel.onIntent(RefactorSalesWeekIntent.ShowLinkStateFragment(value.link))
            }
        }
    }
}
