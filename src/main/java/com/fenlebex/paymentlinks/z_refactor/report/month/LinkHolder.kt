/*
 * Holds one month link row and binds a RefactorMonthLink to the layout's linkMonth data-binding
 * variable.
 */
package com.fenlebex.paymentlinks.z_refactor.report.month

import androidx.recyclerview.widget.RecyclerView
import com.fenlebex.paymentlinks.databinding.RefactorItemLinkMonthBinding

class LinkHolder(private val itemBinding: RefactorItemLinkMonthBinding)
    : RecyclerView.ViewHolder(itemBinding.root){

    fun bind(link: RefactorMonthLink){
        itemBinding.linkMonth = link
    }
}
