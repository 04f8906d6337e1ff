/*
 * Intents the payment-out screen sends to its MVI handler: one start intent with a context and a
 * transaction id, toggles for the info sections, closing the screen, and editing and sending a
 * comment.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.payment_out

import android.content.Context
import com.fenlebex.paymentlinks.mvi.Intent

sealed class RefactorPaymentOutIntentV1 : Intent() {
    /**
     * Holds the transaction id to load once the view exists.
     */
    data class OnViewCreated(val context: Context, val transactionId: String): RefactorPaymentOutIntentV1()
    object NoIntent : RefactorPaymentOutIntentV1()
    object GetCustomers : RefactorPaymentOutIntentV1()
    object ShowHideInfo: RefactorPaymentOutIntentV1()
    object ShowHideBillInfo: RefactorPaymentOutIntentV1()
    object ShowHideShippingInfo: RefactorPaymentOutIntentV1()
    object CloseScreen: RefactorPaymentOutIntentV1()
    data class OnCommentChange(val text: String): RefactorPaymentOutIntentV1()
    object OnAfterCommentChange: RefactorPaymentOutIntentV1()
    data class SendComment(val comment: String): RefactorPaymentOutIntentV1()
}
