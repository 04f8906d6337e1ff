/*
 * Holds the views of one group row, which are looked up by id when the holder is built.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.group_list

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenlebex.paymentlinks.R

class RefactorGroupsHolder(private val itemBinding: View) :
    RecyclerView.ViewHolder(itemBinding) {
    /**
     * These are nullable and mutable, so each one reads as null until something assigns it.
     */
    var constraintLayoutItemGroup: ConstraintLayout? = null
    /**
     * The init block gives this no value, so it stays null unless it is set from outside.
     */
    var checkbox: CheckBox? = null
    var txvGroupName: TextView? = null
    var txvNumberContactsGroupPaymentlinks: TextView? = null

    init {
        // The nullable cast means that a missing id leaves the property null instead of throwing.
        constraintLayoutItemGroup =
            itemBinding.findViewById(R.id.constraintLayoutItemGroup) as ConstraintLayout?
        // These assign the properties of the same name
        txvGroupName =
            itemBinding.findViewById(R.id.txvGroupNamePaymentlinks)
        txvNumberContactsGroupPaymentlinks =
            itemBinding.findViewById(R.id.txvNumberContactsGroupPaymentlinks)
    }
}
