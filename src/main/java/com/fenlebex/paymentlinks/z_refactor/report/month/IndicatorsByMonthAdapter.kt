/*
 * Shows a mixed list of month indicator rows in a RecyclerView, with one view type for each
 * subclass of MonthIndicatorsDataItem. getItemViewType maps each item to HEADER_TYPE or
 * STANDAR_TYPE. onCreateViewHolder inflates the matching binding into a holder, and
 * onBindViewHolder dispatches on the holder class to copy the item's strings into its TextViews.
 * The adapter owns the items list and changes it only through initList, clearList and
 * addNewOrders, and each of these redraws the whole list.
 */
package com.fenlebex.paymentlinks.z_refactor.report.month

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlebex.paymentlinks.databinding.ItemHeaderMonthBinding
import com.fenlebex.paymentlinks.databinding.ItemMonthIndicatorBinding

class IndicatorsByMonthAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns these codes and onCreateViewHolder switches on them, so the two must
     * agree or view creation throws.
     */
    object ViewTypeIndicators {
        const val HEADER_TYPE = 0
        const val STANDAR_TYPE = 1
    }

    private val items: ArrayList<MonthIndicatorsDataItem> = ArrayList()

    /**
     * Replaces the contents of the adapter's own list rather than keeping the caller's reference,
     * so later changes to the argument do not reach the adapter; an empty argument clears the
     * view.
     */
    fun initList(updateList: ArrayList<MonthIndicatorsDataItem>) {
        this.items.clear()
        this.items.addAll(updateList)
        this.notifyDataSetChanged()
    }

    /**
     * Works exactly like initList: it clears the list, copies in the given items and redraws.
     */
    fun clearList(updateList: ArrayList<MonthIndicatorsDataItem>) {
        this.items.clear()
        this.items.addAll(updateList)
        this.notifyDataSetChanged()
    }

    /**
     * Appends after the existing rows and keeps duplicates; every row is redrawn, not only the new
     * ones.
     */
    fun addNewOrders(newOrders: ArrayList<MonthIndicatorsDataItem>) {
        this.items.addAll(newOrders)
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewTypeIndicators.HEADER_TYPE -> {
                val individualOrdersBinding = ItemHeaderMonthBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderIndicatorHolder(individualOrdersBinding)
            }
            ViewTypeIndicators.STANDAR_TYPE -> {
                val binding = ItemMonthIndicatorBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                StandarIndicatorsHolder(binding)
            }
            else -> {
                throw IllegalArgumentException("Invalid viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class was fixed by the view type when it was created, so it shows which
        // cast in the configuration methods holds for this position.
        when (holder) {
            is HeaderIndicatorHolder -> {
                configurationHeaderType(holder, position)
            }

            is StandarIndicatorsHolder -> {
                configurationStandarType(holder, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a list of one MonthHeaderItem followed by two MonthStandarItem rows gives
        // view types 0, 1, 1.
        return when (this.items[position]) {
            is MonthIndicatorsDataItem.MonthHeaderItem -> ViewTypeIndicators.HEADER_TYPE
            is MonthIndicatorsDataItem.MonthStandarItem -> ViewTypeIndicators.STANDAR_TYPE
            else -> throw IllegalArgumentException("Invalid item")
        }
    }

    /**
     * The cast holds only because getItemViewType returned HEADER_TYPE for this position, which
     * produced a HeaderIndicatorHolder.
     */
    private fun configurationHeaderType(holder: HeaderIndicatorHolder, position: Int) {
        holder.txvTotalAmountValueByMonth.text =
            (this.items[position] as MonthIndicatorsDataItem.MonthHeaderItem).amount
    }

    /**
     * The same item is cast three times, once per field; each cast holds because only standard
     * items receive this holder.
     */
    private fun configurationStandarType(holder: StandarIndicatorsHolder, position: Int) {
        holder.txvMonthNameMonthPaymentLinks.text =
            (this.items[position] as MonthIndicatorsDataItem.MonthStandarItem).monthName
        holder.txvYearIntMonthPaymentLinks.text =
            (this.items[position] as MonthIndicatorsDataItem.MonthStandarItem).year
        holder.txvPaidLinksValueMonthPaymentLinks.text =
            (this.items[position] as MonthIndicatorsDataItem.MonthStandarItem).amount
    }

    /*
    ::::::::::::::::::::: VIEW HOLDERS CLASSES ::::::::::::::::::::::::
     */

    class HeaderIndicatorHolder(individualOrdersBinding: ItemHeaderMonthBinding) :
        RecyclerView.ViewHolder(individualOrdersBinding.root) {

        val txvTotalAmountValueByMonth: TextView = individualOrdersBinding.txvTotalAmountValueByMonth
    }

    class StandarIndicatorsHolder(binding: ItemMonthIndicatorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val txvMonthNameMonthPaymentLinks: TextView = binding.txvMonthNameMonthPaymentLinks
        val txvYearIntMonthPaymentLinks: TextView = binding.txvYearIntMonthPaymentLinks
        val txvPaidLinksValueMonthPaymentLinks: TextView = binding.txvPaidLinksValueMonthPaymentLinks
    }

}
