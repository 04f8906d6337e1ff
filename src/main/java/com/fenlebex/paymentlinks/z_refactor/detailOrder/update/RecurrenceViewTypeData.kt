/*
 * Bundles what a recurrence view needs: description visibility, a toast flag with its message, the
 * period and view type.
 */
package com.fenlebex.paymentlinks.z_refactor.detailOrder.update

import com.fenlebex.paymentlinks.z_refactor.create.PeriodType
import com.fenlebex.paymentlinks.z_refactor.create.RecurrenceViewType

data class RecurrenceViewTypeData(
    val isVisibleDescription: Boolean,
    val showToast: Boolean,
    val message: String,
    val period: PeriodType,
    val recurrenceViewType: RecurrenceViewType
)
