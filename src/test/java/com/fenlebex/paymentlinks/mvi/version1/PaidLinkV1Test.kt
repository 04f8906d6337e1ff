package com.fenlebex.paymentlinks.mvi.version1

import android.view.View
import android.widget.EditText
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.version1.report.payment_out.RefactorFragmentPaymentOutV1
import com.fenlebex.paymentlinks.z_refactor.report.sale_map.RefactorFragmentSaleMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A paid link's detail: info, billing and shipping, its voucher, the map, and a comment sent to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class PaidLinkV1Test : V1Host() {

    @Test
    fun aPaidLinkShowsItsDetailAndTakesAComment() {
        val activity = start()
        tapDayRow(activity, "Gorra")
        val detail = fragment<RefactorFragmentPaymentOutV1>(activity)
        // The sale's address is looked up off the main thread; with no geocoder here the lookup
        // gives up after about 15 s, and the detail shows then.
        waitFor(30_000) { shown(activity, "Pedido Gorra") && shown(activity, "$250.00") }
        // Each section shows at first; its toggle hides it (and shows it again).
        assertTrue(shown(activity, "+525550100001") && shown(activity, "ANA LOPEZ") && shown(activity, "LOPA800101AB1"))
        click(activity.findViewById(R.id.imgvShowInfoPaymentoutPaymentLinks))
        assertFalse(shown(activity, "+525550100001"))
        click(activity.findViewById(R.id.imgvShowInvoiceAddresPaymentoutPaymentLinks))
        assertFalse(shown(activity, "LOPA800101AB1"))
        click(activity.findViewById(R.id.imgvShowShippingAddresPaymentoutPaymentLinks))
        assertFalse(shown(activity, "Av. Reforma 100"))
        click(activity.findViewById(R.id.imgvShowShippingAddresPaymentoutPaymentLinks))
        assertTrue(shown(activity, "Av. Reforma 100"))

        val externalId = detail.requireArguments().getString(app.getString(R.string.ARG_EXTERNAL_ID))!!
        click(activity.findViewById(R.id.cardviewVoucherBtnPaymentoutPaymentLinks))
        assertEquals(app.getString(R.string.voucherTitlePaymentLinks) + " " + server.store.link(1L, 1L, externalId).transactionId,
            ShadowToast.getTextOfLatestToast())

        click(activity.findViewById(R.id.imgvShippingMapPaymentoutPaymentLinks))
        fragment<RefactorFragmentSaleMap>(activity)
        activity.onBackPressedDispatcher.onBackPressed()
        fragment<RefactorFragmentPaymentOutV1>(activity)

        activity.findViewById<EditText>(R.id.edtCommentPaymentoutPaymentLinks).setText("Entregado en tienda")
        idle()
        click(activity.findViewById(R.id.btnSendLinkPaymentoutPaymentLinks))
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.successCommentSend) }
        assertEquals("Entregado en tienda", server.store.link(1L, 1L, externalId).comment)
        // The reloads' address lookups end here, not during the next test.
        waitFor(30_000) { Thread.getAllStackTraces().keys.none { thread -> thread.stackTrace.any { it.methodName == "getUrlStaticMap" } } }
    }
}
