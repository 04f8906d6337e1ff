/*
 * An empty marker interface that declares no members.
 */
package com.fenlebex.paymentlinks.z_refactor.report.month

interface RefactorSalesMonthEvents
