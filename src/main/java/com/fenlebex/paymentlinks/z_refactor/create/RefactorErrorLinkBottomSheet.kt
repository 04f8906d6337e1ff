/*
 * Shows a bottom sheet with the outcome of creating a link. NewInstance stores two flags in the
 * fragment arguments, onCreate reads them back, and onViewCreated uses them to choose the text,
 * the visible button, the animation frame range and whether the user can dismiss the sheet. A
 * caller registers a listener with setOnClickErrorLinkListener. Both buttons close the dialog
 * first and then report the click to that listener, and they do nothing while no listener is set.
 */
package com.fenlebex.paymentlinks.z_refactor.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlebex.commons.utils.DebouncedOnClickListener
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.databinding.RefactorLinkErrorBottomsheetBinding

class RefactorErrorLinkBottomSheet : BottomSheetDialogFragment() {

    interface RefactorOnClickErrorLinkPaymentLinks {
        fun onClickErrorLink(dialog: RefactorErrorLinkBottomSheet)
        fun onClickFinishLink(dialog: RefactorErrorLinkBottomSheet)
    }

    private lateinit var binding: RefactorLinkErrorBottomsheetBinding

    private var result = false
    private var createdToday = false

    private var listener: RefactorOnClickErrorLinkPaymentLinks? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RefactorLinkErrorBottomsheetBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments are missing, both flags stay false, which selects the failure layout.
        result = arguments?.getBoolean(RESULT_LINK_SENT) ?: false
        createdToday = arguments?.getBoolean(RESULT_LINK_SENT_TODAY) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On success the sheet cannot be dismissed by back or by touching outside, so the finish
        // button is the only way out.
        if (result) {
            isCancelable = false
            if (createdToday) {
                binding.txvErrorCreateLinkPaymentLinks.text =
                    getString(R.string.successLinkCreatedTodayDescriptionPaymentLinks)
            } else {
                binding.txvErrorCreateLinkPaymentLinks.text =
                    getString(R.string.successLinkDescriptionPaymentLinks)
            }
            binding.txvErrorCreateLinkDescriptionPaymentLinks.visibility = View.GONE

            binding.btnFinishCreateLinkPaymentLinks.visibility = View.VISIBLE
            binding.btnContinueErrorCreateLinkPaymentLinks.visibility = View.GONE

            // Plays only frames 238 to 365 of the animation, once, while the failure branch plays
            // frames 475 to 580.
            binding.lottieErrorCreateLinkPaymentLinks.setMinFrame(238)
            binding.lottieErrorCreateLinkPaymentLinks.setMaxFrame(365)
            binding.lottieErrorCreateLinkPaymentLinks.playAnimation()
            binding.lottieErrorCreateLinkPaymentLinks.loop(false)
        } else {
            // On failure the sheet can be dismissed freely, and only the continue button is shown.
            isCancelable = true
            binding.btnFinishCreateLinkPaymentLinks.visibility = View.GONE
            binding.btnContinueErrorCreateLinkPaymentLinks.visibility = View.VISIBLE

            binding.lottieErrorCreateLinkPaymentLinks.setMinFrame(475)
            binding.lottieErrorCreateLinkPaymentLinks.setMaxFrame(580)
            binding.lottieErrorCreateLinkPaymentLinks.playAnimation()
            binding.lottieErrorCreateLinkPaymentLinks.loop(false)
        }

        // Debounce time of one second, given in milliseconds
        binding.btnContinueErrorCreateLinkPaymentLinks.setOnClickListener(
            object : DebouncedOnClickListener(1 * 1000L) {
                // Taps that come within one second of an accepted tap are dropped, so the listener
                // is not called twice.
                override fun onDebouncedClick(v: View) {
                    if (listener != null) {
                        dialog?.dismiss()
                        listener!!.onClickErrorLink(this@RefactorErrorLinkBottomSheet)
                    }
                }
            }
        )

        // This button has no debounce and is visible only in the success layout.
        binding.btnFinishCreateLinkPaymentLinks.setOnClickListener {
            if (listener != null) {
                dialog?.dismiss()
                listener!!.onClickFinishLink(this@RefactorErrorLinkBottomSheet)
            }
        }
    }

    /**
     * The listener is kept only in this field and not in the arguments, so a fragment the system
     * recreates has none until this is called again.
     */
    fun setOnClickErrorLinkListener(listener: RefactorOnClickErrorLinkPaymentLinks) {
        this.listener = listener
    }

    companion object {

        private const val RESULT_LINK_SENT = "RESULT_LINK_SENT"
        private const val RESULT_LINK_SENT_TODAY = "RESULT_LINK_SENT_TODAY"

        val TAG = RefactorErrorLinkBottomSheet::class.java.simpleName

        @JvmStatic
        fun NewInstance(result: Boolean, createdToday: Boolean): RefactorErrorLinkBottomSheet {
            val fragment = RefactorErrorLinkBottomSheet()
            val args = Bundle()
            args.putBoolean(RESULT_LINK_SENT, result)
            args.putBoolean(RESULT_LINK_SENT_TODAY, createdToday)
            fragment.arguments = args
            return fragment
        }
    }
}
