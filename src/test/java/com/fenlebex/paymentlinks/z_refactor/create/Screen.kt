package com.fenlebex.paymentlinks.z_refactor.create

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.StartActivity
import com.fenlebex.paymentlinks.z_refactor.preview_links_popup.v2.PreviewPopupLinksV2
import org.robolectric.Robolectric
import com.fenlebex.stubs.server.PaymentLinksServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.time.Duration

/** What the create and contacts tests share: the server replacement at the app's port, and taps and looks on screen. */
object Screen {

    fun server(seed: Boolean): PaymentLinksServer {
        val app = RuntimeEnvironment.getApplication()
        val server = PaymentLinksServer(
            app.getString(R.string.sign_in_store_id).toLong(),
            app.getString(R.string.sign_in_store_branch_id).toLong(),
            app.getString(R.string.sign_in_refresh_token),
            seed = seed
        )
        // The previous test's server may hold the port for a moment.
        val end = System.currentTimeMillis() + 10_000
        while (runCatching { server.start(URL(app.getString(R.string.payment_links_base_url)).port) }.isFailure) {
            check(System.currentTimeMillis() < end) { "port busy" }
            Thread.sleep(100)
        }
        return server
    }

    /** Starts the app as a user does: the first-time preview is paged through and closed, then the report gets the server's answer (its loading dialog closes). */
    fun start(): FragmentActivity {
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val preview = sheet(activity, PreviewPopupLinksV2.getTAG())
        repeat(3) { click(preview.findViewById(R.id.btnNextPage)) }
        click(preview.findViewById(R.id.btnFinishPreview))
        // After the preview, the report's loading dialog shows until the server answers.
        waitFor("the report's answer") { ShadowDialog.getShownDialogs().let { it.size > 1 && it.none { d -> d.isShowing } } }
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Runs the main looper until [done] holds: the server answers on its own threads. */
    fun waitFor(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    fun click(view: View) {
        check(view.isShown && view.isEnabled) { "can't tap ${view.resources.getResourceEntryName(view.id)}" }
        view.performClick()
        idle()
    }

    fun find(root: View, text: String): View? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    fun texts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun shown(activity: Activity, text: String) = find(activity.window.decorView, text) != null

    /** The view of the dialog fragment shown under [tag], once it shows. */
    fun sheet(activity: Activity, tag: String): View {
        var view: View? = null
        waitFor("sheet $tag") {
            val sheet = (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
            view = sheet?.dialog?.takeIf { it.isShowing }?.window?.decorView
            view != null
        }
        return view!!
    }
}
