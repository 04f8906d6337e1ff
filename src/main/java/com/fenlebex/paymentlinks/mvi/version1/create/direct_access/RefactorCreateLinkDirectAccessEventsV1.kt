/*
 * Declares the callbacks that a screen's widgets forward user input to, and none of them returns a
 * result. Each text field gets a pair of callbacks: one receives the text and the change range,
 * and a later one receives the Editable. Every click handler takes the clicked View, which matches
 * the View.OnClickListener shape.
 */
package com.fenlebex.paymentlinks.mvi.version1.create.direct_access

import android.text.Editable
import android.view.View

/**
 * Here are defined user events DO NOT HANDLE BUSINESS LOGIC in EVENT CLASS
 */
interface RefactorCreateLinkDirectAccessEventsV1 {
    /**
     * The parameter order text, start, count, after matches TextWatcher.beforeTextChanged rather
     * than onTextChanged.
     */
    fun onAmountTextChanged(
        text: CharSequence,
        start: Int,
        count: Int,
        after: Int
    )

    fun onAfterAmountTextChanged(s: Editable)

    fun onConceptTextChanged(
        text: CharSequence,
        start: Int,
        count: Int,
        after: Int
    )

    fun onAfterConceptTextChanged(s: Editable)

    fun onDescriptionTextChanged(
        text: CharSequence,
        start: Int,
        count: Int,
        after: Int
    )

    fun onAfterDescriptionTextChanged(e: Editable)

    fun onEmailTextChanged(
        text: CharSequence,
        start: Int,
        count: Int,
        after: Int
    )

    fun onAfterEmailTextChanged(e: Editable)

    fun onTelephoneTextChanged(
        text: CharSequence,
        start: Int,
        count: Int,
        after: Int
    )

    fun onAfterTelephoneTextChanged(e: Editable)

    fun createLink(v: View)
    /**
     * Each Msi option has its own handler instead of one handler taking the number.
     */
    fun onClickMsi3(v: View)
    fun onClickMsi6(v: View)
    fun onClickMsi9(v: View)
    fun onClickMsi12(v: View)
    fun onClickTelephoneNumber(v: View)
    fun onClickTip(v: View)
    fun onClickRequestAddress(v: View)
    fun onClickBackButtonToolbar(v: View)
    fun onClickAmount(v: View)
    fun onClickHideKeyboard(v: View)
    fun onClickSmsOption(v: View)
    fun onClickEmailOption(v: View)
}
