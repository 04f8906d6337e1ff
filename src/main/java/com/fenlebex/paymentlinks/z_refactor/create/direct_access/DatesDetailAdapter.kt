/*
 * Shows a list of date strings in a RecyclerView, one date_item row per entry, each row's text set
 * from the string at its position.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenlebex.paymentlinks.R

import java.util.ArrayList

class DatesDetailAdapter(val dates: ArrayList<String>) :
    RecyclerView.Adapter<DatesDetailAdapter.DatesHolder>() {

    /**
     * Inflating with attachToRoot false lets RecyclerView attach the row itself when it places the
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatesHolder =
        DatesHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.date_item, parent, false)
        )

    override fun onBindViewHolder(holder: DatesHolder, position: Int) {
        // The adapter keeps a reference to the list, so later changes to it appear only after a
        // notify call.
        holder.txvDate.text = dates[position]
    }

    override fun getItemCount(): Int = dates.size

    class DatesHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val txvDate = view.findViewById<TextView>(R.id.txvDateDetail)
        val viewDivider = view.findViewById<View>(R.id.viewDiverDateDetail)
    }
}
