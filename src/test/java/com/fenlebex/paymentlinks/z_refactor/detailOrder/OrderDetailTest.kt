/*
 * Covers the order edit screen, reached from an order's detail or opened directly with the order's
 * id, against a local stub server. Before each test the server starts on the base URL's port and a
 * signed-in store user with a fresh token is stored. Each test creates a monthly order straight in
 * the server's store, edits fields and presses send through update(). It then compares the
 * server's order, its customers and its last reference with what was typed. opened() waits until
 * the form is filled and the view model reports no loading, so edits never race the first load.
 */
package com.fenlebex.paymentlinks.z_refactor.detailOrder

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.z_refactor.SuccessOrFailureBottomSheet
import com.fenlebex.paymentlinks.z_refactor.detail.DetailActivity
import com.fenlebex.paymentlinks.z_refactor.detailOrder.update.UpdateLinkDirectViewModel
import com.fenlebex.stubs.server.PaymentLinksServer
import com.fenlebex.stubs.server.ServerStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URI

/**
 * Unlike DetailActivityTest, no geocoder shadow or Picasso provider is set up here.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val storeId = app.getString(R.string.sign_in_store_id).toLong()
    private val branchId = app.getString(R.string.sign_in_store_branch_id).toLong()
    /**
     * Same construction as in DetailActivityTest: ids and refresh token from the app's resources.
     */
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

    /** A monthly order of 500 to Ana López. */
    private fun order(): ServerStore.Order = server.store.createOrder(storeId, branchId, mapOf(
        "amount" to 500, "concept" to "Clases", "description" to "Clase mensual",
        "customers" to listOf(mapOf("name" to "Ana", "lastName" to "López",
            "contacts" to listOf(mapOf("contact" to "ana@correo.example", "contactType" to "EMAIL")))),
        "orderRecurrence" to mapOf("period" to "MONTH", "every" to 1, "iterations" to 3)
    ))

    /** Opens the order's edit screen with the extra the detail's "edit order" puts. */
    private fun open(order: ServerStore.Order) =
        opened(Intent(app, OrderDetailActivity::class.java).putExtra(app.getString(R.string.ARG_ORDER_ID), order.id))

    private fun opened(intent: Intent): OrderDetailActivity {
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        // Both conditions are needed: the concept shows the data arrived, and the loading flag
        // must be off before send is pressed.
        waitFor { activity.field(R.id.edtConceptEdit).text.isNotEmpty() && !activity.viewModel().getViewState().value!!.dataBinding.isLoading }
        return activity
    }

    /**
     * Polls every 10 ms for up to ten seconds, running the main looper in between.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun OrderDetailActivity.field(id: Int) = findViewById<EditText>(id)

    /**
     * Reads the view model from the store of the fragment in containerOrderDetail; when that
     * fragment already created one for itself under the class key, this is the same instance.
     */
    private fun OrderDetailActivity.viewModel() =
        ViewModelProvider(supportFragmentManager.findFragmentById(R.id.containerOrderDetail)!!)[UpdateLinkDirectViewModel::class.java]

    private fun OrderDetailActivity.update() {
        // Sends and runs the main looper once without waiting for the server.
        findViewById<View>(R.id.btnSendLinkDirectAccessPaymentLinks).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun editsAnOrderFromItsDetail() {
        val order = order()
        // The order's detail, with the extras a recurrences list's "see detail" puts.
        val detail = Robolectric.buildActivity(DetailActivity::class.java, Intent(app, DetailActivity::class.java)
            .putExtra(app.getString(R.string.ARG_IS_ORDER), true)
            .putExtra(app.getString(R.string.ARG_ORDER_ID), order.id)
            .putExtra(app.getString(R.string.ARG_REFERENCE_ID), "")
            .putExtra(app.getString(R.string.ARG_IS_LAST_RECURRENCE), false)).setup()
        // Read through detail.get() each time, so the check always sees the current activity's
        // view.
        val concept = { detail.get().findViewById<TextView>(R.id.txvRecurrenceConcept).text.toString() }
        waitFor { concept() == "Clases" }
        detail.get().findViewById<View>(R.id.constraintContainerEditOrder).performClick()
        // The edit screen is built from the intent the detail recorded as started, with the extras
        // the detail put.
        val edit = opened(shadowOf(detail.get()).nextStartedActivity)
        assertEquals("Ana", edit.field(R.id.edtNameEdit).text.toString())

        edit.field(R.id.edtConceptEdit).setText("Clases de piano")
        edit.field(R.id.edtNameEdit).setText("Anabel")
        edit.update()
        // The success sheet appears only after the update's answer, so the store is checked after
        // it.
        waitFor { edit.supportFragmentManager.findFragmentByTag(SuccessOrFailureBottomSheet.TAG) != null }
        assertEquals("Clases de piano", order.concept)
        assertEquals("Anabel", order.customers.single().name)
        // The concept change also reaches the order's latest reference.
        assertEquals("Clases de piano", order.references.last().concept)

        // Back on the detail, it shows the change.
        detail.pause().resume()
        // The pause and resume above make the detail read the order again; the wait passes once it
        // shows the new concept.
        waitFor { concept() == "Clases de piano" }
    }

    @Test
    fun anIncompleteFormIsNotSent() {
        val order = order()
        val detail = open(order)
        // Three sends, each with one fault: empty concept, an e-mail without a domain, then an
        // empty last name.
        detail.field(R.id.edtConceptEdit).setText("")
        detail.update()
        detail.field(R.id.edtConceptEdit).setText("Clases de piano")
        detail.field(R.id.edtContact1Edit).setText("ana@")
        detail.update()
        detail.field(R.id.edtContact1Edit).setText("ana@correo.example")
        detail.field(R.id.edtLastNameEdit).setText("")
        detail.update()
        // Gives any request a send might have started time to land before the store is checked.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Clases", order.concept)
        assertEquals("López", order.customers.single().lastName)
        assertNull(detail.supportFragmentManager.findFragmentByTag(SuccessOrFailureBottomSheet.TAG))
    }

    @Test
    fun theServersErrorAnswerLeavesTheOrder() {
        val order = order()
        val detail = open(order)
        detail.field(R.id.edtConceptEdit).setText("Clases de piano")
        // Expired tokens make the server reject the update; the order must stay as it was.
        server.expireAccessTokens()
        detail.findViewById<View>(R.id.btnSendLinkDirectAccessPaymentLinks).performClick()
        // Checked right after the click and before the looper runs, which shows the loading flag
        // is set at once.
        assertTrue(detail.viewModel().getViewState().value!!.dataBinding.isLoading)
        waitFor { !detail.viewModel().getViewState().value!!.dataBinding.isLoading }
        assertEquals("Clases", order.concept)
        assertNull(detail.supportFragmentManager.findFragmentByTag(SuccessOrFailureBottomSheet.TAG))
        // A rejected update keeps the screen open and shows no success sheet.
        assertFalse(detail.isFinishing)
    }
}
