/*
 * Helpers the screens call on their fragment, whatever its superclass: a loading dialog, a short
 * toast, and replacing the content of one of the activity's containers.
 */
package com.fenlebex.paymentlinks.utils

import android.app.Dialog
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.Collections
import java.util.WeakHashMap

/**
 * The loading dialog each fragment shows, if any.
 */
private val loadingDialogs = WeakHashMap<Fragment, Dialog>()

/**
 * The fragments asked to show one before they resumed.
 */
private val pendingLoadingDialogs: MutableSet<Fragment> = Collections.newSetFromMap(WeakHashMap())

/**
 * Shows a progress dialog that can't be cancelled while the flag is true and the fragment is
 * resumed (the screen the user is on), and closes it when the flag is false or the fragment is
 * paused. A fragment that is not resumed yet (a first load starts in onViewCreated) shows it once
 * it resumes, unless the flag is false by then. Callers name the flag isLoading or show; show wins.
 */
fun Fragment.showLoadingDialog(isLoading: Boolean = false, show: Boolean = isLoading) {
    if (!show) {
        pendingLoadingDialogs.remove(this)
        loadingDialogs.remove(this)?.dismiss()
    } else if (!isResumed) {
        if (pendingLoadingDialogs.add(this)) lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event != Lifecycle.Event.ON_RESUME && event != Lifecycle.Event.ON_DESTROY) return
                source.lifecycle.removeObserver(this)
                if (pendingLoadingDialogs.remove(this@showLoadingDialog) && event == Lifecycle.Event.ON_RESUME) {
                    showLoadingDialog(true)
                }
            }
        })
    } else if (loadingDialogs[this]?.isShowing != true) {
        loadingDialogs[this] = Dialog(requireContext()).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
            this.show()
        }
        // A paused screen (a report page left behind, a screen covered by another) may get no
        // answer to close its loader with: it closes then.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event != Lifecycle.Event.ON_PAUSE) return
                source.lifecycle.removeObserver(this)
                showLoadingDialog(false)
            }
        })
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
