/*
 * Dropdown entry wrapping a PaymentType with the title and description shown as its two text
 * lines.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import com.fenlebex.paymentlinks.utils.ItemTwoLinesForDropDown
import com.fenlebex.repository.io.paymentlinks.create.PaymentType

data class TypePayment(
    val key: PaymentType,
    val title: String,
    val description: String,
) : ItemTwoLinesForDropDown {

    override fun buildTitleText() = title

    override fun buildDescriptionText() = description

    /**
     * Compares only the key, so title and description never affect the result.
     */
    fun isOpenPaymentType(): Boolean = key == PaymentType.OPEN

    fun isPermanentPaymentType(): Boolean = key == PaymentType.PERMANENT
}
