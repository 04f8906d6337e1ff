/*
 * Checks the V1 rules against the seeded server. These cover the search and status filters on the
 * day and week lists, the amount field's limits and MSI terms on the direct-access create screen,
 * a refused refresh token, an expired access token, a link deleted on the server, and the
 * preview's way to version 2. Each test starts StartActivity through V1Host. It then waits on row
 * counts, shown texts, toasts or the server's store, because answers arrive off the main thread.
 * Some checks read the store directly to see what the app actually sent.
 */
package com.fenlebex.paymentlinks.mvi.version1

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.StartActivity
import com.fenlebex.paymentlinks.mvi.version1.create.direct_access.RefactorCreateLinkDirectAccessFragmentV1
import com.fenlebex.paymentlinks.mvi.version1.report.day.RefactorSalesDayBottomSheetFiltersV1
import com.fenlebex.paymentlinks.mvi.version1.report.week.RefactorSalesWeekBottomSheetFiltersV1
import com.fenlebex.paymentlinks.mvi.version1.state.RefactorBottomsheetCancelLinkV1
import com.fenlebex.paymentlinks.mvi.version1.state.RefactorBottomshetDeleteLinkV1
import com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateFragmentV1
import com.fenlebex.paymentlinks.z_refactor.preview_links_popup.v2.PreviewPopupLinksV2
import com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorMainReportFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** The rules the V1 jobs rest on: search and status filters, amount limits, the server's error answers, the preview's way to version 2. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class V1RulesTest : V1Host() {

    /**
     * Row count of the day list, which is 0 until it has an adapter.
     */
    private fun day(activity: StartActivity) = rows(activity, R.id.rvLinksDayPaymentLinks)

    /** Taps the report's filter icon, then [statuses] and [apply] in the sheet tagged [tag]. */
    private fun filter(activity: StartActivity, tag: String, apply: Int, vararg statuses: Int) {
        val icons = ArrayList<View>()
        // The filter icon is found by its content description, and single() fails unless exactly
        // one shown view carries it.
        activity.window.decorView.findViewsWithText(icons, app.getString(R.string.filtersTitlePaymentLinks), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        click(icons.single())
        val sheet = dialog(activity, tag)
        // Status options are tapped in the order given before apply; passing the clean-filters
        // option instead resets the list.
        statuses.forEach { click(sheet.findViewById(it)) }
        click(sheet.findViewById(apply))
    }

    /**
     * Queries the store for links matching concept over a wide date range and reads the externalId
     * from its map-shaped page. single() throws when zero links or several links match, so callers
     * that poll wrap it in runCatching.
     */
    private fun externalId(concept: String) = ((server.store.links(1L, 1L, mapOf("search" to concept, "from" to "2000-01-01", "to" to "2100-01-01"), "")
        as Map<*, *>)["content"] as List<*>).map { (it as Map<*, *>)["externalId"] as String }.single()

    @Test
    fun searchAndStatusFiltersNarrowTheDayAndWeekLists() {
        val activity = start()
        waitFor { day(activity) == 3 }
        val search = activity.findViewById<EditText>(R.id.edtSearchLinkMainReportPaymentLinks)
        search.setText("Taza")
        // Masking imeOptions to its action bits sends the same editor action the keyboard's action
        // key would.
        search.onEditorAction(search.imeOptions and EditorInfo.IME_MASK_ACTION)
        waitFor { day(activity) == 1 && shown(activity, "Taza") }
        // No editor action follows the clearing; the test expects an empty search alone to bring
        // back all three rows.
        search.setText("")
        waitFor { day(activity) == 3 }

        val apply = R.id.btnBottomSheetContinueBottomsheetPayment
        // Pending-paid alone should leave only "Playera"; the second call with sent added should
        // leave only "Taza".
        filter(activity, RefactorSalesDayBottomSheetFiltersV1.TAG, apply, R.id.txvPendingPaidStatusBottomsheetPayment)
        waitFor { day(activity) == 1 && shown(activity, "Playera") }
        filter(activity, RefactorSalesDayBottomSheetFiltersV1.TAG, apply, R.id.txvPendingPaidStatusBottomsheetPayment, R.id.txvSentStatusBottomsheetPayment)
        waitFor { day(activity) == 1 && shown(activity, "Taza") }
        filter(activity, RefactorSalesDayBottomSheetFiltersV1.TAG, apply, R.id.txvCleanFiltersBottomsheetPayment)
        waitFor { day(activity) == 3 }

        click(activity.findViewById(R.id.cardView2RightMainReportPaymentLinks))
        waitFor { rows(activity, R.id.rvLinksWeekPaymentLinks) == 5 }
        // Of the five week rows, expired plus cancelled should leave two.
        filter(activity, RefactorSalesWeekBottomSheetFiltersV1.TAG, R.id.btnBottomSheetContinueBottomsheetWeek,
            R.id.txvExpiredStatusBottomsheetWeek, R.id.txvCancelStatusBottomsheetWeek)
        waitFor { rows(activity, R.id.rvLinksWeekPaymentLinks) == 2 && shown(activity, "Libreta") && shown(activity, "Mochila") }
    }

    @Test
    fun amountsBelowOnePesoAreRefusedAndMsiOpensFromThreeHundred() {
        val activity = start()
        waitFor { day(activity) == 3 }
        click(activity.findViewById(R.id.btnAddNewLinkPaymentLinks))
        fragment<RefactorCreateLinkDirectAccessFragmentV1>(activity)
        activity.findViewById<EditText>(R.id.edtSalesConceptDirectAccessPaymentLinks).setText("Silla")
        activity.findViewById<EditText>(R.id.edtDescriptionDirectAccessPaymentLinks).setText("Silla plegable")
        click(activity.findViewById(R.id.txvEmailOptionPaymentLinksDirectAccess))
        activity.findViewById<EditText>(R.id.edtEmailLinkDirectAccessPaymentLinks).setText("luis@correo.mx")
        val amount = activity.findViewById<EditText>(R.id.edtAmountDirectAccessPaymentLinks)
        val send = activity.findViewById<View>(R.id.btnSendLinkDirectAccessPaymentLinks)

        // A lone "." is no amount and gets the same error text as an amount that is too small.
        amount.setText("."); idle()
        assertEquals("Cantidad no válida", amount.error?.toString())
        amount.setText("99"); idle()
        assertEquals("Cantidad no válida", amount.error?.toString())
        // Send stays disabled even though the concept, description and email are all filled,
        // because the amount is invalid.
        assertFalse(send.isEnabled)
        amount.setText("29999"); idle()
        assertNull(amount.error)
        assertFalse(activity.findViewById<View>(R.id.txvMonth3LinkDirectAccessPaymnetLinks).isShown)
        amount.setText("30000"); idle()
        assertTrue(activity.findViewById<View>(R.id.txvMonth3LinkDirectAccessPaymnetLinks).isShown)
        assertFalse(activity.findViewById<View>(R.id.txvMonth6LinkDirectAccessPaymentLinks).isShown)
        assertTrue(send.isEnabled)
        // A cleared amount is no amount.
        amount.setText(""); idle()
        assertFalse(send.isEnabled)
        amount.setText("30000"); idle()
        // A phone set to British English writes amounts as "£1.50"; the field keeps pesos.
        val device = Locale.getDefault()
        // Locale.setDefault is JVM-wide, which is why the device's locale is restored in finally
        // even when the assertion fails.
        Locale.setDefault(Locale.UK)
        try {
            amount.setText("150"); idle()
            assertEquals("$1.50", amount.text.toString())
        } finally {
            Locale.setDefault(device)
        }
        // The amount is set back to $300.00 because the 3-month term must be shown again before
        // click() will tap it.
        amount.setText("30000"); idle()

        click(activity.findViewById(R.id.txvMonth3LinkDirectAccessPaymnetLinks))
        click(send)
        // Polls until exactly one "Silla" link exists on the server.
        waitFor { runCatching { externalId("Silla") }.isSuccess }
        // The stored msi list must hold only the 3-month term that was picked.
        assertEquals(listOf(3), server.store.link(1L, 1L, externalId("Silla")).msi)
    }

    @Test
    fun aRefreshTokenTheServerRefusesEndsInItsMessage() {
        // The server started before the test is stopped first, so the new one can bind the port;
        // stopServer later stops the replacement because server was reassigned.
        server.stop()
        server = server("not-issued").apply { start(port) }
        start()
        // The only expected outcome is the errorRefreshToken toast; no screen is checked.
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.errorRefreshToken) }
    }

    @Test
    fun anExpiredTokenIsRenewedAndALinkGoneFromTheServerIsReported() {
        val activity = start()
        tapDayRow(activity, "Playera")
        fragment<RefactorLinkStateFragmentV1>(activity)
        // Access tokens are expired before the cancel is confirmed, yet the store must still end
        // with the link DISABLED, so the app has to renew the token and carry on.
        server.expireAccessTokens()
        click(activity.findViewById(R.id.cardViewCancelLinkStatePaymentLinks))
        click(dialog(activity, RefactorBottomsheetCancelLinkV1.TAG).findViewById(R.id.cardViewYesBsCancelLinkPaymentLinks))
        val playera = externalId("Playera")
        waitFor { server.store.link(1L, 1L, playera).status == "DISABLED" }

        tapDayRow(activity, "Playera")
        fragment<RefactorLinkStateFragmentV1>(activity)
        // The link is removed from the store before the delete is confirmed; the expected toast
        // names the missing link's external id.
        server.store.deleteLink(1L, 1L, playera)
        click(activity.findViewById(R.id.cardViewDeleteLinkStatePaymentLinks))
        click(dialog(activity, RefactorBottomshetDeleteLinkV1.TAG).findViewById(R.id.cardViewYesBsDeleteLinkPaymentLinks))
        waitFor { ShadowToast.getTextOfLatestToast() == "No link $playera" }
    }

    @Test
    fun thePreviewsOtherButtonLeavesForTheVersion2Report() {
        val activity = start(preview = true)
        // The preview's other button should lead to a resumed version 2 main report fragment.
        click(dialog(activity, PreviewPopupLinksV2.getTAG()).findViewById(R.id.btnGoToLinksV2))
        fragment<RefactorMainReportFragment>(activity)
    }
}
