/*
 * Moves the EditText cursor to the end of its text.
 */
package com.fenlebex.paymentlinks.utils

import android.widget.EditText

fun EditText.setSelectionFinal() = setSelection(text.toString().count())
