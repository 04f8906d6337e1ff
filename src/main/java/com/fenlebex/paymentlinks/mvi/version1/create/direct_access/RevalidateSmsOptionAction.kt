/*
 * Re-sends the SMS field's current text to the view model as an OnTelephoneChange intent, so the
 * SMS option is checked again without the user typing.
 */
package com.fenlebex.paymentlinks.mvi.version1.create.direct_access

/**
 * Action responsible for revalidating sms option.
 */
internal class RevalidateSmsOptionAction(
    private val fragment: RefactorCreateLinkDirectAccessFragmentV1,
) {
    /**
     * Revalidate sms option.
     */
    fun run() {
        fragment.viewModel.onIntent(
            RefactorCreateLinkDirectAccessIntentV1.OnTelephoneChange(
                text =
                    fragment.viewBinding.edtSmsLinkDirectAccessPaymentLinks.text.toString(),
            ),
        )
    }
}
