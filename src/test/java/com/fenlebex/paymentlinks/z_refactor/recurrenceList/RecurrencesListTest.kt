/*
 * Robolectric tests cover RecurrencesListActivity, reached from the day report's individual-links
 * row. order() puts a daily recurrent order for one customer on the stub store, with its first
 * send date two days ago. openRecurrences taps through to that order's list, and extension helpers
 * read the list's RecyclerView: its count, a row scrolled into view, and each row's status label.
 * The tests check the labels for past, present and future dates, the pending-send filter,
 * cancelling one row, paging that stops at a last page, and a resend that finds no pending links
 * once the references are paid.
 */
package com.fenlebex.paymentlinks.z_refactor.recurrenceList

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.z_refactor.UserSteps
import com.fenlebex.paymentlinks.z_refactor.detail.DetailActivity
import com.fenlebex.stubs.server.ServerStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** From the start: the day report's row of a recurrent order opens its recurrences. */
@RunWith(RobolectricTestRunner::class)
class RecurrencesListTest {

    /**
     * A new instance per test method, so each test has its own UserSteps, stopped in the After
     * hook.
     */
    private val steps = UserSteps()

    @After
    fun stop() = steps.stop()

    /** A daily order "Clases" to Ana López: [days] send dates from two days ago. */
    private fun order(days: Int): ServerStore.Order = steps.server.store.createOrder(steps.server.storeId, steps.server.storeBranchId, mapOf(
        "amount" to 150, "concept" to "Clases", "description" to "Clase diaria",
        "customers" to listOf(mapOf("name" to "Ana", "lastName" to "López",
            "contacts" to listOf(mapOf("contact" to "ana@correo.example", "contactType" to "EMAIL")))),
        "orderRecurrence" to mapOf("sendDate" to LocalDate.now().minusDays(2).toString(), "period" to "DAY", "every" to 1, "iterations" to days)
    ))

    /**
     * The path is start, then the individual-links section, then the row whose text is the order's
     * concept.
     */
    private fun openRecurrences(): RecurrencesListActivity {
        val report = steps.start()
        steps.tap(report.window.decorView, report.getString(R.string.individualLinksPaymentLinks))
        steps.tap(report.window.decorView, "Clases")
        return steps.follow(report, RecurrencesListActivity::class.java)
    }

    private fun RecurrencesListActivity.list() = findViewById<RecyclerView>(R.id.rvRecurrences)

    /**
     * The count reads 0 while the list has no adapter yet, so waits on a given count simply keep
     * polling.
     */
    private fun RecurrencesListActivity.count() = list().adapter?.itemCount ?: 0

