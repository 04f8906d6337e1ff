/*
 * Shows a dialog with a title and subtitle, which cannot be cancelled and closes itself after
 * three seconds. NewInstance stores both strings in the fragment arguments, onCreate reads them
 * back into fields, and onCreateView binds them to the layout and starts the dismissal timer.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.main_report

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.fenlebex.paymentlinks.databinding.RefactorCancelDeleteNotificationBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RefactorCancelDeleteNotificationV1 : DialogFragment() {

	private lateinit var viewBinding: RefactorCancelDeleteNotificationBinding
	/**
	 * Empty defaults leave the text blank when the fragment is created without arguments.
	 */
	private var title = ""
	private var subtitle = ""

	override fun onCreate(savedInstanceState: Bundle?){
		super.onCreate(savedInstanceState)
		arguments?.let {
			title = it.getString(TITLE, "")
			subtitle = it.getString(SUBTITLE, "")
		}
		// framework full-screen theme without title bar
		setStyle(STYLE_NO_TITLE, 16973830)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		viewBinding = RefactorCancelDeleteNotificationBinding.inflate(inflater, container, false)
		viewBinding.lifecycleOwner = this

		viewBinding.title = title
		viewBinding.subtitle = subtitle

		// Back presses and outside taps are ignored, so the timer is the only path that closes the
		// dialog.
		isCancelable = false

		val dialog = dialog
		dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

		// dismiss the notification automatically after three seconds
		CoroutineScope(Dispatchers.IO).launch {
			// The delay runs off the main thread, and the dismiss is then moved to Main because
			// window operations must run on the UI thread.
			delay(3000)
			withContext(Dispatchers.Main){
				// If the dialog is already gone, the null-safe call skips the dismiss.
				this@RefactorCancelDeleteNotificationV1.dialog?.dismiss()
			}
		}

		return viewBinding.root
	}

	companion object{

		@JvmStatic
		fun NewInstance(title: String, subtitle: String) = RefactorCancelDeleteNotificationV1().apply {
				arguments = Bundle().apply {
					putString(TITLE, title)
					putString(SUBTITLE, subtitle)
				}
			}

		val TAG: String = RefactorCancelDeleteNotificationV1::class.java.simpleName
		private const val TITLE = "TITLE"
		private const val SUBTITLE = "SUBITLE"
	}
}
