package com.fenlebex.paymentlinks.mvi.version1

import android.widget.EditText
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.version1.create.RefactorErrorLinkBottomSheetV1
import com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessFragmentV1
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 18: a link made from the report's "add new", sent by e-mail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class CreateLinkV1Test : V1Host() {

    @Before fun before() = signIn()
    @After fun after() = server.stop()

    @Test
    fun aNewLinkReachesTheServerAndTheSuccessSheetShows() {
        val activity = start()
        click(activity.findViewById(R.id.btnAddNewLinkPaymentLinks))
        fragment<RefactorCreateLinkDirectAccessFragmentV1>(activity)
        fill(activity, 15000, "Lampara", "Lampara de mesa", "ana@correo.mx")
        click(activity.findViewById(R.id.btnSendLinkDirectAccessPaymentLinks))
        dialog(activity, RefactorErrorLinkBottomSheetV1.TAG)
        waitFor { shown(activity, app.getString(R.string.successLinkDescriptionPaymentLinks)) }
    }

    companion object {
        fun V1Host.fill(activity: V1HostActivity, cents: Int, concept: String, description: String, email: String) {
            activity.findViewById<EditText>(R.id.edtAmountDirectAccessPaymentLinks).setText(cents.toString())
            activity.findViewById<EditText>(R.id.edtSalesConceptDirectAccessPaymentLinks).setText(concept)
            activity.findViewById<EditText>(R.id.edtDescriptionDirectAccessPaymentLinks).setText(description)
            click(activity.findViewById(R.id.txvEmailOptionPaymentLinksDirectAccess))
            activity.findViewById<EditText>(R.id.edtEmailLinkDirectAccessPaymentLinks).setText(email)
            idle()
        }
    }
}
