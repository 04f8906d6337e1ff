/*
 * Separates two order kinds, MASSIVE and INDIVIDUAL, with no attached data.
 */
package com.fenlebex.paymentlinks.z_refactor.create

enum class OrderType {

    MASSIVE,
    INDIVIDUAL

}
