/*
 * Opens the link detail screen against a local stub server and checks its main actions. Paid data
 * and the shipping comment are covered, then resend, cancel, product return, the sale map and a
 * missing order. Before each test the server starts on the base URL's port and a signed-in store
 * user with a freshly issued token is stored, so the activity's calls are authorised. Each test
 * builds its link straight in the server's store, sets fields on the returned reference, opens the
 * activity with the extras a report row would put, and polls with waitFor until the screen or the
 * stored reference shows the change. The geocoder is replaced for the whole class so map
 * coordinates are fixed.
 */
package com.fenlebex.paymentlinks.z_refactor.detail

import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.StartActivity
import com.fenlebex.paymentlinks.z_refactor.recurrenceList.BottomsheetOrderActions
import com.fenlebex.stubs.server.PaymentLinksServer
import com.fenlebex.stubs.server.ServerStore
import com.squareup.picasso.PicassoProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.net.URI
import java.time.LocalDate
import java.util.Locale

/**
 * The geocoder shadow below is installed for every test here, though only the map test relies on
 * its coordinates.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DetailActivityTest.PlaceGeocoder::class])
class DetailActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Store and branch ids come from the app's own sign-in resources, so the server and the stored
     * user agree with what the app sends.
     */
    private val storeId = app.getString(R.string.sign_in_store_id).toLong()
    private val branchId = app.getString(R.string.sign_in_store_branch_id).toLong()
    /**
     * The refresh token given to the server is the same one stored with the user in signIn.
     */
    private val server = PaymentLinksServer(storeId, branchId, app.getString(R.string.sign_in_refresh_token), seed = false)

    @Before
    fun signIn() {
        // On a device the provider picasso's manifest declares gives Picasso.get() its context;
        // Robolectric creates no library providers.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // Listening on the port of the app's configured base URL makes the app's requests reach
        // this server.
        server.start(URI(app.getString(R.string.payment_links_base_url)).port)
        runBlocking {
            // The token is issued by the running server, so it is accepted until expired;
            // runBlocking waits for the insert before the activity opens.
            StoreUserRepository(app).insert(StoreUser(server.issueAccessToken(), app.getString(R.string.sign_in_refresh_token), storeId, branchId))
        }
    }

    @After
    fun stop() = server.stop()

    /** A link of 250 sent today to Ana López. */
    private fun link(requiresShipping: Boolean = false): ServerStore.Reference = server.store.createOrder(storeId, branchId, mapOf(
        "amount" to 250, "concept" to "Gorra", "description" to "Gorra azul", "requestAddress" to requiresShipping,
        "customers" to listOf(mapOf("name" to "Ana", "lastName" to "López",
            "contacts" to listOf(mapOf("contact" to "ana@correo.example", "contactType" to "EMAIL"))))
    )).references[0]

    /** Opens the detail with the extras the day report's row puts. */
    private fun open(reference: String, isOrder: Boolean = false, orderId: Long = 0L): DetailActivity {
        // The three extras are read from resource strings, the same keys the app uses to read
        // them.
        val intent = Intent(app, DetailActivity::class.java)
            .putExtra(app.getString(R.string.ARG_IS_ORDER), isOrder)
            .putExtra(app.getString(R.string.ARG_ORDER_ID), orderId)
            .putExtra(app.getString(R.string.ARG_REFERENCE_ID), reference)
        return Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
    }

    /**
     * Starts the app as a user does (links preview seen): its report refreshes the session and sets
     * the device type the detail's map depends on. Then opens the detail of [reference] with the
     * extras the day report's row puts.
     */
    private fun fromTheStart(reference: String): DetailActivity {
        // commit writes synchronously, so the preview flag is in place before StartActivity reads
        // it.
        app.getSharedPreferences(app.getString(R.string.configpreferencesPaymentLinks), Context.MODE_PRIVATE).edit()
            .putBoolean(app.getString(R.string.configPreviewLinksV2), true).commit()
        Robolectric.buildActivity(StartActivity::class.java).setup()
        // The refreshed session shows up as a non-empty stored token; the detail is opened only
        // after it.
        waitFor { runBlocking { StoreUserRepository(app).getStoreUser() }?.jwt?.isNotEmpty() == true }
        return open(reference)
    }

    private fun waitFor(done: () -> Boolean) {
        // Ten-second deadline; each round sleeps 10 ms so background threads progress, then runs
        // the main looper's queued tasks so their results reach the views.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun DetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun DetailActivity.tap(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun aPaidLinksDetailShowsItsDataAndTakesAComment() {
        // payReference returns the reference after payment, and it is that reference's id that the
        // detail is opened with.
        val ref = server.store.payReference(link(requiresShipping = true).id)
        val detail = fromTheStart(ref.id)
        waitFor { detail.text(R.id.txvRecurrenceDetailStatusText) == detail.getString(R.string.textPaid) }
        // The 250 the link was created with, formatted with two decimals.
        assertEquals("$250.00", detail.text(R.id.txvTotalrecurrenceDetail))
        assertEquals("Ana López", detail.text(R.id.txvClientName))
        assertTrue(detail.findViewById<View>(R.id.btnConfirm).isShown)
        detail.findViewById<EditText>(R.id.edtReferencePaymentlinks).setText("Dejar en portería")
        detail.tap(R.id.btnConfirm)
        // Waits both for the comment to be stored and for the confirm button to hide, so the
        // assertion does not race the request.
        waitFor { ref.comment != null && !detail.findViewById<View>(R.id.btnConfirm).isShown }
        assertEquals("Dejar en portería", ref.comment)
    }

    @Test
    fun resendSendsAnExpiredLinkAgain() {
        // An expiration date of yesterday makes the reference expired, which is what shows the
        // resend button.
        val ref = link().apply { expirationDate = LocalDate.now().minusDays(1) }
        val detail = open(ref.id)
        waitFor { detail.findViewById<View>(R.id.btnResend).isShown }
        detail.tap(R.id.btnResend)
        // The wait ends on any change from EXPIRED, so the next line checks that the change was to
        // SENT.
        waitFor { ref.status() != "EXPIRED" }
        assertEquals("SENT", ref.status())
    }

    @Test
    fun cancelFromTheOptionsCancelsTheLink() {
        // Marked as viewed before the activity opens, so the options button is shown.
        val ref = link().apply { viewed = true }
        val detail = open(ref.id)
        waitFor { detail.findViewById<View>(R.id.imgvOptions).isShown }
        detail.tap(R.id.imgvOptions)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = detail.supportFragmentManager.findFragmentByTag(BottomsheetOrderActions.TAG) as BottomsheetOrderActions
        sheet.dialog!!.findViewById<View>(R.id.cardViewCancelOrderAction).performClick()
        // The test passes only once the server has recorded the cancellation status.
        waitFor { ref.status() == "CANCELLED_PAYMENT" }
    }

    @Test
    fun aCancelledLinkOffersNoCancel() {
        // A reference already cancelled: tapping options must open no sheet and change nothing on
        // the server.
        val ref = link().apply { cancelStatus = "CANCELLED" }
        val detail = open(ref.id)
        waitFor { detail.text(R.id.txvRecurrenceDetailStatusText) == detail.getString(R.string.textCancelled) }
        detail.tap(R.id.imgvOptions)
        // Runs any posted sheet transaction so the null check below is meaningful.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(detail.supportFragmentManager.findFragmentByTag(BottomsheetOrderActions.TAG))
        assertEquals("CANCELLED", ref.status())
    }

    @Test
    fun checkReturnToggles() {
        // The product-return check is shown for a viewed, payment-cancelled link that requires
        // shipping.
        val ref = link(requiresShipping = true).apply { viewed = true; cancelStatus = "CANCELLED_PAYMENT" }
        val detail = open(ref.id)
        val check = detail.findViewById<View>(R.id.ivCheck)
        waitFor { check.isShown }
        detail.tap(R.id.cardViewProductReturn)
        // The check's content description is the visible state; each tap must flip both it and the
        // stored productReturn.
        waitFor { check.contentDescription == detail.getString(R.string.content_description_check_cancel) }
        assertEquals(true, ref.productReturn)
        detail.tap(R.id.cardViewProductReturn)
        waitFor { check.contentDescription == detail.getString(R.string.content_description_check_cancel_unselected) }
        assertEquals(false, ref.productReturn)
    }

    @Test
    fun theSaleMapOfAPaidLinkOpensMapsAndSharesThePlace() {
        val ref = server.store.payReference(link(requiresShipping = true).id)
        val detail = fromTheStart(ref.id)
        waitFor { detail.text(R.id.txvRecurrenceDetailStatusText) == detail.getString(R.string.textPaid) }
        detail.tap(R.id.imgvMap)
        shadowOf(Looper.getMainLooper()).idle()
        (detail.findViewById<View>(R.id.txvMapsTitleSaleMapPaymentLinks).parent as View).performClick()
        // The coordinates are the ones PlaceGeocoder returns for any name.
        assertEquals("http://maps.google.com/maps?daddr=19.4326,-99.1332", shadowOf(detail).nextStartedActivity.dataString)
        detail.tap(R.id.imgvShareMapSaleMapPaymentLinks)
        // The share goes through a chooser, so the shared text sits inside the intent carried as
        // EXTRA_INTENT.
        val shared = shadowOf(detail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.contains("Av. Reforma 100") && shared.endsWith("saddr=19.4326,-99.1332"))
    }

    /** The device's geocoder: every address is at 19.4326, -99.1332. */
    @Implements(Geocoder::class)
    class PlaceGeocoder {
        /**
         * Ignores both the name and the limit and returns one address with fixed coordinates, so
         * results do not depend on the device.
         */
        @Implementation
        fun getFromLocationName(name: String, max: Int): List<Address> =
            listOf(Address(Locale("es", "MX")).apply { latitude = 19.4326; longitude = -99.1332 })
    }

    @Test
    fun aMissingOrderShowsTheError() {
        // No order was created, so this id is unknown to the server and the detail must end on its
        // error toast.
        open("", isOrder = true, orderId = 999_999L)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.errorGetOrderDetail), ShadowToast.getTextOfLatestToast())
    }
}
