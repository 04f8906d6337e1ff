/*
 * Holds the whole state of the direct-access link creation form as one immutable value, with the
 * amounts kept as the text the user entered. The checks parse those strings with
 * currencyToBigDecimal each time they run and compare them against fixed BigDecimal limits. The
 * selected payment type's key decides which amount field the installment checks read and whether
 * the tip option is shown.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.graphics.drawable.Drawable
import com.fenlebex.paymentlinks.utils.MSI_12
import com.fenlebex.paymentlinks.utils.MSI_18
import com.fenlebex.paymentlinks.utils.MSI_3
import com.fenlebex.paymentlinks.utils.MSI_6
import com.fenlebex.paymentlinks.utils.MSI_9
import com.fenlebex.paymentlinks.utils.PaymentLinkAmountMax
import com.fenlebex.paymentlinks.utils.PaymentLinkAmountMin
import com.fenlebex.paymentlinks.utils.currencyToBigDecimal
import com.fenlebex.repository.io.paymentlinks.create.PaymentType
import java.math.BigDecimal

/**
 * Every property has a default, so an instance can be built with no arguments and updated field by
 * field through copy.
 */
data class RefactorCreateLinkDirectAccessDataBinding(
    val isLoading: Boolean = false,
    val amount: String = "",
    val amountMin: String = "",
    val amountMax: String = "",
    val conceptError: String? = null,
    val descriptionError: String? = null,
    val emailError: String? = null,
    val telephoneError: String? = null,
    val acceptMsi: Boolean = false,
    val enabledTip: Boolean = false,
    val selectedTip: Boolean = false,
    val selectedRequestAddres: Boolean = false,
    val isSelectedMsi3: Boolean = false,
    val isSelectedMsi6: Boolean = false,
    val isSelectedMsi9: Boolean = false,
    val isSelectedMsi12: Boolean = false,
    val isSelectedMsi18: Boolean = false,
    val enabledMsi3: Boolean = false,
    val enabledMsi6: Boolean = false,
    val enabledMsi9: Boolean = false,
    val enabledMsi12: Boolean = false,
    val enabledMsi18: Boolean = false,
    val backgroundMsi3: Drawable? = null,
    val backgroundMsi6: Drawable? = null,
    val backgroundMsi9: Drawable? = null,
    val backgroundMsi12: Drawable? = null,
    val backgroundMsi18: Drawable? = null,
    val textColorMsi3: Int = 0,
    val textColorMsi6: Int = 0,
    val textColorMsi9: Int = 0,
    val textColorMsi12: Int = 0,
    val textColorMsi18: Int = 0,
    val selectedSmsOption: Boolean = false,
    val selectedEmailOption: Boolean = false,
    val backgroundSmsOption: Drawable? = null,
    val backgroundEmailOption: Drawable? = null,
    val textColorSmsOption: Int = 0,
    val textColorEmailOption: Int = 0,
    val isSelectedNoRecurrence: Boolean = false,
    val isSelectedWeekRecurrence: Boolean = false,
    val isSelectedMonthRecurrence: Boolean = false,
    val backgroundNoRecurrence: Drawable? = null,
    val backgroundWeekRecurrence: Drawable? = null,
    val backgroundMonthRecurrence: Drawable? = null,
    val textColorNoRecurrence: Int = 0,
    val textColorWeekRecurrence: Int = 0,
    val textColorMonthRecurrence: Int = 0,
    val isActiveRecurrence: Boolean = false,
    val dateDayProgrammedRecurrence: String? = null,
    val dateExpiredRecurrence: String? = null,
    val typePaymentList: List<TypePayment> = listOf(),
    val paymentTypeSelected: TypePayment? = null,
    val categoryList: List<Category> = listOf(),
    val categorySelected: Category? = null
) {
    // Only the lower bound is checked here; amountMin gets its upper bound indirectly, because
    // isValidAmountMax requires it to be strictly below amountMax.
    fun isValidAmountMin(): Boolean {
        return amountMin.currencyToBigDecimal() >= BigDecimal(PaymentLinkAmountMin)
    }

    // All three conditions must hold: amountMax within 1.00 to 999999.99 inclusive, and amountMin
    // strictly less than amountMax. For example, min 100.00 and max 100.00 fail on the last
    // condition, while min 99.99 and max 100.00 pass.
    fun isValidAmountMax(): Boolean {
        return amountMax.currencyToBigDecimal() >= BigDecimal(PaymentLinkAmountMin) && amountMax.currencyToBigDecimal() <= BigDecimal(PaymentLinkAmountMax) && amountMin.currencyToBigDecimal() < amountMax.currencyToBigDecimal()
    }

    // Both bounds are inclusive, so 1.00 and 999999.99 pass and 0.99 fails.
    fun isValidAmount(): Boolean {
        return amount.currencyToBigDecimal() >= BigDecimal(PaymentLinkAmountMin) && amount.currencyToBigDecimal() <= BigDecimal(PaymentLinkAmountMax)
    }

    // A PERMANENT type checks the fixed amount and an OPEN type checks amountMax; a null selection
    // or any other key gives false. For example, a PERMANENT amount of 450.00 enables this option
    // but not the 600.00 one.
    fun isEnableMSI3Temp(): Boolean {
        return when (paymentTypeSelected?.key) {
            PaymentType.PERMANENT -> amount.currencyToBigDecimal() >= BigDecimal(MSI_3)
            PaymentType.OPEN -> amountMax.currencyToBigDecimal() >= BigDecimal(MSI_3)
            else -> false
        }
    }

    // Same type rule as the 3 option, with a threshold of 600.00.
    fun isEnableMSI6Temp(): Boolean {
        return when (paymentTypeSelected?.key) {
            PaymentType.PERMANENT -> amount.currencyToBigDecimal() >= BigDecimal(MSI_6)
            PaymentType.OPEN -> amountMax.currencyToBigDecimal() >= BigDecimal(MSI_6)
            else -> false
        }
    }

    // Same type rule, with a threshold of 900.00.
    fun isEnableMSI9Temp(): Boolean {
        return when (paymentTypeSelected?.key) {
            PaymentType.PERMANENT -> amount.currencyToBigDecimal() >= BigDecimal(MSI_9)
            PaymentType.OPEN -> amountMax.currencyToBigDecimal() >= BigDecimal(MSI_9)
            else -> false
        }
    }

    // Same type rule, with a threshold of 1200.00.
    fun isEnableMSI12Temp(): Boolean {
        return when (paymentTypeSelected?.key) {
            PaymentType.PERMANENT -> amount.currencyToBigDecimal() >= BigDecimal(MSI_12)
            PaymentType.OPEN -> amountMax.currencyToBigDecimal() >= BigDecimal(MSI_12)
            else -> false
        }
    }

    // Same type rule, with a threshold of 1500.00.
    fun isEnableMSI18Temp(): Boolean {
        return when (paymentTypeSelected?.key) {
            PaymentType.PERMANENT -> amount.currencyToBigDecimal() >= BigDecimal(MSI_18)
            PaymentType.OPEN -> amountMax.currencyToBigDecimal() >= BigDecimal(MSI_18)
            else -> false
        }
    }

    // A null selection compares unequal to PERMANENT, so the tip stays hidden until a PERMANENT
    // type is chosen.
    fun isVisibleTip(): Boolean {
        return paymentTypeSelected?.key == PaymentType.PERMANENT
    }
}
