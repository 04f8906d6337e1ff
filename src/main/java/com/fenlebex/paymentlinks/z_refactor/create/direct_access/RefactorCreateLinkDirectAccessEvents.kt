/*
 * Declares the handlers the create-link screen's views call: text watchers for the amount, min,
 * max, concept, description, every and repetitions fields, plus clicks for creating the link, the
 * Msi options, tip, address, contacts, calendars, recurrence choices, options and navigation.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.text.Editable
import android.view.View

interface RefactorCreateLinkDirectAccessEvents {
    /**
     * The text-change handlers follow TextWatcher.onTextChanged by position, so the third argument
     * is the count of characters replaced and the fourth the count inserted, whatever their names
     * say.
     */
    fun onAmountTextChanged(text: CharSequence, start: Int, count: Int, after: Int)
    fun onAmountMinTextChanged(text: CharSequence, start: Int, count: Int, after: Int)
    fun onAmountMaxTextChanged(text: CharSequence, start: Int, count: Int, after: Int)
    /**
     * After-change handlers receive the Editable itself, so they can edit the text, but any edit
     * fires the watchers again.
     */
    fun onAfterAmountTextChanged(s: Editable)
    fun onBeforeAmountTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
    fun onConceptTextChanged(text: CharSequence, start: Int, count: Int, after: Int)
    fun onAfterConceptTextChanged(s: Editable)
    fun onBeforeConceptTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
    fun onDescriptionTextChanged(text: CharSequence, start: Int, count: Int, after: Int)
    fun onAfterDescriptionTextChanged(e: Editable)
    fun onBeforeDescriptionTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
    /**
     * Click handlers take the clicked View, matching the onClick signature that layout bindings
     * call.
     */
    fun createLink(v: View)
    fun onClickMsi3(v: View)
    fun onClickMsi6(v: View)
    fun onClickMsi9(v: View)
    fun onClickMsi12(v: View)
    fun onClickMsi18(v: View)
    fun onClickTip(v: View)
    fun onClickRequestAddress(v: View)
    fun onClickBackButtonToolbar(v: View)
    fun onClickAmount(v: View)
    fun onClickHideKeyboard(v: View)
    fun onClickAddContacts(v: View)
    fun onClickDayProgrammedDatePicker(v: View)
    fun onClickExpiredRecurrenceDatePicker(v: View)
    fun onClickSingleShipment(v: View)
    fun onClickNoSingleShipment(v: View)
    fun onClickRecurrenceType(v: View)
    fun onClickShowCalendarSingleDelivery(v: View)
    fun onClickShowPersonalizeCalendar(v: View)
    fun onClickPersonalizeOption(v: View)
    fun onClickRepetitionsOption(v: View)
    fun onClickTooltipIterations(v: View)
    fun onClickShowCalendarSendDateRecurrentDelivery(v: View)
    fun onClickShowLinkDetail(v: View)
    fun onClickOption1(v: View)
    fun onClickOption2(v: View)
    fun onClickOption3(v: View)
    /**
     * The every and repetitions handlers take a nullable Editable in their after callbacks, unlike
     * amount, concept and description.
     */
    fun onEveryTextChanged(text: CharSequence, start: Int, count: Int, after: Int)
    fun onBeforeEveryTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
    fun onAfterEveryTextChanged(s: Editable?)
    fun onRepetitionsTextChanged(text: CharSequence, start: Int, count: Int, after: Int)
    fun onBeforeRepetitionsTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
    fun onAfterRepetitionsTextChanged(s: Editable?)
}
