package com.fenlebex.paymentlinks.mvi.version1

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.stella.design.support.DesignSupportActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorMainReportFragmentV1
import com.fenlebex.stubs.server.PaymentLinksServer
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Hosts the V1 main report the way the start's V1 option does, until the start is on main. */
class V1HostActivity : DesignSupportActivity(), GeneratedComponentManager<Any> {
    private val components by lazy { ActivityComponentManager(this) }
    override fun generatedComponent(): Any = components.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_PaymentLinks)
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, RefactorMainReportFragmentV1.newInstance(android.R.id.content)).commitNow()
    }
}

/** The server stand-in, the signed-in store user and the small UI helpers the V1 tests share. */
open class V1Host {
    val app = RuntimeEnvironment.getApplication()
    lateinit var server: PaymentLinksServer

    fun signIn() {
        server = PaymentLinksServer(1L, 1L, app.getString(R.string.sign_in_refresh_token))
        server.start(app.getString(R.string.payment_links_base_url).substringAfterLast(':').trim('/').toInt())
        runBlocking { StoreUserRepository(app).insert(StoreUser(server.issueAccessToken(), app.getString(R.string.sign_in_refresh_token), 1L, 1L)) }
    }

    /** Opens the V1 report; the preview is marked seen unless [preview] is wanted. */
    fun start(preview: Boolean = false): V1HostActivity {
        if (!preview) app.getSharedPreferences(app.getString(R.string.configpreferencesPaymentLinks), 0).edit()
            .putBoolean(app.getString(R.string.configPreviewLinksV1), true).commit()
        return Robolectric.buildActivity(V1HostActivity::class.java).setup().get()
    }

    fun dialog(activity: AppCompatActivity, tag: String): View {
        var view: View? = null
        waitFor {
            view = allFragments(activity).filter { it.tag == tag }.mapNotNull { (it as DialogFragment).dialog?.window?.decorView }.firstOrNull()
            view != null
        }
        return view!!
    }

    fun allFragments(activity: AppCompatActivity): List<Fragment> {
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        return activity.supportFragmentManager.fragments.flatMap { all(it) }
    }

    fun click(view: View) { view.performClick(); idle() }

    /** Taps the day list's row that shows [concept]. */
    fun tapDayRow(activity: AppCompatActivity, concept: String) {
        waitFor { shown(activity, concept) }
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvLinksDayPaymentLinks)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { withText(it, concept) != null }
        click(row.findViewById(R.id.cardViewLinkDayPaymentLinks))
    }

    inline fun <reified T : Fragment> fragment(activity: AppCompatActivity): T {
        waitFor { allFragments(activity).any { it is T && it.isResumed } }
        return allFragments(activity).filterIsInstance<T>().first { it.isResumed }
    }

    fun texts(root: View): List<String> = when {
        root is TextView && root.isShown -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun withText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }

    fun shown(activity: AppCompatActivity, text: String): Boolean = withText(activity.window.decorView, text) != null

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out; toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() }
            Thread.sleep(10)
            idle()
        }
    }
}
