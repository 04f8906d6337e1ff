/*
 * Holds the state of a form for editing an existing payment link, and checks whether that form can
 * be submitted. Amounts are kept as display strings and turned into BigDecimal by
 * currencyToBigDecimal on every check. isValidForm is the entry point. It always requires a
 * concept and a description, then applies order-type rules and amount rules picked by the
 * orderType and paymentType strings. The isEnableMSI*Temp methods apply the same amount rules to
 * decide which installment options may be offered. They use the fixed amount for PERMANENT links
 * and the maximum for OPEN links.
 */
package com.fenlebex.paymentlinks.z_refactor.detailOrder.update

import com.fenlebex.paymentlinks.utils.MSI_12
import com.fenlebex.paymentlinks.utils.MSI_18
import com.fenlebex.paymentlinks.utils.MSI_3
import com.fenlebex.paymentlinks.utils.MSI_6
import com.fenlebex.paymentlinks.utils.MSI_9
import com.fenlebex.paymentlinks.utils.PaymentLinkAmountMax
import com.fenlebex.paymentlinks.utils.PaymentLinkAmountMin
import com.fenlebex.paymentlinks.utils.currencyToBigDecimal
import com.fenlebex.paymentlinks.z_refactor.create.OrderType
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ContactType
import com.fenlebex.repository.io.paymentlinks.create.PaymentType
import com.fenlebex.repository.io.paymentlinks.create.request.massive.LinkCategoryResponse
import com.fenlebex.repository.io.paymentlinks.create.request.massive.OpenAmountConfigurationRequest
import com.fenlebex.repository.io.paymentlinks.payment_orders.order_by_id.FenlebexOrderByIdResponse
import java.math.BigDecimal

/**
 * Every property is immutable, so a changed form is a new instance, typically made with copy().
 * The checks always read the current instance.
 */
