/*
 * Shows ReferenceDataInView rows in a RecyclerView and reports taps back to the caller. The caller
 * fills the list with initList or clearList; both copy the rows in and redraw everything, and
 * onBindViewHolder passes each row to Holder.bind. A tap on a card goes from the Holder to the
 * click object built in onCreateViewHolder. That object sends only the row's date on to the
 * OnReferenceListener set through setOnReferenceListener.
 */
package com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenlebex.paymentlinks.databinding.ItemScheduledFinishedMassiveOrderBinding
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorOnItemClickedListener
import com.fenlebex.repository.io.paymentlinks.create.PaymentType

class ScheduledFinishedAdapter(private val context: Context) : RecyclerView.Adapter<ScheduledFinishedAdapter.Holder>() {

    /**
     * The adapter's own copy of the rows, read by getItemCount and onBindViewHolder; it changes
     * only when initList or clearList runs.
     */
    private val items : ArrayList<ReferenceDataInView> = arrayListOf()
    /**
     * Stays null until setOnReferenceListener runs, and taps made before then are dropped.
     */
    private var listener: OnReferenceListener? = null

    class Holder(
        private val itemBinding: ItemScheduledFinishedMassiveOrderBinding,
        private val itemClickListener: RefactorOnItemClickedListener<ItemReferenceClick>,
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(data: ReferenceDataInView) {
            with(itemBinding) {
                setData(data)

                // A row whose paymentType equals the string form of PaymentType.OPEN shows a fixed
                // label in place of its amount. A null paymentType never matches, so that row
                // shows its amount.
                val amountOrPaymentType = if(data.paymentType == PaymentType.OPEN.toString()) {
                    "(Monto abierto)"
                }else{
                    data.amount
                }

                txvMassiveOrderAmount.setText(amountOrPaymentType)

                cardViewMassiveOrderItemt.setOnClickListener {
                    itemClickListener.onItemClick(ItemReferenceClick(adapterPosition,data))
                }

            }
        }
    }

    data class ItemReferenceClick(
        val position: Int,
        val reference: ReferenceDataInView,
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val itemBinding = ItemScheduledFinishedMassiveOrderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return Holder(itemBinding, object : RefactorOnItemClickedListener<ItemReferenceClick> {
            override fun onItemClick(value: ItemReferenceClick) {
                // Only the date leaves the adapter; the position and the other row fields are not
                // passed on.
                listener?.setReferenceData(value.reference.date)
            }

        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun initList(updateList: ArrayList<ReferenceDataInView>){
        items.clear()
        items.addAll(updateList)

        notifyDataSetChanged()
    }

    fun clearList(updateList: ArrayList<ReferenceDataInView>){
        items.clear()
        items.addAll(updateList)

        notifyDataSetChanged()
    }

    fun setOnReferenceListener(listener: OnReferenceListener) {
        this.listener = listener
    }

    interface OnReferenceListener {
        fun setReferenceData(sendDate: String)
    }
}
