/*
 * A link charges a fixed amount (PERMANENT) or lets the payer choose one within bounds (OPEN).
 */
package com.fenlebex.repository.io.paymentlinks.create

enum class PaymentType {
    PERMANENT,
    OPEN
}
