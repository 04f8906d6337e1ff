/*
 * Tests cover a link's state screen, opened over the sales report, and its cancel and delete
 * sheets. openState puts one pending link on the stub server and starts the app. It then takes the
 * day fragment's ViewModel, loads the links through the status filter and sends the intent that a
 * row tap would send. The tests confirm or dismiss the sheets and then check the server's status,
 * the notice, the ViewModel's links and the screen's title.
 */
package com.fenlebex.paymentlinks.z_refactor.state

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.z_refactor.UserSteps
import com.fenlebex.paymentlinks.z_refactor.report.day.RefactorFilterStatus
import com.fenlebex.paymentlinks.z_refactor.report.day.RefactorSalesDayFragment
import com.fenlebex.paymentlinks.z_refactor.report.day.RefactorSalesDayIntent
import com.fenlebex.paymentlinks.z_refactor.report.day.RefactorSalesDayViewModel
import com.fenlebex.paymentlinks.z_refactor.report.main_report.RefactorCancelDeleteNotification
import com.fenlebex.repository.io.paymentlinks.get_links.Link
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** From the start: a link's state over the sales report, cancel and delete with their confirm sheets. */
@RunWith(RobolectricTestRunner::class)
class LinkStateTest {

    private val steps = UserSteps()
    /**
     * Set by openState; the tests read the report's links from it afterwards.
     */
    private lateinit var dayModel: RefactorSalesDayViewModel

    @After
    fun stop() = steps.stop()

    /**
     * Puts a pending link on the server and opens its state from the day report: the day page's links
     * come through its status-filter answer and a link row's tap sends ShowLinkStateFragment (the page
     * attaches no links list to tap, so the test sends what the row sends).
     */
    private fun openState(concept: String): Pair<FragmentActivity, Link> {
        steps.server.store.createLink(steps.server.storeId, steps.server.storeBranchId,
            mapOf("concept" to concept, "description" to "Pedido", "amount" to 150, "msi" to listOf(3)))
        val report = steps.start()
        steps.waitUntil { report.supportFragmentManager.fragments.any { it is RefactorSalesDayFragment } }
        val day = report.supportFragmentManager.fragments.first { it is RefactorSalesDayFragment } as RefactorSalesDayFragment
        // ViewModelProvider with the fragment as owner returns the instance that the fragment
        // already uses, so this model sees the same state.
        dayModel = ViewModelProvider(day)[RefactorSalesDayViewModel::class.java]
        // Waiting for the list's adapter makes sure the page is set up before the filter click.
        steps.waitUntil { report.findViewById<RecyclerView>(R.id.rvLinksDayPaymentLinks).adapter != null }
        day.onClick(RefactorFilterStatus())
        // Exactly one link is expected: the one that openState just created.
        steps.waitUntil { dayModel.viewState.value?.links?.size == 1 }
        val link = dayModel.viewState.value!!.links!![0]
        dayModel.onIntent(RefactorSalesDayIntent.ShowLinkStateFragment(link))
        steps.waitUntil(report.window.decorView) { title(report) == concept }
        return report to link
    }

    /**
     * The result is null when the title view is absent or hidden, so once the state screen closes
     * it no longer matches a concept.
     */
    private fun title(activity: FragmentActivity) =
        activity.findViewById<TextView>(R.id.txvPurchaseTitleLinkStaePaymentLinks)?.takeIf { it.isShown }?.text?.toString()

    private fun serverStatus(link: Link) = steps.server.store.link(steps.server.storeId, steps.server.storeBranchId, link.externalId).status

    @Test
    fun cancellingAPendingLinkAfterConfirmingCancelsItOnTheServerAndTheReportSaysSo() {
        val (activity, link) = openState("Playera")
        steps.tap(activity.findViewById(R.id.cardViewCancelLinkStatePaymentLinks))
        steps.tap(steps.dialog(activity, RefactorBottomsheetCancelLink.TAG).findViewById(R.id.cardViewYesBsCancelLinkPaymentLinks))

        val notice = steps.dialog(activity, RefactorCancelDeleteNotification.TAG)
        // Blank texts are dropped, which leaves the canceled-link label followed by the link's
        // concept.
        assertEquals(listOf(activity.getString(R.string.canceledLink), "Playera"), steps.texts(notice).filter { it.isNotEmpty() })
        assertEquals("DISABLED", serverStatus(link))
        // The ViewModel's list shows the new DISABLED status as well, so the report reflects the
        // cancel.
        assertEquals(listOf("DISABLED"), dayModel.viewState.value!!.links!!.map { it.status })
        // The report's title is visible again once the state screen has gone.
        assertTrue(activity.findViewById<View>(R.id.txvReportLinkTitlePaymentLinks).isShown)
    }

    @Test
    fun hidingTheConfirmSheetChangesNothing() {
        val (activity, link) = openState("Playera")
        steps.tap(activity.findViewById(R.id.cardViewCancelLinkStatePaymentLinks))
        steps.tap(steps.dialog(activity, RefactorBottomsheetCancelLink.TAG).findViewById(R.id.cardViewNoBsCancelLinkPaymentLinks))
        // About 400 ms of sleep and idle lets any request run before the checks that nothing
        // changed.
        repeat(20) { Thread.sleep(20); steps.idle() }

        assertEquals("PENDING", serverStatus(link))
        assertEquals("Playera", title(activity))
        assertTrue(activity.findViewById<View>(R.id.cardViewCancelLinkStatePaymentLinks).isShown)
    }

    @Test
    fun deletingALinkTheServerNoLongerHasShowsTheError() {
        val (activity, link) = openState("Taza")
        // The link is deleted on the server first, so the app's delete request fails.
        steps.server.store.deleteLink(steps.server.storeId, steps.server.storeBranchId, link.externalId)

        steps.tap(activity.findViewById(R.id.cardViewDeleteLinkStatePaymentLinks))
        steps.tap(steps.dialog(activity, RefactorBottomshetDeleteLink.TAG).findViewById(R.id.cardViewYesBsDeleteLinkPaymentLinks))

        // The toast carries the link's externalId, and the state screen stays open with its title.
        steps.waitUntil { ShadowToast.getTextOfLatestToast() == "No link ${link.externalId}" }
        assertEquals("Taza", title(activity))
    }
}
