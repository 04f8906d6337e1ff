package com.fenlebex.paymentlinks.z_refactor.create.create

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.z_refactor.create.RefactorErrorLinkBottomSheet
import com.fenlebex.paymentlinks.z_refactor.create.RefactorRecurrenceTypeBottomSheetPaymentLinks
import com.fenlebex.paymentlinks.z_refactor.create.contacts_clients.RefactorGroupsClientsFragment
import com.fenlebex.paymentlinks.StartActivity
import com.fenlebex.signin.SignIn
import com.fenlebex.stubs.server.PaymentLinksServer
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RefactorCreateLinkFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = PaymentLinksServer(1, 1, app.getString(R.string.sign_in_refresh_token), seed = false)

    @After
    fun stop() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun createsAMonthlyLinkAndShowsTheSuccessSheet() {
        for (attempt in 1..40) if (runCatching { server.start(8089) }.isSuccess) break else Thread.sleep(100)
        SignIn.signIn(app)
        val activity: FragmentActivity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val fragment = RefactorCreateLinkFragment.newInstance(activity, "500.00", "0.00", android.R.id.content)
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        val b = fragment.viewBinding
        waitFor { b.viewModel!!.viewState.value?.dataBinding?.acceptMsi == true }

        b.edtSalesConceptCreateLinkPaymentLinks.setText("Clases de piano")
        b.edtDescriptionCreateLinkPaymentLinks.setText("Mensualidad")
        // The contacts screen hands back one client.
        RefactorGroupsClientsFragment.CONFIRM_CONTACTS = true
        fragment.onActivityResult(1000, Activity.RESULT_OK, Intent()
            .putExtra("TOTAL_CLIENTS_ARG", 1)
            .putExtra("CLIENTS_ADDED_ARG", """[{"name":"Ana","lastName":"López","contact1":"ana.lopez@correo.example"}]"""))

        b.txvNoSingleShipment.performClick()
        b.edtEveryValuePaymentLinks.setText("1")
        b.llContainerRecurrenceTypePaymentlinks.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag(RefactorRecurrenceTypeBottomSheetPaymentLinks.TAG)
            as RefactorRecurrenceTypeBottomSheetPaymentLinks
        sheet.onClickMonthsRecurrence(sheet.requireView())
        b.constraintLayoutDateToSendRecurrencePaymentlinks.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val start = LocalDate.now().plusDays(1)
        val picker = activity.supportFragmentManager.findFragmentByTag("SingleDeliveryDatePickerDialog") as DatePickerDialog
        picker.onDateSetListener.onDateSet(picker, start.year, start.monthValue - 1, start.dayOfMonth)
        waitFor { b.viewModel!!.viewState.value?.recurrentDeliveryData?.datesPersonalizeCalendar != null }
        b.checkBoxRepeticionesPaymentlinks.performClick()
        b.edtRepeticionesValuePaymentlinks.setText("3")
        waitFor { b.btnSendLinkCreateLinkPaymentLinks.isEnabled }

        b.btnSendLinkCreateLinkPaymentLinks.performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag(RefactorErrorLinkBottomSheet.TAG) != null }
        val today = LocalDate.now().toString()
        val orders = server.store.orders(1, 1, mapOf("initialDate" to today, "finalDate" to today, "orderType" to "INDIVIDUAL")) as Map<*, *>
        val order = (orders["content"] as List<*>).single() as Map<*, *>
        assertEquals("Clases de piano", order["concept"])
        assertEquals(3, server.store.order(1, 1, (order["id"] as Number).toLong()).sendDates.size)
        val success = activity.supportFragmentManager.findFragmentByTag(RefactorErrorLinkBottomSheet.TAG)!!.requireView()
        assertTrue(success.findViewById<android.view.View>(R.id.btnFinishCreateLinkPaymentLinks).isShown)
    }
}
