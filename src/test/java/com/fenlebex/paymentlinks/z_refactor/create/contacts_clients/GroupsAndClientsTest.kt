/*
 * Tests the contacts flow reached from the create screen. contacts() starts the app through
 * Screen, taps "add new" and then the contacts button. It builds GroupsClientsActivity by hand
 * from the intent the create screen started for a result, because Robolectric records started
 * activities without launching them. Tests fill the new-group and new-client sheets, find rows by
 * walking up from a shown text to a row id, and check both the screen and the server's store.
 * Results go back to the create screen through receiveResult, as the system would deliver them.
 */
package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.z_refactor.create.Screen
import com.fenlebex.paymentlinks.z_refactor.create.Screen.click
import com.fenlebex.paymentlinks.z_refactor.create.Screen.find
import com.fenlebex.paymentlinks.z_refactor.create.Screen.idle
import com.fenlebex.paymentlinks.z_refactor.create.Screen.sheet
import com.fenlebex.paymentlinks.z_refactor.create.Screen.shown
import com.fenlebex.paymentlinks.z_refactor.create.Screen.waitFor
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.clients_detail.ClientsDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Groups and clients from the create screen's contacts button, and a group's detail. */
@RunWith(RobolectricTestRunner::class)
class GroupsAndClientsTest {

    // The seed holds the group "Clientes frecuentes" with two clients.
    private val server = Screen.server(seed = true)
    /**
     * Kept so that a test can hand the contacts result back to the screen that asked for it.
     */
    private lateinit var create: FragmentActivity

    @After
    fun stop() = server.stop()

    /** From the start: "add new", then the create screen's contacts button; the seeded group shows. */
    private fun contacts(): FragmentActivity {
        create = Screen.start()
        click(create.findViewById(R.id.btnAddNewLinkPaymentLinks))
        waitFor("the create screen") { create.findViewById<View>(R.id.txvAddClientsDirectAccessPaymentLinks)?.isShown == true }
        click(create.findViewById(R.id.txvAddClientsDirectAccessPaymentLinks))
        // peek leaves the request queued, so a test can still take it with
        // nextStartedActivityForResult later.
        val intent = shadowOf(create).peekNextStartedActivityForResult().intent
        val activity = Robolectric.buildActivity(GroupsClientsActivity::class.java, intent).setup().get()
        waitFor("the groups") { shown(activity, "Clientes frecuentes") }
        return activity
    }

    private fun fillClient(activity: FragmentActivity, name: String, lastName: String, contact: String) {
        // The fields are filled only after the sheet shows, and the create button is tapped last.
        val form = sheet(activity, RefactorNewClientBottomSheetPaymentLinks.TAG)
        form.findViewById<EditText>(R.id.edtNamePaymentlinks).setText(name)
        form.findViewById<EditText>(R.id.edtLastNamePaymentlinks).setText(lastName)
        form.findViewById<EditText>(R.id.edtContact1Paymentlinks).setText(contact)
        click(form.findViewById(R.id.btnCreateClientPaymentLinks))
    }

    private fun row(activity: FragmentActivity, text: String, rowId: Int): View {
        // Climbs from the shown text to the ancestor carrying rowId; it fails if the text is not
        // shown or if the climb passes the root without meeting the id.
        var v = find(activity.window.decorView, text)!!
        while (v.id != rowId) v = v.parent as View
        return v
    }

    private fun createGroup(activity: FragmentActivity, name: String) {
        click(activity.findViewById(R.id.txvCreateGroupPaymentLinks))
        val form = sheet(activity, RefactorNewGroupBottomSheetPaymentLinks.TAG)
        form.findViewById<EditText>(R.id.edtGroupNamePaymentlinks).setText(name)
        // The create button is found by its label from resources rather than by an id.
        click(find(form, activity.getString(R.string.createGroupPaymentLinks))!!)
    }

