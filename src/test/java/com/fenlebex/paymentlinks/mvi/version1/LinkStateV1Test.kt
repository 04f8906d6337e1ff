/*
 * Takes the pending link "Playera" in the day list through cancel and then delete on its state
 * screen, confirming each step through its bottom sheet. After cancelling, the screen shows the
 * disabled text and the server's stored link has status DISABLED. After deleting, the day list
 * drops to two rows and looking the link up in server.store fails.
 */
package com.fenlebex.paymentlinks.mvi.version1

import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.version1.report.main_report.RefactorCancelDeleteNotificationV1
import com.fenlebex.paymentlinks.mvi.version1.state.RefactorBottomsheetCancelLinkV1
import com.fenlebex.paymentlinks.mvi.version1.state.RefactorBottomshetDeleteLinkV1
import com.fenlebex.paymentlinks.mvi.version1.state.RefactorLinkStateFragmentV1
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A pending link's state: cancelled through its confirm sheet, then deleted through its own. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class LinkStateV1Test : V1Host() {

    @Test
    fun cancelAPendingLinkThenDeleteIt() {
        val activity = start()
        tapDayRow(activity, "Playera")
        fragment<RefactorLinkStateFragmentV1>(activity)
        waitFor { shown(activity, "Pedido Playera") }
        click(activity.findViewById(R.id.cardViewCancelLinkStatePaymentLinks))
        click(dialog(activity, RefactorBottomsheetCancelLinkV1.TAG).findViewById(R.id.cardViewYesBsCancelLinkPaymentLinks))
        dialog(activity, RefactorCancelDeleteNotificationV1.TAG)
        waitFor { shown(activity, app.getString(R.string.disabledLink)) }
        val playera = (server.store.links(1L, 1L, mapOf("search" to "Playera", "from" to "2000-01-01", "to" to "2100-01-01"), "") as Map<*, *>)
        // single() also asserts that exactly one stored link matches "Playera"; its externalId is
        // kept to look the link up after each step.
        val externalId = ((playera["content"] as List<*>).single() as Map<*, *>)["externalId"] as String
        assertEquals("DISABLED", server.store.link(1L, 1L, externalId).status)

        tapDayRow(activity, "Playera")
        fragment<RefactorLinkStateFragmentV1>(activity)
        waitFor { shown(activity, "Pedido Playera") }
        click(activity.findViewById(R.id.cardViewDeleteLinkStatePaymentLinks))
        click(dialog(activity, RefactorBottomshetDeleteLinkV1.TAG).findViewById(R.id.cardViewYesBsDeleteLinkPaymentLinks))
        waitFor { rows(activity, R.id.rvLinksDayPaymentLinks) == 2 }
        // Looking up a deleted link throws, so a failed runCatching is the sign of deletion;
        // waitFor allows for the server side finishing after the list updates.
        waitFor { runCatching { server.store.link(1L, 1L, externalId) }.isFailure }
    }
}
