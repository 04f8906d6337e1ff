/*
 * Data-binding adapter for the errorBackgroundDrawable attribute. It swaps a TextInputEditText
 * between its normal selector background and the error background, depending on isValid.
 */
package com.fenlebex.paymentlinks.utils

import androidx.databinding.BindingAdapter

import com.google.android.material.textfield.TextInputEditText
import com.fenlebex.paymentlinks.R

@BindingAdapter("errorBackgroundDrawable")
fun setErrorBackground(view: TextInputEditText, isValid: Boolean) {
  if (isValid) {
    view.setBackgroundResource(R.drawable.selector_edit_text)
  } else {
    view.setBackgroundResource(R.drawable.bg_base_edit_text_error)
  }
}
