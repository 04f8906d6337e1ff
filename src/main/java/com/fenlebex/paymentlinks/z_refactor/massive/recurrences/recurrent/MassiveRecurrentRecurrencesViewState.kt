/*
 * Keeps all the recurrent-recurrences screen state in one immutable value: binding data, a pending
 * intent, a one-shot effect, a message result and three lists. Every field has a default, so a
 * bare constructor call starts with no intent or effect. copy() reuses the same ArrayList objects
 * unless new lists are passed.
 */
package com.fenlebex.paymentlinks.z_refactor.massive.recurrences.recurrent

import com.fenlebex.paymentlinks.z_refactor.massive.DateFilterData
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.MessageResult

data class MassiveRecurrentRecurrencesViewState(
    val dataBinding: MassiveRecurrentRecurrencesDataBinding = MassiveRecurrentRecurrencesDataBinding(),
    val nextIntent: MassiveRecurrentRecurrencesIntent = MassiveRecurrentRecurrencesIntent.NoIntent,
    val uiEffect: MassiveRecurrentRecurrencesEffect = MassiveRecurrentRecurrencesEffect.DoNothingEffect,
    val messageResult: MessageResult = MessageResult(false, ""),

    val referencesScheduledFinished: ArrayList<ReferenceDataInView> = arrayListOf(),
    val datesFilters: ArrayList<DateFilterData> = arrayListOf(),
    val referencesSendAndNext: ArrayList<ActiveData> = arrayListOf(),

    val orderStatus: String = ""
)
