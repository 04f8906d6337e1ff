/*
 * Data-binding adapter for the "text" attribute on AutoCompleteTextView.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access.bindingadapter

import android.widget.AutoCompleteTextView
import androidx.databinding.BindingAdapter

@BindingAdapter("text")
fun setTextCustom(view: AutoCompleteTextView, text: String?) {
    // Passing false sets the text without running the suggestion filter.
    view.setText(text, false)
}
