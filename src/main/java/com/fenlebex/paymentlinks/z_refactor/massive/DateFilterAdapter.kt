/*
 * Shows a list of dates as tappable rows, each with a checkbox icon that reflects its selected
 * flag. initList copies the caller's entries into a private list. A tap flips that entry's
 * isSelected and redraws every row. getDateFilters hands back that same live list, so callers read
 * the toggled flags directly.
 */
package com.fenlebex.paymentlinks.z_refactor.massive

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenlebex.paymentlinks.R

class DateFilterAdapter(private val context: Context) :
    RecyclerView.Adapter<DateFilterAdapter.DateHolder>() {

    private val items: ArrayList<DateFilterData> = arrayListOf()

    /**
     * Replaces the contents but keeps the same DateFilterData objects, so toggles here also change
     * the caller's items.
     */
    fun initList(updateList: ArrayList<DateFilterData>) {
        items.clear()
        items.addAll(updateList)
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list, not a copy, so edits by the caller change what the adapter
     * shows.
     */
    fun getDateFilters(): ArrayList<DateFilterData> {
        return items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.date_item, parent, false)
        return DateHolder(view)
    }

    override fun onBindViewHolder(holder: DateHolder, position: Int) {
        holder.txvDate.text = items[position].date

        if (items[position].isSelected) {
            holder.imgvImage.setImageResource(R.drawable.ic_checkbox_cancel_opc)
        } else {
            holder.imgvImage.setImageResource(R.drawable.ic__checkbox_cancel_unselected_opc)
        }

        // The listener flips the flag in place and rebinds all rows, so the icon change shows at
        // once.
        holder.container.setOnClickListener {
            items[position].isSelected = !items[position].isSelected
            notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Looks up the row's views once per holder, so binding only sets text and icon.
     */
    class DateHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val container = view.findViewById<ConstraintLayout>(R.id.constraintDateFilterContainer)
        val txvDate = view.findViewById<TextView>(R.id.txvDateDetail)
        val imgvImage = view.findViewById<ImageView>(R.id.imgvIcCalendarDateDetail)
    }
}
