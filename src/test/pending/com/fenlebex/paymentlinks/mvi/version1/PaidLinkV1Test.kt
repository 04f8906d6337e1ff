package com.fenlebex.paymentlinks.mvi.version1

import android.view.View
import android.widget.EditText
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorFragmentPaymentOutV1
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 17: a paid link's detail, its info toggles and the comment sent to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class PaidLinkV1Test : V1Host() {

    @Before fun before() = signIn()
    @After fun after() = server.stop()

    @Test
    fun aPaidLinkShowsItsDetailAndTakesAComment() {
        val activity = start()
        tapDayRow(activity, "Gorra")
        val detail = fragment<RefactorFragmentPaymentOutV1>(activity)
        waitFor { shown(activity, "Gorra") }
        detail.showHideInfo(View(activity))

        activity.findViewById<EditText>(R.id.edtCommentPaymentoutPaymentLinks).setText("Entregado en tienda")
        detail.sendComment(View(activity))
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.successCommentSend) }
        val paid = server.store.link(1L, 1L, detail.requireArguments().getString(app.getString(R.string.ARG_EXTERNAL_ID))!!)
        assertEquals("Entregado en tienda", paid.comment)
    }
}
