/*
 * Shows a payment-link order report in a RecyclerView that mixes three row kinds: an indicators
 * row with paid and pending counts, individual orders and massive orders. Callers fill the private
 * list through initList, clearList or addNewOrders, and each of these redraws the whole list.
 * getItemViewType maps every OrderDataItem subtype to a ViewTypeOrders constant,
 * onCreateViewHolder inflates the matching binding into a holder, and onBindViewHolder hands each
 * holder to its configuration method. Order taps go to listeners that the host registers through
 * the setter methods, while indicator taps show a Toast whose text depends on isDayView.
 */
package com.fenlebex.paymentlinks.z_refactor.listCustomer

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.ItemIndicatorsOrderBinding
import com.fenlebex.paymentlinks.databinding.ItemIndividualOrderBinding
import com.fenlebex.paymentlinks.databinding.ItemMasiveOrderBinding
import com.fenlebex.paymentlinks.z_refactor.DeviceTypePaymentLinks
import com.fenlebex.paymentlinks.z_refactor.report.OrderDataItem
import com.fenlebex.paymentlinks.z_refactor.report.OrderDataItem.IndicatorsItem
import com.fenlebex.paymentlinks.z_refactor.report.OrderDataItem.IndividualItem
import com.fenlebex.paymentlinks.z_refactor.report.OrderDataItem.MassiveItem
import com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportFragment

/**
 * The lint check is silenced because every list update calls notifyDataSetChanged instead of
 * notifying only the changed range.
 */
