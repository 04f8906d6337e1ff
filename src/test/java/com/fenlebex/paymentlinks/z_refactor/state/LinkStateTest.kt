package com.fenlebex.paymentlinks.z_refactor.state

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.z_refactor.massive.MassiveRecurrencesActivity
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorSuccessCancelAndDeleteLink
import com.fenlebex.repository.io.paymentlinks.get_links.Link
import com.fenlebex.stubs.server.PaymentLinksServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Job 14 against the server stand-in: a link's state, cancel and delete with their confirm sheets. */
@RunWith(RobolectricTestRunner::class)
class LinkStateTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: PaymentLinksServer
    private val notified = mutableListOf<String>()

    @Before
    fun signIn() {
        server = PaymentLinksServer(1L, 1L, app.getString(R.string.sign_in_refresh_token))
        server.start(app.getString(R.string.payment_links_base_url).substringAfterLast(':').trim('/').toInt())
        runBlocking { StoreUserRepository(app).insert(StoreUser(server.issueAccessToken(), "refresh", 1L, 1L)) }
    }

    @After
    fun stop() = server.stop()

    @Test
    fun cancellingAPendingLinkAfterConfirmingCancelsItOnTheServer() {
        val (activity, link) = openState("Playera")
        assertTrue(activity.findViewById<View>(R.id.cardViewCancelLinkStatePaymentLinks).isShown)

        click(activity.findViewById(R.id.cardViewCancelLinkStatePaymentLinks))
        click(sheet(activity, RefactorBottomsheetCancelLink.TAG).findViewById(R.id.cardViewYesBsCancelLinkPaymentLinks))

        waitFor { notified == listOf("canceled ${link.externalId}") }
        assertEquals("DISABLED", server.store.link(1L, 1L, link.externalId).status)
    }

    @Test
    fun hidingTheConfirmSheetChangesNothing() {
        val (activity, link) = openState("Playera")
        click(activity.findViewById(R.id.cardViewCancelLinkStatePaymentLinks))
        click(sheet(activity, RefactorBottomsheetCancelLink.TAG).findViewById(R.id.cardViewNoBsCancelLinkPaymentLinks))

        assertEquals("PENDING", server.store.link(1L, 1L, link.externalId).status)
        assertTrue(notified.isEmpty())
        assertTrue(activity.findViewById<View>(R.id.cardViewCancelLinkStatePaymentLinks).isShown)
    }

    @Test
    fun deletingALinkTheServerNoLongerHasShowsTheError() {
        val (activity, link) = openState("Taza")
        server.store.deleteLink(1L, 1L, link.externalId)

        click(activity.findViewById(R.id.cardViewDeleteLinkStatePaymentLinks))
        click(sheet(activity, RefactorBottomshetDeleteLink.TAG).findViewById(R.id.cardViewYesBsDeleteLinkPaymentLinks))

        waitFor { ShadowToast.getTextOfLatestToast() == "No link ${link.externalId}" }
        assertTrue(notified.isEmpty())
    }

    /** Puts a pending link on the server and opens its state, as the day and week reports do. */
    private fun openState(concept: String): Pair<FragmentActivity, Link> {
        val l = server.store.createLink(1L, 1L, mapOf("concept" to concept, "description" to "Pedido", "amount" to 150, "msi" to listOf(3)))
        val link = Link(externalId = l.externalId, concept = l.concept, amount = l.amount.toPlainString(), status = l.status,
            storeId = "1", storeBranchId = "1", orderNumber = l.orderNumber)
        val activity = Robolectric.buildActivity(MassiveRecurrencesActivity::class.java).setup().get()
        val fragment = RefactorLinkStateFragment.newInstance(link)
        fragment.setSuccessCancelAndDeleteLinkListener(object : RefactorSuccessCancelAndDeleteLink {
            override fun canceledLink(link: Link) { notified += "canceled ${link.externalId}" }
            override fun deletedLink(link: Link) { notified += "deleted ${link.externalId}" }
        })
        activity.supportFragmentManager.beginTransaction().replace(R.id.containerMassiveFragmens, fragment).addToBackStack(null).commit()
        waitFor { text(activity, R.id.txvPurchaseTitleLinkStaePaymentLinks) == concept }
        return activity to link
    }

    private fun text(activity: FragmentActivity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    private fun sheet(activity: FragmentActivity, tag: String): View {
        var view: View? = null
        waitFor {
            val fragment = activity.supportFragmentManager.fragments.firstNotNullOfOrNull {
                it.childFragmentManager.findFragmentByTag(tag) as DialogFragment?
            }
            view = fragment?.dialog?.window?.decorView
            view != null
        }
        return view!!
    }

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            Thread.sleep(10)
            idle()
        }
    }
}
