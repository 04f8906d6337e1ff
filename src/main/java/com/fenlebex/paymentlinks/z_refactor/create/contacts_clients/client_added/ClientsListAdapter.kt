/*
 * Shows clients in a RecyclerView, one row per ClientAdded, with the name, up to two contact
 * values and an icon for each contact chosen by RefactorLinksUtils.getDrawableContactType. The
 * second contact row appears only when an icon is found for contact2. The shown list can be
 * replaced in two ways: setFilteredList swaps in the caller's list object, while updateGroups
 * copies items into whatever list the adapter currently holds. Taps on a row or on its edit icon
 * both go to the single listener set through setOnClickGroupItemsListener.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsViewModel
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.RefactorClientsDetailViewModel
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils

class ClientsListAdapter(
    private val viewModel: RefactorGroupsClientsViewModel? = null,
    private val viewModelClientsDetail: RefactorClientsDetailViewModel? = null,
    var clientsAdded: ArrayList<ClientAdded>,
    private val isEditImage: Boolean = true
) : RecyclerView.Adapter<ClientsListAdapter.ClientHolder>() {

    /**
     * Stays null until setOnClickGroupItemsListener is called, so taps before that do nothing.
     */
    private var listener: OnClickClientItemListener? = null

    /**
     * The adapter keeps the caller's list object itself, so later changes to that list show up
     * here, and later updateGroups calls clear and refill it.
     */
    fun setFilteredList(newClients: ArrayList<ClientAdded>) {
        this.clientsAdded = newClients
        notifyDataSetChanged()
    }

    fun updateGroups(newClients: ArrayList<ClientAdded>) {
        // Copy first, so passing the adapter's own list doesn't empty it before re-adding
        val tempGroups = ArrayList<ClientAdded>()

        for (temp in newClients) tempGroups.add(temp)
        // Mutates the current list object in place, so anyone else holding that same list sees it
        // emptied and refilled.
        clientsAdded.clear()
        for (group in tempGroups) this.clientsAdded.add(group)

        // Redraws every row, since no per-item change is reported.
        notifyDataSetChanged()
    }

    /**
     * Receives the position the row was bound at and the client stored there.
     */
    interface OnClickClientItemListener {
        fun onClickClientEdit(
            position: Int,
            clientSelectedToEdit: ClientAdded
        )
    }

    class ClientHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val txvNameContactPaymentLinks: TextView = view.findViewById(R.id.txvNameContactPaymentLinks)
        val txvTelephoneClientPaymentlinks: TextView =
            view.findViewById(R.id.txvTelephoneClientPaymentlinks)
        val txvEmailClientPaymentlinks: TextView =
            view.findViewById(R.id.txvEmailClientPaymentlinks)
        val constraintLayoutItemAddedPaymentLinks: ConstraintLayout =
            view.findViewById(R.id.constraintLayoutItemAddedPaymentLinks)
        val constraintLayoutContact2PaymentLinks: ConstraintLayout =
            view.findViewById(R.id.constraintLayoutContact2PaymentLinks)
        val imgvContact1Paymentlinks: ImageView = view.findViewById(R.id.imgvContact1Paymentlinks)
        val imgvContact2Paymentlinks: ImageView = view.findViewById(R.id.imgvContact2Paymentlinks)
        val imgvIcEditClientPaymentlinks: ImageView =
            view.findViewById(R.id.imgvIcEditClientPaymentlinks)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClientHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.refactor_item_client_paymentlinks, parent, false)
        return ClientHolder(view)
    }

    /**
     * Sets every view on each bind so a recycled holder shows only this client's data.
     */
    override fun onBindViewHolder(holder: ClientHolder, position: Int) {
        holder.txvNameContactPaymentLinks.text =
            "${clientsAdded[position].name} ${clientsAdded[position].lastName}"
        holder.txvTelephoneClientPaymentlinks.text = clientsAdded[position].contact1
        holder.txvEmailClientPaymentlinks.text = clientsAdded[position].contact2

        val drawable =
            RefactorLinksUtils.getDrawableContactType(
                holder.txvEmailClientPaymentlinks.context,
                clientsAdded[position].contact1
            )
                .also {
                    if (it != null) {
                        holder.imgvContact1Paymentlinks.setBackgroundResource(it)
                    }
                }
        // Visibility is set in both branches, so a recycled row never keeps the second contact
        // shown or hidden from an earlier client.
        val drawable2 =
            RefactorLinksUtils.getDrawableContactType(
                holder.txvEmailClientPaymentlinks.context,
                clientsAdded[position].contact2
            )
                .also {
                    if (it != null) {
                        holder.imgvContact2Paymentlinks.setBackgroundResource(it)
                        holder.constraintLayoutContact2PaymentLinks.visibility = View.VISIBLE
                    } else holder.constraintLayoutContact2PaymentLinks.visibility = View.GONE
                }

        // The row and the edit icon report the same position and client to the listener.
        holder.constraintLayoutItemAddedPaymentLinks.setOnClickListener {
            listener?.onClickClientEdit(position, clientsAdded[position])
        }

        // INVISIBLE rather than GONE keeps the icon's space in the row, and invisible views
        // receive no taps.
        holder.imgvIcEditClientPaymentlinks.visibility =
            if (isEditImage) View.VISIBLE else View.INVISIBLE
        holder.imgvIcEditClientPaymentlinks.setOnClickListener {
            listener?.onClickClientEdit(position, clientsAdded[position])
        }
    }

    /**
     * Reads the current list directly, so an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    fun getItemData(position: Int): ClientAdded = clientsAdded[position]

    override fun getItemCount(): Int = clientsAdded.size

    /**
     * Replaces any earlier listener; only one receives the client edit callbacks.
     */
    fun setOnClickGroupItemsListener(listener: OnClickClientItemListener) {
        this.listener = listener
    }
}
