/*
 * Two-valued marker separating recurrent orders from non-recurrent ones.
 */
package com.fenlebex.paymentlinks.z_refactor.report

enum class OrderRecurrent {
    RECURRENT,
    NO_RECURRENT
}
