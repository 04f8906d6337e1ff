/*
 * Tests the create screen that StartActivity opens when given EXTRA_AMOUNT and EXTRA_TIP. The
 * cases are a monthly recurring link for a group, the MSI terms offered per amount band, the
 * repetition limit, the send button waiting for contacts, and a server error. open() builds the
 * activity and waits for the concept field. type() sets text and idles so the screen's bindings
 * can react. addTheGroup() drives GroupsClientsActivity by hand and returns its result. Dates are
 * chosen by calling the date picker's listener directly, and outcomes are read from the screen or
 * from orders in the server's store.
 */
package com.fenlebex.paymentlinks.z_refactor.create.create

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.StartActivity
import com.fenlebex.paymentlinks.z_refactor.create.RefactorErrorLinkBottomSheet
import com.fenlebex.paymentlinks.z_refactor.create.RefactorRecurrenceTypeBottomSheetPaymentLinks
import com.fenlebex.paymentlinks.z_refactor.create.Screen
import com.fenlebex.paymentlinks.z_refactor.create.Screen.click
import com.fenlebex.paymentlinks.z_refactor.create.Screen.find
import com.fenlebex.paymentlinks.z_refactor.create.Screen.idle
import com.fenlebex.paymentlinks.z_refactor.create.Screen.sheet
import com.fenlebex.paymentlinks.z_refactor.create.Screen.shown
import com.fenlebex.paymentlinks.z_refactor.create.Screen.waitFor
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.GroupsClientsActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** The start opens the create screen with a sale's amount and tip, as the host does. */
@RunWith(RobolectricTestRunner::class)
class RefactorCreateLinkFragmentTest {

    // The seed holds the group "Clientes frecuentes" with two clients.
    private val server = Screen.server(seed = true)
    /**
     * Set by open(), which each test calls before touching any view.
     */
    private lateinit var activity: FragmentActivity

    @After
    fun stop() = server.stop()

    private fun open(amount: String) {
        // No preview is paged through here; the wait goes straight to the concept field, so the
        // amount extras are expected to land on the create screen.
        activity = Robolectric.buildActivity(StartActivity::class.java, Intent(RuntimeEnvironment.getApplication(), StartActivity::class.java)
            .putExtra(StartActivity.EXTRA_AMOUNT, amount).putExtra(StartActivity.EXTRA_TIP, "0.00")).setup().get()
        waitFor("the create screen") { activity.findViewById<View>(R.id.edtSalesConceptCreateLinkPaymentLinks)?.isShown == true }
    }

    private fun type(id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        idle()
    }

    /** The contacts button, the seeded group picked on the contacts screen and confirmed. */
    private fun addTheGroup() {
        click(activity.findViewById(R.id.txvAddClientsDirectAccessPaymentLinks))
        // The pending for-result request is taken here; its intent both builds the contacts
        // activity and matches the request in receiveResult.
        val request = shadowOf(activity).nextStartedActivityForResult
        val contacts = Robolectric.buildActivity(GroupsClientsActivity::class.java, request.intent).setup().get()
        waitFor("the groups") { shown(contacts, "Clientes frecuentes") }
        var row = find(contacts.window.decorView, "Clientes frecuentes")!!
        // Climbs from the group's name to its row, the view that handles the tap.
        while (row.id != R.id.constraintLayoutItemGroup) row = row.parent as View
        click(row)
        click(contacts.findViewById(R.id.constraintLayoutConfirmClientsPaymentLinks))
        shadowOf(activity).receiveResult(request.intent, shadowOf(contacts).resultCode, shadowOf(contacts).resultIntent)
        idle()
    }