    /** The row at [position], scrolled into view. */
    private fun RecurrencesListActivity.row(position: Int): View {
        // A list being rebuilt lays the row out on a later frame, and may drop a scroll asked
        // for before: the scroll is asked again until the row is there.
        steps.waitUntil {
            val shown = list().findViewHolderForAdapterPosition(position) != null
            if (!shown) list().scrollToPosition(position)
            shown
        }
        return list().findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The status shown on each row, top to bottom. */
    private fun RecurrencesListActivity.statuses() =
        (0 until count()).map { row(it).findViewById<TextView>(R.id.txvRecurrenceDetailStatus).text.toString() }

    /**
     * The sheet is looked up again for each tap, and the looper is idled so that it is laid out
     * before its views are found.
     */
    private fun RecurrencesListActivity.filtersSheet() =
        steps.dialog(this, BottomSheetRecurrencesFilters.TAG).also { steps.idle() }

    @Test
    fun listsTheSendDatesFiltersAndCancelsOne() {
        // Five daily dates from two days ago: two days ago, yesterday, today, tomorrow and the day
        // after.
        val order = order(days = 5)
        val activity = openRecurrences()
        steps.waitUntil { activity.count() == 5 }
        // The two past dates show "Por pagar", today's shows "Enviada", and the two future ones
        // show "Por envíar".
        assertEquals(listOf("Por pagar", "Por pagar", "Enviada", "Por envíar", "Por envíar"), activity.statuses())

        steps.tap(activity.findViewById(R.id.cardViewOptionsRecurrentOrder))
        // The pending-send filter keeps only the two future dates, so the count drops to 2.
        steps.tap(activity.filtersSheet().findViewById(R.id.txvPendingSendFilters))
        steps.tap(activity.filtersSheet().findViewById(R.id.btnApplyFilters))
        steps.waitUntil { activity.count() == 2 }
        assertEquals(listOf("Por envíar", "Por envíar"), activity.statuses())

        steps.tap(activity.findViewById(R.id.cardViewOptionsRecurrentOrder))
        // Cleaning the filters brings back all five rows.
        steps.tap(activity.filtersSheet().findViewById(R.id.txvCleanFilters))
        steps.waitUntil { activity.count() == 5 }
        steps.tap(activity.row(0).findViewById(R.id.cardViewRecurrenceDetailItem))
        steps.tap(steps.dialog(activity, BottomsheetOrderActions.TAG).findViewById(R.id.cardViewCancelOrderAction))
        // The list reloads after the cancel, so the wait checks both the row count and the first
        // row's new label.
        steps.waitUntil { activity.count() == 5 && activity.statuses()[0] == "Pago cancelado" }
        assertEquals("CANCELLED_PAYMENT", order.references[0].status())
        // Only the first reference changes; the next two keep PENDING_PAYMENT and SENT.
        assertEquals(listOf("PENDING_PAYMENT", "SENT"), order.references.drop(1).take(2).map { it.status() })
    }

    @Test
    fun pagingStopsAtTheLastPage() {
        // 25 dates, of which the first page shows 20.
        order(days = 25)
        val activity = openRecurrences()
        steps.waitUntil { activity.count() == 20 }

        // A scroll far past the end reaches the bottom and loads the next page, which adds the
        // remaining 5 rows for a total of 25.
        activity.list().scrollBy(0, 100_000)
        steps.waitUntil { activity.count() == 25 }
        steps.idle()
        // At the bottom of the last page a scroll asks for nothing more: no loader shows.
        val loaders = ShadowDialog.getShownDialogs().size
        activity.list().scrollBy(0, 100_000)
        // About 400 ms of sleep and idle gives any further page request time to show a loader.
        repeat(20) { Thread.sleep(20); steps.idle() }
        assertEquals(loaders, ShadowDialog.getShownDialogs().size)
        assertEquals(25, activity.count())
        assertTrue(activity.list().isShown)
    }

    @Test
    fun aPaidOneOpensItsDetailAndIsNotResent() {
        val order = order(days = 4)
        // payReference returns the paid references, which are kept here for the checks at the end.
        val paid = order.references.take(3).map { steps.server.store.payReference(it.id) }
        val activity = openRecurrences()
        steps.waitUntil { activity.count() == 4 }
        // The first three dates, two days ago through today, are paid; tomorrow's is still to be
        // sent.
        assertEquals(listOf("Pagada", "Pagada", "Pagada", "Por envíar"), activity.statuses())

        steps.tap(activity.row(0).findViewById(R.id.cardViewRecurrenceDetailItem))
        // The row tap's started intent must target DetailActivity and carry the paid reference's
        // id under ARG_REFERENCE_ID.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, started.component!!.className)
        assertEquals(paid[0].id, started.getStringExtra(activity.getString(R.string.ARG_REFERENCE_ID)))

        // The order's resend of its pending-payment links finds none: the paid ones stay as they were.
        steps.tap(activity.findViewById(R.id.imgvEditRecurrence))
        steps.tap(steps.dialog(activity, BottomsheetOrderActions.TAG).findViewById(R.id.cardViewResendOrderActions))
        val options = steps.dialog(activity, BottomsheetResendLinksOptions.TAG)
        steps.tap(options, activity.getString(R.string.pendingPaymentLinksOption))
        steps.tap(options.findViewById(R.id.btnResendLinksOpc))
        steps.waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.noPendingPaymentLinks) }
        // Each paid reference keeps status PAID and a viewed flag of true.
        paid.forEach { assertEquals("PAID", it.status()); assertTrue(it.viewed) }
    }
}
