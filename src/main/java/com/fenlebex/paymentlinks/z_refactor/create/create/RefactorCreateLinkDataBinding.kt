/*
 * Holds one immutable snapshot of a payment-link form's display state: the amount, tip and total
 * texts, the per-field error messages, the tip and address toggles, the five numbered msi options,
 * the SMS and email choice, and the recurrence styling and dates.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.graphics.drawable.Drawable

/**
 * Every property has a default, so the no-argument instance is a valid starting state: flags
 * false, amounts "0.00", errors and drawables null, text colors 0. Since all properties are vals,
 * a change is made with copy() of the altered fields, and equality compares every field. Each msi
 * option is spread over parallel fields sharing its number suffix (msi3, enabledMsi3,
 * backgroundMsi3, textColorMsi3, isSelectedMsi3), so adding an option means adding one of each.
 */
data class RefactorCreateLinkDataBinding(
    val isLoading: Boolean = false,
    val amount: String = "0.00",
    val tip: String = "0.00",
    val total: String = "0.00",

    val conceptError: String? = null,
    val descriptionError: String? = null,
    val emailError: String? = null,
    val telephoneError: String? = null,

    val acceptMsi: Boolean = false,
    val enabledTip: Boolean = false,
    val selectedTip: Boolean = false,
    val selectedRequestAddres: Boolean = false,

    val msi3: Boolean = false,
    val msi6: Boolean = false,
    val msi9: Boolean = false,
    val msi12: Boolean = false,
    val msi18: Boolean = false,

    val enabledMsi3: Boolean = false,
    val enabledMsi6: Boolean = false,
    val enabledMsi9: Boolean = false,
    val enabledMsi12: Boolean = false,
    val enabledMsi18: Boolean = false,

    val backgroundMsi3: Drawable? = null,
    val backgroundMsi6: Drawable? = null,
    val backgroundMsi9: Drawable? = null,
    val backgroundMsi12: Drawable? = null,
    val backgroundMsi18: Drawable? = null,

    val textColorMsi3: Int = 0,
    val textColorMsi6: Int = 0,
    val textColorMsi9: Int = 0,
    val textColorMsi12: Int = 0,
    val textColorMsi18: Int = 0,

    val isSelectedMsi3: Boolean = false,
    val isSelectedMsi6: Boolean = false,
    val isSelectedMsi9: Boolean = false,
    val isSelectedMsi12: Boolean = false,
    val isSelectedMsi18: Boolean = false,

    val selectedSmsOption: Boolean = false,
    val selectedEmailOption: Boolean = false,
    val backgroundSmsOption: Drawable? = null,
    val backgroundEmailOption: Drawable? = null,
    val textColorSmsOption: Int = 0,
    val textColorEmailOption: Int = 0,

    val backgroundNoRecurrence: Drawable? = null,
    val backgroundWeekRecurrence: Drawable? = null,
    val backgroundMonthRecurrence: Drawable? = null,
    val textColorNoRecurrence: Int = 0,
    val textColorWeekRecurrence: Int = 0,
    val textColorMonthRecurrence: Int = 0,
    val dateDayProgrammedRecurrence: String? = null,
    val dateExpiredRecurrence: String? = null,
)
