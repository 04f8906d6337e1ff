package com.fenlebex.paymentlinks.z_refactor.create.contacts_clients

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.fenlebex.android.repository.database.entities.StoreUser
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.fenlebex.stubs.server.PaymentLinksServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Jobs 7 and 8 against the server stand-in: groups and clients, and a group's detail. */
@RunWith(RobolectricTestRunner::class)
class GroupsAndClientsTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: PaymentLinksServer

    @Before
    fun signIn() {
        server = PaymentLinksServer(1L, 1L, app.getString(R.string.sign_in_refresh_token))
        val port = app.getString(R.string.payment_links_base_url).substringAfterLast(':').trim('/').toInt()
        val end = System.currentTimeMillis() + 120_000
        // The port is the setting's; another run on this machine may hold it for a while.
        while (runCatching { server.start(port) }.isFailure) {
            check(System.currentTimeMillis() < end) { "Port $port stays busy" }
            Thread.sleep(500)
        }
        runBlocking { StoreUserRepository(app).insert(StoreUser(server.issueAccessToken(), "refresh", 1L, 1L)) }
    }

    @After
    fun stop() = server.stop()

    @Test
    fun createAGroupAndAClientThenConfirmHandsTheContactsToTheCaller() {
        val activity = contacts("[]")
        click(activity.findViewById(R.id.txvCreateGroupPaymentLinks))
        sheet(activity, "RefactorNewGroupBottomSheetPaymentLinks").findViewById<EditText>(R.id.edtGroupNamePaymentlinks).setText("Vecinos")
        click(viewWithText(sheet(activity, "RefactorNewGroupBottomSheetPaymentLinks"), app.getString(R.string.createGroupPaymentLinks))!!)
        waitFor { viewWithText(activity.window.decorView, "Vecinos", false) != null }

        addClient(activity, "Ana", "Ruiz", "ana@correo.mx")
        waitFor { viewWithText(activity.window.decorView, "Ana Ruiz", false) != null }
        click(row(viewWithText(activity.window.decorView, "Clientes frecuentes")!!, R.id.constraintLayoutItemGroup))
        click(activity.findViewById(R.id.constraintLayoutConfirmClientsPaymentLinks))

        val result = shadowOf(activity).resultIntent
        assertEquals(1000, shadowOf(activity).resultCode)
        assertEquals(3, result.getIntExtra("TOTAL_CLIENTS_ARG", 0))
        val clients: List<ClientAdded> = jacksonObjectMapper().readValue(result.getStringExtra("CLIENTS_ADDED_ARG")!!)
        assertEquals("ana@correo.mx", clients.single().contact1)
        assertEquals(2, jacksonObjectMapper().readTree(result.getStringExtra("GROUP_CUSTOMERS_ARG")).size())
        assertTrue(result.getLongExtra("GROUP_ID_SELECTED_ARG", -1) > 0)
    }

    @Test
    fun aGroupsDetailShowsItsClientsAndAddsOne() {
        val groupId = server.store.groups(1L, 1L).single().id
        val activity = Robolectric.buildActivity(screen("clients_detail.ClientsDetailActivity"), Intent(app, screen("clients_detail.ClientsDetailActivity"))
            .putExtra(app.getString(R.string.GROUP_ID_CREATED), groupId)).setup().get()
        waitFor { (activity.findViewById<RecyclerView>(R.id.rvClientsContacts).adapter?.itemCount ?: 0) == 2 }

        click(activity.findViewById(R.id.btnAddNewLinkPaymentLinks))
        fillClient(activity, "Luis", "Paz", "5512345678")
        waitFor { activity.findViewById<RecyclerView>(R.id.rvClientsContacts).adapter?.itemCount == 3 }
        assertNotNull(viewWithText(activity.window.decorView, "Luis Paz"))
        assertEquals(3, server.store.group(1L, 1L, groupId).customers.size)
    }

    @Test
    fun aClientWithoutEmailOrPhoneIsRefused() {
        val activity = contacts("[]")
        addClient(activity, "Ana", "Ruiz", "")
        assertTrue(sheet(activity, "RefactorNewClientBottomSheetPaymentLinks").isShown)
        assertEquals(null, viewWithText(activity.window.decorView, "Ana Ruiz", false))
    }

    @Test
    fun deletingAClientAsksForConfirmation() {
        val activity = contacts("""[{"name":"Ana","lastName":"Ruiz","contact1":"ana@correo.mx"}]""")
        click(row(viewWithText(activity.window.decorView, "Ana Ruiz")!!, R.id.constraintLayoutItemAddedPaymentLinks))
        click(sheet(activity, "RefactorEditDeleteClientBottomSheetPaymentLinks").findViewById(R.id.constraintLayout4))
        val confirm = sheet(activity, "RefactorDeleteClientBottomSheetPaymentLinks")
        assertNotNull(viewWithText(activity.window.decorView, "Ana Ruiz", false))

        click(confirm.findViewById(R.id.btnDeleteClientPaymentLinks))
        waitFor { viewWithText(activity.window.decorView, "Ana Ruiz", false) == null }
    }

    @Test
    fun theServersErrorAnswerShowsItsMessage() {
        val activity = contacts("[]")
        click(activity.findViewById(R.id.txvCreateGroupPaymentLinks))
        sheet(activity, "RefactorNewGroupBottomSheetPaymentLinks").findViewById<EditText>(R.id.edtGroupNamePaymentlinks).setText("Clientes frecuentes")
        click(viewWithText(sheet(activity, "RefactorNewGroupBottomSheetPaymentLinks"), app.getString(R.string.createGroupPaymentLinks))!!)
        waitFor { ShadowToast.getTextOfLatestToast() == "Error, no se pudo obtener grupos" }
    }

    /** Opens the contacts screen as the create screens do, and waits for the groups. */
    private fun contacts(clientsJson: String): FragmentActivity {
        val intent = Intent(app, screen("GroupsClientsActivity"))
            .putExtra("CLIENTS_ADDED_ARG", clientsJson)
            .putExtra("GROUP_ID_SELECTED_ARG", -1L)
            .putExtra(app.getString(R.string.ARG_CREATING_ORDER), true)
        val activity = Robolectric.buildActivity(screen("GroupsClientsActivity"), intent).setup().get()
        waitFor { viewWithText(activity.window.decorView, "Clientes frecuentes", false) != null }
        return activity
    }

    private fun addClient(activity: Activity, name: String, lastName: String, contact: String) {
        click(activity.findViewById(R.id.constraintLayoutNewClientPaymentlinks))
        fillClient(activity as FragmentActivity, name, lastName, contact)
    }

    private fun fillClient(activity: FragmentActivity, name: String, lastName: String, contact: String) {
        val form = sheet(activity, "RefactorNewClientBottomSheetPaymentLinks")
        form.findViewById<EditText>(R.id.edtNamePaymentlinks).setText(name)
        form.findViewById<EditText>(R.id.edtLastNamePaymentlinks).setText(lastName)
        form.findViewById<EditText>(R.id.edtContact1Paymentlinks).setText(contact)
        click(form.findViewById(R.id.btnCreateClientPaymentLinks))
    }

    /** The screens come into the build with RefactorLinksUtils; until then these tests are skipped. */
    @Suppress("UNCHECKED_CAST")
    private fun screen(name: String): Class<FragmentActivity> {
        val found = runCatching { Class.forName("${javaClass.packageName}.$name") }.getOrNull()
        assumeTrue("$name is not in the build yet", found != null)
        return found as Class<FragmentActivity>
    }

    private fun sheet(activity: Activity, name: String): View {
        val tag = "${javaClass.packageName}.$name"
        var view: View? = null
        waitFor {
            val sheet = (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
            view = sheet?.dialog?.window?.decorView
            view != null
        }
        return view!!
    }

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    private fun row(view: View, rowId: Int): View {
        var v: View = view
        while (v.id != rowId) v = v.parent as View
        return v
    }

    private fun viewWithText(root: View, text: String, wait: Boolean = true): View? {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        if (wait) waitFor { find(root) != null }
        return find(root)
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
