/*
 * Shows one of two outcomes in a bottom sheet, chosen by a boolean that NewInstance places in the
 * arguments. onCreate reads the flag, then onViewCreated sets the text, button visibility,
 * cancelability and a Lottie frame range to match it. Each button dismisses the dialog and reports
 * to the listener registered through setOnClickErrorLinkListener.
 */
package com.fenlebex.paymentlinks.mvi.version1.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorLinkErrorBottomsheetBinding

class RefactorErrorLinkBottomSheetV1 : BottomSheetDialogFragment() {
    private var result = false
    private lateinit var binding: RefactorLinkErrorBottomsheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key default to false, so the error layout is shown.
        result = arguments?.getBoolean(RESULT_LINK_SENT) ?: false
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RefactorLinkErrorBottomsheetBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Success case: the sheet is not cancelable, so the user must leave through the finish
        // button; the animation plays only frames 238 to 365, once.
        if(result){
            isCancelable = false
            binding.txvErrorCreateLinkPaymentLinks.text =
                getString(R.string.successLinkDescriptionPaymentLinks)
            binding.txvErrorCreateLinkDescriptionPaymentLinks.visibility = View.GONE
            binding.btnFinishCreateLinkPaymentLinks.visibility = View.VISIBLE
            binding.btnContinueErrorCreateLinkPaymentLinks.visibility = View.GONE
            binding.lottieErrorCreateLinkPaymentLinks.setMinFrame(238)
            binding.lottieErrorCreateLinkPaymentLinks.setMaxFrame(365)
            binding.lottieErrorCreateLinkPaymentLinks.playAnimation()
            binding.lottieErrorCreateLinkPaymentLinks.loop(false)
        }else{
            // Error case: the sheet is cancelable, shows the continue button and plays frames 475
            // to 580, once.
            isCancelable = true
            binding.btnFinishCreateLinkPaymentLinks.visibility = View.GONE
            binding.btnContinueErrorCreateLinkPaymentLinks.visibility = View.VISIBLE
            binding.lottieErrorCreateLinkPaymentLinks.setMinFrame(475)
            binding.lottieErrorCreateLinkPaymentLinks.setMaxFrame(580)
            binding.lottieErrorCreateLinkPaymentLinks.playAnimation()
            binding.lottieErrorCreateLinkPaymentLinks.loop(false)
        }

        binding.btnContinueErrorCreateLinkPaymentLinks.setOnClickListener {
            // With no listener set, the click does nothing, not even dismissing; otherwise the
            // dialog is dismissed before the callback runs.
            listener?.also {
                dialog?.dismiss()
                it.onClickErrorLink(this)
            }
        }
        binding.btnFinishCreateLinkPaymentLinks.setOnClickListener {
            listener?.also {
                dialog?.dismiss()
                it.onClickFinishLink(this)
            }
        }
    }

    /**
     * Held only in memory; set it before the user can tap a button.
     */
    private var listener: RefactorOnClickErrorLinkPaymentLinks? = null

    fun setOnClickErrorLinkListener(listener: RefactorOnClickErrorLinkPaymentLinks) {
        this.listener = listener
    }

    /**
     * Callbacks for the two buttons; each receives this sheet.
     */
    interface RefactorOnClickErrorLinkPaymentLinks {
        fun onClickErrorLink(dialog: RefactorErrorLinkBottomSheetV1)
        fun onClickFinishLink(dialog: RefactorErrorLinkBottomSheetV1)
    }

    companion object {
        /**
         * Simple class name, usable as a fragment tag.
         */
        val TAG: String = RefactorErrorLinkBottomSheetV1::class.java.simpleName
        private const val RESULT_LINK_SENT = "RESULT_LINK_SENT"

        @JvmStatic
        fun NewInstance(result: Boolean): RefactorErrorLinkBottomSheetV1 {
            val v = RefactorErrorLinkBottomSheetV1()
            val bundle = Bundle()
            bundle.putBoolean(RESULT_LINK_SENT, result)
            v.arguments = bundle
            return v
        }
    }
}
