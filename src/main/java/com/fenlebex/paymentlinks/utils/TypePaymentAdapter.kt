/*
 * Spinner adapter that renders each ItemTwoLinesForDropDown as a two-line row with a title and a
 * description. The closed field and the open list use the same row. Both overrides delegate to
 * initView, which reads both texts from the item and binds them into a newly inflated
 * ItemTypePaymentBinding layout.
 */
package com.fenlebex.paymentlinks.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.fenlebex.paymentlinks.databinding.ItemTypePaymentBinding

class TypePaymentAdapter(context: Context, array: List<ItemTwoLinesForDropDown>) :
  ArrayAdapter<ItemTwoLinesForDropDown>(context, 0, array) {
  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
    initView(position, convertView, parent)

  override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
    initView(position, convertView, parent)

  /**
   * If the position has no item, both texts are null and the row shows blank lines; attachToRoot
   * is false, so the AdapterView attaches the row.
   */
  private fun initView(position: Int, view: View?, parent: ViewGroup): View {
    val title = getItem(position)?.buildTitleText()
    val description = getItem(position)?.buildDescriptionText()

    return ItemTypePaymentBinding.inflate(LayoutInflater.from(context), parent, false).apply {
      tvTitle.text = title
      tvDescription.text = description
    }.root
  }
}
