/*
 * Drives the whole "add new" flow on a Spanish-locale device, from the sales report through the
 * contacts screen and back, then checks what the stub server stored and that a fresh start lists
 * the link. The contacts activity is never launched by the create screen itself. The test takes
 * the intent Robolectric recorded, builds that activity by hand and feeds its result back with
 * receiveResult. Because of that, its steps have to run in order: open, create the client,
 * confirm, finish, hand back the result. The default locale is saved when the test class is built
 * and restored after each test.
 */
package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.StartActivity
import com.fenlebex.paymentlinks.z_refactor.create.RefactorErrorLinkBottomSheet
import com.fenlebex.paymentlinks.z_refactor.create.Screen
import com.fenlebex.paymentlinks.z_refactor.create.Screen.click
import com.fenlebex.paymentlinks.z_refactor.create.Screen.idle
import com.fenlebex.paymentlinks.z_refactor.create.Screen.server
import com.fenlebex.paymentlinks.z_refactor.create.Screen.sheet
import com.fenlebex.paymentlinks.z_refactor.create.Screen.shown
import com.fenlebex.paymentlinks.z_refactor.create.Screen.waitFor
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.GroupsClientsActivity
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorNewClientBottomSheetPaymentLinks
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.util.Locale

/** A link created from the sales report's "add new", with a client from the contacts screen. */
@RunWith(RobolectricTestRunner::class)
class DirectAccessCreateLinkTest {

    /**
     * Started for every test and stopped in stop(); orders created by the app land in its store,
     * which the test reads back directly.
     */
    private val server = server(seed = false)
    /**
     * Captured before the test changes the default, so stop() can put the device locale back and
     * other tests in the same JVM are not run in Spanish.
     */
    private val device = Locale.getDefault()

    @After
    fun stop() {
        server.stop()
        Locale.setDefault(device)
    }

    /** A tap on a row of the field's drop-down list. */
    private fun pick(field: AutoCompleteTextView, position: Int) {
        // onItemClick needs a parent AdapterView, so a detached ListView sharing the field's
        // adapter stands in for the drop-down's own list; the view argument is null because no row
        // view exists.
        val rows = ListView(field.context).apply { adapter = field.adapter }
        // The id passed equals the position, as an ArrayAdapter-style list would report it.
        field.onItemClickListener.onItemClick(rows, null, position, position.toLong())
        // Lets the main-thread work posted by the selection run before the next step reads the
        // screen.
        idle()
    }

    @Test
    fun aLinkCreatedFromAddNewShowsOnTheDayPage() {
        // A phone set to Spain's Spanish writes amounts as "1.234,50 €".
        Locale.setDefault(Locale("es", "ES"))
        val start = Screen.start()
        click(start.findViewById(R.id.btnAddNewLinkPaymentLinks))
        val category = start.findViewById<AutoCompleteTextView>(R.id.spCategory)
        // The category list arrives from the server after the screen opens; picking before its
        // three rows exist would hit an empty adapter.
        waitFor("the categories") { category?.adapter?.count == 3 }

        // Row 0 of the payment type is the fixed amount, as DirectAccessRulesTest's helper names
        // it.
        pick(start.findViewById(R.id.spTypePayment), 0)
        pick(category, 1)
        // Typed as digits only; the assertion below expects 15050 to reach the server as 150.5, so
        // the last two digits are read as decimals.
        start.findViewById<EditText>(R.id.edtAmountDirectAccessPaymentLinks).setText("15050")
        start.findViewById<EditText>(R.id.edtSalesConceptDirectAccessPaymentLinks).setText("Clases de piano")
        start.findViewById<EditText>(R.id.edtDescriptionDirectAccessPaymentLinks).setText("Mes de diciembre")

        // The contacts screen: a new client reached by e-mail, confirmed back to the create screen.
        click(start.findViewById(R.id.txvAddClientsDirectAccessPaymentLinks))
        // Robolectric records startActivityForResult instead of launching, so the request is read
        // here and its intent reused for both building the contacts screen and returning its
        // result.
        val request = shadowOf(start).nextStartedActivityForResult
        assertEquals(GroupsClientsActivity::class.java.name, request.intent.component!!.className)
        val contacts: FragmentActivity = Robolectric.buildActivity(GroupsClientsActivity::class.java, request.intent).setup().get()
        // The contacts load behind a dialog; tapping before it closes could act on an empty list.
        waitFor("the contacts loaded") { ShadowDialog.getLatestDialog()?.isShowing != true }
        click(contacts.findViewById(R.id.constraintLayoutNewClientPaymentlinks))
        val form = sheet(contacts, RefactorNewClientBottomSheetPaymentLinks.TAG)
        form.findViewById<EditText>(R.id.edtNamePaymentlinks).setText("Ana")
        form.findViewById<EditText>(R.id.edtLastNamePaymentlinks).setText("Pérez")
        form.findViewById<EditText>(R.id.edtContact1Paymentlinks).setText("ana@correo.mx")
        click(form.findViewById(R.id.btnCreateClientPaymentLinks))
        waitFor("the client in the list") { shown(contacts, "Ana Pérez") }
        click(contacts.findViewById(R.id.constraintLayoutConfirmClientsPaymentLinks))
        // The confirm tap must set the result and finish; resultCode and resultIntent are read
        // from the shadow only after that.
        assertTrue(contacts.isFinishing)
        // Hands the contacts screen's result to the create screen as if the system had delivered
        // it, keyed by the original request intent.
        shadowOf(start).receiveResult(request.intent, shadowOf(contacts).resultCode, shadowOf(contacts).resultIntent)
        idle()
        assertTrue(shown(start, "1 cliente agregado"))

        // Opens the single-shipment date picker, which is found below by its fragment tag.
        click(start.findViewById(R.id.constraintLayoutSingleShipmentDateContainer))
        val picker = start.supportFragmentManager.findFragmentByTag("SingleDeliveryDatePickerDialog") as DatePickerDialog
        val today = LocalDate.now()
        // The picker takes zero-based months while LocalDate's monthValue runs 1 to 12, so
        // December (12) is passed as 11.
        picker.onDateSetListener.onDateSet(picker, today.year, today.monthValue - 1, today.dayOfMonth)
        idle()
        click(start.findViewById(R.id.btnSendLinkDirectAccessPaymentLinks))

        val done = sheet(start, RefactorErrorLinkBottomSheet.TAG)
        // Filters the store's orders to today's individual ones; single throws if no order or more
        // than one has the concept, so a duplicate send fails the test too.
        val order = server.store.orders(1, 1, mapOf("initialDate" to today.toString(), "finalDate" to today.toString(), "orderType" to "INDIVIDUAL"))
            .let { (it as Map<*, *>)["content"] as List<*> }.single { (it as Map<*, *>)["concept"] == "Clases de piano" } as Map<*, *>
        assertTrue(order.toString(), order.toString().contains("ana@correo.mx"))
        // 15050 typed becomes 150.5 here, the amount as the server stores it.
        assertEquals(order.toString(), "150.5", order["amount"].toString())
        // Sent today: the sheet says so.
        assertTrue(Screen.find(done, start.getString(R.string.successLinkCreatedTodayDescriptionPaymentLinks)) != null)
        // Finishing the sheet must close the create screen, which is why isFinishing is checked
        // right after.
        click(done.findViewById(R.id.btnFinishCreateLinkPaymentLinks))
        assertTrue(start.isFinishing)

        // Opening the app again: today's page lists the new link.
        val again = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Polls because the day page loads its list from the server after setup.
        waitFor("the link on the day page") { shown(again, "Clases de piano") }
    }
}
