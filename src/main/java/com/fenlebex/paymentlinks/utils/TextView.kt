/*
 * Data-binding adapters that restyle a TextView from a Boolean. isSelected switches between the
 * two rounded purple backgrounds. isSelectedColor switches between the design accent and primary
 * colours through changeTextColor. isValid shows or clears a fixed error message.
 */
package com.fenlebex.paymentlinks.utils

import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.fenlebex.paymentlinks.R

@BindingAdapter("isSelected")
fun isSelectedBackground(view: TextView, isValid: Boolean) {
  if (isValid) {
    view.setBackgroundResource(R.drawable.rounded_textview_purple)
  } else {
    view.setBackgroundResource(R.drawable.rounded_textview_disable_purple)
  }
}

@BindingAdapter("isSelectedColor")
fun isSelectedColor(view: TextView, isValid: Boolean) {
  if (isValid) {
    view.changeTextColor(com.stella.design.support.R.color.designCoreColorAccent)
  } else {
    view.changeTextColor(com.stella.design.support.R.color.designCoreColorPrimary)
  }
}

/**
 * Resolves the colour resource against the view's context, so the result follows the current
 * theme.
 */
fun TextView.changeTextColor(@ColorRes color: Int) {
  this.setTextColor(ContextCompat.getColor(this.context, color))
}

@BindingAdapter("isValid")
fun isValid(view: TextView, isValid: Boolean) {
  // A valid state sets empty text instead of hiding the view.
  view.text = if (isValid) "" else "Monto inválido"
}
