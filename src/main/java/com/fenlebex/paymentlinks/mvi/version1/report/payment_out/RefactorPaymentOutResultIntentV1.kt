/*
 * Defines the closed set of results that can follow view creation, customer loading, comment
 * submission, form or comment validation, show or hide toggles and closing. Results that carry
 * data are data classes and the rest are singleton objects. Customer loading and comment
 * submission each have separate error and failure variants that carry a message.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.payment_out

import com.fenlebex.paymentlinks.mvi.ResultIntent
import com.fenlebex.repository.io.transaction.Transaction

/**
 * Sealed, so a when over these results can be exhaustive without an else branch, and a new
 * subclass makes every such when need updating.
 */
sealed class RefactorPaymentOutResultIntentV1: ResultIntent() {

    /**
     * An object holds no data, so every use shares one instance.
     */
    object OnViewCreatedResultIntent : RefactorPaymentOutResultIntentV1()
    /**
     * Error and failure hold the same single message field, so only the type tells them apart.
     */
    data class GetCustomersErrorResultIntent(val message: String) : RefactorPaymentOutResultIntentV1()
    data class GetCustomersFailtureResultIntent(val message: String) : RefactorPaymentOutResultIntentV1()
    /**
     * Every parameter has a default, so a caller can pass only what it has: strings fall back to
     * empty, flags to false, storeBranchId to 0 and transaction to null.
     */
    data class GetCustomersSuccessResultIntent(
       val concept: String = "",
        val description: String = "",
        val amount: String = "",
        val tip: String = "",
        val total: String = "",
        val email: String = "",
        val phone: String = "",
        val optionMsi: String = "",
        val isVisibleMsi: Boolean = false,
        val status: String = "",
        val name: String = "",
        val regimen: String = "",
        val rfc: String = "",
        val street: String = "",
        val suburb: String = "",
        val city: String = "",
        val postcode: String = "",
        val state: String = "",
        val shippingStreet: String = "",
        val shippingSuburb: String = "",
        val shippingZipCode: String = "",
        val shippingCity: String = "",
        val shippingState: String = "",
        val staticMap: String = "",
        val addressToSend: String = "",
        val transactionId: String = "",
        val terminalId: String = "",
        val storeBranchId: Long = 0,
        val token: String = "",
        val transaction: Transaction? = null,
        val externalId: String = "",
        val isVisibleButton: Boolean = false,
        val comment: String = "",
        val isVisibleBill: Boolean = false,
        val isVisibleAddress: Boolean = false,
    ) : RefactorPaymentOutResultIntentV1()

    object GetCommentResponseSuccessResultIntent : RefactorPaymentOutResultIntentV1()
    data class GetCommentResponseErrorResultIntent(val message: String) : RefactorPaymentOutResultIntentV1()
    data class GetCommentResponseFailtureResultIntent(val message: String) : RefactorPaymentOutResultIntentV1()
    /**
     * The flag carries the validation result itself.
     */
    data class ValidCommentResultIntent(val isValid: Boolean) : RefactorPaymentOutResultIntentV1()

    data class ValidForm(val isValidForm: Boolean): RefactorPaymentOutResultIntentV1()
    /**
     * Each show or hide result carries the target visibility as a flag.
     */
    data class ShowHideInfo(val isVisible: Boolean): RefactorPaymentOutResultIntentV1()

    data class ShowHideBillInfo(val isVisible: Boolean): RefactorPaymentOutResultIntentV1()
    data class ShowHideShippingInfo(val isVisible: Boolean): RefactorPaymentOutResultIntentV1()
    object CloseFragment : RefactorPaymentOutResultIntentV1()

}
