/*
 * Moves the EditText cursor to the end of its text; turns off text auto-size; brings the field
 * into view.
 */
package com.fenlebex.paymentlinks.utils

import android.graphics.Rect
import android.widget.EditText
import androidx.core.widget.TextViewCompat

fun EditText.setSelectionFinal() = setSelection(text.toString().count())

/**
 * Stops the text from shrinking to fit, so it keeps its set size.
 */
fun EditText.setAutoSizeOff() =
    TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)

/**
 * Scrolls the field's parents until the whole field is on screen.
 */
fun EditText.moveFieldDown() = requestRectangleOnScreen(Rect(0, 0, width, height), false)
