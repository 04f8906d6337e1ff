/*
 * Drives the V1 create-link flow in Robolectric against the server held by V1Host. The report
 * starts with three day rows, and the add-new button opens the direct-access form. After sending,
 * the result sheet shows the success text. The test then checks the stored link in server.store,
 * and the sheet's finish button brings the report back with one more row.
 */
package com.fenlebex.paymentlinks.mvi.version1

import android.widget.EditText
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.StartActivity
import com.fenlebex.paymentlinks.mvi.version1.create.RefactorErrorLinkBottomSheetV1
import com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessFragmentV1
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A link made from the report's "add new", sent by e-mail, reaches the server; the result sheet leads back to the report. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class CreateLinkV1Test : V1Host() {

    @Test
    fun aNewLinkReachesTheServerAndTheReportShowsIt() {
        val activity = start()
        waitFor { rows(activity, R.id.rvLinksDayPaymentLinks) == 3 }
        click(activity.findViewById(R.id.btnAddNewLinkPaymentLinks))
        fragment<RefactorCreateLinkDirectAccessFragmentV1>(activity)
        // 15000 is typed in cents: the link stored below has amount "150.00", which is 15000 /
        // 100.
        fill(activity, 15000, "Lampara", "Lampara de mesa", "ana@correo.mx")
        click(activity.findViewById(R.id.btnSendLinkDirectAccessPaymentLinks))
        val sheet = dialog(activity, RefactorErrorLinkBottomSheetV1.TAG)
        waitFor { withText(sheet, app.getString(R.string.successLinkDescriptionPaymentLinks)) != null }
        // Uses the search filter with a date range wide enough to include the day the test runs.
        val created = server.store.links(1L, 1L, mapOf("search" to "Lampara", "from" to "2000-01-01", "to" to "2100-01-01"), "") as Map<*, *>
        assertEquals(listOf("150.00"), (created["content"] as List<*>).map { (it as Map<*, *>)["amount"] })
        click(sheet.findViewById(R.id.btnFinishCreateLinkPaymentLinks))
        // Four rows: the three from the start plus the new link.
        waitFor { rows(activity, R.id.rvLinksDayPaymentLinks) == 4 && shown(activity, "Lampara") }
    }

    companion object {
        /**
         * Written as an extension on V1Host so it can use click and idle; the e-mail option is
         * clicked before the e-mail field is filled.
         */
        private fun V1Host.fill(activity: StartActivity, cents: Int, concept: String, description: String, email: String) {
            activity.findViewById<EditText>(R.id.edtAmountDirectAccessPaymentLinks).setText(cents.toString())
            activity.findViewById<EditText>(R.id.edtSalesConceptDirectAccessPaymentLinks).setText(concept)
            activity.findViewById<EditText>(R.id.edtDescriptionDirectAccessPaymentLinks).setText(description)
            click(activity.findViewById(R.id.txvEmailOptionPaymentLinksDirectAccess))
            activity.findViewById<EditText>(R.id.edtEmailLinkDirectAccessPaymentLinks).setText(email)
            idle()
        }
    }
}
