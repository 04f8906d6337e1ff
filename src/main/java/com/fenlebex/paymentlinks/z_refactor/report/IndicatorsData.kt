/*
 * Carries the paid and pending order indicators as plain strings.
 */
package com.fenlebex.paymentlinks.z_refactor.report

data class IndicatorsData(val paidOrders: String, val pendingOrdes: String)
