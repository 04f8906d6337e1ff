/*
 * Re-sends the email field's current text to the view model as an OnEmailChange intent, so the
 * email option is checked again without the user typing.
 */
package com.fenlebex.paymentlinks.mvi.version1.create.direct_access

/**
 * Action responsible for revalidating email option.
 */
internal class RevalidateEmailOptionAction(
    private val fragment: RefactorCreateLinkDirectAccessFragmentV1,
) {
    /**
     * Revalidate email option.
     */
    fun run() {
        fragment.viewModel.onIntent(
            RefactorCreateLinkDirectAccessIntentV1.OnEmailChange(
                text =
                    fragment.viewBinding.edtEmailLinkDirectAccessPaymentLinks.text.toString(),
            ),
        )
    }
}
