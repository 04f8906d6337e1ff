/*
 * Holds one immutable snapshot of a detail screen's display state: a loading flag, visibility of
 * client, billing and sent-delivery sections, and five parallel groups of msi flags, drawables and
 * colors keyed by 3, 6, 9, 12 and 18.
 */
package com.fenlebex.paymentlinks.z_refactor.detail

import android.graphics.drawable.Drawable

/**
 * As a data class, a changed state comes from copy() with named fields. Equality compares every
 * field. A no-argument instance has all flags false, backgrounds null and text colors 0.
 */
data class DetailDataBinding(
    val isLoading: Boolean = false,
    val isVisibleClientData: Boolean = false,
    val isVisibleBillingData: Boolean = false,
    val isVisibleSentDeliveryData: Boolean = false,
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
    val isSelectedMsi18: Boolean = false
)