    private fun monthly(every: String) {
        // This switches to a recurring send; "every" is typed, then months is picked in the
        // recurrence type sheet.
        click(activity.findViewById(R.id.txvNoSingleShipment))
        type(R.id.edtEveryValuePaymentLinks, every)
        click(activity.findViewById(R.id.llContainerRecurrenceTypePaymentlinks))
        click(sheet(activity, RefactorRecurrenceTypeBottomSheetPaymentLinks.TAG).findViewById(R.id.cardViewMonthsBsPaymentLinks))
    }

    /** Picks the first send date; the end options show once the send dates are worked out. */
    private fun firstSendDate(start: LocalDate) {
        click(activity.findViewById(R.id.constraintLayoutDateToSendRecurrencePaymentlinks))
        // The picker is found by the tag the screen uses; its callback takes a zero-based month,
        // hence monthValue - 1.
        val picker = activity.supportFragmentManager.findFragmentByTag("SingleDeliveryDatePickerDialog") as DatePickerDialog
        picker.onDateSetListener.onDateSet(picker, start.year, start.monthValue - 1, start.dayOfMonth)
        waitFor("the end options") { activity.findViewById<View>(R.id.constraintEndDateContainerPaymentlinks).isShown }
    }

    /**
     * The getter looks the view up on every read, so it follows whichever create fragment is
     * currently shown.
     */
    private val send get() = activity.findViewById<View>(R.id.btnSendLinkCreateLinkPaymentLinks)

    @Test
    fun createsAMonthlyLinkWithThreeRepetitionsForAGroup() {
        open("500.00")
        type(R.id.edtSalesConceptCreateLinkPaymentLinks, "Clases de piano")
        type(R.id.edtDescriptionCreateLinkPaymentLinks, "Mensualidad")
        addTheGroup()
        monthly("1")
        // The expected send dates below are all derived from this start date.
        val start = LocalDate.now().plusDays(1)
        firstSendDate(start)
        click(activity.findViewById(R.id.checkBoxRepeticionesPaymentlinks))
        type(R.id.edtRepeticionesValuePaymentlinks, "3")
        waitFor("the send button") { send.isEnabled }

        click(send)
        val done = sheet(activity, RefactorErrorLinkBottomSheet.TAG)
        assertTrue(done.findViewById<View>(R.id.btnFinishCreateLinkPaymentLinks).isShown)
        // A link for a group is a massive order.
        val order = server.store.orders(1, 1, mapOf("initialDate" to start.toString(), "finalDate" to start.toString(), "orderType" to "MASSIVE"))
            .let { (it as Map<*, *>)["content"] as List<*> }.map { it as Map<*, *> }.single { it["concept"] == "Clases de piano" }
        val created = server.store.order(1, 1, (order["id"] as Number).toLong())
        // Monthly, every 1, with 3 repetitions gives three dates one month apart: start, start + 1
        // month and start + 2 months.
        assertEquals(listOf(start, start.plusMonths(1), start.plusMonths(2)), created.sendDates)
        // The two customers are the seeded group's two clients.
        assertEquals(2, created.customers.size)
    }

