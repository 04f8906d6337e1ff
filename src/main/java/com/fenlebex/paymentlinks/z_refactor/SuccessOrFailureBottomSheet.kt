/*
 * Shows a bottom sheet with a message, a Lottie animation and one of two buttons, all chosen from
 * two booleans. NewInstance stores the booleans in the fragment arguments, onCreate copies them
 * into fields, and onViewCreated builds the matching state from those fields, so the fields are
 * set before the view is built. Button clicks reach the caller only through the callback
 * registered with setOnClickErrorLinkListener, and each click dismisses the dialog first.
 */
package com.fenlebex.paymentlinks.z_refactor

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorLinkErrorBottomsheetBinding

class SuccessOrFailureBottomSheet : BottomSheetDialogFragment() {

    /**
     * Stays null until setOnClickErrorLinkListener is called, and while it is null both buttons
     * ignore clicks.
     */
    private var listener: RefactorOnClickErrorLinkPaymentLinks? = null

    /**
     * The continue button calls onClickErrorLink and the finish button calls onClickFinishLink,
     * each passing this sheet.
     */
    interface RefactorOnClickErrorLinkPaymentLinks {

        fun onClickErrorLink(dialog: SuccessOrFailureBottomSheet)

        fun onClickFinishLink(dialog: SuccessOrFailureBottomSheet)

    }

    companion object {

        val TAG: String = SuccessOrFailureBottomSheet::class.java.simpleName

        private const val RESULT_LINK_SENT = "RESULT_LINK_SENT"
        private const val RESULT_LINK_SENT_TODAY = "RESULT_LINK_SENT_TODAY"

        /**
         * The first flag selects the finish-button state and the second picks the success or
         * failure text within that state. Both travel in the arguments Bundle.
         */
        @JvmStatic
        fun NewInstance(result: Boolean, isSuccess: Boolean) =
            SuccessOrFailureBottomSheet().apply {
                val args = Bundle()
                args.putBoolean(RESULT_LINK_SENT, result)
                args.putBoolean(RESULT_LINK_SENT_TODAY, isSuccess)
                arguments = args
            }

    }

    private var result = false
    private var isSuccess = false
    private lateinit var binding: RefactorLinkErrorBottomsheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or keys read as false, so a sheet built without NewInstance shows the
        // continue-button state.
        arguments.let {
            result = it?.getBoolean(RESULT_LINK_SENT) == true
            isSuccess = it?.getBoolean(RESULT_LINK_SENT_TODAY) == true
        }

        messageError("tag_link", "RefactorErrorLinkBottomSheet.onCreate()")
    }

    /**
     * Every lifecycle trace in this class goes through here and is logged at error level under the
     * given tag.
     */
    private fun messageError(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        messageError("tag_link", "RefactorErrorLinkBottomSheet.onCreateView()")
        binding = RefactorLinkErrorBottomsheetBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        messageError("tag_link", "RefactorErrorLinkBottomSheet.onViewCreated()")
        // Example: result true and isSuccess false gives the failure text, hides the description
        // and the continue button, shows the finish button, and blocks dismissal by back press or
        // outside tap.
        if (result) {

            isCancelable = false

            if (isSuccess) {
                binding.txvErrorCreateLinkPaymentLinks.text = getString(R.string.successUpdateOrderDescriptionPaymentLinks)
            } else {
                binding.txvErrorCreateLinkPaymentLinks.text = getString(R.string.failureUpdateOrderDescriptionPaymentLinks)
            }
            binding.txvErrorCreateLinkDescriptionPaymentLinks.isVisible = false
            binding.btnFinishCreateLinkPaymentLinks.isVisible = true
            binding.btnContinueErrorCreateLinkPaymentLinks.isVisible = false
            // Limits playback to this frame range, so only part of the animation plays.
            binding.lottieErrorCreateLinkPaymentLinks.setMinFrame(238)
            binding.lottieErrorCreateLinkPaymentLinks.setMaxFrame(365)
            binding.lottieErrorCreateLinkPaymentLinks.playAnimation()
            binding.lottieErrorCreateLinkPaymentLinks.loop(false)
        } else {
            // In this state the description keeps its layout default, and the sheet can be
            // dismissed by back press or outside tap.
            isCancelable = true
            binding.btnFinishCreateLinkPaymentLinks.isVisible = false
            binding.btnContinueErrorCreateLinkPaymentLinks.isVisible = true
            binding.lottieErrorCreateLinkPaymentLinks.setMinFrame(475)
            binding.lottieErrorCreateLinkPaymentLinks.setMaxFrame(580)
            binding.lottieErrorCreateLinkPaymentLinks.playAnimation()
            binding.lottieErrorCreateLinkPaymentLinks.loop(false)
        }

        binding.btnContinueErrorCreateLinkPaymentLinks.setOnClickListener {
            listener?.let {
                // Dismisses before calling back, so the callback runs while the sheet is already
                // closing.
                dialog?.dismiss()
                it.onClickErrorLink(this)
            }
        }

        binding.btnFinishCreateLinkPaymentLinks.setOnClickListener {
            listener?.let {
                dialog?.dismiss()
                it.onClickFinishLink(this)
            }
        }

    }

    fun setOnClickErrorLinkListener(listener: RefactorOnClickErrorLinkPaymentLinks) {
        this.listener = listener
    }

}
