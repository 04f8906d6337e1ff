package com.fenlebex.paymentlinks.mvi.version1.create.direct_access

import android.graphics.drawable.Drawable

/**
 * Data binding de la vista de creación de link con acceso directo
 */
data class RefactorCreateLinkDirectAccessDataBindingV1(
    // Loading
    val isLoading: Boolean = false,
    // Amount
    val amount: Double = 0.0,
    // Concept
    val conceptError: String? = null,
    // Description
    val descriptionError: String? = null,
    // Email/sms
    val emailError: String? = null,
    val telephoneError: String? = null,
    // Accept msi
    val acceptMsi: Boolean = false,
    val enabledTip: Boolean = false,
    val selectedTip: Boolean = false,
    val selectedRequestAddres: Boolean = false,
    // MSI
    val isSelectedMsi3: Boolean = false,
    val isSelectedMsi6: Boolean = false,
    val isSelectedMsi9: Boolean = false,
    val isSelectedMsi12: Boolean = false,
    // MSI enabled
    val enabledMsi3: Boolean = false,
    val enabledMsi6: Boolean = false,
    val enabledMsi9: Boolean = false,
    val enabledMsi12: Boolean = false,
    // MSI background
    val backgroundMsi3: Drawable? = null,
    val backgroundMsi6: Drawable? = null,
    val backgroundMsi9: Drawable? = null,
    val backgroundMsi12: Drawable? = null,
    // MSI text color
    val textColorMsi3: Int = 0,
    val textColorMsi6: Int = 0,
    val textColorMsi9: Int = 0,
    val textColorMsi12: Int = 0,
    /// Selection sms/email
    val selectedSmsOption: Boolean = false,
    val selectedEmailOption: Boolean = false,
    // Background sms/email option
    val backgroundSmsOption: Drawable? = null,
    val backgroundEmailOption: Drawable? = null,
    // Text color sms/email option
    val textColorSmsOption: Int = 0,
    val textColorEmailOption: Int = 0,
)
