/*
 * Declares the handlers a create-link screen binds to its views. Each text field (concept,
 * description, every, repetitions) gets the three TextWatcher phases: before, during and after a
 * change. The createLink submit and the click handlers all take the clicked View, matching
 * View.OnClickListener's onClick shape. The clicks cover the Msi3 to Msi18 options, tip, address,
 * contacts, shipment, calendar, recurrence and the three options.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.text.Editable
import android.view.View

interface RefactorCreateLinkEvents {

    //EditText Events ***********************************************************
    fun onConceptTextChanged(text: CharSequence, start: Int, count: Int, after: Int)
    fun onAfterConceptTextChanged(s: Editable)
    fun onBeforeConceptTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)

    fun onDescriptionTextChanged(text: CharSequence, start: Int, count: Int, after: Int)
    fun onAfterDescriptionTextChanged(e: Editable)
    fun onBeforeDescriptionTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)

    fun onEveryTextChanged(text: CharSequence, start: Int, count: Int, after: Int)
    fun onBeforeEveryTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
    /**
     * Unlike the concept and description handlers, the every and repetitions after-change handlers
     * accept a null Editable.
     */
    fun onAfterEveryTextChanged(s: Editable?)

    fun onRepetitionsTextChanged(text: CharSequence, start: Int, count: Int, after: Int)
    fun onBeforeRepetitionsTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
    fun onAfterRepetitionsTextChanged(s: Editable?)

    /**
     * The submit handler takes a View like the click handlers, so a button can bind to it
     * directly.
     */
    fun createLink(v: View)

    //OnClick ************************************************************
    fun onClickMsi3(v: View)
    fun onClickMsi6(v: View)
    fun onClickMsi9(v: View)
    fun onClickMsi12(v: View)
    fun onClickMsi18(v: View)

    fun onClickTip(v: View)
    fun onClickBackButtonToolbar(v: View)
    fun onClickRequestAddress(v: View)


    fun onClickHideKeyboard(v: View)
    fun onClickAddContacts(v: View)
    fun onClickSingleShipment(v: View)
    fun onClickNoSingleShipment(v: View)
    fun onClickShowCalendarSingleDelivery(v: View)
    fun onClickShowPersonalizeCalendar(v: View)
    fun onClickRecurrenceType(v: View)
    fun onClickShowCalendarSendDateRecurrentDelivery(v: View)
    fun onClickPersonalizeOption(v: View)
    fun onClickRepetitionsOption(v: View)
    fun onClickTooltipIterations(v: View)


    fun onClickShowLinkDetail(v: View)


    fun onClickOption1(v: View)
    fun onClickOption2(v: View)
    fun onClickOption3(v: View)

}