    @Test
    fun offersMsiTermsByAmountBand() {
        // Maps each term's view to its month count; filterKeys keeps insertion order, so the shown
        // terms come out in ascending order.
        val terms = mapOf(
            R.id.txvMonth3LinkCreateLinkPaymentLinks to 3, R.id.txvMonth6LinkCreateLinkPaymentLinks to 6,
            R.id.txvMonth9LinkCreateLinkPaymentLinks to 9, R.id.txvMonth12LinkCreateLinkPaymentLinks to 12,
            R.id.txvMonth18LinkCreateLinkPaymentLinks to 18
        )
        open("2000.00")
        waitFor("the MSI terms") { activity.findViewById<View>(R.id.cardviewMonthsCreateLinkPaymentLinks).isShown }
        assertEquals(listOf(3, 6, 9, 12, 18), terms.filterKeys { activity.findViewById<View>(it).isShown }.values.toList())
        // The first screen is popped so that each band below gets a fresh fragment.
        activity.supportFragmentManager.popBackStack()
        idle()
        // A new screen for each amount band.
        for ((amount, offered) in mapOf("950.00" to listOf(3, 6, 9), "450.00" to listOf(3), "250.00" to listOf())) {
            // Each band gets a new fragment in the same container. The wait is on the view model's
            // acceptMsi flag rather than on views, because at 250.00 no term view shows at all.
            val fragment = RefactorCreateLinkFragment.newInstance(activity, amount, "0.00", R.id.containerStart)
            activity.supportFragmentManager.beginTransaction().replace(R.id.containerStart, fragment).addToBackStack(null).commit()
            idle()
            waitFor("the MSI terms for $amount") { fragment.viewBinding.viewModel!!.viewState.value?.dataBinding?.acceptMsi == true }
            // The amount is the assertion message, so a failure names its band: 950.00 offers 3, 6
            // and 9, 450.00 offers only 3, and 250.00 offers none.
            assertEquals(amount, offered, terms.filterKeys { activity.findViewById<View>(it).isShown }.values.toList())
            activity.supportFragmentManager.popBackStack()
            idle()
        }
    }

    @Test
    fun refusesRepetitionsOverTheYearlyLimit() {
        open("300.00")
        monthly("1")
        firstSendDate(LocalDate.now().plusDays(1))
        click(activity.findViewById(R.id.checkBoxRepeticionesPaymentlinks))
        // Monthly every 1 with 13 repetitions goes past the 12 the error text allows.
        type(R.id.edtRepeticionesValuePaymentlinks, "13")
        val error = activity.findViewById<TextView>(R.id.txvRepetitionsErrorPaymentlinks)
        assertTrue(error.isShown)
        assertEquals("${activity.getString(R.string.hastaText)} 12 ${activity.getString(R.string.permitidasText)}", error.text.toString())
        assertFalse(send.isEnabled)
        // With "every" cleared, a count still gives no send and no crash.
        type(R.id.edtEveryValuePaymentLinks, "")
        type(R.id.edtRepeticionesValuePaymentlinks, "3")
        assertFalse(send.isEnabled)
    }

    @Test
    fun theSendButtonWaitsForContacts() {
        open("300.00")
        type(R.id.edtSalesConceptCreateLinkPaymentLinks, "Taza")
        type(R.id.edtDescriptionCreateLinkPaymentLinks, "Taza blanca")
        click(activity.findViewById(R.id.constraintLayoutSingleShipmentDateContainer))
        val picker = activity.supportFragmentManager.findFragmentByTag("SingleDeliveryDatePickerDialog") as DatePickerDialog
        val day = LocalDate.now()
        // Today is chosen as the single send date, using the same zero-based month conversion.
        picker.onDateSetListener.onDateSet(picker, day.year, day.monthValue - 1, day.dayOfMonth)
        idle()
        // Concept, description and date are all set but no contacts yet, so send must stay
        // disabled until the group is added.
        assertFalse(send.isEnabled)
        addTheGroup()
        waitFor("the send button") { send.isEnabled }
    }

    @Test
    fun aServerErrorIsToasted() {
        // The screen lets 0.50 through and enables send; the expected createNewLinkError toast
        // comes after the request is sent.
        open("0.50")
        type(R.id.edtSalesConceptCreateLinkPaymentLinks, "Taza")
        type(R.id.edtDescriptionCreateLinkPaymentLinks, "Taza blanca")
        addTheGroup()
        click(activity.findViewById(R.id.constraintLayoutSingleShipmentDateContainer))
        val picker = activity.supportFragmentManager.findFragmentByTag("SingleDeliveryDatePickerDialog") as DatePickerDialog
        val day = LocalDate.now()
        picker.onDateSetListener.onDateSet(picker, day.year, day.monthValue - 1, day.dayOfMonth)
        idle()
        waitFor("the send button") { send.isEnabled }
        click(send)
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.createNewLinkError) }
    }
}
