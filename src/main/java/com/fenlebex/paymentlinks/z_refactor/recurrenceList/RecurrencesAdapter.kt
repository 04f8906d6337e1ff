/*
 * Shows recurrence records in a RecyclerView, picking one of three row layouts from each item's
 * RecurrenceData subtype and styling individual rows by status, view state and amount. The rows
 * shown come from items, which backs getItemCount, getItemViewType and binding.
 * originListRecurrences keeps the unfiltered set and is filled only by the List overload of
 * addNewRecurrences. The Filter reads that set and pushes its result back into items through
 * clearList. So addNewRecurrences(List) must run before any filtering, or the filter searches an
 * empty list. Taps on individual rows go to the listener set through
 * setOnClickIndividualOrderListener.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.ItemEmptyRecurrenceDetailBinding
import com.fenlebex.paymentlinks.databinding.ItemMassiveRecurrenceDetailBinding
import com.fenlebex.paymentlinks.databinding.ItemRecurrenceDetailBinding
import com.fenlebex.repository.io.paymentlinks.create.PaymentType

import java.text.NumberFormat

/**
 * Every list change calls notifyDataSetChanged, which rebinds every visible row, and the
 * annotation keeps lint from flagging those calls.
 */
@SuppressLint("NotifyDataSetChanged")
class RecurrencesAdapter(val context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * getItemViewType returns these codes and onCreateViewHolder switches on them, so each must
     * stay distinct and both methods must agree on which layout each code means.
     */
    object ViewTypeRecurrences {
        const val INDIVIDUAL_RECURRENCE_TYPE = 0
        const val EMPTY_RECURRENCE_TYPE = 1
        const val MASSIVE_RECURRENCE_TYPE = 2
    }

    /**
     * The list currently on screen; its size is the item count and its positions are the positions
     * RecyclerView binds.
     */
    private val items = mutableListOf<RecurrenceData>()
    /**
     * Stays null until setOnClickIndividualOrderListener runs, and row taps do nothing while it is
     * null.
     */
    private var onClickindividualRecurrenceListener: OnClickIndividualRecurrenceListener? = null
    /**
     * Holds the latest filter result; both performFiltering and publishResults write it.
     */
    var filteredRecurrences = ArrayList<RecurrenceData.IndividualRecurrenceData>()
    /**
     * The unfiltered source for the Filter, and the list an empty query restores into items.
     */
    var originListRecurrences = ArrayList<RecurrenceData>()

    /**
     * Keeps the binding's views so that binding an individual row does not search the layout again
     * each time.
     */
    class RecurrencesHolder(binding: ItemRecurrenceDetailBinding): RecyclerView.ViewHolder(binding.root) {
        val imgvCalendarRecurrenceDetail = binding.imgvCalendarRecurrenceDetail
        val txvSendDate = binding.txvSendDate
        val txvAmountDetailValue = binding.txvAmountDetailValue
        val imgvExpiredRecurrenceClock = binding.imgvExpiredRecurrenceClock
        val txvExpiredDateRecurrence = binding.txvExpiredDateRecurrence
        val imgvRecurrenceViewed = binding.imgvRecurrenceViewed
        val txvViewValue = binding.txvViewValue
        val constraintStatusRecurrenceDetailContainer = binding.constraintStatusRecurrenceDetailContainer
        val imgvRecurrenceDetailDotImage = binding.imgvRecurrenceDetailDotImage
        val txvRecurrenceDetailStatus = binding.txvRecurrenceDetailStatus
        val cardViewRecurrenceDetailItem = binding.cardViewRecurrenceDetailItem
    }

    /**
     * Keeps the views of the massive-recurrence layout for that row type.
     */
    class MassiveRecurrencesHolder(binding: ItemMassiveRecurrenceDetailBinding): RecyclerView.ViewHolder(binding.root) {
        val imgvCalendarRecurrenceDetailMassive = binding.imgvCalendarRecurrenceDetailMassive
        val txvSendDateMassive = binding.txvSendDateMassive
        val txvAmountDetailValueMassive = binding.txvAmountDetailValueMassive
        val imgvExpiredRecurrenceClockMassive = binding.imgvExpiredRecurrenceClockMassive
        val txvExpiredDateRecurrenceMassive = binding.txvExpiredDateRecurrenceMassive
        val imgvRecurrenceViewedMassive = binding.imgvRecurrenceViewedMassive
        val txvViewValueMassive = binding.txvViewValueMassive
        val constraintStatusRecurrenceDetailContainerMassive = binding.constraintStatusRecurrenceDetailContainerMassive
        val imgvRecurrenceDetailDotImageMassive = binding.imgvRecurrenceDetailDotImageMassive
        val txvRecurrenceDetailStatusMassive = binding.txvRecurrenceDetailStatusMassive
    }

    /**
     * Holder for the row shown when there is no recurrence data.
     */
    class EmptyRecurrencesDataHolder(binding: ItemEmptyRecurrenceDetailBinding): RecyclerView.ViewHolder(binding.root) {
        val txvEmptyRecurrencesData = binding.txvEmptyRecurrencesData
    }

    /**
     * Replaces the shown rows with updateList and leaves originListRecurrences alone, so a later
     * filter still searches the old source.
     */
    fun initList(updateList: ArrayList<RecurrenceData>){
        this.items.clear()
        this.items.addAll(updateList)
        notifyDataSetChanged()
    }

    /**
     * Like initList; the filter's publishResults calls this with originListRecurrences, which
     * matches this ArrayList overload.
     */
    fun clearList(updateList: ArrayList<RecurrenceData>){
        this.items.clear()
        this.items.addAll(updateList)
        notifyDataSetChanged()
    }

    /**
     * Chosen when the argument's static type is List rather than ArrayList; it behaves the same as
     * the ArrayList overload.
     */
    fun clearList(updateList: List<RecurrenceData>){
        this.items.clear()
        this.items.addAll(updateList)
        notifyDataSetChanged()
    }

    /**
     * The only method that resets both lists, so the filter's source and the shown rows match
     * afterwards. Kotlin calls it only when the argument's static type is List, such as the result
     * of listOf or map.
     */
    fun addNewRecurrences(newOrders: List<RecurrenceData>){
        originListRecurrences.clear()
        this.items.clear()
        originListRecurrences.addAll(newOrders)
        this.items.addAll(newOrders)
        notifyDataSetChanged()
    }

    /**
     * An argument typed ArrayList picks this overload, which appends to the shown rows only. The
     * appended items never reach originListRecurrences, so an empty query drops them.
     */
    fun addNewRecurrences(newOrders: ArrayList<RecurrenceData>){
        this.items.addAll(newOrders)
        notifyDataSetChanged()
    }

    /**
     * viewType comes from getItemViewType for the same position, so the holder class returned here
     * is the one onBindViewHolder checks for.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            ViewTypeRecurrences.INDIVIDUAL_RECURRENCE_TYPE -> {
                val binding = ItemRecurrenceDetailBinding.inflate(LayoutInflater.from(context), parent, false)
                RecurrencesHolder(binding)
            }
            ViewTypeRecurrences.MASSIVE_RECURRENCE_TYPE -> {
                val binding = ItemMassiveRecurrenceDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MassiveRecurrencesHolder(binding)
            }
            ViewTypeRecurrences.EMPTY_RECURRENCE_TYPE -> {
                val binding = ItemEmptyRecurrenceDetailBinding.inflate(LayoutInflater.from(context), parent, false)
                EmptyRecurrencesDataHolder(binding)
            }
            else -> {
                // Reached only if getItemViewType returns a code outside ViewTypeRecurrences.
                throw IllegalArgumentException("Invalid viewType")
            }
        }
    }

    /**
     * Sends each row to its configuration method by holder class. That is the item's subtype,
     * because getItemViewType and onCreateViewHolder agree.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is RecurrencesHolder -> {
                this.configurationIndividualRecurrences(holder, position)
            }
            is MassiveRecurrencesHolder -> {
                this.configurationMassiveRecurrences(holder, position)
            }
            is EmptyRecurrencesDataHolder -> {
                this.configurationEmptyRecurrences(holder, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Throws for an out-of-range position, as List indexing does, and for any RecurrenceData
     * subtype other than the three listed.
     */
    override fun getItemViewType(position: Int): Int {
        return when(val item = items[position]) {
            is RecurrenceData.IndividualRecurrenceData -> {
                ViewTypeRecurrences.INDIVIDUAL_RECURRENCE_TYPE
            }
            is RecurrenceData.EmptyRecurrenceData -> {
                ViewTypeRecurrences.EMPTY_RECURRENCE_TYPE
            }
            is RecurrenceData.MassiveRecurrenceData -> {
                ViewTypeRecurrences.MASSIVE_RECURRENCE_TYPE
            }
            else -> {
                throw IllegalArgumentException("Invalid item")
            }
        }
    }

    /**
     * The cast holds because only IndividualRecurrenceData items get the code that creates a
     * RecurrencesHolder.
     */
    private fun configurationIndividualRecurrences(holder: RecurrencesHolder, position: Int){
        val individualRecurrence = items[position] as RecurrenceData.IndividualRecurrenceData
        holder.txvSendDate.setText(individualRecurrence.sendDate)
        // expiredDateInView wins. If it is empty and expiredDate is set, the send-date view shows
        // customerName instead and the calendar icon is hidden. If both are empty, these views
        // keep what the recycled holder last showed.
        if(individualRecurrence.expiredDateInView.isNotEmpty()) {
            holder.txvExpiredDateRecurrence.setText(individualRecurrence.expiredDateInView)
            holder.imgvCalendarRecurrenceDetail.visibility = View.VISIBLE
        }
        else if(individualRecurrence.expiredDate.isNotEmpty()) {
            holder.txvSendDate.setText(individualRecurrence.customerName)
            holder.txvExpiredDateRecurrence.setText(individualRecurrence.expiredDate)
            holder.imgvCalendarRecurrenceDetail.visibility = View.GONE
        }

        // Only a value of true shows the viewed label and icon; anything else hides both.
        if(individualRecurrence.isViewed == true) {
            holder.txvViewValue.visibility = View.VISIBLE
            holder.imgvRecurrenceViewed.visibility = View.VISIBLE
            holder.txvViewValue.setText("Visto")
            holder.txvViewValue.setTextColor(ContextCompat.getColor(context, R.color.dotGreen))
            holder.imgvRecurrenceViewed.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_recurrence_viewed_detail_green))
        }
        else{
            holder.txvViewValue.visibility = View.GONE
            holder.imgvRecurrenceViewed.visibility = View.GONE
        }

        // An item whose paymentType equals the string form of PaymentType.OPEN shows a fixed
        // open-amount label. Every other item has its amount string parsed and shown as currency.
        val amountOrPaymentType = if(individualRecurrence.paymentType == PaymentType.OPEN.toString()) "(Monto abierto)" else formattedAmount(individualRecurrence.amount)
        holder.txvAmountDetailValue.setText(amountOrPaymentType)
        // Several codes share a color: the two pending-send codes are yellow, both cancellations
        // are red, and paid and sent are green. A status not listed here leaves the styling from
        // the holder's previous bind.
        when(individualRecurrence.status){
            "PENDING_SEND" -> {
                holder.constraintStatusRecurrenceDetailContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.background_yellow_order_status))
                holder.imgvRecurrenceDetailDotImage.setBackground(ContextCompat.getDrawable(context, R.drawable.yellow_dot_paymentlinks))
                holder.txvRecurrenceDetailStatus.setTextColor(ContextCompat.getColor(context, R.color.dotYellow))
                holder.txvRecurrenceDetailStatus.setText("por enviar")
            }
            "PENDING_DELIVERY" -> {
                holder.constraintStatusRecurrenceDetailContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.background_yellow_order_status))
                holder.imgvRecurrenceDetailDotImage.setBackground(ContextCompat.getDrawable(context, R.drawable.yellow_dot_paymentlinks))
                holder.txvRecurrenceDetailStatus.setTextColor(ContextCompat.getColor(context, R.color.dotYellow))
                holder.txvRecurrenceDetailStatus.setText("Por env\u00edar")
            }
            "CANCELLED" -> {
                holder.constraintStatusRecurrenceDetailContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.background_red_order_status))
                holder.imgvRecurrenceDetailDotImage.setBackground(ContextCompat.getDrawable(context, R.drawable.red_dot_paymentlinks))
                holder.txvRecurrenceDetailStatus.setTextColor(ContextCompat.getColor(context, R.color.dotRed))
                holder.txvRecurrenceDetailStatus.setText("Cancelada")
            }
            "EXPIRED" -> {
                holder.constraintStatusRecurrenceDetailContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.background_gray_expired_order_status))
                holder.imgvRecurrenceDetailDotImage.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_expired_dot_paymentlinks))
                holder.txvRecurrenceDetailStatus.setTextColor(ContextCompat.getColor(context, R.color.dotGrayExpired))
                holder.txvRecurrenceDetailStatus.setText("Expirada")
            }
            "PAID" -> {
                holder.constraintStatusRecurrenceDetailContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.background_green_order_status))
                holder.imgvRecurrenceDetailDotImage.setBackground(ContextCompat.getDrawable(context, R.drawable.green_dot_paymentlinks))
                holder.txvRecurrenceDetailStatus.setTextColor(ContextCompat.getColor(context, R.color.dotGreen))
                holder.txvRecurrenceDetailStatus.setText("Pagada")
            }
            "SENT" -> {
                holder.constraintStatusRecurrenceDetailContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.background_green_order_status))
                holder.imgvRecurrenceDetailDotImage.setBackground(ContextCompat.getDrawable(context, R.drawable.green_dot_paymentlinks))
                holder.txvRecurrenceDetailStatus.setTextColor(ContextCompat.getColor(context, R.color.dotGreen))
                holder.txvRecurrenceDetailStatus.setText("Enviada")
            }
            "INACTIVE" -> {
                holder.constraintStatusRecurrenceDetailContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.background_gray_inactive_order_status))
                holder.imgvRecurrenceDetailDotImage.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_inactive_dot_paymentlinks))
                holder.txvRecurrenceDetailStatus.setTextColor(ContextCompat.getColor(context, R.color.dotGrayInactive))
                holder.txvRecurrenceDetailStatus.setText("Inactiva")
            }
            "PENDING_PAYMENT" -> {
                holder.constraintStatusRecurrenceDetailContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.background_orange_order_status))
                holder.imgvRecurrenceDetailDotImage.setBackground(ContextCompat.getDrawable(context, R.drawable.orange_dot_paymentlinks))
                holder.txvRecurrenceDetailStatus.setTextColor(ContextCompat.getColor(context, R.color.dotOrange))
                holder.txvRecurrenceDetailStatus.setText("Por pagar")
            }
            "CANCELLED_PAYMENT" -> {
                holder.constraintStatusRecurrenceDetailContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.background_red_order_status))
                holder.imgvRecurrenceDetailDotImage.setBackground(ContextCompat.getDrawable(context, R.drawable.red_dot_paymentlinks))
                holder.txvRecurrenceDetailStatus.setTextColor(ContextCompat.getColor(context, R.color.dotRed))
                holder.txvRecurrenceDetailStatus.setText("Pago cancelado")
            }
        }

        // The lambda captures the item bound at this moment, and its id goes in as the reference
        // argument. A rebind sets a new listener, so a recycled view reports its current item.
        holder.cardViewRecurrenceDetailItem.setOnClickListener {
            onClickindividualRecurrenceListener?.onClickIndividualOrder(individualRecurrence.status, individualRecurrence.id)
        }
    }

    /**
     * Strips every "$" and "," and then parses the rest as a Double. For example, "$1,250.5"
     * becomes "1250.5", which a US default locale formats as "$1,250.50".
     */
    fun formattedAmount(s: String): String{
        var string = s
        Log.d("amo_tg", "string: $string")
        if(string.contains("$")) {
            Log.d("amo_tg", "1")
            string = string.replace("$", "")
        }
        else{
            Log.d("amo_tg", "2")
        }
        var newString = string
        if(newString.contains(",")) {
            newString = newString.replace(",", "")
        }
        // This logs string, the value after the "$" is removed but before the commas are removed.
        Log.d("amo_tg", "string: $string")
        val currencyNumberFormat = NumberFormat.getCurrencyInstance()
        return currencyNumberFormat.format(newString.toDouble())
    }

    private fun configurationMassiveRecurrences(h: MassiveRecurrencesHolder, p: Int){

    }

    private fun configurationEmptyRecurrences(h: EmptyRecurrencesDataHolder, p: Int){

    }

    /**
     * Android runs performFiltering on a worker thread and publishResults on the main thread. Each
     * getFilter call builds a new Filter object.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint?.toString() ?: ""
                // A null constraint becomes "" here, so it matches everything. The cast to
                // ArrayList<IndividualRecurrenceData> does not check elements, so the source must
                // hold only individual items, or reading customerName throws ClassCastException.
                filteredRecurrences = when {
                    // An empty query returns the source list object itself, not a copy.
                    charString.isEmpty() -> originListRecurrences as ArrayList<RecurrenceData.IndividualRecurrenceData>
                    else -> {
                        // Matches the query against customer name and both contacts, ignoring case
                        val filteredList = (originListRecurrences as ArrayList<RecurrenceData.IndividualRecurrenceData>).filter {
                            it.customerName.contains(constraint ?: "", ignoreCase = true) ||
                                    it.contact1.contains(constraint ?: "", ignoreCase = true) ||
                                    it.contact2.contains(constraint ?: "", ignoreCase = true)
                        }
                        // Copies the matches into a new ArrayList, so later changes to the source
                        // do not change this result.
                        ArrayList(filteredList)
                    }
                }
                // Initialize FilterResults
                val filterResults = Filter.FilterResults()
                filterResults.values = filteredRecurrences
                return filterResults
            }
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // A null results.values becomes an empty list, which clears the rows.
                filteredRecurrences = if (results?.values == null) ArrayList() else results.values as ArrayList<RecurrenceData.IndividualRecurrenceData>
                // Kotlin turns a null constraint into the text "null", so it takes the else
                // branch. That branch still shows every item, because performFiltering treated
                // null as an empty query. For example, query "ana" shows only rows whose name or
                // either contact contains "ana" in any case.
                if(constraint.toString().length == 0) clearList(originListRecurrences)
                else clearList(filteredRecurrences)
            }
        }
    }

    /**
     * Replaces any earlier listener. Rows that are already bound pick up the new one, because
     * their click lambdas read this field when tapped.
     */
    fun setOnClickIndividualOrderListener(listener: OnClickIndividualRecurrenceListener){
        onClickindividualRecurrenceListener = listener
    }

    /**
     * Called with the tapped item's status and id whenever a listener is set.
     */
    interface OnClickIndividualRecurrenceListener{
        fun onClickIndividualOrder(status: String, reference: String?)
    }
}
