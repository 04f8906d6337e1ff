/*
 * Shows payment-link orders in a RecyclerView that mixes three row kinds: a summary row of paid
 * and pending counts, individual order cards and massive order cards. Callers load data through
 * initList, clearList or addNewOrders; getItemViewType maps each item's subtype to a view type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder sends each holder to its
 * configuration method. Those methods cast items[position] to the subtype that picked the holder,
 * so the item list and view types must stay in step. Taps on order cards are passed to listeners
 * registered through the two setters, and taps on the summary row show tooltip toasts.
 */
package com.fenlebex.paymentlinks.z_refactor.report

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
import com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportFragment
import com.fenlebex.repository.io.paymentlinks.create.PaymentType

/**
 * isDayView chooses between the day and week tooltip strings on the summary row; context is used
 * for resources, colors and toasts.
 */
class OrdersAdapterDayWeek(
    val context: Context,
    val isDayView: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every row; it holds summary and order items together, in display order.
     */
    private val items: ArrayList<OrderDataItem> = arrayListOf()
    /**
     * Set by the paid-summary click handler and reused by the pending-summary handler, so both
     * tooltips go through the same Toast instance once the first exists.
     */
    var toast: Toast? = null

    /**
     * Both listeners stay null until their setters are called; card taps then do nothing, because
     * each call goes through a safe call.
     */
    private var individualOrderListener: OnClickIndividualOrderListener? = null
    private var massiveOrderListener: OnClickMassiveOrderListener? = null


    /**
     * Values returned by getItemViewType and matched in onCreateViewHolder; the two must agree or
     * onCreateViewHolder throws.
     */
    object ViewTypeOrders {
        const val INDICATORS_TYPE = 0
        const val INDIVIDUAL_TYPE = 1
        const val MASSIVE_TYPE = 2
    }
    /**
     * Holds the views of the summary row, bound once from the generated binding so binding doesn't
     * look them up again.
     */
    class IndicatorsHolder(indicatorsBinding: ItemIndicatorsOrderBinding) : RecyclerView.ViewHolder(indicatorsBinding.root) {
        val txvLinksPaidValueDayPaymentLinks: TextView = indicatorsBinding.txvLinksPaidValueDayPaymentLinks
        val viewItemPaidLinks: View = indicatorsBinding.viewItemPaidLinks
        val viewItemPendingLinks: View = indicatorsBinding.viewItemPendingLinks
        val layoutItemPaidLinks: LinearLayout = indicatorsBinding.layoutItemPaidLinks
        val layoutItemPendingLinks: LinearLayout = indicatorsBinding.layoutItemPendingLinks
        val constraintIndicatorsContainerItem: ConstraintLayout = indicatorsBinding.constraintIndicatorsContainerItem
        val txvLinksPendingValueDayPaymentLinks: TextView = indicatorsBinding.txvLinksPendingValueDayPaymentLinks
    }
    /**
     * Holds the views of an individual order card, including the status chip's background, dot and
     * label that change per status.
     */
    class IndividualOrdersHolder(individualOrdersBinding: ItemIndividualOrderBinding) : RecyclerView.ViewHolder(individualOrdersBinding.root) {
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
    /**
     * Holds the views of a massive order card; it mirrors IndividualOrdersHolder with the massive
     * layout's view ids.
     */
    class MassiveOrdersHolder(massiveOrdersBinding: ItemMasiveOrderBinding) : RecyclerView.ViewHolder(massiveOrdersBinding.root) {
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

    /**
     * Replaces the whole list with updateList and redraws every row; updateList is copied into
     * items, so later changes to it are not seen.
     */
    fun initList(updateList: ArrayList<OrderDataItem>) {
        items.clear()
        items.addAll(updateList)
        notifyDataSetChanged()
    }

    /**
     * Works exactly like initList: clears items, copies updateList in and redraws all rows.
     */
    fun clearList(updateList: ArrayList<OrderDataItem>) {
        items.clear()
        items.addAll(updateList)
        notifyDataSetChanged()
    }

    /**
     * Appends after the existing rows, for example to add another page, and redraws the whole list
     * instead of notifying only the inserted range.
     */
    fun addNewOrders(newOrders: List<OrderDataItem>) {
        items.addAll(newOrders)
        notifyDataSetChanged()
    }

    /**
     * An ArrayList argument resolves to this overload rather than the List one; the effect is the
     * same append and full redraw.
     */
    fun addNewOrders(newOrders: ArrayList<OrderDataItem>) {
        items.addAll(newOrders)
        notifyDataSetChanged()
    }

    /**
     * Inflates one of the three bindings for the type from getItemViewType; any other type throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewTypeOrders.INDICATORS_TYPE -> {
                // attachToRoot is false because RecyclerView attaches the row itself; parent is
                // still passed so the row's layout params come from it.
                val binding = ItemIndicatorsOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                IndicatorsHolder(binding)
            }
            ViewTypeOrders.INDIVIDUAL_TYPE -> {
                val binding = ItemIndividualOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                IndividualOrdersHolder(binding)
            }
            ViewTypeOrders.MASSIVE_TYPE -> {
                val binding = ItemMasiveOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MassiveOrdersHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    /**
     * Dispatches on the holder class, which onCreateViewHolder chose from the item's type, so each
     * configuration method can cast items[position] to its own subtype.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is IndicatorsHolder -> {
                configurationIndicators(holder, position)
            }
            is IndividualOrdersHolder -> {
                configurationIndividualOreders(holder, position)
            }
            is MassiveOrdersHolder -> {
                configurationMassiveOreders(holder, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * For example items [IndicatorsItem, IndividualItem, MassiveItem] yield types 0, 1 and 2 in
     * that order.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is OrderDataItem.IndicatorsItem -> ViewTypeOrders.INDICATORS_TYPE
            is OrderDataItem.IndividualItem -> ViewTypeOrders.INDIVIDUAL_TYPE
            is OrderDataItem.MassiveItem -> ViewTypeOrders.MASSIVE_TYPE
            else -> {
                // An item of any other OrderDataItem kind stops rendering with
                // IllegalArgumentException instead of being drawn with the wrong layout.
                throw IllegalArgumentException("Invalid item")
            }
        }
    }

    /**
     * Fills the summary row and sets the click handlers that show the paid and pending tooltips.
     */
    private fun configurationIndicators(holder: IndicatorsHolder, position: Int) {
        // A null DEVICE_TYPE counts as SMARTPOS, so with no device type set the summary row is
        // hidden.
        when(RefactorMainReportFragment.DEVICE_TYPE ?: DeviceTypePaymentLinks.SMARTPOS) {
            DeviceTypePaymentLinks.SMARTPOS,
            DeviceTypePaymentLinks.MPOS -> {
                // GONE removes the row from layout entirely, so no empty gap remains above the
                // orders; the counts are not set in this case.
                holder.constraintIndicatorsContainerItem.visibility = View.GONE
            }
            else -> {
                // paidOrders and pendingOrdes are put into the TextViews as they are, without
                // formatting.
                holder.txvLinksPaidValueDayPaymentLinks.text = (items[position] as OrderDataItem.IndicatorsItem).paidOrders
                holder.txvLinksPendingValueDayPaymentLinks.text = (items[position] as OrderDataItem.IndicatorsItem).pendingOrdes
            }
        }

        // The click handlers are set whatever the device type, even when the container is hidden.
        holder.layoutItemPaidLinks.setOnClickListener {
            // A new Toast is made with empty text on each paid tap and stored in toast; the text
            // is set just below with setText.
            toast = Toast.makeText(context, "", Toast.LENGTH_LONG)

            // For example isDayView true gives tooltipTextPaidDay, false gives
            // tooltipTextPaidWeek.
            val textTooltip = when {
                isDayView -> context.getString(R.string.tooltipTextPaidDay)
                else -> context.getString(R.string.tooltipTextPaidWeek)
            }

            toast?.let { toast ->
                toast.setText(textTooltip)
                // show is skipped only when the toast has a view that is already on screen, so
                // repeated taps don't queue up repeat toasts for custom-view toasts.
                if (toast.view?.isShown != true) {
                    toast.show()
                }
            }
        }

        // Picks the pending tooltip text the same way, by isDayView, and shows it through the
        // stored toast.
        holder.layoutItemPendingLinks.setOnClickListener {
            val textTooltip: String = when {
                isDayView -> context.getString(R.string.tooltipTextPendingDay)
                else -> context.getString(R.string.tooltipTextPendingWeek)
            }

            // Uses the Toast last stored by the paid handler; while toast is null one is made
            // and stored.
            (toast ?: Toast.makeText(context, "", Toast.LENGTH_LONG).also { toast = it }).let { toast ->
                toast.setText(textTooltip)
                if (toast.view?.isShown != true) {
                    toast.show()
                }
            }
        }
    }

    /**
     * Binds an individual order: text fields, amount, status chip styling and the card tap that
     * reports the order to individualOrderListener.
     */
    private fun configurationIndividualOreders(holder: IndividualOrdersHolder, position: Int) {
        holder.txvIndividualOrderId.text = (items[position] as OrderDataItem.IndividualItem).orderId
        holder.txvIndividualOrderConcep.text = (items[position] as OrderDataItem.IndividualItem).orderConcep
        holder.txvIndividualOrderCustomer.text = (items[position] as OrderDataItem.IndividualItem).orderCustomer
        holder.txvIndividualOrderDate.text = (items[position] as OrderDataItem.IndividualItem).orderDate
        // Orders whose paymentType equals PaymentType.OPEN.toString() show the fixed label "(Monto
        // abierto)" in place of orderAmount.
        holder.txvIndividualOrderAmount.text = when ((items[position] as OrderDataItem.IndividualItem).paymentType == PaymentType.OPEN.toString()) {
            true -> "(Monto abierto)"
            else -> (items[position] as OrderDataItem.IndividualItem).orderAmount
        }

        // status is read once here and captured by the click lambda below, so the listener
        // receives the value from bind time.
        val status: String = (items[position] as OrderDataItem.IndividualItem).status
        // Each known status sets a background, dot and text color from one color family plus a
        // label: SCHEDULED orange, ACTIVE purple, FINISHED green.
        when (status) {
            "SCHEDULED" -> {
                holder.constraintStatusContainer.background = ContextCompat.getDrawable(context, R.drawable.background_orange_order_status)
                holder.imgvIndividualDotImage.background = ContextCompat.getDrawable(context, R.drawable.orange_dot_paymentlinks)
                holder.txvIndividualStatusLinkDayPaymentLinks.setTextColor(ContextCompat.getColor(context, R.color.dotOrange))
                holder.txvIndividualStatusLinkDayPaymentLinks.text = context.getString(R.string.txvProgrammedMassiveStatusPaymentLinks)
            }
            "ACTIVE" -> {
                holder.constraintStatusContainer.background = ContextCompat.getDrawable(context, R.drawable.background_purple_order_status)
                holder.imgvIndividualDotImage.background = ContextCompat.getDrawable(context, R.drawable.purple_dot_paymentlinks)
                holder.txvIndividualStatusLinkDayPaymentLinks.setTextColor(ContextCompat.getColor(context, R.color.dotPurple))
                holder.txvIndividualStatusLinkDayPaymentLinks.text = context.getString(R.string.txvActiveMassiveStatusPaymentLinks)
            }
            "FINISHED" -> {
                holder.constraintStatusContainer.background = ContextCompat.getDrawable(context, R.drawable.background_green_order_status)
                holder.imgvIndividualDotImage.background = ContextCompat.getDrawable(context, R.drawable.green_dot_paymentlinks)
                holder.txvIndividualStatusLinkDayPaymentLinks.setTextColor(ContextCompat.getColor(context, R.color.dotGreen))
                holder.txvIndividualStatusLinkDayPaymentLinks.text = context.getString(R.string.txvEndMassiveStatusPaymentLinks)
            }
        }

        // The lambda captures position from this bind, and reads the other fields from items when
        // the tap happens.
        holder.cardViewIndividualOrderItem.setOnClickListener {
            // A null id is passed on as 0.
            val orderId: Long = (items[position] as OrderDataItem.IndividualItem).id ?: 0
            val isRecurrent: Boolean = (items[position] as OrderDataItem.IndividualItem).isRecurrent
            val hasExpired: Boolean = (items[position] as OrderDataItem.IndividualItem).hasExpired
            val isLastRecurrence: Boolean = (items[position] as OrderDataItem.IndividualItem).isLastRecurrence

            Log.d("val_tgy", "ADAPTER_>   orderId: ${orderId}   ---   isRecurrent: ${isRecurrent}   ---   status: ${status}")
            // Argument order here is id, isRecurrent, status, hasExpired, isLastRecurrence, which
            // differs from the massive callback's order.
            individualOrderListener?.onClickIndividualOrder(orderId, isRecurrent, status, hasExpired, isLastRecurrence)
        }

    }

    /**
     * Binds a massive order with the same text, amount and status rules as individual orders, but
     * sends more fields on tap.
     */
    private fun configurationMassiveOreders(holder: MassiveOrdersHolder, position: Int) {
        holder.txvMassiveOrderId.text = (items[position] as OrderDataItem.MassiveItem).orderId
        holder.txvMassiveOrderConcep.text = (items[position] as OrderDataItem.MassiveItem).orderConcep
        holder.txvMassiveOrderCustomer.text = (items[position] as OrderDataItem.MassiveItem).orderCustomer
        holder.txvMassiveOrderDate.text = (items[position] as OrderDataItem.MassiveItem).orderDate
        // Same open-amount rule as individual orders: OPEN shows the fixed label, any other
        // paymentType shows orderAmount.
        holder.txvMassiveOrderAmount.text = when ((items[position] as OrderDataItem.MassiveItem).paymentType == PaymentType.OPEN.toString()) {
            true -> "(Monto abierto)"
            else -> (items[position] as OrderDataItem.MassiveItem).orderAmount
        }

        // Uses the same status strings, drawables, colors and labels as the individual branch,
        // applied to the massive views.
        when ((items[position] as OrderDataItem.MassiveItem).status) {
            "SCHEDULED" -> {
                holder.constraintMassiveStatusContainer.background = ContextCompat.getDrawable(context, R.drawable.background_orange_order_status)
                holder.imgvMassiveDotImage.background = ContextCompat.getDrawable(context, R.drawable.orange_dot_paymentlinks)
                holder.txvMassiveStatusLinkDayPaymentLinks.setTextColor(ContextCompat.getColor(context, R.color.dotOrange))
                holder.txvMassiveStatusLinkDayPaymentLinks.text = context.getString(R.string.txvProgrammedMassiveStatusPaymentLinks)
            }
            "ACTIVE" -> {
                holder.constraintMassiveStatusContainer.background = ContextCompat.getDrawable(context, R.drawable.background_purple_order_status)
                holder.imgvMassiveDotImage.background = ContextCompat.getDrawable(context, R.drawable.purple_dot_paymentlinks)
                holder.txvMassiveStatusLinkDayPaymentLinks.setTextColor(ContextCompat.getColor(context, R.color.dotPurple))
                holder.txvMassiveStatusLinkDayPaymentLinks.text = context.getString(R.string.txvActiveMassiveStatusPaymentLinks)
            }
            "FINISHED" -> {
                holder.constraintMassiveStatusContainer.background = ContextCompat.getDrawable(context, R.drawable.background_green_order_status)
                holder.imgvMassiveDotImage.background = ContextCompat.getDrawable(context, R.drawable.green_dot_paymentlinks)
                holder.txvMassiveStatusLinkDayPaymentLinks.setTextColor(ContextCompat.getColor(context, R.color.dotGreen))
                holder.txvMassiveStatusLinkDayPaymentLinks.text = context.getString(R.string.txvEndMassiveStatusPaymentLinks)
            }
        }

        // All fields, status included, are read when the tap happens, from items at the position
        // captured when the row was bound.
        holder.cardViewMassiveOrderItemt.setOnClickListener {
            Log.d("hghghhg", "onClick")
            // A null id becomes 0 here too.
            val orderId: Long = (items[position] as OrderDataItem.MassiveItem).id ?: 0
            val status: String = (items[position] as OrderDataItem.MassiveItem).status
            val isRecurrent: Boolean = (items[position] as OrderDataItem.MassiveItem).isRecurrent
            val isLastRecurrence: Boolean = (items[position] as OrderDataItem.MassiveItem).isLastRecurrence
            val sendDate = (items[position] as OrderDataItem.MassiveItem).sendDate
            val concept = (items[position] as OrderDataItem.MassiveItem).orderConcep
            val hasExpired: Boolean = (items[position] as OrderDataItem.MassiveItem).hasExpired

            // Sends id, status, recurrence flags, sendDate, concept and hasExpired, in the order
            // OnClickMassiveOrderListener declares.
            massiveOrderListener?.onClickMassiveOrder(orderId, status, isRecurrent, isLastRecurrence, sendDate, concept, hasExpired)
        }

    }

    /**
     * Replaces any earlier listener; only one individual-order listener is kept.
     */
    fun setOnClickIndividualOrderListener(listener: OnClickIndividualOrderListener) {
        this.individualOrderListener = listener
    }

    /**
     * Replaces any earlier listener; only one massive-order listener is kept.
     */
    fun setOnClickMassiveOrderListener(listener: OnClickMassiveOrderListener) {
        this.massiveOrderListener = listener
    }

    /**
     * Callback for taps on individual order cards; individualOrderId is 0 when the item had no id.
     */
    interface OnClickIndividualOrderListener {
        fun onClickIndividualOrder(individualOrderId: Long, isRecurrent: Boolean, status: String, hasExpired: Boolean, isLastRecurrence: Boolean)
    }

    /**
     * Callback for taps on massive order cards; massiveOrderId is 0 when the item had no id, and
     * concept is the item's orderConcep.
     */
    interface OnClickMassiveOrderListener {
        fun onClickMassiveOrder(massiveOrderId: Long, status: String, isRecurrent: Boolean, isLastRecurrence: Boolean, sendDate: String, concept: String, hasExpired: Boolean)
    }
}
