/*
 * Holds one immutable snapshot of what a payment-out screen shows: a loading flag, money amounts
 * as ready-formatted strings, contact, billing and shipping text, and flags for which sections
 * appear.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.payment_out

/**
 * With no arguments, amounts read "0.00" and the info, bill-info and shipping sections start
 * visible, while address, MSI, button and bill start hidden. Changes go through copy(), for
 * example copy(isLoading = true), which keeps every other value, and equals compares every field.
 */
data class RefactorPaymentOutDatabindingV1(
    val isLoading: Boolean = false,
    val amount: String = "0.00",
    val tip: String = "0.00",
    val total: String = "0.00",
    val email: String = "",
    val phone: String = "",
    val concept: String = "",
    val description: String = "",
    val isVisibleInfo: Boolean = true,
    val isVisibleBillInfo: Boolean = true,
    val isVisibleShippingInfo: Boolean = true,
    val isVisibleAddress: Boolean = false,
    val optionMsi: String = "",
    val isVisibleMsi: Boolean = false,
    val status: String = "",
    val name: String = "",
    val regimen: String = "",
    val rfc: String = "",
    val street: String = "",
    val suburb: String = "",
    val postcode: String = "",
    val city: String = "",
    val state: String = "",
    val shippingStreet: String = "",
    val shippingSuburb: String = "",
    val shippingZipCode: String = "",
    val shippingCity: String = "",
    val shippingState: String = "",
    val staticMap: String = "",
    val addresToSend: String = "",
    val isVisibleButton: Boolean = false,
    val comment: String = "",
    val isVisibleBill: Boolean = false

)
