/*
 * Robolectric tests drive the app from its start screen into a massive order, one sent to a group
 * of customers. The report's massive row opens MassiveRecurrencesActivity, and a send date on it
 * opens MassiveCustomersActivity. Each test first puts an order on the stub server's store through
 * massiveOrder, then navigates with the UserSteps helpers start, tap, follow, dialog and
 * waitUntil. It then checks either the texts on screen or the statuses of the store's references.
 * openCustomers runs openRecurrences first, so the two share one path of taps.
 */
package com.fenlebex.paymentlinks.z_refactor.massive

import androidx.recyclerview.widget.RecyclerView
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.z_refactor.UserSteps
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.BottomsheetCancelLinksOptions
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.BottomsheetResendLinksOptions
import com.fenlebex.stubs.server.SendDates
import com.fenlebex.stubs.server.ServerStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/** From the start: the report's "Masivas" row of a massive link opens its recurrences, a send date its customers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MassiveLinksTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own UserSteps, which
     * the After hook stops.
     */
    private val steps = UserSteps()
    /**
     * Read once, so the order's send dates and the dates tapped on screen come from the same day.
     */
    private val today = LocalDate.now()

    @After
    fun stop() = steps.stop()

    /** A monthly massive link "Cuota vecinal" for a group of three customers: three send dates from [start]. */
    private fun massiveOrder(start: LocalDate): ServerStore.Order {
        val store = steps.server.store
        val (storeId, branchId) = steps.server.storeId to steps.server.storeBranchId
        val group = store.createGroup(storeId, branchId, "Vecinos")
        store.addToGroup(storeId, branchId, group.id, listOf("Ana Ruiz", "Luis Paz", "Eva Sol").map {
            mapOf("name" to it.substringBefore(' '), "lastName" to it.substringAfter(' '),
                "contacts" to listOf(mapOf("contact" to it.substringBefore(' ').lowercase() + "@correo.example", "contactType" to "EMAIL")))
        })
        // Three monthly iterations from start. With start set to today minus one month, the send
        // dates are last month, today and next month, and each date has one reference per group
        // customer.
        return store.createOrder(storeId, branchId, mapOf(
            "amount" to 200, "concept" to "Cuota vecinal", "description" to "Mensual", "groupId" to group.id,
            "orderType" to "MASSIVE", "msiList" to "", "paymentMode" to "PERMANENT",
            "orderRecurrence" to mapOf("sendDate" to start.toString(), "iterations" to 3, "every" to 1, "period" to "MONTH")
        ))
    }

    private fun openRecurrences(): MassiveRecurrencesActivity {
        val report = steps.start()
        steps.tap(report.window.decorView, report.getString(R.string.massiveLinksPaymentLinks))
        steps.tap(report.window.decorView, "Cuota vecinal")
        return steps.follow(report, MassiveRecurrencesActivity::class.java)
    }

    /** Today's send date, under the sent ones, opens its customers with their links. */
    private fun openCustomers(): MassiveCustomersActivity {
        val recurrences = openRecurrences()
        // Only today's date is tapped, so any order opened this way needs a send date of today.
        steps.tap(recurrences.window.decorView, recurrences.getString(R.string.sendLinksPaymentLinks))
        steps.tap(recurrences.window.decorView, today.format(SendDates.SHOWN_DAY))
        val customers = steps.follow(recurrences, MassiveCustomersActivity::class.java)
        // The customers load asynchronously: the wait ends once there are three rows, one for each
        // customer in the group.
        steps.waitUntil(customers.window.decorView) { customers.findViewById<RecyclerView>(R.id.rvCustomerPaymentLinks).adapter?.itemCount == 3 }
        return customers
    }

    /**
     * The match is on substrings, so a date inside a longer label still counts as shown.
     */
    private fun shows(activity: MassiveRecurrencesActivity, text: String) = steps.texts(activity.window.decorView).any { it.contains(text) }

    @Test
    fun aMassiveLinksRecurrencesShow() {
        // Starting next month puts all three send dates in the future, and each one must appear in
        // its shown-day format.
        val order = massiveOrder(today.plusMonths(1))
        val activity = openRecurrences()
        steps.waitUntil(activity.window.decorView) { order.sendDates.all { shows(activity, it.format(SendDates.SHOWN_DAY)) } }
        assertEquals("Cuota vecinal", activity.findViewById<android.widget.TextView>(R.id.txvMassiveRecurrencesTitle).text.toString())
    }

    @Test
    fun theDateFilterNarrowsTheList() {
        val order = massiveOrder(today.minusMonths(1))
        // Only the first two of the three dates are kept: last month's and today's, both of which
        // fall under the sent tab.
        val (first, second) = order.sendDates.map { it.format(SendDates.SHOWN_DAY) }
        val activity = openRecurrences()
        val decor = activity.window.decorView
        steps.tap(decor, activity.getString(R.string.sendLinksPaymentLinks))
        steps.waitUntil(decor) { shows(activity, first) && shows(activity, second) }

        steps.tap(decor, activity.getString(R.string.filterByDatesPaymentLinks))
        val popup = steps.dialog(activity, MassiveDatesFiltersPopup.TAG)
        // Choosing only the first date in the popup and applying it should leave the second date
        // out of the list.
        steps.tap(popup, first)
        steps.tap(popup, activity.getString(R.string.applyFiltersPaymentLinks))
        steps.waitUntil(decor) { !shows(activity, second) }
        // Tapping the sent tab again must not bring the second date back: the filter outlives the
        // reload.
        steps.tap(decor, activity.getString(R.string.sendLinksPaymentLinks))
        steps.waitUntil(decor) { shows(activity, first) }
        assertFalse(shows(activity, second))
    }

    @Test
    fun aSendDatesCustomersShowWithTheirLinksAndCancelLinksCancelsThem() {
        // Starting last month makes today the second send date, which is the date openCustomers
        // taps.
        val order = massiveOrder(today.minusMonths(1))
        val activity = openCustomers()
        listOf("Ana Ruiz", "Luis Paz", "Eva Sol").forEach { name -> assertTrue(steps.texts(activity.window.decorView).contains(name)) }

        steps.tap(activity.findViewById(R.id.imgvOptionPaymentLinks))
        steps.tap(steps.dialog(activity, BottomsheetMassiveOrderActions.TAG).findViewById(R.id.cardViewCancelOrderAction))
        val sheet = steps.dialog(activity, BottomsheetCancelLinksOptions.TAG)
        steps.tap(sheet, activity.getString(R.string.pendingPaymentLinksOption))
        steps.tap(sheet.findViewById(R.id.btnCancelOrdersOpc))
        // The wait reads the store rather than the screen: each of today's three references must
        // become CANCELLED_PAYMENT.
        steps.waitUntil { order.references.filter { it.sendDate == today }.all { it.status() == "CANCELLED_PAYMENT" } }
        // The cancel applies only to the chosen send date, so next month's three references stay
        // PENDING_DELIVERY.
        assertEquals(List(3) { "PENDING_DELIVERY" }, order.references.filter { it.sendDate.isAfter(today) }.map { it.status() })
    }

    @Test
    fun resendSendsOnlyThePendingOnes() {
        val order = massiveOrder(today.minusMonths(1))
        val expired = order.references.filter { it.sendDate == today.minusMonths(1) }
        // Today's references are marked viewed so that a resend shows up as the flag being
        // cleared; onEach still returns the list.
        val pending = order.references.filter { it.sendDate == today }.onEach { it.viewed = true }
        val activity = openCustomers()
        steps.tap(activity.findViewById(R.id.imgvOptionPaymentLinks))
        steps.tap(steps.dialog(activity, BottomsheetMassiveOrderActions.TAG).findViewById(R.id.cardViewResendOrderActions))
        val sheet = steps.dialog(activity, BottomsheetResendLinksOptions.TAG)
        steps.tap(sheet, activity.getString(R.string.pendingPaymentLinksOption))
        steps.tap(sheet.findViewById(R.id.btnResendLinksOpc))
        // A cleared viewed flag is taken as the sign that a link was resent.
        steps.waitUntil { pending.none { it.viewed } }
        // Last month's references are EXPIRED, so the pending-only resend leaves them as they
        // were.
        expired.forEach { assertEquals("EXPIRED", it.status()) }
    }
}
