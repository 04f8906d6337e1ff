/*
 * Shows a list of contact groups where at most one group that has contacts can be picked, and
 * where each row also offers an edit action. The adapter holds the group list and a separate copy
 * of the picked group. A tap replaces rows with new GroupToShow copies whose isSelected is
 * flipped, reports the pick to the view model, then asks it to recheck the confirm button. Edit
 * taps go only to the listener passed to setOnClickGroupItemsListener, so none are delivered
 * before it is set.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.group_list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsIntent
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsViewModel

@SuppressLint("NotifyDataSetChanged")
class GroupListAdapter(
    private val rv: RecyclerView,
    private val viewModel: RefactorGroupsClientsViewModel,
    var groups: ArrayList<GroupToShow>

) : RecyclerView.Adapter<GroupListAdapter.GroupHolder>() {
    /**
     * Receives edit taps; it stays null until setOnClickGroupItemsListener is called, and edit
     * taps do nothing while it is null.
     */
    private var listener: OnClickGroupItemsListener? = null
    private var isShowMore = false
    private var count = 0
    /**
     * Copy of the currently picked group, with isSelected true, or null when nothing is picked;
     * selectionItemGroup uses its groupId to find and clear the old row when another row is
     * tapped.
     */
    private var lastGroupSelected: GroupToShow? = null

    /**
     * Returns the adapter's own list, not a new one, so edits by the caller change what the
     * adapter shows without any notify call.
     */
    fun getGroupsCopy(): ArrayList<GroupToShow> {
        return groups
    }

    /**
     * Replaces all rows and takes the first row marked isSelected as the current pick; when no row
     * is marked, the earlier pick is kept.
     */
    fun updateGroups(newGoups: ArrayList<GroupToShow>) {
        count += 1
        // The new rows are copied out before groups is cleared, so passing the adapter's own list
        // (as getGroupsCopy returns) does not end up empty.
        val tempGroups = arrayListOf<GroupToShow>()
        val groupSelectedFromARG = newGoups.filter { it.isSelected }
        if (groupSelectedFromARG.isNotEmpty()) {
            lastGroupSelected = GroupToShow(
                groupSelectedFromARG[0].groupName,
                groupSelectedFromARG[0].numberContacts,
                groupSelectedFromARG[0].groupId,
                true,
                groupSelectedFromARG[0].numberContactsInt,
                groupSelectedFromARG[0].isVisible
            )
        }
        tempGroups.addAll(newGoups)
        groups.clear()
        notifyDataSetChanged()
        groups.addAll(tempGroups)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.refactor_item_group_paymentlinks, parent, false)
        return GroupHolder(view)
    }

    /**
     * Every value is read from groups[position]; the selection clicks capture this bind-time
     * position and pass it to selectionItemGroup.
     */
    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        holder.txvGroupNamePaymentlinks.text = groups[position].groupName

        holder.txvNumberContactsGroupPaymentlinks.text = groups[position].numberContacts

        // A hidden group still has its row and still counts in getItemCount; only the row layout
        // is set to GONE.
        if (groups[position].isVisible) {
            holder.constraintLayoutItemGroup.visibility = View.VISIBLE
        } else {
            holder.constraintLayoutItemGroup.visibility = View.GONE
        }
        // Groups with zero contacts show the red background and the disabled radio button in place
        // of the selectable one.
        if (groups[position].numberContactsInt == 0) {
            holder.constraintLayoutItemGroup.setBackgroundResource(R.drawable.background_red_group_paymentlinks)
            holder.radioButtonGroupDisabled.visibility = View.VISIBLE
            holder.radioButtonGroup.visibility = View.GONE
        } else {
            holder.radioButtonGroup.visibility = View.VISIBLE
            if (groups[position].isSelected) {
                holder.radioButtonGroupDisabled.visibility = View.GONE
                holder.constraintLayoutItemGroup.setBackgroundResource(R.drawable.background_purple_group_paymentlinks)
                holder.radioButtonGroup.isChecked = true
            } else {
                holder.radioButtonGroupDisabled.visibility = View.GONE
                holder.constraintLayoutItemGroup.setBackgroundResource(R.drawable.background_white_group_paymentlinks)
                holder.radioButtonGroup.isChecked = false
            }
        }
        // Only groups with at least one contact get selection click handlers; with zero contacts,
        // both the row and the radio are disabled and unchecked.
        if (groups[position].numberContactsInt > 0) {
            holder.constraintLayoutItemGroup.isEnabled = true
            holder.radioButtonGroup.isEnabled = true
            holder.constraintLayoutItemGroup.setOnClickListener {
                selectionItemGroup(position)
            }
            holder.radioButtonGroup.setOnClickListener {
                selectionItemGroup(position)
            }
        } else {
            holder.constraintLayoutItemGroup.isEnabled = false
            holder.radioButtonGroup.isEnabled = false
            holder.radioButtonGroup.isChecked = false
        }
        // Edit taps read groups[position] at click time, so they pass the row's current copy
        // rather than the one that was bound.
        holder.imgvIcGroupPaymentlinks.setOnClickListener {
            listener?.onClickGroupEdit(position, groups[position])
        }
        holder.constraintLayoutEditGroupPayentLinks.setOnClickListener {
            listener?.onClickGroupEdit(position, groups[position])
        }
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    fun setOnClickGroupItemsListener(listener: OnClickGroupItemsListener) {
        this.listener = listener
    }

    /**
     * Keeps one pick at a time: the old pick is written back unselected at its own index, then the
     * tapped row is replaced by a copy with isSelected flipped. Tapping the picked row clears the
     * pick and sends null to the view model; tapping another row sends the new copy. Both paths
     * then send ValidConfirmButtonIntent.
     */
    private fun selectionItemGroup(position: Int) {
        // The list height is set to the full display height while the rows are updated, and set
        // back to WRAP_CONTENT at the end.
        val params = rv.layoutParams
        params.height = rv.context.resources.displayMetrics.heightPixels
        rv.layoutParams = params
        val currentGroupSelected = groups[position]
        if (currentGroupSelected.isSelected) {
            if (lastGroupSelected != null) {
                lastGroupSelected?.isSelected = false
                // Counts one past the matching index and then steps back: a match at index 2
                // leaves realIndex at 3, which becomes 2.
                var realIndex = 0
                for (index in groups.indices) {
                    realIndex += 1
                    if (lastGroupSelected?.groupId == groups[index].groupId) {
                        break
                    }
                }
                realIndex -= 1
                lastGroupSelected?.let {
                    groups[realIndex] = it
                    notifyItemChanged(realIndex)
                }
            }
            val temp = GroupToShow(
                groups[position].groupName,
                groups[position].numberContacts,
                groups[position].groupId,
                false,
                groups[position].numberContactsInt,
                groups[position].isVisible
            )
            lastGroupSelected = null
            viewModel.onIntent(RefactorGroupsClientsIntent.SaveOnlyGroupSelectedIntent(null))
            groups[position] = temp
            notifyItemChanged(position)
            viewModel.onIntent(RefactorGroupsClientsIntent.ValidConfirmButtonIntent)
        } else {
            if (lastGroupSelected != null) {
                lastGroupSelected?.isSelected = false
                var realIndex = 0
                for (index in groups.indices) {
                    realIndex += 1
                    if (lastGroupSelected?.groupId == groups[index].groupId) {
                        break
                    }
                }
                realIndex -= 1
                lastGroupSelected?.takeIf { groups[realIndex].groupId == it.groupId }?.let {
                    groups[realIndex] = it
                    notifyItemChanged(realIndex)
                }
            }
            // This one object becomes both the row and lastGroupSelected, so on the next tap,
            // setting isSelected = false on lastGroupSelected also changes this row's object.
            val temp = GroupToShow(
                groups[position].groupName,
                groups[position].numberContacts,
                groups[position].groupId,
                true,
                groups[position].numberContactsInt,
                groups[position].isVisible
            )
            lastGroupSelected = temp
            viewModel.onIntent(RefactorGroupsClientsIntent.SaveOnlyGroupSelectedIntent(lastGroupSelected))
            groups[position] = temp
            notifyItemChanged(position)
            viewModel.onIntent(RefactorGroupsClientsIntent.ValidConfirmButtonIntent)
        }
        val params2 = rv.layoutParams
        params2.height = ViewGroup.LayoutParams.WRAP_CONTENT
        rv.layoutParams = params2
    }

    /**
     * Looks up each child view once, when the holder is created, so binding does no lookups.
     */
    class GroupHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val txvGroupNamePaymentlinks: TextView =
            view.findViewById(R.id.txvGroupNamePaymentlinks)
        val txvNumberContactsGroupPaymentlinks: TextView =
            view.findViewById(R.id.txvNumberContactsGroupPaymentlinks)
        val constraintLayoutItemGroup: ConstraintLayout =
            view.findViewById(R.id.constraintLayoutItemGroup)

        val radioButtonGroup: RadioButton = view.findViewById(R.id.radioButtonGroup)
        val radioButtonGroupDisabled: RadioButton = view.findViewById(R.id.radioButtonGroupDisabled)
        val imgvIcGroupPaymentlinks: ImageView = view.findViewById(R.id.imgvIcGroupPaymentlinks)
        val constraintLayoutEditGroupPayentLinks: ConstraintLayout =
            view.findViewById(R.id.constraintLayoutEditGroupPayentLinks)
    }

    /**
     * Both edit views of a row call it with the row index and that row's current GroupToShow.
     */
    interface OnClickGroupItemsListener {
        fun onClickGroupEdit(position: Int, group: GroupToShow)
    }

    companion object {
        var altura = -1
    }
}
