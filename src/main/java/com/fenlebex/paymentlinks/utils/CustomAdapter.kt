/*
 * Spinner adapter that shows each CustomItemForDropDown as a single text row, using the same
 * layout for the closed field and the open list. getView and getDropDownView both delegate to
 * initView, which asks the item for its label and binds it into a newly inflated row.
 */
package com.fenlebex.paymentlinks.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.fenlebex.paymentlinks.databinding.ItemDropDownSingleBinding

class CustomAdapter(context: Context, array: List<CustomItemForDropDown>) : 
        ArrayAdapter<CustomItemForDropDown>(context, 0, array) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    /**
     * Inflates with attachToRoot false, because the AdapterView adds the returned row itself; a
     * null item leaves the title empty.
     */
    private fun initView(position: Int, view: View?, parent: ViewGroup): View {
        val titleText = getItem(position)?.buildText()
        val binding = ItemDropDownSingleBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.tvTitle.text = titleText
        return binding.root
    }
}
