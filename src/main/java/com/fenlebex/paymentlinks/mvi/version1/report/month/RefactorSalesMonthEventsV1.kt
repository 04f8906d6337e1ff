/*
 * Sealed marker type for month-screen events, with no members declared.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.month

sealed interface RefactorSalesMonthEventsV1 {

}
