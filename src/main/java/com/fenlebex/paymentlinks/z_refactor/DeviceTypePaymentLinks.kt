/*
 * Lists the device kinds, including UNKNOWN, as plain enum constants.
 */
package com.fenlebex.paymentlinks.z_refactor

enum class DeviceTypePaymentLinks {

    QT, SMARTPOS, MPOS, UNKNOWN, TABLET, PHONE, SMALL_PHONE

}