    @Test
    fun createAGroupAndAClientThenConfirmHandsThemToTheCreateScreen() {
        val activity = contacts()
        createGroup(activity, "Vecinos")
        waitFor("the new group") { shown(activity, "Vecinos") }
        // minus drops only the seeded group, so the result must be exactly one "Vecinos"; a
        // duplicate would fail the check.
        assertEquals(listOf("Vecinos"), server.store.groups(1, 1).map { it.name } - "Clientes frecuentes")

        click(activity.findViewById(R.id.constraintLayoutNewClientPaymentlinks))
        fillClient(activity, "Ana", "Ruiz", "ana@correo.mx")
        waitFor("the new client") { shown(activity, "Ana Ruiz") }
        // Picking the seeded group after adding Ana should give the create screen 3 clients: the
        // group's 2 plus the new one.
        click(row(activity, "Clientes frecuentes", R.id.constraintLayoutItemGroup))
        click(activity.findViewById(R.id.constraintLayoutConfirmClientsPaymentLinks))
        assertTrue(activity.isFinishing)

        val request = shadowOf(create).nextStartedActivityForResult
        // Copies the finished contacts activity's result code and intent into the create screen.
        shadowOf(create).receiveResult(request.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        idle()
        assertTrue(shown(create, "3 clientes agregados"))
    }

    @Test
    fun aGroupsDetailShowsItsClientsAndAddsOne() {
        val activity = contacts()
        // The edit icon inside the group row starts the detail screen with a plain startActivity,
        // not one for a result.
        click(row(activity, "Clientes frecuentes", R.id.constraintLayoutItemGroup).findViewById(R.id.constraintLayoutEditGroupPayentLinks))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ClientsDetailActivity::class.java.name, next.component!!.className)
        val detail = Robolectric.buildActivity(ClientsDetailActivity::class.java, next).setup().get()
        waitFor("the group's clients") { shown(detail, "Ana López") && shown(detail, "Luis Pérez") }

        click(detail.findViewById(R.id.btnAddNewLinkPaymentLinks))
        fillClient(detail, "Luis", "Paz", "5512345678")
        waitFor("the added client") { shown(detail, "Luis Paz") }
        // The seeded group is the only group, so its 2 clients plus the added one make 3.
        assertEquals(3, server.store.groups(1, 1).single().customers.size)
        // A phone typed with its country code keeps a single one.
        click(detail.findViewById(R.id.btnAddNewLinkPaymentLinks))
        fillClient(detail, "Eva", "Paz", "+525512345670")
        waitFor("the second added client") { server.store.groups(1, 1).single().customers.size == 4 }
        // The ten digits entered without a code are stored with "+52", and the number entered with
        // "+52" is stored unchanged rather than prefixed twice.
        assertEquals(listOf("+525512345678", "+525512345670"), server.store.groups(1, 1).single().customers
            .filter { it.lastName == "Paz" }.map { it.contacts.single().contact })
    }

    @Test
    fun aClientNeedsAnEmailOrAPhone() {
        val activity = contacts()
        // Three contacts are refused: an empty one, an email without a domain, and a nine-digit
        // number; each time the form must stay open.
        for (contact in listOf("", "ana.ruiz@", "551234567")) {
            click(activity.findViewById(R.id.constraintLayoutNewClientPaymentlinks))
            fillClient(activity, "Ana", "Ruiz", contact)
            assertTrue(contact, sheet(activity, RefactorNewClientBottomSheetPaymentLinks.TAG).isShown)
            (activity.supportFragmentManager.findFragmentByTag(RefactorNewClientBottomSheetPaymentLinks.TAG) as RefactorNewClientBottomSheetPaymentLinks).dismiss()
            idle()
        }
        assertFalse(shown(activity, "Ana Ruiz"))
    }

    @Test
    fun deletingAClientAsksForConfirmation() {
        val activity = contacts()
        click(activity.findViewById(R.id.constraintLayoutNewClientPaymentlinks))
        fillClient(activity, "Ana", "Ruiz", "ana@correo.mx")
        waitFor("the new client") { shown(activity, "Ana Ruiz") }
        click(row(activity, "Ana Ruiz", R.id.constraintLayoutItemAddedPaymentLinks))
        // In the edit-or-delete sheet this option opens the delete confirmation; the client must
        // still be listed until it is confirmed.
        click(sheet(activity, RefactorEditDeleteClientBottomSheetPaymentLinks.TAG).findViewById(R.id.constraintLayout4))
        val confirm = sheet(activity, RefactorDeleteClientBottomSheetPaymentLinks.TAG)
        assertTrue(shown(activity, "Ana Ruiz"))

        click(confirm.findViewById(R.id.btnDeleteClientPaymentLinks))
        waitFor("the client gone") { !shown(activity, "Ana Ruiz") }
    }

    @Test
    fun theServersErrorAnswerShowsItsMessage() {
        val activity = contacts()
        // A group named like the seeded one is expected to produce the groups error toast.
        createGroup(activity, "Clientes frecuentes")
        waitFor("the error toast") { ShadowToast.getLatestToast() != null }
        assertEquals("Error, no se pudo obtener grupos", ShadowToast.getTextOfLatestToast())
    }
}
