package com.fenlebex.paymentlinks.z_refactor.recurrenceList

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.z_refactor.detail.DetailActivity
import com.fenlebex.stubs.server.PaymentLinksServer
import com.fenlebex.stubs.server.ServerStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URI
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class RecurrencesListTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val storeId = app.getString(R.string.sign_in_store_id).toLong()
    private val branchId = app.getString(R.string.sign_in_store_branch_id).toLong()
    private val server = PaymentLinksServer(storeId, branchId, app.getString(R.string.sign_in_refresh_token), seed = false)

    @Before
    fun signIn() {
        server.start(URI(app.getString(R.string.payment_links_base_url)).port)
        runBlocking {
            StoreUserRepository(app).insert(StoreUser(server.issueAccessToken(), app.getString(R.string.sign_in_refresh_token), storeId, branchId))
        }
    }

    @After
    fun stop() = server.stop()

    /** A daily order to Ana López whose first send dates are past: [days] send dates from [daysAgo] days ago. */
    private fun order(days: Int, daysAgo: Long = 2): ServerStore.Order = server.store.createOrder(storeId, branchId, mapOf(
        "amount" to 150, "concept" to "Clases", "description" to "Clase diaria",
        "customers" to listOf(mapOf("name" to "Ana", "lastName" to "López",
            "contacts" to listOf(mapOf("contact" to "ana@correo.example", "contactType" to "EMAIL")))),
        "orderRecurrence" to mapOf("sendDate" to LocalDate.now().minusDays(daysAgo).toString(), "period" to "DAY", "every" to 1, "iterations" to days)
    ))

    private fun open(order: ServerStore.Order): RecurrencesListActivity {
        val intent = Intent(app, RecurrencesListActivity::class.java)
            .putExtra(app.getString(R.string.ARG_ORDER_ID), order.id)
            .putExtra(app.getString(R.string.ARG_STATUS), "ACTIVE")
            .putExtra(app.getString(R.string.ARG_RECURRENT), true)
        return Robolectric.buildActivity(RecurrencesListActivity::class.java, intent).setup().get()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun RecurrencesListActivity.list() = findViewById<RecyclerView>(R.id.rvRecurrences)

    /** The status texts of the rows shown. */
    private fun RecurrencesListActivity.statuses(): List<String> {
        val rv = list()
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 20000)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.txvRecurrenceDetailStatus).text.toString() }
    }

    private fun RecurrencesListActivity.fragment() = supportFragmentManager.findFragmentById(R.id.containerRecurrencesList) as RecurrencesListFragment

    private fun RecurrencesListActivity.viewModel() = ViewModelProvider(fragment())[RecurrencesListViewModel::class.java]

    @Test
    fun listsTheSendDatesFiltersAndCancelsOne() {
        val order = order(days = 5)
        val activity = open(order)
        waitFor { activity.list().adapter?.itemCount == 5 }
        assertEquals(listOf("Por pagar", "Por pagar", "Enviada", "Por envíar", "Por envíar"), activity.statuses())

        // Filter: only the pending sends.
        activity.findViewById<View>(R.id.cardViewOptionsRecurrentOrder).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val filters = activity.fragment().childFragmentManager.findFragmentByTag(BottomSheetRecurrencesFilters.TAG) as BottomSheetRecurrencesFilters
        filters.dialog!!.findViewById<View>(R.id.txvPendingSendFilters).performClick()
        filters.dialog!!.findViewById<View>(R.id.btnApplyFilters).performClick()
        waitFor { activity.list().adapter?.itemCount == 2 }
        assertEquals(listOf("Por envíar", "Por envíar"), activity.statuses())

        // Clean the filter, then cancel the first send date, which is pending payment.
        activity.findViewById<View>(R.id.cardViewOptionsRecurrentOrder).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val again = activity.fragment().childFragmentManager.findFragmentByTag(BottomSheetRecurrencesFilters.TAG) as BottomSheetRecurrencesFilters
        again.dialog!!.findViewById<View>(R.id.txvCleanFilters).performClick()
        waitFor { activity.list().adapter?.itemCount == 5 }
        assertEquals("Por pagar", activity.statuses()[0])
        activity.list().getChildAt(0).findViewById<View>(R.id.cardViewRecurrenceDetailItem).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val actions = activity.supportFragmentManager.findFragmentByTag(BottomsheetOrderActions.TAG) as BottomsheetOrderActions
        actions.dialog!!.findViewById<View>(R.id.cardViewCancelOrderAction).performClick()
        waitFor { order.references[0].status() == "CANCELLED_PAYMENT" && activity.list().adapter?.itemCount == 5 && activity.statuses()[0] == "Pago cancelado" }
    }

    @Test
    fun pagingStopsAtTheLastPage() {
        val order = order(days = 25)
        val activity = open(order)
        waitFor { activity.list().adapter?.itemCount == 20 }
        val viewModel = activity.viewModel()
        viewModel.onIntent(RecurrencesListIntent.GetRecurrences)
        waitFor { activity.list().adapter?.itemCount == 25 }
        assertEquals(2, viewModel.viewState.value!!.recurrencesPagination.currentPage)
        viewModel.onIntent(RecurrencesListIntent.GetRecurrences)
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(25, activity.list().adapter?.itemCount)
        assertEquals(false, viewModel.viewState.value!!.dataBinding.isLoading)
    }

    @Test
    fun aPaidOneOpensItsDetailAndIsNotResent() {
        val order = order(days = 3)
        val paid = server.store.payReference(order.references[0].id)
        val activity = open(order)
        waitFor { activity.list().adapter?.itemCount == 3 }
        assertEquals("Pagada", activity.statuses()[0])

        activity.list().getChildAt(0).findViewById<View>(R.id.cardViewRecurrenceDetailItem).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, started.component!!.className)
        assertEquals(paid.id, started.getStringExtra(app.getString(R.string.ARG_REFERENCE_ID)))

        activity.viewModel().onIntent(RecurrencesListIntent.ResendRecurrenceIntent(paid.id))
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.errorToSend) }
        assertEquals("PAID", paid.status())
    }
}
