/*
 * Shows a single scrolling list with a header row, the group rows, a client-section header and the
 * added-client rows, and turns taps on them into group selection, edits and expand/collapse. The
 * fragment loads the rows through updateList. The view model supplies the full item set in
 * viewState.allItems and receives the chosen group through intents. The static flags on
 * RefactorGroupsClientsFragment decide whether the rows behave in order-creation or order-edit
 * mode. Every rebuild keeps the same row order (group header, groups, client header, clients), and
 * index arithmetic elsewhere depends on that order.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.fix_RV

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.ItemClientBinding
import com.fenlebex.paymentlinks.databinding.ItemClientHeaderBinding
import com.fenlebex.paymentlinks.databinding.ItemGroupBinding
import com.fenlebex.paymentlinks.databinding.ItemGroupHeaderBinding
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsFragment
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsFragment.Companion.CREATING_ORDER
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsFragment.Companion.GROUP_ID_SELECTED_FROM_EDIT_ORDER
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsFragment.Companion.GROUP_NAME_EDIT_ORDER
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsFragment.Companion.MAX_CONTACTS
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsViewModel
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils

/**
 * Binds a heterogeneous list of DataItem objects to four row types. Selection and expand/collapse
 * rewrite itemList in place and then call notifyDataSetChanged, so the whole list is redrawn after
 * every change.
 */
class GroupsAndClientsAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for every row. Elements must be one of the four DataItem subtypes, or
     * getItemViewType throws.
     */
    private val itemList: ArrayList<Any> = ArrayList()
    private var totalItemsSize = 0
    private var viewModel: RefactorGroupsClientsViewModel? = null

    /**
     * Returns the backing list itself rather than a copy, so callers see later rebuilds and any
     * change they make alters what is displayed.
     */
    val currentItems: ArrayList<Any>
        get() =  itemList

    /**
     * Must be set before the group header is bound or expanded. Without it the show-more control
     * stays hidden and the expand/collapse paths find no items.
     */
    fun setRefactorGroupsClientsViewModel(viewModel: RefactorGroupsClientsViewModel) {
        this.viewModel = viewModel
    }

    /**
     * Replaces the whole contents and redraws every row. The stored size is kept apart from the
     * current list length.
     */
    fun updateList(updateList: ArrayList<Any>, totalItemsSize: Int) {
        this.totalItemsSize = totalItemsSize
        itemList.clear()
        itemList.addAll(updateList)
        notifyDataSetChanged()
    }

    /**
     * Inflates the binding that matches the view type returned by getItemViewType. An unknown type
     * is rejected with IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder

        when(viewType) {
            ViewTypeItem.GROUP_HEADER_TYPE -> {
                val binding = ItemGroupHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = GroupHeaderViewHolder(binding)
            }
            ViewTypeItem.GROUP_TYPE -> {
                val binding = ItemGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = GroupViewHolder(binding)
            }
            ViewTypeItem.CLIENT_HEADER_TYPE -> {
                val binding = ItemClientHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = ClientHeaderViewHolder(binding)
            }
            ViewTypeItem.CLIENT_TYPE -> {
                val binding = ItemClientBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = ClientViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid viewType")
        }

        return viewHolder
    }

    /**
     * Dispatches on the holder's class rather than the view type. Each holder class is created for
     * exactly one type, so both give the same result.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is GroupHeaderViewHolder) {
            configurationGroupHeader(holder, position)
        } else if(holder is GroupViewHolder) {
            configurationGroups(holder, position)
        } else if (holder is ClientHeaderViewHolder) {
            configurationClientsAddedHeader(holder, position)
        } else if (holder is ClientViewHolder){
            configurationClientAdded(holder, position)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Maps each DataItem subtype to its ViewTypeItem constant. Any other object in the list throws
     * instead of being skipped.
     */
    override fun getItemViewType(position: Int): Int {
        return when(val item = itemList[position]) {
            is DataItem.GroupHeader -> ViewTypeItem.GROUP_HEADER_TYPE
            is DataItem.GroupToShow -> ViewTypeItem.GROUP_TYPE
            is DataItem.ClientAddedHeader -> ViewTypeItem.CLIENT_HEADER_TYPE
            is DataItem.ClientAdded -> ViewTypeItem.CLIENT_TYPE
            else -> throw IllegalArgumentException("Invalid item")
        }
    }

    //Group Header
    private fun configurationGroupHeader(holder: GroupHeaderViewHolder, position: Int) {
        // Counts groups in the view model's full item set, not in itemList, because itemList may
        // already be cut down to three groups.
        val tempGroups = viewModel?.viewState?.value?.allItems

        // The toggle appears only when more than three groups exist. With exactly three, every
        // group already fits in the collapsed view, so nothing is left to expand.
        val isVisibleShowMore = if (tempGroups != null) {
            val validGroups = tempGroups.filter { it is DataItem.GroupToShow }
            if(validGroups.size > 3) {
                true
            } else {
                false
            }
        } else {
            false
        }


        if(isVisibleShowMore) {
            holder.constraintLayoutShowMoreLess.visibility = View.VISIBLE
        } else {
            holder.constraintLayoutShowMoreLess.visibility = View.GONE
        }

        // Assumes the group header is always the first row. Every rebuild in this adapter puts it
        // at index 0.
        val groupHeader = itemList[0] as DataItem.GroupHeader
        if(groupHeader.showMoreItems) {
            holder.txvSeeMoreGroupsPaymentLinks.text = "Ver más"
            holder.imgvSeeMoreGroupsPaymentLinks.setBackgroundResource(R.drawable.ic_arrow_down_payment_links)
        } else {
            holder.txvSeeMoreGroupsPaymentLinks.text = "Ver menos"
            holder.imgvSeeMoreGroupsPaymentLinks.setBackgroundResource(R.drawable.ic_arrow_up_payment_links)
        }

        // Chooses the action from the label currently shown. "Ver más" (shown while showMoreItems
        // is true) expands the list, and any other text collapses it back to three groups.
        holder.constraintLayoutShowMoreLess.setOnClickListener {
            if(holder.txvSeeMoreGroupsPaymentLinks.text == "Ver más") {
                showAllGroupsFixRV()
            } else {
                show3GroupsFixRV()
            }
        }
    }

    //Group Header
    class GroupHeaderViewHolder(val groupHeaderBinding: ItemGroupHeaderBinding) : RecyclerView.ViewHolder(groupHeaderBinding.root) {
        val txvSeeMoreGroupsPaymentLinks: TextView = groupHeaderBinding.txvSeeMoreGroupsPaymentLinks
        val imgvSeeMoreGroupsPaymentLinks: ImageView = groupHeaderBinding.imgvSeeMoreGroupsPaymentLinks
        val constraintLayoutShowMoreLess: ConstraintLayout = groupHeaderBinding.constraintLayoutShowMoreLess
    }

    //Group
    private fun configurationGroups(holder: GroupViewHolder, position: Int) {
        // Fills the name and the display count string. The numeric numberContactsInt is what
        // drives the enable and selection logic below.
        holder.txvGroupNamePaymentlinks.text = (itemList[position] as DataItem.GroupToShow).groupName
        holder.txvNumberContactsGroupPaymentlinks.text = (itemList[position] as DataItem.GroupToShow).numberContacts

        // Rows flagged invisible stay in the list but take no space.
        if((itemList[position] as DataItem.GroupToShow).isVisible) {
            holder.constraintLayoutItemGroup.visibility = View.VISIBLE
        } else {
            holder.constraintLayoutItemGroup.visibility = View.GONE
        }

        // In order-creation mode, a group with zero contacts gets the red background and the inert
        // radio button instead of the usable one. Any other group shows purple and checked when it
        // is the selected group, and white and unchecked otherwise.
        if(CREATING_ORDER) {
            if((itemList[position] as DataItem.GroupToShow).numberContactsInt == 0) {
                holder.constraintLayoutItemGroup.setBackgroundResource(R.drawable.background_red_group_paymentlinks)
                holder.radioButtonGroupDisabled.visibility = View.VISIBLE
                holder.radioButtonGroup.visibility = View.GONE
            } else {
                holder.radioButtonGroup.visibility = View.VISIBLE
                if((itemList[position] as DataItem.GroupToShow).isSelected) {
                    holder.radioButtonGroupDisabled.visibility = View.GONE
                    holder.constraintLayoutItemGroup.setBackgroundResource(R.drawable.background_purple_group_paymentlinks)
                    holder.radioButtonGroup.isChecked = true
                } else {
                    holder.radioButtonGroupDisabled.visibility = View.GONE
                    holder.constraintLayoutItemGroup.setBackgroundResource(R.drawable.background_white_group_paymentlinks)
                    holder.radioButtonGroup.isChecked = false
                }
            }
        } else {
            // In edit mode a positive group id means the order being edited is tied to a group, so
            // the selectable radio is shown and the selected group is highlighted. A zero or
            // negative id resets the row to white and unchecked.
            if(RefactorGroupsClientsFragment.GROUP_ID_SELECTED_FROM_EDIT_ORDER > 0) {
                holder.radioButtonGroup.visibility = View.VISIBLE
                if((itemList[position] as DataItem.GroupToShow).isSelected) {
                    holder.radioButtonGroupDisabled.visibility = View.GONE
                    holder.constraintLayoutItemGroup.setBackgroundResource(R.drawable.background_purple_group_paymentlinks)
                    holder.radioButtonGroup.isChecked = true
                } else {
                    holder.radioButtonGroupDisabled.visibility = View.GONE
                    holder.constraintLayoutItemGroup.setBackgroundResource(R.drawable.background_white_group_paymentlinks)
                    holder.radioButtonGroup.isChecked = false
                }
            }  else {
                holder.radioButtonGroupDisabled.visibility = View.GONE
                holder.constraintLayoutItemGroup.setBackgroundResource(R.drawable.background_white_group_paymentlinks)
                holder.radioButtonGroup.isChecked = false
            }

        }

        // Only empty groups in creation mode are disabled. Those rows are unchecked and skip the
        // click wiring below. All other rows get listeners.
        if((itemList[position] as DataItem.GroupToShow).numberContactsInt <= 0 && CREATING_ORDER) {
            holder.constraintLayoutItemGroup.isEnabled = false
            holder.radioButtonGroup.isEnabled = false
            holder.radioButtonGroup.isChecked = false
        } else {
            if(CREATING_ORDER) {
                holder.constraintLayoutItemGroup.isEnabled = true
                holder.radioButtonGroup.isEnabled = true
            } else {
                // In edit mode the row stays tappable but its radio does not respond, so a tap
                // only goes through isValidEditContacts, which may show a toast.
                holder.constraintLayoutItemGroup.isEnabled = true
                holder.radioButtonGroup.isEnabled = false
            }

            // The row and its radio share one handler, so tapping either selects or deselects the
            // group in creation mode.
            holder.constraintLayoutItemGroup.setOnClickListener {
                if(CREATING_ORDER) {
                    selectionItemGroup(position, context = holder.constraintLayoutItemGroup.context)
                } else {
                    isValidEditContacts(position)
                }
            }
            holder.radioButtonGroup.setOnClickListener {
                if(CREATING_ORDER) {
                    selectionItemGroup(position, context = holder.constraintLayoutItemGroup.context)
                } else {
                    isValidEditContacts(position)
                }
            }
        }

        // The edit icon and the edit area forward to the group listener only when
        // isValidEditContacts allows it. That is always true in creation mode; in edit mode only
        // the group tied to the order passes.
        holder.imgvIcGroupPaymentlinks.setOnClickListener {
            if(isValidEditContacts(position)) {
                groupListener?.onClickGroupEdit(position, itemList[position] as DataItem.GroupToShow)
            }
        }

        holder.constraintLayoutEditGroupPayentLinks.setOnClickListener {
            if(isValidEditContacts(position)) {
                groupListener?.onClickGroupEdit(position, itemList[position] as DataItem.GroupToShow)
            }
        }
    }

    //Group
    class GroupViewHolder(val groupBinding: ItemGroupBinding) : RecyclerView.ViewHolder(groupBinding.root) {
        val txvGroupNamePaymentlinks: TextView = groupBinding.txvGroupNamePaymentlinks
        val txvNumberContactsGroupPaymentlinks: TextView = groupBinding.txvNumberContactsGroupPaymentlinks
        val constraintLayoutItemGroup: ConstraintLayout = groupBinding.constraintLayoutItemGroup
        val radioButtonGroup: AppCompatRadioButton = groupBinding.radioButtonGroup
        val radioButtonGroupDisabled: AppCompatRadioButton = groupBinding.radioButtonGroupDisabled
        val imgvIcGroupPaymentlinks: ImageView = groupBinding.imgvIcGroupPaymentlinks
        val constraintLayoutEditGroupPayentLinks: ConstraintLayout = groupBinding.constraintLayoutEditGroupPayentLinks
    }

    //Listener for clicks on Edit Group
    interface OnClickGroupEditedItemsListener {
        /**
         * Receives the adapter position and the GroupToShow object itself, so changes the receiver
         * makes to that object also show up in the adapter's rows.
         */
        fun onClickGroupEdit(position: Int, group: DataItem.GroupToShow)
    }
    /**
     * Optional. With no listener set, edit taps on groups do nothing.
     */
    private var groupListener: OnClickGroupEditedItemsListener? = null
    fun setOnClickGroupEditedItemsListener(listener: OnClickGroupEditedItemsListener) {
        this.groupListener = listener
    }

    //Client Header
    private fun configurationClientsAddedHeader(holder: ClientHeaderViewHolder, position: Int) {
        // The title comes from the added-client rows currently in itemList. filter returns an
        // ArrayList here, so the cast passes.
        val clientes = itemList.filter { it is DataItem.ClientAdded }
        holder.clientHeaderBinding.setTitle(RefactorLinksUtils.getNumberClientsString(clientes as ArrayList<Any>))
    }

    //Client Header
    class ClientHeaderViewHolder(val clientHeaderBinding: ItemClientHeaderBinding) : RecyclerView.ViewHolder(clientHeaderBinding.root) {
        val txvClientHeaderTile: TextView = clientHeaderBinding.txvClientHeaderTile
    }

    //Client
    private fun configurationClientAdded(holder: ClientViewHolder, position: Int) {
        // The name line joins name and lastName with one space. contact1 and contact2 fill the two
        // contact lines below it.
        val name = (itemList[position] as DataItem.ClientAdded).name
        holder.txvNameContactPaymentLinks.text = "$name ${(itemList[position] as DataItem.ClientAdded).lastName}"
        holder.txvTelephoneClientPaymentlinks.text = (itemList[position] as DataItem.ClientAdded).contact1
        holder.txvEmailClientPaymentlinks.text = (itemList[position] as DataItem.ClientAdded).contact2

        val drawableResourceId1 = RefactorLinksUtils.getDrawableContactType(context = holder.txvEmailClientPaymentlinks.context, (itemList[position] as DataItem.ClientAdded).contact1)
        val drawableResourceId2 = RefactorLinksUtils.getDrawableContactType(context = holder.txvEmailClientPaymentlinks.context, (itemList[position] as DataItem.ClientAdded).contact2)

        // Each contact gets an icon chosen by RefactorLinksUtils from its own value. When no
        // drawable comes back for contact1, the image keeps its current background.
        if(drawableResourceId1 != null) {
            holder.imgvContact1Paymentlinks.setBackgroundResource(drawableResourceId1)
        }
        // The second contact block is hidden whenever no icon resolves for contact2.
        if (drawableResourceId2 != null) {
            holder.imgvContact2Paymentlinks.setBackgroundResource(drawableResourceId2)
            holder.constraintLayoutContact2PaymentLinks.visibility = View.VISIBLE
        } else {
            holder.constraintLayoutContact2PaymentLinks.visibility = View.GONE
        }

        // Tapping the row or its edit icon hands the client object and its position to the client
        // listener. With no listener set, the tap does nothing.
        holder.constraintLayoutItemAddedPaymentLinks.setOnClickListener {
            listener?.onClickClientEdit(position, itemList[position] as DataItem.ClientAdded)
        }

        holder.imgvIcEditClientPaymentlinks.setOnClickListener {
            listener?.onClickClientEdit(position, itemList[position] as DataItem.ClientAdded)
        }
    }

    //Client
    class ClientViewHolder(val clientBinding: ItemClientBinding) : RecyclerView.ViewHolder(clientBinding.root) {
        val txvNameContactPaymentLinks: TextView = clientBinding.txvNameContactPaymentLinks
        val txvTelephoneClientPaymentlinks: TextView = clientBinding.txvTelephoneClientPaymentlinks
        val txvEmailClientPaymentlinks: TextView = clientBinding.txvEmailClientPaymentlinks
        val constraintLayoutItemAddedPaymentLinks: ConstraintLayout = clientBinding.constraintLayoutItemAddedPaymentLinks
        val constraintLayoutContact2PaymentLinks: ConstraintLayout = clientBinding.constraintLayoutContact2PaymentLinks
        val imgvContact1Paymentlinks: ImageView = clientBinding.imgvContact1Paymentlinks
        val imgvContact2Paymentlinks: ImageView = clientBinding.imgvContact2Paymentlinks
        val imgvIcEditClientPaymentlinks: ImageView = clientBinding.imgvIcEditClientPaymentlinks
    }

    //Listener for clicks on a client item
    interface OnClickClientItemListener {
        fun onClickClientEdit(position: Int, clientSelectedToEdit: DataItem.ClientAdded)
    }
    private var listener: OnClickClientItemListener? = null
    fun setOnClickGroupItemsListener(listener: OnClickClientItemListener) {
        this.listener = listener
    }

    /**
     * Values returned by getItemViewType and matched in onCreateViewHolder. The two must stay in
     * step.
     */
    object ViewTypeItem {
        const val GROUP_HEADER_TYPE = 0
        const val GROUP_TYPE = 1
        const val CLIENT_HEADER_TYPE = 2
        const val CLIENT_TYPE = 3
    }

    //--------------------------------------------------------------------------------------

    private fun selectionItemGroup(position: Int, context: Context) {
        // Called only in creation mode. Tapping the selected group clears the selection; tapping
        // another group selects it if the contact limit allows.
        val groupSelected = itemList[position] as DataItem.GroupToShow
        // Deselect branch. It clears every group with contacts, tells the view model no group is
        // chosen, redraws, and asks for the confirm button to be re-checked.
        if(groupSelected.isSelected) {

            val groupHeader = itemList.filter { it is DataItem.GroupHeader }
            val groups = itemList.filter { it is DataItem.GroupToShow }
            val clientHeader = itemList.filter { it is DataItem.ClientAddedHeader }
            val clients = itemList.filter { it is DataItem.ClientAdded }

            // Only groups with a positive count are reset. Empty groups are never selectable in
            // creation mode, so there is nothing to clear on them.
            for (i in groups.indices) {
                if ((groups[i] as DataItem.GroupToShow).numberContactsInt > 0) {
                    (groups[i] as DataItem.GroupToShow).isSelected = false
                }
            }

            viewModel?.onIntent(intent = RefactorGroupsClientsIntent.SetGroupSelectedIntent(null))

            val newList = ArrayList<Any>()
            newList.addAll(groupHeader)
            newList.addAll(groups)
            newList.addAll(clientHeader)
            newList.addAll(clients)
            itemList.clear()
            itemList.addAll(newList)
            notifyDataSetChanged()

            viewModel?.onIntent(intent = RefactorGroupsClientsIntent.ValidConfirmButtonIntent)

        } else {

            // Limit check. The group's contacts plus the clients already added must not exceed
            // MAX_CONTACTS. For example, a group of 8 with 3 added clients gives 11, which is
            // rejected when MAX_CONTACTS is 10; the toast shows and nothing changes.
            val numberContactsOfGroup = groupSelected.numberContactsInt
            val clientsSAdded = itemList.filter { it is DataItem.ClientAdded }
            val numberClientsAdded = clientsSAdded.size
            val totalClients = numberContactsOfGroup + numberClientsAdded

            // Rejection happens before any group flag is touched, so the previous selection stays
            // intact.
            if (totalClients > MAX_CONTACTS) {
                Toast.makeText(context, context.getString(R.string.maxContactsErrorPaymentLinks), Toast.LENGTH_SHORT)
                    .show()
                return
            }

            //VALIDADA Y CONDICIONES OK
            val groupHeader = itemList.filter { it is DataItem.GroupHeader }
            val groups = itemList.filter { it is DataItem.GroupToShow }
            val clientHeader = itemList.filter { it is DataItem.ClientAddedHeader }
            val clients = itemList.filter { it is DataItem.ClientAdded }

            // Single-choice rule: every other group with contacts is cleared before the tapped one
            // is marked.
            for (i in groups.indices) {
                if ((groups[i] as DataItem.GroupToShow).numberContactsInt > 0) {
                    (groups[i] as DataItem.GroupToShow).isSelected = false
                }
            }
            (groups[position - 1] as DataItem.GroupToShow).isSelected = true


            // position - 1 turns the adapter position into an index in groups, because the single
            // group header sits at row 0 and the groups follow it without gaps. For example, row 2
            // maps to groups[1].
            viewModel?.onIntent(intent = RefactorGroupsClientsIntent.SetGroupSelectedIntent(groups[position - 1] as DataItem.GroupToShow))

            // The rebuild restores the fixed row order. filter keeps the same objects, so the
            // isSelected changes made above are what the redraw shows.
            val newList = ArrayList<Any>()
            newList.addAll(groupHeader)
            newList.addAll(groups)
            newList.addAll(clientHeader)
            newList.addAll(clients)
            itemList.clear()
            itemList.addAll(newList)
            notifyDataSetChanged()

            // Sent after the redraw so the view model checks the confirm button against the new
            // selection.
            viewModel?.onIntent(intent = RefactorGroupsClientsIntent.ValidConfirmButtonIntent)
        }
    }

    /**
     * Decides whether a group may be edited. In creation mode every group may; in edit mode only
     * the group whose id equals GROUP_ID_SELECTED_FROM_EDIT_ORDER may. Any other group gets a
     * toast and false.
     */
    private fun isValidEditContacts(position: Int) : Boolean {
        if(CREATING_ORDER) {
            return true
        }
        val groupToShow = itemList[position] as DataItem.GroupToShow
        // A match returns true before any toast, so the allowed group gives no feedback here.
        if(groupToShow.groupId == GROUP_ID_SELECTED_FROM_EDIT_ORDER) {
            Log.d("fghj", "IF 1")
            return true
        } else {
            Log.d("fghj", "IF 2")
            // A negative id gets the generic "disabled" message. Any other mismatch names the
            // allowed group in quotes, such as ... 'Team A'.
            if(GROUP_ID_SELECTED_FROM_EDIT_ORDER < 0) {
                Log.d("fghj", "IF 2.1")
                //Si el identificador de grupo es negativo no permitir cambiar los contactos
                Toast.makeText(context, context.getString(R.string.disabledSelectGroupPaymentlinks), Toast.LENGTH_SHORT).show()
            } else {
                Log.d("fghj", "IF 2.2")
                Toast.makeText(context, context.getString(R.string.onlyEditContactsSpecificGroupPaymentlinks)+" '"+ GROUP_NAME_EDIT_ORDER+"'", Toast.LENGTH_SHORT).show()
            }
        }
        return false
    }
    //--------------------------------------------------------------------------------------
    private fun show3GroupsFixRV() {

        // Collapse path. The rows are rebuilt from the view model's full item set rather than from
        // itemList, which may hold only part of the groups.
        val groupSelected = viewModel?.viewState?.value?.groupSelected
        val allItems = viewModel?.viewState?.value?.allItems

        val groupHeader = allItems?.filter { it is DataItem.GroupHeader }
        val groups = allItems?.filter { it is DataItem.GroupToShow }
        val clientHeader = allItems?.filter { it is DataItem.ClientAddedHeader }
        val clients = allItems?.filter { it is DataItem.ClientAdded }

        // Re-marks the view model's chosen group as selected, matched by groupId, and stops at the
        // first match.
        if(groupSelected != null && groups != null) {
            for (i in groups.indices) {
                if ((groups[i] as DataItem.GroupToShow).groupId == groupSelected.groupId) {
                    (groups[i] as DataItem.GroupToShow).isSelected = true
                    break
                }
            }
        }

        // Keeps at most the first three groups in their stored order. With five groups, indices 0
        // to 2 remain; with two, both remain. A selected group past the third is left out of the
        // rows.
        val finalGroups = ArrayList<Any>()
        if(groups != null) {
            if(groups.size >= 3) {
                finalGroups.add(groups[0])
                finalGroups.add(groups[1])
                finalGroups.add(groups[2])
            } else {
                for(group in groups.indices) {
                    finalGroups.add(groups[group])
                }
            }
        }

        (groupHeader?.get(0) as DataItem.GroupHeader).showMoreItems = true

        // Setting showMoreItems to true on the line above makes the header show "Ver más" with the
        // down arrow. The full order is then rebuilt and redrawn.
        val newList = ArrayList<Any>()
        newList.addAll(groupHeader as ArrayList<Any>)
        newList.addAll(finalGroups)
        newList.addAll(clientHeader as ArrayList<Any>)
        newList.addAll(clients as ArrayList<Any>)
        itemList.clear()
        itemList.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Expand path. It restores every group from the view model's full item set and sets
     * showMoreItems to false, so the header switches to "Ver menos" with the up arrow.
     */
    private fun showAllGroupsFixRV() {

        // Both fields are read from the same viewState snapshot. allItems supplies the rows, and
        // groupSelected tells which one to mark.
        val groupSelected = viewModel?.viewState?.value?.groupSelected
        val allItems = viewModel?.viewState?.value?.allItems!!

        allItems.forEach { item ->
            when(item) {
                is DataItem.GroupHeader -> {}
                is DataItem.GroupToShow -> {}
                is DataItem.ClientAddedHeader -> {}
                is DataItem.ClientAdded -> {}
            }
        }

        val groupHeader = allItems.filter { it is DataItem.GroupHeader }
        val groups = allItems.filter { it is DataItem.GroupToShow }
        val clientHeader = allItems.filter { it is DataItem.ClientAddedHeader }
        val clients = allItems.filter { it is DataItem.ClientAdded }

        // Same groupId match as the collapse path, so the chosen group stays highlighted after
        // expanding.
        if(groupSelected != null) {
            for (i in groups.indices) {
                val group = groups[i] as DataItem.GroupToShow
                group.isSelected = group.groupId == groupSelected.groupId
            }
        }

        (groupHeader[0] as DataItem.GroupHeader).showMoreItems = false

        // Header, all groups, client header, clients. Because the groups stay contiguous after the
        // header, position - 1 still indexes them correctly in selectionItemGroup.
        val newList = ArrayList<Any>()
        newList.addAll(groupHeader)
        newList.addAll(groups)
        newList.addAll(clientHeader)
        newList.addAll(clients)
        itemList.clear()
        itemList.addAll(newList)
        notifyDataSetChanged()
    }
}
