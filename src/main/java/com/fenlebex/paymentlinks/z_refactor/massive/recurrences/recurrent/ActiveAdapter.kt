/*
 * Shows a list of titled groups, each expanding into a nested list of reference entries drawn by
 * ScheduledFinishedAdapter. initList or clearList replaces the groups and redraws every row, and
 * each bind builds a fresh inner adapter while all inner lists share one view pool. Each group's
 * isVisibleList flag, kept in its ActiveData, decides whether the inner list shows and which arrow
 * icon appears, and tapping a title flips it. Title taps and dates picked in inner lists reach the
 * host through the single OnClickArrow listener.
 */
package com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlebex.paymentlinks.R

class ActiveAdapter(private val context: Context)  : RecyclerView.Adapter<ActiveAdapter.Holder>() {
    private val items = ArrayList<ActiveData>()
    var listener : OnClickArrow? = null
    /**
     * Shared by every inner RecyclerView, so entry views scrolled out of one group can be reused
     * by another.
     */
    private var sharedViewPool = RecyclerView.RecycledViewPool()

    /**
     * Copies the given groups instead of keeping the caller's list, then redraws all rows; an
     * empty list leaves the screen empty.
     */
    fun initList(updateList:ArrayList<ActiveData>){
        items.clear()
        items.addAll(updateList)
        notifyDataSetChanged()
    }

   fun clearList(updateList:ArrayList<ActiveData>){
       items.clear()
       items.addAll(updateList)
       notifyDataSetChanged()
   }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_active_massive_order, parent, false)
        return Holder(view)
    }

    /**
     * The layout manager and inner adapter are recreated on every bind, so nothing survives a
     * rebind except what ActiveData holds.
     */
    override fun onBindViewHolder(holder: ActiveAdapter.Holder, position: Int) {
        holder.txvTitle.text = items[position].title
        holder.rvActiveRecurrences.layoutManager = LinearLayoutManager(holder.rvActiveRecurrences.context,
            LinearLayoutManager.VERTICAL, false)
         ScheduledFinishedAdapter(holder.rvActiveRecurrences.context).also { itemAdapter ->
             holder.rvActiveRecurrences.adapter = itemAdapter
             holder.rvActiveRecurrences.setRecycledViewPool(sharedViewPool)
             itemAdapter.initList(items[position].items)
             // Passes a send date picked in the inner list on to the host; with no listener set it
             // is dropped.
             itemAdapter.setOnReferenceListener(object :ScheduledFinishedAdapter.OnReferenceListener{
                 override fun setReferenceData(sendDate: String) {
                 listener?.referenceSendDate(sendDate)
                 }
             })
        }

        // Expanded shows the up arrow, collapsed hides the list and shows the down arrow.
        if (items[position].isVisibleList){
            holder.rvActiveRecurrences.visibility = View.VISIBLE
            holder.imgvArrowList.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
        }else{
            holder.rvActiveRecurrences.visibility = View.GONE
            holder.imgvArrowList.setBackgroundResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
        }
        // The position is fixed when the row is bound, but notifyDataSetChanged rebinds every row,
        // so each handler is replaced with a current position after a tap.
        holder.constraintLayoutTitleContainer.setOnClickListener {
            // The first group toggles only when it has entries; an empty one returns before the
            // host is told. Any other row flips the second group's flag, so tapping row 1 while
            // collapsed expands it.
            if (position == 0) {
                val spinnerselectAdapter = items[0].items
                if (spinnerselectAdapter.isEmpty()){
                    return@setOnClickListener
                }
                val isVisibleSendRV = items[0].isVisibleList
                items[0].isVisibleList = !isVisibleSendRV
                notifyDataSetChanged()
            } else {
                val isVisibleNextRecurrencesRV = items[1].isVisibleList
                items[1].isVisibleList = !isVisibleNextRecurrencesRV
                notifyDataSetChanged()
            }
            // Reached only after a group was toggled.
            listener?.setOnClickArrow()
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val txvTitle : TextView = view.findViewById(R.id.txvSendLinksTitle)
        val rvActiveRecurrences = view.findViewById<RecyclerView>(R.id.rvActiveRecurrences)
        val constraintLayoutTitleContainer = view.findViewById<ConstraintLayout>(R.id.constraintLayoutTitleContainer)
        val imgvArrowList = view.findViewById<ImageView>(R.id.imgvArrowList)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface OnClickArrow{
        fun setOnClickArrow()
        fun referenceSendDate(date: String)
    }

    fun setOnClickArrow(listener: OnClickArrow){
        this.listener = listener
    }
}
