package com.fenlebex.paymentlinks.z_refactor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.StartActivity
import com.fenlebex.stubs.server.PaymentLinksServer
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.time.Duration

/** What the recurrences, massive links and link state tests do as a user: start the app with the server replacement, wait, read and tap. */
class UserSteps {

    val app = RuntimeEnvironment.getApplication()
    val server = PaymentLinksServer(
        app.getString(R.string.sign_in_store_id).toLong(), app.getString(R.string.sign_in_store_branch_id).toLong(),
        app.getString(R.string.sign_in_refresh_token), seed = false
    )

    /** Starts the app on the sales report, the first-time preview already seen. */
    fun start(): FragmentActivity {
        server.start(URI(app.getString(R.string.payment_links_base_url)).port)
        app.getSharedPreferences(app.getString(R.string.configpreferencesPaymentLinks), Context.MODE_PRIVATE)
            .edit().putBoolean(app.getString(R.string.configPreviewLinksV2), true).commit()
        return Robolectric.buildActivity(StartActivity::class.java).setup().get()
    }

    fun stop() = server.stop()

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Runs the main looper until [done] holds: the server answers on its own threads. */
    fun waitUntil(shown: View? = null, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "Timed out" + (shown?.let { "; shown: " + texts(it) } ?: "") }
            Thread.sleep(10)
            idle()
        }
    }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Waits for [text] on screen under [root] and taps it (or the row around it that takes taps). */
    fun tap(root: View, text: String) {
        waitUntil(root) { find(root, text) != null }
        tap(find(root, text)!!)
    }

    fun tap(view: View) {
        var v = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle()
    }

    /** Opens the screen that [from] started last with the Intent it put, as the system would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        waitUntil { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The shown dialog of the fragment tagged [tag], wherever the screen put it. */
    fun dialog(activity: FragmentActivity, tag: String): View {
        var view: View? = null
        waitUntil {
            view = fragments(activity.supportFragmentManager).filter { it.tag == tag }
                .firstNotNullOfOrNull { (it as DialogFragment).dialog?.takeIf { d -> d.isShowing }?.window?.decorView }
            view != null
        }
        return view!!
    }
}
