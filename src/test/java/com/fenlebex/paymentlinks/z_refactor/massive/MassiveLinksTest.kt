package com.fenlebex.paymentlinks.z_refactor.massive

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.BottomsheetCancelLinksOptions
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.BottomsheetResendLinksOptions
import com.fenlebex.stubs.server.PaymentLinksServer
import com.fenlebex.stubs.server.SendDates
import com.fenlebex.stubs.server.ServerStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.LocalDate

/** Jobs 12 and 13 against the server stand-in: a massive link's recurrences and the customers of a send date. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MassiveLinksTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: PaymentLinksServer
    private val today = LocalDate.now()

    @Before
    fun signIn() {
        server = PaymentLinksServer(1L, 1L, app.getString(R.string.sign_in_refresh_token))
        server.start(app.getString(R.string.payment_links_base_url).substringAfterLast(':').trim('/').toInt())
        runBlocking { StoreUserRepository(app).insert(StoreUser(server.issueAccessToken(), "refresh", 1L, 1L)) }
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aMassiveLinksRecurrencesShow() {
        val order = massiveOrder(today.plusMonths(1))
        val activity = recurrences(order, "SCHEDULED")
        assertEquals("Cuota vecinal", text(activity, R.id.txvMassiveRecurrencesTitle))
        order.sendDates.forEach { assertNotNull(viewWithText(activity.window.decorView, it.format(SendDates.SHOWN_DAY))) }
    }

    @Test
    fun theDateFilterNarrowsTheList() {
        val order = massiveOrder(today.plusMonths(1))
        val activity = recurrences(order, "SCHEDULED")
        click(firstOf(activity.findViewById(R.id.rvMassiveRecurrencesActive), CardView::class.java) ?: error("no filter card"))
        val popup = dialog(activity, MassiveDatesFiltersPopup.TAG)
        click(popup.findViewById<RecyclerView>(R.id.rvMassiveDatesFilters).getChildAt(0).findViewById(R.id.constraintDateFilterContainer))
        click(viewWithText(popup, app.getString(R.string.applyFiltersPaymentLinks))!!)
        waitFor { activity.findViewById<RecyclerView>(R.id.rvMassiveRecurrencesPendingFinished).adapter?.itemCount == 1 }
    }

    @Test
    fun aSendDatesCustomersShowWithTheirLinks() {
        val order = massiveOrder(today.minusMonths(1))
        val activity = customers(order)
        listOf("Ana Ruiz", "Luis Paz", "Eva Sol").forEach { assertNotNull(viewWithText(activity.window.decorView, it)) }
    }

    @Test
    fun cancelLinksLeavesThemCancelledOnTheServer() {
        val order = massiveOrder(today.minusMonths(1))
        val activity = customers(order)
        click(activity.findViewById(R.id.imgvOptionPaymentLinks))
        click(dialog(activity, BottomsheetMassiveOrderActions.TAG).findViewById(R.id.cardViewCancelOrderAction))
        val sheet = dialog(activity, BottomsheetCancelLinksOptions.TAG)
        click(sheet.findViewById(R.id.cardViewPendingPaidOrders))
        click(sheet.findViewById(R.id.btnCancelOrdersOpc))
        waitFor { order.references.filter { it.sendDate == today }.all { it.status() == "CANCELLED_PAYMENT" } }
    }

    @Test
    fun resendSendsOnlyThePendingOnes() {
        val order = massiveOrder(today.minusMonths(1))
        val expired = order.references.filter { it.sendDate == today.minusMonths(1) }
        val pending = order.references.filter { it.sendDate == today }.onEach { it.viewed = true }
        val activity = customers(order)
        click(activity.findViewById(R.id.imgvOptionPaymentLinks))
        click(dialog(activity, BottomsheetMassiveOrderActions.TAG).findViewById(R.id.cardViewResendOrderActions))
        val sheet = dialog(activity, BottomsheetResendLinksOptions.TAG)
        click(sheet.findViewById(R.id.cardViewPendingPaidLinks))
        click(sheet.findViewById(R.id.btnResendLinksOpc))
        waitFor { pending.none { it.viewed } }
        expired.forEach { assertEquals("EXPIRED", it.status()) }
        assertFalse(expired.any { it.expirationDate.isAfter(today) })
    }

    /** A monthly massive link for a group of three customers, its first send date on start, three send dates. */
    private fun massiveOrder(start: LocalDate): ServerStore.Order {
        val group = server.store.createGroup(1L, 1L, "Vecinos")
        server.store.addToGroup(1L, 1L, group.id, listOf("Ana Ruiz", "Luis Paz", "Eva Sol").map {
            mapOf("name" to it.substringBefore(' '), "lastName" to it.substringAfter(' '),
                "contacts" to listOf(mapOf("contact" to it.substringBefore(' ').lowercase() + "@correo.example", "contactType" to "EMAIL")))
        })
        return server.store.createOrder(1L, 1L, mapOf(
            "amount" to 200, "concept" to "Cuota vecinal", "description" to "Mensual", "groupId" to group.id,
            "orderType" to "MASSIVE", "msiList" to "", "paymentMode" to "PERMANENT",
            "orderRecurrence" to mapOf("sendDate" to start.toString(), "iterations" to 3, "every" to 1, "period" to "MONTH")
        ))
    }

    private fun recurrences(order: ServerStore.Order, status: String): FragmentActivity {
        val intent = Intent(app, MassiveRecurrencesActivity::class.java)
            .putExtra(app.getString(R.string.ARG_MASSIVE_ORDER_ID), order.id)
            .putExtra(app.getString(R.string.ARG_MASSIVE_STATUS), status)
            .putExtra(app.getString(R.string.ARG_MASSIVE_RECURRENT), true)
            .putExtra(app.getString(R.string.ARG_CONCEPT), order.concept)
        val activity = Robolectric.buildActivity(MassiveRecurrencesActivity::class.java, intent).setup().get()
        waitFor { (activity.findViewById<RecyclerView>(R.id.rvMassiveRecurrencesPendingFinished).adapter?.itemCount ?: 0) == order.sendDates.size }
        return activity
    }

    /** The customers of today's send date, as a tap on a recurrence row opens them. */
    private fun customers(order: ServerStore.Order): FragmentActivity {
        val intent = Intent(app, MassiveCustomersActivity::class.java)
            .putExtra(app.getString(R.string.ARG_MASSIVE_ORDER_ID), order.id)
            .putExtra(app.getString(R.string.ARG_MASSIVE_SEND_DATE), today.toString())
            .putExtra(app.getString(R.string.ARG_MASSIVE_STATUS), "ACTIVE")
            .putExtra(app.getString(R.string.ARG_MASSIVE_RECURRENT), true)
        val activity = Robolectric.buildActivity(MassiveCustomersActivity::class.java, intent).setup().get()
        waitFor { (activity.findViewById<RecyclerView>(R.id.rvCustomerPaymentLinks).adapter?.itemCount ?: 0) == 3 }
        return activity
    }

    private fun text(activity: FragmentActivity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    private fun <T : View> firstOf(view: View, type: Class<T>): T? {
        var root = view
        while (root.parent is View) root = root.parent as View
        fun find(v: View): T? = when {
            type.isInstance(v) -> type.cast(v)
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(root)
    }

    private fun dialog(activity: FragmentActivity, tag: String): View {
        var view: View? = null
        waitFor {
            view = (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog?.window?.decorView
            view != null
        }
        return view!!
    }

    private fun viewWithText(root: View, text: String): View? {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        waitFor { find(root) != null }
        return find(root)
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
