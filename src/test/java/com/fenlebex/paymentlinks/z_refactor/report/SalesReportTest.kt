/*
 * Robolectric tests run StartActivity's sales report against a PaymentLinksServer. The server
 * starts on port 8089 before each test and stops after it, and each test adds its own orders
 * through order(). waitUntil alternates main-looper idling with short sleeps, because the server
 * answers on its own threads. texts and shown collect visible, non-editable text, and fragments
 * walks nested fragment managers. tapRow and filtersButton reach views that have no usable id. The
 * tests cover the first-time preview, day, week and month paging, search, the status filter, the
 * loading dialog, the month's paid total, an empty day and expired tokens.
 */
package com.fenlebex.paymentlinks.z_refactor.report

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.StartActivity
import com.fenlebex.paymentlinks.z_refactor.preview_links_popup.v2.PreviewPopupLinksV2
import com.fenlebex.stubs.server.PaymentLinksServer
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The z_refactor sales report from the start activity, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class SalesReportTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: PaymentLinksServer

    @Before
    fun startServer() {
        // The store id, branch id and refresh token come from the app's own sign-in string
        // resources, so the app's sign-in matches what the server expects.
        server = PaymentLinksServer(
            app.getString(R.string.sign_in_store_id).toLong(),
            app.getString(R.string.sign_in_store_branch_id).toLong(),
            app.getString(R.string.sign_in_refresh_token),
            seed = false
        )
        server.start(8089)
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Without a sendDate, orderRecurrence is null and the order is a single one. With a sendDate,
     * it recurs monthly twice from that date.
     */
    private fun order(concept: String, amount: Int, sendDate: LocalDate? = null) = server.store.createOrder(
        server.storeId, server.storeBranchId, mapOf(
            "amount" to amount, "concept" to concept, "description" to "Pedido $concept", "orderType" to "INDIVIDUAL",
            "paymentMode" to "PERMANENT", "tip" to false, "requestAddress" to false, "msiList" to "",
            "customers" to listOf(mapOf("name" to "Ana", "lastName" to "López", "reference" to "",
                "contacts" to listOf(mapOf("contact" to "ana.lopez@correo.example", "contactType" to "EMAIL")))),
            "orderRecurrence" to sendDate?.let { mapOf("sendDate" to it.toString(), "iterations" to 2, "every" to 1, "period" to "MONTH") }
        )
    )

    /**
     * setup() takes the activity through create, start and resume before it is returned.
     */
    private fun start(): FragmentActivity = Robolectric.buildActivity(StartActivity::class.java).setup().get()

    /** Runs the main looper until [done] holds (the server answers on its own threads). */
    private fun waitUntil(done: () -> Boolean) {
        // The wait gives up after 10 seconds without failing, which leaves the assertions that
        // follow to report the problem.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done() || System.currentTimeMillis() > end) return
            Thread.sleep(20)
        }
    }

    private fun texts(view: View?): List<String> = when {
        // Hidden views are skipped together with their children. EditText is excluded so that the
        // typed search text, such as "Taza", is not taken for a shown row.
        view == null || !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view !is EditText -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun FragmentActivity.shown() = texts(window.decorView)

    private fun FragmentActivity.showsText(part: String) = shown().any { it.contains(part) }

    /**
     * Depth-first: each fragment comes before the fragments nested in it.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun FragmentActivity.click(id: Int) {
        // Idling after the click runs whatever the click posted to the main looper.
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The filter button has no id in the layout: the binding holds it. */
    private fun FragmentActivity.filtersButton(): View {
        // The fragment is found by its class's simple name and its private viewBinding field, so
        // renaming either one breaks this lookup.
        val report = fragments(supportFragmentManager).first { it.javaClass.simpleName == "RefactorMainReportFragment" }
        val binding = report.javaClass.getDeclaredField("viewBinding").apply { isAccessible = true }.get(report)!!
        return binding.javaClass.getDeclaredField("imgvFiltersPaymentLinks").apply { isAccessible = true }.get(binding) as View
    }

    /** Taps the list row that shows [text] and returns the screen it starts. */
    private fun FragmentActivity.tapRow(text: String): String? {
        var view: View? = null
        fun find(v: View) {
            // This takes the first visible exact match in depth-first order; showsText, by
            // contrast, matches substrings.
            if (view == null && v is TextView && v !is EditText && v.isShown && v.text.toString() == text) view = v
            if (v is ViewGroup) (0 until v.childCount).forEach { find(v.getChildAt(it)) }
        }
        find(window.decorView)
        // The climb goes up through parents until it reaches one with a click listener, which is
        // the clickable row around the text.
        while (view != null && !view!!.hasOnClickListeners()) view = view!!.parent as? View
        view!!.performClick()
        var started: String? = null
        // nextStartedActivity consumes the started intent. The result is that activity's class
        // name, or null if none starts within the wait.
        waitUntil { shadowOf(this).nextStartedActivity?.component?.className?.also { started = it } != null }
        return started
    }

    /** The keyboard's action key sends the action that the field declares. */
    private fun pressActionKey(field: EditText) = field.onEditorAction(field.imeOptions and EditorInfo.IME_MASK_ACTION)

    /** The activity's window and each window shown over it (dialogs). */
    @Suppress("UNCHECKED_CAST")
    private fun shownWindows(): List<View> {
        // The reflection reads the window manager's list of root views; each shown dialog adds a
        // root, so the list's size counts open windows.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).filter { it.isShown }
    }

    /** The first-time links preview has been seen, so the day page loads at once. */
    private fun previewSeen() = app.getSharedPreferences(app.getString(R.string.configpreferencesPaymentLinks), Context.MODE_PRIVATE)
        .edit().putBoolean(app.getString(R.string.configPreviewLinksV2), true).commit()

    @Test
    fun firstTimePreviewThenPagesDayWeekMonthWithNextAndPrevious() {
        order("Playera", 150)
        val activity = start()
        // previewSeen is not called here, so the first-time preview dialog appears on start.
        waitUntil { fragments(activity.supportFragmentManager).any { it is PreviewPopupLinksV2 } }
        val preview = (fragments(activity.supportFragmentManager).first { it is PreviewPopupLinksV2 } as DialogFragment).dialog!!
        // Next is tapped three times before Finish, with an idle after each tap so the page turns.
        repeat(3) { preview.findViewById<View>(R.id.btnNextPage).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        preview.findViewById<View>(R.id.btnFinishPreview).performClick()
        waitUntil { activity.showsText("Playera") }
        assertFalse(preview.isShowing)
        val title = { activity.findViewById<TextView>(R.id.txvReportLinkTitlePaymentLinks).text.toString() }
        val dayTitle = title()

        // The right card steps from day to week and then to month; the three titles must all
        // differ.
        activity.click(R.id.cardView2RightMainReportPaymentLinks)
        waitUntil { title() != dayTitle }
        val weekTitle = title()
        activity.click(R.id.cardView2RightMainReportPaymentLinks)
        waitUntil { title() != weekTitle }
        assertTrue(setOf(dayTitle, weekTitle, title()).size == 3)

        // The left card steps back, so the title returns to the week's.
        activity.click(R.id.cardViewLeftMainReportPaymentLinks)
        waitUntil { title() == weekTitle }
        assertTrue(title() == weekTitle)

        activity.click(R.id.btnAddNewLinkPaymentLinks)
        val addNew = { fragments(activity.supportFragmentManager).any { it.javaClass.simpleName == "RefactorCreateLinkDirectAccessFragment" } }
        waitUntil(addNew)
        assertTrue(addNew())
    }

    @Test
    fun todaysOrdersShowWithIndicatorsAndSearchNarrowsThem() {
        previewSeen()
        order("Playera", 150)
        order("Taza", 90)
        val activity = start()
        waitUntil { activity.showsText("Playera") && activity.showsText("Taza") }
        // 240 is the sum of the two orders, 150 + 90.
        assertTrue(activity.showsText("240"))

        val search = activity.findViewById<EditText>(R.id.edtSearchLinkMainReportPaymentLinks)
        // Click, focus, text and then the action key follow a user's steps, and the search runs on
        // the editor action.
        search.performClick()
        search.requestFocus()
        search.setText("Taza")
        pressActionKey(search)
        waitUntil { !activity.showsText("Playera") && activity.showsText("Taza") }
        assertTrue(activity.showsText("Taza"))
        assertFalse(activity.showsText("Playera"))

        assertEquals("com.fenlebex.paymentlinks.z_refactor.detail.DetailActivity", activity.tapRow("Taza"))
    }

    @Test
    fun weekPageListsTheWeekAndAStatusFilterNarrowsIt() {
        previewSeen()
        order("Playera", 150)
        // Gorra is dated tomorrow, and the test expects it on the week page next to today's
        // Playera.
        order("Gorra", 250, sendDate = LocalDate.now().plusDays(1))
        val activity = start()
        waitUntil { activity.showsText("Playera") }
        activity.click(R.id.cardView2RightMainReportPaymentLinks)
        waitUntil { activity.showsText("Gorra") && activity.showsText("Playera") }

        activity.filtersButton().performClick()
        waitUntil { fragments(activity.supportFragmentManager).any { it is BottomSheetOrderFilters } }
        val sheet = fragments(activity.supportFragmentManager).first { it is BottomSheetOrderFilters } as DialogFragment
        val sheetView = sheet.dialog!!.window!!.decorView
        // The programmed filter is expected to keep the recurrent Gorra and drop the single
        // Playera.
        sheetView.findViewById<View>(R.id.txvProgrammedMassivePaymentLinks).performClick()
        sheetView.findViewById<View>(R.id.btnApplyMassiveFilters).performClick()
        waitUntil { !activity.showsText("Playera") && activity.showsText("Gorra") }
        assertTrue(activity.showsText("Gorra"))
        assertFalse(activity.showsText("Playera"))

        // A recurrent order's row opens its recurrences list rather than the detail screen.
        assertEquals("com.fenlebex.paymentlinks.z_refactor.recurrenceList.RecurrencesListActivity", activity.tapRow("Gorra"))
    }

    @Test
    fun theLoadingDialogClosesOnceTheWeekHasLoaded() {
        previewSeen()
        order("Playera", 150)
        val activity = start()
        waitUntil { activity.showsText("Playera") }
        activity.click(R.id.cardView2RightMainReportPaymentLinks)
        val weekRows = { texts(activity.findViewById(R.id.rvLinksWeekPaymentLinks)) }
        waitUntil { "Playera" in weekRows() }
        // Once the week's rows have arrived, the wait holds until only one window is left, and
        // that window must be the activity's, with no loading dialog over it.
        waitUntil { shownWindows().size == 1 }
        assertEquals(listOf(activity.window.decorView), shownWindows())
    }

    @Test
    fun monthPageShowsWhatWasPaidThisMonth() {
        previewSeen()
        val order = order("Playera", 150)
        // Paying the first reference puts its 150 into the month's paid total, shown as "150.00"
        // after two right taps.
        server.store.payReference(order.references[0].id)
        val activity = start()
        waitUntil { activity.showsText("Playera") }
        activity.click(R.id.cardView2RightMainReportPaymentLinks)
        activity.click(R.id.cardView2RightMainReportPaymentLinks)
        waitUntil { activity.showsText("150.00") }
        assertTrue(activity.showsText("150.00"))
    }

    @Test
    fun anEmptyDayShowsNoOrdersAndZeroIndicators() {
        previewSeen()
        val activity = start()
        // With no orders, the indicators read zero and no customer name appears.
        waitUntil { activity.showsText("0.00") }
        assertTrue(activity.showsText("0.00"))
        assertFalse(activity.showsText("López"))
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheListsStillLoad() {
        previewSeen()
        order("Playera", 150)
        val activity = start()
        waitUntil { activity.showsText("Playera") }
        // The tokens expire after the first load, and Taza is added afterwards, so seeing Taza
        // proves that a new request succeeded after a token refresh.
        server.expireAccessTokens()
        order("Taza", 90)

        val search = activity.findViewById<EditText>(R.id.edtSearchLinkMainReportPaymentLinks)
        search.performClick()
        search.requestFocus()
        search.setText("Taza")
        pressActionKey(search)
        waitUntil { activity.showsText("Taza") }
        assertTrue(activity.showsText("Taza"))

        // The week page refreshes an expired token the same way and lists its orders.
        activity.click(R.id.cardView2RightMainReportPaymentLinks)
        val weekRows = { texts(activity.findViewById(R.id.rvLinksWeekPaymentLinks)) }
        waitUntil { "Taza" in weekRows() }
        server.expireAccessTokens()
        search.setText("Playera")
        pressActionKey(search)
        waitUntil { "Playera" in weekRows() && "Taza" !in weekRows() }
        // The rows are narrowed to the two names, because the week list holds other texts as well.
        assertEquals(listOf("Playera"), weekRows().filter { it == "Playera" || it == "Taza" })
    }
}
