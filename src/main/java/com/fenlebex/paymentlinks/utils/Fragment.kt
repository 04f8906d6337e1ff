/*
 * Helpers the screens call on their fragment, whatever its superclass: a loading dialog, a short
 * toast, and replacing the content of one of the activity's containers.
 */
package com.fenlebex.paymentlinks.utils

import android.app.Dialog
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.util.WeakHashMap

/**
 * The loading dialog each fragment shows, if any.
 */
private val loadingDialogs = WeakHashMap<Fragment, Dialog>()

/**
 * Shows a progress dialog that can't be cancelled while the flag is true and closes it when it is
 * false. Callers name the flag isLoading or show; show wins.
 */
fun Fragment.showLoadingDialog(isLoading: Boolean = false, show: Boolean = isLoading) {
    if (!show) {
        loadingDialogs.remove(this)?.dismiss()
    } else if (loadingDialogs[this]?.isShowing != true) {
        loadingDialogs[this] = Dialog(requireContext()).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
            this.show()
        }
    }
}

fun Fragment.showShortToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

/**
 * Puts fragment in the activity's container contentId, on the back stack, so popBackStack()
 * returns to the current screen.
 */
fun Fragment.replaceFragment(contentId: Int, fragment: Fragment) {
    requireActivity().supportFragmentManager.beginTransaction()
        .replace(contentId, fragment)
        .addToBackStack(null)
        .commit()
}
