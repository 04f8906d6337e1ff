/*
 * An order is for single customers (INDIVIDUAL) or for a group's customers (MASSIVE).
 */
package com.fenlebex.repository.io.paymentlinks

enum class OrderType {
    INDIVIDUAL,
    MASSIVE
}