@SuppressLint("NotifyDataSetChanged")
class CustomerPaymentLinksAdapter(val context: Context, val isDayView: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for every row. RecyclerView positions index straight into it, so it should
     * change only through the methods below, which notify afterwards.
     */
    private val items = ArrayList<OrderDataItem> ()

    /**
     * Created by the paid-links tap, or by the pending-links tap when still null, and reused by the
     * pending-links tap.
     */
    var toast: Toast? = null
    /**
     * Null until setOnClickIndividualOrderListener is called, so the safe call drops any earlier
     * taps.
     */
    private var individualOrderListener: OnClickIndividualOrderListener? = null
    private var massiveOrderListener: OnClickMassiveOrderListener? = null

    /**
     * Replaces the whole content with updateList and redraws every row; an empty list leaves zero
     * items. The elements are added to the adapter's own list, so later adds or removes on
     * updateList are not seen here.
     */
    fun initList(updateList: ArrayList<OrderDataItem>) {
        items.clear()
        items.addAll(updateList)
        notifyDataSetChanged()
    }

    /**
     * Does the same replace-and-redraw as initList.
     */
    fun clearList(updateList: ArrayList<OrderDataItem>) {
        items.clear()
        items.addAll(updateList)
        notifyDataSetChanged()
    }

    /**
     * Appends after the existing rows, so 10 rows plus 5 new ones gives 15. It redraws every row
     * instead of notifying only the inserted range.
     */
    fun addNewOrders(newOrders: ArrayList<OrderDataItem>) {
        items.addAll(newOrders)
        notifyDataSetChanged()
    }

    /**
     * viewType comes from getItemViewType, so the else branch is reached only for a value outside
     * the three constants.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewTypeOrders.INDICATORS_TYPE -> {
                // attachToRoot is false because RecyclerView attaches the row itself; parent is
                // still passed so the layout params from the item XML are kept.
                val indicatorsBinding = ItemIndicatorsOrderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                IndicatorsHolder(indicatorsBinding)
            }

            ViewTypeOrders.INDIVIDUAL_TYPE -> {
                val individualOrdersBinding = ItemIndividualOrderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                IndividualOrdersHolder(individualOrdersBinding)
            }

            ViewTypeOrders.MASSIVE_TYPE -> {
                val massiveOrdersBinding = ItemMasiveOrderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MassiveOrdersHolder(massiveOrdersBinding)
            }

            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder class is created only for its own view type, so the item casts inside each
        // configuration method match the item at that position.
        when (holder) {
            is IndicatorsHolder -> configurationIndicators(holder, position)
            is IndividualOrdersHolder -> configurationIndividualOreders(holder, position)
            is MassiveOrdersHolder -> configurationMassiveOreders(holder, position)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * This when has no else branch, so the compiler requires these three checks to cover every
     * OrderDataItem subtype. A new subtype needs a branch here, a constant, a holder and a case in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is IndicatorsItem -> ViewTypeOrders.INDICATORS_TYPE
            is IndividualItem -> ViewTypeOrders.INDIVIDUAL_TYPE
            is MassiveItem -> ViewTypeOrders.MASSIVE_TYPE
        }
    }

    /**
     * RecyclerView keeps a separate holder pool for each of these values, so they only need to
     * differ from each other.
     */
    object ViewTypeOrders {
        const val INDICATORS_TYPE = 0
        const val INDIVIDUAL_TYPE = 1
        const val MASSIVE_TYPE = 2
    }

    /**
     * Looks up the indicator row's views once per inflation so that binding does not search for
     * them again.
     */
    class IndicatorsHolder(indicatorsBinding: ItemIndicatorsOrderBinding): RecyclerView.ViewHolder(indicatorsBinding.root) {
        val txvLinksPaidValueDayPaymentLinks: TextView = indicatorsBinding.txvLinksPaidValueDayPaymentLinks
        val viewItemPaidLinks: View = indicatorsBinding.viewItemPaidLinks
        val viewItemPendingLinks: View = indicatorsBinding.viewItemPendingLinks
        val layoutItemPaidLinks: LinearLayout = indicatorsBinding.layoutItemPaidLinks
        val layoutItemPendingLinks: LinearLayout = indicatorsBinding.layoutItemPendingLinks
        val constraintIndicatorsContainerItem: ConstraintLayout = indicatorsBinding.constraintIndicatorsContainerItem
        val txvLinksPendingValueDayPaymentLinks: TextView = indicatorsBinding.txvLinksPendingValueDayPaymentLinks
    }

    class IndividualOrdersHolder(individualOrdersBinding: ItemIndividualOrderBinding): RecyclerView.ViewHolder(individualOrdersBinding.root) {
        val txvIndividualOrderId: TextView = individualOrdersBinding.txvIndividualOrderId
        val txvIndividualOrderConcep: TextView = individualOrdersBinding.txvIndividualOrderConcep
        val txvIndividualOrderCustomer: TextView = individualOrdersBinding.txvIndividualOrderCustomer
        val txvIndividualOrderDate: TextView = individualOrdersBinding.txvIndividualOrderDate
        val txvIndividualOrderAmount: TextView = individualOrdersBinding.txvIndividualOrderAmount
        val cardViewIndividualOrderItem: CardView = individualOrdersBinding.cardViewIndividualOrderItem
        val constraintStatusContainer: ConstraintLayout = individualOrdersBinding.constraintStatusContainer
        val imgvIndividualDotImage: ImageView = individualOrdersBinding.imgvIndividualDotImage
        val txvIndividualStatusLinkDayPaymentLinks: TextView = individualOrdersBinding.txvIndividualStatusLinkDayPaymentLinks
    }

    class MassiveOrdersHolder(massiveOrdersBinding: ItemMasiveOrderBinding): RecyclerView.ViewHolder(massiveOrdersBinding.root) {
        val txvMassiveOrderId: TextView = massiveOrdersBinding.txvMassiveOrderId
        val txvMassiveOrderConcep: TextView = massiveOrdersBinding.txvMassiveOrderConcep
        val txvMassiveOrderCustomer: TextView = massiveOrdersBinding.txvMassiveOrderCustomer
        val txvMassiveOrderDate: TextView = massiveOrdersBinding.txvMassiveOrderDate
        val txvMassiveOrderAmount: TextView = massiveOrdersBinding.txvMassiveOrderAmount
        val cardViewMassiveOrderItemt: CardView = massiveOrdersBinding.cardViewMassiveOrderItemt
        val constraintMassiveStatusContainer: ConstraintLayout = massiveOrdersBinding.constraintMassiveStatusContainer
        val imgvMassiveDotImage: ImageView = massiveOrdersBinding.imgvMassiveDotImage
        val txvMassiveStatusLinkDayPaymentLinks: TextView = massiveOrdersBinding.txvMassiveStatusLinkDayPaymentLinks
    }

    private fun configurationIndicators(holder: IndicatorsHolder, position: Int) {
        // Indicators are hidden on POS devices
        val deviceType = RefactorMainReportFragment.DEVICE_TYPE ?: DeviceTypePaymentLinks.SMARTPOS
        // A null DEVICE_TYPE falls back to SMARTPOS, so it also hides the container. Any other
        // device type shows the paid and pending values.
        if (deviceType == DeviceTypePaymentLinks.SMARTPOS || deviceType == DeviceTypePaymentLinks.MPOS) {
            holder.constraintIndicatorsContainerItem.visibility = View.GONE
        } else {
            holder.txvLinksPaidValueDayPaymentLinks.text = (items[position] as IndicatorsItem).paidOrders
            holder.txvLinksPendingValueDayPaymentLinks.text = (items[position] as IndicatorsItem).pendingOrdes
        }

        // The listeners are attached for every device type, even when the container is GONE.
        holder.layoutItemPaidLinks.setOnClickListener {
            // Every paid tap puts a new Toast in the shared field; the pending tap reuses whatever
            // this tap left there.
            toast = Toast.makeText(context, "", Toast.LENGTH_LONG)
            val message = if (isDayView) context.getString(R.string.tooltipTextPaidDay) else context.getString(R.string.tooltipTextPaidWeek)
            toast?.apply {
                setText(message)
                // show is skipped only when the toast has a view that is already on screen. A
                // null view makes the comparison true, so the toast is shown.
                if (view?.isShown != true) show()
            }
        }

        holder.layoutItemPendingLinks.setOnClickListener {
            // The message follows isDayView: the day texts when it is true, the week texts
            // otherwise.
            val message = if (isDayView) context.getString(R.string.tooltipTextPendingDay) else context.getString(R.string.tooltipTextPendingWeek)
            if (toast == null) toast = Toast.makeText(context, "", Toast.LENGTH_LONG)
            toast?.apply {
                setText(message)
                if (view?.isShown != true) show()
            }
        }
    }

    /**
     * Fills the text fields straight from the IndividualItem and styles the status badge; status
     * is read once here and captured by the click listener.
     */
    private fun configurationIndividualOreders(holder: IndividualOrdersHolder, position: Int) {
        holder.txvIndividualOrderId.text = (items[position] as IndividualItem).orderId
        holder.txvIndividualOrderConcep.text = (items[position] as IndividualItem).orderConcep
        holder.txvIndividualOrderCustomer.text = (items[position] as IndividualItem).orderCustomer
        holder.txvIndividualOrderDate.text = (items[position] as IndividualItem).orderDate
        holder.txvIndividualOrderAmount.text = (items[position] as IndividualItem).orderAmount
        val status = (items[position] as IndividualItem).status
        // Matching is exact and case-sensitive. For any other string no branch runs and the badge
        // views keep whatever they already had.
        when (status) {
            "SCHEDULED" -> {
                // Each status sets four views together: container background, dot, text color and
                // label, all in one color family (orange here).
                holder.constraintStatusContainer.background = ContextCompat.getDrawable(context, R.drawable.background_orange_order_status)
                holder.imgvIndividualDotImage.background = ContextCompat.getDrawable(context, R.drawable.orange_dot_paymentlinks)
                holder.txvIndividualStatusLinkDayPaymentLinks.setTextColor(ContextCompat.getColor(context, R.color.dotOrange))
                // The label text comes from the same string resources that massive rows use.
                holder.txvIndividualStatusLinkDayPaymentLinks.text = context.getString(R.string.txvProgrammedMassiveStatusPaymentLinks)
            }
            "FINISHED" -> {
                holder.constraintStatusContainer.background = ContextCompat.getDrawable(context, R.drawable.background_green_order_status)
                holder.imgvIndividualDotImage.background = ContextCompat.getDrawable(context, R.drawable.green_dot_paymentlinks)
                holder.txvIndividualStatusLinkDayPaymentLinks.setTextColor(ContextCompat.getColor(context, R.color.dotGreen))
                holder.txvIndividualStatusLinkDayPaymentLinks.text = context.getString(R.string.txvEndMassiveStatusPaymentLinks)
            }
            "ACTIVE" -> {
                holder.constraintStatusContainer.background = ContextCompat.getDrawable(context, R.drawable.background_purple_order_status)
                holder.imgvIndividualDotImage.background = ContextCompat.getDrawable(context, R.drawable.purple_dot_paymentlinks)
                holder.txvIndividualStatusLinkDayPaymentLinks.setTextColor(ContextCompat.getColor(context, R.color.dotPurple))
                holder.txvIndividualStatusLinkDayPaymentLinks.text = context.getString(R.string.txvActiveMassiveStatusPaymentLinks)
            }
        }

        // position is captured when the row is bound, and the item at that index is read when the
        // row is tapped.
        holder.cardViewIndividualOrderItem.setOnClickListener {
            // A null id is sent as 0L because the listener takes a non-null Long.
            val orderId = (items[position] as IndividualItem).id ?: 0L
            val isRecurrent = (items[position] as IndividualItem).isRecurrent
            val hasExpired = (items[position] as IndividualItem).hasExpired

            // status here is the value captured at bind time, the same value passed to the
            // listener.
            Log.d("val_tgy", "ADAPTER_>   orderId: ${orderId}   ---   isRecurrent: ${isRecurrent}   ---   status: ${status}")
            individualOrderListener?.onClickIndividualOrder(
                individualOrderId = orderId,
                isRecurrent = isRecurrent,
                status = status,
                hasExpired = hasExpired
            )
        }
    }

    /**
     * Uses the same binding scheme as individual rows, but status is read inside the when and read
     * again at tap time instead of being captured.
     */
    private fun configurationMassiveOreders(holder: MassiveOrdersHolder, position: Int) {
        holder.txvMassiveOrderId.text = (items[position] as MassiveItem).orderId
        holder.txvMassiveOrderConcep.text = (items[position] as MassiveItem).orderConcep
        holder.txvMassiveOrderCustomer.text = (items[position] as MassiveItem).orderCustomer
        holder.txvMassiveOrderDate.text = (items[position] as MassiveItem).orderDate
        holder.txvMassiveOrderAmount.text = (items[position] as MassiveItem).orderAmount
        // Uses the same three exact status strings and styling as individual rows; any other value
        // leaves the badge untouched.
        when ((items[position] as MassiveItem).status) {
            "SCHEDULED" -> {
                holder.constraintMassiveStatusContainer.background = ContextCompat.getDrawable(context, R.drawable.background_orange_order_status)
                holder.imgvMassiveDotImage.background = ContextCompat.getDrawable(context, R.drawable.orange_dot_paymentlinks)
                holder.txvMassiveStatusLinkDayPaymentLinks.setTextColor(ContextCompat.getColor(context, R.color.dotOrange))
                holder.txvMassiveStatusLinkDayPaymentLinks.text = context.getString(R.string.txvProgrammedMassiveStatusPaymentLinks)
            }
            "FINISHED" -> {
                holder.constraintMassiveStatusContainer.background = ContextCompat.getDrawable(context, R.drawable.background_green_order_status)
                holder.imgvMassiveDotImage.background = ContextCompat.getDrawable(context, R.drawable.green_dot_paymentlinks)
                holder.txvMassiveStatusLinkDayPaymentLinks.setTextColor(ContextCompat.getColor(context, R.color.dotGreen))
                holder.txvMassiveStatusLinkDayPaymentLinks.text = context.getString(R.string.txvEndMassiveStatusPaymentLinks)
            }
            "ACTIVE" -> {
                holder.constraintMassiveStatusContainer.background = ContextCompat.getDrawable(context, R.drawable.background_purple_order_status)
                holder.imgvMassiveDotImage.background = ContextCompat.getDrawable(context, R.drawable.purple_dot_paymentlinks)
                holder.txvMassiveStatusLinkDayPaymentLinks.setTextColor(ContextCompat.getColor(context, R.color.dotPurple))
                holder.txvMassiveStatusLinkDayPaymentLinks.text = context.getString(R.string.txvActiveMassiveStatusPaymentLinks)
            }
        }

        // Reads id, status and isRecurrent from the item at the bound position when tapped.
        // Massive orders pass no hasExpired flag.
        holder.cardViewMassiveOrderItemt.setOnClickListener {
            Log.d("hghghhg", "onClick")
            val orderId = (items[position] as MassiveItem).id ?: 0L
            val status = (items[position] as MassiveItem).status
            val isRecurrent = (items[position] as MassiveItem).isRecurrent
            // The argument order is id, status, isRecurrent, which differs from the individual
            // callback.
            massiveOrderListener?.onClickMassiveOrder(orderId, status, isRecurrent)
        }
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun setOnClickIndividualOrderListener(listener: OnClickIndividualOrderListener) {
        individualOrderListener = listener
    }

    fun setOnClickMassiveOrderListener(listener: OnClickMassiveOrderListener) {
        massiveOrderListener = listener
    }

    /**
     * The host implements this to open an individual order. status is the raw string from the
     * item, for example "ACTIVE".
     */
    interface OnClickIndividualOrderListener {
        fun onClickIndividualOrder(individualOrderId: Long, isRecurrent: Boolean, status: String, hasExpired: Boolean)
    }

    /**
     * The host implements this to open a massive order with the item's id, its raw status and its
     * recurrence flag.
     */
    interface OnClickMassiveOrderListener {
        fun onClickMassiveOrder(massiveOrderId: Long, status: String, isRecurrent: Boolean)
    }
}
