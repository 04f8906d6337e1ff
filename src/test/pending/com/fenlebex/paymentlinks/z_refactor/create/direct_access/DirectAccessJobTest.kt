package com.fenlebex.paymentlinks.z_refactor.create.direct_access

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import com.fasterxml.jackson.databind.ObjectMapper
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.TrialActivity
import com.fenlebex.signin.SignIn
import com.fenlebex.stubs.server.PaymentLinksServer
import com.fenlebex.paymentlinks.z_refactor.create.RefactorErrorLinkBottomSheet
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsFragment
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.client_added.ClientAdded
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DirectAccessJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = PaymentLinksServer(1, 1, "sign-in-refresh-token").apply { start(8089) }

    @After
    fun stop() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    // A tap on a row of the field's drop-down list.
    private fun pick(field: AutoCompleteTextView, position: Int) {
        val rows = android.widget.ListView(field.context).apply { adapter = field.adapter }
        field.onItemClickListener.onItemClick(rows, null, position, position.toLong())
    }

    private fun orders(): String {
        val day = java.time.LocalDate.now().toString()
        return server.store.orders(1, 1, mapOf("initialDate" to day, "finalDate" to day, "orderType" to "INDIVIDUAL")).toString()
    }

    @Test
    fun aLinkIsCreated() {
        SignIn.signIn(app)
        runBlocking { StoreUserRepository(app).updateTokens(server.issueAccessToken(), "sign-in-refresh-token") }
        val activity = Robolectric.buildActivity(TrialActivity::class.java).setup().get()
        val fragment = RefactorCreateLinkDirectAccessFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().replace(TrialActivity.CONTAINER, fragment).commitNow()
        val b = fragment.viewBinding
        idleUntil { b.spCategory.adapter?.count == 3 }
        pick(b.spTypePayment, 0)
        pick(b.spCategory, 0)
        b.edtAmountDirectAccessPaymentLinks.setText("15000")
        b.edtSalesConceptDirectAccessPaymentLinks.setText("Clases de piano")
        b.edtDescriptionDirectAccessPaymentLinks.setText("Mes de diciembre")
        // The contacts screen answers with one client reached by e-mail.
        b.txvAddClientsDirectAccessPaymentLinks.performClick()
        RefactorGroupsClientsFragment.CONFIRM_CONTACTS = true
        val client = ClientAdded("Ana", "Pérez", "ana@correo.mx")
        fragment.onActivityResult(1000, Activity.RESULT_OK, Intent()
            .putExtra("TOTAL_CLIENTS_ARG", 1)
            .putExtra("CLIENTS_ADDED_ARG", ObjectMapper().writeValueAsString(listOf(client))))
        b.constraintLayoutSingleShipmentDateContainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = activity.supportFragmentManager.findFragmentByTag("SingleDeliveryDatePickerDialog") as DatePickerDialog
        val today = Calendar.getInstance()
        picker.onDateSetListener.onDateSet(picker, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(b.btnSendLinkDirectAccessPaymentLinks.isEnabled)
        b.btnSendLinkDirectAccessPaymentLinks.performClick()
        idleUntil { orders().toString().contains("Clases de piano") }
        assertTrue(orders().toString().contains("ana@correo.mx"))
    }
}
