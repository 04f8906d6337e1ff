/*
 * Helpers that hide the soft keyboard from a Fragment, Activity or Context, plus a visibility
 * binding adapter. The Fragment and Activity versions both end in the Context version, which needs
 * a view's window token.
 */
package com.fenlebex.paymentlinks.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
  // Does nothing if the fragment has no view or is detached from its activity.
  view?.let { v -> activity?.hideKeyboard(v) }
}

fun Activity.hideKeyboard() {
  // Falls back to a new View when nothing has focus, so a View is always passed.
  hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
  val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
  inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

// Receives a boolean value and changes da view visibility
@BindingAdapter("visibility")
fun isVisibility(view: View, isVisible: Boolean) {
  // GONE also removes the view's space from the layout.
  view.visibility = if (isVisible) View.VISIBLE else View.GONE
}