data class UpdateLinkDataBinding(
    val isLoading: Boolean = false,
    val response: FenlebexOrderByIdResponse? = null,
    val amount: String = "$0.00",

    //OPEN
    val amountMin: String = "1.00",
    val amountMax: String = "300.00",

    val selectedTip: Boolean = false,
    val isVisibleTip: Boolean = false,
    val concept: String? = "",
    val description: String? = "",
    val isVisibleShippingAddress: Boolean = false,
    val selectedRequestAddress: Boolean = false,

    val isSelectedMsi3: Boolean = false,
    val isSelectedMsi6: Boolean = false,
    val isSelectedMsi9: Boolean = false,
    val isSelectedMsi12: Boolean = false,
    val isSelectedMsi18: Boolean = false,

    val name: String? = null,
    val lastName: String? = null,

    val contactOne: Contact = Contact(),
    val contactTwo: Contact = Contact(),
    val reference: String = "",
    val group: Long? = null,

    //List Clients
    val clientList: ArrayList<ClientAdded> = arrayListOf(),
    val orderType: String? = "",


    val paymentType: String? = null,
    val linkCategory: LinkCategoryResponse? = null,

    val openAmountConfiguration: OpenAmountConfigurationRequest? = null,
) {

    private fun validateTypePaymentLink(): Boolean {
        // orderType must hold the exact name of an OrderType constant. OrderType.valueOf throws
        // IllegalArgumentException for any other text, including the default empty string. The
        // when has no else branch, so MASSIVE and INDIVIDUAL must cover every OrderType constant.
        val isValidForm = when (OrderType.valueOf(orderType ?: "")) {
            // Massive links carry no single recipient, so they skip the name and contact checks.
            OrderType.MASSIVE -> true
            OrderType.INDIVIDUAL -> {
                // Contacts > clients or Link individual
                isNameValid()
                        && isLastNameValid()
                        && isContactOneValid()
                        && contactOne.type() != ContactType.UNKNOWN //VALIDAR FORMATO DE EMAIL PHONE_NUMBER
            }
        }
        return isValidForm
    }

    private fun validateAmount(): Boolean {
        // Only PERMANENT and OPEN have amount rules. A null or any other paymentType makes the
        // form invalid. For example, with the defaults (min "1.00", max "300.00"), an OPEN link
        // passes.
        val isValidAmount =
            if (this.paymentType == PaymentType.PERMANENT.toString()) isValidAmount()
            else if (this.paymentType == PaymentType.OPEN.toString()) isValidAmountMin() && isValidAmountMax()
            else false

        return isValidAmount
    }

    fun isValidForm(): Boolean {
        // The && chain stops at the first failure. Because of that, validateTypePaymentLink, which
        // can throw, only runs after concept and description are non-empty.
        val isValidForm =
            isConceptValid() &&
                    isDescriptionValid() &&
                    validateTypePaymentLink() &&
                    validateAmount()
        return isValidForm
    }

    fun isPermanentPaymentType(): Boolean {
        return paymentType == PaymentType.PERMANENT.toString()
    }

    fun isOpenPaymentType(): Boolean {
        return paymentType == PaymentType.OPEN.toString()
    }

    fun isValidAmountMin(): Boolean {
        return amountMin.currencyToBigDecimal() >= BigDecimal(PaymentLinkAmountMin)
    }

    fun isValidAmountMax(): Boolean {
        // The maximum must lie in the range 1.00 to 999999.99 and be strictly greater than the
        // minimum. With min 500.00 and max 500.00, the check fails. The minimum has no upper bound
        // of its own, but this comparison caps it below the maximum.
        return amountMax.currencyToBigDecimal() >= BigDecimal(PaymentLinkAmountMin)
                && amountMax.currencyToBigDecimal() <= BigDecimal(PaymentLinkAmountMax)
                && amountMin.currencyToBigDecimal() < amountMax.currencyToBigDecimal()
    }

    fun isValidAmount(): Boolean {
        // The valid range for a fixed amount includes both ends, 1.00 and 999999.99.
        return amount.currencyToBigDecimal() >= BigDecimal(PaymentLinkAmountMin)
                && amount.currencyToBigDecimal() <= BigDecimal(PaymentLinkAmountMax)
    }

    /**
     * Each MSI option has its own threshold: 300, 600, 900, 1200 and 1500 for 3, 6, 9, 12 and 18.
     * For example, a PERMANENT amount of 650.00 enables 3 and 6 but not 9. An OPEN link with max
     * 1000.00 enables 3, 6 and 9.
     */
    fun isEnableMSI3Temp(): Boolean {
        return if (this.paymentType == PaymentType.PERMANENT.toString())
            amount.currencyToBigDecimal() >= BigDecimal(MSI_3)
        else
            if (this.paymentType == PaymentType.OPEN.toString())
                amountMax.currencyToBigDecimal() >= BigDecimal(MSI_3) else false

    }

    fun isEnableMSI6Temp(): Boolean {
        return if (this.paymentType == PaymentType.PERMANENT.toString())
            amount.currencyToBigDecimal() >= BigDecimal(MSI_6)
        else
            if (this.paymentType == PaymentType.OPEN.toString())
                amountMax.currencyToBigDecimal() >= BigDecimal(MSI_6) else false
    }

    fun isEnableMSI9Temp(): Boolean {
        return if (this.paymentType == PaymentType.PERMANENT.toString()) {
            amount.currencyToBigDecimal() >= BigDecimal(MSI_9)

        } else
            if (this.paymentType == PaymentType.OPEN.toString())
                amountMax.currencyToBigDecimal() >= BigDecimal(MSI_9) else false
    }

    fun isEnableMSI12Temp(): Boolean {
        return if (this.paymentType == PaymentType.PERMANENT.toString()) {
            amount.currencyToBigDecimal() >= BigDecimal(MSI_12)
        } else
            if (this.paymentType == PaymentType.OPEN.toString())
                amountMax.currencyToBigDecimal() >= BigDecimal(MSI_12) else false
    }

    fun isEnableMSI18Temp(): Boolean {
        return if (this.paymentType == PaymentType.PERMANENT.toString())
            amount.currencyToBigDecimal() >= BigDecimal(MSI_18)
        else
            if (this.paymentType == PaymentType.OPEN.toString())
                amountMax.currencyToBigDecimal() >= BigDecimal(MSI_18) else false
    }

    fun isNameValid(): Boolean {
        // Null and "" fail this check, but whitespace-only text passes because isNotEmpty does not
        // trim. isLastNameValid, isConceptValid and isDescriptionValid follow the same rule.
        return name?.isNotEmpty() ?: false
    }

    fun isLastNameValid(): Boolean {
        return lastName?.isNotEmpty() ?: false
    }

    fun isContactOneValid(): Boolean {
        return contactOne.contact.isNotEmpty()
    }

    fun isConceptValid(): Boolean {
        return concept?.isNotEmpty() ?: false
    }

    fun isDescriptionValid(): Boolean {
        return description?.isNotEmpty() ?: false
    }

}
