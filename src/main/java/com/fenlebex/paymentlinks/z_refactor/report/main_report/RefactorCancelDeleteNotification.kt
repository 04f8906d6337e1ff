/*
 * Shows a small non-cancelable dialog with a title and subtitle on a transparent background, and
 * closes it by itself three seconds after its view is built. Callers create it through
 * NewInstance, which puts both strings in the arguments bundle. onCreate reads them back and
 * onCreateView binds them to the layout, so the arguments must be set before the fragment is
 * created.
 */
package com.fenlebex.paymentlinks.z_refactor.report.main_report

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.fenlebex.paymentlinks.databinding.RefactorCancelDeleteNotificationBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.JvmStatic

class RefactorCancelDeleteNotification : DialogFragment(){

    private lateinit var viewBinding: RefactorCancelDeleteNotificationBinding
    private var title:String = ""
    private var subtitle:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, or a missing key, title and subtitle keep their empty
        // defaults.
        arguments?.let{
            title = it.getString(TITLE, "")
            subtitle = it.getString(SUBTITLE, "")
        }
        setStyle(STYLE_NO_TITLE, 16973830)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = RefactorCancelDeleteNotificationBinding.inflate(inflater,container,false)
        viewBinding.lifecycleOwner = this
        viewBinding.title = title
        viewBinding.subtitle = subtitle
        
        // Back presses and outside taps no longer close the dialog, so the user cannot dismiss it
        // and the timer below closes it.
        isCancelable = false
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Close the notification automatically after three seconds, unless its view is gone by then
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            delay(3000)
            // The wait runs off the main thread, but the dismiss is switched to the main thread
            // because it changes the UI.
            withContext(Dispatchers.Main){
                dialog!!.dismiss()
            }
        }

        return viewBinding.root
    }

    companion object {

        @JvmStatic
        fun NewInstance(title:String,subtitle:String) =
            RefactorCancelDeleteNotification().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(SUBTITLE, subtitle)
                }
            }

        val TAG:String = RefactorCancelDeleteNotification::class.java.simpleName
        private const val TITLE = "TITLE"
        private const val SUBTITLE = "SUBITLE"
    }
}
