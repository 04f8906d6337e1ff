/*
 * Base class for the V1 Robolectric tests. Before each test a PaymentLinksServer is started on the
 * port of the app's base URL, and after each test it is stopped. StartActivity is then launched
 * with the V1 extra. The helpers find dialogs, fragments, list rows and texts by walking the live
 * fragment and view trees. Every wait goes through waitFor, which idles the paused main looper so
 * that callbacks posted from the server's threads get to run. click refuses hidden or disabled
 * views, so a test fails wherever a user could not tap.
 */
package com.fenlebex.paymentlinks.mvi.version1

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.StartActivity
import com.fenlebex.stubs.server.PaymentLinksServer
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/** The server replacement, the V1 start and the small UI helpers the V1 tests share. */
open class V1Host {
    val app = RuntimeEnvironment.getApplication()
    /**
     * The port is taken from the base URL resource so that the app's requests reach the local
     * server; URL.port is -1 when the URL names no port.
     */
    val port = URL(app.getString(R.string.payment_links_base_url)).port
    /**
     * This is a var so that a test can swap in a server built with another refresh token;
     * stopServer stops whichever server is current at the end.
     */
    var server = server(app.getString(R.string.sign_in_refresh_token))

    fun server(refreshToken: String) = PaymentLinksServer(
        app.getString(R.string.sign_in_store_id).toLong(), app.getString(R.string.sign_in_store_branch_id).toLong(), refreshToken)

    @Before fun startServer() { server.start(port) }
    @After fun stopServer() = server.stop()

    /** Starts the app's V1 flow as a user does; the preview is marked seen unless [preview] is wanted. */
    fun start(preview: Boolean = false): StartActivity {
        // commit() writes synchronously, so the seen flag is stored before setup() creates the
        // activity that reads it; mode 0 is MODE_PRIVATE.
        if (!preview) app.getSharedPreferences(app.getString(R.string.configpreferencesPaymentLinks), 0).edit()
            .putBoolean(app.getString(R.string.configPreviewLinksV1), true).commit()
        val intent = Intent(app, StartActivity::class.java).putExtra(StartActivity.EXTRA_V1, true)
        // setup() takes the activity through create, start and resume before returning it.
        return Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
    }

    fun dialog(activity: AppCompatActivity, tag: String): View {
        var view: View? = null
        waitFor {
            // Fragments nested in child managers are searched too. The cast assumes that any
            // fragment with this tag is a DialogFragment, and the result stays null until its
            // dialog has a window, so the wait keeps polling.
            view = allFragments(activity).filter { it.tag == tag }.mapNotNull { (it as DialogFragment).dialog?.window?.decorView }.firstOrNull()
            view != null
        }
        return view!!
    }

    fun allFragments(activity: AppCompatActivity): List<Fragment> {
        // Depth-first, so each fragment comes before its own children.
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        return activity.supportFragmentManager.fragments.flatMap { all(it) }
    }

    /** Taps [view] as a user can: only when it is shown and enabled. */
    fun click(view: View) {
        check(view.isShown && view.isEnabled) { "Can't tap $view" }
        view.performClick()
        idle()
    }

    /**
     * Gives 0 while the list or its adapter is not there yet, so a wait on a row count keeps
     * polling instead of failing.
     */
    fun rows(activity: AppCompatActivity, list: Int) = activity.findViewById<RecyclerView>(list)?.adapter?.itemCount ?: 0

    /** Taps the day list's row that shows [concept]. */
    fun tapDayRow(activity: AppCompatActivity, concept: String) {
        var row: View? = null
        waitFor {
            val list = activity.findViewById<RecyclerView>(R.id.rvLinksDayPaymentLinks)
            // Only child views the RecyclerView has attached are searched, so a row that is not
            // laid out is not found.
            row = list?.let { (0 until it.childCount).map { i -> it.getChildAt(i) }.firstOrNull { r -> withText(r, concept) != null } }
            row != null
        }
        click(row!!.findViewById(R.id.cardViewLinkDayPaymentLinks))
    }

    /**
     * reified lets the type test run at runtime; the wait needs a resumed instance, not just an
     * added one.
     */
    inline fun <reified T : Fragment> fragment(activity: AppCompatActivity): T {
        waitFor { allFragments(activity).any { it is T && it.isResumed } }
        return allFragments(activity).filterIsInstance<T>().first { it.isResumed }
    }

    fun withText(root: View, text: String): View? = when {
        // The match is on the exact full text, and only for views currently shown; the search is
        // depth-first, so the first match in child order wins.
        root is TextView && root.text.toString() == text && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }

    fun shown(activity: AppCompatActivity, text: String): Boolean = withText(activity.window.decorView, text) != null

    /**
     * Advances the paused main looper by 50 ms and runs whatever falls due in that time.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** The server answers on its own threads; their callbacks wait on the main looper. */
    fun waitFor(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        // The deadline is wall-clock time; on time-out the message carries the latest toast, or
        // null if there is none.
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out; toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() }
            // The short sleep lets the server threads post their answers before the looper is
            // idled again.
            Thread.sleep(10)
            idle()
        }
    }
}
